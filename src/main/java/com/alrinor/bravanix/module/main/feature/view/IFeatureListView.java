/*
 * Callbacks the presenter drives: showing and hiding the loading state around each request,
 * delivering the fetched feature list, and reporting that a save succeeded.
 */
package com.alrinor.bravanix.module.main.feature.view;

import com.alrinor.bravanix.base.IBaseView;
import com.alrinor.bravanix.module.main.feature.data.bean.FeatureListBean;
import com.alrinor.bravanix.module.main.feature.presenter.FeatureListPresenter;

import java.util.List;

public interface IFeatureListView extends IBaseView<FeatureListPresenter> {

    void showLoading();

    void hiddenLoading();

    void showFeatureList(List<FeatureListBean> list);

    void editorSucceed();
}
