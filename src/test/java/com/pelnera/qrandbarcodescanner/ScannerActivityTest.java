/*
 * Drives ScannerActivity and ScanResultActivity under Robolectric. Decoded codes come in three
 * ways: through the camera path, through the gallery picker, or by a direct handleResult call.
 * Each test reads the intent the scanner starts and builds ScanResultActivity from that same
 * intent. It then checks both halves: what the scanner stores and sends, and what the result
 * screen shows and what its buttons launch or write. The permission test walks one controller
 * through pause, resume, stop and restart to see when the camera prompt repeats.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/** ScannerActivity and ScanResultActivity, kept from another version and started by their intents. */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, so each scanner below is built on the device set-up from this
        // shared ScanTest helper.
        ScanTest.deviceWithCameras();
    }

    @Test
    public void cameraDecodeIsStoredAndOpensScanResultActivityWhoseButtonsAct() throws Exception {
        // setup() runs the full create, start and resume path, so the camera view is live before
        // the code is fed in.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        ScanTest.cameraSees(ScanTest.scanner(scanner), "MATMSG:TO:ann@example.com;SUB:Hi there;BODY:See you;;");

        // The scanner sends the decoded result on as extras of this intent. It also finishes
        // itself, so the result screen replaces it rather than stacking on it.
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EMAIL_ADDRESS", next.getStringExtra("SCAN_FORMATE"));
        assertEquals(R.drawable.email_history, next.getIntExtra("ICON", 0));
        assertTrue(scanner.isFinishing());
        // The stored details keep their order: format, address, subject, body, then the icon
        // resource id as text.
        assertEquals(Arrays.asList("EMAIL_ADDRESS", "ann@example.com", "Hi there", "See you",
                String.valueOf(R.drawable.email_history)), ScanTest.storedDetails());

        // The result screen is built from the scanner's own intent, which proves the extras alone
        // are enough to rebuild its view.
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        assertEquals("Email", ((TextView) result.findViewById(R.id.scan_result_formate_TV)).getText().toString());
        // image1 sends mail: the address goes into the EXTRA_EMAIL array, and subject and body go
        // into their own extras.
        result.findViewById(R.id.image1).performClick();
        Intent mail = ScanTest.chosen(shadowOf(result).getNextStartedActivity());
        assertEquals("ann@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Hi there", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("See you", mail.getStringExtra(Intent.EXTRA_TEXT));
        // image2 starts a contact insert that carries the same address.
        result.findViewById(R.id.image2).performClick();
        assertEquals("ann@example.com", shadowOf(result).getNextStartedActivity()
                .getStringExtra(ContactsContract.Intents.Insert.EMAIL));

        ScanTest.backAndUpOpenScanTab(ScanResultActivity.class, next);
    }

    @Test
    public void galleryPictureIsDecodedAndItsWifiConnects() throws Exception {
        // Storage permissions are granted before the scanner is built, so the gallery button can
        // go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        scanner.findViewById(R.id.pic_imagefromgallary_BT).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(2, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Robolectric has no gallery. PNG bytes of a WPA wifi QR code are registered under a
        // content URI, and the scanner gets a RESULT_OK reply to its own pick intent carrying that
        // URI, as a picker would send.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(scanner.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(ScanTest.codePng("WIFI:T:WPA;S:Home;P:secret;;", BarcodeFormat.QR_CODE)));
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Work posted to the main looper runs only when the looper is drained, so the started
        // screen is looked up after idle().
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        // The parsed wifi fields appear one per line, in the order network name, password, type.
        assertEquals("Network: Home\nPassword: secret\nType: WPA",
                ((TextView) result.findViewById(R.id.scan_result_TV)).getText().toString());
        result.findViewById(R.id.image1).performClick();
        // image1 adds a network to WifiManager. The stored SSID and key are wrapped in double
        // quotes, as WifiConfiguration expects for plain-text values.
        WifiConfiguration added = ((WifiManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks().get(0);
        assertEquals("\"Home\"", added.SSID);
        assertEquals("\"secret\"", added.preSharedKey);
        // image3 copies only the password to the clipboard, not the whole text.
        result.findViewById(R.id.image3).performClick();
        assertEquals("secret", ScanTest.clipboard());
    }

    @Test
    public void openWifiIsAddedWithoutAKey() {
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // Passing null raw bytes and null result points skips the camera and tests parsing alone.
        // With T:nopass there is no P field, so the configuration must allow KeyMgmt.NONE and have
        // no pre-shared key.
        scanner.handleResult(new Result("WIFI:T:nopass;S:Cafe;;", null, null, BarcodeFormat.QR_CODE));
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        result.findViewById(R.id.image1).performClick();
        WifiConfiguration added = ((WifiManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks().get(0);
        assertEquals("\"Cafe\"", added.SSID);
        assertNull(added.preSharedKey);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
    }

    @Test
    public void deniedCameraIsAskedForOncePerVisit() {
        // The camera is denied, so setup() records a permission request. That request object is
        // kept so identity can be compared later.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<ScannerActivity> controller = Robolectric.buildActivity(ScannerActivity.class).setup();
        ScannerActivity scanner = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // The denial closes the dialog and the screen resumes: it does not ask again.
        controller.pause();
        // The denial arrives between pause and resume, the way a real dialog's answer does, so the
        // screen's own resume must not re-ask.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        controller.resume();
        // assertSame proves no new request was recorded after the resume.
        assertSame(asked, shadowOf(scanner).getLastRequestedPermission());

        // A later visit asks once more.
        controller.pause().stop().restart().resume();
        // stop followed by restart counts as a new visit, so a fresh request object replaces the
        // old one.
        assertNotSame(asked, shadowOf(scanner).getLastRequestedPermission());
    }
}
