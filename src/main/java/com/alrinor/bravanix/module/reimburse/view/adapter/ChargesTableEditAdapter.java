/*
 * Table-style adapter for a bill's expense detail rows. Each BaseBillDetail shows its expense type
 * name, two amount cells and a delete icon. The middle flag passed at construction decides whether
 * the tv_applyamount cell is shown. Taps on the delete icon are forwarded by position to the
 * listener set through setiOnClickDeleteListener.
 */
package com.alrinor.bravanix.module.reimburse.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.BaseBillDetail;

import common.ui.ICommonOnItemClickListener;
import common.utils.CommonUtils;

import java.util.List;

/**
 * 费用详情表格（报销单， 差旅报销单） 适配器
 */
public class ChargesTableEditAdapter<T extends BaseBillDetail> extends BaseAdapter {
    private Context context;
    private List<T> data;
    /**
     * Fixed for the adapter's lifetime. True shows the tv_applyamount column; false hides it with
     * GONE so it takes no space.
     */
    private boolean middle;

    public ChargesTableEditAdapter(Context context, List<T> data, boolean middle) {
        this.context = context;
        this.data = data;
        this.middle = middle;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_charges_table_edit, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_applyamount = (TextView) convertView.findViewById(R.id.tv_applyamount);
            holder.tv_confirmamount = (TextView) convertView.findViewById(R.id.tv_confirmamount);
            holder.iv_x = (ImageView) convertView.findViewById(R.id.iv_x);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T data2 = data.get(position);
        // Rebound on every call so a recycled row reports its current position, not the one it was
        // first created for.
        holder.iv_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnClickDeleteListener != null) {
                    iOnClickDeleteListener.onItemClick(position);
                }
            }
        });

        holder.tv_name.setText(data2.getExpenseTypeName());
        holder.tv_applyamount.setText("￥" + CommonUtils.round(data2.getApplyamount(), 2));
        // Both amount cells take their text from getApplyamount, so when both are visible they
        // show identical text.
        holder.tv_confirmamount.setText("￥" + CommonUtils.round(data2.getApplyamount(), 2));
        // Visibility is set in both branches because recycled rows keep whatever visibility they
        // had before.
        if (middle) {
            holder.tv_applyamount.setVisibility(View.VISIBLE);
        } else {
            holder.tv_applyamount.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name, tv_confirmamount, tv_applyamount;
        ImageView iv_x;
    }

    /**
     * Null means delete taps are ignored.
     */
    private ICommonOnItemClickListener iOnClickDeleteListener;

    public void setiOnClickDeleteListener(ICommonOnItemClickListener iOnClickDeleteListener) {
        this.iOnClickDeleteListener = iOnClickDeleteListener;
    }
}
