/*
 * Binds a list of department children to the rows of a list view, showing each name and routing
 * two kinds of taps back to the caller by row position. A tap on the row's root goes to the
 * general item click listener, and a tap on the subordinate button goes to the IOnClickSubordinate
 * callback. If either listener is unset, that tap is ignored. Both listeners are held in fields
 * and read at tap time, so they can be set before or after the adapter is attached.
 */
package com.alrinor.bravanix.module.reimburse.pay_department.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.PayDepartmentResponse;

import common.base.BasicAdapter;
import common.ui.ICommonOnItemClickListener;
import common.utils.ViewHolder;

import java.util.List;

public class PayDepartmentAdapter extends BasicAdapter<PayDepartmentResponse.Childrens> {

    private IOnClickSubordinate iOnClickSubordinate;
    private ICommonOnItemClickListener iCommonOnItemClickListener;

    public PayDepartmentAdapter(Context context, List<PayDepartmentResponse.Childrens> data){
        super(context, data);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. A reused row has its text and
        // both listeners overwritten below, so nothing from its previous position is left behind.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_choose_pay_department, parent, false);
        }
        final PayDepartmentResponse.Childrens stores = getData().get(position);

        LinearLayout ll_root = ViewHolder.get(convertView, R.id.ll_root);
        TextView tv_department_name = ViewHolder.get(convertView, R.id.tv_department_name);
        Button iv_subordinate = ViewHolder.get(convertView, R.id.iv_subordinate);

        tv_department_name.setText(stores.getName());

        // Each listener captures the position of this bind, so a recycled row always reports the
        // position it was most recently bound to.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCommonOnItemClickListener != null){
                    iCommonOnItemClickListener.onItemClick(position);
                }
            }
        });
        iv_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnClickSubordinate != null){
                    iOnClickSubordinate.onClickSubordinate(position);
                }
            }
        });

        return convertView;
    }

    /**
     * 点击下级字样的回调
     */
    public interface IOnClickSubordinate{
        public void onClickSubordinate(int position);
    }

    public void setiOnClickSubordinate(IOnClickSubordinate iOnClickSubordinate) {
        this.iOnClickSubordinate = iOnClickSubordinate;
    }

    public void setiCommonOnItemClickListener(ICommonOnItemClickListener iCommonOnItemClickListener) {
        this.iCommonOnItemClickListener = iCommonOnItemClickListener;
    }
}
