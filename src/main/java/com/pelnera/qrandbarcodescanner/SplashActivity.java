/*
 * Schedules a SplashActivityLambda holding this activity on the main looper after SPLASH_TIME.
 * openMainScreen finishes the splash after starting Main2Activity, so back from the main screen
 * doesn't return here.
 */
package com.pelnera.qrandbarcodescanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnera.qrandbarcodescanner.utils.SplashActivityLambda;

/**
 * Launcher screen: shows the splash for about two seconds, then opens Main2Activity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Milliseconds, as postDelayed expects.
     */
    private static final long SPLASH_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashActivityLambda(this), SPLASH_TIME);
    }

    public void openMainScreen() {
        startActivity(new Intent(SplashActivity.this, Main2Activity.class));
        finish();
    }
}
