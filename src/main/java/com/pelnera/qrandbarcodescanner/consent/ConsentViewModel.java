/*
 * Reads the stored flag once at construction, defaulting to false when absent, and exposes it as
 * LiveData. setConsentAcceptStatus writes the preference first and then updates the LiveData.
 * Because the view model is scoped to the activity, the value survives configuration changes
 * without being reread.
 */
package com.pelnera.qrandbarcodescanner.consent;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether the user has accepted the consent popup; the answer is kept in the default preferences.
 */
public class ConsentViewModel extends AndroidViewModel {

    private static final String CONSENT_ACCEPTED = "CONSENT_ACCEPTED";

    private final SharedPreferences prefs;
    private final MutableLiveData<Boolean> consentAcceptStatus;

    public ConsentViewModel(@NonNull Application application) {
        super(application);
        prefs = PreferenceManager.getDefaultSharedPreferences(application);
        consentAcceptStatus = new MutableLiveData<>(prefs.getBoolean(CONSENT_ACCEPTED, false));
    }

    public MutableLiveData<Boolean> getConsentAcceptStatus() {
        return consentAcceptStatus;
    }

    public void setConsentAcceptStatus(boolean accepted) {
        // commit writes synchronously, so the choice is on disk before observers see it; setValue
        // must run on the main thread.
        prefs.edit().putBoolean(CONSENT_ACCEPTED, accepted).commit();
        consentAcceptStatus.setValue(accepted);
    }
}
