/*
 * Renders a popup list in which one row can be marked as selected, with the label text supplied by
 * each subclass through getName. The selection is one stored adapter position plus a lock flag.
 * Each setSelectedPosition call redraws every row, and convert compares each row's adapter
 * position with the stored one. The selected row gets dark text, a check mark and, if locked, a
 * lock icon.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.food_record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseListPopAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private Context mContext;
    /**
     * -1 matches no adapter position, so no row is highlighted until a position is set.
     */
    private int selectedPosition = -1;
    private boolean isLocked = false;

    public BaseListPopAdapter(@Nullable List<T> data, Context context) {
        super(R.layout.item_food_record_filter_pop, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivCorrect = helper.getView(R.id.ivCorrect);
        ImageView ivLocked = helper.getView(R.id.ivLocked);
        tvName.setText(getName(item));
        int position = helper.getAdapterPosition();
        if (position == selectedPosition) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.textBlackMain));
            ivCorrect.setVisibility(View.VISIBLE);
            // The lock icon can appear only on the selected row; every other row hides it in the
            // else branch.
            if (isLocked) {
                ivLocked.setVisibility(View.VISIBLE);
            } else {
                ivLocked.setVisibility(View.GONE);
            }
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.textACACAC));
            ivCorrect.setVisibility(View.GONE);
            ivLocked.setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int inventorySelectedPosition, boolean isLocked) {
        this.selectedPosition = inventorySelectedPosition;
        this.isLocked = isLocked;
        notifyDataSetChanged();
    }

    /**
     * This overload leaves isLocked as the last two-argument call set it, so a locked selection
     * stays locked when only the position moves.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Supplies the label text for a row; convert calls it on every bind.
     */
    protected abstract String getName(T bean);
}
