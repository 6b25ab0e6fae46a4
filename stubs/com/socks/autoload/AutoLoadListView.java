// Stand-in for AutoLoadListView (com.socks.autoload): a ListView that asks its listener for the
// next page when the user scrolls to its last row, while its footer is idle.
package com.socks.autoload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class AutoLoadListView extends ListView {

    public interface OnLoadNextListener {
        void onLoadNext();
    }

    private LoadingFooter footer;
    private OnLoadNextListener onLoadNextListener;

    public AutoLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        footer = new LoadingFooter(context);
        addFooterView(footer.getView(), null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (footer.getState() != LoadingFooter.State.Idle || onLoadNextListener == null) return;
                int rows = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
                if (rows > 0 && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    setState(LoadingFooter.State.Loading);
                    onLoadNextListener.onLoadNext();
                }
            }
        });
    }

    public void setOnLoadNextListener(OnLoadNextListener listener) {
        this.onLoadNextListener = listener;
    }

    public void setState(LoadingFooter.State state) {
        footer.setState(state);
    }
}
