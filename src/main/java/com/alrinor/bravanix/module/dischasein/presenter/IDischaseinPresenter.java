package com.alrinor.bravanix.module.dischasein.presenter;

import java.util.List;
import java.util.Map;

/**
 * 调货单收货确认 主页
 */

public interface IDischaseinPresenter {

    /**
     * 获取数据
     *
     * @param status
     * @param lsid
     * @param page
     * @param pageSize
     */
    void getData(String status, String lsid, int page, int pageSize);

    /**
     * 一键回单
     *
     * @param id
     */
    void toConfirm(String id);

    /**
     * 获取调货单评价元素
     *
     * @param ldiid
     */
    void getEvaluateInfo(String ldiid);

    /**
     * 保存调货单评价元素
     *
     * @param ldiid    id
     * @param evaluateList 评价信息
     */
    void toSaveEvaluate(String ldiid, List<Map<String, String>> evaluateList);

    /**
     * 锁定调货单审核
     *
     * @param id
     * @param ldiid
     */
    void onAuditLock(String id, String ldiid);

    /**
     * 解锁调货单审核
     *
     * @param id
     * @param ldiid
     * @param ids
     */
    void onAuditUnLock(String id, String ldiid, List<String> ids);

    /**
     * 提交调货单审核
     *
     * @param ldiid    ldiid
     * @param orderType 单据类型
     * @param evaluateList 评价信息
     */
    void toAudit(String ldiid, String orderType, List<Map<String, String>> evaluateList);

}
