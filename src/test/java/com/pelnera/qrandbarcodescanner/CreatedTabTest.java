/*
 * Checks the created-codes tab (Create_Frag inside Main2Activity) and CreateHistoryResultpage.
 * Rows are seeded straight into Databasehandlerclass with adddata_create and read back with
 * get_all_generate_data. Opening a tab, finding list rows, and tapping the delete popup and the
 * clear-all dialog go through HistoryTabTest's static helpers, so both test classes drive the tab
 * the same way. The list shows the newest row at position 0, the reverse of cursor order.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnera.qrandbarcodescanner.Create_Fragment.Create_Frag;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Text;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

/** The created-codes tab (tab 4) and CreateHistoryResultpage. */
@RunWith(RobolectricTestRunner.class)
public class CreatedTabTest {

    /**
     * Both fields are set in setUp after the consent step, so each test gets its own handler on
     * that test's application.
     */
    private Context app;
    private Databasehandlerclass db;

    @Before
    public void setUp() throws Exception {
        TestSupport.startWithConsent();
        app = RuntimeEnvironment.getApplication();
        db = new Databasehandlerclass(app);
    }

    private static View page(Main2Activity main) {
        // The tab's root view, taken from the Create_Frag that HistoryTabTest finds attached to
        // Main2Activity.
        return HistoryTabTest.tab(main, Create_Frag.class).getView();
    }

