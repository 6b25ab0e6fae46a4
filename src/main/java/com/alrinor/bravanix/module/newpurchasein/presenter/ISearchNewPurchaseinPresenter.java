/*
 * Same shape as ISearchDischaseinPresenter: two void calls that take string parameter maps.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import java.util.Map;

public interface ISearchNewPurchaseinPresenter {
    void searchRealSuccess(Map<String, String> param);

    void searchFilterSuccess(Map<String, String> paramsMap);
}
