package common.ui.datacontent;

import android.view.View;

/**
 * A layout that can show an empty-data view in place of its content.
 */
public interface IEmptyLayout {

    void showEmptyView();

    void setOnClickEmptyLayoutListener(OnClickEmptyLayoutListener listener);

    /**
     * Gets the whole empty view, since the click listener is set on its root.
     */
    interface OnClickEmptyLayoutListener {
        void onClick(View emptyView);
    }
}
