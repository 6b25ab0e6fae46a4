/*
 * Binds one goods row in the right-hand list. Ordinary goods show name, specification, unit and a
 * collect star. Combo-package rows show only the name. The mode is fixed per holder by the
 * constructor flag. Tapping the star sends a collect or cancel-collect event that carries the bean
 * on the event bus, so this holder makes no network call itself.
 */
package cn.zalsafen.alrinor.shopcart.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleRecyclerAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleViewHolder;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;

public class RightSmallSortViewHolder extends SimpleViewHolder<GoodsBean> {


    private Context mCtx;
    private TextView goodsName;
    private TextView goodSpecification;
    private TextView goodsUnit;
    private ImageView ivCollect;
    /**
     * True for combo-package rows. It is set once in the constructor and read on every bind.
     */
    private boolean mIsSelectGroup;

    public RightSmallSortViewHolder(Context mCtx, boolean mIsSelectGroup, View view, @Nullable SimpleRecyclerAdapter<GoodsBean> adapter) {
        super(view, adapter);
        this.mCtx = mCtx;
        this.mIsSelectGroup = mIsSelectGroup;
        goodsName = view.findViewById(R.id.tvGoodsName);
        goodSpecification = view.findViewById(R.id.tvSpecification);
        goodsUnit = view.findViewById(R.id.tvUnit);
        ivCollect = view.findViewById(R.id.mIvCollect);

    }

    @Override
    protected void refreshView(GoodsBean data) {
        goodsName.setText(data.getGoodsName());
        if (!mIsSelectGroup) {//不是组合套餐
            goodSpecification.setText(data.getGoodsNorm());
            // goods_unit is a format string, and the unit name is substituted into its
            // placeholder.
            goodsUnit.setText(String.format(mCtx.getString(R.string.goods_unit), data.getGoodsUnit()));

            // The star image follows the bean's collect flag at bind time. The click listener
            // reads isCollect() again when tapped, so the event type matches the bean's state at
            // that moment.
            ivCollect.setImageDrawable(ContextCompat.getDrawable(mCtx, data.isCollect() ? R.drawable.icon_goods_collection_pressed_core_lib : R.drawable.icon_goods_collection_normal_core_lib));
            // EVENT_TYPE_CANCEL_COLLECT_GOODS: 取消收藏事件，EVENT_TYPE_COLLECT_GOODS: 收藏事件
            ivCollect.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(data.isCollect() ? CommonEventType.EVENT_TYPE_CANCEL_COLLECT_GOODS : CommonEventType.EVENT_TYPE_COLLECT_GOODS, data)));
            ivCollect.setVisibility(View.VISIBLE);
        } else {
            // Group-package rows hide the star, specification and unit views, leaving only the
            // goods name.
            ivCollect.setVisibility(View.GONE);
            goodSpecification.setVisibility(View.GONE);
            goodsUnit.setVisibility(View.GONE);
        }

    }


}
