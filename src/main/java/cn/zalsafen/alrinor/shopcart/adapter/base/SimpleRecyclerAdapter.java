package cn.zalsafen.alrinor.shopcart.adapter.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain list whose holders draw one item each; a tap on a row goes to the item
 * click listener with the row's item.
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder<T>> {

    protected List<T> mListData = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    /**
     * Keeps the given list itself, so later changes to it show after the next notify.
     */
    public void setListData(List<T> listData) {
        // A null list becomes an empty one so getItemCount does not fail on null.
        mListData = listData == null ? new ArrayList<>() : listData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Package-private so SimpleViewHolder reads the listener at tap time; a listener set after
     * binding still gets taps.
     */
    OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<T> holder, int position) {
        // Goes through setData so the holder remembers the item its click reports.
        holder.setData(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T itemData, int position);
    }
}
