/*
 * Connects the five views of GoodsCartFragment to a layout and releases them again. The
 * constructor looks up each ID in the source view and stores it in the matching field of the
 * fragment. unbind nulls those fields and drops the fragment, so each binding can be released only
 * once.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class GoodsCartFragment_ViewBinding implements Unbinder {
  private GoodsCartFragment target;

  @UiThread
  public GoodsCartFragment_ViewBinding(GoodsCartFragment target, View source) {
    this.target = target;

    // Each lookup fails when the ID is missing or the view has another type, and the error names
    // the field.
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_goods_cart_type, "field 'lvType'", ListView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_cart_goods, "field 'rvGoods'", RecyclerView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.tvEmptyFav = Utils.findRequiredViewAsType(source, R.id.tv_empty_fav, "field 'tvEmptyFav'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCartFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvType = null;
    target.rvGoods = null;
    target.layout_root = null;
    target.tvEmptyFav = null;
    target.tvTip = null;
  }
}
