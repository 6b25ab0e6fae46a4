/*
 * Connects CompanyActivity's annotated fields and its click handler to the views in its layout.
 * The constructor looks up each required id under a root view and stores the views in the
 * activity's fields. It also routes taps on the delete icon and the confirm button to
 * onViewClicked through a debouncing listener. unbind later undoes all of this.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.login.R;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still remove the listener after it
   * nulls those fields.
   */
  private View ivCompanyIdDelView;

  private View btnConfirmCompanyView;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup throws, and the quoted text names the field in the error.
    target.etCompanyId = Utils.findRequiredViewAsType(source, R.id.et_companyid, "field 'etCompanyId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_companyid_del, "field 'ivCompanyIdDel' and method 'onViewClicked'");
    target.ivCompanyIdDel = Utils.castView(view, R.id.iv_companyid_del, "field 'ivCompanyIdDel'", ImageView.class);
    ivCompanyIdDelView = view;
    // Both clickable views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_company, "field 'btnConfirmCompany' and method 'onViewClicked'");
    target.btnConfirmCompany = Utils.castView(view, R.id.btn_confirm_company, "field 'btnConfirmCompany'", Button.class);
    btnConfirmCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyId = null;
    target.ivCompanyIdDel = null;
    target.btnConfirmCompany = null;

    // Clearing the listeners drops the inner classes that hold the activity.
    ivCompanyIdDelView.setOnClickListener(null);
    ivCompanyIdDelView = null;
    btnConfirmCompanyView.setOnClickListener(null);
    btnConfirmCompanyView = null;
  }
}
