/*
 * Looks up the activity's views by id, assigns them to its fields, and routes clicks on five views
 * to onViewClicked. It keeps its own references to the clickable views so that unbind can detach
 * their listeners and clear the activity's fields, after which the binding can't be used again.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class FoodRecordListActivity_ViewBinding implements Unbinder {
    private FoodRecordListActivity target;

    private View tvDiscardView;
    private View tvAuditView;
    private View floatingActionButtonView;
    private View llFilterView;
    private View ivBackView;

    @UiThread
    public FoodRecordListActivity_ViewBinding(FoodRecordListActivity target) {
        // With no source view given, views are looked up from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodRecordListActivity_ViewBinding(final FoodRecordListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the expected type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.llBottomView, "field 'llBottomView'", CardView.class);
        target.tvTotalDataCount = Utils.findRequiredViewAsType(source, R.id.tvTotalDataCount, "field 'tvTotalDataCount'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvDiscard, "field 'tvDiscard' and method 'onViewClicked'");
        target.tvDiscard = Utils.castView(view, R.id.tvDiscard, "field 'tvDiscard'", TextView.class);
        tvDiscardView = view;
        // DebouncingOnClickListener swallows a second click that arrives before the first has been
        // handled, which keeps a double tap from starting audit, discard or navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAudit, "field 'tvAudit' and method 'onViewClicked'");
        target.tvAudit = Utils.castView(view, R.id.tvAudit, "field 'tvAudit'", TextView.class);
        tvAuditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onViewClicked'");
        target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
        floatingActionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // clParent is only bound and has no click handler; the activity uses it as the anchor for
        // the filter popup.
        target.clParent = Utils.findRequiredView(source, R.id.clParent, "field 'clParent'");
        // llFilter and ivBack have no fields in the activity; only their listeners are kept, so
        // unbind can remove them.
        view = Utils.findRequiredView(source, R.id.llFilter, "method 'onViewClicked'");
        llFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodRecordListActivity target = this.target;
        // A second unbind call fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are set to null, so code that runs after unbind must check
        // them, as updateTotalDataCount does for tvTotalDataCount.
        target.tabLayout = null;
        target.viewPager = null;
        target.llBottomView = null;
        target.tvTotalDataCount = null;
        target.title = null;
        target.tvDiscard = null;
        target.tvAudit = null;
        target.floatingActionButton = null;
        target.clParent = null;

        // Detaching the listeners drops the anonymous listeners that still refer to the activity.
        tvDiscardView.setOnClickListener(null);
        tvDiscardView = null;
        tvAuditView.setOnClickListener(null);
        tvAuditView = null;
        floatingActionButtonView.setOnClickListener(null);
        floatingActionButtonView = null;
        llFilterView.setOnClickListener(null);
        llFilterView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
