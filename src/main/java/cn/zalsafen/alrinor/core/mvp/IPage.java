/*
 * Declares refresh and load-more paging callbacks plus a settable page limit.
 */
package cn.zalsafen.alrinor.core.mvp;

public interface IPage {
    void onPageRefresh();

    void onPageMore();

    int getLimit();

    void setLimit(int limit);
}
