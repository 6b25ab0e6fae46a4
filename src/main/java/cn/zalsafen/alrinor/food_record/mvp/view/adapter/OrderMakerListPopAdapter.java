/*
 * Gives BaseListPopAdapter the display name of each order maker, so the shared popup list can show
 * them; data and context pass straight to the base class.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;

import java.util.List;

public class OrderMakerListPopAdapter extends BaseListPopAdapter<OrderMakerBean> {


    public OrderMakerListPopAdapter(@Nullable List<OrderMakerBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getName(OrderMakerBean orderMakerBean) {
        return orderMakerBean.getName();
    }
}
