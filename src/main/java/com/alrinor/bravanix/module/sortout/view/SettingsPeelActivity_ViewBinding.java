/*
 * ButterKnife view binding for SettingsPeelActivity: the constructor looks up four required views
 * by id and assigns them to the activity's fields, and unbind clears them again.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class SettingsPeelActivity_ViewBinding implements Unbinder {
  private SettingsPeelActivity target;

  @UiThread
  public SettingsPeelActivity_ViewBinding(SettingsPeelActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsPeelActivity_ViewBinding(SettingsPeelActivity target, View source) {
    this.target = target;

    target.tvPeelTitle = Utils.findRequiredViewAsType(source, R.id.tv_peel_title_msg, "field 'tvPeelTitle'", TextView.class);
    target.tvPeelUserDefined = Utils.findRequiredViewAsType(source, R.id.tv_peel_user_defined, "field 'tvPeelUserDefined'", TextView.class);
    target.tvPeelWeight = Utils.findRequiredViewAsType(source, R.id.tv_peel_weight, "field 'tvPeelWeight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_peel_values, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsPeelActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeelTitle = null;
    target.tvPeelUserDefined = null;
    target.tvPeelWeight = null;
    target.mRecyclerView = null;
  }
}
