/*
 * Callbacks the search screen receives: a filter list result, a paged search result, or a failure
 * with an ErrorMsg.
 */
package com.alrinor.bravanix.module.dischasein.view;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISearchDischaseinView {
    void onSearchFailed(ErrorMsg errorMsg);

    void onSearchFilterSuccess(List<DischaseinBean.DataBean> data);

    void onSearchRealSuccess(DischaseinBean data);
}
