/*
 * Shows a feedback screen with a banner ad and a contact button that opens a mail composer.
 * onCreate sets up the ad and hides it when AppConstants reports no connection, and the pause,
 * resume and destroy callbacks forward to that same ad view. Touching the contact area swaps its
 * background on press and release. Release then calls sendEmail, which builds a mailto URI and
 * starts an ACTION_SENDTO intent.
 */
package com.pelnera.qrandbarcodescanner;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.pelnera.qrandbarcodescanner.utils.AppConstants;

public class FeedbackActivity extends AppCompatActivity {

    RelativeLayout rl_contact_us;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.leave_feedback));

        rl_contact_us = (RelativeLayout)findViewById(R.id.rl_contact_us);
        adView = (AdView)findViewById(R.id.adView);
        AppConstants.codeForBannerAd(FeedbackActivity.this, adView);
        // codeForBannerAd has already run either way, so this check only decides whether the ad
        // view takes up space.
        if (AppConstants.checkInternetConnection(FeedbackActivity.this)) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
        rl_contact_us.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                // Returning true on ACTION_DOWN claims the gesture so that ACTION_UP reaches this
                // listener. ACTION_CANCEL falls through to return false without restoring the
                // normal background.
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        rl_contact_us.setBackground(getResources().getDrawable(R.drawable.final_button_pressed));
                        return true;
                    case MotionEvent.ACTION_UP:
                        rl_contact_us.setBackground(getResources().getDrawable(R.drawable.final_button));
                        sendEmail();
                        return true;
                }
                return false;
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    protected void sendEmail() {

        String subject = "";
        String body = "";
        String to="contact@feedback.example";
        String cc = "";
        // Subject, body and cc are all empty, so the composer opens with only the recipient filled
        // in, from a URI of the form mailto:<to>?cc=&subject=&body=.
        String uriText = "mailto:" + to +
                "?cc=" + cc +
                "&subject=" + Uri.encode(subject) +
                "&body=" + Uri.encode(body);

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(uriText));

        // With no mail app installed the user is told so.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException mNFE) {
            Toast.makeText(this, "No email app found", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
