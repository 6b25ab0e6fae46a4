// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the stages of a pull to
// refresh or to load more.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library also has released and two-level states, which this stub lacks.
 */
public enum RefreshState {
    None,
    PullDownToRefresh, PullUpToLoad,
    PullDownCanceled, PullUpCanceled,
    ReleaseToRefresh, ReleaseToLoad,
    Refreshing, Loading,
    RefreshFinish, LoadFinish
}
