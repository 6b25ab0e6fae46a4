/*
 * Construct one binding per inflated view hierarchy and call unbind exactly once when that
 * hierarchy is torn down, since a second call throws. The constructor fills the fragment's fields
 * from source and remembers each clicked view, and unbind uses those remembered views to detach
 * the listeners again.
 */
package com.alrinor.bravanix.module.main.work.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.scrolltv.AutoVerticalScrollTextView;
import com.lany.banner.BannerView;

/**
 * Binds the work tab's views to the fragment's fields and routes the shop, menu and me clicks
 * to onViewClicked.
 */
public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private WorkFragment target;

  /**
   * Kept only so unbind can remove the click listener from the tv_ls view.
   */
  private View view7f0e0836;

  private View view7f0e0838;

  private View view7f0e0835;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView does not return null for a missing id; the description string is used in
    // the error it raises when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_ls, "field 'tvLs' and method 'onViewClicked'");
    // The same view serves both as the tvLs field, cast to TextView, and as a click source, so it
    // is looked up only once.
    target.tvLs = Utils.castView(view, R.id.tv_ls, "field 'tvLs'", TextView.class);
    view7f0e0836 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps reach
    // onViewClicked once; all three click sources share that method and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored as fragment fields and get no listener.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.messageUnread = Utils.findRequiredViewAsType(source, R.id.tv_messageunread, "field 'messageUnread'", TextView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
    target.layoutMessagecenter = Utils.findRequiredViewAsType(source, R.id.layout_messagecenter, "field 'layoutMessagecenter'", RelativeLayout.class);
    target.imgAlertMessage = Utils.findRequiredViewAsType(source, R.id.img_alert_message, "field 'imgAlertMessage'", ImageView.class);
    target.scrollTv = Utils.findRequiredViewAsType(source, R.id.auto_scroll_tv, "field 'scrollTv'", AutoVerticalScrollTextView.class);
    target.autoScrollRoot = Utils.findRequiredViewAsType(source, R.id.auto_scroll_root, "field 'autoScrollRoot'", LinearLayout.class);
    target.licenceRenewalRoot = Utils.findRequiredViewAsType(source, R.id.licence_renewal_root, "field 'licenceRenewalRoot'", RelativeLayout.class);
    target.ivCleanLicence = Utils.findRequiredViewAsType(source, R.id.iv_clean_licence, "field 'ivCleanLicence'", ImageView.class);
    target.ivLicenceRenewal = Utils.findRequiredViewAsType(source, R.id.iv_licence_renewal, "field 'ivLicenceRenewal'", ImageView.class);
    target.tvLicenceRenewal = Utils.findRequiredViewAsType(source, R.id.tv_licence_renewal, "field 'tvLicenceRenewal'", TextView.class);
    // imageView2 and tab_me are bound only for clicks and are not stored in fragment fields.
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'onViewClicked'");
    view7f0e0838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "method 'onViewClicked'");
    view7f0e0835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so that a repeated call throws, then nulls every bound field and detaches
   * each listener; subclasses overriding this must call through, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLs = null;
    target.mRecyclerView = null;
    target.messageUnread = null;
    target.mBannerView = null;
    target.layoutMessagecenter = null;
    target.imgAlertMessage = null;
    target.scrollTv = null;
    target.autoScrollRoot = null;
    target.licenceRenewalRoot = null;
    target.ivCleanLicence = null;
    target.ivLicenceRenewal = null;
    target.tvLicenceRenewal = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from the
    // views.
    view7f0e0836.setOnClickListener(null);
    view7f0e0836 = null;
    view7f0e0838.setOnClickListener(null);
    view7f0e0838 = null;
    view7f0e0835.setOnClickListener(null);
    view7f0e0835 = null;
  }
}
