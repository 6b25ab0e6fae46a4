/*
 * Binds records being entered in a RecyclerView, all with the item_record row layout. Each bind
 * shows a 1-based title and the group and product names, plus the product's feed list when a
 * product with a name is set. Taps on delete, the group area and the product area send the
 * position to OnRecordListener; that position is stored in view tags and read back at click time.
 * currentPosition, set through setCurrentPosition, marks one row whose feed list opens the
 * keyboard on its next bind, after which it resets to -1.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.FeedListView;

import java.util.List;

public class NewRecordAdapter extends RecyclerView.Adapter<NewRecordAdapter.ViewHolder> {
    List<Record> datas;
    private Context context;
    OnRecordListener listener;
    /**
     * -1 means no row is marked; any other value is consumed and reset by the next bind of that
     * position.
     */
    public int currentPosition = -1;

    public NewRecordAdapter(Context context, List<Record> datas, OnRecordListener listener) {
        super();
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    /**
     * Only stores the value; it takes effect when that position is next bound.
     */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    @Override
    public NewRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);

        return new NewRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewRecordAdapter.ViewHolder holder, final int position) {
        Record record = datas.get(position);
        // A list with one record hides its only delete icon, so this button cannot remove the last
        // record; with two or more records every row shows delete.
        if (datas.size() == 1 && position == 0) {
            holder.iv_delete.setVisibility(View.GONE);

        }else {
            holder.iv_delete.setVisibility(View.VISIBLE);

        }
        holder.tv_title.setText("领料记录" + (position + 1));


        // The position lives in a tag keyed by R.id.position and is read back at click time.
        holder.iv_delete.setTag(R.id.position, position);
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = (int) v.getTag(R.id.position);
                listener.onDeleteClick(i);
            }
        });


        // No group and a group with an empty name both leave the label blank.
        if (record.getRawgroup() != null) {
            String rawGroupName = record.getRawgroup().getName();
            if (!TextUtil.isEmpty(rawGroupName)) {
                holder.tv_lingliaoxiaozu.setText(rawGroupName);

            } else {
                holder.tv_lingliaoxiaozu.setText("");

            }
        } else {
            holder.tv_lingliaoxiaozu.setText("");

        }

        Product product = record.getProduct();

        if (product != null) {
            String productName = product.getName();
            // A product with an empty name is treated like no product: a blank name and a hidden
            // material section.
            if (!TextUtil.isEmpty(productName)) {
                holder.tv_jiagongchupin.setText(productName);
                holder.layout_lingyongyuanliao.setVisibility(View.VISIBLE);
                // One-shot: the marked row opens the keyboard on this bind and currentPosition
                // returns to -1, so later binds pass false.
                if (currentPosition == position) {
                    holder.lv_feed.autoShowKeyboard(true);
                    currentPosition = -1;
                } else {
                    holder.lv_feed.autoShowKeyboard(false);

                }
                holder.lv_feed.setFeedList(product.getFeeds(), 2);

            } else {
                holder.tv_jiagongchupin.setText("");
                holder.layout_lingyongyuanliao.setVisibility(View.GONE);
            }
        } else {
            holder.tv_jiagongchupin.setText("");
            holder.layout_lingyongyuanliao.setVisibility(View.GONE);
        }

        // Both click areas read the position from their plain tag at click time.
        holder.layout_lingliaoxiaozu.setTag(position);
        holder.layout_lingliaoxiaozu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                listener.onLingliaoxiaozuClick(pos);
            }
        });

        holder.layout_jiagongchupin.setTag(position);
        holder.layout_jiagongchupin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                listener.onJiagongchupinClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (datas != null) {
            return datas.size();

        } else {
            return 0;
        }
    }


    public interface OnRecordListener {
        void onDeleteClick(int position);

        void onLingliaoxiaozuClick(int position);

        void onJiagongchupinClick(int position);

    }

    /**
     * Static with public fields, so it holds no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public ImageView iv_delete;
        public View layout_lingliaoxiaozu;
        public TextView tv_lingliaoxiaozu;
        public View layout_jiagongchupin;
        public TextView tv_jiagongchupin;
        public View layout_lingyongyuanliao;
        public FeedListView lv_feed;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            layout_lingliaoxiaozu = itemView.findViewById(R.id.layout_lingliaoxiaozu);
            tv_lingliaoxiaozu = (TextView) itemView.findViewById(R.id.tv_lingliaoxiaozu);
            layout_jiagongchupin = itemView.findViewById(R.id.layout_jiagongchupin);
            tv_jiagongchupin = (TextView) itemView.findViewById(R.id.tv_jiagongchupin);
            layout_lingyongyuanliao = itemView.findViewById(R.id.layout_lingyongyuanliao);
            lv_feed = (FeedListView) itemView.findViewById(R.id.lv_feed);
        }
    }
}
