// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): told of refreshes, loads
// and every change of the pull's stage.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The library's interface also reports header and footer moves, unlike this stub.
 */
public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
