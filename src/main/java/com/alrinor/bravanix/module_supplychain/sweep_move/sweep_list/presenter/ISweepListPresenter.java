/*
 * Declares the operations a sweep-list screen can ask of its presenter: loading the goods to send
 * out, loading trays or shops, binding a tray, changing item amounts, fetching and printing codes,
 * and finishing outbound or sorting work. Every method returns nothing, and results reach the
 * screen later through view callbacks.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.presenter;

import com.alrinor.bravanix.base.IBasePresenter;

public interface ISweepListPresenter extends IBasePresenter {
    /**
     * isNeedRefresh is not sent with the request; it is handed back to the view together with the
     * loaded list.
     */
    void fetchOutGoodData(String lsid,String arrivetime,String outarea,  String sortarea, String lstid, boolean isNeedRefresh);

    /**
     * All four arguments are passed through to the data source unchanged.
     */
    void fetchTrayList(String lstid, String lsid, boolean bweight, String ldid);

    //绑定周转箱
    void bindTray(String lstid, String trayCode,
                  String lgid, String lsid, String arrivetime, String outarea, String sortarea, String sortareacode, String oldlstid);

    //编辑周转箱中品项数量
    void editGoodsNumber(String lgid, String outamount, String lstid, String arrivetime, String outarea, String sortarea, String sortareacode);

    //添加新品项到周转箱内
    void editTurnoverGoodInfo(String lgid, String amount, String lstid, String lsbid, String lsid, String ldid);

    //根据品项id获取打印二维码信息
    void fetchPrintCode(String lgid, String lstid, String lsid, String ldid);

    //打印多张二维码
    void printer(String lgid, String printNumber, String lstid, String lsid, String ldid);

    //行动序号和物理位置
    void fetchTrayGoodsByShop(String lstid, String lgid);

    //出库完成
    void finishOut(String id);

    //完成分拣
    void finishSorting(String trayNo);
}
