// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): told of refreshes and of
// loading the next page.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
