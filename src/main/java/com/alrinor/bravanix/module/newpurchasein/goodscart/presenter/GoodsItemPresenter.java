/*
 * Drives the goods picking list for a purchase-in: it pages through goods for a depot, loads the
 * favourite tabs, and marks or unmarks a goods item as a favourite. Each method sends one
 * asynchronous request and reports back to the IGoodsListView given at construction. like and
 * unlike echo the caller's list position back, so the view can update the right row.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.ChildGoodsTypeBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsResponseBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.view.IGoodsListView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsItemPresenter implements IGoodsItemPresenter {

    private IGoodsListView iView;

    public GoodsItemPresenter(IGoodsListView iView) {
        this.iView = iView;
    }


    /**
     * Page numbers are one-based. The start offset is derived from page and limit, so callers
     * paginate by page alone.
     */
    @Override
    public void getGoodByDepot(int page, int limit,String favorites, String lspid, String lgtid, String ldid, String lsid, String nametext) {
        Map<String, String> params = new HashMap<>();
        // _dc carries the current time in milliseconds, so the parameters of each request differ
        // from those of the last.
        params.put("_dc",String.valueOf(System.currentTimeMillis()));
        params.put("favorites",favorites);
        params.put("lgtid",lgtid);
        params.put("lspid",lspid);
        params.put("ldid",ldid);
        params.put("lsid",lsid);
        // Empty or null search text leaves name out entirely instead of sending an empty filter.
        if (!TextUtils.isEmpty(nametext)){
            params.put("name",nametext);
        }
        // A zero or negative page is treated as the first page, so start cannot go negative when
        // limit is non-negative. Example: page 3 with limit 20 gives start 40. Page 0 becomes 1
        // and gives start 0.
        if (page<=0){
            page=1;
        }
        params.put("storegood","1");
        params.put("start",String.valueOf((page-1)*limit));
        params.put("page",String.valueOf(page));
        params.put("limit",String.valueOf(limit));
        SCMAPIUtil.getInstance().getApiService().getGoodByDepotForNewPurchasein(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GoodsResponseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.onGetGoodFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            @Override
            public void onNext(GoodsResponseBean goodsResponseBean) {
                // A null response or a null data list is reported as a failure with a no-goods
                // message. An empty list still counts as success and is passed on with the total.
                if (goodsResponseBean != null && goodsResponseBean.getData() != null) {
                    iView.onGetGoodSuccess(goodsResponseBean.getData(),goodsResponseBean.getTotal());
                } else {
                    iView.onGetGoodFailed(new ErrorMsg("没有货品"));
                }
            }
        });

    }


    public void getFavTabList(String lsid, String lspid, String ldid) {
        Map<String, String> params = new HashMap<>();
        params.put("lspid",lspid);
        params.put("ldid",ldid);
        params.put("lsid",lsid);
        Observable<SCMBaseResponse<List<ChildGoodsTypeBean>>> favoriteGoodPlgtid = SCMAPIUtil.getInstance().getApiService().getFavoriteGoodPlgtid(params);
        SCMAPIUtil.getInstance().request(favoriteGoodPlgtid, new SCMAPIUtil.NetCallback<List<ChildGoodsTypeBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetFavTabListFailed(msg);
            }

            @Override
            public void onSuccessed(List<ChildGoodsTypeBean> favTabList, int posion) {
                iView.onGetFavTabListSuccess(favTabList);
            }
        });
    }
    /**
     * The fields are serialized by Gson into JSON and sent as the data parameter, with billtype
     * repeated outside it. The position is never sent; it only travels to the view callbacks.
     */
    public void like(String lgid, String lsid, final int position) {
        Map params=new HashMap();
        params.put("_utype_","3");
        params.put("billtype","16");
        params.put("lgid",lgid);
        params.put("lsid",lsid);
        String data = new Gson().toJson(params);
        Map<String,String> rqsParams=new HashMap<>();
        rqsParams.put("billtype","16");
        rqsParams.put("data",data);
        Observable<SCMBaseResponse<Object>> like = SCMAPIUtil.getInstance().getApiService().like(rqsParams);
        SCMAPIUtil.getInstance().request(like, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onLikeFailed(msg,position);
            }

            @Override
            public void onSuccessed(Object result, int posion) {
                iView.onLikeSuccess(position);
            }
        });
    }
    /**
     * Mirrors like, with the same payload shape, but calls the unlike endpoint and reports to the
     * unlike callbacks.
     */
    public void unlike(String lgid, String lsid, final int position) {
        Map params=new HashMap();
        params.put("_utype_","3");
        params.put("billtype","16");
        params.put("lgid",lgid);
        params.put("lsid",lsid);
        String data = new Gson().toJson(params);
        Map<String,String> rqsParams=new HashMap<>();
        rqsParams.put("billtype","16");
        rqsParams.put("data",data);
        Observable<SCMBaseResponse<Object>> like = SCMAPIUtil.getInstance().getApiService().unlike(rqsParams);
        SCMAPIUtil.getInstance().request(like, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onUnLikeFailed(msg,position);
            }

            @Override
            public void onSuccessed(Object result, int posion) {
                iView.onUnLikeSuccess(position);
            }
        });
    }
}
