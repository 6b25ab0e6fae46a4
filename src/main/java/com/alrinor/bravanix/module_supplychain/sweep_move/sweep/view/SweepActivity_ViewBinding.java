/*
 * Connects SweepActivity's view fields to the views in its layout and sends clicks on the date,
 * back and confirm views to onViewClicked. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches a given root view. The three clicked views are
 * kept in fields so that unbind can detach their listeners after it has cleared every bound field.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class SweepActivity_ViewBinding implements Unbinder {
    private SweepActivity target;

    @UiThread
    public SweepActivity_ViewBinding(SweepActivity target) {
        // Using the decor view as the root reaches any view from setContentView, so this must run
        // after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SweepActivity_ViewBinding(final SweepActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type; the quoted description goes
        // into the error message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitle'", TextView.class);
        target.mLayoutTray = Utils.findRequiredViewAsType(source, R.id.mLayoutTray, "field 'mLayoutTray'", LinearLayout.class);
        // The date view is both a field and a click target, so it is found once, cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.mTvDate, "field 'mTvDate' and method 'onViewClicked'");
        target.mTvDate = Utils.castView(view, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        mTvDateView = view;
        // After a click, further clicks are ignored until a re-enable step posted to the main
        // thread runs, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPartitionLayout = Utils.findRequiredViewAsType(source, R.id.ll_partition, "field 'mPartitionLayout'", LinearLayout.class);
        target.mTvPartitionCode = Utils.findRequiredViewAsType(source, R.id.mTvPartitionCode, "field 'mTvPartitionCode'", EditText.class);
        target.mTvPartitionName = Utils.findRequiredViewAsType(source, R.id.mTvPartitionName, "field 'mTvPartitionName'", TextView.class);
        target.mLayoutOutBound = Utils.findRequiredViewAsType(source, R.id.mLayoutOutBound, "field 'mLayoutOutBound'", LinearLayout.class);
        target.mTvCargoCode = Utils.findRequiredViewAsType(source, R.id.mTvCargoCode, "field 'mTvCargoCode'", EditText.class);
        target.mTvCargoName = Utils.findRequiredViewAsType(source, R.id.mTvCargoName, "field 'mTvCargoName'", TextView.class);
        target.mTvTray = Utils.findRequiredViewAsType(source, R.id.mTvTray, "field 'mTvTray'", EditText.class);
        view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClicked'");
        titleLeftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvConfirm, "method 'onViewClicked'");
        mTvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SweepActivity target = this.target;
        // A second call fails, because the target reference is cleared before anything else
        // happens.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mLayoutTray = null;
        target.mTvDate = null;
        target.mPartitionLayout = null;
        target.mTvPartitionCode = null;
        target.mTvPartitionName = null;
        target.mLayoutOutBound = null;
        target.mTvCargoCode = null;
        target.mTvCargoName = null;
        target.mTvTray = null;

        // Removing each listener drops its reference to the activity, so a view that outlives the
        // binding does not keep the activity in memory.
        mTvDateView.setOnClickListener(null);
        mTvDateView = null;
        titleLeftBackView.setOnClickListener(null);
        titleLeftBackView = null;
        mTvConfirmView.setOnClickListener(null);
        mTvConfirmView = null;
    }

    private View mTvDateView;
    private View titleLeftBackView;
    private View mTvConfirmView;
}
