/*
 * Connects a CheckPointOrderDetailActivity to the views of its layout. The constructor finds each
 * required view under the source root, casts it to the declared widget type and stores it in the
 * matching activity field. It also puts debounced click listeners on the cancel and audit views,
 * and both listeners forward to the activity's onViewClicked. unbind undoes all of this: it drops
 * the target, nulls every field it set and detaches the two listeners. The constructor must run
 * after the content view is set, and unbind can run only once.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SelectDateView;
import com.alrinor.bravanix.view.SingleSelectView;

public class CheckPointOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mark the binding as already
     * cleared.
     */
    private CheckPointOrderDetailActivity target;

    /**
     * The cancel and audit views are also kept here, apart from the activity's fields, so unbind
     * can still remove their click listeners after it has nulled mTvCancel and mTvAudit.
     */
    private View tvCancelView;
    private View tvAuditView;

    @UiThread
    public CheckPointOrderDetailActivity_ViewBinding(CheckPointOrderDetailActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPointOrderDetailActivity_ViewBinding(final CheckPointOrderDetailActivity target, View source) {
        this.target = target;

        // Each ButterKnife lookup throws if the id is missing under source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTvDepot = Utils.findRequiredViewAsType(source, R.id.tv_depot, "field 'mTvDepot'", TextView.class);
        target.mTvOrdertype = Utils.findRequiredViewAsType(source, R.id.tv_ordertype, "field 'mTvOrdertype'", TextView.class);
        target.layout_model = Utils.findRequiredViewAsType(source, R.id.layout_model, "field 'layout_model'", LinearLayout.class);
        target.tv_modeltitle = Utils.findRequiredViewAsType(source, R.id.tv_modeltitle, "field 'tv_modeltitle'", TextView.class);
        target.tv_modelname = Utils.findRequiredViewAsType(source, R.id.tv_modelname, "field 'tv_modelname'", TextView.class);
        target.mTvUttypename = Utils.findRequiredViewAsType(source, R.id.tv_uttypename, "field 'mTvUttypename'", TextView.class);
        target.mTvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'mTvTotalmoney'", TextView.class);
        target.mSsOuser = Utils.findRequiredViewAsType(source, R.id.ss_ouser, "field 'mSsOuser'", SingleSelectView.class);
        target.mViewDepotusetime = Utils.findRequiredViewAsType(source, R.id.view_depotusetime, "field 'mViewDepotusetime'", SelectDateView.class);
        target.mTvCuser = Utils.findRequiredViewAsType(source, R.id.tv_cuser, "field 'mTvCuser'", TextView.class);
        target.mTvCtime = Utils.findRequiredViewAsType(source, R.id.tv_ctime, "field 'mTvCtime'", TextView.class);
        target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        target.mTvAuser = Utils.findRequiredViewAsType(source, R.id.tv_auser, "field 'mTvAuser'", TextView.class);
        target.mTvAtime = Utils.findRequiredViewAsType(source, R.id.tv_atime, "field 'mTvAtime'", TextView.class);
        target.layout_auditinfo = Utils.findRequiredViewAsType(source, R.id.layout_auditinfo,"field 'layout_auditinfo'",LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);

        // Fetched as a plain View first so that one instance can be cast into mTvCancel and also
        // stored in tvCancelView for removing its listener later.
        View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = cancelView;
        // A DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Cancel and audit share this single activity handler, which receives the clicked
                // view.
                target.onViewClicked(v);
            }
        });

        View auditView = Utils.findRequiredView(source, R.id.tv_audit, "field 'mTvAudit' and method 'onViewClicked'");
        target.mTvAudit = Utils.castView(auditView, R.id.tv_audit, "field 'mTvAudit'", TextView.class);
        tvAuditView = auditView;
        auditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        target.mTvIuser = Utils.findRequiredViewAsType(source, R.id.tv_iuser, "field 'mTvIuser'", TextView.class);
        target.mTvItime = Utils.findRequiredViewAsType(source, R.id.tv_itime, "field 'mTvItime'", TextView.class);
        target.layout_cancelinfo = Utils.findRequiredViewAsType(source, R.id.layout_cancelinfo,"field 'layout_cancelinfo'",LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPointOrderDetailActivity target = this.target;
        // A second unbind throws an IllegalStateException instead of silently clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference lets the view tree be freed even if the activity object
        // lives on.
        target.mTvStatus = null;
        target.mTvCode = null;
        target.mTvDepot = null;
        target.mTvOrdertype = null;
        target.layout_model = null;
        target.tv_modeltitle = null;
        target.tv_modelname = null;
        target.mTvUttypename = null;
        target.mTvTotalmoney = null;
        target.mSsOuser = null;
        target.mViewDepotusetime = null;
        target.mTvCuser = null;
        target.mTvCtime = null;
        target.mEtRemarks = null;
        target.mTvRemarks = null;
        target.mTvAuser = null;
        target.mTvAtime = null;
        target.layout_auditinfo = null;
        target.scrollview = null;
        target.mTvCancel = null;
        target.mTvAudit = null;
        target.mLayoutBottom = null;
        target.mTvIuser = null;
        target.mTvItime = null;
        target.layout_cancelinfo = null;

        // The listeners are removed through the stored views because the activity's own fields for
        // these views were nulled above.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvAuditView.setOnClickListener(null);
        tvAuditView = null;
    }
}
