// Stand-in for BottomSheet (com.flipboard.bottomsheet): a layout that shows a sheet view along its
// bottom edge over a dimmed copy of its content; a tap on the dimmed part closes the sheet.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private static final int DIM_COLOR = 0x66000000;

    private final View dim;
    private View sheetView;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim = new View(context);
        dim.setBackgroundColor(DIM_COLOR);
        dim.setOnClickListener(v -> dismissSheet());
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void showWithSheetView(View sheet) {
        if (sheetView != null) dismissSheet();
        if (sheet.getParent() instanceof ViewGroup) ((ViewGroup) sheet.getParent()).removeView(sheet);
        sheetView = sheet;
        addView(dim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewGroup.LayoutParams given = sheet.getLayoutParams();
        int height = given != null ? given.height : LayoutParams.WRAP_CONTENT;
        addView(sheet, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        sheet.setTranslationY(getHeight());
        sheet.animate().translationY(0).setDuration(200).start();
    }

    public void dismissSheet() {
        if (sheetView == null) return;
        // The sheet is removed at once with no slide-down, unlike the library, which animates the
        // sheet out before removing it.
        sheetView.animate().cancel();
        removeView(sheetView);
        removeView(dim);
        sheetView = null;
    }
}
