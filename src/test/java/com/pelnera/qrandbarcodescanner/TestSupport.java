package com.pelnera.qrandbarcodescanner;

import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Set-up shared by the tests. */
final class TestSupport {

    private TestSupport() {
    }

    /**
     * androidx keeps the Application of the first ViewModel it makes in a static factory; each
     * Robolectric test has its own Application, so every test starts without that factory.
     */
    static void resetViewModelFactory() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A fresh start with the consent popup already accepted, as on every start after the first. */
    static void startWithConsent() throws Exception {
        resetViewModelFactory();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("CONSENT_ACCEPTED", true).commit();
    }
}
