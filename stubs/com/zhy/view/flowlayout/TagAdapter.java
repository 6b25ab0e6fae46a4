// Stand-in for FlowLayout (com.zhy.view.flowlayout): the tags a TagFlowLayout shows, made into
// views by the app, and which of them start selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private final Set<Integer> selected = new HashSet<>();

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * A later setAdapter shows these, while the library redraws at once.
     */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int p : positions) selected.add(p);
    }

    Set<Integer> getPreCheckedList() {
        return selected;
    }
}
