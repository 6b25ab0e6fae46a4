package common.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表项控件缓存: the child views of a row are found once and kept in the row's tag.
 */
public class ViewHolder {

    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        // The row's tag must be free for this cache; any other tag object fails the cast.
        SparseArray<View> views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            // A missing id is cached as null, so it is looked up again on every call.
            views.put(id, child);
        }
        return (T) child;
    }
}
