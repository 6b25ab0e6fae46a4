/*
 * Declares the layout-switching operations: inflating a layout by id, showing a view or layout in
 * place of the current one, restoring the original, and reading the current layout, view and
 * context.
 */
package com.alrinor.bravanix.view.load;

import android.content.Context;
import android.view.View;

/**
 * 描述:切换布局的Helper
 */

public interface IVaryViewHelper {

    View getCurrentLayout();

    void restoreView();

    void showLayout(View view);

    View inflate(int layoutId);

    void showLayout(int layoutId);
    Context getContext();
    View getView();
}
