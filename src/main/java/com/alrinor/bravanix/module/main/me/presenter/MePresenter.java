/*
 * Handles the profile screen's avatar change and version check, reporting results through IMeView.
 * A picked photo is copied into the send-image folder under a fresh UUID name; GIFs are uploaded
 * directly, and other images are first compressed with Luban on an IO thread. An uploaded image's
 * URL is sent to the server, and on success it is stored in the logged-in account and the local
 * linkman record before the view is told. Upload or server failures call onUploadFail, while
 * compression errors end silently.
 */
package com.alrinor.bravanix.module.main.me.presenter;

import android.app.Activity;
import android.content.Intent;

import com.alrinor.bravanix.api.IMAPIService;
import com.alrinor.bravanix.api.request.entity.UploadAvatar;
import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.db.dbutil.DbUtils;
import com.alrinor.bravanix.exception.DbChangedException;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.main.me.view.IMeView;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.bravanix.utils.AppVersionApiUtils;
import com.alrinor.bravanix.utils.FileManager;
import com.alrinor.bravanix.utils.FolderConfig;
import com.alrinor.bravanix.utils.IMAPIUtils;
import com.alrinor.bravanix.utils.UploadUtils;
import com.alrinor.bravanix.utils.luban.Luban;
import com.alrinor.greendao.bean.Account;
import com.alrinor.greendao.bean.Linkman;

import common.bean.ErrorMsg;
import common.utils.BLog;
import common.utils.FileUtils;
import common.utils.ImageUtils;
import common.utils.UUIDUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MePresenter {
    private static final String TAG = "MePresenter";
    private IMeView iMeView;

    public MePresenter(IMeView iMeView) {
        this.iMeView = iMeView;
    }

    /**
     * Description: 保存 photo Uri 并压缩上传
     */
    public void saveSelectPhoto(Activity activity, Intent data) {
        // The copy keeps the source extension under a new UUID name, e.g. a.jpg becomes
        // <uuid>.jpg, so repeated picks of one file never overwrite each other.
        String filePath = ImageUtils.photoUri2FilePath(activity, data.getData());
        String uuid = UUIDUtil.getUUid();
        String extName = FileUtils.getExtName(filePath);
        String outputPath = FolderConfig.getInstance().getSendImage() + uuid + "." + extName;
        FileUtils.copyfile(filePath, outputPath);
        // Only the exact suffixes .gif and .GIF are matched; those files skip compression and are
        // uploaded as copied.
        if (outputPath.endsWith(".gif") || outputPath.endsWith(".GIF")) {
            //gif
            uploadPhoto(outputPath);
        } else {
            //不是gif图
            compressWithRx(activity, new File(outputPath));
        }

    }

    /**
     * Camera files are compressed in place without the UUID copy step.
     */
    public void uploadCameraPhoto(Activity activity, File file) {
        //------------------基于Rx的压缩-----------------
        compressWithRx(activity, file);
    }

    private void compressWithRx(Activity activity, File file) {
        // Luban writes its output into the file's own folder under the same name; the work runs on
        // the IO scheduler and the result arrives on the main thread.
        Luban.get(activity)
                .load(file)
                .setFilename(file.getName())
                .setCacheDir(file.getParentFile())
                .putGear(3)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                    @Override
                    public Observable<? extends File> call(Throwable throwable) {
                        return Observable.empty();
                    }
                })
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        uploadPhoto(file.getAbsolutePath());
                    }
                });
    }


    /**
     * Progress is only logged; a failure gives the view a fixed message rather than the upload
     * error, and a success passes the URL to setAvatar.
     */
    private void uploadPhoto(String outputPath) {
        FileManager.getInstance().uploadImage(outputPath, new UploadUtils.UploadFileListener() {
            @Override
            public void onUploading(double percent) {
                BLog.i(TAG, "上传头像进度:" + percent);
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                BLog.i(TAG, "上传头像失败:" + "原因:" + errorMsg);
                iMeView.onUploadFail(new ErrorMsg("上传头像失败"));
            }

            @Override
            public void onUploadSuccessed(String url) {
                BLog.i(TAG, "上传头像成功,url=" + url);
                setAvatar(url);
            }

            @Override
            public void onUploadStart() {

            }
        });
    }


    /**
     * 将URL传给服务器应用
     *
     * @param url
     */
    private void setAvatar(final String url) {
        IMAPIService apiService = IMAPIUtils.getInstance().getIMAPIService();
        Account myInfo = UserManager.getInstance().getAccount();
        String linkmanId = myInfo.getLinkmanId();
        // The server request carries the current account's linkman id together with the uploaded
        // URL.
        Observable<BaseResponse<String>> uploadAvatarObservable = apiService.uploadAvatar(IMAPIUtils.buildRequestBodyByObj(new UploadAvatar(linkmanId, url)));
        IMAPIUtils.getInstance().request(uploadAvatarObservable, new IMAPIUtils.NetCallback<String>() {

            @Override
            public void onSuccessed(String s) {
                // The account is read again when the response arrives, and the new URL is saved
                // through updateLoginInfo before the linkman row is updated.
                Account account = UserManager.getInstance().getAccount();
                account.setHeadImageUrl(url);
                UserManager.getInstance().updateLoginInfo(account);

                try {
                    Linkman linkman = new Linkman();
                    linkman.setLinkmanId(account.getLinkmanId());
                    linkman.setHeadImageUrl(account.getHeadImageUrl());
                    linkman.setColorStatus(account.getColorStatus());
                    DbUtils.modifyLinkmanCorrelationInfo(linkman);
                } catch (DbChangedException e) {
                    BLog.i("ChatUserInfoPresenter getUserInfo db changed exception ");
                    e.printStackTrace();
                }
                iMeView.onUploadSuccess(url);
            }

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iMeView.onUploadFail(errorMsg);

            }
        });
    }


    /**
     * Description: 检测版本升级
     */
    public void checkAppVersion(String company) {
        // Capacity 1 because the request body holds only the company entry.
        Map<String, String> map = new HashMap<>(1);
        map.put("company", company);
        RequestBody requestBody = AppVersionApiUtils.buildRequestBodyByObj(map);
        Observable<BaseResponse<CheckVersionResultBean>> observable = AppVersionApiUtils.getInstance().getApiService()
                .checkAppVersion(requestBody);
        AppVersionApiUtils.getInstance().request(observable, new AppVersionApiUtils.NetCallback<CheckVersionResultBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iMeView.onCheckAppVersionFail(msg);
            }

            @Override
            public void onSuccessed(CheckVersionResultBean checkVersionResultBean) {
                iMeView.onCheckAppVersionSuccess(checkVersionResultBean);
            }
        });
    }

    public boolean isShowSortSettings() {
        // Delegates entirely to CheckFcodes with the fixed code 904110101.
        return CheckFcodes.isFcode("904110101");
    }
}
