/*
 * Lists group types and keeps one row highlighted. convert paints a checked item's row white with
 * accent text, and an unchecked one transparent with dark text. setSelectedPosition moves the
 * check flag from the remembered position to a new one and refreshes both rows, so convert redraws
 * them.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupTypeAdapter extends BaseQuickAdapter<GroupType, BaseViewHolder> {

    /**
     * Position last checked through setSelectedPosition; as an int field it starts at 0, so the
     * first call unchecks item 0.
     */
    private int mSelectedPosition;

    public GroupTypeAdapter() {
        super(R.layout.item_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupType item) {
        helper.setText(R.id.type, item.getText());
        if (item.isCheck()) {
            helper.setBackgroundColor(R.id.itemView,Color.WHITE);
            helper.setTextColor(R.id.type, ContextCompat.getColor(mContext,R.color.collect_type_color));
        } else {
            helper.setBackgroundColor(R.id.itemView,Color.TRANSPARENT);
            helper.setTextColor(R.id.type, ContextCompat.getColor(mContext,R.color.textDarkBlue));
        }
    }
    public void setSelectedPosition(int position) {
        final GroupType oldItem = getItem(mSelectedPosition);
        final GroupType newItem = getItem(position);
        // getItem yields null for a position outside the data, and then nothing changes, including
        // the remembered position.
        if (oldItem != null && newItem != null) {
            oldItem.setCheck(false);
            notifyItemChanged(mSelectedPosition);
            newItem.setCheck(true);
            notifyItemChanged(position);
            mSelectedPosition = position;
        }
    }
}
