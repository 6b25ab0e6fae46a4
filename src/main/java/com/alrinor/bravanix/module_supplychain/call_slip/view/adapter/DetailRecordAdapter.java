/*
 * Shows a pick order's records in two row layouts: records with a rawcid use the existing-record
 * layout, and the rest use the new-record layout. Existing rows show a stock-in badge, a product
 * section that opens and closes, and an amount field whose text a per-row TextWatcher writes back
 * into the Record. New rows show the chosen group and product. Delete, group and product taps go
 * to OnDetailRecordListener with the row position taken from the view's tag. The order status
 * passed to the constructor decides, when each existing-row holder is built, whether delete and
 * amount entry are enabled.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.FeedListView;

import common.base.BasicAdapter;

import java.util.List;

/**
 * 领料单详情 领料记录adapter
 */

public class DetailRecordAdapter extends BasicAdapter<Record> {

    private OnDetailRecordListener listener;
    private final int TYPE_DETAIL_RECORD = 0;  //已存在的
    private final int TYPE_NEW_RECORD = 1;  //新增加的
    /**
     * Only the value 1 makes existing rows editable; the constructor overwrites the default.
     */
    private int statusval = 1; //领料单状态

    public interface OnDetailRecordListener {
        void onDeleteClick(int position);

        void onLingliaoxiaozuClick(int position);

        void onJiagongchupinClick(int position);
    }

    public DetailRecordAdapter(Context context, List<Record> list, OnDetailRecordListener listener, String statusval) {
        super(context, list);
        this.listener = listener;
        // The status text must be numeric, or parseInt throws here before any row is built.
        this.statusval = Integer.parseInt(statusval);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let the list recycle each layout only into rows of the same kind, so the
        // holder casts in getView get the right class.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A record counts as new exactly when its rawcid is empty, so giving a new record a rawcid
        // moves it to the other layout.
        Record record = getData().get(position);

        //如果没有rawcid就认为是新增加的
        return TextUtil.isEmpty(record.getRawcid()) ? TYPE_NEW_RECORD : TYPE_DETAIL_RECORD;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Record record = getData().get(position);

        DetailRecordHolder holder_detailrecord = null;
        NewRecordHolder holder_newrecord = null;

        if (convertView == null) {

            int itemViewType = getItemViewType(position);

            if (itemViewType == TYPE_DETAIL_RECORD) {
                convertView = getLayoutInflater().inflate(R.layout.item_detailrecord, parent, false);
                holder_detailrecord = new DetailRecordHolder(convertView, position);
            } else if (itemViewType == TYPE_NEW_RECORD) {
                convertView = getLayoutInflater().inflate(R.layout.item_record, parent, false);
                holder_newrecord = new NewRecordHolder(convertView);
            }

        } else {

            int itemViewType = getItemViewType(position);

            if (itemViewType == TYPE_DETAIL_RECORD) {
                holder_detailrecord = (DetailRecordHolder) convertView.getTag();
                // The recycled holder's watcher still points at the row it last served; it must be
                // moved before binding, because binding calls setText on the amount field, which
                // runs the watcher and would otherwise write this record's text into that older
                // row.
                holder_detailrecord.mTextWatcher.updatePosition(position);
            } else if (itemViewType == TYPE_NEW_RECORD) {
                holder_newrecord = (NewRecordHolder) convertView.getTag();
            }

        }

        // The holder matching this type is non-null here, since each branch above creates or
        // fetches exactly that one.
        int itemViewType = getItemViewType(position);

        if (itemViewType == TYPE_DETAIL_RECORD) {
            setDetailRecordView(holder_detailrecord, record, position);
        } else if (itemViewType == TYPE_NEW_RECORD) {
            setNewRecordView(holder_newrecord, record, position);
        }

        return convertView;
    }


