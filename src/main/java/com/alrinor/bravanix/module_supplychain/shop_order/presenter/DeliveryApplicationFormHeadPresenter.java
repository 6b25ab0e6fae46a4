/*
 * Loads the option lists and existing row for a delivery application form header and submits its
 * save request, reporting every outcome to the view given at construction. Save and row lookup go
 * through SCMAPIUtil.request with a NetCallback, which splits results into failure and success.
 * The option loaders instead subscribe directly: the request and its flatMap run on the io
 * scheduler, and observeOn moves delivery to the Android main thread before the view is called.
 * Each loader converts response items into SelectBean label and value pairs, and a null response
 * yields an empty list.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Arriveddate;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Disinfo;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ReasonRemarkListResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ShopArrivetime;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ShowRowBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Slsid;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.TemplateDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.module_supplychain.shop_order.view.IDeliveryApplicationFormHeadView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *
 * 配送单申请表头的P层
 */

public class DeliveryApplicationFormHeadPresenter implements IDeliveryApplicationFormHeadPresenter {
    /**
     * Set once in the constructor; every callback in this class reports to this view.
     */
    private IDeliveryApplicationFormHeadView iView;

    public DeliveryApplicationFormHeadPresenter(IDeliveryApplicationFormHeadView iView) {
        this.iView = iView;
    }

    /**
     * Builds the save request: lrsid is added only when TextUtil.isEmpty reports it non-empty,
     * while every other argument is put as given. The view hears onSaveSuccess with no data, or
     * onSaveFaile with the ErrorMsg.
     */
    @Override
    public void toSave(String lagid, String ouid, String slsid, String lrsid, String arriveddate, String comment) {
        Map<String, String> param = new HashMap<>();
        param.put("lagid", lagid);//订货单id
        param.put("ouid", ouid);//超期订货人
        param.put("slsid", slsid);//配送中心
        if (!TextUtil.isEmpty(lrsid)) {
            param.put("lrsid", lrsid);//超期原因
        }
        param.put("arriveddate", arriveddate);//到货日期
        param.put("comment", comment);//其他说明
        // The fixed _sign value "-1" is sent on every call from this method; toSave takes no
        // argument that changes it.
        param.put("_sign", "-1");//保存
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().editShopOrder(param);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSaveFaile(msg);
            }

