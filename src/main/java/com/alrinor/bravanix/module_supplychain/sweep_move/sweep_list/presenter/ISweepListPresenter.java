package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.presenter;

import com.alrinor.bravanix.base.IBasePresenter;

public interface ISweepListPresenter extends IBasePresenter {
    /**
     * The boolean is not sent to the data source; the presenter hands it back to the view with the
     * result so the view decides whether to refresh.
     */
    void fetchOutGoodData(String id,String storeId,String category,  String start, String end, boolean isNeedRefresh);

    /**
     * The third argument is named isNeedRefresh in the implementation, and the tag is passed
     * through to the data source unchanged.
     */
    void fetchTrayList(String storeId, String tray, boolean mFirstRequest, String tag);

    //绑定周转箱
    void bindTray(String inTray, String originalInTray,
                  String trayCodeName, String sortingID, String useTrayUserId, String enterpriseId, String turnoverId, String businessType, String barCode);

    //编辑周转箱中品项数量
    void editGoodsNumber(String barCode, String number, String storeId, String userId, String goodId, String trayNo, String type);

    //添加新品项到周转箱内
    void editTurnoverGoodInfo(String turnoverId, String inTray, String goodID, String enterpriseId, String barCode, String businessType);

    //根据品项id获取打印二维码信息
    void fetchPrintCode(String goodsId, String storeId, String enterpriseId, String userId);

    //打印多张二维码
    void printer(String barCode, String printNumber, String printCodeCls, String printCodeLs, String businessType);

    //行动序号和物理位置
    void fetchTrayGoodsByShop(String storeId, String userId);

    //出库完成
    void finishOut(String id);

    //完成分拣
    void finishSorting(String trayNo);
}
