/*
 * Covers the first start. The splash hands over to Main2Activity, which shows its six tabs, and
 * with no consent stored a consent dialog blocks the screen until its checkbox is ticked. setUp
 * clears the ViewModel factory before every test, so each activity is built against the current
 * test's Application.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetViewModelFactory();
    }

    @Test
    public void splashOpensMainScreenWithItsTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of main-looper time let the splash's delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        // The splash also finishes, so it leaves the back stack once the main screen starts.
        assertTrue(splash.isFinishing());

        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = tabs.getTabAt(i).getText().toString();
        // The tab order matters, because other tests pick tabs by index, such as 5 for Settings.
        assertEquals(Arrays.asList("Scan", "History", "QR Code", "Barcode", "Created", "Settings"), Arrays.asList(titles));
    }

    @Test
    public void consentNeedsTheTickThenAsksForTheCamera() {
        // No consent is stored here, so building the activity shows the consent dialog.
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View error = dialog.findViewById(R.id.consentError);

        // Continue without the tick shows the error view, keeps the dialog open and requests no
        // permission.
        dialog.findViewById(R.id.consentContinue).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(main).getLastRequestedPermission());

        ((CheckBox) dialog.findViewById(R.id.consentCheckbox)).setChecked(true);
        // With the tick, Continue closes the dialog once the looper drains. It also stores
        // CONSENT_ACCEPTED in the default preferences and only then asks for the camera.
        dialog.findViewById(R.id.consentContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("CONSENT_ACCEPTED", false));
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }
}
