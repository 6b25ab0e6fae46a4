package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data;

import common.bean.ErrorMsg;

/**
 * Network access for the scan-out sweep list; every call reports back through a listener rather
 * than a return value.
 */
public interface ISweepListDataSource {



    /**
     * 获取分拣盘列表数据
     */
    void fetchTrayList(String lstid, String lsid, boolean bweight, String ldid, OnSweepListListener onSweepListListener);
    /**
     * 完成出库接口
     */
    void finishOut(String lstid, OnSweepListListener onSweepListListener);
    /**
     * 完成分拣接口
     */
    void finishSorting(String lstid, OnSweepListListener onSweepListListener);

    /**
     * 商铺分拣下的托盘列表
     * @param lstid
     * @param lgid
     * @param onSweepListListener
     */
    void fetchTrayGoodsByShop(String lstid, String lgid, OnSweepListListener onSweepListListener);

    /**
     * 分拣绑定托盘
     * @param lstid
     * @param sortareacode
     * @param oldlstid
     * @param onSweepListListener
     */
    void bindTray(String lstid, String lgid, String lsid, String arriveTime, String outArea, String sortarea, String sortareacode, String oldlstid, OnSweepListListener onSweepListListener);

    /**
     * 分拣出库、快速出库时实时编辑商品数量
     * @param lgid
     * @param outamount
     * @param lstid
     * @param onSweepListListener
     */
    void editGoodsNumber(String lgid, String outamount, String lstid, String arrivetime, String outarea, String sortarea, String sortareacode, OnSweepListListener onSweepListListener);

    /**
     * 周转分拣出库：编辑商品数量
     * @param lgid
     * @param amount
     * @param lsbid
     * @param lstid
     * @param onSweepListListener
     */
    void editTurnoverGoodInfo(String lgid,String amount, String lsbid, String lstid, String lsid, String ldid, OnSweepListListener onSweepListListener);

    /**
     * Sends a print request for the given goods and amount; ldid may be empty and is then left out
     * of the request.
     */
    void printer(String lgid,String amount, String lstid, String lsid, String ldid, OnSweepListListener onSweepListListener);

    /**
     * 商品重量打印编码
     * @param lgid
     * @param lstid
     * @param ldid
     * @param onSweepListListener
     */
    void fetchPrintCode(String lgid, String lstid, String lsid, String ldid, OnSweepListListeners onSweepListListener);

    /**
     * 出库方式/校验商品二维码
     */
    void fetchOutGoodData(String lsid, String arriveTime, String outarea, String sortarea, String lstid,OnSweepListListener onSweepListListener);

    /**
     * Single-result callback; the payload type depends on the call, a List of SweepListBean for
     * list fetches and the raw response for actions.
     */
    interface OnSweepListListener<T> {
        void onSucceed(T data);
        void onFailure(ErrorMsg errorMsg);
    }


    /**
     * Callback for print codes that also carries the sorted and total amounts from the same
     * response.
     */
    interface OnSweepListListeners<T> {
        void onSucceed(T data, String sortAmount,String totalAmount);
        void onFailure(ErrorMsg errorMsg);
    }
}
