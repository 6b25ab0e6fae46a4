/*
 * Binds the seven view fields of a SummaryActivity to views found by id, and clears them on
 * unbind. Construction looks up each view under the given root, or under the window's decor view
 * when no root is given. It casts each view to its field's widget type. unbind sets the fields
 * back to null so the activity no longer holds those views.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.wipcompletion.R;

public class SummaryActivity_ViewBinding implements Unbinder {
  private SummaryActivity target;

  @UiThread
  public SummaryActivity_ViewBinding(SummaryActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryActivity_ViewBinding(SummaryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so every id here must exist in the layout with the matching
    // widget class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.radioBtnleft = Utils.findRequiredViewAsType(source, R.id.radioBtnleft, "field 'radioBtnleft'", RadioButton.class);
    target.radioBtnRight = Utils.findRequiredViewAsType(source, R.id.radioBtnRight, "field 'radioBtnRight'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.radioBtnleft = null;
    target.radioBtnRight = null;
    target.radioGroup = null;
    target.tvTitle = null;
    target.viewPager = null;
    target.layoutRoot = null;
  }
}
