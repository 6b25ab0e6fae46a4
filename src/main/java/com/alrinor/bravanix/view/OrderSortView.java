/*
 * A text label that shows the current sort choice. Tapping it opens a modal dropdown anchored to
 * it that lists the adapter's sort options. Picking one updates the label, closes the dropdown and
 * notifies an optional listener. The options come from setDefaultData, which also runs on the
 * first tap if the adapter is still empty.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.adapter.OrderSortAdapter;
import com.alrinor.bravanix.base.bean.OrderSortBean;

/**
 * 明细排序选择：显示当前排序方式，点击弹出排序列表，选中后回调
 */
public class OrderSortView extends AppCompatTextView {

    private final OrderSortAdapter adapter;
    private OnSortSelectedListener onSortSelectedListener;

    public OrderSortView(Context context) {
        this(context, null);
    }

    public OrderSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new OrderSortAdapter(context, R.layout.item_order_sort);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
    }

    /**
     * 默认的排序方式：按录入顺序、按货品名称、按货品类别
     */
    public void setDefaultData() {
        // Clearing first keeps repeated calls from adding the three entries again.
        adapter.clear();
        adapter.add(new OrderSortBean("默认排序", "0"));
        adapter.add(new OrderSortBean("按货品名称", "1"));
        adapter.add(new OrderSortBean("按货品类别", "2"));
        // The label shows the first entry's name right away, before any selection.
        setText(adapter.getItem(0).getName());
    }

    public void setOnSortSelectedListener(OnSortSelectedListener onSortSelectedListener) {
        this.onSortSelectedListener = onSortSelectedListener;
    }

    private void showPopup() {
        if (adapter.getCount() == 0) {
            setDefaultData();
        }
        // A new popup is built on each tap, but the adapter is shared, so its entries persist
        // between taps.
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAdapter(adapter);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderSortBean bean = adapter.getItem(position);
                setText(bean.getName());
                // The popup is dismissed and the label updated before the listener runs.
                popup.dismiss();
                if (onSortSelectedListener != null) {
                    onSortSelectedListener.onSortSelected(bean);
                }
            }
        });
        popup.show();
    }

    public interface OnSortSelectedListener {
        void onSortSelected(OrderSortBean bean);
    }
}
