/*
 * Connects the sweep-list view to its data source. Each operation forwards its arguments to the
 * data source with an anonymous listener, and when that listener fires it hides the loading
 * indicator and calls one matching view method. Every request fails the same way: the loading
 * indicator is hidden and the error text is shown as a toast. The presenter keeps no state beyond
 * the view and data source given at construction, so its operations can be called in any order,
 * and its four lifecycle methods do nothing.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.presenter;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.ISweepListDataSource;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.view.ISweepListsView;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.List;

public class SweepListPresenter implements ISweepListPresenter {


    /**
     * View that receives every result, every error toast and every loading change.
     */
    private ISweepListsView mView;
    /**
     * Data source that performs each request and reports back through the listener it is given.
     */
    private ISweepListDataSource mData;


    /**
     * Stores both collaborators as given; every request method uses them without a null check.
     */
    public SweepListPresenter(ISweepListsView mView, ISweepListDataSource mData) {
        this.mView = mView;
        this.mData = mData;
    }

    /**
     * The lifecycle hooks are empty, so the presenter itself starts, cancels and releases nothing.
     */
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
    public void fetchOutGoodData(String lsid, String arrivetime, String outarea, String sortarea, String lstid, boolean isNeedRefresh) {
        // The indicator shown here is hidden on both success and failure before the view is told
        // anything else.
        mView.showLoading();
        // The shop, arrival time, areas and tray go to the data source in the same order they
        // arrive.
        mData.fetchOutGoodData(lsid, arrivetime, outarea, sortarea, lstid, new ISweepListDataSource.OnSweepListListener<List<SweepListBean>>() {
            @Override
            public void onSucceed(List<SweepListBean> object) {
                mView.hiddenLoading();

                // The flag given by the caller is echoed back unchanged, so the view can tell how
                // to treat the new list.
                mView.showSweepListWidget(object, isNeedRefresh);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());

            }
        });

    }

    @Override
    public void fetchTrayList(String lstid, String lsid, boolean bweight, String ldid) {
        // No loading indicator is shown before this request, yet both callbacks still call
        // hiddenLoading.
        mData.fetchTrayList(lstid, lsid, bweight, ldid, new ISweepListDataSource.OnSweepListListener<List<SweepListBean>>() {
            @Override
            public void onSucceed(List<SweepListBean> object) {
                mView.hiddenLoading();
                // An empty lsid means the caller asked for the tray list; a non-empty lsid routes
                // the result to the shop list widget instead.
                if (TextUtil.isEmpty(lsid)) {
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
    public void fetchTrayGoodsByShop(String lstid, String lgid) {
        // Like fetchTrayList, this shows no loading indicator first, and the list goes straight to
        // the view method of the same name.
        mData.fetchTrayGoodsByShop(lstid, lgid, new ISweepListDataSource.OnSweepListListener<List<SweepListBean>>() {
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
    public void bindTray(String lstid, String trayCode, String lgid, String lsid, String arrivetime, String outarea, String sortarea, String sortareacode, String oldlstid) {
        mView.showLoading();
        // trayCode is not sent to the data source; it is kept only to hand the view the new
        // tray's code with its id.
        mData.bindTray(lstid, lgid, lsid, arrivetime, outarea, sortarea, sortareacode, oldlstid, new ISweepListDataSource.OnSweepListListener() {
            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();
                // The view gets the trayCode and lstid passed into this call; the response object
                // itself is ignored.
                mView.bindTraySucceed(trayCode, lstid);

            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());

            }

        });
    }

    @Override
    public void editGoodsNumber(String lgid, String outamount, String lstid, String arrivetime, String outarea, String sortarea, String sortareacode) {
        mView.showLoading();
        // All seven values go through unchanged and in the same order; the response is discarded,
        // and the view learns only that the edit succeeded.
        mData.editGoodsNumber(lgid, outamount, lstid, arrivetime, outarea, sortarea, sortareacode, new ISweepListDataSource.OnSweepListListener() {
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
    public void editTurnoverGoodInfo(String lgid, String amount, String lstid, String lsbid, String lsid, String ldid) {
        mView.showLoading();
        // The data source takes lsbid before lstid, the reverse of this method's own order, so
        // keep the swap if either signature changes.
        mData.editTurnoverGoodInfo(lgid, amount, lsbid, lstid, lsid, ldid, new ISweepListDataSource.OnSweepListListener<Object>() {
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
    public void fetchPrintCode(String lgid, String lstid, String lsid, String ldid) {
        mView.showLoading();
        // Uses the plural listener, whose success callback also carries the sorted and total
        // amounts returned with the list.
        mData.fetchPrintCode(lgid, lstid, lsid, ldid, new ISweepListDataSource.OnSweepListListeners<List<SweepListBean>>() {
            @Override
            public void onSucceed(List<SweepListBean> list, String sortAmount, String totalAmount) {
                mView.hiddenLoading();
                // The list and both amounts go to the view exactly as the data source reported
                // them.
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
    public void printer(String lgid, String printNumber, String lstid, String lsid, String ldid) {
        mView.showLoading();
        mData.printer(lgid, printNumber, lstid, lsid, ldid, new ISweepListDataSource.OnSweepListListener() {
            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();
                // printNumber is sent with the request and also echoed unchanged to the view on
                // success.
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
        // Only the single id is sent, and success carries no data back to the view.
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
        // trayNo is the only argument sent, and success passes nothing on to the view.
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
     * Returns the text after the first colon in goodID, or an empty string when goodID is empty or
     * has no colon; for example, "12:Rice" gives "Rice", "a:b:c" gives "b:c", and "12:" gives an
     * empty string.
     */
    public String convertGoodsName(String goodID) {
        String goodName = "";
        if (TextUtil.isEmpty(goodID)) {
            return goodName;
        }
        if (goodID.contains(":")) {
            // indexOf picks the first colon, so any later colons stay in the returned name.
            int start = goodID.indexOf(":");
            goodName = goodID.substring(start + 1, goodID.length());
        }

        return goodName;
    }

}
