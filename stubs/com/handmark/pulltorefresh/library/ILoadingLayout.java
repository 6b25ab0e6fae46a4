// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): the texts a
// pull-to-refresh view shows while pulled, ready to release and refreshing.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    void setPullLabel(CharSequence pullLabel);

    void setReleaseLabel(CharSequence releaseLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);
}
