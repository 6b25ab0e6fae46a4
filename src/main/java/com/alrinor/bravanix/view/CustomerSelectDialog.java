/*
 * A dialog that lists the given strings and, when one is tapped, reports the string and its
 * position to an optional listener and then closes. The title row is added only for a non-empty
 * title, and the same list feeds both the adapter and the lookup in the callback.
 */
package com.alrinor.bravanix.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 从一列文字中选一项的对话框，选中后回调文字和位置并关闭
 */
public class CustomerSelectDialog extends Dialog {

    private OnItemClickListener onItemClickListener;

    public CustomerSelectDialog(Context context, final List<String> items, String title) {
        super(context);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves out the title row.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setPadding(padding, padding, padding, padding);
            root.addView(titleView);
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    // The string is read from the constructor's list by position, so changes made
                    // to that list after construction affect what is reported.
                    onItemClickListener.onItemClick(items.get(position), position);
                }
                // The dialog closes after every tap, whether or not a listener is set.
                dismiss();
            }
        });
        root.addView(listView);
        setContentView(root);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }
}
