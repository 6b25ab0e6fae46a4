/*
 * Renders each PayeeInfo in the adapter's data list as one item_payee row showing the payee name,
 * account and collection bank.
 */
package com.alrinor.bravanix.module.reimburse.payee_info.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.greendao.bean.PayeeInfo;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.List;

public class PayeeAdapter extends BasicAdapter<PayeeInfo> {
    public PayeeAdapter(Context context, List<PayeeInfo> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is read by position from the list that was handed to the BasicAdapter
        // constructor.
        PayeeInfo PayeeInfo = getData().get(position);
        if (convertView == null) {
            // A row is inflated only when no recycled view is passed in; otherwise the old row is
            // reused, and all three texts below are overwritten so no earlier payee shows through.
            convertView = getLayoutInflater().inflate(R.layout.item_payee, parent, false);
        }
        TextView typeName = ViewHolder.get(convertView, R.id.tv_payeeName);
        TextView typeNumber = ViewHolder.get(convertView, R.id.tv_payeeNumber);
        TextView tv_payeebank = ViewHolder.get(convertView, R.id.tv_payeebank);

        typeName.setText(PayeeInfo.getPayee());
        typeNumber.setText(PayeeInfo.getAccount());
        tv_payeebank.setText(PayeeInfo.getCollectionbank());
        return convertView;
    }
}
