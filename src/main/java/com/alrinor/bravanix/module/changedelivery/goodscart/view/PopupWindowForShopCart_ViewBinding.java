/*
 * ButterKnife binding for the cart popup. The constructor sets its three view fields by id, and
 * unbind nulls them again.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

import common.ui.Topbar;

public class PopupWindowForShopCart_ViewBinding implements Unbinder {
    private PopupWindowForShopCart target;

    @UiThread
    public PopupWindowForShopCart_ViewBinding(PopupWindowForShopCart target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the view is missing from the layout or
        // has the wrong type.
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
        target.rvSelectedGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_cart_goods, "field 'rvSelectedGoods'", RecyclerView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", Topbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopupWindowForShopCart target = this.target;
        // The target is cleared first, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_root = null;
        target.rvSelectedGoods = null;
        target.mTopbar = null;
    }
}
