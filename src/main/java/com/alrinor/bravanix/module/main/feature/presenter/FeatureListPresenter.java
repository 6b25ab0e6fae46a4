/*
 * Connects the feature-list view to its data source. Each action shows the loading state, calls
 * the data source, and hides the loading state again on both success and failure. The constructor
 * registers this presenter with the view before any request can start. Fetched lists go to
 * showFeatureList, and a successful commit calls editorSucceed. On failure, the only visible
 * effect is that the loading state is hidden.
 */
package com.alrinor.bravanix.module.main.feature.presenter;

import com.alrinor.bravanix.module.main.feature.data.IFeatureListDataSource;
import com.alrinor.bravanix.module.main.feature.data.bean.FeatureListBean;
import com.alrinor.bravanix.module.main.feature.view.IFeatureListView;

import common.bean.ErrorMsg;

import java.util.List;

public class FeatureListPresenter implements IFeatureListPresenter {

    private IFeatureListDataSource mData;
    private IFeatureListView mView;

    public FeatureListPresenter(IFeatureListDataSource data, IFeatureListView iView) {
        this.mData = data;
        this.mView = iView;
        iView.setPresenter(this);
    }

    @Override
    public void fetchFeatureList(String lsid) {
        mView.showLoading();
        mData.fetchFeatureList(lsid, new IFeatureListDataSource.OnFeatureListDataSourceListener() {
            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();

                // The listener is raw, so the payload arrives as Object and is cast back to the
                // list type the data source delivers. A null list leaves the view unchanged.
                List<FeatureListBean> list = (List<FeatureListBean>) object;
                if (list != null) {
                    mView.showFeatureList(list);
                }
            }

            @Override
            public void onFailure(ErrorMsg error) {
                mView.hiddenLoading();
            }
        });
    }

    @Override
    public void commitFeatureEditorList(String lsid, String data) {
        mView.showLoading();
        mData.commitFeatureEditorList(lsid, data, new IFeatureListDataSource.OnFeatureListDataSourceListener() {
            @Override
            public void onFailure(ErrorMsg error) {
                mView.hiddenLoading();
            }

            @Override
            public void onSucceed(Object object) {
                mView.hiddenLoading();
                mView.editorSucceed();
            }
        });
    }

    @Override
    public void create() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }

}
