/*
 * Stand-in for the Google Mobile Ads listener (an ad service, not rebuilt here): the stand-in never
 * loads an ad, so none of these is ever called by it.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
