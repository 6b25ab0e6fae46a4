/*
 * Shows the goods of one category as a drag-sortable list, with one name per row. The host
 * supplies the list through notifyDataSetChanged(List). Touching a row's handle starts a drag on
 * the shared SwipeRecyclerView. A row click only writes the goods name to the debug log.
 */
package cn.zalsafen.alrinor.shopcart.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.listener.OnItemClickListener;
import cn.zalsafen.alrinor.shopcart.adapter.base.BaseAdapter;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class DragTouchChildAdapter extends BaseAdapter<DragTouchChildAdapter.ViewHolder> {
    private String TAG = DragTouchChildAdapter.class.getSimpleName();
    /**
     * Stays null until notifyDataSetChanged(List) is called, and getItemCount then reports 0.
     */
    private List<GoodsBean> mDataList;
    private SwipeRecyclerView mMenuRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    public DragTouchChildAdapter(Context context, SwipeRecyclerView recyclerView, OnItemClickListener
            onItemClickListener) {
        super(context);
        mMenuRecyclerView = recyclerView;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void notifyDataSetChanged(List list) {
        // Stores the caller's list object itself, so later changes the caller makes to it appear
        // on the next refresh.
        mDataList = list;
        notifyDataSetChanged();
    }

    public List<GoodsBean> getList() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout
                .item_drag_child_touch, parent, false));
        // Gives each holder the recycler view so that touching its handle can start a drag.
        holder.mMenuRecyclerView = mMenuRecyclerView;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final GoodsBean childGoodtype = mDataList.get(position);
        holder.setData(childGoodtype.getGoodsName());
        // The first row hides its divider line. The divider's visibility is changed only here.
        if (position==0){
            holder.divider.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click logs the name of the goods bound to this row at bind time.
                LogUtils.debugInfo("", "onItemClick Child:" + childGoodtype.getGoodsName());
            }
        });
    }

    /**
     * Holds the title, divider and drag handle views. A touch-down on the handle asks the recycler
     * view to start dragging this row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View
            .OnTouchListener {

        SwipeRecyclerView mMenuRecyclerView;
        TextView tvTitle;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            divider = itemView.findViewById(R.id.divider);
            View inflate = itemView.findViewById(R.id.iv_touch);
            inflate.setOnTouchListener(this);
        }

        public void setData(String name) {
            tvTitle.setText(name);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mMenuRecyclerView.startDrag(this);
            }
            // Returning false leaves the event unconsumed, so normal touch handling continues
            // alongside the drag.
            return false;
        }
    }
}
