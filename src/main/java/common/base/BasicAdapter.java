package common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView适配器基类 over a list of items; a null list counts as empty. setData only stores the
 * list: callers notify the change themselves.
 */
public abstract class BasicAdapter<T> extends BaseAdapter {

    protected Context context;
    private List<T> data;
    private final LayoutInflater layoutInflater;

    public BasicAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        // There is no null check. It is safe only for positions below getCount(), which is 0 while
        // the list is null.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever items move.
        return position;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // Nothing is redrawn until the caller calls notifyDataSetChanged.
        this.data = data;
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void updateAll(List<T> data) {
        // A null list shows as empty.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Adds the items after the current ones (the next page) and shows them.
     */
    public void updateAllAppend(List<T> more) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (more != null) {
            // Appends into the stored list itself, so a list given earlier by the caller is
            // changed too. An unmodifiable list throws UnsupportedOperationException.
            data.addAll(more);
        }
        notifyDataSetChanged();
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public Context getContext() {
        return context;
    }
}
