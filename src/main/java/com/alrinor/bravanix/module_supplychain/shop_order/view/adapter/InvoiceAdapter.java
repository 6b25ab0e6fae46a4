/*
 * Lists shop-order invoices with code, total, distribution centre, user, expected arrival time,
 * template name, a status badge and a return mark, and supports a selection mode for batch
 * actions. Selection lives in selectMap, keyed by list position. The caller fills it with
 * addSelectItem and removeSelectItem and reads it through getSelectMap. setEditFlag switches the
 * mode and empties the map every time, so earlier picks are dropped. getView only mirrors the map
 * into checkboxes; the adapter attaches no click handlers itself.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceAdapter extends BasicAdapter<Invoice> {

    /**
     * Price flag: "0" hides the invoice total. equals is called on the field itself, so a null
     * flag throws.
     */
    private String bShowPrice;
    private boolean isEditFlag = false;
    /**
     * Keys are list positions, not invoice ids, so each entry refers to a row by its index.
     */
    private Map<Integer, Invoice> selectMap;

    public InvoiceAdapter(Context context, List<Invoice> data, String bShowPrice) {
        super(context, data);
        this.bShowPrice = bShowPrice;
        selectMap = new HashMap<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        Invoice invoice = getData().get(position);
        // A fresh row is inflated only when no reusable view is given; ViewHolder.get then fetches
        // each child view from it.
        if (view == null) {
            view = getLayoutInflater().inflate(R.layout.item_invoice, parent, false);
        }
        final CheckBox cbSelect = ViewHolder.get(view, R.id.checkbox);
        final View layoutCbClick = ViewHolder.get(view, R.id.layout_cb_click);
        ImageView ivStatus = ViewHolder.get(view, R.id.iv_status);
        TextView tvCode = ViewHolder.get(view, R.id.tv_code);
        TextView tv_refund_sign = ViewHolder.get(view, R.id.tv_refund_sign);
        TextView tvAiTotal = ViewHolder.get(view, R.id.tv_aitotal);
        TextView tvSlsName = ViewHolder.get(view, R.id.tv_slsname);
        TextView tvUserName = ViewHolder.get(view, R.id.tv_username);
        TextView tv_arriveddatetime = ViewHolder.get(view, R.id.tv_arriveddatetime);
        TextView tv_ldtname = ViewHolder.get(view, R.id.tv_ldtname);

        // breturn "1" or "3" shows the return mark; every other value, null included, hides it.
        if ("3".equals(invoice.getBreturn()) || "1".equals(invoice.getBreturn())) {
            tv_refund_sign.setVisibility(View.VISIBLE);
        } else {
            tv_refund_sign.setVisibility(View.GONE);
        }
        tvCode.setText(String.format(context.getResources().getString(R.string.order_code), invoice.getCode()));
        if (bShowPrice.equals("0")) {
            tvAiTotal.setVisibility(View.GONE);
        } else {
            tvAiTotal.setVisibility(View.VISIBLE);
            String aiTotal = CalculateAmountUtil.deletZeroAndDot(invoice.getAitotal());
            tvAiTotal.setText(String.format(context.getResources().getString(R.string.order_total), aiTotal));
        }
        tvSlsName.setText("配送中心：" + invoice.getSlsname());
        tvUserName.setText(String.format(context.getResources().getString(R.string.order_user_name), invoice.getOusername()));
        tv_arriveddatetime.setText("预计到货时间：" + invoice.getArriveddatetime());
        tv_ldtname.setText("申请模板：" + invoice.getLdtname());

        // status must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. The values 0 to 5 each pick a badge drawable, and any
        // other number passes 0, which removes the background. Example: "2" selects yishenhe.
        int status = Integer.parseInt(invoice.getStatus());
        ivStatus.setBackgroundResource(
                status == 0 ? R.drawable.yizuofei :
                        status == 1 ? R.drawable.daishenhe :
                                status == 2 ? R.drawable.yishenhe :
                                        status == 3 ? R.drawable.yihuizong :
                                                status == 4 ? R.drawable.yifendan :
                                                        status == 5 ? R.drawable.yichuli : 0);

        // In selection mode the checkbox is set from selectMap on every bind, so a recycled row
        // shows the state of its own position. Outside the mode the checkbox area is hidden and
        // its checked state is left as it was.
        if (isEditFlag) {
            layoutCbClick.setVisibility(View.VISIBLE);
            if (selectMap.get(position) != null) {
                cbSelect.setChecked(true);
            } else {
                cbSelect.setChecked(false);
            }
        } else {
            layoutCbClick.setVisibility(View.GONE);
        }

        return view;
    }

    public void setEditFlag(boolean isEditFlag) {
        this.isEditFlag = isEditFlag;
        selectMap.clear();
    }

    /**
     * put replaces any invoice already stored for this position.
     */
    public void addSelectItem(int position, Invoice item) {
        selectMap.put(position, item);
    }

    public void removeSelectItem(int position) {
        if (selectMap.containsKey(position)) {
            selectMap.remove(position);
        }
    }

    public Map<Integer, Invoice> getSelectMap() {
        return selectMap;
    }

    public void cleanSelectMap() {
        selectMap.clear();
    }
}
