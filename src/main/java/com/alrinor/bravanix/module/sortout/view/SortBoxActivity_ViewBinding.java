/*
 * Binds the count text, list, two spinners and checkbox of SortBoxActivity from its layout and
 * clears them on unbind. The one-argument constructor roots the lookup at the decor view, so the
 * layout must already be set. Every view is required, and a missing id or wrong type throws during
 * binding. unbind nulls the fields and refuses a second call.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class SortBoxActivity_ViewBinding implements Unbinder {
    private SortBoxActivity target;

    @UiThread
    public SortBoxActivity_ViewBinding(SortBoxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SortBoxActivity_ViewBinding(SortBoxActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the exception message when the view cannot be found or
        // cast.
        target.tvShopDepotNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_depot_num, "field 'tvShopDepotNum'", TextView.class);
        target.rlShopDepot = Utils.findRequiredViewAsType(source, R.id.rl_shop_depot, "field 'rlShopDepot'", RecyclerView.class);
        target.spinnerDate = Utils.findRequiredViewAsType(source, R.id.spinner_date, "field 'spinnerDate'", AppCompatSpinner.class);
        target.spinnerOrderType = Utils.findRequiredViewAsType(source, R.id.spinner_order_type, "field 'spinnerOrderType'",
                AppCompatSpinner.class);
        target.checkHasTemporarilyNo = Utils.findRequiredViewAsType(source, R.id.check_has_temporarily_no, "field 'checkHasTemporarilyNo'",
                CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortBoxActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShopDepotNum = null;
        target.rlShopDepot = null;
        target.spinnerDate = null;
        target.spinnerOrderType = null;
        target.checkHasTemporarilyNo = null;
    }
}
