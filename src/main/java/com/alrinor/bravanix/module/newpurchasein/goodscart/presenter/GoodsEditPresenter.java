/*
 * Connects the goods edit view to the purchase-in backend. Each method builds request parameters,
 * starts one asynchronous call and reports the outcome back to the IGoodsEditView held from
 * construction. The voucher upload writes each picture to a new compressed file before sending a
 * multipart form. The rounding, default-rounding, peel and tax-rate calls go through
 * SCMAPIUtil.request with a NetCallback. The only shared state is the view, so the methods may be
 * called in any order, and overlapping requests each answer the view on their own.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.Tax;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.view.IGoodsEditView;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;
import common.utils.BitmapUtils;
import common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsEditPresenter implements IGoodsEditPresenter {

    private IGoodsEditView iView;

    public GoodsEditPresenter(IGoodsEditView iView) {
        this.iView = iView;
    }

    /**
     * Each picture at index i is sent as imageFile_i with its caption as imagetext_i, so the index
     * pairs a file with its text. With a null imgList, only billId, delIds and data are sent.
     */
    @Override
    public void addItemVoucher(String pid, final String delteIds, String data, List<GoodsBean.PicdataBean> imgList) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("billId", pid);
        builder.addFormDataPart("delIds", delteIds);
        builder.addFormDataPart("data", data);
        if (imgList != null) {
            Bitmap baseImage;
            for (int i = 0; i < imgList.size(); i++) {
                GoodsBean.PicdataBean picdataBean = imgList.get(i);
                File file = new File(picdataBean.getPath());
                String voucherFilePath = FileUtils.getVoucherFilePath(BaseApplication.getAppContext(), file.getName());//拼接完整地址
                File picFile = new File(voucherFilePath);
                // The target file is created before compression so the compressor has a file to
                // write into. The bitmap is decoded from the picture's own path, not from the
                // target.
                FileUtils.createFile(picFile);
                baseImage = BitmapUtils.getimageFromFile(file);
                BitmapUtils.compressImage(baseImage, 5000, picFile);
                RequestBody imgRequestBody = RequestBody.create(MediaType.parse("image/png"), picFile);
                builder.addFormDataPart("imageFile_" + i, picFile.getName(), imgRequestBody);
                // A missing caption is sent as an empty string, so every imageFile_i part has a
                // matching imagetext_i part.
                builder.addFormDataPart("imagetext_" + i, picdataBean.getContent() != null ? picdataBean.getContent() : "");
            }
        }
        // The built body is used only to pull out its list of parts, which is the form the service
        // method takes.
        List<MultipartBody.Part> parts = builder.build().parts();
        // The request runs on the IO scheduler and its callbacks run on the Android main thread,
        // so the view methods can touch the UI directly. A response whose isSuccess is false is
        // turned into an ErrorMsg built from its message, and a transport error is mapped by
        // ErrorMsgUtil; both end in onAddItemVoucherFailed.
        SCMAPIUtil.getInstance().getApiService().addItemVoucherForNewPurchasein(parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NewPurchaseinItemVoucherBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.onAddItemVoucherFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            @Override
            public void onNext(NewPurchaseinItemVoucherBean newPurchaseinItemVoucherBean) {
                if (newPurchaseinItemVoucherBean.isSuccess()) {
                    iView.onAddItemVoucherSuccessed(newPurchaseinItemVoucherBean.getImglist());
                } else {
                    iView.onAddItemVoucherFailed(new ErrorMsg(newPurchaseinItemVoucherBean.getMsg()));
                }
            }
        });
    }

    /**
     * Fetches the rounding options for lsid and turns them into six labelled entries in a fixed
     * order: down, downTen, up, upTen, round, roundTen. Each entry pairs a localized label read
     * from context, the server's value for that option and a fixed key string.
     */
    public void getRoundSettings(final Context context, String lsid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        Observable<SCMBaseResponse<SettingsRoundApiBean>> observable = SCMAPIUtil.getInstance().getApiService().getRoundSettings(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<SettingsRoundApiBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetRoundSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(SettingsRoundApiBean apiItem, int posion) {
                final List<SettingsRoundBean> roundlist = new ArrayList<SettingsRoundBean>(4);
                roundlist.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down),
                        apiItem.getDown(), "down"));
                roundlist.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down_deciles),
                        apiItem.getDownTen(), "downTen"));
                roundlist.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up),
                        apiItem.getUp(), "up"));
                roundlist.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up_deciles),
                        apiItem.getUpTen(), "upTen"));
                roundlist.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_round_deciles),
                        apiItem.getRound(), "round"));
                roundlist.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_roundten_deciles),
                        apiItem.getRoundTen(), "roundTen"));
                iView.onGetRoundSettingsSuccess(roundlist);
            }
        });
    }

    /**
     * A null value returns at once with no request and no callback, so the view hears nothing. On
     * success the view gets back the same value it sent, because the response body is ignored.
     */
    public void setDefaultRound(final String value) {
        if (value==null){
            return;
        }
        HashMap<String, String> params = new HashMap<>(1);
        params.put("default", value);
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().setDefaultRoundSettings(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSetDefaultRoundSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(Object roundApibean, int position) {
                iView.onSetDefaultRoundSettingsSuccess(value);
            }
        });
    }

    /**
     * Always sends upgrade set to 1 along with lsid, and hands the returned settings object to the
     * view unchanged.
     */
    public void getPeelSettings(String lsid) {
        Map<String, String> params = new HashMap<>();
        params.put("upgrade", "1");
        params.put("lsid", lsid);
        Observable<SCMBaseResponse<SettingsPeelBean>> observable = SCMAPIUtil.getInstance().getApiService().getPeelSettings(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<SettingsPeelBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetPeelSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(SettingsPeelBean beanList, int posion) {
                iView.onGetPeelSettingsSuccess(beanList);
            }
        });
    }

    /**
     * Loads the tax rate list with no parameters and passes it to the view as returned.
     */
    public void getRateList() {
        Observable<SCMBaseResponse<List<Tax>>> rateList = SCMAPIUtil.getInstance().getApiService().getRateList();
        SCMAPIUtil.getInstance().request(rateList, new SCMAPIUtil.NetCallback<List<Tax>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetgetRateListFail(msg);
            }

            @Override
            public void onSuccessed(List<Tax> rateListbean, int posion) {
                iView.onGetgetRateListSuccess(rateListbean);
            }
        });

    }
}
