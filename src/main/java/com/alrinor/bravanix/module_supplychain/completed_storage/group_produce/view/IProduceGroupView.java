/*
 * View contract the presenter calls: render the type list, render the names for a given type id,
 * toggle a loading indicator, and show an error prompt.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.view;

import com.alrinor.bravanix.base.IBaseView;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupTypeBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.presenter.IProduceGroupPresenter;

import common.bean.ErrorMsg;

import java.util.ArrayList;

public interface IProduceGroupView extends IBaseView<IProduceGroupPresenter> {
    void showProduceGroupTypeView(ArrayList<ProduceGroupTypeBean> list);

    /**
     * produceNameTypeId tells the view which type the names belong to.
     */
    void showProduceGroupNameView(String produceNameTypeId, ArrayList<ProduceGroupBean> list);

    void showLoading();

    void hideLoading();

    void showPrompt(ErrorMsg errorMsg);

}
