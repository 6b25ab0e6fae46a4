/*
 * Binds the five view fields of GoodsInfoActivity by resource id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view. The two-argument form
 * searches any given source view and assigns each view found to its matching field. It fails with
 * the field name in the message when a required view is missing or has another type.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
    private GoodsInfoActivity target;

    @UiThread
    public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target, View source) {
        this.target = target;

        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLayoutTitle'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mImgGroup = Utils.findRequiredViewAsType(source, R.id.img_group, "field 'mImgGroup'", ImageView.class);
        target.mTvRemainamountDown = Utils.findRequiredViewAsType(source, R.id.tv_remainamount_down, "field 'mTvRemainamountDown'", TextView.class);
        target.mRlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rl_goodsinfo, "field 'mRlGoodsInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.mTvTitle = null;
        target.mImgGroup = null;
        target.mTvRemainamountDown = null;
        target.mRlGoodsInfo = null;
    }
}
