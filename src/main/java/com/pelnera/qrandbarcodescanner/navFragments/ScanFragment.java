/*
 * Runs a live camera scanner for QR codes and barcodes, and also decodes codes from images the
 * user picks from the photo picker. onCreateView builds the views, reads the preference flags,
 * restores the flash, focus and camera state, and attaches a new scanner view. onResume starts the
 * camera and registers this fragment as the result handler, and onPause stops it. Camera scans and
 * picked images both go through handleResult, which classifies the text with ZXing's ResultParser,
 * stores it through saveData and opens the history result screen. While the camera is being
 * switched, the plusB flag keeps the zoom controls from touching the camera.
 */
package com.pelnera.qrandbarcodescanner.navFragments;

import android.Manifest;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.ScanHistoryResultActivity;
import com.pelnera.qrandbarcodescanner.ScanResultActivity;
import com.pelnera.qrandbarcodescanner.consent.ConsentViewModel;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;
import com.pelnera.qrandbarcodescanner.utils.CustomScannerView;
import com.pelnera.qrandbarcodescanner.utils.SettingFunction;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The scanner view calls handleResult on this fragment for each decoded frame, once setScanner has
 * registered it with setResultHandler.
 */
public class ScanFragment extends Fragment implements ZXingScannerView.ResultHandler {

    /**
     * Filled by handleResult and read back when building the result intents. Only the branch for
     * the matching type assigns the detail fields, so a type with no branch keeps whatever an
     * earlier call stored.
     */
    String scan_result;
    String detail1 ;
    String detail2 ;
    String detail3 ;
    String detail4 ;
    String detail5 ;
    String detail6 ;
    /**
     * Drawable resource id picked per parsed type in handleResult. It is saved with the history
     * row and sent to the result screen as "ICON".
     */
    int formate_typeicon;
    String codeType;


    private static final int REQUEST_CAMERA_PERMISSION = 201;


    private CustomScannerView zXingScannerView;


    /**
     * Bundle keys that onSaveInstanceState writes and setConfig reads back, so the flash, focus
     * and camera choice survive recreation.
     */
    private static final String SET_FlASH = "SET_FlASH";
    private static final String SET_AUTO_FOCUS_STATE = "SET_AUTO_FOCUS_STATE";
    private static final String SET_CAMERA_ID = "SET_CAMERA_ID";
    private boolean flash;
    private boolean autoFocus;
    /**
     * Starts at -1, which is neither facing constant. The first camera switch therefore takes the
     * else branch and goes to the front camera.
     */
    private int cameraId = -1;
    private Camera mCamera;
    private SeekBar zoomSeekbar;

    View views;
    Context context;
    Activity activity;

    ImageButton plus, minus;
    /**
     * plusB is true during a camera switch and makes all three zoom handlers skip their work.
     * handleBool is true while a switch timer is running, so further taps on the switch button are
     * ignored.
     */
    boolean plusB, minusB, seekB, handleBool;

    SurfaceView surfaceView;
    ImageView image;

    SimpleDateFormat sdfDate;

    private static final Pattern pattern = Pattern.compile("[^A-Za-z0-9]");


