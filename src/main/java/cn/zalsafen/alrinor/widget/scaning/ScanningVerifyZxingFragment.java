/*
 * Runs a camera QR code scanner and hands each decoded string to the host IScanningActivity.
 * onViewCreated wires the ZXingView delegate, starts the camera and begins spotting. After that,
 * the lifecycle methods and the visibility hint start or stop spotting, onStop stops the camera
 * and onDestroy releases the view. onResume asks for the camera permission when it is missing, and
 * onRequestPermissionsResult starts the camera once it is granted. A flashlight toggle and a
 * darkness hint appended to the scan box tip round out the screen.
 */
package cn.zalsafen.alrinor.widget.scaning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.scaning.qrcode.core.BGAQRCodeUtil;
import cn.zalsafen.alrinor.widget.scaning.qrcode.core.BarcodeType;
import cn.zalsafen.alrinor.widget.scaning.qrcode.core.QRCodeView;
import cn.zalsafen.alrinor.widget.scaning.qrcode.zxing.ZXingView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ScanningVerifyZxingFragment extends Fragment implements View.OnClickListener, QRCodeView.Delegate {
    private ZXingView zXingView;
    private ImageView imgFlashlight;
    private TextView tvFlashlightStatus;
    private LinearLayout llFlashlight;
    /**
     * Torch state as toggled by this fragment; starts false, so the first tap turns the light on.
     */
    private boolean isFlashlight;
    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private static final int REQUEST_CODE_CAMERA=1;
    /**
     * Host callbacks, from the constructor or else from onAttach.
     */
    private IScanningActivity mActivity;


    public ScanningVerifyZxingFragment() {
    }

    public ScanningVerifyZxingFragment(IScanningActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host given to the constructor wins; the context is used only when none was given and
        // it implements the interface, otherwise mActivity stays null.
        if (mActivity == null && context instanceof IScanningActivity) {
            mActivity = (IScanningActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scanning_verify_widget_zxing, null);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BGAQRCodeUtil.setDebug(false);
        this.imgFlashlight = view.findViewById(R.id.img_flashlight);
        this.tvFlashlightStatus = view.findViewById(R.id.tv_flashlight_status);
        this.llFlashlight = view.findViewById(R.id.ll_flashlight);
        this.llFlashlight.setOnClickListener(this);
        zXingView = view.findViewById(R.id.zxingview);
        zXingView.setDelegate(this);
        zXingView.showScanRect();
        zXingView.startCamera();
        zXingView.changeToScanQRCodeStyle();
        // Restricts decoding to QR codes; null supplies no extra decode hints.
        zXingView.setType(BarcodeType.ONLY_QR_CODE, null);
        zXingView.startSpotAndShowRect();
        // Decodes the whole preview rather than only the framed box, and lets the scanner zoom
        // automatically.
        zXingView.getScanBoxView().setOnlyDecodeScanBoxArea(false);
        zXingView.getScanBoxView().setAutoZoom(true);
    }

    /**
     * Restarts spotting, then flips the torch and swaps label and icon to match, e.g. false
     * becomes true with the close text and yellow icon shown.
     */
    private void openFlashlightStatus(){
        zXingView.startSpot();
        if (!isFlashlight){
            zXingView.openFlashlight();
            isFlashlight=true;
            tvFlashlightStatus.setText(getString(R.string.close_flashlight));
            imgFlashlight.setImageResource(R.mipmap.ic_flashlight_yellow);
        }else {
            zXingView.closeFlashlight();
            isFlashlight=false;
            if (null!=tvFlashlightStatus&&null!=imgFlashlight) {
                tvFlashlightStatus.setText(getString(R.string.open_flashlight));
                imgFlashlight.setImageResource(R.mipmap.ic_flashlight);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can come before onViewCreated, when zXingView is still null.
        if (zXingView!=null) {
            if (!isVisibleToUser) {
                zXingView.stopSpot();
            } else {
                zXingView.startSpotAndShowRect();
            }
        }
    }

    @Override
    public void onResume() {
        // The permission request goes through the host activity; spotting is started below whether
        // or not the permission is held yet.
        if (!checkPermission()){
            ActivityCompat.requestPermissions(mActivity.getContext(),
                    new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        }
        zXingView.startSpotAndShowRect();
        super.onResume();

    }

    @Override
    public void onStop() {
        // The camera is released whenever the fragment stops being visible; onStart only restarts
        // spotting.
        zXingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onStart() {
        zXingView.startSpotAndShowRect();
        super.onStart();

    }

    @Override
    public void onPause() {
        zXingView.stopSpot();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        zXingView.onDestroy();
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.ll_flashlight){
            openFlashlightStatus();
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current permission state rather than grantResults before starting the camera.
        if(requestCode == REQUEST_CODE_CAMERA) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                zXingView.startCamera();
            }

        }
    }
    @Override
    public void onScanQRCodeSuccess(String result) {
        // A null result is ignored; otherwise the host receives it and spotting restarts so the
        // next code can be read.
        if (result==null){
            return;
        }
        mActivity.onGetCodeSuccess(result);
        zXingView.startSpot();
    }
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The darkness hint is appended at most once and removed by cutting the tip at it. For
        // example, tip "T" becomes "T" plus the hint when dark and goes back to "T" when light
        // returns.
        String tipText = zXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Everything from the hint's first occurrence onward is dropped.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }
    @Override
    public void onScanQRCodeOpenCameraError() {

    }
    /**
     * Uses getContext, so it holds only while the fragment is attached.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
