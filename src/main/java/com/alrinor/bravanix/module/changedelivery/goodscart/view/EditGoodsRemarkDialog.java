/*
 * Builds and shows a remark dialog as soon as it is constructed: the text field starts with the
 * goods item's current remark, submit writes the edited text back onto the same GoodsBean object,
 * and cancel leaves it unchanged. Both buttons hide the keyboard and dismiss, and the caller's
 * dismiss listener runs however the dialog closes, so the listener alone cannot tell whether the
 * remark changed.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;

import common.utils.DensityUtils;
import common.utils.KeyBoardUtils;
import common.utils.ScreenUtils;

/**
 * 变更送货单货品备注的编辑弹框：提交时写回货品的备注
 */
public class EditGoodsRemarkDialog {

    private EditText et_remark;
    private Context context;
    private Dialog  dialog;
    private GoodsBean goods;
    private DialogInterface.OnDismissListener onDismissListener;

    public EditGoodsRemarkDialog(Context context, GoodsBean goods,
                                 DialogInterface.OnDismissListener onDismissListener){
        this.context = context;
        this.goods = goods;
        this.onDismissListener = onDismissListener;
        // The constructor shows the dialog at once; there is no separate show call.
        initDialog();
    }

    private void initDialog() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_goodsremark, null);
        et_remark = (EditText) contentView.findViewById(R.id.et_remark);
        TextView tv_submit =  (TextView)contentView.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes into the caller's GoodsBean directly, so the change is visible to anyone
                // holding that object, with no copy or undo.
                goods.setIcomment(et_remark.getText().toString());
                KeyBoardUtils.closeKeybord(et_remark, context);
                // dialog is assigned further down in initDialog, but clicks can only happen after
                // show, by which point it is set.
                dialog.dismiss();
            }
        });
        et_remark.setText(goods.getIcomment());
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtils.closeKeybord(et_remark, context);
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.ActionSheetAnimation);
            dialogWindow.setGravity(Gravity.CENTER);
            // ADJUST_RESIZE lets the window shrink when the keyboard opens so the input stays
            // visible.
            dialogWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Width is the screen width minus a 90 dp margin; for example, if that margin converts
            // to 270 px on a 1080 px wide screen, the dialog is 810 px wide.
            params.width = ScreenUtils.getScreenWidth(context)-DensityUtils.dp2px(context,90);
            dialogWindow.setAttributes(params);
        }
        // Set before show so the listener also fires when the dialog is closed with the back key.
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }
}
