/*
 * Lists the callbacks the sweep-list presenter makes back into its screen: loading and toast
 * controls, one display method for each list it loads, and a success notice for each change it
 * makes. The success notices carry only values the presenter already held, such as the tray code
 * and id or the print number.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.view;

import com.alrinor.bravanix.base.IBaseView;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.presenter.ISweepListPresenter;

import java.util.List;

public interface ISweepListsView extends IBaseView<ISweepListPresenter> {
    void showSweepListWidget(List<SweepListBean> object, boolean isNeedRefresh);

    void showTrayList(List<SweepListBean> object);

    void fetchTrayGoodsByShop(List<SweepListBean> object);

    void showShopListWidget(List<SweepListBean> object);

    void showLoading();

    void hiddenLoading();

    void showToast(String toast);

    void bindTraySucceed(String trayCode, String trayId);  //绑定周转箱

    void editorGoodsNumberSucceed(); //编辑周转箱中品项数量

    void editTurnoverGoodInfoSucceed(); //编辑周转箱原料

    void fetchPrintCode(List<SweepListBean> list, String sortAmount, String totalAmount);

    void printerSucceed(String printNumber);

    void finishOutSucceed();

    void finishSortingSucceed();
}
