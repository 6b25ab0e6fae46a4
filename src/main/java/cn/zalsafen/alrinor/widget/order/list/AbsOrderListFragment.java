/*
 * Base page fragment for an order list: a RecyclerView inside a SmartRefreshLayout with a classic
 * pull-down header. initData gives the list a vertical linear layout, lets the subclass attach its
 * adapter, then sets up refresh, load-more and the header. The fragment is itself the refresh and
 * load-more listener, so subclasses implement both loads and call finishRefreshLoad when data
 * arrives. refreshState records which gesture started the current cycle so that the matching one
 * is ended. The hosting activity turns pull-to-refresh on or off through setRefreshEnable.
 */
package cn.zalsafen.alrinor.widget.order.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.R2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public abstract class AbsOrderListFragment<P extends IPresenter> extends DaggerLazyLoadBaseFragment<P>
        implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    public static final String ARG_STATUS = "status";

    public static final String ARG_LSID = "lsid";

    @BindView(R2.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R2.id.classicsHeader)
    protected ClassicsHeader classicsHeader;

    /**
     * Host context captured in onAttach for use by subclasses.
     */
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.abs_order_list_fragment_layout, container,false);
    }

    @Override
    public void initData(@NonNull View parentView, @Nullable Bundle savedInstanceState) {
        // The layout manager is set before initAdapter so the subclass's adapter attaches to a
        // list that is ready to lay out rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        initAdapter(mRecyclerView);
        settingRefreshLayout();
        settingClassicsHeader();
    }

    //region SmartRefreshLayout
    private RefreshState refreshState;

    private void settingRefreshLayout() {
        // Load-more runs only on an explicit pull-up: never automatically at the end of the list,
        // and never while the rows do not fill the screen. Once there is no more data, the footer
        // follows the content.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // This second listener only tracks state changes; its refresh and load-more callbacks stay
        // empty, so loading runs through the listener set just above.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                setRefreshState(oldState, newState);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Ends whichever gesture last started from idle. If neither has happened yet, refreshState is
     * null and nothing is finished; the value is never reset, so it always names the most recent
     * gesture.
     */
    protected void finishRefreshLoad(@NonNull RefreshLayout refreshLayout) {
        if (refreshState == RefreshState.PullUpToLoad) {
            refreshLayout.finishLoadMore();
        } else if (refreshState == RefreshState.PullDownToRefresh) {
            refreshLayout.finishRefresh();
        }
    }

    private void setRefreshState(@NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only transitions out of None count, so later states in the same gesture, such as
        // release-to-refresh, leave the recorded gesture unchanged.
        if (oldState == RefreshState.None && newState == RefreshState.PullUpToLoad) {
            refreshState = RefreshState.PullUpToLoad;
        } else if (oldState == RefreshState.None && newState == RefreshState.PullDownToRefresh) {
            refreshState = RefreshState.PullDownToRefresh;
        }
    }

    /**
     * The subclass creates its adapter here and sets it on the given list.
     */
    protected abstract void initAdapter(RecyclerView recyclerView);

    private void settingClassicsHeader() {
        // Hides the last-refresh time, sizes the arrow and title and applies the pull-refresh
        // accent colour; skipped when no header view is bound.
        if (classicsHeader != null) {
            classicsHeader.setEnableLastTime(false)
                    .setDrawableArrowSize(14)
                    .setTextSizeTitle(16)
                    .setAccentColor(ContextCompat.getColor(getContext(), R.color.pullRefreshAccent));
        }
    }


    /**
     * Called by the activity when the app-bar offset changes; the null check covers calls that
     * arrive while no layout is bound.
     */
    void setRefreshEnable(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
    }
    //endregion
}
