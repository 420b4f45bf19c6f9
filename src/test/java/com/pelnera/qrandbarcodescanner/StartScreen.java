/*
 * Boots the app the way the launcher would. SplashActivity runs, three seconds of main-looper time
 * let it start its next screen, and Main2Activity is built from that intent. It then prints one
 * block of text: the short class name and title, the tab labels with the selected one in brackets,
 * the drawer item titles, and, if a dialog is showing, its consent notice, checkbox label and
 * button text. It asserts nothing, so it fails only if a step throws.
 */
package com.pelnera.qrandbarcodescanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app as its launcher does, in Robolectric, and prints what the user sees after the
 * splash. Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        TestSupport.resetViewModelFactory();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time let the splash's delayed work run, so it starts the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, next).setup().get();

        StringBuilder out = new StringBuilder("\n== " + next.getComponent().getShortClassName() + ": " + main.getTitle() + "\n");
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        out.append("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Only the selected tab is bracketed, so the line reads like "Tabs: [Scan] History QR
            // Code" and on.
            out.append(i == tabs.getSelectedTabPosition() ? " [" : " ").append(tabs.getTabAt(i).getText())
                    .append(i == tabs.getSelectedTabPosition() ? "]" : "");
        }
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        out.append("\nDrawer:");
        for (int i = 0; i < drawer.size(); i++) out.append(i == 0 ? " " : ", ").append(drawer.getItem(i).getTitle());
        // The latest dialog may be null when none was shown, so it is checked before the consent
        // views are read.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            out.append("\nDialog: ").append(((TextView) consent.findViewById(R.id.consentNotice)).getText())
                    .append("\n  [ ] ").append(((TextView) consent.findViewById(R.id.consentCheckbox)).getText())
                    .append("\n  (").append(((TextView) consent.findViewById(R.id.consentContinue)).getText()).append(")");
        }
        System.out.println(out.append("\n"));
    }
}
