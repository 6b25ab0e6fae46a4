/*
 * Loads, edits and uploads data for a purchase-in order detail screen and passes every result to
 * the view held in iView, which is the only state the methods share. Each request goes through the
 * SCMAPIUtil API service. The Rx chains run on the IO scheduler and deliver on the Android main
 * thread, while the NetCallback requests leave threading to SCMAPIUtil.request. Server lists of
 * users and reasons become SelectBean label/id pairs for pickers, and voucher paths are turned
 * into full URLs. A successful voucher upload always triggers a voucher reload, so the view learns
 * the new list through the voucher callbacks and not through an upload-success callback.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinGoodReasonBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinListUserBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinOrderDetailView;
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
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 进货单详情的Presenter具体实现
 */

public class NewPurchaseinOrderDetailPresenter implements INewPurchaseinOrderDetailPresenter {
    /**
     * Receives every success and failure callback; only getVoucher checks destroyed() before
     * calling into it.
     */
    private INewPurchaseinOrderDetailView iView;

    /**
     * Stores the view as given, with no null check; every later callback depends on it.
     */
    public NewPurchaseinOrderDetailPresenter(INewPurchaseinOrderDetailView iView) {
        this.iView = iView;
    }

    @Override
    public void listUser(String rtid, String ldid) {
        // The rtid argument is sent under the key lsid, and search is fixed to keeper.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("lsid", rtid);
        queryMap.put("ldid", ldid);
        // The current time in milliseconds gives each request a distinct _dc value, so two
        // otherwise identical queries never share a URL.
        queryMap.put("_dc", String.valueOf(System.currentTimeMillis()));
        queryMap.put("search", "keeper");

        SCMAPIUtil.getInstance().getApiService().listUserForNewPurchasein(queryMap)
                .flatMap(new Func1<SCMBaseResponse<List<NewPurchaseinListUserBean>>, Observable<List<SelectBean>>>() {
                    @Override
                    public Observable<List<SelectBean>> call(SCMBaseResponse<List<NewPurchaseinListUserBean>> response) {
                        List<SelectBean> userList = new ArrayList<>();
                        // A null response produces an empty list rather than an error, so the view
                        // still gets onGetListUserSuccess, with zero entries.
                        if (response != null) {
                            List<NewPurchaseinListUserBean> users = response.getData();
                            for (NewPurchaseinListUserBean user : users) {
                                // Each user becomes a pair with name as the label and uid as the
                                // value, keeping server order.
                                userList.add(new SelectBean(user.getName(), user.getUid()));
                            }
                        }
                        return Observable.just(userList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SelectBean>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(List<SelectBean> userList) {
                        iView.onGetListUserSuccess(userList);
                    }
                });
    }

    @Override
    public void toEdit(String ldiid, String ouid, String lspid, String lpoid, String ldid, String outldid, String type, String lrsid, String depotintime, String actualarriveddate, String comment) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("ldiid", ldiid);
        // Optional ids are sent as empty strings when null, so the key is always present. A null
        // ouid is sent as ouid=.
        queryMap.put("ouid", ouid == null ? "" : ouid);
        queryMap.put("lspid", lspid == null ? "" : lspid);
        queryMap.put("lpoid", lpoid == null ? "" : lpoid);
        queryMap.put("ldid", ldid == null ? "" : ldid);
        queryMap.put("outldid", outldid == null ? "" : outldid);
        queryMap.put("type", type);
        // Unlike the other fields, lrsid is left out entirely when null or empty: "" gives no
        // lrsid key, while "7" gives lrsid=7.
        if (!TextUtils.isEmpty(lrsid)) queryMap.put("lrsid", lrsid);
        // The dates and type are put in unchanged, so null values reach the map as they are.
        queryMap.put("depotintime", depotintime);
        queryMap.put("actualarriveddate", actualarriveddate);
        queryMap.put("comment", comment == null ? "" : comment);

        // Here the timestamp is a separate argument instead of a _dc map entry.
        SCMAPIUtil.getInstance().getApiService().editForNewPurchasein(String.valueOf(System.currentTimeMillis()), queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinOrderDetailBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        iView.onEditFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(NewPurchaseinOrderDetailBean data) {
                        // Three outcomes: a success flag calls onEditSccess with the whole bean, a
                        // failure flag passes the server's msg, and a null body passes a fixed
                        // failure text.
                        if (data != null) {
                            if (data.isSuccess()) {
                                iView.onEditSccess(data);
                            } else {
                                iView.onEditFailed(data.getMsg());
                            }
                        } else {
                            iView.onEditFailed("修改失败");
                        }
                    }
                });
    }

