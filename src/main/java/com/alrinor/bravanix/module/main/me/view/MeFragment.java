/*
 * Shows the signed-in user's profile tab, with the name, avatar and app version, and buttons that
 * open device binding, password reset, sort settings, the recharge web page and printer binding.
 * Account data comes from SCMUserManager and SCMSettingParamUtils. Network work such as the
 * version check and avatar upload goes through MePresenter, which answers through the IMeView
 * callbacks implemented here. Logout removes the push tag, clears stored user state and opens the
 * login screen. A version check can lead to a confirmation dialog, a non-cancelable progress
 * dialog and an xUtils download into the APK folder, and the file is then handed to the installer;
 * the isDownloading field links the dialog to the download callback.
 */
package com.alrinor.bravanix.module.main.me.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.db.dbutil.DbUserUtil;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.h5.view.OtherModuleWebViewActivity;
import com.alrinor.bravanix.module.landscape.LandscapeBindDevicesActivity;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.module.main.ResetPasswordActivity;
import com.alrinor.bravanix.module.main.SwitchIpActivity;
import com.alrinor.bravanix.module.main.me.presenter.MePresenter;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.sortout.view.BindBluetoothPrintActivity;
import com.alrinor.bravanix.module.sortout.view.BindDevicesActivity;
import com.alrinor.bravanix.module.sortout.view.SettingsActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.bravanix.utils.BizUtil;
import com.alrinor.bravanix.utils.FolderConfig;
import com.alrinor.bravanix.utils.SimpleColorStatusUtils;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.AvatarImageView;
import com.alrinor.greendao.bean.SCMAccount;

import common.bean.ErrorMsg;
import common.utils.AppUtils;
import common.utils.BLog;
import common.utils.DeviceUtils;
import common.utils.DialogUtils;
import common.utils.FileUtils;
import common.utils.RxBus;
import common.utils.RxJavaCreaterUtils;
import common.utils.SpUtils;
import common.utils.T;
import common.utils.UUIDUtil;
import common.utils.UriUtils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * @Title: MeFragment
 * @Description: 我的界面
 */

