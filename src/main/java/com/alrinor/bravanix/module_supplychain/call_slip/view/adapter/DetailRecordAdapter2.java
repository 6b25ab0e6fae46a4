/*
 * Shows a list of Record items in a RecyclerView with two row layouts: records with a non-empty
 * rawcid get the item_detailrecord row, and the others get the item_record row. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it
 * from the record at that position. Taps on delete, the group area and the product area are passed
 * to OnDetailRecordListener with the bound position. In detail rows, text typed into the amount
 * field is written straight back into the record's inamount by a per-holder MyTextWatch that each
 * bind points at the current position.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.FeedListView;

import java.util.List;

public class DetailRecordAdapter2 extends RecyclerView.Adapter {
    private final int TYPE_DETAIL_RECORD = 0;
    private final int TYPE_NEW_RECORD = 1;
    /**
     * Parsed once from the status string in the constructor; only the value 1 lets detail rows be
     * edited, and only when canModify is also true.
     */
    private int statusval;
    private List<Record> datas;
    private OnDetailRecordListener listener;
    private Context context;
    /**
     * Result of the CheckFcodes lookup made once in the constructor; read each time a detail
     * holder is created.
     */
    private boolean canModify = false;

    public DetailRecordAdapter2(Context context, List<Record> datas, String status, OnDetailRecordListener listener) {
        this.listener = listener;
        // The status string must hold a decimal integer; anything else, including null, makes
        // Integer.parseInt throw NumberFormatException and the adapter is not built.
        statusval = Integer.parseInt(status);
        this.datas = datas;
        this.context = context;
        canModify = CheckFcodes.isFcode("902106101", "102");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_DETAIL_RECORD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detailrecord, parent, false);
            return new DetailRecordHolder(view, canModify);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
            return new NewRecordHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The record is fetched first so both row kinds bind from the same item; the holder's
        // class, fixed earlier by getItemViewType, decides which setter runs.
        Record record = datas.get(position);

        if (holder instanceof DetailRecordHolder) {
            setDetailRecordView((DetailRecordHolder) holder, record, position);
        } else if (holder instanceof NewRecordHolder) {
            setNewRecordView((NewRecordHolder) holder, record, position);
        }
    }

    /**
     * 设置已领料记录
     * @param holder
     * @param record
     * @param position
     */
    private void setDetailRecordView(DetailRecordHolder holder, Record record, final int position) {
        // Must run before the setText calls below: setText fires the holder's watcher, which
        // writes the shown text back into datas at this position. For example, an inamount of "0"
        // is shown as an empty field, and that write-back then stores "" in the record.
        holder.mTextWatcher.updatePosition(position);

        // Title numbers are 1-based, so position 0 shows the label followed by 1.
        holder.tv_lingliaojilu.setText("领料记录" + (position + 1));
        String isdepotin = record.getIsdepotin();
        // An empty or null isdepotin leaves the badge's text and background untouched.
        if (!TextUtil.isEmpty(isdepotin)) {
            holder.tv_isdepotin.setText(isdepotin);
            // Only an exact match of this text picks the shape_scm_yiruku background; every other
            // non-empty value picks shape_scm_weiruku.
            if (isdepotin.equals("已入库")) {
                holder.tv_isdepotin.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_scm_yiruku));
            } else {
                holder.tv_isdepotin.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_scm_weiruku));

            }

        }
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, not looked up at click
                // time.
                listener.onDeleteClick(position);

            }
        });
        // Detail rows read rawgroup and product without null checks, so a record with a rawcid
        // must carry both or this bind throws NullPointerException.
        holder.tv_lingliaoxiaozu.setText(record.getRawgroup().getName());
        holder.tv_jiagongchupin.setText(record.getProduct().getName());
        holder.layout_jiagongchupin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOpenClick(position);

            }
        });
        // Detail rows pass mode 1 to the feed list, while new-record rows pass 2.
        holder.lv_feed.setFeedList(record.getProduct().getFeeds(), 1);
        String inamount = record.getInamount();
        // Null, empty and "0" all show an empty field, so the hint, when one is set, shows instead
        // of a zero.
        if (!TextUtil.isEmpty(inamount)) {
            if (!inamount.equals("0")) {
                holder.et_inamount.setText(inamount);
            } else {
                holder.et_inamount.setText("");
            }

        } else {
            holder.et_inamount.setText("");
        }


        if (record.isOpen()) {
            holder.layout_lingyongyuanliao.setVisibility(View.VISIBLE);
            holder.iv_sanjiao.setImageResource(R.drawable.sanjiao_shang);
        } else {
            holder.layout_lingyongyuanliao.setVisibility(View.GONE);
            holder.iv_sanjiao.setImageResource(R.drawable.sanjiao_xia);
        }
    }


    /**
     * 设置新增领料记录
     *
     * @param holder
     * @param record
     * @param position
     */
    private void setNewRecordView(NewRecordHolder holder, Record record, final int position) {
        // New-record rows have no status badge or amount field, so only the names, the feed list
        // and the click handlers are bound.
        holder.tv_title.setText("领料记录" + (position + 1));
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(position);
            }
        });
        // A missing group and a group with an empty name both show a blank label.
        if (record.getRawgroup() != null && !TextUtil.isEmpty(record.getRawgroup().getName())) {
            holder.tv_lingliaoxiaozu.setText(record.getRawgroup().getName());
        } else {
            holder.tv_lingliaoxiaozu.setText("");
        }

        Product product = record.getProduct();
        // The material section and feed list appear only once a product is set; without one the
        // section is hidden.
        if (product != null) {
            String productName = product.getName();
            holder.tv_jiagongchupin.setText(productName);
            holder.layout_lingyongyuanliao.setVisibility(View.VISIBLE);
            holder.lv_feed.setFeedList(product.getFeeds(), 2);
        } else {
            holder.tv_jiagongchupin.setText("");
            holder.layout_lingyongyuanliao.setVisibility(View.GONE);
        }

        holder.layout_lingliaoxiaozu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLingliaoxiaozuClick(position);
            }
        });
        holder.layout_jiagongchupin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onJiagongchupinClick(position);

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // A record moves to the detail layout once its rawcid is set and the row is rebound.
        String rawcid = datas.get(position).getRawcid();
        if (TextUtil.isEmpty(rawcid)) {//rawcid不存在，说明是新领料记录
            return TYPE_NEW_RECORD;
        }

        return TYPE_DETAIL_RECORD;
    }

    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        } else {
            return 0;
        }
    }

    /**
     * Every callback receives the adapter position captured at bind time; the adapter itself does
     * not change datas in response.
     */
    public interface OnDetailRecordListener {
        void onDeleteClick(int position);

        void onLingliaoxiaozuClick(int position);

        void onJiagongchupinClick(int position);

        void onOpenClick(int position);

    }

    /**
     * Non-static so its constructor can read the adapter's statusval; editing rights are fixed
     * when the holder is created, not on each bind.
     */
    class DetailRecordHolder extends RecyclerView.ViewHolder {
        TextView tv_lingliaojilu;
        ImageView iv_delete;
        TextView tv_isdepotin;
        TextView tv_lingliaoxiaozu;
        View layout_jiagongchupin;
        TextView tv_jiagongchupin;
        View layout_lingyongyuanliao;
        FeedListView lv_feed;
        EditText et_inamount;
        ImageView iv_sanjiao;
        MyTextWatch mTextWatcher;

        public DetailRecordHolder(View itemView, boolean canModify) {
            super(itemView);
            tv_lingliaojilu = (TextView) itemView.findViewById(R.id.tv_lingliaojilu);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            tv_isdepotin = (TextView) itemView.findViewById(R.id.tv_isdepotin);
            tv_lingliaoxiaozu = (TextView) itemView.findViewById(R.id.tv_lingliaoxiaozu);
            layout_jiagongchupin = itemView.findViewById(R.id.layout_jiagongchupin);
            tv_jiagongchupin = (TextView) itemView.findViewById(R.id.tv_jiagongchupin);
            layout_lingyongyuanliao = itemView.findViewById(R.id.layout_lingyongyuanliao);
            lv_feed = (FeedListView) itemView.findViewById(R.id.lv_feed);
            et_inamount = (EditText) itemView.findViewById(R.id.et_inamount);
            iv_sanjiao = (ImageView) itemView.findViewById(R.id.iv_sanjiao);

            // Only status 1 together with canModify gives an enabled amount field with background
            // and hint plus a visible delete icon; every other combination disables the field,
            // strips its background and hint, and hides delete.
            if (statusval == 1) {
                iv_delete.setVisibility(canModify ? View.VISIBLE : View.GONE);
                et_inamount.setEnabled(canModify);
                if (canModify) {
                    et_inamount.setBackgroundResource(R.drawable.shape_scm_editbg);

                } else {
                    et_inamount.setBackgroundDrawable(null);

                }
                et_inamount.setHint(canModify ? "请输入入库数量" : null);
            } else {
                iv_delete.setVisibility(View.GONE);
                et_inamount.setEnabled(false);
                et_inamount.setBackgroundDrawable(null);
                et_inamount.setHint(null);
            }

            // One watcher is added per holder at creation, so rebinding only repoints it through
            // updatePosition instead of adding more listeners.
            mTextWatcher = new MyTextWatch();
            et_inamount.addTextChangedListener(mTextWatcher);

        }
    }

    class NewRecordHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_delete;
        View layout_lingliaoxiaozu;
        TextView tv_lingliaoxiaozu;
        View layout_jiagongchupin;
        TextView tv_jiagongchupin;
        View layout_lingyongyuanliao;
        FeedListView lv_feed;

        public NewRecordHolder(View itemView) {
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

    private class MyTextWatch implements TextWatcher {
        /**
         * Stays -1 until the first bind, so any edit before then is logged and dropped.
         */
        private int position = -1;

        public void updatePosition(int p) {
            this.position = p;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Positions outside datas, such as -1 or an index past the end after the list shrinks,
            // are logged instead of written.
            if (position < datas.size() && position >= 0) {
                datas.get(position).setInamount(s.toString().trim());
            } else {
                Log.e("detailrecordAdapter数组越界", "getcount()=" + getItemCount() + "/position=" + position);
            }
        }
    }
}
