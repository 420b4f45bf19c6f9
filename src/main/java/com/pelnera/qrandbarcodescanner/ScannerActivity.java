/*
 * A camera screen that decodes QR codes and barcodes with a ZXing scanner view, with controls for
 * flash, autofocus, front or back camera and zoom. It can also decode a still image picked from
 * the gallery. Camera and gallery results both go through handleResult, which classifies the text
 * with ZXing's result parser, stores a history row and opens ScanResultActivity, either directly
 * or after an interstitial ad closes. Flash, autofocus and camera id live in fields, survive
 * recreation through the saved-instance bundle, and are pushed to the view when onResume starts
 * the camera; onPause stops it. A shared flag locks the zoom controls while the camera is being
 * switched.
 */
package com.pelnera.qrandbarcodescanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;
import com.pelnera.qrandbarcodescanner.utils.AppConstants;
import com.pelnera.qrandbarcodescanner.utils.CustomScannerView;
import com.pelnera.qrandbarcodescanner.utils.PermissionDetails;
import com.pelnera.qrandbarcodescanner.utils.SettingFunction;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    /**
     * Bundle keys written by onSaveInstanceState and read back by setConfig, so the two must use
     * the same strings.
     */
    private static final String SET_FlASH = "SET_FlASH";
    private static final String SET_AUTO_FOCUS_STATE = "SET_AUTO_FOCUS_STATE";
    private static final String SET_CAMERA_ID = "SET_CAMERA_ID";
    /**
     * Request code passed to requestPermissions in onResume and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    private Activity activity;
    private Context context;
    private static final Pattern pattern = Pattern.compile("[^A-Za-z0-9]");

    private boolean flash;
    private boolean autoFocus;
    private ImageButton setflash, setAutoFocus, setReverseCamera, setImageFromGallary;
    private ViewGroup scanFrame;
    private Camera mCamera;
    /**
     * Camera index handed to startCamera; -1 is the starting value, and setReverseCamerafun turns
     * any value other than 1 into 1.
     */
    private int cameraId = -1;
    /**
     * Set when the camera permission is requested and cleared in onStop, so each visit asks at
     * most once.
     */
    private boolean cameraAsked;

    private CustomScannerView zXingScannerView;
    InterstitialAd mInterstitialAd,interstitialAd;
    /**
     * handleBool blocks repeat camera-switch presses while the switch timer runs. tick_handle
     * makes that timer switch only once. plusB locks both zoom buttons and the seek bar during the
     * switch.
     */
    boolean handleBool=false,tick_handle,plusB,minusB,seekB,openLink,beepValue,copy,vibrate,fullscreenadclose;
    SharedPreferences prefs;
    AdView adView;
    /**
     * Formats history timestamps as day, short month name, four-digit year, then 12-hour time with
     * an AM/PM marker.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
    /**
     * scan_result and codeType hold the last decoded text and its parsed type name. d1 to d3 carry
     * per-type details to the result screen as SCAN_RESULT1 to SCAN_RESULT3, and d4 goes only to
     * saveData.
     */
    String scan_result,codeType,d1,d2,d3,d4,d5,d6;
    ImageView image;
    private SeekBar zoomSeekbar;
    ImageButton plus,minus;
    /**
     * Drawable id of the history icon chosen in handleResult for the current type; it is stored
     * with the row and sent as the ICON extra.
     */
    int formate_typeicon;
    SurfaceView surfaceView;
    @Override
    protected void onCreate(final Bundle state) {
        super.onCreate(state);
        setVar();
        setView();
        setConfig(state);
        setListeners();
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // plusB is true during a camera switch, so presses are ignored until the timer
                // finishes.
                if (!plusB) {
                    // SeekBar clamps progress to its range, so at the maximum of 30 this stays 30.
                    // The change also fires onProgressChanged, which applies the zoom as well.
                    zoomSeekbar.setProgress(zoomSeekbar.getProgress() + 1);

                    try {
                        // The parameters are read before the null checks, so a missing camera
                        // surfaces as an exception that the catch below logs. Zoom is applied only
                        // below the camera's maximum; with a maximum of 10, progress 10 is skipped
                        // and the camera stays at 9.
                        if (zXingScannerView.getCamera().getParameters() != null &&
                                zXingScannerView != null && zXingScannerView.getCamera() != null &&
                                zoomSeekbar.getProgress() < zXingScannerView.getCamera().getParameters().getMaxZoom()) {
                            Camera.Parameters params = zXingScannerView.getCamera().getParameters();
                            params.setZoom(zoomSeekbar.getProgress());
                            zXingScannerView.getCamera().setParameters(params);
                        }
                    } catch (Exception e) {
                        Log.d("NullP", e.getMessage());
                    }
                }
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the same lock flag as the plus button, so both buttons are disabled
                // during a camera switch.
                if (!plusB) {
                    // At progress 0, SeekBar clamps the value at 0, so repeated presses do not go
                    // negative.
                    zoomSeekbar.setProgress(zoomSeekbar.getProgress() - 1);
                    try {
                        if (zXingScannerView.getCamera().getParameters() != null &&
                                zXingScannerView != null && zXingScannerView.getCamera() != null &&
                                zoomSeekbar.getProgress() < zXingScannerView.getCamera().getParameters().getMaxZoom()) {
                            Camera.Parameters params = zXingScannerView.getCamera().getParameters();
                            params.setZoom(zoomSeekbar.getProgress());
                            zXingScannerView.getCamera().setParameters(params);
                        }
                    } catch (Exception e) {
                        Log.d("NullP", e.getMessage());
                    }
                }
            }
        });
    }

    private void setVar() {
        activity = this;
        context = getApplicationContext();
    }

    private void setView() {
        // Reads the behaviour preferences once per creation; VIBRATE defaults to on, and BEEP and
        // COPY default to off, so later changes apply only to a new instance.
        setContentView(R.layout.scanner_layout);
        scanFrame = (ViewGroup) findViewById(R.id.content_frame);
        setflash = (ImageButton) findViewById(R.id.flash_light_BT);
        setAutoFocus = (ImageButton) findViewById(R.id.focus_camera_BT);
        setReverseCamera = (ImageButton) findViewById(R.id.reverse_camera_BT);
        setImageFromGallary= (ImageButton) findViewById(R.id.pic_imagefromgallary_BT);

        zoomSeekbar = (SeekBar) findViewById(R.id.zoom_seekbar);
        plus = (ImageButton) findViewById(R.id.plus);
        minus = (ImageButton) findViewById(R.id.minus);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.scan));
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        openLink = prefs.getBoolean("OPENLINK", false);
        vibrate = prefs.getBoolean("VIBRATE", true);
        beepValue = prefs.getBoolean("BEEP", false);
        copy = prefs.getBoolean("COPY", false);
        adView = (AdView) findViewById(R.id.adView);
        // The banner is shown only when AppConstants reports an internet connection at creation
        // time.
        AppConstants.codeForBannerAd(this, adView);
        if (AppConstants.checkInternetConnection(this)) {
            adView.setVisibility(View.VISIBLE);
        }else {
            adView.setVisibility(View.GONE);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // This interstitial serves the first scan after creation; onPause clears the field and
        // onStop builds a replacement with the same listener.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the ad is the way forward to the result screen once the ad is shown. The
                // extras built here must use the same keys as the intents in showInterstitialAd
                // and handleResult, and in onStop's listener.
                if (!scan_result.equals(null)) {
                    Intent intent = new Intent(ScannerActivity.this, ScanResultActivity.class);
                    intent.putExtra("SCAN_RESULT", scan_result);
                    intent.putExtra("SCAN_RESULT1",d1);
                    intent.putExtra("SCAN_RESULT2",d2);
                    intent.putExtra("SCAN_RESULT3",d3);
                    intent.putExtra("SCAN_FORMATE", codeType);
                    intent.putExtra("ICON", formate_typeicon);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(ScannerActivity.this, "No QR & Barcode detected", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }


        });
    }

    //full screen inertertial ads....
    public void showInterstitialAd() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (!scan_result.equals(null)) {
                Intent intent = new Intent(ScannerActivity.this, ScanResultActivity.class);
                intent.putExtra("SCAN_RESULT", scan_result);
                intent.putExtra("SCAN_RESULT1",d1);
                intent.putExtra("SCAN_RESULT2",d2);
                intent.putExtra("SCAN_RESULT3",d3);
                intent.putExtra("SCAN_FORMATE", codeType);
                intent.putExtra("ICON", formate_typeicon);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(ScannerActivity.this, "No QR & Barcode detected", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void setConfig(Bundle state) {
        // A non-null bundle means the activity is being recreated, so the last flash, focus and
        // camera choices are restored; otherwise flash starts off, autofocus on and the camera id
        // at -1.
        if (state != null) {
            flash = state.getBoolean(SET_FlASH, false);
            autoFocus = state.getBoolean(SET_AUTO_FOCUS_STATE, true);
            cameraId = state.getInt(SET_CAMERA_ID, -1);
        } else {
            flash = false;
            autoFocus = true;
            cameraId = -1;
        }

        // The scanner view is built in code and added to the layout frame; every later camera call
        // goes through this instance.
        zXingScannerView = new CustomScannerView(this);
        scanFrame.addView(zXingScannerView);

    }

    private void setListeners() {

        setflash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFlashfun();
            }
        });
        setAutoFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAutoFocusfun();
            }
        });
        setReverseCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setReverseCamerafun();
            }
        });
        setImageFromGallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only if PermissionDetails reports the permission as granted.
                // Request code 2 is the one onActivityResult checks.
                if (PermissionDetails.permissionGranted(activity, PermissionDetails.REQUEST_SD_WRITE_PERMISSIONS, 112)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                    } catch (Exception e) {
                        Log.d("NullP", e.getMessage());
                    }
                }
            }
        });
        // Fixed range 0 to 30 for zoom steps; levels at or above the camera's own maximum are not
        // applied.
        zoomSeekbar.setMax(30);
        zoomSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Runs for user drags and for setProgress calls from the plus and minus
                    // buttons. While plusB is set during a camera switch, nothing is applied here,
                    // so the switch can reset zoom itself.
                    if (!plusB && zXingScannerView.getCamera() != null) {
                        seekBar.getProgressDrawable().setColorFilter
                                (getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                        if (zXingScannerView != null && zXingScannerView.getCamera().getParameters().isZoomSupported() && progress < zXingScannerView.getCamera().getParameters().getMaxZoom()) {
                            Camera.Parameters params = zXingScannerView.getCamera().getParameters();
                            params.setZoom(progress);
                            zXingScannerView.getCamera().setParameters(params);
                        }
                    }
                } catch (Exception e) {
                    Log.d("NullP", e.getMessage());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    private void setFlashfun() {
        // The flag flips before the view call, so if the view throws, the flag and icon still show
        // the new state.
        flash = !flash;
        try {
            if (flash) {
                setflash.setBackgroundResource(R.drawable.flash);
            } else {
                setflash.setBackgroundResource(R.drawable.flash_off);
            }
            zXingScannerView.setFlash(flash);
        } catch (Exception e) {
            Log.d("Exception", "message" + e);
        }
    }

    private void setReverseCamerafun() {
        // Presses made while a switch timer is running are ignored.
        if (!handleBool) {
            // A two-second timer with one-second ticks. CountDownTimer calls onTick right after
            // start, so the switch happens at once, and the locks stay set until onFinish.
            CountDownTimer tm = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) {
                    handleBool = true;
                    plusB = true;
                    // Later ticks see tick_handle set and skip, so the camera is switched only
                    // once per press.
                    if (!tick_handle) {
                        tick_handle = true;
                        try {

                            // The current camera is released before the other one is opened.
                            zXingScannerView.stopCamera();
                            // Toggles between the two ids: starting from -1 or 0 the next id is 1
                            // with the front icon, and from 1 it is 0 with the back icon.
                            if (cameraId == 1) {
                                cameraId = 0;
                                setReverseCamera.setBackgroundResource(R.drawable.camera_back);
                            } else {
                                cameraId = 1;
                                setReverseCamera.setBackgroundResource(R.drawable.camera_front);
                            }
                            zXingScannerView.startCamera(cameraId);
                            // plusB is already set, so onProgressChanged skips this change; zoom 0
                            // is written to the new camera directly below.
                            zoomSeekbar.setProgress(0);
                            Camera.Parameters params = zXingScannerView.getCamera().getParameters();
                            params.setZoom(0);
                            zXingScannerView.getCamera().setParameters(params);
                        } catch (Exception e) {
                            Log.d("forntbackissue", "value"+e.getMessage());
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Clears all three flags, so the switch button and zoom controls work again.
                    handleBool = false;
                    tick_handle = false;
                    plusB = false;
                }
            };
            tm.start();
        }
    }

    /**
     * Reloads the interstitial that onPause cleared, so an ad may be ready when the user comes
     * back. Its listener must open the result screen the same way as the one in setView, because
     * closing the ad is the only path forward once it is shown. The next visit may ask for the
     * camera again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d("SCANGALLARY", "Activity call stop");
        cameraAsked = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (!scan_result.equals(null)) {
                    Intent intent = new Intent(ScannerActivity.this, ScanResultActivity.class);
                    intent.putExtra("SCAN_RESULT", scan_result);
                    intent.putExtra("SCAN_RESULT1",d1);
                    intent.putExtra("SCAN_RESULT2",d2);
                    intent.putExtra("SCAN_RESULT3",d3);
                    intent.putExtra("SCAN_FORMATE", codeType);
                    intent.putExtra("ICON", formate_typeicon);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(ScannerActivity.this, "No QR & Barcode detected", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }


        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("SCANGALLARY", "Activity call destroy");
        // Drops the reference to the ad that onStop may have loaded.
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
    }

    private void setAutoFocusfun() {
        try {
            // Flips the flag and its icon together; the new value is then applied to the view and
            // saved by onSaveInstanceState.
            if (autoFocus) {
                autoFocus = false;
                setAutoFocus.setBackgroundResource(R.drawable.focus_disabled);
            } else {
                autoFocus = true;
                setAutoFocus.setBackgroundResource(R.drawable.focus);
            }
            zXingScannerView.setAutoFocus(autoFocus);
        } catch (Exception e) {
            Log.d("Exception", "message" + e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Scan Result", "scan pause");
        Log.d("SCANGALLARY", "Activity call pause");
        // Releases the camera while the screen is hidden; onResume reopens it through setScanner.
        zXingScannerView.stopCamera();
        // Clearing the field means a scan made before the next onStop finds no ad, and
        // showInterstitialAd opens the result screen directly.
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
    }

    /**
     * True only when the permission is already granted; it does not ask the user.
     */
    private boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the camera request code is handled; other codes fall through.
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

    /**
     * The camera starts only here and only with the permission granted. When the system permission
     * dialog closes, the activity resumes again, so a fresh grant is picked up by this same check.
     * That is why onRequestPermissionsResult takes no action. The camera is asked for once until
     * onStop, so the resume after a denial does not ask again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("Scan Result", "scan resume");
        Log.d("SCANGALLARY", "Activity call resume");
        if (checkPermission(android.Manifest.permission.CAMERA)) {
            try {
                setScanner();
            } catch (Exception e) {
                Log.d("NullP", e.getMessage());
            }
        } else {
            Toast.makeText(this, "Permission Camera denied", Toast.LENGTH_SHORT).show();
            if (!cameraAsked) {
                cameraAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("SCANGALLARY", "Activity call restart");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("SCANGALLARY", "Activity call start");
    }

    /**
     * Runs on every resume. Flash, autofocus and camera id keep their saved values, and the flash
     * icon is set to match the flag.
     */
    private void setScanner() {
        // Called only from onResume once the camera permission is granted. The result handler is
        // set after startCamera, so decoded frames come back to handleResult.
        zXingScannerView.setAspectTolerance(0.5f);
        zXingScannerView.startCamera(cameraId);
        zXingScannerView.setResultHandler(this);
        zXingScannerView.setFlash(flash);
        setflash.setBackgroundResource(flash ? R.drawable.flash : R.drawable.flash_off);
        zXingScannerView.setAutoFocus(autoFocus);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        Log.d("Scan Result", "scan outState");
        state.putBoolean(SET_FlASH, flash);
        state.putBoolean(SET_AUTO_FOCUS_STATE, autoFocus);
        state.putInt(SET_CAMERA_ID, cameraId);
    }

    @Override
    public void handleResult(Result result) {
        Log.d("scan_result", "result 1" + result.getText());
        // The preference flags go to SettingFunction, which receives them along with the activity
        // for vibrating, beeping and copying.
        SettingFunction.vibrateDevice(ScannerActivity.this, vibrate);
        SettingFunction.beep(ScannerActivity.this, beepValue);
       // The type is the name of ZXing's parsed-result type, such as URI, TEXT or WIFI. All of the
       // equals checks below compare against these names.
       codeType = ResultParser.parseResult(result).getType().toString();
        // The display text is trimmed and becomes SCAN_RESULT and the main history value.
        scan_result = ResultParser.parseResult(result).getDisplayResult().trim();
        SettingFunction.copyTextToClipboard(ScannerActivity.this, scan_result, copy);
        ParsedResult parsedResult = ResultParser.parseResult(result);

        // URI results get the web-link icon.
        if (codeType.equals("URI")){
            if (!scan_result.contains("")){
                scan_result =  ""+result.getText();
            }
            formate_typeicon = R.drawable.weblink_history;
        }

        if (codeType.equals("TEXT")) {
            formate_typeicon = R.drawable.text_history;

        }


        if (codeType.equals("EMAIL_ADDRESS")) {
            formate_typeicon = R.drawable.email_history;
            EmailAddressParsedResult emailAddressParsedResult = (EmailAddressParsedResult) parsedResult;
            d1 = Arrays.toString(emailAddressParsedResult.getTos()).replace("[", "").replace("]", "").trim();
            d2 = Arrays.toString(new String[]{emailAddressParsedResult.getSubject()}).replace("[", "").replace("]", "").trim();
            d3 = Arrays.toString(new String[]{emailAddressParsedResult.getBody()}).replace("[", "").replace("]", "").trim();
        }

        if (codeType.equals("TEL")) {
            formate_typeicon = R.drawable.phone_history;
        }

        // d1 holds the comma-joined numbers and d2 the message body.
        if (codeType.equals("SMS")) {
            formate_typeicon = R.drawable.sms_history;
            SMSParsedResult smsParsedResult = (SMSParsedResult) parsedResult;
            d1 = Arrays.toString(smsParsedResult.getNumbers()).replace("[", "").replace("]", "").trim();
            d2 = Arrays.toString(new String[]{smsParsedResult.getBody()}).replace("[", "").replace("]", "").trim();
        }

        // The order is fixed: d1 is the encryption type, d2 the network name and d3 the password.
        // The result screen receives them as SCAN_RESULT1 to SCAN_RESULT3 in that order.
        if (codeType.equals("WIFI")) {
            formate_typeicon = R.drawable.wifi_history;
            WifiParsedResult wifiParsedResult = (WifiParsedResult) parsedResult;
            d1 = Arrays.toString(new String[]{wifiParsedResult.getNetworkEncryption()}).replace("[", "").replace("]", "").trim();
            d2 = Arrays.toString(new String[]{wifiParsedResult.getSsid()}).replace("[", "").replace("]", "").trim();
            d3 = Arrays.toString(new String[]{wifiParsedResult.getPassword()}).replace("[", "").replace("]", "").trim();
        }

        // For contacts, d1 holds the names, d2 the phone numbers and d3 the emails, each joined as
        // a comma-separated list.
        if (codeType.equals("ADDRESSBOOK")) {
            formate_typeicon = R.drawable.contact_history;
            AddressBookParsedResult addressBookParsedResult = (AddressBookParsedResult) parsedResult;
            d2 = Arrays.toString(addressBookParsedResult.getPhoneNumbers()).replace("[", "").replace("]", "").trim();
            d1 = Arrays.toString(addressBookParsedResult.getNames()).replace("[", "").replace("]", "").trim();
            d3 = Arrays.toString(addressBookParsedResult.getEmails()).replace("[", "").replace("]", "").trim();
        }

        if (codeType.equals("PRODUCT")) {
            formate_typeicon = R.drawable.product_icon_history;
        }

        // Types not listed, such as GEO, CALENDAR or ISBN, get the product icon, so
        // formate_typeicon always holds a drawable id before saving.
        if (codeType.equals("TEXT") || codeType.equals("CLIPBOARD") || codeType.equals("URI")
                || codeType.equals("TEL") || codeType.equals("WIFI") || codeType.equals("SMS")
                || codeType.equals("EMAIL_ADDRESS") || codeType.equals("ADDRESSBOOK")
                || codeType.equals("PRODUCT")) {

        } else {
            formate_typeicon = R.drawable.product_icon_history;
        }
        // Every decoded result is written to history before any navigation, whether or not the ad
        // is shown.
        saveData(result.getBarcodeFormat(), codeType, scan_result, d1, d2, d3, d4, formate_typeicon);

        // Online, the route goes through showInterstitialAd; offline, the result screen opens at
        // once.
        if (AppConstants.checkInternetConnection(this)) {
            showInterstitialAd();
        } else {
            if (!result.getText().equals(null)) {
                Intent intent = new Intent(ScannerActivity.this, ScanResultActivity.class);
                intent.putExtra("SCAN_RESULT", scan_result);
                intent.putExtra("SCAN_RESULT1",d1);
                intent.putExtra("SCAN_RESULT2",d2);
                intent.putExtra("SCAN_RESULT3",d3);
                intent.putExtra("SCAN_FORMATE", codeType);
                intent.putExtra("ICON", formate_typeicon);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(ScannerActivity.this, "No QR & Barcode detected", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the gallery picker started with request code 2 is handled;
        // a cancelled pick does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                Uri selectedImage = data.getData();
                InputStream imageStream = null;
                try {
                    // If the stream cannot be opened, the error is printed and imageStream stays
                    // null, so decoding below yields no bitmap and the toast is shown.
                    imageStream = context.getContentResolver().openInputStream(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                final Bitmap bmp = BitmapFactory.decodeStream(imageStream);
                try {
                    // The stream is closed as soon as the bitmap is decoded, because decoding has
                    // already read it.
                    if (imageStream != null) imageStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bmp == null) {
                    Toast.makeText(ScannerActivity.this, "No QR & Barcode detected", Toast.LENGTH_LONG).show();
                    return;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 20, bytes);
                // A decoded gallery image takes the same path as a camera frame through
                // handleResult, including history and the ad.
                Result result = scanQRBarcodeImage(bmp);
                if (result != null) {
                    handleResult(result);
                } else {
                    Toast.makeText(ScannerActivity.this, "No QR & Barcode detected", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Decodes one still bitmap and returns the result, or null when nothing is found or decoding
     * fails. ZXing signals "no code" by throwing, and the catch below turns that into null.
     */
    public Result scanQRBarcodeImage(Bitmap bMap) {
        // The whole image is copied into ARGB ints, one per pixel; a 1000 by 800 image needs
        // 800,000 ints, about 3.2 MB.
        int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        // MultiFormatReader tries each supported barcode format, so the caller does not need to
        // know the type in advance.
        Reader reader = new MultiFormatReader();
        Result result = null;
        try {
            result = reader.decode(bitmap);
        } catch (Exception e) {
            Log.e("QrTest", "Error decoding barcode", e);
        }
        return result;
    }

    /**
     * Shows a one-button dialog; OK has no listener, so pressing it only closes the dialog.
     */
    public void setAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ScannerActivity.this);
        builder.setMessage("No QR & Barcode detect.");
        builder.setPositiveButton("OK", null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Stores one history row: codeType, the five data strings (scan text, then d1 to d4), null,
     * the formatted current time and the icon id. barcodeFormat is accepted but not written.
     */
    public void saveData(BarcodeFormat barcodeFormat, String codeType, String data1, String data2, String data3, String data4, String data5, int formate_icon) {
        Databasehandlerclass databasehandlerclass = new Databasehandlerclass(ScannerActivity.this);
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        String current_date = sdfDate.format(date);
        Log.d("tester", "current date" + current_date);
        databasehandlerclass.addhistorydata(codeType, data1, data2, data3, data4, data5, null, current_date, formate_icon);
    }

    /**
     * Renders content as a 400 by 400 code in the given format and returns it as PNG bytes, or
     * null if encoding or rendering throws.
     */
    public byte[] GenerateQRBarCodeimage(String content, BarcodeFormat barcodeFormat) {
        byte[] byteArray = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(content, barcodeFormat, 400, 400);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            byteArray = getByte(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    /**
     * PNG is lossless, so the quality argument has no effect and the bytes hold the exact pixels
     * of the bitmap.
     */
    public static byte[] getByte(Bitmap bmp) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, stream);
        byte[] byteArray = stream.toByteArray();
        return byteArray;
    }

    public void refreshCamera() {
        if (surfaceView.getHolder().getSurface() == null) {
            return;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
