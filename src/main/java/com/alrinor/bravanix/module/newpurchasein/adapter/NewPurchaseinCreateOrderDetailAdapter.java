/*
 * Lists the goods lines of a new purchase order in a RecyclerView, with an optional header view
 * placed at position 0. When a header is set, every data index is the layout position minus one,
 * and getItemCount adds one for it. Row clicks, and delete clicks while delete mode is on, pass
 * the goods bean and its data index to CreateSOAdapterListener.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;

import java.util.List;

/**
 * Desc 新建订货单据
 */

public class NewPurchaseinCreateOrderDetailAdapter extends RecyclerView.Adapter<NewPurchaseinCreateOrderDetailAdapter.MyViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    private View mHeaderView;
    private Context context;
    private CreateSOAdapterListener listener;
    private List<GoodsBean> datas;
    private boolean isDelete = false;

    public NewPurchaseinCreateOrderDetailAdapter(Context context, List<GoodsBean> datas, CreateSOAdapterListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    /**
     * This only stores the flag; rows change the next time they are bound.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header adds a row at the top, so the existing rows are announced as shifted down by
        // one.
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header holder wraps the given view, and its TextView fields stay null because the
        // constructor returns early for it.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new MyViewHolder(mHeaderView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_purchasein_create_new_order_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int viewPosition) {
        // The header row has no data to bind.
        if (getItemViewType(viewPosition) == TYPE_HEADER) {
            return;
        }
        // For example, with a header set, layout position 3 reads datas index 2; the index is
        // captured for the click handlers below.
        final int position = getRealPosition(holder);
        final GoodsBean goods = datas.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGoodsItemClick(goods, position);
                }
            }
        });

        // Delete mode swaps the quantity text for a delete button, and the other branch restores
        // both.
        if (isDelete) {
            holder.tvInAmount.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDelete(goods, position);
                }
            });
        } else {
            holder.tvInAmount.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getEntrylguname()));
        String icomment = "";
        // A null or empty comment is shown as the bare label with nothing after it.
        if (!TextUtils.isEmpty(goods.getIcomment())) {
            icomment = goods.getIcomment();
        }
        holder.tvComment.setText(String.format("备注：%s", icomment));
        holder.tvComment.setVisibility(View.VISIBLE);

        double inAmount;
        // An empty inAmount falls back to purchaseOrderAmount, and the parsed value feeds both
        // quantity labels; a non-numeric string makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(goods.getInAmount())) {
            inAmount = Double.parseDouble(goods.getPurchaseOrderAmount());
        } else {
            inAmount = Double.parseDouble(goods.getInAmount());
        }
        holder.tvInAmount.setText(String.format("订货数量: %s", CalculateAmountUtil.deletZeroAndDot(inAmount)));
        holder.tvAmount.setText(String.format("+ %s", CalculateAmountUtil.deletZeroAndDot(inAmount)));
        holder.tvPrice.setText(String.format("入库单价：%s", goods.getStockuprice()));
        holder.tvTotalPrice.setText(String.format("价税合计：%s", CalculateAmountUtil.deletZeroAndDot(goods.getStockTotal())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so only the header, if set, is shown.
        int size = datas != null ? datas.size() : 0;
        return mHeaderView != null ? size + 1 : size;
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    public interface CreateSOAdapterListener {
        void onGoodsItemClick(GoodsBean goods, int position);

        void onDelete(GoodsBean goodsBean, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvTotalPrice;
        TextView tvComment;
        TextView tvInAmount;
        TextView tvAmount;
        TextView tvDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) return;
            view = itemView.findViewById(R.id.new_pruchasein_create_order_item);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvTotalPrice = (TextView) itemView.findViewById(R.id.tv_total_price);

            tvComment = (TextView) itemView.findViewById(R.id.tv_icomment);
            tvInAmount = (TextView) itemView.findViewById(R.id.tv_in_amount);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
