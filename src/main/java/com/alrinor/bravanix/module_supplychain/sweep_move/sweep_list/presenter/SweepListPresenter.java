package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.presenter;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.ISweepListDataSource;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.view.ISweepListsView;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Every callback ends by hiding the loading indicator, on failure as well as success, so a failed
 * request never leaves the spinner showing.
 */
public class SweepListPresenter implements ISweepListPresenter {


    private ISweepListsView mView;
    private ISweepListDataSource mData;


    public SweepListPresenter(ISweepListsView mView, ISweepListDataSource mData) {
        this.mView = mView;
        this.mData = mData;
    }

    @Override
    public void start() {

    }

    @Override
    public void create() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }


    @Override
    public void fetchOutGoodData(String id, String storeId, String category, String start, String end, boolean isNeedRefresh) {
        mView.showLoading();
        // The id, store, category and date range go to the data source in the same order they
        // arrive.
        mData.fetchOutGoodData(id, storeId, category, start, end, new ISweepListDataSource.OnSweepListListener<List<SweepListBean>>() {
            @Override
            public void onSucceed(List<SweepListBean> object) {
                mView.hiddenLoading();

                mView.showSweepListWidget(object, isNeedRefresh);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());

            }
        });

    }

    /**
     * No showLoading here, unlike most other calls, yet both callbacks still hide it.
     */
    @Override
    public void fetchTrayList(String store, String tray, boolean isNeedRefresh, String tag) {
        mData.fetchTrayList(store, tray, isNeedRefresh, tag, new ISweepListDataSource.OnSweepListListener<List<SweepListBean>>() {
            @Override
            public void onSucceed(List<SweepListBean> object) {
                mView.hiddenLoading();
                // An empty tray means the caller asked for the tray list; a non-empty tray routes
                // the result to the shop list widget instead.
                if (TextUtil.isEmpty(tray)) {
                    mView.showTrayList(object);
                } else {
                    mView.showShopListWidget(object);
                }
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());
            }
        });
    }

    @Override
    public void fetchTrayGoodsByShop(String storeId, String userId) {
        // Also starts without showLoading, while both callbacks still hide it.
        mData.fetchTrayGoodsByShop(storeId, userId, new ISweepListDataSource.OnSweepListListener<List<SweepListBean>>() {
            @Override
            public void onSucceed(List<SweepListBean> object) {
                mView.hiddenLoading();
                mView.fetchTrayGoodsByShop(object);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());
            }
        });
    }

    @Override
    public void bindTray(String inTray, String originalInTray, String trayCodeName, String sortingID, String useTrayUserId, String enterpriseId, String turnoverId, String businessType, String barCode) {
        mView.showLoading();
        // originalInTray is not sent to the data source; it is kept only to tell the view which
        // tray the new inTray replaced.
        mData.bindTray(inTray, trayCodeName, sortingID, useTrayUserId, enterpriseId, turnoverId, businessType, barCode, new ISweepListDataSource.OnSweepListListener() {
            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();
                mView.bindTraySucceed(originalInTray, inTray);

            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());

            }

        });
    }

    @Override
    public void editGoodsNumber(String barCode, String number, String storeId, String userId, String goodId, String trayNo, String type) {
        mView.showLoading();
        mData.editGoodsNumber(barCode, number, storeId, userId, goodId, trayNo, type, new ISweepListDataSource.OnSweepListListener() {
            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();
                mView.editorGoodsNumberSucceed();
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());
            }
        });
    }

    @Override
    public void editTurnoverGoodInfo(String turnoverId, String inTray, String goodID, String enterpriseId, String barCode, String businessType) {
        mView.showLoading();
        // The data source takes enterpriseId before goodID, the reverse of this method's own
        // order, so keep the swap if either signature changes.
        mData.editTurnoverGoodInfo(turnoverId, inTray, enterpriseId, goodID, barCode, businessType, new ISweepListDataSource.OnSweepListListener<Object>() {
            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();
                mView.editTurnoverGoodInfoSucceed();
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());
            }
        });
    }

    @Override
    public void fetchPrintCode(String goodsId, String storeId, String enterpriseId, String userId) {
        mView.showLoading();
        // Uses the plural listener, whose success callback also carries the sorted and total
        // amounts returned with the list.
        mData.fetchPrintCode(goodsId, storeId, enterpriseId, userId, new ISweepListDataSource.OnSweepListListeners<List<SweepListBean>>() {
            @Override
            public void onSucceed(List<SweepListBean> list, String sortAmount, String totalAmount) {
                mView.hiddenLoading();
                mView.fetchPrintCode(list, sortAmount, totalAmount);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());

            }

        });
    }

    @Override
    public void printer(String barCode, String printNumber, String printCodeCls, String printCodeLs, String businessType) {
        mView.showLoading();
        mData.printer(barCode, printNumber, printCodeCls, printCodeLs, businessType, new ISweepListDataSource.OnSweepListListener() {
            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();
                // The requested print count is passed back so the view can report how many were
                // printed.
                mView.printerSucceed(printNumber);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());
            }
        });
    }

    @Override
    public void finishOut(String id) {
        mView.showLoading();
        mData.finishOut(id, new ISweepListDataSource.OnSweepListListener() {
            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();
                mView.finishOutSucceed();
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());
            }
        });
    }

    @Override
    public void finishSorting(String trayNo) {
        mView.showLoading();
        mData.finishSorting(trayNo, new ISweepListDataSource.OnSweepListListener() {
            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();
                mView.finishSortingSucceed();
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());
            }
        });
    }

    /**
     * Returns the text after the first colon, or an empty string when the id is null, empty or has
     * no colon; "12:Flour" gives "Flour" and "12:" gives "".
     */
    public String convertGoodsName(String goodID) {
        String goodName = "";
        if (TextUtil.isEmpty(goodID)) {
            return goodName;
        }
        if (goodID.contains(":")) {
            int start = goodID.indexOf(":");
            goodName = goodID.substring(start + 1, goodID.length());
        }

        return goodName;
    }

}
