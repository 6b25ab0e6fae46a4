/*
 * Presenter for the goods-list screen. It sends three kinds of request: a goods search, a supplier
 * list and a goods check, and each reports to the view from the constructor through a success or
 * failure callback. The goods and supplier calls run on the IO scheduler and call back on the main
 * thread, wrapping failures in Error. The check call goes through SCMAPIUtil.request, where
 * failures arrive as ErrorMsg.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinGoodsListView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewPurchaseinGoodsListPresenter implements INewPurchaseinGoodsListPresenter {
    /**
     * The one view that every request reports to, set only in the constructor.
     */
    private INewPurchaseinGoodsListView mView;

    public NewPurchaseinGoodsListPresenter(INewPurchaseinGoodsListView mView) {
        this.mView = mView;
    }

    @Override
    public void getGoodsList(String lspid, String arriveddate, String nametext, String lsid, String suid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("lspid", lspid);
        params.put("lsid", lsid);
        params.put("suid", suid);
        params.put("nametext", nametext);
        params.put("arriveddate", arriveddate);
        // searchId is always -1, and nametext carries the caller's search text unchanged.
        params.put("searchId", "-1");

        SCMAPIUtil.getInstance().getApiService().listGoodsForNewPurchasein(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SCMBaseResponse<List<NewPurchGoodsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onGetGoodslistFail(new Error(e));
                    }

                    @Override
                    public void onNext(SCMBaseResponse<List<NewPurchGoodsBean>> voucherResponse) {
                        // As in the other calls, a failed response goes to the fail callback.
                        if (voucherResponse.isSuccess()) {
                            mView.onGetGoodslistSuccess(voucherResponse.getData());
                        } else {
                            mView.onGetGoodslistFail(new Error(voucherResponse.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void getSupplier(String arriveddate, String lsid, String suid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("suid", suid);
        // isGetCheck is always 1, the same supplier request the detail presenter sends.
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
     * Joins both lists into comma-separated strings and delegates to the string overload.
     */
    public void checkGoods(List<String> ldiiid, List<String> ldid) {
        checkGoods(jointString(ldiiid), jointString(ldid));
    }

    public void checkGoods(String ldiiid, String ldid) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiiid", ldiiid);
        // A null ldid is sent as an empty string so the map always holds a value, while ldiiid is
        // passed through as given.
        map.put("ldid", ldid == null ? "" : ldid);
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
     * Appends a comma after each element and trims the last. For example, ["a","b"] gives "a,b,",
     * which becomes "a,b", and an empty list gives "".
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
}
