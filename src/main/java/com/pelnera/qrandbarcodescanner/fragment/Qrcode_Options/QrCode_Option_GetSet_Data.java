package com.pelnera.qrandbarcodescanner.fragment.Qrcode_Options;

import android.graphics.drawable.Drawable;

/**
 * One cell of the QR options grid: its icon and its name.
 */
public class QrCode_Option_GetSet_Data {

    private Drawable path;
    private String name;

    public QrCode_Option_GetSet_Data(Drawable path, String name) {
        this.path = path;
        this.name = name;
    }

    public Drawable getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
