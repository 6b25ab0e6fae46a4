/*
 * Contract for the two remote feature-list calls. Each call reports back through one listener that
 * has one failure callback and one success callback.
 */
package com.alrinor.bravanix.module.main.feature.data;

import common.bean.ErrorMsg;

public interface IFeatureListDataSource {

    void fetchFeatureList(String lsid, OnFeatureListDataSourceListener listener);

    void commitFeatureEditorList(String lsid, String data, OnFeatureListDataSourceListener listener);

    interface OnFeatureListDataSourceListener<T> {

        void onFailure(ErrorMsg error);

        void onSucceed(T object);
    }
}
