/*
 * Connects the annotated fields and the scan-button click of ScanningGodownEntryBillActivity to
 * the views in its layout, and removes that link in unbind.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;

public class ScanningGodownEntryBillActivity_ViewBinding implements Unbinder {
    private ScanningGodownEntryBillActivity target;

    private View view7f0a00eb;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public ScanningGodownEntryBillActivity_ViewBinding(ScanningGodownEntryBillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanningGodownEntryBillActivity_ViewBinding(final ScanningGodownEntryBillActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or wrong view type fails here, and the quoted
        // field text names that field in the message.
        target.viewOutGodown = Utils.findRequiredViewAsType(source, R.id.view_out_godown, "field 'viewOutGodown'", SingleSelectView.class);
        target.viewEntryGodown = Utils.findRequiredViewAsType(source, R.id.view_entry_godown, "field 'viewEntryGodown'", SingleSelectView.class);
        target.viewGodownManager = Utils.findRequiredViewAsType(source, R.id.view_godown_manager, "field 'viewGodownManager'", SingleSelectView.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_scanning, "field 'btnScanning' and method 'onViewClicked'");
        target.btnScanning = Utils.castView(view, R.id.btn_scanning, "field 'btnScanning'", Button.class);
        view7f0a00eb = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // starts the capture screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanningGodownEntryBillActivity target = this.target;
        // Calling unbind a second time is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewOutGodown = null;
        target.viewEntryGodown = null;
        target.viewGodownManager = null;
        target.etRemarks = null;
        target.btnScanning = null;

        // Removing the listener drops the button's reference to the target, so the activity is not
        // kept alive through it.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
    }
}
