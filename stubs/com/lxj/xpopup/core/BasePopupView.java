// Stand-in for XPopup (com.lxj.xpopup): a popup drawn over the whole activity window; show() puts
// it there with its content (the layout getPopupLayoutId names), then calls initPopupContent()
// and onCreate(); a tap outside the content or dismiss() takes it away.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private View content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getPopupLayoutId();

    /** Makes the popup's content view; by default the layout getPopupLayoutId names. */
    protected View createPopupContent() {
        return LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, false);
    }

    /** Where the content sits over the window; centred unless a subclass places it. */
    protected void placeContent(View content) {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        content.setLayoutParams(lp);
    }

    protected void initPopupContent() {
        placeContent(content);
    }

    protected void onCreate() {
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) dismiss();
            return true;
        });
    }

    /**
     * Here the popup appears and goes at once, with none of the opening and closing animation that
     * XPopup plays.
     */
    public BasePopupView show() {
        ViewGroup decor = (ViewGroup) activity().getWindow().getDecorView();
        if (getParent() != null) return this;
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        setClickable(true);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            content = createPopupContent();
            if (content.getLayoutParams() == null) {
                content.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            } else if (!(content.getLayoutParams() instanceof LayoutParams)) {
                content.setLayoutParams(new LayoutParams(content.getLayoutParams()));
            }
            content.setClickable(true);
            addView(content);
            created = true;
            initPopupContent();
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    protected View getPopupContentView() {
        return content;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) throw new IllegalStateException("a popup needs an Activity context");
        return (Activity) c;
    }
}
