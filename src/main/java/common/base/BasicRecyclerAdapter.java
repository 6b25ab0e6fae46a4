/*
 * Abstract RecyclerView adapter that keeps an item list and the parent's context. It seals holder
 * creation so the context is captured before subclasses build holders, and it counts items from
 * the list.
 */
package common.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 *  Recycler基本封装
 * @param <T>
 */
public abstract class BasicRecyclerAdapter<T,E extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<E> {
    private List<T> data;
    private Context c;
    public BasicRecyclerAdapter(List<T> data){
        this.data = data;
    }
    @Override
    public final E onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context stays null until the first holder is created, so getContext returns null
        // before then.
        c = parent.getContext();
        return onDelayCreateViewHolder(parent,viewType);
    }
    public abstract E onDelayCreateViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindViewHolder(E holder, int position);

    @Override
    public int getItemCount() {
        // A null list gives zero items instead of throwing.
        return data == null ? 0 : data.size();
    }

    public List<T> getData(){
        return data;
    }

    public void setData(List<T> data){
        this.data = data;
    }
    public Context getContext(){
        return c;
    }
}
