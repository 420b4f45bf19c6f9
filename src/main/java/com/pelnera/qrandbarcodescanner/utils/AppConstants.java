/*
 * Static helpers: one checks for a connected network, one loads a banner ad into a given AdView,
 * and the rest are fixed link strings and a folder name.
 */
package com.pelnera.qrandbarcodescanner.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AppConstants {

    public static boolean checkInternetConnection(Context context) {

        ConnectivityManager con_manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means there is no default connection, so the method reports false;
        // otherwise the network must be both available and connected.
        if (con_manager.getActiveNetworkInfo() != null
                && con_manager.getActiveNetworkInfo().isAvailable()
                && con_manager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            System.out.println("Internet Connection Not Present");
            return false;
        }
    }

    /**
     * Loads a banner request into the given view.
     */
    public static void codeForBannerAd(Activity activity, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static String developer_id_link = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String privacy_policy = "https://scanner-app.example/privacy-policy/";
    public static String tos = "https://scanner-app.example/terms-of-services/";

    public static String PARENT_DIRECTORY = "QR Code";
}
