/*
 * Robolectric tests of the barcode creation flow, from the barcode options tab through
 * Enter_BarCode to CreateResultActivity. The helpers imported from CreateQrTest are used here to
 * open activities from intents, press menu items, fill fields, fetch the intent an activity
 * started, and read the newest created row and its image; decode reads an image back as a given
 * format. Each test begins from TestSupport.startWithConsent and opens Main2Activity on tab 3.
 */
package com.pelnera.qrandbarcodescanner;

import static com.pelnera.qrandbarcodescanner.CreateQrTest.assertOpensTab;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.decode;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.fill;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.fragment;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.lastImage;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.lastRow;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.mainOnTab;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.menu;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.next;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.open;
import static com.pelnera.qrandbarcodescanner.CreateQrTest.up;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_BarCode;
import com.pelnera.qrandbarcodescanner.fragment.BarCode_Option_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {

    /**
     * The application context passed to lastRow and lastImage.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from the state it sets up.
        TestSupport.startWithConsent();
    }

    /** Taps a format in the barcode tab's grid and opens the entry screen it starts. */
    static Enter_BarCode choose(Main2Activity main, String format) {
        // Rows are found by their R.id.name text, so format must equal the displayed label
        // exactly, e.g. CODE_128.
        RecyclerView grid = fragment(main, BarCode_Option_Fragment.class).getView().findViewById(R.id.create_item_list);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            // Idling the main looper lets the grid lay out and bind the scrolled row;
            // findViewHolderForAdapterPosition returns null for a row that is not laid out.
            shadowOf(Looper.getMainLooper()).idle();
            TextView name = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name);
            if (name.getText().toString().equals(format)) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                Intent entry = next(main);
                assertEquals(Enter_BarCode.class.getName(), entry.getComponent().getClassName());
                assertEquals(format, entry.getStringExtra("format"));
                return open(Enter_BarCode.class, entry);
            }
        }
        // Reached only when no label equals format, which fails the calling test.
        throw new AssertionError("no " + format);
    }

    static String[] names(Main2Activity main) {
        RecyclerView grid = fragment(main, BarCode_Option_Fragment.class).getView().findViewById(R.id.create_item_list);
        // Sized from the adapter count, so adding or removing a format changes the array the first
        // test expects.
        String[] names = new String[grid.getAdapter().getItemCount()];
        for (int i = 0; i < names.length; i++) {
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            names[i] = ((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString();
        }
        return names;
    }

    @Test
    public void aChosenFormatsIdIsStoredAsProductIdWithItsBarcodeAndUpReturnsToEditIt() throws Exception {
        // Tab index 3 is the barcode options tab in Main2Activity's fragment array.
        Main2Activity main = mainOnTab("3");
        // The grid order is part of what is checked here: ten formats in this exact order.
        assertArrayEquals(new String[]{"AZTEC", "CODABAR", "CODE_39", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF",
                "PDF_417", "UPC_A"}, names(main));

        Enter_BarCode entry = choose(main, "CODE_128");
        // Choosing a format also finishes the main screen.
        assertTrue(main.isFinishing());
        EditText id = entry.findViewById(R.id.id_edit);
        assertEquals("Between 0 to 80 characters long", id.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT, id.getInputType());
        id.setText("ABC-123");
        menu(entry, R.id.next);

        Intent result = next(entry);
        assertEquals(CreateResultActivity.class.getName(), result.getComponent().getClassName());
        // The row's first three values here are the ID, the label Product ID and the ID again, in
        // title, type and data order.
        assertArrayEquals(new String[]{"ABC-123", "Product ID", "ABC-123"}, java.util.Arrays.copyOf(lastRow(app), 3));
        assertEquals("ABC-123", decode(lastImage(app), BarcodeFormat.CODE_128).getText());

        CreateResultActivity shown = open(CreateResultActivity.class, result);
        assertEquals("Product ID", ((TextView) shown.findViewById(R.id.scan_result_formate_TV)).getText().toString());
        // Going up from the result screen must delete the row just stored, then start
        // Enter_BarCode again with the ID refilled.
        up(shown);
        assertNull(lastRow(app));
        Intent edit = next(shown);
        assertEquals(Enter_BarCode.class.getName(), edit.getComponent().getClassName());
        Enter_BarCode again = open(Enter_BarCode.class, edit);
        assertEquals("ABC-123", ((EditText) again.findViewById(R.id.id_edit)).getText().toString());

        again.onBackPressed();
        // Back from the entry screen lands on tab 2, as it does from Enter_Wifi.
        assertOpensTab(next(again), "2");
    }

    @Test
    public void theIdMustBeGivenAndFitTheFormatsFixedLengthOrRange() throws Exception {
        Main2Activity main = mainOnTab("3");

        Enter_BarCode ean13 = choose(main, "EAN_13");
        EditText id = ean13.findViewById(R.id.id_edit);
        assertEquals("ID must be 12 characters long", id.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, id.getInputType());
        // Each pair is the input and the field error it must raise: empty, 11 digits and 13 digits
        // are all refused for EAN_13.
        String[][] refused = {{"", "Enter ID"}, {"59012341234", "Please Enter the Correct Format"},
                {"5901234123457", "Please Enter the Correct Format"}};
        for (String[] r : refused) {
            fill(ean13, R.id.id_edit, r[0]);
            menu(ean13, R.id.next);
            assertEquals(r[1], id.getError().toString());
            // A refused ID starts no activity and writes no row.
            assertNull(next(ean13));
            assertNull(lastRow(app));
        }
        fill(ean13, R.id.id_edit, "590123412345");
        menu(ean13, R.id.next);
        assertEquals(CreateResultActivity.class.getName(), next(ean13).getComponent().getClassName());
        // EAN-13 adds the check digit to the 12 entered digits.
        assertEquals("5901234123457", decode(lastImage(app), BarcodeFormat.EAN_13).getText());

        Enter_BarCode codabar = choose(main, "CODABAR");
        id = codabar.findViewById(R.id.id_edit);
        assertEquals("Between 0 to 16 characters long", id.getHint().toString());
        // Seventeen characters, one past the CODABAR limit of 16.
        fill(codabar, R.id.id_edit, "12345678901234567");
        menu(codabar, R.id.next);
        assertEquals("Please Enter the Correct Format", id.getError().toString());
        assertNull(next(codabar));
        fill(codabar, R.id.id_edit, "1234567890123456");
        menu(codabar, R.id.next);
        // Index 2 of the row is the data column, here the ID exactly as entered.
        assertEquals("1234567890123456", lastRow(app)[2]);
        assertEquals("1234567890123456", decode(lastImage(app), BarcodeFormat.CODABAR).getText());

        // An ID of the right length that the format can't encode is refused too.
        next(codabar);
        Enter_BarCode code128 = choose(main, "CODE_128");
        fill(code128, R.id.id_edit, "Café");
        menu(code128, R.id.next);
        assertEquals("Please Enter the Correct Format", ((EditText) code128.findViewById(R.id.id_edit)).getError().toString());
        assertNull(next(code128));
        // The last row is still the CODABAR one, so nothing was stored for the refused ID.
        assertEquals("1234567890123456", lastRow(app)[2]);
    }
}
