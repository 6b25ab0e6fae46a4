/*
 * Binds SelectGoodsActivity's views for ButterKnife: the constructor finds four views by id under
 * a root view, assigns them to the activity's fields and fails if one is missing or has the wrong
 * type. The search view's clicks are routed to onViewClicked. unbind clears every assignment and
 * may run only once.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

public class SelectGoodsActivity_ViewBinding implements Unbinder {
    private SelectGoodsActivity target;

    @UiThread
    public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
        // The window's decor view is the search root, so the content view must already be set when
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
        this.target = target;

        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
        // The view is also kept in goodsCardSearchView so unbind can detach its listener after the
        // field is cleared.
        View view = Utils.findRequiredView(source, R.id.goods_card_search, "field 'searchGoods' and method 'onViewClicked'");
        target.searchGoods = Utils.castView(view, R.id.goods_card_search, "field 'searchGoods'", TextView.class);
        goodsCardSearchView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so a double tap cannot open the search twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGoodsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewPager = null;
        target.layoutRoot = null;
        target.searchGoods = null;

        // Removing the listener stops the view from holding a reference back to the activity.
        goodsCardSearchView.setOnClickListener(null);
        goodsCardSearchView = null;
    }

    private View goodsCardSearchView;
}