  /**
   * Registered in a field initializer because registerForActivityResult must be called before the
   * fragment is created. The callback gets null when the user closes the picker without choosing
   * anything.
   */
  ActivityResultLauncher<PickVisualMediaRequest> pickMedia=
           registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),result -> {
                    if(result!=null){
                        Log.d("PhotoPicker","Selected URI: "+result);
                        handlePickedImage(result);
                    }else{
                        Log.d("PhotoPicker","No media selected");
                    }

                        });

    private ImageButton setflash, setAutoFocus, setReverseCamera, setImageFromGallary;
    private ViewGroup scanFrame;
    SharedPreferences prefs;
    /**
     * openLink, vibrate, beepValue and copy are loaded from default shared preferences in setView
     * and passed to SettingFunction in handleResult.
     */
    boolean fullscreenadclose, tick_handle, copy, openLink, vibrate, beepValue;




    public  ScanFragment() {

        // Timestamp format for history rows: day, abbreviated month name, four-digit year, then
        // 12-hour time with an AM/PM marker, all in the default locale.
        sdfDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");

    }


    /**
     * Order matters here. context must be set before setView reads preferences, and setView must
     * find scanFrame before setConfig adds the scanner view to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        views = inflater.inflate(R.layout.scanner_layout, container, false);


        context = getContext();
        setHasOptionsMenu(true);
        setView();
        setConfig(savedInstanceState);
        setListeners();




        Log.d("SCANGALLARY", "Scan Activity call resume");

        // Raises the seekbar by one. setProgress clamps to 0..30 and also fires onProgressChanged,
        // and this handler then applies the same zoom directly to the camera parameters.
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!plusB) {
                    zoomSeekbar.setProgress(zoomSeekbar.getProgress() + 1);
                    try {
                        if (zXingScannerView.getCamera().getParameters() != null && zXingScannerView.getCamera() != null && zXingScannerView != null)
                        {
                            // Only zoom levels strictly below the camera's maximum are applied.
                            // With a maximum of 30, reaching progress 30 leaves the camera at zoom
                            // 29.
                            if (zoomSeekbar.getProgress() < zXingScannerView.getCamera().getParameters().getMaxZoom()) {
                                Camera.Parameters camParams = zXingScannerView.getCamera().getParameters();

                                camParams.setZoom(zoomSeekbar.getProgress());
                                zXingScannerView.getCamera().setParameters(camParams);
                            }

                        }
                    } catch (Exception e) {
                        // The catch covers a camera that is not open yet, or parameters that
                        // cannot be read or set. The tap then only moves the seekbar.
                        Log.d("NullP", "" + e.getMessage());
                    }
                }
            }
        });


        // Mirror of the plus button. Lowering from 0 stays at 0 because setProgress clamps, and it
        // is blocked by the same plusB flag during a camera switch.
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!plusB) {
                    zoomSeekbar.setProgress(zoomSeekbar.getProgress() - 1);
                    try {
                        if (zXingScannerView.getCamera().getParameters() != null && zXingScannerView.getCamera() != null && zXingScannerView != null) {
                            if (zoomSeekbar.getProgress() < zXingScannerView.getCamera().getParameters().getMaxZoom()) {
                                Camera.Parameters camParams = zXingScannerView.getCamera().getParameters();

                                camParams.setZoom(zoomSeekbar.getProgress());
                                zXingScannerView.getCamera().setParameters(camParams);
                            }
                        }
                    } catch (Exception e) {
                        Log.d("NullP", e.getMessage());
                    }

                }
            }
        });


        return views;
    }

    /**
     * Looks up the buttons, seekbar and frame from the inflated layout. It reads preferences with
     * defaults: vibrate on, beep, copy and open-link off.
     */
    private void setView() {
        scanFrame = (ViewGroup) views.findViewById(R.id.content_frame);
        setflash = (ImageButton) views.findViewById(R.id.flash_light_BT);
        setAutoFocus = (ImageButton) views.findViewById(R.id.focus_camera_BT);
        setReverseCamera = (ImageButton) views.findViewById(R.id.reverse_camera_BT);
        setImageFromGallary = (ImageButton) views.findViewById(R.id.pic_imagefromgallary_BT);

        zoomSeekbar = views.findViewById(R.id.zoom_seekbar);
        plus = views.findViewById(R.id.plus);
        minus = views.findViewById(R.id.minus);

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        openLink = prefs.getBoolean("OPENLINK", false);
        vibrate = prefs.getBoolean("VIBRATE", true);
        beepValue = prefs.getBoolean("BEEP", false);
        copy = prefs.getBoolean("COPY", false);


    }
    /**
     * Sends the last parsed result and its first three details to ScanResultActivity, using the
     * same extra keys as handleResult, then finishes the host activity.
     */
    public void showInterstitialAd(){


        if (!(scan_result.equals(null))) {
            Intent intent = new Intent(getActivity(), ScanResultActivity.class);
            intent.putExtra("SCAN_RESULT", scan_result);
            intent.putExtra("SCAN_RESULT1", detail1);
            intent.putExtra("SCAN_RESULT2", detail2);
            intent.putExtra("SCAN_RESULT3", detail3);
            intent.putExtra("SCAN_FORMATE", codeType);
            intent.putExtra("ICON", formate_typeicon);
            startActivity(intent);
            // Finishing the host removes it from the back stack, so leaving the result screen does
            // not return to this scanner.
            getActivity().finish();

        } else {
            Toast toast = Toast.makeText(getActivity(), "No QR & Barcode detected", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * With a saved bundle, it restores flash, focus and camera id with the same defaults as a
     * fresh start: flash off, focus on, camera -1. A new scanner view is created and attached on
     * each call, and the camera itself is only started later in onResume.
     */
    private void setConfig(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            flash = savedInstanceState.getBoolean(SET_FlASH, false);
            autoFocus = savedInstanceState.getBoolean(SET_AUTO_FOCUS_STATE, true);
            cameraId = savedInstanceState.getInt(SET_CAMERA_ID, -1);
        } else {
            flash = false;
            autoFocus = true;
            cameraId = -1;
        }


        zXingScannerView = new CustomScannerView(context);
        scanFrame.addView(zXingScannerView);

    }


    /**
     * Wires the flash, focus, camera-switch and gallery buttons, and sets up the zoom seekbar.
     */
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
            public void onClick(View view) {
                setReverseCamerafun();
            }
        });
        setImageFromGallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
