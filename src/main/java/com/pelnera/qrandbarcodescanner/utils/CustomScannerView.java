package com.pelnera.qrandbarcodescanner.utils;

import android.content.Context;
import android.hardware.Camera;

import me.dm7.barcodescanner.core.CameraWrapper;
import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The scanner view of the scan screens: the app's view finder over the preview, and access to the
 * opened camera for the zoom controls.
 */
public class CustomScannerView extends ZXingScannerView {

    private CameraWrapper cameraWrapper;

    public CustomScannerView(Context context) {
        super(context);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        return new CustomViewFinderView(context);
    }

    @Override
    public void setupCameraPreview(CameraWrapper cameraWrapper) {
        this.cameraWrapper = cameraWrapper;
        super.setupCameraPreview(cameraWrapper);
    }

    @Override
    public void stopCamera() {
        super.stopCamera();
        cameraWrapper = null;
    }

    /** The opened camera, or null while none is open. */
    public Camera getCamera() {
        return cameraWrapper == null ? null : cameraWrapper.mCamera;
    }
}
