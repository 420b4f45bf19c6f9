/*
 * Groups runtime permissions into named arrays, each paired with its own request code.
 * permissionGranted checks a whole group and, if any permission is missing, asks for the full
 * group under that code and returns false. The platform then delivers the user's answer to the
 * activity's onRequestPermissionsResult with the same code. There, permissionResultGranted reduces
 * the grantResults array to a single yes or no.
 */
package com.pelnera.qrandbarcodescanner.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionDetails {
    /**
     * Each code is distinct (111 to 116), so a result callback can tell which group a response
     * belongs to.
     */
    public static final int REQUEST_PERMISSION_SMS = 111;
    public static final int REQUEST_PERMISSION_WRITE_STORAGE = 112;
    public static final int REQUEST_PERMISSION_LOCATION = 113;
    public static final int REQUEST_PERMISSION_CALL = 114;
    public static final int REQUEST_PERMISSION_CAMERA = 115;
    public static final int REQUEST_PERMISSION_NETWORK = 116;

    public static final String[] REQUEST_SMS_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECEIVE_SMS

    };

    public static final String[] REQUEST_CALL_PERMISSIONS = {
            Manifest.permission.CALL_PHONE
    };


    public static final String[] REQUEST_SD_WRITE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static final String[] REQUEST_LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] REQUEST_CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };
    public static final String[] REQUEST_Network_PERMISSIONS = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };

    /**
     * A null or empty array counts as granted, and no request is made.
     */
    public static boolean permissionGranted(Activity activity, String permissions[], int permissionId) {
        boolean isPermissionGranted = true;
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                // The loop stops at the first permission that is not granted, yet the request
                // below still names every permission in the array.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {

                    isPermissionGranted = false;
                    break;
                }
            }
            if (!isPermissionGranted) {
                // The request is asynchronous, so false here means "asked, answer pending", not
                // "denied".
                ActivityCompat.requestPermissions(activity, permissions, permissionId);
                return false;
            }
        }
        return true;
    }
    /**
     * Returns false if any entry is not PERMISSION_GRANTED, e.g. {GRANTED, DENIED} gives false; a
     * null or empty array gives true.
     */
    public static boolean permissionResultGranted(int[] grantResults) {
        boolean isPermissionGranted = true;
        if (grantResults != null && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = false;
                    break;
                }
            }
        }
        return isPermissionGranted;
    }
}
