/*
 * Drives the create-a-code flow under Robolectric: the option grid on Main2Activity's tab "2",
 * each entry screen, the row stored through Databasehandlerclass, the PNG QR code decoded back
 * with ZXing, and CreateResultActivity's save, share, finish and Up actions. The static helpers
 * stand in for the user's taps and read the created-codes table. Each helper that acts idles the
 * main looper afterwards, so posted work has finished before the next assertion. Within one test
 * the table carries over from step to step, so lastRow and rowCount see whatever the earlier steps
 * stored or removed.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.pelnera.qrandbarcodescanner.Create_Fragment.Create_GetSet_Data;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Clipboard;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Contact;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Email;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_MeCard;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Message;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Phone;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Text;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Url;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Wifi;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;
import com.pelnera.qrandbarcodescanner.fragment.Qrcode_Options.QrCode_Option_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CreateQrTest {

    /**
     * JUnit builds a fresh instance for each test, so this reads the application of the current
     * Robolectric environment.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test starts from this shared starting state, the same one CreatedTabTest's setUp
        // uses.
        TestSupport.startWithConsent();
    }

    // ---- helpers: the user's taps, the stored row, the decoded image ----

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The idle then runs
        // anything those callbacks posted to the main looper.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Taps a toolbar menu item (Next, Save, Finish). */
    static void menu(Activity a, int id) {
        // performIdentifierAction returns false when no menu item has that id or the item is not
        // handled, so a missing Next, Save or Finish item fails here instead of silently doing
        // nothing.
        assertTrue(TestSupport.findView(a.getWindow().getDecorView(), Toolbar.class).getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the toolbar's Up arrow. */
    static void up(Activity a) {
        // The navigation button is a direct ImageButton child of the Toolbar. The first such child
        // found is treated as the Up arrow.
        Toolbar t = TestSupport.findView(a.getWindow().getDecorView(), Toolbar.class);
        for (int i = 0; i < t.getChildCount(); i++) {
            if (t.getChildAt(i) instanceof ImageButton) {
                t.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when the Toolbar has no ImageButton child, that is, when no navigation icon is
        // shown.
        throw new AssertionError("no Up arrow");
    }

    /**
     * Arguments alternate between an Integer view id and its String text, for example (R.id.ssid,
     * "Home", R.id.pass, "secret") fills two fields. An odd count throws
     * ArrayIndexOutOfBoundsException, and swapped types throw ClassCastException.
     */
    static void fill(Activity a, Object... idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndValues[i])).setText((String) idsAndValues[i + 1]);
        }
    }

    /** The last intent started and not yet taken (Robolectric hands them out newest first). */
    static Intent next(Activity a) {
        // Taking an intent removes it. A null result therefore means nothing further was started,
        // which several tests use to check that no navigation happened.
        return shadowOf(a).getNextStartedActivity();
    }

    /** The newest created row: {title, type, data, date}; null when there is none. */
    static String[] lastRow(Context c) {
        // try-with-resources closes the cursor even when an assertion inside fails. Columns 1, 2,
        // 3 and 5 are read; column 4 holds the image bytes that lastImage reads.
        try (Cursor cur = new Databasehandlerclass(c).get_all_generate_data()) {
            // The newest row is the last one in cursor order. moveToLast returns false only on an
            // empty cursor.
            if (!cur.moveToLast()) return null;
            return new String[]{cur.getString(1), cur.getString(2), cur.getString(3), cur.getString(5)};
        }
    }

    static int rowCount(Context c) {
        try (Cursor cur = new Databasehandlerclass(c).get_all_generate_data()) {
            return cur.getCount();
        }
    }

    static byte[] lastImage(Context c) {
        try (Cursor cur = new Databasehandlerclass(c).get_all_generate_data()) {
            // Precondition: at least one row exists. On an empty table the cursor stays before the
            // first row, and getBlob throws.
            cur.moveToLast();
            return cur.getBlob(4);
        }
    }

    static Result decode(Bitmap bmp, BarcodeFormat format) throws Exception {
        int w = bmp.getWidth(), h = bmp.getHeight();
        // ARGB pixels are copied row by row, with a stride equal to the width, into the int layout
        // that RGBLuminanceSource expects.
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new java.util.EnumMap<>(DecodeHintType.class);
        // Limiting the reader to the one expected format and setting TRY_HARDER makes a decode
        // failure mean the image is unreadable in that format. It does not just mean some other
        // reader was tried first.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(format));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result r = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))), hints);
        // Also checks the format itself, so a different symbology that happened to decode would
        // fail here.
        assertEquals(format, r.getBarcodeFormat());
        return r;
    }

    static Result decode(byte[] png, BarcodeFormat format) throws Exception {
        // The stored PNG bytes are turned back into a Bitmap and then go through the same pixel
        // decode as an on-screen image.
        return decode(BitmapFactory.decodeByteArray(png, 0, png.length), format);
    }

    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        // Only fragments attached directly to the activity's support fragment manager are
        // searched; child fragments are not. The first instance of the type wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Thrown when the fragment was never attached, for example if the requested tab is not the
        // one shown.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Main2Activity on a tab, with its start-up camera permission request taken off the started intents. */
    static Main2Activity mainOnTab(String tab) {
        // The tab is chosen through the TabNumber extra, which is a String ("2"), not an int.
        Main2Activity main = open(Main2Activity.class, new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class).putExtra("TabNumber", tab));
        while (next(main) != null) ;
        // The empty loop takes intents until next returns null. After that, the first intent a
        // test reads is one its own tap started.
        return main;
    }

    static void assertOpensTab(Intent i, String tab) {
        // Checks both the target class and the TabNumber extra, because every tab is reached
        // through a Main2Activity intent.
        assertEquals(Main2Activity.class.getName(), i.getComponent().getClassName());
        assertEquals(tab, i.getStringExtra("TabNumber"));
    }

    // ---- grid -> nine entry screens -> stored row with a QR of its payload -> Up to edit ----

    @Test
    public void eachOfTheNineOptionsStoresItsPayloadAsADecodableQrAndUpReopensItFilled() throws Exception {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("c", "copied text"));
        // The clipboard text set just above is what Enter_Clipboard should show already filled in,
        // without typing.
        Main2Activity main = mainOnTab("2");
        // The option grid is the create_item_list RecyclerView inside QrCode_Option_Fragment's
        // view.
        RecyclerView grid = fragment(main, QrCode_Option_Fragment.class).getView().findViewById(R.id.create_item_list);

        // name in the grid, entry screen, stored type, payload, fields typed (Clipboard's comes filled)
        Object[][] kinds = {
                {"Text", Enter_Text.class, "Text", "Hello QR", new Object[]{R.id.text_edit, "Hello QR"}},
                {"Website", Enter_Url.class, "Website", "https://example.com/a", new Object[]{R.id.url_edit, "https://example.com/a"}},
                {"Phone", Enter_Phone.class, "Phone", "tel:+15550100", new Object[]{R.id.phone_edit, "+15550100"}},
                {"Contact", Enter_Contact.class, "Contact", "MECARD:N:Lovelace,Ada;TEL:123;;",
                        new Object[]{R.id.firstname_edit, "Ada", R.id.lastname_edit, "Lovelace", R.id.phone_edit, "123"}},
                {"Wi-Fi", Enter_Wifi.class, "WIFI", "WIFI:T:WPA;S:Home;P:secret;;", new Object[]{R.id.ssid, "Home", R.id.pass, "secret"}},
                {"SMS", Enter_Message.class, "SMS", "SMSTO:555:Hi", new Object[]{R.id.phone_edit, "555", R.id.message_edit, "Hi"}},
                {"E-mail", Enter_Email.class, "E-mail", "mailto:a@b.org?subject=Sub&body=Body",
                        new Object[]{R.id.email_edit, "a@b.org", R.id.subject_edit, "Sub", R.id.body_edit, "Body"}},
                {"MeCard", Enter_MeCard.class, "MeCard",
                        "MECARD:N:Lovelace,Ada;TEL:123;EMAIL:ada@x.org;URL:x.org;ADR:London;BDAY:10 Dec 1815;ORG:AE;;",
                        new Object[]{R.id.firstname_edit, "Ada", R.id.lastname_edit, "Lovelace", R.id.phone_edit, "123",
                                R.id.email_edit, "ada@x.org", R.id.url_edit, "x.org", R.id.adress_edit, "London",
                                R.id.birthday_edit, "10 Dec 1815", R.id.company_edit, "AE"}},
                {"Clipboard", Enter_Clipboard.class, "Clipboard", "copied text", new Object[]{R.id.text_edit, "copied text"}},
        };
        // Each grid item needs a row in kinds, in the same order, because the loop matches them by
        // adapter position.
        assertEquals(kinds.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < kinds.length; i++) {
            // findViewHolderForAdapterPosition returns null for items that are not laid out. The
            // test relies on all nine cells being bound in Robolectric's window.
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            // Grid names and stored types can differ: the cell reads "Wi-Fi" while the stored type
            // is "WIFI".
            assertEquals(kinds[i][0], ((TextView) cell.findViewById(R.id.name)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.circle)).getDrawable());
            cell.performClick();
            Intent entry = next(main);
            // The unchecked cast is to Class, so that the same entry intent can be opened with the
            // generic open helper.
            Class<? extends Activity> type = (Class<? extends Activity>) kinds[i][1];
            assertEquals(type.getName(), entry.getComponent().getClassName());

            Activity screen = open(type, entry);
            Object[] fields = (Object[]) kinds[i][4];
            // The pre-filled clipboard text is checked before fill runs, because fill would
            // overwrite it with the same value and hide a missing pre-fill.
            if (type == Enter_Clipboard.class) assertFields(screen, fields);
            fill(screen, fields);
            // Next both stores the row and starts CreateResultActivity; the following lines check
            // each of these.
            menu(screen, R.id.next);

            Intent result = next(screen);
            assertEquals(CreateResultActivity.class.getName(), result.getComponent().getClassName());
            String[] row = lastRow(app);
            assertEquals(kinds[i][2], row[1]);
            // The stored payload is built from the typed fields. For example, Phone "+15550100"
            // becomes "tel:+15550100", and SMS phone "555" with message "Hi" becomes
            // "SMSTO:555:Hi".
            assertEquals(kinds[i][3], row[2]);
            Result qr = decode(lastImage(app), BarcodeFormat.QR_CODE);
            // The stored PNG must decode to exactly the stored payload, character for character.
            assertEquals(kinds[i][3], qr.getText());
            if (type == Enter_Contact.class || type == Enter_MeCard.class) {
                // ZXing's ResultParser recognises both Contact and MeCard payloads as MECARD
                // address-book entries, which confirms the field layout is valid.
                assertEquals(ParsedResultType.ADDRESSBOOK, ResultParser.parseResult(qr).getType());
            }

            Activity shown = open(CreateResultActivity.class, result);
            up(shown);
            // Up from the result screen deletes the row just stored. This leaves the table empty
            // for the next kind, which keeps lastRow pointing at that kind's own row.
            assertNull(lastRow(app));
            Intent edit = next(shown);
            assertEquals(type.getName(), edit.getComponent().getClassName());
            // The edit screen reopened by Up shows the same values that were typed, so the user
            // can change them rather than start over.
            assertFields(open(type, edit), fields);
        }
        // A tap on a grid cell leaves Main2Activity finishing.
        assertTrue(main.isFinishing());
    }

    /**
     * The reverse of fill: the same id and value pairs are read back and compared.
     */
    static void assertFields(Activity a, Object[] idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            assertEquals(idsAndValues[i + 1], ((EditText) a.findViewById((Integer) idsAndValues[i])).getText().toString());
        }
    }

    // ---- the result screen: shows the code, saves it, shares it, finishes ----

    @Test
    public void resultScreenShowsTheCodeSavesItToTheGallerySharesItAndFinishesToTab2() throws Exception {
        // The entry screen is opened directly, without going through the grid, and with no extras.
        Enter_Email email = open(Enter_Email.class, new Intent(app, Enter_Email.class));
        fill(email, R.id.email_edit, "a@b.org", R.id.subject_edit, "Sub", R.id.body_edit, "Body");
        menu(email, R.id.next);
        Intent shown = next(email);
        String payload = "mailto:a@b.org?subject=Sub&body=Body";

        CreateResultActivity result = open(CreateResultActivity.class, shown);
        // The result screen shows "E-Mail", while the stored type is "E-mail"; both spellings are
        // checked as they appear.
        assertEquals("E-Mail", ((TextView) result.findViewById(R.id.scan_result_formate_TV)).getText().toString());
        // The time shown must be the stored date column, not a fresh timestamp taken when the
        // screen opens.
        assertEquals(lastRow(app)[3], ((TextView) result.findViewById(R.id.scan_result_time_TV)).getText().toString());
        ImageView image = result.findViewById(R.id.generatecode_image);
        // The ImageView's bitmap is decoded as well, so the shown code and the stored PNG are both
        // checked.
        assertEquals(payload, decode(((BitmapDrawable) image.getDrawable()).getBitmap(), BarcodeFormat.QR_CODE).getText());

        result.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) is the first insert recorded on the content resolver, here the one Save made.
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The image goes in as a PNG under the DCIM/WeScan relative path of MediaStore.
        assertEquals("DCIM/WeScan", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("Saved to Gallery", ShadowToast.getTextOfLatestToast());

        result.findViewById(R.id.share_tv).performClick();
        Intent chooser = next(result);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT, which carries both
        // the payload text and an image stream.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(payload, send.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        menu(result, R.id.finish);
        assertOpensTab(next(result), "2");
        // Finish keeps the stored row, unlike Up, so exactly one row remains.
        assertEquals(1, rowCount(app));
    }

    @Test
    public void resultScreenWithoutAnImageNeitherSavesNorShares() {
        // The list entry is built by hand, with null for the image, and no database row exists for
        // it.
        ArrayList<Create_GetSet_Data> list = new ArrayList<>(Collections.singletonList(
                new Create_GetSet_Data("t", "Text", "t", null, "01-Jan-2026 10:00:00 AM", 0)));
        CreateResultActivity result = open(CreateResultActivity.class, new Intent(app, CreateResultActivity.class)
                .putExtra("FORMATE_TYPE", "Text").putExtra("CREAT_LIST", list));
        result.findViewById(R.id.save_btn).performClick();
        result.findViewById(R.id.share_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No toast and no started intent show that both Save and Share did nothing when there is
        // no image.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(next(result));
    }

    // ---- the rules ----

    @Test
    public void typedTextOutlivesTheScreenBeingRecreated() {
        // ActivityController keeps the controller so that recreate() can destroy and rebuild the
        // activity, as a configuration change would.
        ActivityController<Enter_Text> screen = Robolectric.buildActivity(Enter_Text.class, new Intent(app, Enter_Text.class)).setup();
        fill(screen.get(), R.id.text_edit, "my own words");
        screen.recreate();
        // screen.get() now returns the new instance; its field must hold the text typed into the
        // old one.
        assertEquals("my own words", ((EditText) screen.get().findViewById(R.id.text_edit)).getText().toString());
    }

    @Test
    public void aFieldLeftEmptyGetsItsErrorAndStoresNothing_BackAndUpOpenTab2() {
        // screen, fields typed, the field left empty, its error
        Object[][] cases = {
                {Enter_Text.class, new Object[0], R.id.text_edit, "Enter Text..."},
                {Enter_Url.class, new Object[]{R.id.url_edit, "   "}, R.id.url_edit, "Enter Url..."},
                {Enter_Phone.class, new Object[0], R.id.phone_edit, "Enter Phone Number..."},
                {Enter_Contact.class, new Object[]{R.id.firstname_edit, "Ada", R.id.lastname_edit, "L"}, R.id.phone_edit, "Enter Phone..."},
                {Enter_Wifi.class, new Object[]{R.id.pass, "secret"}, R.id.ssid, "Enter Network Name..."},
                {Enter_Message.class, new Object[]{R.id.phone_edit, "555"}, R.id.message_edit, "Enter Message..."},
                {Enter_Email.class, new Object[]{R.id.email_edit, "a@b.org", R.id.body_edit, "B"}, R.id.subject_edit, "Enter subject..."},
                {Enter_MeCard.class, new Object[]{R.id.firstname_edit, "A", R.id.lastname_edit, "L", R.id.phone_edit, "1",
                        R.id.email_edit, "e", R.id.url_edit, "u", R.id.adress_edit, "a", R.id.birthday_edit, "b"},
                        R.id.company_edit, "Enter Company..."},
                {Enter_Clipboard.class, new Object[0], R.id.text_edit, " "},
        };
        for (int i = 0; i < cases.length; i++) {
            Class<? extends Activity> type = (Class<? extends Activity>) cases[i][0];
            Activity screen = open(type, new Intent(app, type));
            // Only the other fields are filled, leaving the field under test empty.
            fill(screen, (Object[]) cases[i][1]);
            menu(screen, R.id.next);
            // The screen's simple name is the assertion message, so a failure names the screen. A
            // field with no error makes getError() null and throws here.
            assertEquals(type.getSimpleName(), cases[i][3], ((EditText) screen.findViewById((Integer) cases[i][2])).getError().toString());
            assertNull(next(screen));
            // A refused Next must neither start the result screen nor store a row.
            assertNull(lastRow(app));

            // Even cases leave with Up and odd cases with Back. For example, Text (0) uses Up and
            // Url (1) uses Back, so both paths are covered across the nine screens.
            if (i % 2 == 0) up(screen); else screen.onBackPressed();
            assertOpensTab(next(screen), "2");
        }
    }

    @Test
    public void wifiPasswordIsBackslashEscapedAndEmailSubjectAndBodyPercentEncoded() {
        // Wi-Fi and e-mail escaping are checked through the stored payload strings, not through
        // the image.
        Enter_Wifi wifi = open(Enter_Wifi.class, new Intent(app, Enter_Wifi.class));
        fill(wifi, R.id.ssid, "Cafe", R.id.pass, "a b;c");
        ((Spinner) wifi.findViewById(R.id.spinner)).setSelection(1);
        menu(wifi, R.id.next);
        // Spinner position 1 gives T:WEP. In the password "a b;c", the semicolon becomes "\;" and
        // the space is kept as it is.
        assertEquals("WIFI:T:WEP;S:Cafe;P:a b\\;c;;", lastRow(app)[2]);
        WifiParsedResult parsed = (WifiParsedResult) ResultParser.parseResult(new Result(lastRow(app)[2], null, null, BarcodeFormat.QR_CODE));
        // ZXing's Wi-Fi parser removes the escape and recovers the typed password.
        assertEquals("a b;c", parsed.getPassword());

        Enter_Email email = open(Enter_Email.class, new Intent(app, Enter_Email.class));
        fill(email, R.id.email_edit, "x@y.z", R.id.subject_edit, "Hi & bye", R.id.body_edit, "a=b?c");
        menu(email, R.id.next);
        // Subject and body are percent-encoded, with a space as %20 rather than +. "Hi & bye"
        // becomes "Hi%20%26%20bye" and "a=b?c" becomes "a%3Db%3Fc".
        assertEquals("mailto:x@y.z?subject=Hi%20%26%20bye&body=a%3Db%3Fc", lastRow(app)[2]);
    }
}
