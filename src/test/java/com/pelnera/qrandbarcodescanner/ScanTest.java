/*
 * Exercises the Scan tab of Main2Activity and the ScanHistoryResultActivity it opens, under
 * Robolectric with shadowed camera, clipboard, vibrator, tone generator and Wi-Fi services. A code
 * reaches the app three ways: a synthetic NV21 preview frame pushed through the shadow camera
 * (cameraSees), a PNG handed back by the photo picker (pickPicture), or a zxing Result passed
 * straight to ScanFragment.handleResult (decoded). Each is expected to store a history row, start
 * the result screen with SCAN_RESULT, SCAN_FORMATE and ICON extras and finish the scanning
 * activity; newestHistoryRow and storedDetails read that row back by column position. setUp
 * registers cameras and grants permission before any activity is built, and preferences committed
 * before scanTab choose beep, vibrate, copy and link-opening behaviour.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;
import com.pelnera.qrandbarcodescanner.navFragments.ScanFragment;
import com.pelnera.qrandbarcodescanner.utils.CustomScannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.core.CameraPreview;

/** The Scan tab (camera and picture scan) and the scan result screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.startWithConsent();
        // Runs after the consent setup and before any test builds an activity, so the scanner view
        // finds two cameras and the permission already granted.
        deviceWithCameras();
    }

    /** A device with a back (0) and a front (1) camera, the camera granted. */
    static void deviceWithCameras() {
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Facing is set to the id, so camera 0 faces back and camera 1 front in the Camera
            // API's constants; the switch test relies on id 1 being the front camera.
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
        }
        // Granted on the application, so every activity built later sees the camera permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    static CustomScannerView scanner(Activity activity) {
        // The scanner view is expected as the first child of content_frame; a layout change there
        // breaks every camera test.
        return (CustomScannerView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
    }

    /** The camera opens on a background thread and reaches the view through the main looper. */
    static Camera openedCamera(CustomScannerView scanner) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // round so the handoff from the opening thread can run; the assertion fails if the camera
        // never arrives.
        for (int i = 0; i < 500 && scanner.getCamera() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(scanner.getCamera());
        return scanner.getCamera();
    }

    /** The preview starts (as once its surface is ready) and the camera delivers a frame with the QR code. */
    static void cameraSees(CustomScannerView scanner, String text) throws Exception {
        Camera camera = openedCamera(scanner);
        // No real surface exists here, so the preview is started by hand as the surface-ready
        // callback would start it.
        TestSupport.findView(scanner, CameraPreview.class).showCameraPreview();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is a square half the shorter side; for a 640x480 preview, side is 240 and it is
        // centred at offsets 200 and 120.
        int w = size.width, h = size.height, side = Math.min(w, h) / 2;
        BitMatrix code = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds w*h luma bytes followed by w*h/2 interleaved chroma bytes, so 640x480 needs
        // 460800 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // The loop writes only the luma plane, so the chroma bytes stay at 128, the neutral value,
        // giving a grey-scale frame.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int cx = x - (w - side) / 2, cy = y - (h - side) / 2;
                // Pixels outside the centred square are white (255) and dark modules inside it
                // black (0), leaving a quiet white border around the code.
                boolean dark = cx >= 0 && cy >= 0 && cx < side && cy < side && code.get(cx, cy);
                nv21[y * w + x] = (byte) (dark ? 0 : 255);
            }
        }
        // Hands the frame to the preview callback; idling afterwards runs any main-looper work the
        // decode queues, such as starting the result screen, before the caller asserts.
        shadowOf(camera).invokePreviewCallback(nv21);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static byte[] codePng(String text, BarcodeFormat format) throws Exception {
        // Encodes into a 400 by 200 matrix and renders it as a bitmap, so the picked picture holds
        // a clean barcode.
        return png(new BarcodeEncoder().createBitmap(new MultiFormatWriter().encode(text, format, 400, 200)));
    }

    /** Taps the gallery button; the photo picker hands back the picture as a content Uri. */
    private static void pickPicture(Activity main, byte[] picture) {
        main.findViewById(R.id.pic_imagefromgallary_BT).performClick();
        // The picker launch is read both as a started-for-result activity, whose request is needed
        // to send the result back, and as a plain started activity, whose action must be the photo
        // picker.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(main).getNextStartedActivity().getAction());
        Uri uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000");
        // Registers the picture bytes under the picker-style content Uri, so opening that Uri
        // through the content resolver yields the PNG.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        // Returns RESULT_OK for the original request with the Uri as data, then idles so decoding
        // and its follow-up run.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest history row: type, data, data1, data2, data3, dimage. */
    static List<String> newestHistoryRow() {
        // Rows are oldest first, so moveToLast is the newest; assertTrue fails on an empty table.
        // Column 9 is turned into a String so the whole row compares to a list of Strings.
        Cursor cursor = new Databasehandlerclass(RuntimeEnvironment.getApplication()).get_all_Hdata();
        assertTrue(cursor.moveToLast());
        List<String> row = Arrays.asList(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), String.valueOf(cursor.getInt(9)));
        cursor.close();
        return row;
    }

    /** The newest history row without its display text: type, data1, data2, data3, dimage. */
    static List<String> storedDetails() {
        // Arrays.asList gives a fixed-size list, so the row is copied before remove(1) drops the
        // display text in column 2.
        List<String> row = new ArrayList<>(newestHistoryRow());
        row.remove(1);
        return row;
    }

    static int historyCount() {
        Cursor cursor = new Databasehandlerclass(RuntimeEnvironment.getApplication()).get_all_Hdata();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int backgroundRes(Activity activity, int id) {
        // Compares the resource a background was created from, which is how icon swaps are
        // checked.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Assumes something was copied; with an empty clipboard getPrimaryClip gives nothing to
        // read and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share and email go through a chooser; the intent actually chosen is in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Back and Up both open the main screen on the Scan tab. */
    static void backAndUpOpenScanTab(Class<? extends Activity> screen, Intent intent) {
        // Pass 0 presses Back and pass 1 taps Up, each on a fresh activity from the same intent;
        // both must start Main2Activity on tab "0" and finish.
        for (int way = 0; way < 2; way++) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            if (way == 0) {
                activity.onBackPressed();
            } else {
                // clickMenuItem returns whether the item was handled, so Up must be handled by the
                // screen.
                assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
            assertEquals("0", next.getStringExtra("TabNumber"));
            assertTrue(activity.isFinishing());
        }
    }

    private Main2Activity scanTab() {
        // No TabNumber extra, so the activity opens on the Scan tab with its scanner view.
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /** The scan tab handed a decoded code, as its scanner view hands it; returns the screen it opens. */
    private Intent decoded(String text) {
        return decoded(text, BarcodeFormat.QR_CODE);
    }

    private Intent decoded(String text, BarcodeFormat format) {
        Main2Activity main = scanTab();
        // Skips camera and image decoding by handing the Result to every ScanFragment found; the
        // returned intent is null if nothing was started.
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScanFragment) {
                ((ScanFragment) fragment).handleResult(new Result(text, null, null, format));
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    private ScanHistoryResultActivity resultScreen(Intent intent) {
        return Robolectric.buildActivity(ScanHistoryResultActivity.class, intent).setup().get();
    }

    @Test
    public void cameraOpensWhileTheScanTabIsShownAndIsReleasedWhenItIsLeft() throws Exception {
        Main2Activity main = scanTab();
        CustomScannerView scanner = scanner(main);
        Camera camera = openedCamera(scanner);

        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(scanner.getCamera());
        // Leaving page 0 must both clear the view's camera and release the device camera.
        assertTrue(shadowOf(camera).isReleased());

        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.pager)).setCurrentItem(0);
        // openedCamera idles the looper itself; returning to page 0 must open a new Camera object
        // rather than reuse the released one.
        assertNotSame(camera, openedCamera(scanner));
    }

    @Test
    public void flashFocusZoomAndSwitchActOnTheCameraAndSwapTheirIcons() throws Exception {
        Main2Activity main = scanTab();
        Camera camera = openedCamera(scanner(main));
        Camera.Parameters params = camera.getParameters();
        // Adds flash and zoom support to the parameters, with a maximum zoom of 10 through the
        // zoom-supported and max-zoom keys; the later getParameters reads depend on seeing these
        // values.
        shadowOf(params).setSupportedFlashModes("off", "torch");
        params.set("zoom-supported", "true");
        params.set("max-zoom", "10");

        // The flash button toggles between torch with the flash icon and off with the flash_off
        // icon.
        main.findViewById(R.id.flash_light_BT).performClick();
        assertEquals(R.drawable.flash, backgroundRes(main, R.id.flash_light_BT));
        assertEquals("torch", camera.getParameters().getFlashMode());
        main.findViewById(R.id.flash_light_BT).performClick();
        assertEquals(R.drawable.flash_off, backgroundRes(main, R.id.flash_light_BT));
        assertEquals("off", camera.getParameters().getFlashMode());

        main.findViewById(R.id.focus_camera_BT).performClick();
        assertEquals(R.drawable.focus_disabled, backgroundRes(main, R.id.focus_camera_BT));
        main.findViewById(R.id.focus_camera_BT).performClick();
        assertEquals(R.drawable.focus, backgroundRes(main, R.id.focus_camera_BT));

        SeekBar zoom = main.findViewById(R.id.zoom_seekbar);
        // Plus moves the seek bar up by one and sets some zoom above 0; setProgress(5) must give
        // zoom 5 exactly; minus steps back to 4 and lowers the zoom.
        main.findViewById(R.id.plus).performClick();
        assertEquals(1, zoom.getProgress());
        assertTrue(camera.getParameters().getZoom() > 0);
        zoom.setProgress(5);
        assertEquals(5, camera.getParameters().getZoom());
        main.findViewById(R.id.minus).performClick();
        assertEquals(4, zoom.getProgress());
        assertTrue(camera.getParameters().getZoom() < 5);

        // Switching releases the back camera, shows the front icon and opens camera id 1.
        main.findViewById(R.id.reverse_camera_BT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.camera_front, backgroundRes(main, R.id.reverse_camera_BT));
        assertTrue(shadowOf(camera).isReleased());
        openedCamera(scanner(main));
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void cameraDecodeFollowsTheSettingsIsStoredAndOpensTheResultScreen() throws Exception {
        // commit writes synchronously, so the activity built next reads VIBRATE off, BEEP on and
        // COPY on; the checks at the end expect no vibration, one tone and the text on the
        // clipboard.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("VIBRATE", false).putBoolean("BEEP", true).putBoolean("COPY", true).commit();
        Main2Activity main = scanTab();
        cameraSees(scanner(main), "Hello scanner");

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanHistoryResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hello scanner", next.getStringExtra("SCAN_RESULT"));
        assertEquals("TEXT", next.getStringExtra("SCAN_FORMATE"));
        assertEquals(R.drawable.text_history, next.getIntExtra("ICON", 0));
        assertTrue(main.isFinishing());
        // A plain text scan stores TEXT, the text itself, null in the three detail columns and the
        // text icon.
        assertEquals(Arrays.asList("TEXT", "Hello scanner", null, null, null, String.valueOf(R.drawable.text_history)),
                newestHistoryRow());

        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertEquals("Hello scanner", clipboard());
    }

    @Test
    public void vibratesByDefault() throws Exception {
        // With no preferences set the scan vibrates for 200 ms and plays no tone.
        decoded("Hello");
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    @Test
    public void pickedPictureOfABarcodeGoesToTheResultScreen() throws Exception {
        Main2Activity main = scanTab();
        // An EAN-13 picture must be classed as PRODUCT with the product icon, both in the intent
        // and in the stored row.
        pickPicture(main, codePng("5901234123457", BarcodeFormat.EAN_13));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanHistoryResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PRODUCT", next.getStringExtra("SCAN_FORMATE"));
        assertEquals("5901234123457", next.getStringExtra("SCAN_RESULT"));
        assertEquals(R.drawable.product_icon_history, next.getIntExtra("ICON", 0));
        assertEquals(Arrays.asList("PRODUCT", "5901234123457", null, null, null,
                String.valueOf(R.drawable.product_icon_history)), newestHistoryRow());
    }

    @Test
    public void pictureWithNoCodeShowsToastAndStoresNothing() throws Exception {
        Main2Activity main = scanTab();
        // An all-white picture holds no code: a toast, no started screen, no stored row and the
        // activity left running.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        pickPicture(main, png(blank));

        assertEquals("No QR & Barcode detected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, historyCount());
        assertFalse(main.isFinishing());
    }

    @Test
    public void textResultShowsItsDetailsAndItsButtonsAct() throws Exception {
        Intent intent = decoded("two words & more");
        ScanHistoryResultActivity screen = resultScreen(intent);
        assertEquals("Text", text(screen, R.id.scan_result_formate_TV));
        assertEquals("two words & more", text(screen, R.id.scan_result_TV));
        // Only the shape of the time is checked: two-digit day, three-letter month, four-digit
        // year, a clock time and a trailing part.
        assertTrue(text(screen, R.id.scan_result_time_TV).matches("\\d\\d-\\w{3}-\\d{4} \\d\\d:\\d\\d:\\d\\d .+"));
        ImageView icon = screen.findViewById(R.id.scan_result_image);
        assertEquals(R.drawable.text_history, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("Web search", "Copy text", "Share"),
                Arrays.asList(text(screen, R.id.t1), text(screen, R.id.t2), text(screen, R.id.t3)));
        assertEquals(R.drawable.web_search_scan_result, backgroundRes(screen, R.id.image1));
        // A text result has three actions, so the fourth slot is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.l4).getVisibility());

        screen.findViewById(R.id.image1).performClick();
        // The search query is form-encoded: spaces become "+" and "&" becomes "%26".
        assertEquals("http://www.google.com/search?q=two+words+%26+more",
                shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.image2).performClick();
        assertEquals("two words & more", clipboard());
        screen.findViewById(R.id.image3).performClick();
        Intent share = chosen(shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("two words & more", share.getStringExtra(Intent.EXTRA_TEXT));

        backAndUpOpenScanTab(ScanHistoryResultActivity.class, intent);
    }

    @Test
    public void emailAndSmsDetailsAreStoredAndPassedOn() throws Exception {
        Intent intent = decoded("MATMSG:TO:ann@example.com;SUB:Hi there;BODY:See you;;");
        // MATMSG is split into address, subject and body in data1 to data3, which the email button
        // passes on through a chooser.
        assertEquals(Arrays.asList("EMAIL_ADDRESS", "ann@example.com", "Hi there", "See you",
                String.valueOf(R.drawable.email_history)), storedDetails());
        ScanHistoryResultActivity screen = resultScreen(intent);
        assertEquals("Email", text(screen, R.id.scan_result_formate_TV));
        screen.findViewById(R.id.image1).performClick();
        Intent mail = chosen(shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("ann@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Hi there", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("See you", mail.getStringExtra(Intent.EXTRA_TEXT));
        screen.findViewById(R.id.image2).performClick();
        assertEquals("ann@example.com", shadowOf(screen).getNextStartedActivity()
                .getStringExtra(ContactsContract.Intents.Insert.EMAIL));

        intent = decoded("smsto:+15551234:Call me");
        // An smsto code stores number and message, leaving data3 null; the first button opens an
        // smsto Uri with sms_body and the second adds the number as a contact.
        assertEquals(Arrays.asList("SMS", "+15551234", "Call me", null, String.valueOf(R.drawable.sms_history)),
                storedDetails());
        screen = resultScreen(intent);
        assertEquals(R.drawable.sms_history, shadowOf(((ImageView) screen.findViewById(R.id.scan_result_image))
                .getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.image1).performClick();
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals("smsto:+15551234", sms.getDataString());
        assertEquals("Call me", sms.getStringExtra("sms_body"));
        screen.findViewById(R.id.image2).performClick();
        assertEquals("+15551234", shadowOf(screen).getNextStartedActivity()
                .getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void wifiAndContactDetailsAreStoredAndPassedOn() throws Exception {
        Intent intent = decoded("WIFI:T:WPA;S:Home;P:secret;;");
        // The stored order is security, network name and password, unlike their order in the WIFI:
        // text.
        assertEquals(Arrays.asList("WIFI", "WPA", "Home", "secret", String.valueOf(R.drawable.wifi_history)),
                storedDetails());
        ScanHistoryResultActivity screen = resultScreen(intent);
        assertEquals("Network: Home\nPassword: secret\nType: WPA", text(screen, R.id.scan_result_TV));
        screen.findViewById(R.id.image1).performClick();
        WifiConfiguration added = ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks().get(0);
        // WifiConfiguration expects SSID and key inside double quotes.
        assertEquals("\"Home\"", added.SSID);
        assertEquals("\"secret\"", added.preSharedKey);
        screen.findViewById(R.id.image2).performClick();
        assertEquals("Home", clipboard());
        screen.findViewById(R.id.image3).performClick();
        assertEquals("secret", clipboard());
        screen = resultScreen(decoded("WIFI:T:nopass;S:Cafe;;"));
        screen.findViewById(R.id.image1).performClick();
        // The open network is the second one added, so it is read at index 1; it must have no key
        // and NONE key management.
        WifiConfiguration open = ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks().get(1);
        assertEquals("\"Cafe\"", open.SSID);
        assertNull(open.preSharedKey);
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));

        intent = decoded("MECARD:N:Doe,John;TEL:5551234;EMAIL:john@example.com;;");
        // The N field's "last,first" is stored as "first last", followed by phone and email.
        assertEquals(Arrays.asList("ADDRESSBOOK", "John Doe", "5551234", "john@example.com",
                String.valueOf(R.drawable.contact_history)), storedDetails());
        screen = resultScreen(intent);
        assertEquals("Contact", text(screen, R.id.scan_result_formate_TV));
        screen.findViewById(R.id.image1).performClick();
        Intent contact = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("John Doe", contact.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("5551234", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("john@example.com", contact.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
        screen.findViewById(R.id.image2).performClick();
        // The second contact button dials the stored number through a tel: Uri.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5551234", dial.getDataString());
    }

    @Test
    public void linkOpensAtOnceWithOpenLinkAndProductSearchUsesTheChosenCountry() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("OPENLINK", true).commit();
        ScanHistoryResultActivity screen = resultScreen(decoded("https://example.com/page"));
        // With OPENLINK set, the result screen opens the link on creation without any tap.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/page", opened.getDataString());
        assertEquals("Web link", text(screen, R.id.scan_result_formate_TV));

        // A separate preference file holds the country suffix ".de", which the product button uses
        // as the ending of the shopping search domain.
        app.getSharedPreferences("PRODUCT_SEARCH", Context.MODE_PRIVATE).edit().putString("PRODUCTS", ".de").commit();
        screen = resultScreen(decoded("5901234123457", BarcodeFormat.EAN_13));
        assertEquals("Product", text(screen, R.id.scan_result_formate_TV));
        screen.findViewById(R.id.image1).performClick();
        assertEquals("https://www.google.de/search?tbm=shop&q=5901234123457",
                shadowOf(screen).getNextStartedActivity().getDataString());

        // A type the screen has no branch for: its raw name, web search and share.
        screen = resultScreen(decoded("geo:48.85,2.35"));
        // The raw type name is shown, and the second button shares through a chooser.
        assertEquals("GEO", text(screen, R.id.scan_result_formate_TV));
        assertEquals("Share", text(screen, R.id.t2));
        screen.findViewById(R.id.image2).performClick();
        assertEquals(Intent.ACTION_SEND, chosen(shadowOf(screen).getNextStartedActivity()).getAction());
    }
}
