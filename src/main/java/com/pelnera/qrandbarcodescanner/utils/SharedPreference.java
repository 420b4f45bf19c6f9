package com.pelnera.qrandbarcodescanner.utils;

/**
 * Only used as a field type; the settings themselves live in the default SharedPreferences.
 */
public class SharedPreference {
}
