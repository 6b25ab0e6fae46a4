/*
 * Sends the move-order detail screen's network requests and passes each outcome to the
 * IMoveOrderDetailView given at construction. Warehouse managers, depots and order edits go
 * through SCMAPIUtil's request helper with a NetCallback, while signature upload subscribes to the
 * RxJava Observable directly. Every method only starts a request; results arrive later through the
 * view callbacks, so callers must not expect any data on return. The only state is the view
 * reference, which every callback uses.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.MoveAddSignBean;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MoveOrderDetailPresenter
{

    /**
     * Receiver for every success and failure callback; it is set once and never replaced.
     */
    private IMoveOrderDetailView iView;

    public MoveOrderDetailPresenter(IMoveOrderDetailView iView)
    {
        this.iView = iView;
    }


    /**
     * Fetches the manager users for warehouse ldid; flag is handed back unchanged with either
     * outcome, so one view callback can serve several callers.
     */
    public void getUser(String ldid, int flag)
    {
        Observable observable = SCMAPIUtil.getInstance()
            .getApiService().depotMangerUser(ldid);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>()
        {
            @Override
            public void onSuccessed(List<User> data, int code)
            {
                iView.ongetUserSuccess(data, flag);
            }

            @Override
            public void onFailed(ErrorMsg error)
            {
                iView.ongetUserFailed(error, flag);
            }

        });
    }

    /**
     * Loads the depot list for lsId, sent as the single "lsid" parameter; flag is echoed back as
     * in getUser.
     */
    public void getDepot(String lsId, final int flag)
    {
        Map<String, String> paramMap = new HashMap<>();

        paramMap.put("lsid", lsId);

        Observable observable = SCMAPIUtil.getInstance()
            .getApiService().getDepot(paramMap);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Depot>>()
        {
            @Override
            public void onSuccessed(List<Depot> data, int code)
            {
                iView.ongetDepotSuccess(data, flag);
            }

            @Override
            public void onFailed(ErrorMsg error)
            {
                iView.ongetDepotFailed(error, flag);
            }

        });
    }


    /**
     * Saves the edited fields of move order ldmid under key, and on success writes the new values
     * onto the given order before handing it to the view.
     */
    public void edit(String ldmid,
        final String inldid, final String outldid,
        final String inuid, final String outuid,
        String comment, String shopintime, String shopinuid,
        final String key, final MoveOrder order)
    {

        Map<String, String> parmas = new HashMap<>();
        parmas.put("ldmid", ldmid);//ldmid(移库单主键)
        parmas.put("inldid", inldid);//inldid（仓库id）必填
        parmas.put("outldid", outldid);//outldid(出库仓库)非必填
        parmas.put("inuid",inuid);
        parmas.put("outuid", outuid);
        // The first five fields are always put, even when null, but comment and the two
        // shop-receipt fields are only sent when the caller supplies them.
        if (comment != null)
        {
            parmas.put("comment", comment);
        }
        if (shopintime != null)
        {
            parmas.put("shopintime", shopintime);//门店收货时间(PS:门店收货单专有)
        }
        if (shopinuid != null)
        {
            parmas.put("shopinuid", shopinuid);//门店收货人ID(PS:门店收货单专有)
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().moveEdit(key,parmas);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>()
        {
            @Override
            public void onSuccessed(Object result, int code)
            {
                // Copying the sent values onto the caller's order lets the view show the edit
                // without reloading the order; a null comment or shop field is copied as null here
                // even though it was left out of the request.
                order.setInldid(inldid);
                order.setOutldid(outldid);
                order.setInuid(inuid);
                order.setOutuid(outuid);
                order.setComment(comment);
                order.setShopintime(shopintime);
                order.setShopinuid(shopinuid);
                iView.onEditSuccess(order);
            }

            @Override
            public void onFailed(ErrorMsg error)
            {
                iView.onEditFailed(error);
            }
        });

    }

    /**
     * Uploads a signature image, sent as "data" together with order ldmid, and returns the order's
     * signature pictures to the view.
     */
    public void addSign(String base64Url,String ldmid)
    {
        Map<String,String> param = new HashMap<>();
        param.put("data",base64Url);
        param.put("ldmid",ldmid);

        // The request runs on the IO scheduler and its callbacks are delivered on the Android main
        // thread, so the view may touch its widgets directly.
        SCMAPIUtil.getInstance().getApiService().addSignForMove(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<MoveAddSignBean>()
            {
                @Override
                public void onCompleted()
                {

                }

                @Override
                public void onError(Throwable e)
                {
                    iView.onAddSignFailed(ErrorMsgUtil.getErrorMsg(e));
                }

                @Override
                public void onNext(MoveAddSignBean object)
                {
                    // A null body is reported as a network failure rather than passed on.
                    if (object == null)
                    {
                        iView.onAddSignFailed(new ErrorMsg("网络连接失败"));
                        return;
                    }
                    if (object.isSuccess())
                    {
                        List<MoveOrder.SignpicBean> list = object.getPicdata();
                        // A success with no picture list still gives the view an empty list, never
                        // null.
                        if (list == null)
                        {
                            list = new ArrayList<>(3);
                        }
                        iView.onAddSignSuccess(list);
                    }
                    else
                    {
                        // When the server says the upload did not succeed, its own message becomes
                        // the error shown.
                        iView.onAddSignFailed(new ErrorMsg(object.getMsg()));
                    }
                }
            });

    }
}
