/*
 * Attaches GoodsCartFragment's four view fields to their views in a given layout, and later
 * detaches them.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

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

    // Each lookup fails at once when the id is missing from the layout or the view has a different
    // type.
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_goods_cart_type, "field 'lvType'", ListView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_cart_goods, "field 'rvGoods'", RecyclerView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.tvEmptyFav = Utils.findRequiredViewAsType(source, R.id.tv_empty_fav, "field 'tvEmptyFav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCartFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvType = null;
    target.rvGoods = null;
    target.layout_root = null;
    target.tvEmptyFav = null;
  }
}
