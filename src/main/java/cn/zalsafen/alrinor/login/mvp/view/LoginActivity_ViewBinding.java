/*
 * Looks up the views of a LoginActivity by resource id, stores them in the activity's fields, and
 * wires four of them to the activity's onViewClicked handler through debouncing click listeners.
 * The one-argument constructor binds against the window's decor view, so it can only find the
 * views once the activity's layout has been set. The two-argument constructor accepts any root
 * view. The extra view references exist only so unbind can detach those listeners later. unbind
 * clears the activity's fields and listeners, and a second call throws.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.login.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeat unbind is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener from the phone-delete view; the next three
   * fields do the same for their views.
   */
  private View phoneDelViewRef;
  private View passwordDelViewRef;
  private View loginViewRef;
  private View changeCompanyViewRef;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text names the field in that error.
    target.llWhite = Utils.findRequiredViewAsType(source, R.id.ll_white, "field 'llWhite'", LinearLayout.class);
    target.ivLoginIcon = Utils.findRequiredViewAsType(source, R.id.iv_login_icon, "field 'ivLoginIcon'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    // The view is found once as a plain View and then cast for the field, so one reference serves
    // the field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.iv_phone_del, "field 'ivPhoneDel' and method 'onViewClicked'");
    target.ivPhoneDel = Utils.castView(view, R.id.iv_phone_del, "field 'ivPhoneDel'", ImageView.class);
    phoneDelViewRef = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, so the activity must tell them apart by
        // the passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_del, "field 'ivPasswordDel' and method 'onViewClicked'");
    target.ivPasswordDel = Utils.castView(view, R.id.iv_password_del, "field 'ivPasswordDel'", ImageView.class);
    passwordDelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changecompany, "field 'tvChangecompany' and method 'onViewClicked'");
    target.tvChangecompany = Utils.castView(view, R.id.tv_changecompany, "field 'tvChangecompany'", TextView.class);
    changeCompanyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is copied to a local and nulled before anything else, so a second unbind fails
    // here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWhite = null;
    target.ivLoginIcon = null;
    target.etPhone = null;
    target.ivPhoneDel = null;
    target.etPassword = null;
    target.ivPasswordDel = null;
    target.btnLogin = null;
    target.tvChangecompany = null;
    target.llContent = null;
    target.root = null;

    // Removing the listeners lets go of the anonymous listeners, each of which holds the activity.
    phoneDelViewRef.setOnClickListener(null);
    phoneDelViewRef = null;
    passwordDelViewRef.setOnClickListener(null);
    passwordDelViewRef = null;
    loginViewRef.setOnClickListener(null);
    loginViewRef = null;
    changeCompanyViewRef.setOnClickListener(null);
    changeCompanyViewRef = null;
  }
}
