/*
 * Checks SettingActivity's list dialogs and FeedbackActivity's contact button under Robolectric.
 * open clicks a settings row and returns the dialog it shows. choose optionally picks a list item,
 * then presses OK. Both drain the main looper, since the dialogs and their handlers run through
 * posted work. The tests then read back the SharedPreferences files the screens write and the
 * intents they start.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SettingActivity and FeedbackActivity, started by their intents. */
@RunWith(RobolectricTestRunner.class)
public class SettingFeedbackScreensTest {

    /**
     * Returns Robolectric's latest recorded dialog, so it must be called right after the click
     * that shows one.
     */
    private static AlertDialog open(SettingActivity screen, int row) {
        screen.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(AlertDialog dialog, int item) {
        // A negative item skips the pick, so OK is pressed with whatever the dialog already had
        // checked. The tests pass -1 for that case.
        if (item >= 0) dialog.getListView().performItemClick(null, item, item);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void languageChoiceIsStoredAndRestartsMainScreenInThatLocale() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // OK stores the choice three ways in the SELECT_LANGUAGE file: list index 7, the name
        // German and the code de.
        choose(open(screen, R.id.language_relative_layout), 7); // German

        SharedPreferences language = screen.getSharedPreferences("SELECT_LANGUAGE", Context.MODE_PRIVATE);
        assertEquals(7, language.getInt("LANGUAGE", -1));
        assertEquals("German", language.getString("LANGUAGES", null));
        assertEquals("de", language.getString("LANGUAGECODE", null));
        // The resources' locale changes at once. The main screen is then started again and this
        // screen finishes.
        assertEquals("de", screen.getResources().getConfiguration().locale.getLanguage());
        assertEquals(Main2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // OK with no new pick keeps the stored language.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A second screen opens over the stored choice. OK without a pick must leave index and
        // code as they were and still restart the main screen.
        choose(open(again, R.id.language_relative_layout), -1);
        assertEquals("de", language.getString("LANGUAGECODE", null));
        assertEquals(7, language.getInt("LANGUAGE", -1));
        assertEquals(Main2Activity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchAndCountryAreStoredWhereTheScanAndResultScreensReadThem() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // switch1 writes OPENLINK into the default preferences, not into a named file as the
        // country does.
        screen.findViewById(R.id.switch1).performClick();
        // Index 4 is the .fr entry; both its index and its domain suffix are stored in
        // PRODUCT_SEARCH.
        choose(open(screen, R.id.product_relative_layout), 4); // ".fr"

        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("OPENLINK", false));
        SharedPreferences product = screen.getSharedPreferences("PRODUCT_SEARCH", Context.MODE_PRIVATE);
        assertEquals(".fr", product.getString("PRODUCTS", null));
        assertEquals(4, product.getInt("PRODUCT", -1));

        // OK with no new pick keeps the stored country.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        choose(open(again, R.id.product_relative_layout), -1);
        assertEquals(".fr", product.getString("PRODUCTS", null));
        assertEquals(4, product.getInt("PRODUCT", -1));
    }

    @Test
    public void contactUsPressAndReleaseSwapBackgroundAndSendTheEmail() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View contact = screen.findViewById(R.id.rl_contact_us);
        // Both events share one down time, so they form a single gesture. The press sets the
        // pressed drawable; the release restores the normal one and sends the email.
        long now = SystemClock.uptimeMillis();

        contact.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(R.drawable.final_button_pressed, shadowOf(contact.getBackground()).getCreatedFromResId());
        contact.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(R.drawable.final_button, shadowOf(contact.getBackground()).getCreatedFromResId());

        Intent email = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The cc, subject and body stay empty, yet each is still written into the mailto query.
        assertEquals("mailto:contact@feedback.example?cc=&subject=&body=", email.getDataString());
    }
}
