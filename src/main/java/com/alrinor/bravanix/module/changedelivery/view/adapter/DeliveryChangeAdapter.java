/*
 * Backs a ListView of delivery change orders, reusing row views through a holder stored in each
 * view's tag. An edit flag shows or hides a checkbox area on every row. The checked state lives in
 * a map owned by the adapter and keyed by row position. Callers add and remove entries with
 * addSelectItem and DeliveryChangeSelectItem, and read them through getSelectMap. Each bind reads
 * that map to tick or untick the checkbox. None of these methods refreshes the list, so the caller
 * must trigger a redraw after changing the flag or the selection.
 */
package com.alrinor.bravanix.module.changedelivery.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.view.DeliveryChangeListFragment;
import com.alrinor.bravanix.utils.TextUtil;

import common.base.BasicAdapter;

import java.util.HashMap;
import java.util.List;

public class DeliveryChangeAdapter extends BasicAdapter<DeliveryChangeOrder> {
    /**
     * Holds the selected rows: a key that is present means the row at that position is checked.
     * Because keys are positions, they point at whatever order sits at that index.
     */
    private HashMap<Integer,DeliveryChangeOrder> selectMap;
    private Context mContext;
    private boolean mEditFlag = false;

    public DeliveryChangeAdapter(Context mContext, List<DeliveryChangeOrder> datas) {
        super(mContext, datas);
        this.mContext = mContext;
        selectMap = new HashMap<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DJViewHolder holder = null;
        DeliveryChangeOrder data;
        // On first use the row is inflated and its child views are looked up once. A recycled view
        // already carries its holder in the tag.
        if (convertView == null) {
            holder = new DJViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.item_deliverychange_order, parent, false);
            setJHolder(holder, convertView);
        } else {
            holder = (DJViewHolder) convertView.getTag();
        }
        data = getData().get(position);
        setDeliveryChangeOrderData(data, holder, position);
        return convertView;
    }
    /**
     * Stores the holder as the view's tag; getView's recycle branch casts the tag back, so every
     * inflated row must pass through here.
     */
    private void setJHolder(DJViewHolder holder, View convertView) {
        holder.cb = (CheckBox) convertView.findViewById(R.id.checkbox);
        holder.layout_cb_click = convertView.findViewById(R.id.layout_cb_click);
        holder.iv_status = (ImageView) convertView.findViewById(R.id.iv_status);
        holder.tv_code = convertView.findViewById(R.id.tv_code);
        holder.tv_goodsnum = convertView.findViewById(R.id.tv_goodsnum);
        holder.tv_predict_arrival_time = convertView.findViewById(R.id.tv_predict_arrival_time);
        holder.tv_template = convertView.findViewById(R.id.tv_template);
        holder.tv_invoices_type = convertView.findViewById(R.id.tv_invoices_type);
        convertView.setTag(holder);
    }

    private void setDeliveryChangeOrderData(DeliveryChangeOrder deliveryChangeOrder, DJViewHolder holder, int position) {
        holder.tv_code.setText("单号：" + deliveryChangeOrder.getCode());
        // The status icon is chosen by a static helper on the list fragment, with an empty string
        // as its third argument.
        DeliveryChangeListFragment.setImg(deliveryChangeOrder.getStatus(), holder.iv_status,"");
        holder.tv_goodsnum.setText("货品：" + deliveryChangeOrder.getGoodnum());
        holder.tv_predict_arrival_time.setText("预计到货时间：" + deliveryChangeOrder.getArriveddatetime());
        holder.tv_invoices_type.setText("单据类型：" + numTypeConverChineseType(deliveryChangeOrder.getType()));
        String ldname = deliveryChangeOrder.getDtname();
        // An empty or null dtname formats the template string with "" and hides the view.
        // Visibility is set on every bind so recycled rows do not keep a stale state.
        holder.tv_template.setText(String.format(mContext.getString(R.string.tldt_mode),!TextUtil.isEmpty(ldname) ? ldname : ""));
        holder.tv_template.setVisibility(TextUtil.isEmpty(ldname) ? View.GONE : View.VISIBLE);

        // Both branches set the checkbox explicitly, because a recycled row would otherwise keep
        // the checked state of the order it showed before.
        if (mEditFlag) {
            holder.layout_cb_click.setVisibility(View.VISIBLE);
            if (selectMap.get(position) != null) {
                holder.cb.setChecked(true);
            } else {
                holder.cb.setChecked(false);
            }
        } else {
            holder.layout_cb_click.setVisibility(View.GONE);
        }
    }

    /**
     * Any change of mode, on or off, drops all selections.
     */
    public void setEditFlag(boolean flag) {
        this.mEditFlag = flag;
        selectMap.clear();
    }

    public void addSelectItem(int position, DeliveryChangeOrder angleOrderInf) {
        selectMap.put(position,angleOrderInf);
    }

    /**
     * Removes the position's selection; a position that is not selected is left alone.
     */
    public void DeliveryChangeSelectItem(int position) {
        if (selectMap.containsKey(position)){
            selectMap.remove(position);
        }
    }

    /**
     * Returns the adapter's own map rather than a copy, so a caller that edits it changes which
     * rows render as checked.
     */
    public HashMap<Integer,DeliveryChangeOrder> getSelectMap(){
        return selectMap;
    }

    public void cleanSelectMap(){
        selectMap.clear();
    }

    public static class DJViewHolder {
        CheckBox cb ;
        View layout_cb_click;
        ImageView iv_status;
        TextView tv_code;
        TextView tv_goodsnum;
        TextView tv_predict_arrival_time;
        TextView tv_invoices_type;
        TextView tv_template;
    }

    /**
     * Maps the type codes "1", "2" and "3" to their labels; any other value, including null,
     * yields an empty string.
     */
    private String numTypeConverChineseType(String type) {
        String typeStr = "";
        if ("1".equals(type)){
            typeStr = "加货";
        } else if ("2".equals(type)){
            typeStr = "减货";
        } else if ("3".equals(type)){
            typeStr = "加减货";
        }
        return typeStr;
    }
}
