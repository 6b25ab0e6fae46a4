// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): the type of a
// pull-to-refresh view whose labels the app sets up.
package com.handmark.pulltorefresh.library;

import android.view.View;

public interface IPullToRefresh<T extends View> {

    /**
     * The labels of the view's header and footer together.
     */
    ILoadingLayout getLoadingLayoutProxy();
}
