/*
 * Shows a drag-sortable list of goods categories in which one row at a time is highlighted as
 * checked. The host supplies the list through notifyDataSetChanged(List). Each row's handle starts
 * a drag on the shared SwipeRecyclerView, and a row click is reported to the host's
 * OnItemClickListener. The host can then call setCheck to move the highlight.
 */
package cn.zalsafen.alrinor.shopcart.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.listener.OnItemClickListener;
import cn.zalsafen.alrinor.shopcart.adapter.base.BaseAdapter;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class DragTouchAdapter extends BaseAdapter<DragTouchAdapter.ViewHolder> {
    private String TAG = DragTouchAdapter.class.getSimpleName();
    /**
     * Stays null until notifyDataSetChanged(List) is called, so getItemCount reports 0 before
     * that.
     */
    private List<SelectGoodsListBean> mDataList;
    private SwipeRecyclerView mMenuRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private Context mCtx;

    public DragTouchAdapter(Context context, SwipeRecyclerView recyclerView, OnItemClickListener
            onItemClickListener) {
        super(context);
        mCtx=context;
        mMenuRecyclerView = recyclerView;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void notifyDataSetChanged(List list) {
        // Keeps the caller's list object itself rather than a copy, so the adapter and the caller
        // share one list.
        mDataList = list;
        notifyDataSetChanged();
    }

    public List<SelectGoodsListBean> getList() {
        return mDataList;
    }

    /**
     * Enforces single selection: every checked item is cleared first, then only index i is set.
     * For example, with item 2 checked, setCheck(5) unchecks 2, checks 5 and redraws every row. It
     * throws if no list has been set or if i is out of range.
     */
    public void setCheck(int i){
        for (SelectGoodsListBean selectGoodsListBean:mDataList) {
           if (selectGoodsListBean.isCheck()){
               selectGoodsListBean.setCheck(false);
           }
        }
        mDataList.get(i).setCheck(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout
                .item_drag_touch, parent, false));
        // The holder needs the recycler view so that its touch handler can call startDrag on it.
        holder.mMenuRecyclerView = mMenuRecyclerView;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final SelectGoodsListBean goodtype = mDataList.get(position);
        holder.setData(goodtype.getTypeName());
        // The checked row gets the highlight color and all other rows get the dark blue text
        // color.
        holder.tvTitle.setTextColor(ContextCompat.getColor(mCtx,goodtype.isCheck()?R.color.collect_type_color:R.color.textDarkBlue));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time and passes null as the third
                // argument.
                mOnItemClickListener.itemClickListener(v, position,null);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View
            .OnTouchListener {

        SwipeRecyclerView mMenuRecyclerView;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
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
            // Returning false leaves the touch event unconsumed, so the handle view still receives
            // it after the drag has started.
            return false;
        }
    }
}