    @Override
    public void addVoucher(String ldiid, String delIds, String data, List<NewPurchaseinOrderBean> addedVoucherList) {
        // Form-type multipart, so every field and image below becomes one named part of a single
        // upload.
        MultipartBody.Builder multiReqBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The order id travels as billId. delIds and data are passed through untouched.
        multiReqBodyBuilder.addFormDataPart("billId", ldiid);
        multiReqBodyBuilder.addFormDataPart("delIds", delIds);
        multiReqBodyBuilder.addFormDataPart("data", data);
        //保存图片的list
        if (addedVoucherList != null) {
            // The loop index pairs each image with its caption: the second entry yields parts
            // imageFile_1 and imagetext_1.
            for (int i = 0; i < addedVoucherList.size(); i++) {
                NewPurchaseinOrderBean bean = addedVoucherList.get(i);
                // The bean path points at the local image picked by the user; only its file name
                // is reused for the compressed copy.
                final File orginalFile = new File(bean.getPath());
                //压缩图片，返回压缩图片的路径
                final String path = FileUtils.getVoucherFilePath(BaseApplication.getAppContext(), orginalFile.getName());
                //得到local压缩之后的file文件
                File file = new File(path);
                // The target file is created before compression writes into it.
                FileUtils.createFile(file);
                //压缩图片
                BitmapUtils.compressImage(BitmapUtils.getimageFromFile(orginalFile), 5000, file);
                // The compressed file is declared as image/png whatever format the compressor
                // wrote.
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                multiReqBodyBuilder.addFormDataPart("imageFile_" + i, file.getName(), body);
                // A null caption is sent as an empty string so every image has a matching text
                // part.
                multiReqBodyBuilder.addFormDataPart("imagetext_" + i, bean.getContent() == null ? "" : bean.getContent());
            }
        }
        // Only the built parts are handed to the API method, not the whole body.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().addVoucherForNewPurchasein(multiReqBodyBuilder.build().parts()), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onAddVoucherFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int pageCount) {
                // The returned data is ignored; success just reloads the voucher list for the same
                // order, whose result reaches the view through onVoucherSuccess or
                // onVoucherFailed.
                getVoucher(ldiid);
            }
        });
    }

    @Override
    public void getVoucher(String ldiid) {
        SCMAPIUtil.getInstance().getApiService().getVoucherForNewPurchasein(ldiid)
                .map(new Func1<NewPurchaseinOrderVoucherBean, List<NewPurchaseinOrderBean>>() {
                    @Override
                    public List<NewPurchaseinOrderBean> call(NewPurchaseinOrderVoucherBean newPurchaseinOrderVoucherBean) {
                        // A null response becomes a null list for the next step.
                        if (newPurchaseinOrderVoucherBean != null) {
                            return newPurchaseinOrderVoucherBean.getData();
                        }
                        return null;
                    }
                })
                .map(new Func1<List<NewPurchaseinOrderBean>, List<NewPurchaseinOrderBean>>() {
                    @Override
                    public List<NewPurchaseinOrderBean> call(List<NewPurchaseinOrderBean> list) {
                        List<NewPurchaseinOrderBean> result = new ArrayList<>();
                        // Each returned bean is mutated in place and collected into a new list in
                        // the same order.
                        for (NewPurchaseinOrderBean bean : list) {
                            // Server paths are relative, so the base URL is prefixed: a path of
                            // img/a.png becomes the base URL followed by img/a.png, which the view
                            // can load directly.
                            bean.setPath(SCMAPIUtil.getBaseUrl()+ bean.getPath());
                            result.add(bean);
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<NewPurchaseinOrderBean>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The response can arrive after the screen is gone, so both callbacks are
                        // skipped once the view reports destroyed().
                        if (!iView.destroyed())
                            iView.onVoucherFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(List<NewPurchaseinOrderBean> data) {
                        if (!iView.destroyed())
                            iView.onVoucherSuccess(data);
                    }
                });
    }

    @Override
    public void goodReason() {
        Map<String,String> queryMap=new HashMap<>();
        // The only query parameter is reasontype, fixed at 2.
        queryMap.put("reasontype", "2");
        SCMAPIUtil.getInstance().getApiService().goodReasonForNewPurchasein(queryMap)
                .flatMap(new Func1<SCMBaseResponse<List<NewPurchaseinGoodReasonBean>>, Observable<List<SelectBean>>>() {
                    @Override
                    public Observable<List<SelectBean>> call(SCMBaseResponse<List<NewPurchaseinGoodReasonBean>> response) {
                        List<SelectBean> goodReasonList= new ArrayList<>();
                        // As in listUser, a null response gives an empty list, which still reaches
                        // onGetGoodReasonSuccess.
                        if (response != null) {
                            List<NewPurchaseinGoodReasonBean> goodReasons = response.getData();
                            for (NewPurchaseinGoodReasonBean goodReason : goodReasons) {
                                // The value of each pair is the reason's lrsid, the same key that
                                // toEdit sends when it is non-empty.
                                goodReasonList.add(new SelectBean(goodReason.getName(),goodReason.getLrsid()));
                            }
                        }
                        return Observable.just(goodReasonList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SelectBean>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Unlike listUser, failures here are reported, converted to an ErrorMsg by
                        // ErrorMsgUtil.
                        iView.onGetGoodReasonFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(List<SelectBean> data) {
                        iView.onGetGoodReasonSuccess(data);
                    }
                });
    }

    @Override
    public void fetchSignList(String ldiid) {
        // Uses the shared request helper, which hands back typed data and a page count through
        // NetCallback.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().fetchSignDataSource(ldiid), new SCMAPIUtil.NetCallback<List<NPSignatureBean>>() {
            @Override
            public void onSuccessed(List<NPSignatureBean> data, int pageCount) {
                // The page count is ignored; the whole list goes to the view.
                iView.onFetchSignListSuccess(data);
            }

            // Failures are dropped and the view is not told.
            @Override
            public void onFailed(ErrorMsg msg) {

            }
        });
    }

    /**
     * Fetches one purchase-in record by id and forwards the bean or the ErrorMsg to the view,
     * ignoring the page count.
     */
    public void gePurchaasenOrderInfo(String purchaseInId) {
        SCMAPIUtil.getInstance()
                .request(SCMAPIUtil.getInstance().getApiService()
                        .gePurchaasenOrderInfo(purchaseInId), new SCMAPIUtil.NetCallback<NewPurchaseinBean>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onGePurchaasenOrderInfoFail(msg);
                    }

                    @Override
                    public void onSuccessed(NewPurchaseinBean data, int pageCount) {
                        iView.onGePurchaasenOrderInfoSuccess(data);
                    }
                });
    }
}
