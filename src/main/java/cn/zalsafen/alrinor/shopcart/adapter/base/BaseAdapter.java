package cn.zalsafen.alrinor.shopcart.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter base that keeps an inflater; subclasses take new data through
 * notifyDataSetChanged(List).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final LayoutInflater mInflater;

    public BaseAdapter(Context context) {
        // Taken once from the given context, so views inflate with that context's theme.
        this.mInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    /**
     * Subclasses replace their data and refresh here; the raw List leaves element type checks to
     * them.
     */
    public abstract void notifyDataSetChanged(List list);
}
