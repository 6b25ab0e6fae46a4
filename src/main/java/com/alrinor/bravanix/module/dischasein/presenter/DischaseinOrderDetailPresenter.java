/*
 * Presenter for the dischasein order header screen: it loads selectable users, saves header edits,
 * fetches the total amount, and uploads and lists voucher images, reporting each result to the
 * IDischaseinOrderDetailView. Network work runs on the io scheduler, and results are delivered on
 * the Android main thread. Uploads and listing are chained: a successful addVoucher calls
 * getVoucher, so the view learns of an upload through a refreshed voucher list rather than a
 * dedicated success callback.
 */
package com.alrinor.bravanix.module.dischasein.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinAmountTotalBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinOrderBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinOrderVoucherBean;
import com.alrinor.bravanix.module.dischasein.view.IDischaseinOrderDetailView;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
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

public class DischaseinOrderDetailPresenter implements IDischaseinOrderDetailPresenter {
    /**
     * View that receives all callbacks; it is set once in the constructor.
     */
    private IDischaseinOrderDetailView iView;

    public DischaseinOrderDetailPresenter(IDischaseinOrderDetailView iView) {
        this.iView = iView;
    }

    /**
     * Converts each User in the response into a SelectBean of name and uid for a picker; a null
     * response yields an empty list. Errors are swallowed, so the view is not told when the lookup
     * fails.
     */
    @Override
    public void getOUsers(String lsid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        SCMAPIUtil.getInstance().getApiService().getUser(params)
                .flatMap(new Func1<SCMBaseResponse<List<User>>, Observable<List<SelectBean>>>() {
                    @Override
                    public Observable<List<SelectBean>> call(SCMBaseResponse<List<User>> response) {
                        List<SelectBean> beans = new ArrayList<>();
                        if (response != null) {
                            for (User user : response.getData()) {
                                beans.add(new SelectBean(user.getName(), user.getUid()));
                            }
                        }

                        return Observable.just(beans);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SelectBean>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<SelectBean> o) {
                        iView.onOUsers(o);
                    }
                });
    }

    /**
     * A null comment is sent as an empty string; the other fields pass through unchanged.
     */
    @Override
    public void toEdit(String ldiid, String ouid, String comment, String arrivetime) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ouid", ouid);
        map.put("comment", comment == null ? "" : comment);
        map.put("arrivetime", arrivetime);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().editForDischasein(map), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onEditFailed(msg);
            }

            @Override
            public void onSuccessed(Object bean, int maxPageNo) {
                iView.onEditSccess();
            }
        });


    }

    /**
     * Forwards only the bean's total to the view; a null bean and any error are silently ignored.
     */
    @Override
    public void getTotalAmount(String ldiid) {
        SCMAPIUtil.getInstance().getApiService().getTotalAmountForDischasein(ldiid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DischaseinAmountTotalBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DischaseinAmountTotalBean bean) {
                        if (bean != null) {
                            iView.onTotalAmount(bean.getTotal());
                        }
                    }
                });
    }

    /**
     * Builds one multipart form: billId, delIds and data, then for each voucher at index i a
     * compressed image part imageFile_i and its caption imagetext_i, with a null caption sent as
     * empty. ldiid is final because the success callback reuses it to reload the list.
     */
    @Override
    public void addVoucher(final String ldiid, final String delIds, String data, List<DischaseinOrderBean> dischaseinOrderBeans) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("billId", ldiid);
        requestBody.addFormDataPart("delIds", delIds);
        requestBody.addFormDataPart("data", data);
        if (dischaseinOrderBeans != null) {
            for (int i = 0; i < dischaseinOrderBeans.size(); i++) {
                DischaseinOrderBean bean = dischaseinOrderBeans.get(i);
                // The original picture is left untouched. It is decoded, compressed into a file at
                // the voucher path derived from its name, and that copy is what gets uploaded,
                // labelled image/png.
                File file = new File(bean.getPath());
                String voucherFilepath = FileUtils.getVoucherFilePath(BaseApplication.getAppContext(), file.getName());
                File temp = new File(voucherFilepath);
                FileUtils.createFile(temp);
                // compress a copy of the picture before upload
                BitmapUtils.compressImage(BitmapUtils.getimageFromFile(file), 5000, temp);
                RequestBody ask_order_head_pic = RequestBody.create(MediaType.parse("image/png"), temp);
                //添加多文件
                requestBody.addFormDataPart("imageFile_" + i, temp.getName(), ask_order_head_pic);
                requestBody.addFormDataPart("imagetext_" + i, bean.getContent() == null ? "" : bean.getContent());
            }
        }

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().addVoucherForDischasein(requestBody.build().parts()), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onAddVoucherFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int maxPageNo) {
                getVoucher(ldiid);
            }
        });
    }

    /**
     * Loads the voucher list and turns each stored path into a full URL by prefixing
     * SCMAPIUtil.getBaseUrl(), e.g. "/v/a.png" becomes the base URL followed by "/v/a.png". The
     * beans are modified in place. If the first map yields null, the loop in the second map
     * throws, and the error reaches onVoucherFailed.
     */
    @Override
    public void getVoucher(final String ldiid) {
        SCMAPIUtil.getInstance().getApiService().getVoucherForDischasein(ldiid)
                .map(new Func1<DischaseinOrderVoucherBean, List<DischaseinOrderBean>>() {
                    @Override
                    public List<DischaseinOrderBean> call(DischaseinOrderVoucherBean bean) {
                        if (bean != null) {
                            return bean.getData();
                        }

                        return null;
                    }
                })
                .map(new Func1<List<DischaseinOrderBean>, List<DischaseinOrderBean>>() {
                    @Override
                    public List<DischaseinOrderBean> call(List<DischaseinOrderBean> beans) {
                        List<DischaseinOrderBean> voucherBeans = new ArrayList<>();
                        for (DischaseinOrderBean bean : beans) {
                            bean.setPath(SCMAPIUtil.getBaseUrl() + bean.getPath());
                            voucherBeans.add(bean);
                        }

                        return voucherBeans;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DischaseinOrderBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onVoucherFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(List<DischaseinOrderBean> bean) {
                        iView.onVoucher(bean);
                    }
                });
    }
}
