/*
 * Runs Main2Activity with consent already stored and the camera granted, then drives its tabs and
 * drawer. selectTab and openCountryDialog both end in idle, which runs posted work and draws
 * frames so pager and drawer movement settles before any assertion. scan picks the Scan tab, hands
 * a Result straight to each ScanFragment it finds, and returns the intent that scan started.
 * Settings changed on tab 5 are checked by what a later scan does: clipboard, vibration and the
 * product-search URL.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Menu;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pelnera.qrandbarcodescanner.navFragments.ScanFragment;
import com.pelnera.qrandbarcodescanner.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The Settings tab (switches, product-search country) and the drawer items of Main2Activity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Built fresh in setUp for each test and used by every helper below.
     */
    private Main2Activity main;

    @Before
    public void setUp() throws Exception {
        // Consent is stored before the activity is built, so the activity starts past its consent
        // step and nothing covers the tabs.
        TestSupport.startWithConsent();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /** Runs posted work and draws a few frames, so the pager's and the drawer's scrolls end as on a device. */
    private void idle() {
        for (int frame = 0; frame < 3; frame++) {
            // Drawing the decor view is what lets the scroll steps advance. A 1x1 bitmap is enough
            // as the target, because only the draw pass matters, not the pixels.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Scans a code in the Scan tab; returns the intent of the result screen it opens. */
    private Intent scan(String text, BarcodeFormat format) {
        selectTab(0);
        // Only ScanFragment instances are fed. The fragment manager may also hold the pager's
        // other page fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScanFragment) ((ScanFragment) f).handleResult(new Result(text, null, null, format));
        }
        // Robolectric returns null here if the scan started no screen.
        return shadowOf(main).getNextStartedActivity();
    }

    private void selectTab(int index) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(index).select();
        idle();
    }

    private AlertDialog openCountryDialog() {
        main.findViewById(R.id.product_relative_layout).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void switchesChangedInSettingsTabChangeWhatAScanDoes() {
        // Index 5 is Settings, following the tab order asserted in StartTest.
        selectTab(5);
        Switch vibrate = main.findViewById(R.id.switch2);
        Switch copy = main.findViewById(R.id.switch4);
        // The switches start with vibrate on and copy off; each click flips one of them.
        assertTrue(vibrate.isChecked());
        assertFalse(copy.isChecked());
        vibrate.performClick();
        copy.performClick();

        Intent opened = scan("settings reach the scan", BarcodeFormat.QR_CODE);

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // With copy now on, the scanned text is on the clipboard. With vibrate off, the vibrator
        // stays idle. The plain-text QR code opens ScanHistoryResultActivity.
        assertEquals("settings reach the scan", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals(ScanHistoryResultActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void countryChosenWithOkIsUsedByProductSearchAndCancelOrOkWithoutAPickKeepsIt() {
        selectTab(5);
        AlertDialog dialog = openCountryDialog();
        // Index 5 is .de, and OK stores it.
        dialog.getListView().performItemClick(null, 5, 5); // ".de"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        dialog = openCountryDialog();
        // The dialog reopens with the stored choice already checked.
        assertEquals(5, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 11, 11); // ".co.uk"
        // Cancel after picking .co.uk must drop that pick. OK with no new pick afterwards must
        // keep index 5.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        openCountryDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        SharedPreferences product = main.getSharedPreferences("PRODUCT_SEARCH", Context.MODE_PRIVATE);
        assertEquals(5, product.getInt("PRODUCT", 0));

        // The result screen's search button builds a shopping search URL from the stored .de
        // suffix and the EAN-13 digits.
        Intent scanned = scan("4006381333931", BarcodeFormat.EAN_13);
        ScanHistoryResultActivity result = Robolectric.buildActivity(ScanHistoryResultActivity.class, scanned).setup().get();
        result.findViewById(R.id.image1).performClick();
        assertEquals("https://www.google.de/search?tbm=shop&q=4006381333931",
                shadowOf(result).getNextStartedActivity().getDataString());
    }

    @Test
    public void drawerTabItemsSelectTheirTabAndCloseTheDrawer() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        ViewPager pager = main.findViewById(R.id.pager);
        // Each pair holds a drawer item id and the pager index it must select.
        int[][] itemToTab = {{R.id.nav_setting, 5}, {R.id.nav_history, 1}, {R.id.nav_create, 2}, {R.id.nav_scan, 0}};
        for (int[] pair : itemToTab) {
            drawer.openDrawer(GravityCompat.START);
            idle();
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            // performIdentifierAction runs the NavigationView's item listener the same way a tap
            // would.
            menu.performIdentifierAction(pair[0], 0);
            idle();
            assertEquals(pair[1], pager.getCurrentItem());
            // Each item must close the drawer, which is why the loop reopens it at the start of
            // every pass.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void drawerLinkItemsSendTheirIntents() {
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        String store = "https://play.google.com/store/apps/details?id=com.pelnera.qrandbarcodescanner";

        menu.performIdentifierAction(R.id.nav_share_app, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Share goes through a chooser that wraps an ACTION_SEND carrying this package's store
        // listing as text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.nav_rate_us, 0);
        // Rate us opens the market scheme for this package. More apps and privacy policy open
        // links held in AppConstants.
        assertEquals("market://details?id=com.pelnera.qrandbarcodescanner",
                shadowOf(main).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.nav_more_apps, 0);
        assertEquals(AppConstants.developer_id_link, shadowOf(main).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.nav_privacy_policy, 0);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(AppConstants.privacy_policy, privacy.getDataString());
    }
}
