/*
 * A Runnable that holds a SplashActivity and calls its openMainScreen when run, so the call can be
 * posted or delayed.
 */
package com.pelnera.qrandbarcodescanner.utils;

import com.pelnera.qrandbarcodescanner.SplashActivity;

public class SplashActivityLambda implements Runnable {
    private final SplashActivity activity;

    public SplashActivityLambda(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openMainScreen();
    }
}
