/*
 * Connects ImageShowPop's image and background fields to views found by id, and clears them on
 * unbind. Construction fails if either id is missing or has the wrong type, and a second unbind
 * throws.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class ImageShowPop_ViewBinding implements Unbinder {
  private ImageShowPop target;

  @UiThread
  public ImageShowPop_ViewBinding(ImageShowPop target) {
    // Uses the popup as both the target and the root of the search.
    this(target, target);
  }

  @UiThread
  public ImageShowPop_ViewBinding(ImageShowPop target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", AppCompatImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShowPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.mLayout = null;
  }
}
