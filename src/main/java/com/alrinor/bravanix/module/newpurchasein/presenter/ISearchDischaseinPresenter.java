/*
 * Two void calls, each taking a map of string parameters for one search path.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import java.util.Map;

public interface ISearchDischaseinPresenter {
    void searchRealSuccess(Map<String, String> param);

    void searchFilterSuccess(Map<String, String> param);
}