            @Override
            public void onSuccessed(Object o, int index) {
                iView.onSaveSuccess();
            }
        });
    }

    /**
     * Requests one page of options: the text argument is sent as limit, page is fixed at "1" and
     * start at "0", so only that first page is asked for. Each Slsid becomes SelectBean(lsname,
     * lsid). On error the view is not called.
     */
    @Override
    public void getSls(String text, String lsid) {
        Map<String, String> param = new HashMap<>();
        param.put("limit", text);//限制
        param.put("lsid", lsid);//仓库id
        param.put("page", "1");//页码
        param.put("start", "0");//起始
        SCMAPIUtil.getInstance().getApiService().getSlsid(param).flatMap(new Func1<SCMBaseResponse<List<Slsid>>, Observable<List<SelectBean>>>() {
            @Override
            public Observable<List<SelectBean>> call(SCMBaseResponse<List<Slsid>> listBaseResonse) {
                List<SelectBean> list = new ArrayList<>();
                if (listBaseResonse != null) {
                    List<Slsid> baseData = listBaseResonse.getData();
                    for (Slsid slsid : baseData) {
                        list.add(new SelectBean(slsid.getLsname(), slsid.getLsid()));
                    }
                }
                // flatMap with Observable.just yields exactly one list per response, so onNext
                // fires once per request.
                return Observable.just(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SelectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<SelectBean> selectBeens) {
                iView.onSls(selectBeens);
            }
        });
    }

    /**
     * Fetches template data for the given ldtid and passes the view both the arrival date options
     * and whether the date may be edited. Unlike the other loaders, it converts inside onNext on
     * the main thread, and it reports an error to the view through onArriveDateEmpty.
     */
    @Override
    public void getArriveDates(String ldtid) {
        Map<String, String> param = new HashMap<>();
        param.put("ldtid", ldtid);//配货模板id
        SCMAPIUtil.getInstance().getApiService().getTemplateData(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TemplateDataResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.onArriveDateEmpty();
            }

            @Override
            public void onNext(TemplateDataResponse templateDataResponse) {
                List<SelectBean> list = new ArrayList<>();
                // Editing stays allowed unless the response says otherwise: a null response or a
                // null disinfo leaves it true.
                boolean is_edit = true;
                if (templateDataResponse != null) {
                    List<Arriveddate> arriveddate = templateDataResponse.getArriveddate();
                    for (Arriveddate date : arriveddate) {
                        // The date string serves as both label and value, so the selected value is
                        // the displayed text.
                        list.add(new SelectBean(date.getDate(), date.getDate()));
                    }
                    Disinfo disinfo = templateDataResponse.getDisinfo();
                    if (disinfo != null) {
                        String bedit_arriveddate = disinfo.getBedit_arriveddate();
                        // Only the exact string "0" disables editing: "0" gives false, while "1"
                        // or null give true.
                        is_edit = !"0".equals(bedit_arriveddate);
                    }
                }
                iView.onArriveDates(list, is_edit);
            }
        });
    }

    /**
     * Loads arrival time options with no parameters; each ShopArrivetime time string is used as
     * both label and value, and the list goes to onArriveTimes. Errors do not reach the view.
     */
    @Override
    public void getArriveTimes() {
        SCMAPIUtil.getInstance().getApiService().getShopArrivetime().flatMap(new Func1<SCMBaseResponse<List<ShopArrivetime>>, Observable<List<SelectBean>>>() {
            @Override
            public Observable<List<SelectBean>> call(SCMBaseResponse<List<ShopArrivetime>> listBaseResonse) {
                List<SelectBean> list = new ArrayList<>();
                if (listBaseResonse != null) {
                    List<ShopArrivetime> baseData = listBaseResonse.getData();
                    for (ShopArrivetime arrivetime : baseData                            ) {
                        list.add(new SelectBean(arrivetime.getTime(),arrivetime.getTime()));
                    }
                }
                return Observable.just(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SelectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<SelectBean> selectBeens) {
                iView.onArriveTimes(selectBeens);
            }
        });
    }

    /**
     * Loads users for the given lsid and maps each User to SelectBean(name, uid), so the view
     * shows names while the selected value is the uid. Errors do not reach the view.
     */
    @Override
    public void getOUsers(String lsid) {
        Map<String,String>param=new HashMap<>();
        param.put("lsid",lsid);//仓库id
        SCMAPIUtil.getInstance().getApiService().getUser(param).flatMap(new Func1<SCMBaseResponse<List<User>>, Observable<List<SelectBean>>>() {
            @Override
            public Observable<List<SelectBean>> call(SCMBaseResponse<List<User>> listBaseResonse) {
                List<SelectBean> list = new ArrayList<>();
                if (listBaseResonse != null) {
                    List<User> baseData = listBaseResonse.getData();
                    for (User user : baseData
                            ) {
                        list.add(new SelectBean(user.getName(),user.getUid()));
                    }
                }
                return Observable.just(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SelectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<SelectBean> selectBeens) {
                iView.onOUsers(selectBeens);
            }
        });
    }

    /**
     * The reply is a ReasonRemarkListResponse rather than an SCMBaseResponse wrapper, so items
     * come from getReasonList; its success and msg are not consulted, and each entry becomes
     * SelectBean(name, lrsid).
     */
    @Override
    public void getReasonRemarks() {
        SCMAPIUtil.getInstance().getApiService().getReasonRemarkList().flatMap(new Func1<ReasonRemarkListResponse, Observable<List<SelectBean>>>() {
            @Override
            public Observable<List<SelectBean>> call(ReasonRemarkListResponse listBaseResonse) {
                List<SelectBean> list = new ArrayList<>();
                if (listBaseResonse != null) {
                    List<ReasonRemarkListResponse.ReasonRemark> baseData = listBaseResonse.getReasonList();
                    for (ReasonRemarkListResponse.ReasonRemark reasonRemark : baseData
                            ) {
                        list.add(new SelectBean(reasonRemark.getName(),reasonRemark.getLrsid()));
                    }
                }
                return Observable.just(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SelectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<SelectBean> selectBeens) {
                iView.onReasonRemarks(selectBeens);
            }
        });
    }

    /**
     * Fetches the ShowRowBean for one lagid through SCMAPIUtil.request and hands it to
     * ongetShowRowSuccess, or the ErrorMsg to ongetShowRowFailed. It is public on this class but
     * not part of IDeliveryApplicationFormHeadPresenter, so callers need the concrete type.
     */
    public void getShowRow(String lagid) {
        Map<String, String> params = new HashMap<>();
        params.put("lagid", lagid);
        Observable<SCMBaseResponse<ShowRowBean>> observable = SCMAPIUtil.getInstance().getApiService().getShowRow(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<ShowRowBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ongetShowRowFailed(msg);
            }

            @Override
            public void onSuccessed(ShowRowBean showRowBean, int index) {
                iView.ongetShowRowSuccess(showRowBean);
            }
        });
    }

}
