/*
 * Binds the activity's views and clicks by id: the constructor looks up each required view in the
 * source, by default the window's decor view, assigns the four view fields and attaches debounced
 * click listeners on the back and search views that call onViewClicked. unbind reverses this,
 * clearing fields and listeners; a second call throws IllegalStateException.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;

public class ProduceGroupActivity_ViewBinding implements Unbinder {

    private ProduceGroupActivity target;

    private View mLlBackView;
    private View mLlSearchLayoutView;

    @UiThread
    public ProduceGroupActivity_ViewBinding(ProduceGroupActivity target) {
        // Uses the decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProduceGroupActivity_ViewBinding(final ProduceGroupActivity target, View source) {
        this.target = target;
        // Fails if the id is missing or the view has another type; the quoted text names the field
        // in that error.
        target.mRecyclerViewGroupType = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewGoodsType, "field 'mRecyclerViewGroupType'", RecyclerView.class);
        target.mRecyclerViewGroupName = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewGoodsName, "field 'mRecyclerViewGroupName'", RecyclerView.class);
        target.mPinyinBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'mPinyinBar'", QuickIndexBar.class);
        target.mTvPinYinTips = Utils.findRequiredViewAsType(source, R.id.mTvPinYinTips, "field 'mTvPinYinTips'", TextView.class);
        View mLlBackRequiredView = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        // Kept so unbind can remove its listener later.
        mLlBackView = mLlBackRequiredView;
        mLlBackRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View mLlSearchLayoutRequiredView = Utils.findRequiredView(source, R.id.mLlSearchLayout, "method 'onViewClicked'");
        mLlSearchLayoutView = mLlSearchLayoutRequiredView;
        mLlSearchLayoutRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {

        ProduceGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind hits the check above.
        this.target = null;

        target.mRecyclerViewGroupType = null;
        target.mRecyclerViewGroupName = null;
        target.mPinyinBar = null;
        target.mTvPinYinTips = null;

        // Removing the listeners drops their reference to target.
        mLlBackView.setOnClickListener(null);
        mLlBackView = null;

        mLlSearchLayoutView.setOnClickListener(null);
        mLlSearchLayoutView = null;

    }
}
