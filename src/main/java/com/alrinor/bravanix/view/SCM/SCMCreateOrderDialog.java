/*
 * Shows a bottom-anchored dialog with up to three creation options whose labels and icons depend
 * on which activity opened it. Clicking an option calls the matching listener method and then
 * dismisses the dialog; the delete icon only dismisses it. The constructor inflates the layout,
 * fills in the options, sizes the window and shows it, so creating an instance is enough to
 * display it.
 */
package com.alrinor.bravanix.view.SCM;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.purchaserefund.view.RefundActivity;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.CheckPointActivity;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.GodownEntryActivity;
import com.alrinor.bravanix.module_supplychain.move.view.MoveActivity;
import com.alrinor.bravanix.module_supplychain.shop_order.view.ShopOrderActivity;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

public class SCMCreateOrderDialog extends Dialog {

  /**
   * Host activity; its runtime type picks the option set in setTextAndImage.
   */
  private Activity mActivity;

  private SCMCreateOrderDialogListener mListener;

  /**
   * These views are kept as fields so that setTextAndImage can change their visibility for some
   * hosts.
   */
  private final View layout_middle;

  private final View layout_left;

  private final View layout_right;

  /**
   * The listener must be non-null, since each option's click calls it without a check.
   */
  public SCMCreateOrderDialog(Activity activity, SCMCreateOrderDialogListener listener) {
    super(activity, R.style.dialog);
    mActivity = activity;
    mListener = listener;
    View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_scm_create, null);

    view.findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mListener.onLeftClick();
        dismiss();
      }
    });

    layout_middle = view.findViewById(R.id.layout_middle);
    layout_left = view.findViewById(R.id.layout_left);
    layout_right = view.findViewById(R.id.layout_right);
    layout_middle.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mListener.onMiddleClick();
        dismiss();
      }
    });

    view.findViewById(R.id.layout_right).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mListener.onRightClick();
        dismiss();
      }
    });

    view.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });

    TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
    TextView tv_middle = (TextView) view.findViewById(R.id.tv_middle);
    TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
    ImageView iv_left = (ImageView) view.findViewById(R.id.iv_left);
    ImageView iv_middle = (ImageView) view.findViewById(R.id.iv_middle);
    ImageView iv_right = (ImageView) view.findViewById(R.id.iv_right);

    setTextAndImage(tv_left, tv_middle, tv_right, iv_left, iv_middle, iv_right);
    // The content is set before the window attributes are changed; the window then spans the full
    // screen width, is 250dp tall and sits at the bottom.
    setContentView(view);
    Window dialogWindow = getWindow();
    //设置Dialog从窗体底部弹出
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = ScreenUtils.getScreenWidth(mActivity);
    lp.height = DensityUtils.dp2px(mActivity,250);
    lp.gravity = Gravity.BOTTOM;
    dialogWindow.setAttributes(lp);
    show();
  }

  private void setTextAndImage(TextView tv_left, TextView tv_middle, TextView tv_right,
      ImageView iv_left, ImageView iv_middle, ImageView iv_right) {
    // The first matching activity type wins, and a host that matches none keeps the texts and
    // images the layout declares. Only the CheckPointActivity and RefundActivity branches make the
    // middle option visible.
    if (mActivity instanceof GodownEntryActivity) {
      tv_left.setText("扫码入库");
      iv_left.setImageResource(R.drawable.scanning);
      tv_right.setText("手动入库");
      iv_right.setImageResource(R.drawable.manual);
    } else if (mActivity instanceof ShopOrderActivity) {
      tv_left.setText("按模板请配");
      iv_left.setImageResource(R.drawable.icon_template);
      tv_right.setText("自定义请配");
      iv_right.setImageResource(R.drawable.icon_custom);
    } else if (mActivity instanceof CheckPointActivity) {
      tv_left.setText("库存盘点");
      iv_left.setImageResource(R.drawable.icon_kucunpandian2);
      layout_middle.setVisibility(View.VISIBLE);
      tv_middle.setText("周盘");
      iv_middle.setImageResource(R.drawable.icon_zhoupan);
      tv_right.setText("日盘");
      iv_right.setImageResource(R.drawable.icon_ripan);
    } else if (mActivity instanceof MoveActivity) {
      tv_left.setText("店内调拨");
      iv_left.setImageResource(R.drawable.ic_create_move_order_in_shop);
      tv_right.setText("店间调拨");
      iv_right.setImageResource(R.drawable.ic_create_move_order_out_shop);
    } else if (mActivity instanceof RefundActivity) {
      // For refunds the left option is hidden when SCMSettingParamUtils.isDC() is true or
      // isOpenDirectly() is false. The right option is hidden when CheckFcodes.isFcode rejects the
      // two given codes with the activity's fcode. Texts are still set on hidden options.
      if (SCMSettingParamUtils.isDC() || !SCMSettingParamUtils.isOpenDirectly()) {
        layout_left.setVisibility(View.GONE);
      }
      if (!CheckFcodes.isFcode("902103102", "529", ((RefundActivity) mActivity).getFcode())) {
        layout_right.setVisibility(View.GONE);
      }
      tv_left.setText("直拨退库");
      iv_left.setImageResource(R.drawable.ic_create_sales_return_z);
      layout_middle.setVisibility(View.VISIBLE);
      tv_middle.setText("按批次退货");
      iv_middle.setImageResource(R.drawable.ic_create_sales_return_p);
      tv_right.setText("无订单退货");
      iv_right.setImageResource(R.drawable.ic_create_sales_return);
    }
  }

  /**
   * Callbacks for the three options; each one runs before the dialog dismisses itself.
   */
  public interface SCMCreateOrderDialogListener {
    void onLeftClick();

    void onMiddleClick();

    void onRightClick();
  }
}
