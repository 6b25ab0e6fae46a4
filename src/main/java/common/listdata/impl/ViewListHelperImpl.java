package common.listdata.impl;

import android.view.View;

import com.socks.autoload.AutoLoadListView;

import common.base.BasicAdapter;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.SimpleEmptyFrameLayout;

/**
 * A paged list on an AutoLoadListView inside a SimpleEmptyFrameLayout: reaching the list's end
 * asks for the next page, a tap on the empty view loads the list again.
 */
public abstract class ViewListHelperImpl<W, E extends BasicAdapter<W>> {

    protected SimpleEmptyFrameLayout simpleEmptyFrameLayout;
    protected AutoLoadListView autoLoadListView;

    public abstract void loadNextPage();

    public abstract void reload();

    /**
     * Both widgets must be set before this call, or it throws a NullPointerException. It replaces
     * any listeners set earlier.
     */
    protected void initListener() {
        autoLoadListView.setOnLoadNextListener(new AutoLoadListView.OnLoadNextListener() {
            @Override
            public void onLoadNext() {
                // Called each time the list reaches its end. Deciding whether a page is still due
                // is left to loadNextPage.
                loadNextPage();
            }
        });
        simpleEmptyFrameLayout.setOnClickEmptyLayoutListener(new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View emptyView) {
                // A tap on the empty view starts the list over.
                reload();
            }
        });
    }
}
