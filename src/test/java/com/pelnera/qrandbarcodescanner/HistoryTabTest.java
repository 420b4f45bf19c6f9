/*
 * Drives the history tab of Main2Activity under Robolectric, after TestSupport.startWithConsent.
 * Rows get in either by handing decoded results to ScanFragment.handleResult or by writing them
 * straight through Databasehandlerclass; then openTab builds the activity, optionally on a given
 * tab, and idles the main looper so the tab's list is filled. The static helpers find the shown
 * fragment, its rows, the delete popup and the clear-all dialog, and every tap is followed by an
 * idle so posted work runs before assertions. The checks cover order (newest first), what a row
 * click puts into the next activity, single deletes, clear-all confirmation and the empty state.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;
import com.pelnera.qrandbarcodescanner.fragment.HistoryGenerate.History_Fragment;
import com.pelnera.qrandbarcodescanner.navFragments.ScanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The scan history tab (tab 1). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {

    private Context app;
    /**
     * A separate helper on the same application, used to seed rows and to read back what the
     * screen stored or removed.
     */
    private Databasehandlerclass db;

    @Before
    public void setUp() throws Exception {
        TestSupport.startWithConsent();
        app = RuntimeEnvironment.getApplication();
        db = new Databasehandlerclass(app);
    }

    /**
     * A null tab leaves out the TabNumber extra, which opens the Scan tab; "1" opens history.
     * Idling runs the work queued during setup so fragments and lists exist before the caller
     * looks.
     */
    static Main2Activity openTab(String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class);
        if (tab != null) intent.putExtra("TabNumber", tab);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(Main2Activity main, Class<T> type) {
        // Returns the first attached fragment of the given type and throws an AssertionError
        // naming it otherwise, so a missing tab fails with a message rather than a
        // NullPointerException later.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError(type + " not shown");
    }

    private static View page(Main2Activity main) {
        return tab(main, History_Fragment.class).getView();
    }

    private static View row(Main2Activity main, int position) {
        return row((RecyclerView) page(main).findViewById(R.id.history_recycler), position);
    }

    static View row(RecyclerView list, int position) {
        // Only positions already laid out have a view holder; for any other position
        // findViewHolderForAdapterPosition returns null and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the item of the popup that the row's delete button opened. */
    static void clickPopupRemove(Main2Activity main) {
        // The popup opened by the delete button is a separate window, so the newest view added to
        // the shadow window manager is searched for the R.id.rec item.
        ShadowWindowManagerImpl wm = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        List<View> windows = wm.getViews();
        windows.get(windows.size() - 1).findViewById(R.id.rec).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the overflow menu item and returns the newest dialog; the empty-history test expects
     * null here, meaning the tap raised no dialog.
     */
    static AlertDialog clickClearAll(Main2Activity main) {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private int historyCount() {
        // try-with-resources closes each cursor, since this runs more than once per test.
        try (Cursor c = db.get_all_Hdata()) {
            return c.getCount();
        }
    }

    @Test
    public void scansShowNewestFirstAndARowOpensItsResult() {
        // This first activity only runs two scans through handleResult; a second activity is then
        // opened so the history tab reads the stored rows.
        Main2Activity scanHost = openTab(null);
        ScanFragment scan = tab(scanHost, ScanFragment.class);
        scan.handleResult(new Result("hello world", null, null, BarcodeFormat.QR_CODE));
        scan.handleResult(new Result("https://example.com", null, null, BarcodeFormat.QR_CODE));

        Main2Activity main = openTab(null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page(main).findViewById(R.id.no_history_layout).getVisibility());

        // Position 0 shows the second scan, so the list reverses the helper's oldest-first cursor
        // order; the row shows the display type and the scanned text.
        View newest = row(main, 0);
        assertEquals("Web Link", ((TextView) newest.findViewById(R.id.data)).getText().toString());
        assertEquals("https://example.com", ((TextView) newest.findViewById(R.id.datetxt)).getText().toString());
        assertEquals(R.drawable.weblink_history,
                shadowOf(((ImageView) newest.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        View older = row(main, 1);
        assertEquals("Text", ((TextView) older.findViewById(R.id.data)).getText().toString());

        // Tapping a row body starts the result screen with that row's values and finishes this
        // activity.
        older.findViewById(R.id.linear_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanHistoryResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hello world", next.getStringExtra("SCAN_RESULT"));
        assertEquals("TEXT", next.getStringExtra("SCAN_FORMATE"));
        assertEquals(R.drawable.text_history, next.getIntExtra("ICON", 0));
        // The first cursor row is the older scan, the one tapped, so its stored date must be the
        // DATE extra.
        try (Cursor c = db.get_all_Hdata()) {
            c.moveToFirst();
            assertEquals(c.getString(8), next.getStringExtra("DATE"));
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void rowOpensItsResultWithItsStoredDateAlsoWithoutAType() {
        // A row with a null type: the ICON extra is expected to be the product icon, not the
        // stored text_history drawable, and the result screen must still show the data and stored
        // date.
        db.addhistorydata(null, "no type", null, null, null, null, null, "01-Jan-2025 10:00:00 AM", R.drawable.text_history);
        Main2Activity main = openTab("1");

        row(main, 0).findViewById(R.id.linear_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(R.drawable.product_icon_history, next.getIntExtra("ICON", 0));
        ScanHistoryResultActivity result = Robolectric.buildActivity(ScanHistoryResultActivity.class, next).setup().get();
        assertEquals("no type", ((TextView) result.findViewById(R.id.scan_result_TV)).getText().toString());
        assertEquals("01-Jan-2025 10:00:00 AM", ((TextView) result.findViewById(R.id.scan_result_time_TV)).getText().toString());
    }

    @Test
    public void deleteButtonsPopupRemovesThatRowOnly() {
        db.addhistorydata("TEXT", "first", null, null, null, null, null, "01-Jan-2025 10:00:00 AM", R.drawable.text_history);
        // The TEL row is newer, so it sits at position 0 and is the one removed, leaving "first".
        db.addhistorydata("TEL", "tel:123", null, null, null, null, null, "01-Jan-2025 10:00:01 AM", R.drawable.phone_history);
        Main2Activity main = openTab("1");

        row(main, 0).findViewById(R.id.delete_Bt).performClick();
        // Idling lets the popup window be added before clickPopupRemove looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        clickPopupRemove(main);

        RecyclerView list = page(main).findViewById(R.id.history_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("first", ((TextView) row(main, 0).findViewById(R.id.datetxt)).getText().toString());
        try (Cursor c = db.get_all_Hdata()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("first", c.getString(2));
        }
    }

    @Test
    public void clearAllAsksThenCancelKeepsAndOkClears() {
        db.addhistorydata("TEXT", "a", null, null, null, null, null, "d1", R.drawable.text_history);
        db.addhistorydata("TEXT", "b", null, null, null, null, null, "d2", R.drawable.text_history);
        Main2Activity main = openTab("1");
        // The list is fetched once, so the later counts check that the same adapter is updated in
        // place by each dialog choice.
        RecyclerView list = page(main).findViewById(R.id.history_recycler);

        // Cancel must leave both the table and the list at two rows; the second open of the dialog
        // then confirms with OK.
        clickClearAll(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, historyCount());
        assertEquals(2, list.getAdapter().getItemCount());

        clickClearAll(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, historyCount());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page(main).findViewById(R.id.no_history_layout).getVisibility());
    }

    @Test
    public void emptyHistoryShowsItsStateAndTheButtonOpensTheScanTab() {
        Main2Activity main = openTab("1");
        assertEquals(View.VISIBLE, page(main).findViewById(R.id.no_history_layout).getVisibility());
        assertEquals(View.GONE, page(main).findViewById(R.id.history_recycler).getVisibility());
        assertNull(clickClearAll(main));

        // The empty-state button restarts Main2Activity on tab "0", the Scan tab, and finishes
        // this one.
        page(main).findViewById(R.id.refreshbtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("TabNumber"));
        assertTrue(main.isFinishing());
    }
}
