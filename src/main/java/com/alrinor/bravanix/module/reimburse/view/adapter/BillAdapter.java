/*
 * Renders each BillResponse as an item_work cell with an icon, an unread-count badge and a name,
 * reusing recycled rows.
 */
package com.alrinor.bravanix.module.reimburse.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.BillResponse;

import common.base.BasicAdapter;
import common.utils.GlideUtils;
import common.utils.ViewHolder;

import java.util.List;

public class BillAdapter extends BasicAdapter<BillResponse> {
    public BillAdapter(Context context, List<BillResponse> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillResponse BillResponse = getData().get(position);
        if ( convertView == null ) {
            convertView = getLayoutInflater().inflate(R.layout.item_work,parent,false);
        }
        ImageView iconImage = ViewHolder.get(convertView,R.id.iv_work);
        TextView unreadCount = ViewHolder.get(convertView,R.id.iv_unread);
        TextView iconName = ViewHolder.get(convertView,R.id.tv_work);
        // The icon source is chosen in order: a nonzero local resource id wins, then a non-empty
        // URL loaded through GlideUtils, then the zhaopian_pressed drawable. Every branch sets the
        // image, so a recycled row never keeps an old icon.
        if ( BillResponse.getIconResId() != 0 ) {
            iconImage.setImageResource(BillResponse.getIconResId());
        } else if (!TextUtils.isEmpty(BillResponse.getIconUrl())) {
            GlideUtils.showImage(getContext(),BillResponse.getIconUrl(),iconImage);
        } else{
            iconImage.setImageResource(R.drawable.zhaopian_pressed);
        }
        // A count of 0 hides the badge. Any other count shows it, capped in the text: 7 shows "7"
        // and 150 shows "99+".
        if ( BillResponse.getUnreadCount() == 0 ) {
            unreadCount.setVisibility(View.GONE);
        } else{
            unreadCount.setVisibility(View.VISIBLE);
            unreadCount.setText(BillResponse.getUnreadCount() > 99 ? "99+" : String.valueOf(BillResponse.getUnreadCount()));
        }
        iconName.setText(BillResponse.getName());
        return convertView;
    }
}
