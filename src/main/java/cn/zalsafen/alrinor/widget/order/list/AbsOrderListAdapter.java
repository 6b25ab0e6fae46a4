/*
 * Base list adapter for order rows that carry a selectable checkbox. convert shows or hides the
 * box through isRadioButtonVisible and checks it when the row's adapter position is in
 * selectedOrder; taps then add or remove that position. When only() returns true, a second
 * selection is refused and cantSelectMore is called. Callers read or reset the selection through
 * isSelectedEmpty, getSelectedOrders and clearSelectedOrders.
 */
package cn.zalsafen.alrinor.widget.order.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.zalsafen.alrinor.core.utils.DeviceUtils;
import cn.zalsafen.alrinor.widget.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AbsOrderListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Patterns that subclasses use to turn a year-month-day string into a shorter month/day label.
     */
    protected SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd");

    protected SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Holds adapter positions of checked rows, not the items, so entries are row indices as they
     * were at the moment of the tap.
     */
    private List<Integer> selectedOrder = new ArrayList<>();

    @SuppressLint("SimpleDateFormat")
    public AbsOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The position is read inside the click lambda instead of when binding, so a recycled
        // holder reports the row it currently shows.
        helper.setGone(R.id.checkBox, isRadioButtonVisible(item))
                .setChecked(R.id.checkBox, selectedOrder.contains(helper.getAdapterPosition()))
                .getView(R.id.checkBox)
                .setOnClickListener(v -> {
                    onCheckBoxToggle(v, helper.getAdapterPosition());
                });
    }

    private void onCheckBoxToggle(View v, int position) {
        if (v instanceof AppCompatCheckBox) {
            AppCompatCheckBox checkBox = (AppCompatCheckBox) v;
            // CompoundButton toggles before onClick runs, so isChecked is already the new state.
            // Unchecking removes the position; the Integer cast selects remove(Object), so with
            // [3, 7] and position 3 the value 3 is dropped, whereas remove(3) would drop index 3.
            if (!checkBox.isChecked())
                selectedOrder.remove((Integer) position);
            else
                updateChecked(checkBox, position);
        }
    }

    private void updateChecked(AppCompatCheckBox checkBox, int position) {
        // When only() is true and one row is already picked, the new tick is undone and
        // cantSelectMore reports it. only() returns false by default, so any number of rows can be
        // picked.
        if (selectedOrder.size() > 0 && only()) {
            cantSelectMore();
            checkBox.setChecked(false);
        } else
            selectedOrder.add(position);
    }

    private void updateCardViewLayout(View layout, boolean enableLeftMargin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params.leftMargin = enableLeftMargin ? 0 : DeviceUtils.dip2px(mContext, 16);
        layout.setLayoutParams(params);
    }

    protected abstract boolean isRadioButtonVisible(T item);

    protected abstract void cantSelectMore();

    public boolean isSelectedEmpty() {
        return selectedOrder.size() <= 0;
    }

    protected boolean only() {
        return false;
    }

    public void clearSelectedOrders() {
        // Copies the positions before clearing so that each previously checked row can be redrawn;
        // convert then finds it absent and unchecks it.
        List<Integer> changed = new ArrayList<>(selectedOrder);
        selectedOrder.clear();
        for (Integer position : changed) {
            notifyItemChanged(position);
        }
    }

    /**
     * Returns the internal list itself, so callers see later changes and any edit they make
     * changes the selection.
     */
    public List<Integer> getSelectedOrders() {
        return selectedOrder;
    }

    /**
     * Maps a status to a colour resource id: 0 gives deprecated, 1 gives pending review and 2
     * gives reviewed. Any other value, such as 5, keeps the pending-review default.
     */
    protected int getColorWhitStatus(int status) {
        int color = R.color.status_color_pending_review;
        if (status == 0) {
            color = R.color.status_color_deprecated;
        } else if (status == 1) {
            color = R.color.status_color_pending_review;
        } else if (status == 2) {
            color = R.color.status_color_reviewed;
        }
        return color;
    }
}
