/*
 * Gives BaseListPopAdapter the display name of each waste reason type, so the shared popup list
 * can show them; data and context pass straight to the base class.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.food_record.mvp.model.bean.WasteReasonTypeBean;

import java.util.List;

public class FoodWasteTypeAdapter extends BaseListPopAdapter<WasteReasonTypeBean> {


    public FoodWasteTypeAdapter(@Nullable List<WasteReasonTypeBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getName(WasteReasonTypeBean wasteReasonTypeBean) {
        return wasteReasonTypeBean.getName();
    }
}
