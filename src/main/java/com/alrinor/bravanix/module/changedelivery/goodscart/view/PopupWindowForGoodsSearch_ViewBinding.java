/*
 * ButterKnife binding for the search popup. The constructor fills its five view fields from the
 * inflated layout by id, and unbind clears them again.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.ui.datacontent.GlobalFrameLayout;

public class PopupWindowForGoodsSearch_ViewBinding implements Unbinder {
    private PopupWindowForGoodsSearch target;

    @UiThread
    public PopupWindowForGoodsSearch_ViewBinding(PopupWindowForGoodsSearch target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type, throwing
        // IllegalStateException with the quoted field name if the view is missing or of another
        // type.
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
        target.rvGoodsSearchGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_search_goods, "field 'rvGoodsSearchGoods'", RecyclerView.class);
        target.rvGoodsSearchName = Utils.findRequiredViewAsType(source, R.id.rv_goods_search_name, "field 'rvGoodsSearchName'", RecyclerView.class);
        target.globalFrameLayout = Utils.findRequiredViewAsType(source, R.id.globalFrameLayout, "field 'globalFrameLayout'", GlobalFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are nulled, so a second unbind throws.
        PopupWindowForGoodsSearch target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_root = null;
        target.searchLayout = null;
        target.rvGoodsSearchGoods = null;
        target.rvGoodsSearchName = null;
        target.globalFrameLayout = null;
    }
}
