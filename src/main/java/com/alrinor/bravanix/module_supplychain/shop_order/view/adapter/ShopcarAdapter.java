/*
 * Shows the goods in a shopping cart, with a title, a depot, an optional remark and an amount
 * stepper on each row. Each change is written straight into the row's Goods and then reported to a
 * GoodsItemListener. Before every click action, cleanFocus clears the focused amount field, which
 * fires its focus-loss handler and commits the typed amount. A from value of "from_createso" hides
 * the depot selector for every row.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.view.GoodsItemListener;
import com.alrinor.bravanix.utils.SCM.ActionDoneListener;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.List;

/**
 * A raw adapter type, so onBindViewHolder has to cast to the inner ViewHolder.
 */
public class ShopcarAdapter extends RecyclerView.Adapter {

    private List<Goods> datas;
    private GoodsItemListener listener;
    private Context context;
    private EditText currentEdittext;
    /**
     * The depot name shown when a Goods has neither lagid nor ldname.
     */
    private String itemLdname;
    private String from;

    public ShopcarAdapter(Context context, List<Goods> datas, String from, String itemLdname, GoodsItemListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
        this.from = from;
        this.itemLdname = itemLdname;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcar, parent, false);
        // Only the inner ViewHolder is ever created, so the cast in onBindViewHolder always holds.
        return new ViewHolder(contentView, context, from);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        final Goods goods = datas.get(position);

        holder.tv_title.setText(SOGoodsTitleUtil.getGoodsTitle(goods));
        // Both first branches show ldname, so itemLdname is used only when lagid and ldname are
        // both null; with lagid set, a null ldname gives empty text.
        if (goods.getLagid() != null) {
            holder.tv_depot.setText(goods.getLdname());
        } else if (goods.getLdname() != null) {
            holder.tv_depot.setText(goods.getLdname());
        } else {
            holder.tv_depot.setText(itemLdname);
        }
        holder.layout_depot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanFocus();
                listener.onDepotClick(position, goods);
            }
        });
        // A null or empty remark hides its view, so recycled rows do not show old text.
        if (TextUtil.isEmpty(goods.getIcomment())) {
            holder.tv_icomment.setVisibility(View.GONE);
        } else {
            holder.tv_icomment.setText(goods.getIcomment());
            holder.tv_icomment.setVisibility(View.VISIBLE);
        }

        holder.iv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanFocus();
                listener.onEditMarker(position, goods);
            }
        });
        // The goods amount is used directly, because cleanFocus has already committed any typed
        // number through the focus-loss handler.
        holder.iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanFocus();
                //求出增加或减少后的amount
                String amount = CalculateAmountUtil.calculateAmountBySub(goods);
                holder.et_editnum.setText(amount);
                goods.setAmount(amount);
                // The listener is called only after the new amount is stored in goods.
                listener.onSub(position, goods);
            }
        });

        holder.iv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                cleanFocus();
                //求出增加或减少后的amount
                CalculateAmountUtil.AddResult addResult = CalculateAmountUtil.calculateAmountByAdd(goods);
                String amount = addResult.getAmount();
                holder.et_editnum.setText(amount);
                goods.setAmount(amount);
                //不允许增加了
                if (addResult.isLimitMax()) {
                    listener.onAdd(position, goods, null);
                } else {
                    listener.onAdd(position, goods, view);
                }
            }
        });
        // Reset on each bind so a recycled holder shows this row's amount.
        holder.et_editnum.setText(goods.getAmount());

        // On every focus loss the typed text is corrected, shown, stored and reported, even when
        // nothing changed.
        holder.et_editnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    currentEdittext = (EditText) view;
                } else {
                    String currentNumber = holder.et_editnum.getText().toString();
                    String nowNumber = CalculateAmountUtil.calculateAmountByEdit(currentNumber, goods);
                    holder.et_editnum.setText(nowNumber);
                    goods.setAmount(nowNumber);
                    listener.onEditAmount(position, goods);
                }
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanFocus();
                // Delete always passes a null view.
                listener.onDelete(position, goods, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas != null ? datas.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_icomment;
        public TextView tv_depot;
        public TextView tv_delete;
        public View layout_depot;
        public ImageView iv_marker;
        public ImageView iv_sub;
        public ImageView iv_add;
        public EditText et_editnum;

        public ViewHolder(View itemView, Context context, String from) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_icomment = itemView.findViewById(R.id.tv_icomment);
            tv_depot = itemView.findViewById(R.id.tv_depot);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            layout_depot = itemView.findViewById(R.id.layout_depot);
            //编辑备注
            iv_marker = itemView.findViewById(R.id.iv_marker);
            //减
            iv_sub = itemView.findViewById(R.id.iv_sub);
            //加
            iv_add = itemView.findViewById(R.id.iv_add);
            et_editnum = itemView.findViewById(R.id.et_editnum);
            // The editor action listener is attached once per holder and not again on rebind.
            et_editnum.setOnEditorActionListener(new ActionDoneListener(context, et_editnum));

            // Only the exact value "from_createso" hides the depot selector; null or any other
            // value shows it.
            if (from != null && from.equals("from_createso")) {
                layout_depot.setVisibility(View.GONE);
            } else {
                layout_depot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 让全部输入框 失去焦点
     */
    public void cleanFocus() {
        if (currentEdittext != null) {
            if (currentEdittext.hasFocus()) {
                currentEdittext.clearFocus();
            }
        }
    }
}
