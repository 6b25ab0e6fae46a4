/*
 * Binds the six rounding switches of SettingsRoundActivity from its layout and clears them again.
 * The one-argument constructor uses the window's decor view as the root, so setContentView must
 * already have run. The two-argument constructor looks up each required SwitchCompat by id. unbind
 * nulls those fields and may run only once.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class SettingsRoundActivity_ViewBinding implements Unbinder {
  private SettingsRoundActivity target;

  @UiThread
  public SettingsRoundActivity_ViewBinding(SettingsRoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsRoundActivity_ViewBinding(SettingsRoundActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing from the layout or has another type.
    target.swRoundDown = Utils.findRequiredViewAsType(source, R.id.sw_round_down, "field 'swRoundDown'", SwitchCompat.class);
    target.swRoundDownDeciles = Utils.findRequiredViewAsType(source, R.id.sw_round_down_deciles, "field 'swRoundDownDeciles'", SwitchCompat.class);
    target.swRoundUp = Utils.findRequiredViewAsType(source, R.id.sw_round_up, "field 'swRoundUp'", SwitchCompat.class);
    target.swRoundUpDeciles = Utils.findRequiredViewAsType(source, R.id.sw_round_up_deciles, "field 'swRoundUpDeciles'", SwitchCompat.class);
    target.swRoundRoundDeciles = Utils.findRequiredViewAsType(source, R.id.sw_round_round_deciles, "field 'swRoundRoundDeciles'", SwitchCompat.class);
    target.swRoundRoundTenDeciles = Utils.findRequiredViewAsType(source, R.id.sw_round_roundten_deciles, "field 'swRoundRoundTenDeciles'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsRoundActivity target = this.target;
    // A second unbind is an error, so the activity calls it at most once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swRoundDown = null;
    target.swRoundDownDeciles = null;
    target.swRoundUp = null;
    target.swRoundUpDeciles = null;
    target.swRoundRoundDeciles = null;
    target.swRoundRoundTenDeciles = null;
  }
}
