/*
 * Actions the feature-list screen can request: loading the list for an lsid, and saving an edited
 * selection for that lsid.
 */
package com.alrinor.bravanix.module.main.feature.presenter;

import com.alrinor.bravanix.base.IBasePresenter;

public interface IFeatureListPresenter extends IBasePresenter {

    void fetchFeatureList(String lsid);

    void commitFeatureEditorList(String lsid, String data);
}