    private static View row(Main2Activity main, int position) {
        // The create_recyler list inside the tab, with the row at that adapter position fetched
        // through HistoryTabTest.
        return HistoryTabTest.row((RecyclerView) page(main).findViewById(R.id.create_recyler), position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * An 8×8 PNG of a single colour. Distinct colours let a test tell rows' images apart by
     * reading one pixel.
     */
    private byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private int createdCount() {
        try (Cursor c = db.get_all_generate_data()) {
            return c.getCount();
        }
    }

    /**
     * Builds the page from intent extras alone (type, data, date and image bytes), with no
     * database row behind it.
     */
    private CreateHistoryResultpage openPage(byte[] image) {
        Intent intent = new Intent(app, CreateHistoryResultpage.class)
                .putExtra("FORMATE_TYPE", "Website").putExtra("DATA", "https://example.com")
                .putExtra("DATE", "02-Feb-2025 09:00:00 AM").putExtra("IMAGE", image);
        return Robolectric.buildActivity(CreateHistoryResultpage.class, intent).setup().get();
    }

    @Test
    public void codeCreatedInAnEntryScreenShowsFirstAndOpensItsPage() {
        // An older row is seeded first so that the code created next should appear above it.
        db.adddata_create("older", "Phone", "tel:1", png(0xFF00FF00), "01-Jan-2025 10:00:00 AM", 0);
        Enter_Text entry = Robolectric.buildActivity(Enter_Text.class,
                new Intent(app, Enter_Text.class).putExtra("type", "Text")).setup().get();
        ((EditText) entry.findViewById(R.id.text_edit)).setText("hello code");
        // Next on the entry screen stores the new row before any tab is opened.
        shadowOf(entry).clickMenuItem(R.id.next);

        // Main2Activity is opened with no TabNumber, and tab index 4 is then selected by hand.
        Main2Activity main = HistoryTabTest.openTab(null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Once rows exist, the empty-state layout create_list_layout is hidden.
        assertEquals(View.GONE, page(main).findViewById(R.id.create_list_layout).getVisibility());

        View newest = row(main, 0);
        // In each row, R.id.data shows the type and R.id.datetxt shows the title, as the two
        // assertions show.
        assertEquals("Text", text(newest, R.id.data));
        assertEquals("hello code", text(newest, R.id.datetxt));
        // The icon is checked by the drawable resource it was created from; a Text row uses
        // text_history.
        assertEquals(R.drawable.text_history,
                shadowOf(((ImageView) newest.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        assertEquals("older", text(row(main, 1), R.id.datetxt));

        newest.findViewById(R.id.linear_layout).performClick();
        // Tapping a row both starts the result page and finishes Main2Activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateHistoryResultpage.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        CreateHistoryResultpage result = Robolectric.buildActivity(CreateHistoryResultpage.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.generatecode_image)).getDrawable()).getBitmap();
        // The page shows a bitmap 400 pixels wide.
        assertEquals(400, shown.getWidth());
        assertEquals("Text", ((TextView) result.findViewById(R.id.scan_result_formate_TV)).getText().toString());
        // The page's format and time must match the stored row, whose title column holds the typed
        // text.
        try (Cursor c = db.get_all_generate_data()) {
            c.moveToLast();
            assertEquals("hello code", c.getString(3));
            assertEquals(c.getString(5), ((TextView) result.findViewById(R.id.scan_result_time_TV)).getText().toString());
        }
    }

    @Test
    public void deletePopupRemovesThatRowOnly() {
        db.adddata_create("keep", "Text", "keep", png(0xFF0000FF), "d1", 0);
        // "gone" is inserted after "keep", so it is the newest and sits at position 0.
        db.adddata_create("gone", "Text", "gone", png(0xFF0000FF), "d2", 0);
        Main2Activity main = HistoryTabTest.openTab("4");

        row(main, 0).findViewById(R.id.delete_Bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HistoryTabTest.clickPopupRemove(main);

        // Both the adapter and the table must drop the row, leaving "keep" alone in each.
        assertEquals(1, ((RecyclerView) page(main).findViewById(R.id.create_recyler)).getAdapter().getItemCount());
        assertEquals("keep", text(row(main, 0), R.id.datetxt));
        try (Cursor c = db.get_all_generate_data()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("keep", c.getString(1));
        }
    }

    @Test
    public void clearAllAsksThenCancelKeepsAndOkClears() {
        // These rows are stored with null images; clear-all does not need them.
        db.adddata_create("a", "Text", "a", null, "d1", 0);
        db.adddata_create("b", "Text", "b", null, "d2", 0);
        Main2Activity main = HistoryTabTest.openTab("4");
        RecyclerView list = page(main).findViewById(R.id.create_recyler);

        // Cancel keeps both rows in the database and in the adapter.
        HistoryTabTest.clickClearAll(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, createdCount());
        assertEquals(2, list.getAdapter().getItemCount());

        // clickClearAll is called again because the first dialog was dismissed by Cancel.
        HistoryTabTest.clickClearAll(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, createdCount());
        assertEquals(0, list.getAdapter().getItemCount());
        // After clearing, the empty-state layout is shown again.
        assertEquals(View.VISIBLE, page(main).findViewById(R.id.create_list_layout).getVisibility());
    }

    @Test
    public void emptyListShowsItsStateAndTheButtonOpensTheQrCodeTab() {
        Main2Activity main = HistoryTabTest.openTab("4");
        assertEquals(View.VISIBLE, page(main).findViewById(R.id.create_list_layout).getVisibility());
        assertEquals(View.GONE, page(main).findViewById(R.id.create_recyler).getVisibility());
        // With no rows, clear-all shows no dialog, so the helper returns null.
        assertNull(HistoryTabTest.clickClearAll(main));

        // The empty state's button opens the QR-code tab "2" and finishes Main2Activity.
        page(main).findViewById(R.id.refreshbtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("TabNumber"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void iconTapShowsTheRowsImageInADialog() {
        db.adddata_create("first", "Text", "first", png(0xFFFF0000), "d1", 0);
        // Red is "first" and green is "second". With the newest first, position 1 holds "first".
        db.adddata_create("second", "Text", "second", png(0xFF00FF00), "d2", 0);
        Main2Activity main = HistoryTabTest.openTab("4");

        row(main, 1).findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The dialog's ImageView is the last child of its content view. A red pixel there proves
        // the tapped row's image is shown, not the other row's.
        ImageView image = (ImageView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(0xFFFF0000, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void saveWritesToTheGalleryAndShareSendsTheImageWithThePayload() {
        CreateHistoryResultpage page = openPage(png(0xFF123456));
        ShadowContentResolver resolver = shadowOf(page.getContentResolver());

        page.findViewById(R.id.save_btn).performClick();
        assertEquals(1, resolver.getInsertStatements().size());
        // Save makes exactly one insert, into the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());

        page.findViewById(R.id.share_tv).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://example.com", send.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Share itself adds a second insert on top of Save's.
        assertEquals(2, resolver.getInsertStatements().size());
    }

    @Test
    public void upAndBackOpenTheCreatedTab() {
        // Up (android.R.id.home) and Back each get a freshly built page with no extras, and both
        // must open tab "4" and finish the page.
        for (boolean up : new boolean[]{true, false}) {
            ActivityController<CreateHistoryResultpage> controller = Robolectric.buildActivity(
                    CreateHistoryResultpage.class, new Intent(app, CreateHistoryResultpage.class)).setup();
            CreateHistoryResultpage page = controller.get();
            if (up) {
                assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
            } else {
                page.onBackPressed();
            }
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
            assertEquals("4", next.getStringExtra("TabNumber"));
            assertTrue(page.isFinishing());
        }
    }
}
