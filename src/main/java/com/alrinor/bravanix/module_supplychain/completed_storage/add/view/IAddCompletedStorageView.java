/*
 * Declares the screen calls that AddCompletedStoragePresenter drives: filling warehouse spinners,
 * opening the date picker and the single-select picker, listing goods to choose from, showing or
 * hiding loading, and reporting success, errors or the confirm-to-discard dialog.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.view;

import com.alrinor.bravanix.base.IBaseView;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter.AddCompletedStoragePresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;

import java.util.List;

/**
 * The goods list here uses the GoodsBean from the goods_search package, not the add.data.bean
 * GoodsBean that the adapters bind.
 */
public interface IAddCompletedStorageView extends IBaseView<AddCompletedStoragePresenter> {

    /**
     * 显示生产加工间仓列表视图
     *
     * @param data
     */
    void showProcessSpinnerView(List<Depot> data);

    /**
     * 显示单据日期选择视图
     */
    void showCreateDateTimePicker();

    /**
     * 显示验收人选择视图
     *
     * @param data
     */
    void showManagerSingleSelectView(List<SelectBean> data);

    /**
     * 显示成品类型spinner视图
     */
    void showStorageSpinnerView(List<Depot> data);

    /**
     * 显示物品选择视图
     *
     * @param data
     */
    void showCollectGoodsList(List<GoodsBean> data);

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 隐藏加载中
     */
    void hideLoading();

    /**
     * 显示添加成功视图
     */
    void showAddSucceedView();

    /**
     * 显示异常信息提示
     */
    void showErrPrompt(String promptInfo);

    /**
     * 显示dialog  确定要放弃本次入库吗？
     */
    void showBackConfirmDialog();
}
