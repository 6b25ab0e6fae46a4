/*
 * Presenter for the goods-detail receiving screen. Each method builds a parameter map or multipart
 * form, sends it through the SCMAPIUtil service, and reports back to the single view given to the
 * constructor through a paired success or failure callback. Receipt is confirmed in two steps:
 * checkConfirmReceive posts the goods with onlyValid set to 1, and only after success does
 * confirmReceive post them again with onlyValid 0 plus image parts, unless the auto-photo setting
 * hands control to the view first. confirmReceive and uploadImage share one image pipeline: remote
 * URLs are downloaded to local files, recompressed into the voucher directory and attached as
 * numbered parts.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.ReceiveAccordingGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinGoodsDetailView;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.BitmapUtils;
import common.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewPurchaseinGoodsDetailPresenter implements INewPurchaseinGoodsDetailPresenter {

    /**
     * The one view that every request reports to. It is set only in the constructor, and no method
     * checks it for null.
     */
    private INewPurchaseinGoodsDetailView mView;

    public NewPurchaseinGoodsDetailPresenter(INewPurchaseinGoodsDetailView view) {
        this.mView = view;
    }

    @Override
    public void getGoodsList(String lspid, String arriveddate, String lgid, String ldid, String lsid, String suid) {
        Map<String, String> params = new HashMap<>();
        params.put("lspid", lspid);
        params.put("arriveddate", arriveddate);
        params.put("lgid", lgid);
        params.put("lsid", lsid);
        params.put("suid", suid);
        params.put("ldid", ldid);
        // The request runs on the IO scheduler and its callbacks on the Android main thread, so
        // the view methods are always invoked on the main thread.
        SCMAPIUtil.getInstance().getApiService().getGoodsListAccordingGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SCMBaseResponse<List<ReceiveAccordingGoodsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onGetGoodslistFail(new Error(e));
                    }

                    @Override
                    public void onNext(SCMBaseResponse<List<ReceiveAccordingGoodsBean>> voucherResponse) {
                        if (voucherResponse.isSuccess()) {
                            // Each balanceurl entry is prefixed in place with
                            // SCMAPIUtil.getBaseUrl(). For example, "img/a.jpg" becomes base URL +
                            // "img/a.jpg". Entries that then contain "http" are the ones
                            // urls2locaUrls later downloads.
                            for (ReceiveAccordingGoodsBean bean : voucherResponse.getData()) {
                                ArrayList<String> urls = bean.getBalanceurl();
                                for (int i = 0; i < urls.size(); i++) {
                                    urls.set(i, SCMAPIUtil.getBaseUrl() + urls.get(i));
                                }
                            }
                            mView.onGetGoodslistSuccess(voucherResponse.getData());
                        } else mView.onGetGoodslistFail(new Error(voucherResponse.getMsg()));
                    }
                });
    }

    @Override
    public void getSupplier(String arriveddate, String lsid, String suid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("suid", suid);
        // isGetCheck is always sent as 1. The list presenter sends the same supplier request.
        params.put("isGetCheck", "1");
        params.put("arriveddate", arriveddate);
        SCMAPIUtil.getInstance().getApiService().getListSupplier(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SCMBaseResponse<List<Supplier>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onGetSupplierFail(new Error(e));
            }

            @Override
            public void onNext(SCMBaseResponse<List<Supplier>> listSCMBaseResponse) {
                if (listSCMBaseResponse.isSuccess()) {
                    mView.onGetSupplierSuccess(listSCMBaseResponse.getData());
                } else {
                    mView.onGetSupplierFail(new Error(listSCMBaseResponse.getMsg()));
                }
            }
        });
    }


    /**
     * 获取削量设置
     */
    public void getPeelSettings(String lsid) {
        Map<String, String> params = new HashMap<>();
        // upgrade is always 1. The result bean reaches the view unchanged, and failures already
        // arrive as ErrorMsg from the request helper.
        params.put("upgrade", "1");
        params.put("lsid", lsid);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getPeelSettings(params), new SCMAPIUtil.NetCallback<SettingsPeelBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                mView.onGetPeelSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(SettingsPeelBean result, int resultCode) {
                mView.onGetPeelSettingsSuccess(result);
            }
        });

    }

    /**
     * Only hands the peel value to the shared Bluetooth manager singleton. No request is made and
     * the view is not notified.
     */
    public void sweepNumPeel(String peel) {
        SCMBlueToothManager.getInstance().setPeel(peel);
    }


    /**
     * 获取重量设置
     */
    public void getRoundSettings(Context context, String lsid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getRoundSettings(params), new SCMAPIUtil.NetCallback<SettingsRoundApiBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                mView.onGetRoundSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(SettingsRoundApiBean result, int resultCode) {
                // Six entries are added in a fixed order: down, downTen, up, upTen, round,
                // roundTen. The initial capacity of 4 just lets the list grow. Each entry pairs a
                // localized label from the context resources with the matching value from the
                // result and a key string.
                List<SettingsRoundBean> data = new ArrayList<SettingsRoundBean>(4);
                data.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down), result.getDown(), "down"));
                data.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down_deciles), result.getDownTen(), "downTen"));
                data.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up), result.getUp(), "up"));
                data.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up_deciles), result.getUpTen(), "upTen"));
                data.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_round_deciles), result.getRound(), "round"));
                data.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_roundten_deciles), result.getRoundTen(), "roundTen"));
                mView.onGetRoundSettingsSuccess(data);
            }
        });
    }

    /**
     * 修改默认重量取整方式
     *
     * @param round 取整方式的key
     */
    public void setDefaultRound(final String round) {
        // A null key is rejected locally. The failure callback fires and no request is sent.
        if (round == null) {
            mView.onSetDefaultRoundSettingsFailed(new ErrorMsg("default round key can not be null!"));
            return;
        }

        HashMap<String, String> params = new HashMap<>(1);
        // The whole payload is this one "default" field.
        params.put("default", round);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().setDefaultRoundSettings(params), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                mView.onSetDefaultRoundSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(Object result, int resultCode) {
                // The response body is ignored, and the key passed in is echoed to the view as the
                // new default.
                mView.onSetDefaultRoundSettingsSuccess(round);
            }
        });

    }

    public void getDepotByUser(String lspid, String lgid, String arriveddate, String lsid) {
        Map<String, String> params = new HashMap<>();
        params.put("lspid", lspid);
        params.put("lgid", lgid);
        params.put("arriveddate", arriveddate);
        params.put("lsid", lsid);
        // getAll and status are fixed values sent with every depot request.
        params.put("getAll", "1");
        params.put("status", "all");
        SCMAPIUtil.getInstance().getApiService().getDepotByUserForAccordingGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SCMBaseResponse<List<Depot>>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors become an ErrorMsg built from the exception message,
                        // which can be null for some throwables.
                        mView.onGetDepotFailed(new ErrorMsg(e.getMessage()));
                    }

                    @Override
                    public void onNext(SCMBaseResponse<List<Depot>> listSCMBaseResponse) {
                        if (listSCMBaseResponse.isSuccess())
                            mView.onGetDepotSuccess(listSCMBaseResponse.getData());
                        else
                            mView.onGetDepotFailed(new ErrorMsg(listSCMBaseResponse.getMsg()));
                    }
                });
    }

    public void checkConfirmReceive(List<ReceiveAccordingGoodsBean> list, ArrayList<String> urlList) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Gson gson = new Gson();
        // The whole list is serialized by Gson into one "data" field. confirmReceive posts to the
        // same endpoint with onlyValid 0 instead of 1.
        builder.addFormDataPart("data", gson.toJson(list));
        builder.addFormDataPart("onlyValid", "1");
        SCMAPIUtil.getInstance().getApiService().editItemForGoodsPurchasein(builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SCMBaseResponse<Object>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onConfirmReceiveFail(new ErrorMsg(e.getMessage()));
                    }

                    @Override
                    public void onNext(SCMBaseResponse<Object> voucherResponse) {
                        if (voucherResponse.isSuccess()) {
                            // If auto-photo is off, confirmReceive is sent at once with the same
                            // list and URLs. If it is on, the view is told to go to the photo
                            // step, and the final submission is left to it.
                            if (!SCMSettingParamUtils.isAutoPhoto())
                                confirmReceive(list, urlList);
                            else
                                mView.gotoPhoto();
                        } else mView.onConfirmReceiveFail(new ErrorMsg(voucherResponse.getMsg()));
                    }
                });
    }

    public void confirmReceive(List<ReceiveAccordingGoodsBean> list, ArrayList<String> urlList) {
        for (ReceiveAccordingGoodsBean bean : list) {
            // Every bean receives the same urlList reference. A null urlList therefore clears
            // balanceurl on every bean, and the later in-place rewrite by urls2locaUrls shows up
            // in all of them.
            bean.setBalanceurl(urlList);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Gson gson = new Gson();
        // The JSON is produced here, before urls2locaUrls runs. So the data field carries
        // balanceurl exactly as passed in, while the file parts below carry local copies.
        builder.addFormDataPart("data", gson.toJson(list));
        builder.addFormDataPart("onlyValid", "0");
        // With a null urlList only the data and onlyValid fields are sent, with no image parts.
        if (urlList != null) {
            urls2locaUrls(urlList);
            // For each path, a target file with the same name is created in the voucher directory.
            // The decoded image is compressed into it with the argument 5000 and attached as
            // balanceurl0, balanceurl1 and so on, following the list position.
            for (int i = 0, size = urlList.size(); i < size; i++) {
                String url = urlList.get(i);
                File file = new File(url);
                String toper = FileUtils.getVoucherFilePath(BaseApplication.getAppContext(), file.getName());
                File file1 = new File(toper);
                boolean isCreate = FileUtils.createFile(file1);
                if (isCreate && BitmapUtils.getimageFromFile(file) != null) {
                    BitmapUtils.compressImage(BitmapUtils.getimageFromFile(file), 5000, file1);
                    RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/png"), file1);
                    builder.addFormDataPart("balanceurl" + i, file1.getName(), requestBody1);
                } else {
                    // One unreadable image aborts the whole submission. The failure goes to
                    // onUploadImageFail, not onConfirmReceiveFail, and no request is sent.
                    mView.onUploadImageFail(new ErrorMsg("图片获取失败"));
                    return;
                }
            }
        }

        SCMAPIUtil.getInstance().getApiService().editItemForGoodsPurchasein(builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SCMBaseResponse<Object>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onConfirmReceiveFail(new ErrorMsg(e.getMessage()));
                    }

                    @Override
                    public void onNext(SCMBaseResponse<Object> voucherResponse) {
                        if (voucherResponse.isSuccess()) {
                            // On success the server message, not the data, is passed to the view.
                            mView.onConfirmReceiveSuccess(voucherResponse.getMsg());
                        } else mView.onConfirmReceiveFail(new ErrorMsg(voucherResponse.getMsg()));
                    }
                });
    }

    /**
     * 将网络图片URL转换到本地
     *
     * @param urls 上传的图片地址列表
     * @return 转换后的本地图片地址列表
     */
    private ArrayList<String> urls2locaUrls(ArrayList<String> urls) {
        // Builds a replacement list, then copies it back into the argument. Callers ignore the
        // return value and rely on this in-place change.
        ArrayList<String> urlList = new ArrayList<String>();

        for (int i = 0; i < urls.size(); i++) {
            // Any entry containing "http", which includes https, is downloaded and named by its
            // index. Every other entry is kept as a local path.
            if (urls.get(i).contains("http")) {
                urlList.add(saveToFile(urls.get(i), i));
            } else {
                urlList.add(urls.get(i));
            }
        }
        urls.clear();
        urls.addAll(urlList);
        return urls;
    }


    /**
     * @param spec 下载的url
     * @param num  下载文件的命名
     */
    public String saveToFile(String spec, int num) {
        // The file always lands in the external storage root, named by num. For example, num 2
        // gives ".../filename2.jpg", so the same index in a later call overwrites the earlier
        // file.
        String str = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/filename" + num + ".jpg";
        byte[] buffer = new byte[1024];
        HttpURLConnection urlConnection = null;
        BufferedInputStream in = null;
        FileOutputStream out = null;

        try {
            // The cast fails with ClassCastException for a URL that is not HTTP, and the catch
            // below absorbs it.
            urlConnection = (HttpURLConnection) new URL(spec).openConnection();
            urlConnection.connect();
            in = new BufferedInputStream(urlConnection.getInputStream());
            out = new FileOutputStream(str);
            int count;
            // Copies the body in 1 KB chunks until read returns -1 at end of stream.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        } catch (IOException | ClassCastException e) {
            // a failed download still returns the local path
        } finally {
            // The NullPointerException catch covers the case where an earlier failure left the
            // stream or connection unassigned.
            try {
                out.close();
                in.close();
                urlConnection.disconnect();
            } catch (IOException | NullPointerException e) {
            }
        }
        return str;
    }

    public void checkGoods(List<String> ldiiid, List<String> ldid) {
        // Joins each list with commas and delegates. Unlike the list presenter, the string
        // overload passes ldid on as given, without swapping null for an empty string.
        checkGoods(jointString(ldiiid), jointString(ldid));
    }

    public void checkGoods(String ldiiid, String ldid) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiiid", ldiiid);
        map.put("ldid", ldid);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().
                checkItemForAccordingGoods(map), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                mView.onCheckGoodsFail(msg);
            }

            @Override
            public void onSuccessed(Object result, int resultCode) {
                mView.onCheckGoodsSuccess();
            }
        });
    }

    /**
     * Appends a comma after every element, then drops the last one. For example, ["3","7"] gives
     * "3,7," and then "3,7", while an empty list gives "". A null list throws NullPointerException
     * in the loop.
     */
    private String jointString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (String s : list) {
            builder.append(s);
            builder.append(",");
        }
        if (builder.length() > 1)
            return builder.substring(0, builder.length() - 1);
        else return builder.toString();
    }

    /**
     * Uses the same local-copy, compress and attach pipeline as confirmReceive, but the form
     * carries ldiiid and applyldid and goes to the uploadImage endpoint. Any unreadable image
     * returns early without a request.
     */
    public void uploadImage(String ldiiid, String applyldid, ArrayList<String> urlList) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("ldiiid", ldiiid);
        builder.addFormDataPart("applyldid", applyldid);
        if (urlList != null) {
            urls2locaUrls(urlList);
            for (int i = 0, size = urlList.size(); i < size; i++) {
                String url = urlList.get(i);
                File file = new File(url);
                String toper = FileUtils.getVoucherFilePath(BaseApplication.getAppContext(), file.getName());
                File file1 = new File(toper);
                boolean isCreate = FileUtils.createFile(file1);
                if (isCreate && BitmapUtils.getimageFromFile(file) != null) {
                    BitmapUtils.compressImage(BitmapUtils.getimageFromFile(file), 5000, file1);
                    RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/png"), file1);
                    builder.addFormDataPart("balanceurl" + i, file1.getName(), requestBody1);
                } else {
                    mView.onUploadImageFail(new ErrorMsg("图片获取失败"));
                    return;
                }
            }
        }
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().uploadImage(builder.build().parts()), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                mView.onUploadImageFail(msg);
            }

            @Override
            public void onSuccessed(Object result, int resultCode) {
                mView.onUploadImageSuccess();
            }
        });
    }

    public void requestPermission(Activity activity, int requestCode, String[] permissions) {
        // Asks for the whole array, including permissions already granted, but only when at least
        // one is missing. An empty array requests nothing.
        if (!checkPermissionAllGranted(activity, permissions))
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    private boolean checkPermissionAllGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission not granted. The toast shows only when Android reports
            // that a rationale should be shown, which happens after an earlier denial.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    Toast.makeText(activity.getApplicationContext(), "需要图片写入权限", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        return true;
    }
}
