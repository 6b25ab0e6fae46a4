/*
 * Fills a SingleSelectView with stall or warehouse choices and picks its default entry.
 * buildSlsidMenu routes by style: style "3" lists distribution-centre choices without the caller's
 * own lsid, and any other style lists shop stalls. Only the "model_template" mode passes on the
 * supplier id and auth flag; other modes pass null for both, so every entry is listed. The shop
 * list can then still preselect the template default, while the distribution-centre list starts on
 * a blank choice.
 */
package com.alrinor.bravanix.utils.SCM;

import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Slsid;
import com.alrinor.bravanix.view.SingleSelectView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SlsidUtil {

    public static void buildSlsidMenu(String styleId, String slsidTypeTemplate, SingleSelectView sv_slsid,
                                      List<Slsid> slsids, String supplyId, String defSlsid, String myLsid,
                                      String useRelatedAuth) {
        // styleId must not be null, since equals is called on it directly.
        if (!styleId.equals("3")) {                //隐藏配送中心
            if ("model_template".equals(slsidTypeTemplate)) {
                byTemplate_SHOP(sv_slsid, slsids, supplyId, defSlsid, useRelatedAuth);
            } else {
                byTemplate_SHOP(sv_slsid, slsids, null, defSlsid, null);
            }
        } else {//显示配送中心
            if ("model_template".equals(slsidTypeTemplate)) {
                byTemplate_DC(sv_slsid, slsids, supplyId, defSlsid, myLsid, useRelatedAuth);
            } else {
                byTemplate_DC(sv_slsid, slsids, null, defSlsid, myLsid, null);
            }
        }
    }

    /**
     * 根据入货模板为 档口 列表
     *
     * @param sv_slsid
     * @param slsids      所有档口列表
     * @param supplyId    供应商id
     * @param defSlsid    模板默认档口id
     * @param useSlsAuth  是否对档口权限相关联
     * @see buildSlsidMenu
     */
    private static void byTemplate_SHOP(SingleSelectView sv_slsid, List<Slsid> slsids, String supplyId,
                                        String defSlsid, String useSlsAuth) {
        // An unset supplier (null, "0" or "-1") falls back to the template default id.
        if (supplyId == null || supplyId.equals("0") || supplyId.equals("-1")) {
            supplyId = defSlsid;
        }
        /**
         * SingleSelectView展示用的档口列表
         */
        List<SelectBean> beans = new ArrayList<>();
        SelectBean defaultSelectBean = null;
        if (slsids != null && slsids.size() > 0) {
            for (Slsid item : slsids) {
                SelectBean temp = new SelectBean(item.getLsname(), item.getLsid());
                // With auth "1" only the matching stall is listed, so the menu has one entry or
                // none. For example, stalls 1 and 2 with supplier "0" and default "2" give a menu
                // of just stall 2, preselected.
                if (useSlsAuth != null && useSlsAuth.equals("1")) {
                    if (supplyId != null && supplyId.equals(item.getLsid())) {
                        defaultSelectBean = temp;
                        beans.add(temp);
                    }
                } else {
                    if (supplyId != null && supplyId.equals(item.getLsid())) {
                        defaultSelectBean = temp;
                    }
                    beans.add(temp);
                }
            }
        } else if (supplyId == null) {
            beans.add(new SelectBean("", ""));
            if (slsids != null) {
                for (Slsid item : slsids) {
                    beans.add(new SelectBean(item.getLsname(), item.getLsid()));
                }
            }
        }
        sv_slsid.setDatas(beans);
        // With no match the default is a blank SelectBean, not the first listed stall.
        if (beans.size() > 0) {
            sv_slsid.setDefaultItem(defaultSelectBean == null || beans.size() <= 0 ? new SelectBean("", "")
                    : defaultSelectBean);
        } else {
            sv_slsid.setDefaultItem(new SelectBean("", ""));
        }
    }

    /**
     * 根据入货模板为 库房 列表
     *
     * @param sv_slsid
     * @param slsids   所有库房列表
     * @param supplyId    供应商id
     * @param defSlsid    模板默认档口id
     * @param myLsid      自己的lsid
     * @param useSlsAuth  是否对档口权限相关联
     * @see buildSlsidMenu
     */
    private static void byTemplate_DC(SingleSelectView sv_slsid, List<Slsid> slsids, String supplyId, String defSlsid, String myLsid, String useSlsAuth) {
        List<SelectBean> beans = new ArrayList<>();
        SelectBean defaultBean = null;
        //如果供应商id为0和-1，不选择
        if (supplyId == null || supplyId.equals("0") || supplyId.equals("-1")) {
            beans.add(new SelectBean("", ""));
            supplyId = null;
        }
        if (slsids != null && slsids.size() > 0) {
            Iterator<Slsid> iterator = slsids.iterator();
            while (iterator.hasNext()) {
                Slsid item = iterator.next();
                // Removes the caller's own lsid from the passed list itself, so the caller's list
                // is changed. Each item's lsid must not be null here.
                if (item.getLsid().equals(myLsid)) {//移除自己的lsid
                    iterator.remove();
                    continue;
                }
                SelectBean temp = new SelectBean(item.getLsname(), item.getLsid());
                if (useSlsAuth != null && useSlsAuth.equals("1")) {
                    if (supplyId != null && supplyId.equals(item.getLsid())) {
                        defaultBean = temp;
                        beans.add(temp);
                    }
                } else {
                    if (supplyId != null && supplyId.equals(item.getLsid())) {
                        defaultBean = temp;
                    }
                    beans.add(temp);
                }
            }
        }
        sv_slsid.setDatas(beans);
        // Without a match the first entry becomes the default, which is the blank choice when one
        // was added.
        if (beans.size() != 0) {
            sv_slsid.setDefaultItem(defaultBean == null ? beans.get(0) : defaultBean);
        }
    }

}
