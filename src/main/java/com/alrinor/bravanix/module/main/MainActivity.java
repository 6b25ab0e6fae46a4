/*
 * Main screen that builds a two-tab host (work, me) and then hides it. It checks for app updates,
 * asks for camera permission, and starts a Bluetooth scan for a saved device through
 * BlueBindDevicesPresenter, which reports back through the IBinddevicesPresenterView callbacks. An
 * update runs checkAppVersion, then showUpgradeDialog, showProgressDialog and downFile, and
 * installs through upgrade only while isDownloading is set. initValues creates the presenter,
 * event subscriptions and message receiver, and onResume null-checks the presenter.
 * releaseOnDestory unregisters the receiver that initValues registered.
 */
package com.alrinor.bravanix.module.main;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.config.NetConfig;
import com.alrinor.bravanix.jpush.ExampleUtil;
import com.alrinor.bravanix.jpush.LocalBroadcastManager;
import com.alrinor.bravanix.module.main.me.view.MeFragment;
import com.alrinor.bravanix.module.main.work.view.WorkFragment;
import com.alrinor.bravanix.module.sortout.view.IBinddevicesPresenterView;
import com.alrinor.bravanix.statistics.util.DeviceUtil;
import com.alrinor.bravanix.utils.AppVersionApiUtils;
import com.alrinor.bravanix.utils.FolderConfig;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixreno.mylibrary.manager.VisBle;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import common.bean.ErrorMsg;
import common.ui.FragmentTabHost;
import common.utils.AppUtils;
import common.utils.DialogUtils;
import common.utils.SpUtils;
import common.utils.T;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.Observable;
import rx.functions.Action1;

/**
 * 主界面
 */
public class MainActivity extends BaseOAFragmentActivity implements IBinddevicesPresenterView {
    /**
     * MessageReceiver acts only on this action and reads the message and extras under KEY_MESSAGE
     * and KEY_EXTRAS.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * True between onResume and onPause. It is static, so it reflects whichever instance last
     * changed it.
     */
    public static boolean isForeground = false;
    /**
     * Two-decimal format used for the download size text.
     */
    private static final DecimalFormat DF = new DecimalFormat("0.00");
    /**
     * Links the camera request in onResume to its result in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CAMERA = 0x001;
    private FragmentTabHost mTabHost;
    private TextView tvTab1, tvTab2, tvTab3, tvTab4;
    /**
     * Set when the progress dialog opens and cleared when the save path is refused or after a
     * successful download. It decides whether onSuccess installs the file.
     */
    private boolean isDownloading;

    /**
     * The next three arrays are read by tab index. fragmentArray's length drives the loops, so the
     * label and icon arrays must be at least as long.
     */
    private Class<?>[] fragmentArray = {WorkFragment.class, MeFragment.class};
    private String[] mTextviewArray = {"工作", "我"};
    private int[] mImageViewArray = {R.drawable.gongzuo_selector,
            R.drawable.wo_selector};
    /**
     * workUnread is bound to the first tab's badge in initViews and updated by the
     * event_scm_unaudit subscription.
     */
    private TextView messageUnread, workUnread;
    private String companyId;
    private static final String TAG = "MainActivity";
    private int intent_type = 0;
    private int sequence = 1;

    private MessageReceiver mMessageReceiver;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void initParmers() {
        // An empty company id makes onResume skip the version check.
        companyId = SpUtils.getInstance().get("company_id", "");
        if (getIntent() != null) {
            intent_type = getIntent().getIntExtra("intent_level_multl", 0);
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_main);
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab call. Fragments are placed in R.id.fl_main_realcontent.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.fl_main_realcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);
        for (int i = 0; i < fragmentArray.length; i++) {
            View indicator = getTabItemView(i);

            // Only the work tab keeps a badge reference.
            switch (i) {
                case 0:
                    workUnread = (TextView) indicator
                            .findViewById(R.id.iv_unread);
                    break;

            }
            TabHost.TabSpec spec = mTabHost.newTabSpec(mTextviewArray[i])
                    .setIndicator(indicator);

            mTabHost.addTab(spec, fragmentArray[i], null);
        }

