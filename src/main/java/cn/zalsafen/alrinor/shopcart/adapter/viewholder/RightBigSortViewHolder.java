/*
 * Shows a section header in the right-hand goods list. The title comes from the goods type name of
 * the GoodsBean it is bound to.
 */
package cn.zalsafen.alrinor.shopcart.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleRecyclerAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleViewHolder;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;

public class RightBigSortViewHolder extends SimpleViewHolder<GoodsBean> {

    TextView tvTitle;

    public RightBigSortViewHolder(View view,@Nullable SimpleRecyclerAdapter<GoodsBean> adapter) {
        super(view, adapter);
        tvTitle=view.findViewById(R.id.typeName);
    }

    @Override
    protected void refreshView(GoodsBean data) {
        // The converter copies each section's type name into every goods item of that section, so
        // any item of the section can feed this header.
        tvTitle.setText(data.getGoodsTypeName());
    }
}
