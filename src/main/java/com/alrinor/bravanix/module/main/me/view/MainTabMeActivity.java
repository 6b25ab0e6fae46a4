/*
 * Shows the signed-in account's profile tab and sends its buttons to settings, device binding,
 * password reset, recharge and server-switch screens. MePresenter does the network work (avatar
 * upload and version check) and reports back through the IMeView callbacks, which close the
 * progress dialog or open the upgrade dialog. The upgrade path runs showUpgradeDialog, then
 * showProgressDialog, then downFile, which installs the downloaded APK on success while
 * isDownloading is set. Logout is refused while offline stock-count data is unsynced; otherwise it
 * clears push tags, preferences, account state and local data, then opens the login screen. Five
 * fast taps on the version label open the server IP switch screen.
 */
package com.alrinor.bravanix.module.main.me.view;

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
import com.alrinor.bravanix.base.BaseOAActivity;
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
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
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

public class MainTabMeActivity extends BaseOAActivity implements IMeView {

    @BindView(R.id.aiv)
    AvatarImageView aiv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.btn_sort_setting)
    TextView btnSortSetting;
    @BindView(R.id.iv_organization)
    ImageView ivOrganization;
    @BindView(R.id.ll_organization)
    LinearLayout llOrganization;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_checkversion)
    TextView mTvCheckversion;
    @BindView(R.id.tv_aclog_s)
    TextView tvAclogS;
    Unbinder unbinder;
    /**
     * Account type copied from the account in updateAccountInfo; it keeps its previous value when
     * no account is returned.
     */
    private String stype;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int CODE_GALLERY_REQUEST = 1000;

        private static final int CODE_CROP = 1002;
    private static final int CODE_CAMERA_REQUEST = 1001;

    /**
     * Longest gap in milliseconds between two version-label taps that still counts toward the same
     * run; a longer gap restarts the count at 1.
     */
    private final long maxTime = 500;
    /**
     * Tap count of the current run and the time of the last tap; both persist across clicks, and
     * the count goes back to 0 once it reaches needClickCount.
     */
    private int clickedCount;
    private long clickTime;
    private final int needClickCount = 5;

    private Unbinder mBind;
    private SCMAccount account;
    private boolean isShowOrganization;
    private MePresenter mePresenter;
    private String[] menu = {"拍照", "从相册导入"};

    private Subscription subscription;
    @BindView(R.id.btn_bind_print_devices)
    protected TextView isOpenBluetoothPrinter;
    @BindView(R.id.btn_pay)
    protected TextView mTvPay;//圈存是否显示

    // 每次操作的阶段（流水号）
    public static int sequence = 1;

    public MainTabMeActivity() {
        super();
    }

    @Override
    public void initParmers() {
        // Created here because initViews reads mePresenter to decide whether the sort settings
        // button is visible.
        mePresenter = new MePresenter(this);
    }

    @Override
    public void initViews() {
        // The layout must be set before ButterKnife.bind, or the annotated views are not found;
        // mBind is released in releaseOnDestory.
        setContentView(R.layout.tabhost_me);
        mBind = ButterKnife.bind(this);
        setSortSettingVisableWithFcodeAndDC();
        // The bluetooth printer entry is shown only when the SCM settings enable it.
        isOpenBluetoothPrinter.setVisibility(SCMSettingParamUtils.isOpenBluetoothPrinter() ? View.VISIBLE : View.GONE);
        // Listens for send_log events and shows the success toast only when the payload is exactly
        // the string "true"; any other value, null included, shows the failure toast.
        RxBus.getInstance().toSubscription("send_log", new Action1<String>() {
            @Override
            public void call(String s) {
                if ("true".equals(s)) {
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
        // The recharge button follows the SCM pay widget setting.
        mTvPay.setVisibility(SCMSettingParamUtils.isShowPayWidget() ? View.VISIBLE : View.GONE);

    }

    private void updateAccountInfo() {
        // updateAvatar also returns the account it used, so the name and stype below come from the
        // same lookup.
        account = updateAvatar();
        if (account != null) {
            stype = account.getStype();
        }
        tvName.setText(account.getRname());
        // The version text is rebuilt on each call; for example, a version name of 2.3.1 shows as
        // 当前版本:v2.3.1.
        tvVersion.setText("当前版本:v" + AppUtils.getVersionName(getContext()));
    }

    private SCMAccount updateAvatar() {
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        // Renders the avatar view from the shortened form of the account's real name.
        SimpleColorStatusUtils.getInstance().showAvatar(getContext(), aiv, "", BizUtil.getShortUserName(account.getRname()), 0);
        return account;
    }

    private void setSortSettingVisableWithFcodeAndDC() {
        ViewUtils.setVisible(btnSortSetting, mePresenter.isShowSortSettings());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the name and avatar each time the screen starts again, for example after
        // returning from another activity.
        updateAccountInfo();
    }

        @Override
        public void releaseOnDestory() {
            // Unbinds the views bound in initViews and stops the held subscription when one is
            // set.
            if (mBind != null) mBind.unbind();
            if (subscription != null) subscription.unsubscribe();

        }


    @OnClick({R.id.ll_avatar, R.id.btn_sort_setting, R.id.btn_reset_password, R.id.iv_organization, R.id.tv_logout,
            R.id.rl_sex, R.id.tv_aclog_s, R.id.btn_bind_devices, R.id.btn_bind_print_devices, R.id.btn_pay, R.id.tv_version})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sort_setting:
                gotoSortSettingActivity();
                break;
            case R.id.btn_reset_password:
                gotoResetPasswordActivity();
                break;
            case R.id.btn_bind_devices:
                gotoBindBlueToothActivity();
                break;
            case R.id.iv_organization:
                // Each tap flips the flag, and only the change to false collapses the organization
                // list and resets its arrow icon here.
                isShowOrganization = !isShowOrganization;
                if (!isShowOrganization) {
                    hideOrganizationLayout();
                }
                break;
            case R.id.tv_logout:
                logout();
            case R.id.rl_sex:
                testMethod();
                break;
            case R.id.tv_aclog_s:
                ACLogUtils.getInstants().s(true);
                break;
            case R.id.btn_bind_print_devices:
                startActivity(new Intent(this, BindBluetoothPrintActivity.class));
                break;
            case R.id.btn_pay:
                //前往圈存
                Intent toWebView = new Intent(getContext(), OtherModuleWebViewActivity.class);
                // Opens the web module screen with router_key set to recharge.
                toWebView.putExtra("router_key", "recharge");
                startActivity(toWebView);
                break;
            case R.id.tv_version:
                // 连续快速点击版本号needClickCount次，切换服务器IP
                long now = System.currentTimeMillis();
                // Example: taps at 0, 300, 700, 1100 and 1500 ms give counts 1, 2, 3, 4 and 5. A
                // tap 600 ms after the previous one starts over at 1. Because clickTime starts at
                // 0, the very first tap always counts as 1.
                clickedCount = now - clickTime <= maxTime ? clickedCount + 1 : 1;
                clickTime = now;
                // Exact equality fires once per run; after the reset to 0, the next tap counts as
                // 1 even when it is fast.
                if (clickedCount == needClickCount) {
                    clickedCount = 0;
                    gotoSwitchIpActivity();
                }
                break;
            default:
                break;
        }
    }

    private void gotoSortSettingActivity() {
        Intent intent = new Intent(this, SettingsActivity.class);
        // The NEW_TASK flag is set on this launch and on the password and device-binding launches
        // below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void gotoResetPasswordActivity() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void gotoBindBlueToothActivity() {
        Intent intent = null;
        // Pads open BindDevicesActivity; every other device opens the landscape binding screen.
        if (DeviceUtils.isPad(getContext())) {
            intent = new Intent(this, BindDevicesActivity.class);
        } else {
            intent = new Intent(this, LandscapeBindDevicesActivity.class);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void hideOrganizationLayout() {
        llOrganization.setVisibility(View.GONE);
        ivOrganization.setBackgroundResource(R.drawable.xiala);
    }

    private void logout() {
        // Unsynced offline stock-count data blocks logout. Only a notice is shown, and no account
        // state is touched.
        if (OfflineUtils.isNeedSynchronization()) {
            DialogUtils.showSingleButtonDialog(getContext(), "当前有未同步的盘点单数据，请先同步数据",
                    "确定", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            DialogUtils.closeDialog();
                        }
                    });
            return;
        }
        DialogUtils.showCustomMessageDialog(getContext(), "确定退出?",
                "取消", "确定",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // The clearing steps run synchronously between showing and dismissing the
                        // progress dialog.
                        MyProgressDialog.show(getContext());
                        // This must run before reset, because it reads the account's suid, which
                        // resetAccount clears.
                        removeJpushUserTag();
                        reset();
                        MyProgressDialog.dismiss();
                        // The profile screen is finished before the login screen starts, so it is
                        // not left behind the login screen in the back stack.
                        finish();
                        gotoNewLoginAcitivity();
                    }
                });
    }


    private void gotoNewLoginAcitivity() {
        Intent intent = new Intent(getContext(), NewLoginActivity.class);
        startActivity(intent);
    }

    private void removeJpushUserTag() {
        // 清除tag
        String companyId = SpUtils.getInstance().get("company_id", "");
        String suid = SCMUserManager.getInstance().getAccount().getSuid();
        Set<String> tagSet = new HashSet<>();
        tagSet.add(companyId.toLowerCase() + "_" + suid);
        // sequence is static and post-incremented, so each tag deletion uses a new sequence number
        // across all instances, while alias removal always passes 1.
        JPushInterface.deleteTags(getContext(), sequence++, tagSet);
        JPushInterface.deleteAlias(getContext(), 1);
    }

    private void reset() {
        // 清除账号记录
        UserManager.getInstance().setAccount(null);
        SpUtils.getInstance().put("scm_fcodes", "");
        SpUtils.getInstance().put("scm_param", "");
        SpUtils.getInstance().put("scm_processingmode", "");
        SpUtils.getInstance().put("isShowMessageDialog", false);
        // SCM 重置账号相关信息
        SCMSettingParamUtils.reset();
        SCMUserManager.getInstance().resetAccount();
        // 清空数据库
        DbUserUtil.deleteUserInfo();
        // 清除盘点的缓存数据
        OfflineUtils.clearCheckPointData();
    }

        public void gotoSwitchIpActivity() {
            Intent intent = new Intent(getContext(), SwitchIpActivity.class);
            startActivity(intent);
        }


    private File cameraFile;

    @Override
    public void onGetCameraPerm(boolean isGrant) {
        if (!isGrant) {
            T.showShort(getContext(), "未获得打开相机权限");
        } else {
            openCamera();
        }
    }

    @Override
    public void onGetStoragePerm(boolean isGrant) {
        if (!isGrant) {
            T.showShort(getContext(), "未获得打开相册权限");
        }
    }


    /**
     * Creates an empty, uniquely named PNG in the send-image folder as the camera's target and
     * keeps it in cameraFile for onActivityResult.
     */
    private void openCamera() {
        try {
            cameraFile = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
            // Missing parent folders are created; a failed createNewFile is only logged, and the
            // capture still launches.
            if (!cameraFile.getParentFile().exists()) cameraFile.getParentFile().mkdirs();
            try {
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("return-data", true);
            // The camera is told to write its image into cameraFile's path.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriCompatibleN(getContext(), cameraFile.getPath()));
            startActivityForResult(intent, CODE_CAMERA_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort(getContext(), "相机不存在");
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

        } else if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
            // cameraFile is the file created in openCamera, and its length shows whether the
            // camera wrote into it.
            BLog.i("拍照后保存到图片路径:" + cameraFile.getAbsolutePath() + ",文件长度:" + cameraFile.length());
            // 拍照保存的文件长度为0时，将其移到新文件
            if (cameraFile.length() == 0) {
                RxJavaCreaterUtils.createObservable(new RxJavaCreaterUtils.SimpleRxJavaCallback<File>() {
                    @Override
                    public void call(Subscriber<? super File> subscriber) {
                        File logCopyFile = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
                        FileUtils.cutFile(cameraFile, logCopyFile);
                        subscriber.onNext(logCopyFile);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onNext(File file) {

                    }
                });
            }
        } else if (requestCode == CODE_CROP && resultCode == RESULT_OK) {
            // The progress dialog stays up until the presenter calls onUploadSuccess or
            // onUploadFail, which both dismiss it.
            MyProgressDialog.show(getContext());
            // The upload source is the path part of the returned data URI.
            String path = data.getData().getPath();
            mePresenter.uploadCameraPhoto(this, new File(path));
        }
    }


    @Override
    public void onUploadSuccess(String realPath) {
        // Redraws the avatar for the stored account before closing the dialog.
        updateAvatar();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "上传头像成功");
    }

    @Override
    public void onUploadFail(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onUploading(double progress) {

    }

    @OnClick(R.id.tv_checkversion)
    public void onViewClicked() {
        // The version check is scoped to the company id kept in preferences, or to an empty id
        // when none is stored.
        String companyId = SpUtils.getInstance().get("company_id", "");
        mePresenter.checkAppVersion(companyId);
    }

    @Override
    public void onCheckAppVersionFail(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onCheckAppVersionSuccess(CheckVersionResultBean bean) {
        // A null bean means the presenter found no newer version.
        if (bean != null) {
            showUpgradeDialog(bean);
        } else {
            T.showShort(getContext(), "当前已是最新版本");
        }

    }

    /**
     * 弹出升级对话框
     */
    private void showUpgradeDialog(final CheckVersionResultBean bean) {
        StringBuffer sb = new StringBuffer();
        sb.append("发现新版本" + bean.getAppVersion() + ",是否更新？\n");
        sb.append(bean.getRemark());
        // When isUpgrade is "1", the dialog gets no cancel text and the application is flagged
        // with setFirstSuggest(true). Any other value offers 暂不更新 and records false.
        if (bean.getIsUpgrade().equals("1")) {
            DialogUtils.showVersionMessageDialog(getContext(), sb.toString(),
                    null, "更新", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            showProgressDialog(bean);
                        }
                    });
            ((BaseApplication) getApplication()).setFirstSuggest(true);
        } else {
            DialogUtils.showVersionMessageDialog(getContext(), sb.toString(),
                    "暂不更新", "更新", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            showProgressDialog(bean);
                        }
                    });
            ((BaseApplication) getApplication()).setFirstSuggest(false);
        }
    }

    /**
     * 显示下载进度
     */
    private void showProgressDialog(final CheckVersionResultBean bean) {
        final Dialog dialog = new Dialog(getContext());
        // A plain Dialog may carry a title view; hiding it when present leaves only the inflated
        // upgrade layout.
        View view1 = dialog.findViewById(android.R.id.title);
        if (view1 != null) {
            view1.setVisibility(View.GONE);
        }
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_upgrade, null);
        final ProgressBar progressBar = (ProgressBar) contentView
                .findViewById(R.id.progressBar);//下载进度条
        final TextView progressText = (TextView) contentView.findViewById(R.id.tv_progress);
        dialog.setContentView(contentView);
        dialog.show();
        // The dialog cannot be closed by outside touch or back, so it stays until downFile's
        // onSuccess or onError dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Sets the flag that onSuccess checks before installing.
        isDownloading = true;
        downFile(bean.getUrl(), bean.getAppVersion(), progressBar, progressText, dialog);
    }

    /**
     * 下载文件
     */
    private void downFile(String url, String version, final ProgressBar progressBar,
                          final TextView progressText, final Dialog dialog) {
        // The APK path is the new-version folder plus yiqi_ and the version; for example, version
        // 2.3.1 gives the folder followed by yiqi_2.3.1.
        String path = FolderConfig.getInstance().getNewVersionAPK() + "yiqi_" + version;
        File file = new File(path);
        // A file left from an earlier download of the same version is deleted so the new download
        // is saved fresh.
        if (file.exists()) {
            file.delete();
        }
        final RequestParams params = new RequestParams(url);
        // xUtils writes the response body to this path and passes the resulting File to onSuccess.
        params.setSaveFilePath(path);
        x.http().get(params,
                new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {
                        // The dialog is dismissed first. Installation happens only while the flag
                        // is set, and clearing the flag afterwards keeps a repeated success
                        // callback from installing twice.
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
                        // A failed download shows a toast and closes the dialog without
                        // installing.
                        T.showShort(getContext(), "下载失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onWaiting() {

                    }

                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        // Example: current 3,145,728 bytes of total 10,485,760 gives progress 30
                        // and byteProgress 3072 KB. That is over 1024, so the text is
                        // 3.00MB/10.00MB.
                        int progress = (int) (current * 100 / total);
                        long byteProgress = current / 1024;
                        // Above 1024 KB the downloaded part is shown in MB, otherwise in KB; the
                        // total is always shown in MB, for example 500.00KB/10.00MB.
                        if (byteProgress > 1024) {
                            progressText.setText(DF.format(byteProgress / 1024f)
                                    + "MB" + "/" + DF.format(total / 1024f / 1024f) + "MB");
                        } else {
                            progressText.setText(DF.format(byteProgress) + "KB" + "/"
                                    + DF.format(total / 1024f / 1024f) + "MB");
                        }

                        progressBar.setProgress(progress);
                    }

                });
    }

    /**
     * Two-decimal format for the download size text, for example 3.00.
     */
    private static final DecimalFormat DF = new DecimalFormat("0.00");
    /**
     * Set when the progress dialog opens and cleared after the first successful download.
     */
    private boolean isDownloading;

    private void upgrade(File apkFile) {
        // Passes the downloaded APK's absolute path to AppUtils.installApkFile.
        AppUtils.installApkFile(getContext(), apkFile.getAbsolutePath());
    }

    @Override
    public void onClickable(int viewId) {

    }

    private void testMethod() {
    }
}
