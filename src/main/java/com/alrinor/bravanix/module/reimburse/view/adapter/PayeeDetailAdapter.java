/*
 * Shows Expenseclaimapplyreceivable entries, one row each with payee and bank, account and ￥
 * amount. The isEdit flag, fixed at construction, shows a delete icon whose taps report the row
 * position to the listener set through setiOnClickDeleteListener. When isEdit is false the icon is
 * hidden.
 */
package com.alrinor.bravanix.module.reimburse.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.Expenseclaimapplyreceivable;

import common.base.BasicAdapter;
import common.ui.ICommonOnItemClickListener;
import common.utils.CommonUtils;

import java.util.List;

public class PayeeDetailAdapter extends BasicAdapter<Expenseclaimapplyreceivable> {

    private boolean isEdit;

    public PayeeDetailAdapter(Context context, List<Expenseclaimapplyreceivable> data, boolean isEdit) {
        super(context, data);
        this.isEdit = isEdit;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_payeedetail, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_bankacc = (TextView) convertView.findViewById(R.id.tv_bankacc);
            holder.tv_confirmamount = (TextView) convertView.findViewById(R.id.tv_confirmamount);
            holder.iv_x = (ImageView) convertView.findViewById(R.id.iv_x);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Expenseclaimapplyreceivable data = getData().get(position);
        // isEdit never changes after construction, so every row of one adapter is in the same
        // mode. In view mode the icon is GONE and gets no listener.
        if (isEdit) {
            holder.iv_x.setVisibility(View.VISIBLE);
            holder.iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOnClickDeleteListener != null) {
                        iOnClickDeleteListener.onItemClick(position);
                    }
                }
            });
        } else {
            holder.iv_x.setVisibility(View.GONE);
        }
        // The name cell joins payee and bank: payee X with bank Y gives "X(Y)". String
        // concatenation prints a null value as "null".
        holder.tv_name.setText(data.getPayee() + "(" + data.getCollectionbank() + ")");
        holder.tv_bankacc.setText(data.getAccount());
        // The amount is turned into a String with String.valueOf, passed to CommonUtils.round with
        // 2, and prefixed with ￥.
        holder.tv_confirmamount.setText("￥" + CommonUtils.round(String.valueOf(data.getApplyamount()), 2));
        return convertView;
    }

    class ViewHolder {
        TextView tv_name, tv_bankacc, tv_confirmamount;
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
