// Stand-in for XPopup (com.lxj.xpopup): a popup whose content (the layout getImplLayoutId names)
// sits just below the view given to XPopup.Builder.atView, or above it when there is no room.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected int getPopupLayoutId() {
        return getImplLayoutId();
    }

    @Override
    protected void placeContent(final View content) {
        final View anchor = popupInfo.atView;
        if (anchor == null) {
            super.placeContent(content);
            return;
        }
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        content.setLayoutParams(lp);
        post(() -> {
            int[] at = new int[2];
            int[] self = new int[2];
            anchor.getLocationOnScreen(at);
            getLocationOnScreen(self);
            float x = Math.min(at[0] - self[0], getWidth() - content.getWidth());
            float below = at[1] - self[1] + anchor.getHeight();
            float y = below + content.getHeight() <= getHeight() ? below : at[1] - self[1] - content.getHeight();
            content.setX(Math.max(0, x));
            content.setY(Math.max(0, y));
        });
    }
}
