/*
 * Fills seven view fields of ProReceiveDetailListActivity from a source view, each by id and type,
 * and clears them all on unbind.
 */
package com.alrinor.bravanix.module.proreceive.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class ProReceiveDetailListActivity_ViewBinding implements Unbinder {
    private ProReceiveDetailListActivity target;

    @UiThread
    public ProReceiveDetailListActivity_ViewBinding(ProReceiveDetailListActivity target) {
        // Uses the window's decor view as the source, so the activity's content must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProReceiveDetailListActivity_ViewBinding(ProReceiveDetailListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the source. The quoted field text
        // names the field in that error.
        target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.switch_tab_layout, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
        target.mBottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.bottom_option_root, "field 'mBottomOptionRoot'", LinearLayout.class);
        target.mBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.bottom_option_blue, "field 'mBottomOptionBlue'", TextView.class);
        target.mBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.bottom_option_red, "field 'mBottomOptionRed'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProReceiveDetailListActivity target = this.target;
        // Each binding can be cleared once; a second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind take the throwing branch above.
        this.target = null;

        // Clears every bound field, so the activity holds no view references after unbinding.
        target.mSwitchTabLayout = null;
        target.swipeContainer = null;
        target.mRecyclerView = null;
        target.totalDataLayout = null;
        target.mBottomOptionRoot = null;
        target.mBottomOptionBlue = null;
        target.mBottomOptionRed = null;
    }
}
