/*
 * Contract for a view that switches between content, loading, empty, error and no-network pages
 * and reports which one is current.
 */
package cn.zalsafen.alrinor.core.base.state;

import android.view.View;

/**
 * @Description:  自定义页面状态布局抽象类
 */
public interface IPageState {

    /**
     * Values returned by getState.
     */
    int STATE_CONTENT = 0x00,
            STATE_LOADING = 0x01,
            STATE_EMPTY = 0x02,
            STATE_ERROR = 0x03,
            STATE_NO_NETWORK = 0x04;

    int getState();

    void showContent();

    void showLoading(boolean forceGone);

    void showEmpty();

    void showError();

    void showNetError();

    void setRetryClickListener(View.OnClickListener onRetryClickListener);
}
