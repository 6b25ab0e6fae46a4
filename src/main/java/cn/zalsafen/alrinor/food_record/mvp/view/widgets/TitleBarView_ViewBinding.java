/*
 * Fills TitleBarView's two view fields by looking up their ids in a source view, and sets them
 * back to null on unbind.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class TitleBarView_ViewBinding implements Unbinder {
    private TitleBarView target;

    @UiThread
    public TitleBarView_ViewBinding(TitleBarView target) {
        // Uses the title bar itself as the view to search.
        this(target, target);
    }

    @UiThread
    public TitleBarView_ViewBinding(TitleBarView target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source with the given type; the quoted text
        // names the field in the failure message.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleBarView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.ivBack = null;
    }
}
