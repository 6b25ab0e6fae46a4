/*
 * Holds the camera handle, a scan-frame overlay and the delegate that hears camera events.
 * startCamera opens the first back-facing camera, or camera 0, and stopCamera releases it and
 * clears spotting. The torch helpers change the flash mode only while a camera is open. startSpot
 * sets the spotting flag and then opens the camera; onDestroy releases the camera and drops the
 * delegate.
 */
package cn.zalsafen.alrinor.widget.scaning.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Map;

/**
 * Camera scan view. Stand-in for the camera device: it opens and releases the back camera and
 * its torch and keeps the spotting state and the scan frame, but no preview frames are decoded
 * here, so no scan result is produced; the manual-entry page is the way a code gets in.
 */
public abstract class QRCodeView extends RelativeLayout {

    protected Camera mCamera;
    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mSpotAble;
    protected BarcodeType mBarcodeType = BarcodeType.ALL;
    protected Map<String, Object> mHintMap;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The frame fills the view but stays hidden until showScanRect.
        mScanBoxView.setVisibility(GONE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void changeToScanQRCodeStyle() {
        // Passing null also clears any hint map set earlier.
        setType(BarcodeType.ONLY_QR_CODE, null);
    }

    public void setType(BarcodeType barcodeType, Map<String, Object> hintMap) {
        mBarcodeType = barcodeType;
        mHintMap = hintMap;
    }

    /**
     * Opens the back-facing camera; a device without one, or a camera in use, is reported to the
     * delegate.
     */
    public void startCamera() {
        // Returning while a handle exists keeps a single handle and avoids opening the device
        // twice.
        if (mCamera != null) {
            return;
        }
        try {
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCamera = Camera.open(i);
                    break;
                }
            }
            // If no camera faces back, camera 0 is used; with zero cameras mCamera stays null and
            // the error path below runs.
            if (mCamera == null && count > 0) {
                mCamera = Camera.open(0);
            }
        } catch (RuntimeException e) {
            BGAQRCodeUtil.d("open camera failed: " + e.getMessage());
            // Camera.open throws a RuntimeException when the device is busy or unavailable. The
            // handle is left null so the delegate is told below, and the message is logged only in
            // debug mode.
            mCamera = null;
        }
        if (mCamera == null && mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        // The spotting flag is cleared first, so stopping the camera always ends spotting too. A
        // repeat call does nothing more because the handle is nulled.
        stopSpot();
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    public void startSpot() {
        mSpotAble = true;
        // The flag is set before opening, so it stays true even when the camera fails to open.
        startCamera();
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        // Without an open camera the torch request is dropped, not kept for later.
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            BGAQRCodeUtil.d("flash failed: " + e.getMessage());
        }
    }

    public void onDestroy() {
        stopCamera();
        // The delegate is dropped after stopCamera, so a later startCamera failure reaches no
        // listener.
        mDelegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
