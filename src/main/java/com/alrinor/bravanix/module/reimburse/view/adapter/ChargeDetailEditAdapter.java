/*
 * Editable version of the charge detail list. Each BaseBillDetail row shows its expense type name,
 * its ￥ amount and a delete icon. Tapping the icon only reports the row position to the listener
 * set through setiOnClickDeleteListener. The adapter itself changes neither its list nor its
 * views.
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

public class ChargeDetailEditAdapter<T extends BaseBillDetail> extends BaseAdapter {

    private Context context;
    private List<T> data;

    public ChargeDetailEditAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chargedetail_edit, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_applyamount = (TextView) convertView.findViewById(R.id.tv_applyamount);
            holder.iv_x = (ImageView) convertView.findViewById(R.id.iv_x);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T data2 = data.get(position);
        // The click listener is replaced on every bind because a recycled row may have served
        // another position. The final position captured here is the one that gets reported.
        holder.iv_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener has been set, taps on the icon are ignored.
                if (iOnClickDeleteListener != null) {
                    iOnClickDeleteListener.onItemClick(position);
                }
            }
        });

        holder.tv_name.setText(data2.getExpenseTypeName());
        // Same format as the read-only adapter: ￥ followed by CommonUtils.round of the applied
        // amount with 2.
        holder.tv_applyamount.setText("￥" + CommonUtils.round(data2.getApplyamount(), 2));
        return convertView;
    }

    class ViewHolder {
        TextView tv_name, tv_confirmamount, tv_applyamount;
        ImageView iv_x;
    }

    /**
     * Null until setiOnClickDeleteListener is called. It can be set after rows are bound, because
     * clicks read it at tap time.
     */
    private ICommonOnItemClickListener iOnClickDeleteListener;

    public void setiOnClickDeleteListener(ICommonOnItemClickListener iOnClickDeleteListener) {
        this.iOnClickDeleteListener = iOnClickDeleteListener;
    }
}
