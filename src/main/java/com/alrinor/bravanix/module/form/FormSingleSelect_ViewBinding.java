/*
 * Binds FormSingleSelect's views: ivArrow is looked up from the source view, and taps on the
 * header go through a debouncing listener to target.onClick. The one-argument constructor uses the
 * target itself as the source. unbind drops the target, the arrow reference and the header
 * listener, and it may run only once.
 */
package com.alrinor.bravanix.module.form;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class FormSingleSelect_ViewBinding implements Unbinder {
    private FormSingleSelect target;

    private View formHeaderView;

    @UiThread
    public FormSingleSelect_ViewBinding(FormSingleSelect target) {
        this(target, target);
    }

    @UiThread
    public FormSingleSelect_ViewBinding(final FormSingleSelect target, View source) {
        this.target = target;

        View view;
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_formHeader, "method 'onClick'");
        formHeaderView = view;
        // DebouncingOnClickListener ignores taps that come too quickly after an accepted one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FormSingleSelect target = this.target;
        // A second unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivArrow = null;

        formHeaderView.setOnClickListener(null);
        formHeaderView = null;
    }
}
