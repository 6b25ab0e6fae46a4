/*
 * Connects ManualVerifyFragment's view fields to the views found under a given root, and sends
 * clicks on ivGoodsNumDel, ivCodeDel and tvSure to the fragment's onViewClicked. The constructor
 * does every lookup at once, failing with an error if a required id is absent or of the wrong
 * type; unbind clears the same fields and listeners and may run only once.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.wipcompletion.R;

/**
 * Binds the manual verify page's input rows and routes its three clickable views to
 * onViewClicked.
 */
public class ManualVerifyFragment_ViewBinding implements Unbinder {
  private ManualVerifyFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View ivGoodsNumDelView;

  private View ivCodeDelView;

  private View tvSureView;

  @UiThread
  public ManualVerifyFragment_ViewBinding(final ManualVerifyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_goods_num_del, "field 'ivGoodsNumDel' and method 'onViewClicked'");
    target.ivGoodsNumDel = Utils.castView(view, R.id.iv_goods_num_del, "field 'ivGoodsNumDel'", ImageView.class);
    ivGoodsNumDelView = view;
    // The debouncing listener lets only one of several clicks in quick succession reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast to the declared type.
    target.etGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'etGoodsNum'", EditText.class);
    target.llGoodsNumVerify = Utils.findRequiredViewAsType(source, R.id.ll_goods_num_verify, "field 'llGoodsNumVerify'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_code_del, "field 'ivCodeDel' and method 'onViewClicked'");
    target.ivCodeDel = Utils.castView(view, R.id.iv_code_del, "field 'ivCodeDel'", ImageView.class);
    ivCodeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llCodeVerify = Utils.findRequiredViewAsType(source, R.id.ll_code_verify, "field 'llCodeVerify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualVerifyFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsNumDel = null;
    target.etGoodsNum = null;
    target.llGoodsNumVerify = null;
    target.tvGoodsName = null;
    target.tvUnit = null;
    target.ivCodeDel = null;
    target.etCode = null;
    target.llCodeVerify = null;
    target.tvSure = null;

    // Removing the listeners stops the views from holding the fragment through the click
    // callbacks, which capture it.
    ivGoodsNumDelView.setOnClickListener(null);
    ivGoodsNumDelView = null;
    ivCodeDelView.setOnClickListener(null);
    ivCodeDelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
