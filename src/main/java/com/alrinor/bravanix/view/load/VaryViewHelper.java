/*
 * Swaps the wrapped content view for other views, such as loading, error or empty screens, in the
 * same slot of its parent while keeping its layout params, and restoreView swaps it back. The
 * parent, slot index and params are captured on the first showLayout call, so the content view
 * should already be attached by then. getCurrentLayout reports whichever view last went into the
 * slot.
 */
package com.alrinor.bravanix.view.load;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在内容视图原来的位置上换成加载中、出错、空数据等视图，restoreView 换回内容视图
 */
public class VaryViewHelper {

    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
    }

    private void init() {
        params = view.getLayoutParams();
        if (view.getParent() != null) {
            parentView = (ViewGroup) view.getParent();
        } else {
            // Without a parent, the activity's content frame is used instead, and viewIndex stays
            // 0 unless the view is found among that frame's children.
            parentView = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        }
        int count = parentView.getChildCount();
        for (int index = 0; index < count; index++) {
            if (view == parentView.getChildAt(index)) {
                viewIndex = index;
                break;
            }
        }
        currentView = view;
    }

    public View getCurrentLayout() {
        return currentView;
    }

    public void restoreView() {
        showLayout(view);
    }

    public void showLayout(View newView) {
        if (parentView == null) {
            init();
        }
        currentView = newView;
        // Nothing is moved when the requested view already fills the slot, so repeated calls with
        // the same view change nothing.
        if (parentView.getChildAt(viewIndex) != newView) {
            ViewGroup parent = (ViewGroup) newView.getParent();
            if (parent != null) {
                // A view can have only one parent, so it is detached from any earlier one before
                // being added here.
                parent.removeView(newView);
            }
            parentView.removeViewAt(viewIndex);
            // Reusing the content view's params gives each replacement the same size and position
            // rules.
            parentView.addView(newView, viewIndex, params);
        }
    }

    public View inflate(int layoutId) {
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    public View getView() {
        return view;
    }
}