    private void setDetailRecordView(DetailRecordHolder holder_detailrecord, Record record, int position) {

        // Titles count from 1, so position 0 shows 领料记录1.
        holder_detailrecord.tv_lingliaojilu.setText("领料记录" + (position + 1));

        //领料记录 “未入库”“已入库”
        String isdepotin = record.getIsdepotin();
        // Only the exact text 已入库 gets the stocked background; any other non-empty text gets the
        // unstocked one, and an empty value leaves the badge as it was.
        if (!TextUtil.isEmpty(isdepotin)) {
            holder_detailrecord.tv_isdepotin.setText(isdepotin);
            if (isdepotin.equals("已入库")) {
                holder_detailrecord.tv_isdepotin.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_scm_yiruku));
            } else {
                holder_detailrecord.tv_isdepotin.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_scm_weiruku));
            }
        }

        // The click reads the position from the tag, so it reports whichever position was last
        // bound to this view.
        holder_detailrecord.iv_delete.setTag(position);
        holder_detailrecord.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                listener.onDeleteClick(position);
            }
        });

        //领料小组
        holder_detailrecord.tv_lingliaoxiaozu.setText(record.getRawgroup().getName());
        // Existing rows use the group and product without null checks, so both must be set on such
        // records.
        holder_detailrecord.tv_jiagongchupin.setText(record.getProduct().getName());

        // A new listener is attached on each bind, carrying this position and holder.
        holder_detailrecord.layout_jiagongchupin.setOnClickListener(new JiagongchupinClick(position, holder_detailrecord));
        // The open state lives on the Record, so a recycled row shows the state of the record it
        // now displays.
        holder_detailrecord.layout_lingyongyuanliao.setVisibility(record.isOpen() ? View.VISIBLE : View.GONE);
        holder_detailrecord.iv_sanjiao.setImageResource(record.isOpen() ? R.drawable.sanjiao_shang : R.drawable.sanjiao_xia);

        //加工出品下面的领用原料
        holder_detailrecord.lv_feed.setFeedList(record.getProduct().getFeeds(), 1);

        String inamount = record.getInamount();
        // An empty or "0" amount shows as a blank field; because setText fires the watcher, the
        // record's amount then becomes the empty string.
        if (TextUtil.isEmpty(inamount) || inamount.equals("0")) {
            holder_detailrecord.et_inamount.setText("");
        } else {
            holder_detailrecord.et_inamount.setText(inamount);
        }
    }

    private void setNewRecordView(NewRecordHolder holder_newrecord, Record record, int position) {

        holder_newrecord.tv_title.setText("领料记录" + (position + 1));

        holder_newrecord.iv_delete.setTag(position);
        holder_newrecord.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                listener.onDeleteClick(position);
            }
        });

        // The group is blank until one is chosen; either a null group or an empty name gives an
        // empty label.
        if (record.getRawgroup() == null || TextUtil.isEmpty(record.getRawgroup().getName())) {
            holder_newrecord.tv_lingliaoxiaozu.setText("");
        } else {
            holder_newrecord.tv_lingliaoxiaozu.setText(record.getRawgroup().getName());
        }


        Product product = record.getProduct();
        // The product section has no open/close toggle here: it is shown whenever a product is set
        // and hidden otherwise.
        if (product != null) {
            holder_newrecord.tv_jiagongchupin.setText(product.getName());
            holder_newrecord.layout_lingyongyuanliao.setVisibility(View.VISIBLE);
            holder_newrecord.lv_feed.setFeedList(product.getFeeds(), 2);
        } else {
            holder_newrecord.tv_jiagongchupin.setText("");
            holder_newrecord.layout_lingyongyuanliao.setVisibility(View.GONE);
        }


        holder_newrecord.layout_lingliaoxiaozu.setTag(position);
        holder_newrecord.layout_lingliaoxiaozu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                listener.onLingliaoxiaozuClick(position);
            }
        });

        holder_newrecord.layout_jiagongchupin.setTag(position);
        holder_newrecord.layout_jiagongchupin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                listener.onJiagongchupinClick(position);
            }
        });

    }


    class DetailRecordHolder {
        View layout_lingyongyuanliao;
        FeedListView lv_feed;
        TextView tv_lingliaojilu;
        ImageView iv_delete;
        TextView tv_isdepotin;
        TextView tv_lingliaoxiaozu;
        TextView tv_jiagongchupin;
        View layout_jiagongchupin;
        MyTextWatch mTextWatcher;
        EditText et_inamount;
        ImageView iv_sanjiao;

        public DetailRecordHolder(View view, int position) {
            tv_lingliaojilu = (TextView) view.findViewById(R.id.tv_lingliaojilu);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            tv_isdepotin = (TextView) view.findViewById(R.id.tv_isdepotin);
            tv_lingliaoxiaozu = (TextView) view.findViewById(R.id.tv_lingliaoxiaozu);
            layout_jiagongchupin = view.findViewById(R.id.layout_jiagongchupin);
            tv_jiagongchupin = (TextView) view.findViewById(R.id.tv_jiagongchupin);
            layout_lingyongyuanliao = view.findViewById(R.id.layout_lingyongyuanliao);
            lv_feed = (FeedListView) view.findViewById(R.id.lv_feed);
            et_inamount = (EditText) view.findViewById(R.id.et_inamount);
            iv_sanjiao = (ImageView) view.findViewById(R.id.iv_sanjiao);

            // Editability is fixed when the holder is created; the status never changes after
            // construction, so a reused holder stays consistent.
            if (statusval != 1) { //不可编辑

                iv_delete.setVisibility(View.GONE);

                et_inamount.setEnabled(false);
                et_inamount.setBackgroundDrawable(null);
                et_inamount.setHint(null);
            } else {

                iv_delete.setVisibility(View.VISIBLE);

                et_inamount.setEnabled(true);
                et_inamount.setBackgroundResource(R.drawable.shape_scm_editbg);
                et_inamount.setHint("请输入入库数量");
            }

            // The watcher is added once per holder, not per bind, so each amount field has exactly
            // one watcher.
            mTextWatcher = new MyTextWatch(position);
            et_inamount.addTextChangedListener(mTextWatcher);

            view.setTag(this);
        }
    }

    class NewRecordHolder {
        TextView tv_title;
        ImageView iv_delete;
        View layout_lingliaoxiaozu;
        TextView tv_lingliaoxiaozu;
        View layout_jiagongchupin;
        TextView tv_jiagongchupin;
        View layout_lingyongyuanliao;
        FeedListView lv_feed;

        public NewRecordHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            layout_lingliaoxiaozu = view.findViewById(R.id.layout_lingliaoxiaozu);
            tv_lingliaoxiaozu = (TextView) view.findViewById(R.id.tv_lingliaoxiaozu);
            layout_jiagongchupin = view.findViewById(R.id.layout_jiagongchupin);
            tv_jiagongchupin = (TextView) view.findViewById(R.id.tv_jiagongchupin);
            layout_lingyongyuanliao = view.findViewById(R.id.layout_lingyongyuanliao);
            lv_feed = (FeedListView) view.findViewById(R.id.lv_feed);
            view.setTag(this);
        }
    }

    private class MyTextWatch implements TextWatcher {
        private int position;

        public MyTextWatch(int position) {
            this.position = position;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // After a delete the stored position can be past the end of the list; such an edit is
            // logged and not written.
            if (position < getCount()) {
                getData().get(position).setInamount(editable.toString().trim());
            } else {
                Log.e("detailrecordAdapter数组越界", "getcount()=" + getCount() + "/" + "position=" + position);
            }
        }
    }

    class JiagongchupinClick implements View.OnClickListener {
        private int position;
        private DetailRecordHolder dHolder;

        public JiagongchupinClick(int position, DetailRecordHolder dHolder) {
            this.position = position;
            this.dHolder = dHolder;
        }

        @Override
        public void onClick(View view) {
            Record record = getData().get(position);
            // The toggle is stored on the Record before the views are updated, so later binds keep
            // the new state.
            record.setOpen(!record.isOpen());

            if (record.isOpen()) {
                dHolder.layout_lingyongyuanliao.setVisibility(View.VISIBLE);
                dHolder.iv_sanjiao.setImageResource(R.drawable.sanjiao_shang);
            } else {
                dHolder.layout_lingyongyuanliao.setVisibility(View.GONE);
                dHolder.iv_sanjiao.setImageResource(R.drawable.sanjiao_xia);
            }

            // Rebinding every row re-applies isOpen from the records, which matches the views just
            // changed directly above.
            notifyDataSetChanged();
        }

    }


}
