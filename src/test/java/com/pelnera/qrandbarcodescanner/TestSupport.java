package com.pelnera.qrandbarcodescanner;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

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

    /** The first view of the given type in the tree under root, or null. */
    static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findView(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A fresh start with the consent popup already accepted, as on every start after the first. */
    static void startWithConsent() throws Exception {
        resetViewModelFactory();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("CONSENT_ACCEPTED", true).commit();
    }
}
