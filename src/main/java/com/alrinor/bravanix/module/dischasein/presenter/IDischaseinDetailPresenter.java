package com.alrinor.bravanix.module.dischasein.presenter;

import com.alrinor.bravanix.module.dischasein.bean.SaveEvaluateInfoBean;

import java.util.List;
import java.util.Map;

/**
 * 调货单收货确认 明细
 */

public interface IDischaseinDetailPresenter {

    /**
     * 获取调货单明细列表数据
     *
     * @param keyword  搜索关键字
     * @param page     页码
     * @param pageSize 条数
     */
    void getData(String status, String keyword, String sleepers, String sumStatus, String type, int page, int pageSize);

    /**
     * 获取调货单明细原因
     *
     * @param keyword1
     * @param keyword2
     */
    void getReasonAll(String keyword1, String keyword2);

    /**
     * 修改调货单明细
     *
     * @param lsiid
     * @param name
     * @param unit
     * @param quantity
     * @param price
     * @param remark
     */
    void toEditItem(String lsiid, String reasonId, String name, String unit, String quantity, String price, String amount, String remark, String orderType);

    /**
     * 收货退货
     *
     * @param lsid
     * @param reasonId
     */
    void toReturnItem(String lsid, String reasonId, String rejectedQty);

    /**
     * 保存退货原因
     *
     * @param lUsCode
     * @param returnRemark
     */
    void toSaveReturn(String lUsCode, String returnRemark);

    /**
     * 一键回单
     *
     * @param id
     */
    void toConfirm(String id);

    /**
     * 生成订单
     *
     * @param lsid
     */
    void toGenerateOrder(String lsid);

    /**
     * 获取调货单评价元素
     *
     * @param lsiCode
     */
    void getEvaluateInfo(String lsiCode, boolean cache);

    /**
     * 保存调货单评价元素
     *
     * @param lsiCode
     * @param evaluateInfo 评价信息
     */
    void toSaveEvaluate(String lsiCode, Map<String, SaveEvaluateInfoBean> evaluateInfo, boolean b);

    /**
     * 获取调货单中报金额
     *
     * @param lsiCode
     */
    void checkAll(String lsiCode);

    /**
     * 锁定调货单审核
     *
     * @param id
     * @param lsid
     */
    void onAuditLock(String id, String lsid);


    /**
     * 解锁调货单审核
     *
     * @param id
     * @param lsid
     * @param ids
     */
    void onAuditUnLock(String id, String lsid, List<String> ids);

    /**
     * 提交调货单审核
     *
     * @param lsiCode
     * @param orderType 单据类型
     * @param evaluates 评价信息
     */
    void toAudit(String lsiCode, String orderType, List<Map<String, String>> evaluates);

}
