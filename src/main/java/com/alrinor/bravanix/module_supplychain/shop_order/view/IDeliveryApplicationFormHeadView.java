package com.alrinor.bravanix.module_supplychain.shop_order.view;

import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ShowRowBean;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * 配送申请单详情的头部
 */
public interface IDeliveryApplicationFormHeadView {

    /**
     * 获取到送货日期失败无默认日期时调用
     *
     */
    void onArriveDateEmpty();

    /**
     * 获取到送货日期成功
     *
     * @param arriveDateList
     */
    void onArriveDates(List<SelectBean> arriveDateList,boolean canEdit);

    /**
     * 获取到送货时间
     *
     * @param arriveTimeList
     */
    void onArriveTimes(List<SelectBean> arriveTimeList);

    /**
     * 获取到申请人信息成功
     *
     * @param oUserList
     */
    void onOUsers(List<SelectBean> oUserList);

    /**
     * 获取到申请原因备注成功
     *
     * @param reasonRemark
     */
    void onReasonRemarks(List<SelectBean> reasonRemark);
    /**
     * 保存失败
     *
     * @param errorMsg
     */
    void onSaveFaile(ErrorMsg errorMsg);
    /**
     * 保存成功
     *
     */
    void onSaveSuccess();

    /**
     * 获取到配货员
     *
     * @param slsList
     */
    void onSls(List<SelectBean> slsList);

    /**
     * 获取到动态界面失败
     *
     * @param errorMsg
     */
    void ongetShowRowFailed(ErrorMsg errorMsg);

    /**
     * 获取到动态界面成功
     *
     * @param showRowBean
     */
    void ongetShowRowSuccess(ShowRowBean showRowBean);
}
