/*
 * Sends changes for one line of a new purchase-in bill to the server and reports each outcome to
 * an IEditNewPurchaseinBatchesView. The three item calls (voucher upload, delete, edit) subscribe
 * their request on the io scheduler and observe it on the Android main thread. Each call turns the
 * response into a success or failure callback. Rounding, peel and tax-rate lookups go through
 * SCMAPIUtil.request, which delivers to a NetCallback. sweepNumPeel makes no request at all.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDeleteItemBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.Tax;
import com.alrinor.bravanix.module.newpurchasein.view.IEditNewPurchaseinBatchesView;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.ICompletedStorageListDataSource;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.ixreno.mylibrary.outdevice.SwitchUtils;
import com.google.gson.Gson;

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

/**
 * 描述：编辑新采购订单的单个条目
 */
public class EditNewPurchaseinBatchesPresenter implements IEditNewPurchaseinBatchesPresenter {
    /**
     * Receives every result. Only the first constructor sets it, so it stays null when the
     * presenter is built from a listener.
     */
    private IEditNewPurchaseinBatchesView iView;
    private ICompletedStorageListDataSource.OnCompletedStorageListener mListener;
    public EditNewPurchaseinBatchesPresenter(IEditNewPurchaseinBatchesView iView) {
        this.iView = iView;
    }
    /**
     * Stores only the listener and leaves iView null. Of the result handlers, only editItem's
     * check iView for null before calling it.
     */
    public EditNewPurchaseinBatchesPresenter(ICompletedStorageListDataSource.OnCompletedStorageListener listener) {
        this.mListener = listener;
    }
    /**
     * Uploads a multipart form holding the billId, delIds and data text fields. For each picture
     * at index i it adds an imageFile_i part and an imagetext_i part, so two pictures give
     * imageFile_0, imagetext_0, imageFile_1 and imagetext_1. Decoding and compressing the pictures
     * happens on the calling thread before the request is subscribed. Only the network call moves
     * to the io scheduler.
     */
    @Override
    public void addItemVoucher(String billId, String delIds, String data, List<NewPurchaseinDetailBean.NPDDataBean.PicdataBean> picList) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("billId", billId);//列表item凭证的
        builder.addFormDataPart("delIds", delIds);
        builder.addFormDataPart("data", data);
        // A null list sends only the three text fields, and an empty list does the same.
        if (picList != null) {
            for (int i = 0; i < picList.size(); i++) {
                NewPurchaseinDetailBean.NPDDataBean.PicdataBean bean = picList.get(i);
                File file = new File(bean.getPath());
                // The compressed copy goes under the voucher file path and keeps the source file's
                // name. Two sources with the same name therefore map to one target file.
                String imagePath = FileUtils.getVoucherFilePath(BaseApplication.getAppContext(), file.getName());
                File compressedImageFile = new File(imagePath);
                // The target file must exist before compression writes into it.
                FileUtils.createFile(compressedImageFile);
                Bitmap bitmapFromFile = BitmapUtils.getimageFromFile(file);
                // Writes the decoded bitmap, compressed, into the target file that the request
                // body below reads.
                BitmapUtils.compressImage(bitmapFromFile, 5000, compressedImageFile);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), compressedImageFile);
                // The part name carries the loop index, which ties it to the imagetext_ part with
                // the same index.
                builder.addFormDataPart("imageFile_"+i, compressedImageFile.getName(), requestFile);
                // A null caption is sent as an empty string, so every image has a matching text
                // part.
                builder.addFormDataPart("imagetext_" + i, bean.getContent() == null ? "" : bean.getContent());
            }
        }
        // parts() hands the built form's parts to the API as a list. The MultipartBody itself is
        // not sent.
        Observable<NewPurchaseinItemVoucherBean> observable = SCMAPIUtil.getInstance().getApiService().addItemVoucherForNewPurchasein(builder.build().parts());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinItemVoucherBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onAddItemVoucherFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinItemVoucherBean newPurchaseinItemVoucherBean) {
                        // A response that arrives but reports failure becomes an ErrorMsg built
                        // from its msg. Transport errors come through onError instead.
                        if (newPurchaseinItemVoucherBean.isSuccess()) {
                            iView.onAddItemVoucherSuccessed(newPurchaseinItemVoucherBean.getImglist());
                        } else {
                            iView.onAddItemVoucherFailed(new ErrorMsg(newPurchaseinItemVoucherBean.getMsg()));
                        }
                    }
                });
    }

    /**
     * Deletes one line identified by ldiid and ldiiid. Null or empty ids are sent as empty strings
     * rather than left out, so both keys are always present.
     */
    @Override
    public void delItem(String ldiid, String ldiiid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ldiid", TextUtils.isEmpty(ldiid) ? "" : ldiid);
        params.put("ldiiid", TextUtils.isEmpty(ldiiid) ? "" : ldiiid);
        // The first argument is the current time in milliseconds as text, new for each call.
        Observable<NewPurchaseinDeleteItemBean> observable = SCMAPIUtil.getInstance().getApiService().delItemForNewPurchasein(String.valueOf(System.currentTimeMillis()), params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinDeleteItemBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onDelItemFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinDeleteItemBean bean) {
                        if (bean.isSuccess()) {
                            iView.onDelItemSuccess();
                        } else {
                            iView.onDelItemFailed(new ErrorMsg(bean.getMsg()));
                        }
                    }
                });
    }

    /**
     * Saves one edited line. It copies fields from goods into a string map and serialises the
     * batches and pictures to JSON. It posts to the shop endpoint when isStore is true and to the
     * purchase-in endpoint otherwise, and both paths share one subscriber.
     */
    @Override
    public void editItem(final NewPurchaseinDetailBean.NPDDataBean goods, String lspid, final boolean isStore, boolean validDepotintime,boolean validateAllowindays, final String mDetailLdid, String bcheck) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ifsup", goods.getIfsup());
        params.put("ldiid", goods.getLdiid());
        params.put("ldiiid", goods.getLdiiid());
        params.put("depotintime", goods.getDepotintime());
        params.put("lastprice", goods.getOldStockuprice());
        params.put("lgname", goods.getLgname());
        // icomment, qualifiedamount and checkamount become empty strings when empty. The other
        // getters are put as returned, null included, since HashMap accepts null values.
        params.put("icomment", TextUtils.isEmpty(goods.getIcomment()) ? "" : goods.getIcomment());
        params.put("pricecircle", goods.getPricecircle());
        params.put("lgid", goods.getLgid());
        params.put("stocktotal", goods.getStocktotal());
        params.put("qualifiedamount", TextUtils.isEmpty(goods.getQualifiedamount()) ? "" : goods.getQualifiedamount());
        params.put("checkamount", TextUtils.isEmpty(goods.getCheckamount()) ? "" : goods.getCheckamount());
        // The value of getUprice is sent under three keys: uprice, costuprice and ystockuprice.
        // stockuprice comes from its own getter.
        params.put("uprice", goods.getUprice());
        params.put("costuprice", goods.getUprice());
        params.put("stockuprice", goods.getStockuprice());
        params.put("ystockuprice", goods.getUprice());
        params.put("goodprice", goods.getGoodprice());
        params.put("tax", goods.getTax());
        params.put("deductrate", goods.getDeductrate());
        params.put("bcheck", bcheck);
        params.put("ldid", goods.getLdid());
        // lsid is taken from the logged-in account, not from goods.
        params.put("lsid", SCMUserManager.getInstance().getAccount().getLsid());
        String batchs = new Gson().toJson(goods.getBatchs());
        params.put("batchs", batchs);
        params.put("lspid", lspid);
        List<NewPurchaseinDetailBean.NPDDataBean.PicdataBean> picdata = goods.getPicdata();
        // Wraps the pictures in an object. Two pictures give {"picdata":[{...},{...}]}, and a null
        // list gives {"picdata":null}.
        String picData = "{\"picdata\":" + new Gson().toJson(picdata) + "}";
        params.put("data", picData);
        // Both validation flags go to the server as the strings 1 or 0.
        params.put("isValidDepotintime", validDepotintime?"1":"0");
        params.put("isValidateAllowindays", validateAllowindays?"1":"0");
        // applyldid is added only for shop edits, and is an empty string when mDetailLdid is
        // empty.
        if (isStore) {
            params.put("applyldid", TextUtils.isEmpty(mDetailLdid) ? "" : mDetailLdid);
        }
        // Created once and handed to whichever endpoint is chosen below.
        Subscriber<NewPurchaseinEditBean> subscriber = new Subscriber<NewPurchaseinEditBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(iView != null) {
                    iView.onEdititemFailed(ErrorMsgUtil.getErrorMsg(e));
                }
            }

            @Override
            public void onNext(NewPurchaseinEditBean bean) {
                if (bean.isSuccess()) {
                    if(iView != null) {
                        iView.onEdititemSuccess(bean);
                    }
                } else {
                    if(iView != null) {
                        // A rejected save hands the view the original goods, the response, isStore
                        // and mDetailLdid, not just an error message.
                        iView.onEdititemFailed(goods, bean, isStore, mDetailLdid);
                    }
                }
            }
        };
        Observable<NewPurchaseinEditBean> observable;
        // Both branches apply the same schedulers and subscriber; only the API method differs.
        if (isStore) {
            observable = SCMAPIUtil.getInstance().getApiService().editItemByShop(String.valueOf(System.currentTimeMillis()), params);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } else {
            observable = SCMAPIUtil.getInstance().getApiService().editItemForNewPurchasein(String.valueOf(System.currentTimeMillis()), params);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    /**
     * 获取取整设置
     * @param lsid
     */
    public void getRoundSettings(final Context context,String lsid) {
        Map<String,String> params = new HashMap<>();
        params.put("lsid", lsid);
        Observable<SCMBaseResponse<SettingsRoundApiBean>> roundSettingsBean = SCMAPIUtil.getInstance().getApiService().getRoundSettings(params);
        // context is read inside the callback to resolve labels, so it must still be usable when
        // the response arrives.
        SCMAPIUtil.getInstance().request(roundSettingsBean, new SCMAPIUtil.NetCallback<SettingsRoundApiBean>() {

            @Override
            public void onFailed(ErrorMsg ErrorMsg) {
                iView.onGetRoundSettingsFailed(ErrorMsg);
            }

            @Override
            public void onSuccessed(SettingsRoundApiBean SettingsRoundApiBean, int code) {
                // Builds six options in a fixed order: down, downTen, up, upTen, round, roundTen.
                // Each pairs a localized label, the matching value from the response and its key
                // string.
                List<SettingsRoundBean> list = new ArrayList<SettingsRoundBean>(4);
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down), SettingsRoundApiBean.getDown(), "down"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down_deciles), SettingsRoundApiBean.getDownTen(), "downTen"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up), SettingsRoundApiBean.getUp(), "up"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up_deciles), SettingsRoundApiBean.getUpTen(), "upTen"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_round_deciles), SettingsRoundApiBean.getRound(), "round"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_roundten_deciles), SettingsRoundApiBean.getRoundTen(), "roundTen"));
                iView.onGetRoundSettingsSuccess(list);
            }
        });
    }

    /**
     * Saves key as the default rounding option, and a null key returns without sending anything.
     * On success the view gets the same key back, not anything read from the response.
     */
    public void setDefaultRound(final String key) {
        if (key == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(1);
        params.put("default", key);
        Observable<SCMBaseResponse<Object>> base = SCMAPIUtil.getInstance().getApiService().setDefaultRoundSettings(params);
        SCMAPIUtil.getInstance().request(base, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg ErrorMsg) {
                iView.onSetDefaultRoundSettingsFailed(ErrorMsg);
            }

            @Override
            public void onSuccessed(Object o, int code) {
                iView.onSetDefaultRoundSettingsSuccess(key);
            }
        });
    }

    /**
     * Requests peel settings for lsid with upgrade always set to 1. The response bean goes to the
     * view unchanged.
     */
    public void getPeelSettings(String lsid) {
        Map<String,String> params = new HashMap<>();
        params.put("upgrade", "1");
        params.put("lsid", lsid);
        Observable<SCMBaseResponse<SettingsPeelBean>> base = SCMAPIUtil.getInstance().getApiService().getPeelSettings(params);
        SCMAPIUtil.getInstance().request(base, new SCMAPIUtil.NetCallback<SettingsPeelBean>() {
            @Override
            public void onFailed(ErrorMsg ErrorMsg) {
                iView.onGetPeelSettingsFailed(ErrorMsg);
            }

            @Override
            public void onSuccessed(SettingsPeelBean settingsPeelBean, int code) {
                iView.onGetPeelSettingsSuccess(settingsPeelBean);
            }
        });
    }

    /**
     * Runs on the caller's thread with no request and no view callback.
     */
    public void sweepNumPeel(String value) {//将值传给硬件中去
        SwitchUtils.set_zhipi(value);
    }

    //获取含税的税率
    public void getRateList() {
        // The request takes no parameters, and the tax list reaches the view as returned.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getRateList(), new SCMAPIUtil.
                NetCallback<List<Tax>>() {
            @Override
            public void onFailed(ErrorMsg ErrorMsg) {
                iView.onGetgetRateListFail(ErrorMsg);
            }

            @Override
            public void onSuccessed(List<Tax> taxes, int code) {
                iView.onGetgetRateListSuccess(taxes);
            }
        });

    }
}