        // The tabs stay added while the host is hidden, so getCurrentShowFragment still reads a
        // valid index.
        mTabHost.setVisibility(View.GONE);

    }

    private void checkAppVersion() {
        Map params = new HashMap();
        params.put("company", companyId);
        // The request body is built from a raw map that holds only the company id.
        Observable observable = AppVersionApiUtils.getInstance().getApiService().checkAppVersion(AppVersionApiUtils.buildRequestBodyByObj(params));
        AppVersionApiUtils.getInstance().request(observable, new AppVersionApiUtils.NetCallback<CheckVersionResultBean>() {

            @Override
            public void onSuccessed(CheckVersionResultBean bean) {
                if (bean != null) {
                    showUpgradeDialog(bean);
                }
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                // On failure the server or client message is shown as a toast, and no dialog
                // opens.
                T.showShort(MainActivity.this.getContext(), msg.getMsg());
            }
        });
    }

    private void showUpgradeDialog(final CheckVersionResultBean bean) {

        StringBuffer messageStr = new StringBuffer();
        messageStr.append("发现新版本" + bean.getAppVersion() + ",是否更新？\n");
        messageStr.append(bean.getRemark());
        // "1" means a forced upgrade: the cancel label is null, so only "更新" is offered.
        // firstSuggest stays true, so the check repeats on every resume. The optional branch sets
        // it false, which stops later checks in onResume.
        if (bean.getIsUpgrade().equals("1")) {
            DialogUtils.showVersionMessageDialog(this, messageStr.toString(), null, "更新", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {

                    showProgressDialog(bean);

                }
            });
            ((BaseApplication) getApplication()).setFirstSuggest(true);
        } else {
            DialogUtils.showVersionMessageDialog(this, messageStr.toString(), "暂不更新", "更新", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {

                    showProgressDialog(bean);

                }
            });
            ((BaseApplication) getApplication()).setFirstSuggest(false);
        }
    }


    /**
     * The dialog cannot be cancelled by touch or back, so it stays until the download succeeds or
     * fails. The title view is hidden only if this Dialog has one.
     */
    private void showProgressDialog(CheckVersionResultBean bean) {

        final Dialog dialog = new Dialog(MainActivity.this);
        View title = dialog.findViewById(android.R.id.title);
        if (title != null) {
            title.setVisibility(View.GONE);
        }
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        View v = inflater.inflate(R.layout.dialog_upgrade, null);
        final ProgressBar progressDlg = (ProgressBar) v.findViewById(R.id.progressBar);
        final TextView tv_progress = (TextView) v.findViewById(R.id.tv_progress);
        dialog.setContentView(v);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        isDownloading = true;
        downFile(bean.getUrl(), bean.getAppVersion(), progressDlg, tv_progress, dialog);

    }

    /**
     * 下载
     *
     * @param url
     */
    private void downFile(String url, String version, final ProgressBar progressDlg, final TextView tv_progress, final Dialog dialog) {
        // The file is saved as the new-version folder plus "yiqi_" plus the version, for example
        // "yiqi_2.1".
        String savePathPrefix = FolderConfig.getInstance().getNewVersionAPK() + "yiqi" + "_";
        String savePathFile = savePathPrefix + version;
        File saveFile = new File(savePathFile);
        // A version holding path parts such as "../x" resolves outside the prefix's folder and is
        // refused before any request.
        if (!isInSameFolder(savePathPrefix, saveFile)) {
            T.showShort(MainActivity.this.getContext(), "下载失败");
            dialog.dismiss();
            isDownloading = false;
            return;
        }
        // A file left from an earlier try is deleted so the download writes a fresh one.
        if (saveFile.exists() == true) {
            saveFile.delete();
        }

        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePathFile);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Example: current 3,145,728 and total 10,485,760 give progress 30. mCurrent is
                // 3072 KB, which is over 1024, so the text reads "3.00MB/10.00MB". A current of
                // 512,000 gives 500 KB and reads "500.00KB/10.00MB". The isDownloading parameter
                // shadows the field only inside this method.
                int progress = (int) (current * 100 / total);
                long mCurrent = current / 1024;
                if (mCurrent > 1024) {
                    tv_progress.setText(DF.format(mCurrent / 1024.0f) + "MB"
                            + "/" + DF.format(total / 1024.0f / 1024.0f) + "MB");
                } else {
                    tv_progress.setText(DF.format(mCurrent) + "KB"
                            + "/" + DF.format(total / 1024.0f / 1024.0f) + "MB");
                }
                progressDlg.setProgress(progress);
            }

            @Override
            public void onSuccess(File result) {

                // The dialog is dismissed before installing. The field, not the callback
                // parameter, decides whether upgrade runs.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (isDownloading) {
                    upgrade(result);
                }

                isDownloading = false;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure shows a toast, logs the message (null-safe through String.valueOf) and
                // closes the dialog.
                T.showShort(MainActivity.this.getContext(), "下载失败");
                Log.e("MainActivity", String.valueOf(ex.getMessage()));
                dialog.dismiss();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void upgrade(File result) {
        // Hands the downloaded file's absolute path to AppUtils for installation.
        AppUtils.installApkFile(this, result.getAbsolutePath());
    }

    /**
     * Canonical paths resolve "..". The prefix's parent (the APK folder) must equal the target
     * file's parent. An IOException counts as a mismatch, so the download is refused.
     */
    private static boolean isInSameFolder(String prefix, File file) {
        try {
            File base = new File(prefix).getCanonicalFile().getParentFile();
            File parent = file.getCanonicalFile().getParentFile();
            return base != null && base.equals(parent);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void initValues() {
        // Scan timeout 5000, connect timeout 10000, and at most one connection.
        VisBle.config().setScanTimeout(5000).setConnectTimeout(10000).setMaxConnectCount(1);
        SCMBlueToothManager.getInstance().init(this);
        // Passing this activity as the view routes scan callbacks such as onSuccess and retryFaild
        // back here.
        presenter = new BlueBindDevicesPresenter(this);
        addSubscription("event_exit_app", new Action1() {

            @Override
            public void call(Object o) {
                // Reports the kill to analytics first, then finishes and ends the whole process.
                MobclickAgent.onKillProcess(MainActivity.this);
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        addSubscription("event_scm_unaudit", new Action1() {
            @Override
            public void call(Object o) {
                // The event payload must be an Integer, or the cast throws. A count of 0 or less
                // hides the badge.
                int count = (Integer) o;
                workUnread.setText(String.valueOf(count));
                workUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        });
        registerMessageReceiver();
    }


    private void showInfo() {
        // Builds a debug summary of server URL, channel values and app name, and writes it to the
        // debug log only.
        String dinfo = "\n LOG DEBUG = true"
                + "\n SERVER DEBUG = " + NetConfig.IM_Config.BASE_URL
                + "\n YOUMENG KEY = " + DeviceUtil.getChannelKey(MainActivity.this)
                + "\n YOUMENG CHANEL = " + AnalyticsConfig.getChannel(MainActivity.this)
                + "\n YOUMENG CHANEL = " + DeviceUtil.getAppChannel(MainActivity.this)
                + "\n APP NAME = " + DeviceUtil.getApplicationName(MainActivity.this);
        Log.d(TAG, dinfo);
    }

    public void setMessageUnread(int count) {
        if (messageUnread == null) {
            return;
        }
        // 0 hides the badge. Counts above 99 show "99+", so 150 displays as "99+". A null badge
        // makes this a no-op.
        messageUnread.setText(count + "");
        if (count == 0) {
            messageUnread.setVisibility(View.GONE);
        } else {
            messageUnread.setVisibility(View.VISIBLE);
            messageUnread.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    private void setCostomMsg(String msg) {

    }

    @Override
    public void onResume() {
        // The flag is set before super.onResume so it is already true during the rest of resume.
        isForeground = true;
        super.onResume();
        // Runs only with a company id and while the application's firstSuggest flag is set. See
        // showUpgradeDialog for how that flag changes.
        if (!TextUtils.isEmpty(companyId) && ((BaseApplication) getApplication()).isFirstSuggest()) {
            checkAppVersion();
        }

        // Camera permission is asked again on every resume until it is granted.
        if (!checkPermission()) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA
            );
        }
        searchBle();
        // The "quzheng" preference is reset to empty on each resume.
        SPUtils.getInstance().put("quzheng", "");
    }

    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private BluetoothAdapter mMBluetoothAdapter;
    private          String  blueAddr;

    protected void searchBle() {
        // The address is re-read on each call, so a newly saved device is picked up.
        blueAddr = SpUtils.getInstance().get("sp_ble_address", "");
        if (mMBluetoothAdapter == null) {
            // Fetched lazily. It stays null on hardware without Bluetooth, which the check below
            // handles.
            mMBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        //没有保存的蓝牙地址则返回
        if (TextUtils.isEmpty(blueAddr)) return;
        //如果蓝牙不可用或没有打开则返回
        if (mMBluetoothAdapter == null || !mMBluetoothAdapter.isEnabled()) return;

        if (presenter != null) {
            // The presenter skips the scan if this address already reports as connected.
            presenter.startScan(blueAddr);
        }
    }


    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onSuccess(BluetoothDevice bluetoothDevice) {
        if (presenter != null) {
            // Stops scanning once a device result arrives.
            presenter.stopScan();
        }
    }

    @Override
    public void onScanning(BluetoothDevice bluetoothDevice) {

    }

    @Override
    public void onDisconnect(boolean disconnect) {

    }

    @Override
    public void onFaild(Exception e) {

    }

    @Override
    public void retryFaild() {
        // Tells the user that Bluetooth reconnection failed.
        T.showShort(this, "蓝牙重连失败");
    }

    @Override
    public void onScanTimeEnd() {

    }


    @Override
    public void onPause() {
        // Cleared before super.onPause.
        isForeground = false;
        super.onPause();
    }

    @Override
    public void releaseOnDestory() {
        //注销广播
        unregisterReceiver();
    }

    /**
     * 注销广播
     */
    private void unregisterReceiver() {
        // Must use the same manager that registered mMessageReceiver in registerMessageReceiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }


    private View getTabItemView(int index) {
        // Inflates a fresh indicator per tab. Indexes 0 and 1 get a label, and every index gets
        // the icon at the same position.
        View view = getLayoutInflater().inflate(R.layout.item_tabhost, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.item_tabhost_topImg);

        switch (index) {
            case 0:
                tvTab1 = (TextView) view.findViewById(R.id.item_tabhost_topText);
                tvTab1.setText(mTextviewArray[index]);
                break;
            case 1:
                tvTab2 = (TextView) view.findViewById(R.id.item_tabhost_topText);
                tvTab2.setText(mTextviewArray[index]);
                break;
        }

        imageView.setImageResource(mImageViewArray[index]);
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sends the user to the home screen, so the activity stays alive
        // instead of finishing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitToHome();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exitToHome() {
        // Launches the home screen as a new task.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }


    public int getCurrentShowFragment() {
        // Returns the current tab index: 0 for work, 1 for me.
        return mTabHost.getCurrentTab();
    }


    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from a malformed broadcast is swallowed so the receiver never crashes
            // the app.
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    // Builds "message : ..." and adds an extras line only when extras is
                    // non-empty.
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // The filter has high priority and only the MESSAGE_RECEIVED_ACTION action.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Created in initValues and null-checked in searchBle and onSuccess, since those may run
     * first.
     */
    private BlueBindDevicesPresenter presenter;


    @Override
    public void bleDisable() {

    }

    @Override
    public void openBlueTooth() {
    }

    @Override
    public void blueToothDisable() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // Re-reads the current camera permission state instead of grantResults, and shows
                // a toast if it is still denied.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("您必须开启相机权限，否则app无法正常使用！");
                }

                break;
        }
    }
}
