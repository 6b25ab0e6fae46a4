package com.alrinor.bravanix.module_supplychain.shop_order.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ReasonRemarkListResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ShopArrivetime;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Slsid;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Template;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.TemplateDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Callbacks for creating an order from a template. Each request reports back through a success and
 * a failure method. The template data callbacks carry the tldtid of the request they answer, so
 * the view can match each result to its request. One failure form also returns the response that
 * came back.
 */
public interface ITemplateCreateSOView {

    /**
     * 获取模板列表失败
     * @param errorMsg
     */
    void onGetTemplateFailed(ErrorMsg errorMsg);

    /**
     * 获取模板列表成功
     * @param templates
     */
    void onGetTemplateSuccess(List<Template> templates);

    /**
     * 获取申请原因失败
     * @param errorMsg
     */
    void onGetReasonRemarkListFailed(ErrorMsg errorMsg);

    /**
     * 获取申请原因成功
     * @param reasonRemarkListResponse
     */
    void onGetReasonRemarkListSuccessed(ReasonRemarkListResponse reasonRemarkListResponse);

    /**
     * 获取配货仓
     * @param depots
     */
    void onGetDepotByUserSuccess(List<Depot> depots);
    /**
     * 获取配货仓失败
     * @param errorMsg
     */
    void onGetDepotByUserFailed(ErrorMsg errorMsg);

    /**
     * 获取配货员成功
     * @param slsids
     */
    void onGetSlsidSuccess(List<Slsid> slsids);

    /**
     * 获取收货时间成功
     * @param arrivetimes
     */
    void onGetShopArrivetimeSuccess(List<ShopArrivetime> arrivetimes);
    /**
     * 获取收货时间失败
     * @param errorMsg
     */
    void onGetShopArrivetimeFailed(ErrorMsg errorMsg);

    /**
     * 获取配货员失败
     * @param errorMsg
     */
    void onGetSlsidFailed(ErrorMsg errorMsg);

    /**
     * 提交成功
     */
    void onSubmitSuccess();

    /**
     * 提交失败
     * @param errorMsg
     */
    void onSubmitFailed(ErrorMsg errorMsg);

    /**
     * 获取流程信息成功
     *
     * @param templateDataResponse
     */
    void onGetTemplateDataSuccessed(TemplateDataResponse templateDataResponse,String tldtid);

    /**
     * 获取流程信息失败
     *
     * @param errorMsg
     * @param tldtid
     */
    void onGetTemplateDataFailed(ErrorMsg errorMsg,String tldtid);

    /**
     * 获取流程信息失败
     *
     * @param errorMsg
     * @param tldtid
     */
    void onGetTemplateDataFailed(TemplateDataResponse templateDataResponse,ErrorMsg errorMsg,String tldtid);
    /**
     * 获取申请人信息成功
     * @param users
     */
    void onGetUserSuccess(List<User> users);
    /**
     * 获取申请人信息失败
     * @param errorMsg
     */
    void onGetUserFailed(ErrorMsg errorMsg);

}
