/*
 * Binds each Record in the adapter's data to an item_record row with a numbered title, the
 * rawgroup name, the product name and, when that name is present, the product's feed list. Rows
 * are recycled through convertView, so every bind sets each text and visibility again rather than
 * relying on the inflated defaults. Taps on the delete icon and on the two name areas are passed
 * with the row position to the OnRecordListener given at construction. Nothing in this class
 * changes the data list.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.FeedListView;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.List;

/**
 * 领料记录Adapter
 */

public class RecordAdapter extends BasicAdapter<Record> {

    private static final String TAG = "RecordAdapter";
    /**
     * Used inside every click handler without a null check, so a null listener fails only when a
     * row is tapped.
     */
    private OnRecordListener listener;

    public RecordAdapter(Context context, List<Record> data, OnRecordListener listener) {
        super(context, data);
        this.listener = listener;
    }

    /**
     * Position indexes getData() directly, so it must be within the list's current size.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Record record = getData().get(position);

        // Inflated with attachToRoot false so the parent's layout params apply, while the list
        // view itself adds the row.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_record, parent, false);
        }
        TextView tvTitle = ViewHolder.get(convertView, R.id.tv_title);
        ImageView ivDelete = ViewHolder.get(convertView, R.id.iv_delete);
        View layoutLingliaoxiaozu = ViewHolder.get(convertView, R.id.layout_lingliaoxiaozu);
        TextView tvLingliaoxiaozu = ViewHolder.get(convertView, R.id.tv_lingliaoxiaozu);
        View layoutJiagongchupin = ViewHolder.get(convertView, R.id.layout_jiagongchupin);
        TextView tvJiagongchupin = ViewHolder.get(convertView, R.id.tv_jiagongchupin);
        View layoutLingyongyuanliao = ViewHolder.get(convertView, R.id.layout_lingyongyuanliao);
        FeedListView lvFeed = ViewHolder.get(convertView, R.id.lv_feed);

        // Only a one-record list hides the icon: with size 1, row 0 shows none; with size 2, both
        // rows show one.
        if (getData().size() == 1 && position == 0) {
            ivDelete.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("领料记录" + (position + 1));
        // Position and row view are stored on the icon as keyed tags and read back at click time,
        // so a recycled row reports the position from its latest bind.
        ivDelete.setTag(R.id.position, position);
        ivDelete.setTag(R.id.convertview, convertView);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag(R.id.position);
                View convertView = (View) v.getTag(R.id.convertview);
                listener.onDeleteClick(convertView, pos);
            }
        });

        // A missing group and an empty name both clear the text, so a recycled row never keeps the
        // previous record's name.
        if (record.getRawgroup() != null) {
            String name = record.getRawgroup().getName();
            if (!TextUtil.isEmpty(name)) {
                tvLingliaoxiaozu.setText(name);
            } else {
                tvLingliaoxiaozu.setText("");
            }
        } else {
            tvLingliaoxiaozu.setText("");
        }
        Product product = record.getProduct();
        // The product name decides the feed section: a non-empty name shows it and refills lvFeed,
        // while a null product or empty name hides the container but leaves lvFeed's earlier
        // contents in place.
        if (product != null) {
            String name = product.getName();
            if (!TextUtil.isEmpty(name)) {
                tvJiagongchupin.setText(name);
                layoutLingyongyuanliao.setVisibility(View.VISIBLE);
                lvFeed.setFeedList(product.getFeeds(), 2);
            } else {
                tvJiagongchupin.setText("");
                layoutLingyongyuanliao.setVisibility(View.GONE);
            }
        } else {
            tvJiagongchupin.setText("");
            layoutLingyongyuanliao.setVisibility(View.GONE);
        }

        // The plain tag holds the boxed position, and the cast in the handler unboxes it.
        layoutLingliaoxiaozu.setTag(position);
        layoutLingliaoxiaozu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                listener.onLingliaoxiaozuClick(pos);
            }
        });

        layoutJiagongchupin.setTag(position);
        layoutJiagongchupin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                listener.onJiagongchupinClick(pos);
            }
        });

        return convertView;
    }

    /**
     * Every callback receives the adapter position of the tapped row, and only delete also gets
     * the row view.
     */
    public interface OnRecordListener {
        void onLingliaoxiaozuClick(int position);

        void onJiagongchupinClick(int position);

        void onDeleteClick(View convertView, int position);
    }
}