public class MeFragment extends BaseOAFragment_V4 implements IMeView {

    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.iv_sex)
    ImageView ivSex;

    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    @BindView(R.id.iv_organization)
    ImageView ivOrganization;

    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.ll_organization)
    LinearLayout llOrganization;
    @BindView(R.id.btn_sort_setting)
    TextView btnSortSetting;

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_checkversion)
    TextView mTvCheckversion;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_aclog_s)
    TextView tvAclogS;
    @BindView(R.id.btn_pay)
    protected TextView mTvPay;
    @BindView(R.id.btn_bind_print_devices)
    protected TextView isOpenBluetoothPrinter;

    @BindView(R.id.aiv)
    AvatarImageView aiv;
    Unbinder unbinder;
    /**
     * 是否显示组织架构框
     */
    private boolean isShowOrganization;
    private MePresenter mePresenter;
    /**
     * Holds the ButterKnife binding made in initViews, and releaseOnDestory unbinds it.
     */
    private Unbinder mBind;
    private SCMAccount account;
    private String stype;
    private String[] menu = {"拍照", "从相册导入"};
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell
     * gallery, camera and crop results apart.
     */
    private static final int CODE_GALLERY_REQUEST = 1000;
    private static final int CODE_CAMERA_REQUEST = 1001;
    private static final int CODE_CROP = 1002;
    /**
     * Target file for a camera capture: openCamera sets it and the camera branch of
     * onActivityResult reads it again.
     */
    private File cameraFile;
    /**
     * Becomes true when the progress dialog opens and false when the download succeeds or fails
     * the folder check; onSuccess installs the file only while it is true.
     */
    private boolean isDownloading;
    private Subscription subscription;

    /**
     * Static sequence number for JPush deleteTags, post-incremented on each call, so every request
     * in the process gets a new number even across fragment instances.
     */
    public static int sequence = 1;
    /**
     * Two-decimal formatter for download sizes, so 3 is shown as 3.00.
     */
    private static final DecimalFormat DF = new DecimalFormat("0.00");
    private int clickedCount;
    private long clickTime;
    private final long maxTime = 500;
    private final int needClickCount = 5;

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void initParmers() {
        // initViews reads mePresenter while it decides whether the sort-setting button is visible,
        // so the presenter must exist before that runs.
        mePresenter = new MePresenter(this);
    }

    @Override
    public void initViews() {
        inject(R.layout.tabhost_me);
        // Binds the @BindView fields against the rootView set up by inject; those fields are null
        // before this line runs.
        mBind = ButterKnife.bind(this, rootView);
        setSortSettingVisableWithFcodeAndDC();

        //蓝牙打印机
        isOpenBluetoothPrinter.setVisibility(SCMSettingParamUtils.isOpenBluetoothPrinter() ? View.VISIBLE : View.GONE);

        // Listens for send_log events: a data value equal to "true" shows the success toast, and
        // any other value, null included, shows the failure toast.
        RxBus.getInstance().toSubscription("send_log", new Action1<String>() {
            @Override
            public void call(String data) {
                if ("true".equals(data)) {
                    T.showShort(getContext(), "反馈成功");
                } else {
                    T.showShort(getContext(), "反馈失败");
                }
            }
        });

    }

    @Override
    public void initValues() {
        updateAccountInfo();
        // The recharge button is shown only when the pay widget setting is on.
        mTvPay.setVisibility(SCMSettingParamUtils.isShowPayWidget() ? View.VISIBLE : View.GONE);
    }

    private void updateAccountInfo() {
        account = updateAvatar();
        if (account != null) {
            // stype is copied from the account only when an account is present.
            stype = account.getStype();
        }
        tvName.setText(account.getRname());
        // The version name is read from the installed package on every refresh.
        tvVersion.setText("当前版本:v" + AppUtils.getVersionName(getContext()));
    }

    private SCMAccount updateAvatar() {
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        // Draws the avatar from the short form of the name that BizUtil builds from the account's
        // rname.
        SimpleColorStatusUtils.getInstance().showAvatar(getContext(), aiv, "", BizUtil.getShortUserName(account.getRname()), 0);
        return account;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Recomputes the sort-setting button each time the tab becomes visible again, so it
        // follows the current settings.
        if (!hidden) {
            setSortSettingVisableWithFcodeAndDC();
        }
    }

    private void setSortSettingVisableWithFcodeAndDC() {
        // Both the DC setting and the presenter rule must be true; if either is false the button
        // is hidden.
        ViewUtils.setVisible(btnSortSetting, SCMSettingParamUtils.isDC() && mePresenter.isShowSortSettings());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the name and avatar on every start, so the tab shows the current account when
        // the user returns to it.
        updateAccountInfo();
    }

    @Override
    public void releaseOnDestory() {
        // Each release is guarded by a null check, so this works even if binding or subscribing
        // never happened.
        if (mBind != null) {
            mBind.unbind();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    @OnClick({R.id.btn_bind_devices, R.id.btn_reset_password, R.id.iv_organization, R.id.tv_logout,R.id.btn_sort_setting,
            R.id.btn_pay,R.id.btn_bind_print_devices,R.id.tv_aclog_s,R.id.rl_sex,R.id.ll_avatar})
    public void onClick(View view) {
        // One dispatcher for every id listed in @OnClick; the check-version text has its own
        // handler, onViewClicked.
        switch (view.getId()) {
            case R.id.rl_sex:
                    testMethod();
                break;
            case R.id.btn_sort_setting:
                gotoSortSettingActivity();
                break;
            case R.id.btn_bind_devices://绑定蓝牙设备
                gotoBindBlueToothActivity();
                break;
            case R.id.btn_reset_password:
                gotoResetPasswordActivity();//重置密码
                break;
            case R.id.iv_organization:
                // Flips the flag. Only the change from shown to hidden touches the layout;
                // switching it on changes no view here.
                isShowOrganization = !isShowOrganization;
                if (!isShowOrganization) {
                    hideOrganizationLayout();
                }
                break;
            case R.id.tv_logout:
                logout();
                break;

            case R.id.btn_pay:
                // Opens the web view activity with router_key set to recharge.
                Intent payIntent = new Intent(getContext(), OtherModuleWebViewActivity.class);
                payIntent.putExtra("router_key", "recharge");
                startActivity(payIntent);
                break;
            //蓝牙打印机
            case R.id.btn_bind_print_devices:
                startActivity(new Intent(getActivity(), BindBluetoothPrintActivity.class));
                break;
            //日志上传
            case R.id.tv_aclog_s:
                ACLogUtils.getInstants().s(true);
                break;

            default:
                break;
        }
    }

    private void gotoSortSettingActivity() {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void gotoResetPasswordActivity() {
        Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void gotoBindBlueToothActivity() {
        Intent intent;
        // Tablets open BindDevicesActivity and other devices open the landscape binding screen,
        // both with FLAG_ACTIVITY_NEW_TASK.
        if (DeviceUtils.isPad(getContext())) {
            intent = new Intent(getActivity(), BindDevicesActivity.class);
        } else {
            intent = new Intent(getActivity(), LandscapeBindDevicesActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void gotoBindBluePrintActivity() {
        Intent intent;
        // Uses the same device split as gotoBindBlueToothActivity, but tablets get the printer
        // binding screen.
        if (DeviceUtils.isPad(getContext())) {
            intent = new Intent(getActivity(), BindBluetoothPrintActivity.class);
        } else {
            intent = new Intent(getActivity(), LandscapeBindDevicesActivity.class);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 隐藏组织结构框
     */
    private void hideOrganizationLayout() {
        // Collapses the organization panel and sets the arrow icon back to the drop-down drawable.
        llOrganization.setVisibility(View.GONE);
        ivOrganization.setBackgroundResource(R.drawable.xiala);
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Nothing is cleared until the user presses the confirm button.
        DialogUtils.showCustomMessageDialog(getContext(), "确定退出?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
                //先取消极光推送
                removeJpushUserTag();
                reset();
                MyProgressDialog.dismiss();
                getHostActivity().finish();
                gotoNewLoginAcitivity();
            }
        });
    }

    private void gotoNewLoginAcitivity() {
        Intent intent = new Intent(getContext(), NewLoginActivity.class);
        startActivity(intent);
    }

    /**
     * 删除极光推送的用户tag（用于通知指定用户收到推送消息）
     */
    private void removeJpushUserTag() {
        // The tag is the lower-cased company id, an underscore and the suid, so company_id ABC
        // with suid 42 gives abc_42; when company_id is unset the tag starts with the underscore.
        String company_id = SpUtils.getInstance().get("company_id", "");
        String suid = SCMUserManager.getInstance().getAccount().getSuid();
        Set<String> set = new HashSet<>();
        set.add(company_id.toLowerCase() + "_" + suid);
        JPushInterface.deleteTags(getContext(), sequence++, set);
    }

    private void reset() {
        // Clears the account in both managers, the stored fcodes, param and processing-mode
        // strings, the cached settings and the user row in the database; company_id is kept in
        // SpUtils.
        UserManager.getInstance().setAccount(null);
        SpUtils.getInstance().put("scm_fcodes", "");
        SpUtils.getInstance().put("scm_param", "");
        SpUtils.getInstance().put("scm_processingmode", "");
        SCMSettingParamUtils.reset();
        SCMUserManager.getInstance().resetAccount();
        DbUserUtil.deleteUserInfo();
    }

    /**
     * 切换服务器IP
     */
    public void gotoSwitchIpActivity() {
        Intent intent = new Intent(getContext(), SwitchIpActivity.class);
        startActivity(intent);
    }

    @Override
    public void onGetCameraPerm(boolean isOpen) {
        // A denied camera permission shows a toast and no capture starts; onGetStoragePerm handles
        // the gallery the same way.
        if (!isOpen) {
            T.showShort(getContext(), "未获得打开相机权限");
            return;
        }
        openCamera();
    }

    @Override
    public void onGetStoragePerm(boolean isSuccess) {
        if (!isSuccess) {
            T.showShort(getContext(), "未获得打开相册权限");
            return;
        }
        openGallery();
    }

    private void openCamera() {
        try {
            // Uses a random UUID file name under the send-image folder, so each capture gets a new
            // file, and creates any missing parent folders first.
            cameraFile = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            try {
                // The empty file is created before the capture; an IOException here is only
                // printed and the capture still goes ahead.
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("return-data", true);
            // The camera writes into cameraFile through the URI that UriUtils builds for its path;
            // any exception during setup shows the camera-missing toast.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriCompatibleN(getContext(), cameraFile.getPath()));
            startActivityForResult(intent, CODE_CAMERA_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort(getContext(), "相机不存在");
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result that carries data is accepted but not processed.
        if (requestCode == CODE_GALLERY_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // 相册选取的图片不做处理
        } else if (requestCode == CODE_CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            BLog.i("拍照后保存到图片路径:" + cameraFile.getAbsolutePath() + ",文件长度:" + cameraFile.length());

            // The copy to a new UUID-named file starts only when the captured file is still zero
            // bytes, and the copied file is ignored in onNext; a non-empty capture stays where it
            // is.
            if (cameraFile.length() == 0) {
                RxJavaCreaterUtils.createObservable(new RxJavaCreaterUtils.SimpleRxJavaCallback<File>() {
                    @Override
                    public void onNext(File file) {

                    }

                    @Override
                    public void call(Subscriber<? super File> subscriber) {
                        File out = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
                        FileUtils.cutFile(cameraFile, out);
                        subscriber.onNext(out);
                        subscriber.onCompleted();
                    }
                });
            }
        } else if (requestCode == CODE_CROP && resultCode == Activity.RESULT_OK) {
            MyProgressDialog.show(getContext());
            // Crop result: the returned URI's path becomes a File for upload, and onUploadSuccess
            // or onUploadFail closes the progress dialog shown here.
            mePresenter.uploadCameraPhoto(getActivity(), new File(data.getData().getPath()));
        }
    }

    @Override
    public void onUploading(double progress) {

    }

    @Override
    public void onUploadSuccess(String uploadPhotoUrl) {
        updateAvatar();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "上传头像成功");
    }

    @Override
    public void onUploadFail(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @OnClick(R.id.tv_checkversion)
    public void onViewClicked() {
        // Sends the stored company id, empty when unset, to the presenter's version check; the
        // answer comes back through onCheckAppVersionSuccess or onCheckAppVersionFail.
        String companyId = SpUtils.getInstance().get("company_id", "");
        mePresenter.checkAppVersion(companyId);
    }


    @Override
    public void onCheckAppVersionFail(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onCheckAppVersionSuccess(final CheckVersionResultBean bean) {
        // A null bean means there is no newer version, so only a toast is shown.
        if (bean != null) {
            showUpgradeDialog(bean);
        } else {
            T.showShort(getContext(), "当前已是最新版本");
        }
    }

    private void showUpgradeDialog(final CheckVersionResultBean bean) {
        StringBuffer sb = new StringBuffer();
        sb.append("发现新版本" + bean.getAppVersion() + ",是否更新？" + "\n");
        sb.append(bean.getRemark());
        // An isUpgrade value of 1 gives a dialog with no decline text and records
        // setFirstSuggest(true); any other value offers a decline button and records false. In
        // both cases the confirm button starts the download, and getIsUpgrade must not return
        // null.
        if (bean.getIsUpgrade().equals("1")) {
            DialogUtils.showVersionMessageDialog(getContext(), sb.toString(), null, "更新", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    showProgressDialog(bean);
                }
            });
            ((BaseApplication) getActivity().getApplication()).setFirstSuggest(true);
        } else {
            DialogUtils.showVersionMessageDialog(getContext(), sb.toString(), "暂不更新", "更新", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    showProgressDialog(bean);
                }
            });
            ((BaseApplication) getActivity().getApplication()).setFirstSuggest(false);
        }
    }

    private void showProgressDialog(final CheckVersionResultBean bean) {
        Dialog loadingDialog = new Dialog(getContext());
        // Hides the platform title view if the dialog has one, then shows the upgrade layout in
        // its place.
        View contentView = loadingDialog.findViewById(android.R.id.title);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_upgrade, null);
        final ProgressBar mProgressBar = view.findViewById(R.id.progressBar);
        final TextView mDotDialogHint = view.findViewById(R.id.tv_progress);
        loadingDialog.setContentView(view);
        loadingDialog.show();
        // Touching outside and pressing back are disabled, so the dialog stays until a download
        // callback dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        // Set before the download starts so that onSuccess will install the file.
        isDownloading = true;
        downFile(bean.getUrl(), bean.getAppVersion(), mProgressBar, mDotDialogHint, loadingDialog);
    }

    private void downFile(final String url, final String newVersion, final ProgressBar progressBar,
                          final TextView progress, final Dialog upgradeDialog) {
        String folder = FolderConfig.getInstance().getNewVersionAPK();
        // The target is the APK folder plus a fixed prefix and the version string supplied by the
        // server.
        String path = folder + "yiqi_" + newVersion;
        File file = new File(path);
        // The version text comes from the server, so the resolved path must stay inside the
        // folder; if it doesn't, the flag is cleared, a toast is shown and the dialog closes
        // without sending any request.
        if (!isInsideFolder(folder, file)) {
            isDownloading = false;
            T.showShort(getContext(), "下载失败");
            upgradeDialog.dismiss();
            return;
        }
        // Deletes any earlier file with the same name before downloading.
        if (file.exists()) {
            file.delete();
        }
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(path);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // The isDownloading parameter hides the field here. With current 3145728 and total
                // 10485760 bytes, percent is 30 and currKb is 3072, which is above 1024, so the
                // text reads 3.00MB/10.00MB. With current 512000, currKb is 500 and the text reads
                // 500.00KB/10.00MB.
                int percent = (int) (current * 100 / total);
                long currKb = current / 1024;
                if (currKb > 1024) {
                    progress.setText(DF.format(currKb / 1024f) + "MB/" + DF.format(total / 1024f / 1024f) + "MB");
                } else {
                    progress.setText(DF.format(currKb) + "KB/" + DF.format(total / 1024f / 1024f) + "MB");
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onSuccess(File result) {
                // The dialog is dismissed only if it is still showing, and the file is installed
                // only while the flag is set; the flag is cleared either way.
                if (upgradeDialog.isShowing()) {
                    upgradeDialog.dismiss();
                }
                if (isDownloading) {
                    //开始更新下载文件 .
                    upgrade(result);
                }
                isDownloading = false;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On an error a toast is shown and the dialog closes.
                T.showShort(getContext(), "下载失败");
                upgradeDialog.dismiss();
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
        // Passes the downloaded file's absolute path to AppUtils for installation.
        AppUtils.installApkFile(getContext(), result.getAbsolutePath());
    }

    private static boolean isInsideFolder(String folder, File file) {
        try {
            // Both paths are made canonical, so .. segments and symlinks are resolved before the
            // comparison. A separator is added to the base, so with folder /data/apk the file
            // /data/apk/v1 matches but /data/apkold/v1 does not. An IOException while resolving
            // counts as outside.
            String base = new File(folder).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Called when the sex row is clicked.
     */
    private void testMethod() {


    }

}