// Launch the photo picker and let the user choose only images.
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            }

        });


        // The seekbar range of 0..30 is fixed and does not depend on the camera. Values at or
        // above the camera's getMaxZoom are never applied (see the check below).
        zoomSeekbar.setMax(30);
        zoomSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                try {
                    // Skips the zoom while plusB is set, so setProgress(0) during a camera switch
                    // does not act on a camera that is being reopened.
                    if (!plusB && zXingScannerView.getCamera() != null) {

                        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

                        // Zoom is applied only when the open camera reports zoom support;
                        // otherwise the seekbar moves without effect.
                        if (zXingScannerView != null && zXingScannerView.getCamera().getParameters().isZoomSupported()) {
                            if (progress < zXingScannerView.getCamera().getParameters().getMaxZoom()) {
                                Camera.Parameters camParams = zXingScannerView.getCamera().getParameters();

                                camParams.setZoom(progress);
                                zXingScannerView.getCamera().setParameters(camParams);

                            }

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


    /**
     * Flips the flag before updating the icon and the scanner. If the camera call throws, the flag
     * keeps the new value, and setScanner applies it on the next resume.
     */
    private void setFlashfun() {
        flash = !flash;
        try {
            if (flash) {
                setflash.setBackgroundResource(R.drawable.flash);
            }else {
                setflash.setBackgroundResource(R.drawable.flash_off);
            }
            if (zXingScannerView.getCamera().getParameters() != null) {
                zXingScannerView.setFlash(flash);
            }

        } catch (Exception e) {

            Log.d("Exception", "message" + e);

        }
    }

    /**
     * Switches between front and back cameras with a 2-second guard. The first onTick runs right
     * after start, and tick_handle makes sure the switch happens in only that first tick.
     * handleBool drops taps and plusB blocks zoom until onFinish clears all three flags.
     */
    private void setReverseCamerafun() {

        if (!handleBool) {
            new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    handleBool = true;
                    plusB = true;
                    if (!tick_handle) {
                        tick_handle = true;
                        try {
                            zXingScannerView.stopCamera();

                            // Front goes to back. Back, or the initial -1, goes to front.
                            if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                                setReverseCamera.setBackgroundResource(R.drawable.camera_back);

                            } else {
                                cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
                                setReverseCamera.setBackgroundResource(R.drawable.camera_front);


                            }
                            zXingScannerView.startCamera(cameraId);
                            // setProgress(0) is skipped by onProgressChanged because plusB is set,
                            // so the zoom on the new camera is reset explicitly right after.
                            zoomSeekbar.setProgress(0);
                            Camera.Parameters camParams = zXingScannerView.getCamera().getParameters();
                            camParams.setZoom(0);
                            zXingScannerView.getCamera().setParameters(camParams);
                        } catch (Exception e) {
                            // Any failure here (a missing front camera, or parameters unavailable)
                            // is only logged. cameraId and the icon already hold the new value at
                            // that point.
                            Log.d("forntbackissue", "value" + e.getMessage());
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Runs about two seconds after the tap and re-enables the zoom controls and
                    // the switch button.
                    handleBool = false;
                    tick_handle = false;
                    plusB = false;
                }

            }.start();
        }


    }


    @Override
    public void onStop() {
        super.onStop();

        Log.d("SCANGALLARY", "Activity call stop");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SCANGALLARY", "Activity call destroy");
    }


    /**
     * Toggles the focus flag and its icon, then passes it to the scanner. On failure the flag
     * stays toggled and is reapplied by setScanner on resume.
     */
    private void setAutoFocusfun() {
        try {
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

    /**
     * Releases the camera whenever the fragment leaves the foreground. onResume reopens it through
     * setScanner.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("Scan Result", "scan pause");

        Log.d("SCANGALLARY", "Activity call pause");

        zXingScannerView.stopCamera();
    }

    /**
     * Returns true only when the permission is currently granted to this app.
     */
    private boolean checkPermission(String permission) {
// check if permission is granted
        int result = ContextCompat.checkSelfPermission(context, permission);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts scanning only when camera permission is granted. Otherwise it reads the consent state
     * shared at activity scope: with no consent it returns silently, and with consent it shows a
     * denied toast. No permission request is made here.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.d("Scan Result", "scan resume");
        Log.d("SCANGALLARY", "Scan1 Activity call resume");
        if (checkPermission(Manifest.permission.CAMERA)) {
// camera permission granted
            try {
                setScanner();
            } catch (Exception e) {
                Log.d("NullP", e.getMessage());
            }
        } else {
            // Checks if user has consented.
            ConsentViewModel consentViewModel =
                    new ViewModelProvider(requireActivity()).get(ConsentViewModel.class);
            boolean isConsent = consentViewModel.getConsentAcceptStatus().getValue();
            Log.d("Scan Result", "scan resume, consent=" + isConsent);
            if (!isConsent) {
                return;
            }
            // Camera permission was not granted by the user
            Toast toast = Toast.makeText(getActivity(), "Permission Camera denied", Toast.LENGTH_SHORT);
            toast.show();


        }

    }

    /**
     * Each start opens a new camera session, so the flash and autofocus states are re-applied
     * after startCamera. An aspect tolerance of 0.5 lets the preview size differ from the view's
     * ratio by up to that amount.
     */
    private void setScanner() {
        zXingScannerView.setAspectTolerance(0.5f);
        zXingScannerView.startCamera(cameraId);         // Start camera on resume
        zXingScannerView.setResultHandler(this); // Register me as a handler for scan results on this view
        zXingScannerView.setFlash(flash);
        setflash.setBackgroundResource(flash ? R.drawable.flash : R.drawable.flash_off);
        zXingScannerView.setAutoFocus(autoFocus);


    }


    /**
     * Stores the three camera settings under the keys that setConfig reads.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        Log.d("Scan Result", "scan outState");

        try {

            outState.putBoolean(SET_FlASH, flash);
            outState.putBoolean(SET_AUTO_FOCUS_STATE, autoFocus);
            outState.putInt(SET_CAMERA_ID, cameraId);

        } catch (Exception e) {

            Log.d("NullP", e.getMessage());

        }

    }

    /**
     * Decodes the picked image with the content resolver, and try-with-resources closes the
     * stream. Any exception, such as an undecodable image that gives a null bitmap, leaves result
     * null and shows the same no-code toast as a failed decode.
     */
    private void handlePickedImage(Uri selectedImage) {
        Result result = null;
        try (InputStream in = context.getContentResolver().openInputStream(selectedImage)) {
            Bitmap bm = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 20, stream);
            result = scanQRBarcodeImage(bm);

        } catch (Exception e) {
            Log.d("Error", "message" + e);
        }

        if (result != null) {
            handleResult(result);
        } else {
            Toast toast = Toast.makeText(getActivity(), "No QR & Barcode detected", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Gives haptic and beep feedback per the preferences, then turns the raw text into a typed
     * ParsedResult. codeType is the ParsedResultType name, and scan_result is its display text,
     * trimmed and copied to the clipboard when copy is on.
     */
    @Override
    public void handleResult(Result result) {

        Log.d("scan_result", "result 1" + result.getText());

        //scan result vibration and beep sound
        SettingFunction.vibrateDevice(context, vibrate);
        SettingFunction.beep(context, beepValue);


        // For example, the text WIFI:S:Home;T:WPA;P:pw;; parses as WIFI, and the WIFI branch below
        // sets detail1 "WPA", detail2 "Home" and detail3 "pw".
        codeType = ResultParser.parseResult(result).getType().toString();

        scan_result = ResultParser.parseResult(result).getDisplayResult().trim();
        SettingFunction.copyTextToClipboard(context,scan_result, copy);
        ParsedResult scan_result_pared = ResultParser.parseResult(result);


        if (codeType.equals("URI")) {
            if(!(scan_result.contains(""))) {
                scan_result = ""+result.getText();
            }
            formate_typeicon = R.drawable.weblink_history;
        }

        if (codeType.equals("TEXT")) {
            formate_typeicon = R.drawable.text_history;
        }
        if (codeType.equals("EMAIL_ADDRESS")) {
            formate_typeicon = R.drawable.email_history;
            EmailAddressParsedResult emailInfo = (EmailAddressParsedResult) scan_result_pared;
            // Arrays.toString joins the array as "[a, b]" and the replaces strip the brackets,
            // leaving "a, b". Single values are wrapped in a one-element array, so a null subject
            // or body becomes the text "null".
            detail1 = Arrays.toString(emailInfo.getTos()).replace("[", "").replace("]", "").trim();
            detail2 = Arrays.toString(new String[]{emailInfo.getSubject()}).replace("[", "").replace("]", "").trim();
            detail3 = Arrays.toString(new String[]{emailInfo.getBody()}).replace("[", "").replace("]", "").trim();
        }
        if (codeType.equals("TEL")) {
            formate_typeicon = R.drawable.phone_history;
        }
        if (codeType.equals("SMS")) {
            formate_typeicon = R.drawable.sms_history;
            SMSParsedResult smsInfo = (SMSParsedResult) scan_result_pared;
            detail1 = Arrays.toString(smsInfo.getNumbers()).replace("[", "").replace("]", "").trim();
            detail2 = Arrays.toString(new String[]{smsInfo.getBody()}).replace("[", "").replace("]", "").trim();
        }
        if (codeType.equals("WIFI")) {
            formate_typeicon = R.drawable.wifi_history;
            WifiParsedResult wifiInfo = (WifiParsedResult) scan_result_pared;
            detail1 = Arrays.toString(new String[]{wifiInfo.getNetworkEncryption()}).replace("[", "").replace("]", "").trim();
            detail2 = Arrays.toString(new String[]{wifiInfo.getSsid()}).replace("[", "").replace("]", "").trim();
            detail3 = Arrays.toString(new String[]{wifiInfo.getPassword()}).replace("[", "").replace("]", "").trim();
        }
        if (codeType.equals("ADDRESSBOOK")) {
            formate_typeicon = R.drawable.contact_history;
            AddressBookParsedResult addressInfo = (AddressBookParsedResult) scan_result_pared;
            // For address book entries, detail1 holds names, detail2 phone numbers and detail3
            // emails. For instance, names {"Ann","Bo"} become "Ann, Bo".
            detail2 = Arrays.toString(addressInfo.getPhoneNumbers()).replace("[", "").replace("]", "").trim();
            detail1 = Arrays.toString(addressInfo.getNames()).replace("[", "").replace("]", "").trim();
            detail3 = Arrays.toString(addressInfo.getEmails()).replace("[", "").replace("]", "").trim();
        }
        if (codeType.equals("PRODUCT")) {
            formate_typeicon = R.drawable.product_icon_history;
        }


        // Any type name not handled above, such as ISBN, GEO or CALENDAR, gets the product icon.
        if (!codeType.equals("TEXT") && !codeType.equals("CLIPBOARD") && !codeType.equals("URI") && !codeType.equals("TEL")
                && !codeType.equals("WIFI") && !codeType.equals("SMS") && !codeType.equals("EMAIL_ADDRESS")
                && !codeType.equals("ADDRESSBOOK") && !codeType.equals("PRODUCT")) {
            formate_typeicon = R.drawable.product_icon_history;
        }

        // Writes the history row before navigating, so the scan is stored even though the host
        // activity is finished right after.
        saveData(result.getBarcodeFormat(), codeType,scan_result, detail1, detail2, detail3, detail4, formate_typeicon);
        if (!(result.getText().equals(null))) {
            Intent intent = new Intent(getActivity(), ScanHistoryResultActivity.class);
            intent.putExtra("SCAN_RESULT", scan_result);
            intent.putExtra("SCAN_RESULT1", detail1);
            intent.putExtra("SCAN_RESULT2", detail2);
            intent.putExtra("SCAN_RESULT3", detail3);
            intent.putExtra("SCAN_FORMATE", codeType);
            intent.putExtra("ICON", formate_typeicon);
            startActivity(intent);
            getActivity().finish();
        } else {



            Toast toast = Toast.makeText(getActivity(), "No QR & Barcode detected", Toast.LENGTH_LONG);
            toast.show();
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * Copies the ARGB pixels into one int per pixel, so a 1000x800 image needs 800,000 ints. It
     * converts them to luminance, binarizes with HybridBinarizer, and lets MultiFormatReader try
     * all supported formats. A decode failure such as no code found is logged and returns null,
     * which the caller treats as nothing detected.
     */
    public Result scanQRBarcodeImage(Bitmap bmp) {

        int[] intArray = new int[bmp.getWidth() * bmp.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        bmp.getPixels(intArray, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        RGBLuminanceSource source = new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), intArray);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        Reader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(bitmap);
            return result;
        } catch (Exception e) {
            Log.e("QrTest", "Error decoding barcode", e);
            return null;
        }

    }
    /**
     * Opens the history database handler and adds one row stamped with the current time in
     * sdfDate's format. A null goes into the column between detail4 and the date.
     */
    public void saveData(BarcodeFormat format, String type, String value, String detail1, String detail2, String detail3, String detail4, int formate_typeicon) {

        Databasehandlerclass dbHandler = new Databasehandlerclass(context);

        Calendar cal = Calendar.getInstance();
        Date time = cal.getTime();
        String Date = sdfDate.format(time);
        Log.d("tester", "current date" + Date);
        dbHandler.addhistorydata(type, value, detail1, detail2, detail3, detail4, null, Date, formate_typeicon);


    }



}
