/*
 * Fills SwitchIpActivity's ip, btn_switch and tv_ip fields from the views with ids et_ip,
 * btn_switch and ip, and clears them again in unbind. Note that the id ip goes to tv_ip, while the
 * ip field comes from et_ip.
 */
package com.alrinor.bravanix.module.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class SwitchIpActivity_ViewBinding implements Unbinder {
  private SwitchIpActivity target;

  @UiThread
  public SwitchIpActivity_ViewBinding(SwitchIpActivity target) {
    // Looks views up under the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchIpActivity_ViewBinding(SwitchIpActivity target, View source) {
    this.target = target;

    target.ip = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'ip'", EditText.class);
    target.btn_switch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btn_switch'", Button.class);
    target.tv_ip = Utils.findRequiredViewAsType(source, R.id.ip, "field 'tv_ip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchIpActivity target = this.target;
    // A repeated unbind throws IllegalStateException because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ip = null;
    target.btn_switch = null;
    target.tv_ip = null;
  }
}
