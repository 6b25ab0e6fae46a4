package common.listdata;

import android.view.View;

import common.base.BasicAdapter;

/**
 * A paged list shown in a fragment: its widgets are found in the fragment's view.
 */
public interface IFragmentListHelper<W, E extends BasicAdapter<W>> {

    /**
     * view is the fragment's root view, so this must run after it has been created.
     */
    void initWidgets(View view);
}
