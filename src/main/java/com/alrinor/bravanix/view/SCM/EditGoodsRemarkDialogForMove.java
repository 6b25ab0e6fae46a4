/*
 * Shows a centred dialog for editing one goods item's remark as soon as it is constructed. The
 * field starts with the item's current comment, and submit writes the edited text back into the
 * same Goods object. Both submit and cancel hide the keyboard before dismissing, and cancel leaves
 * the goods unchanged. The caller's dismiss listener runs after either button or any other
 * dismissal, which is where it can read the updated goods.
 */
package com.alrinor.bravanix.view.SCM;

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
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;

import common.utils.DensityUtils;
import common.utils.KeyBoardUtils;
import common.utils.ScreenUtils;

/**
 * 编辑调拨商品备注弹框
 */
public class EditGoodsRemarkDialogForMove {

    private EditText et_remark;
    private Context context;
    private Dialog  dialog;
    private Goods goods;
    private DialogInterface.OnDismissListener onDismissListener;

    public EditGoodsRemarkDialogForMove(Context context, Goods goods,
                                 DialogInterface.OnDismissListener onDismissListener){
        this.context = context;
        this.goods = goods;
        this.onDismissListener = onDismissListener;
        initDialog();
    }

    private void initDialog() {
        // The layout must contain et_remark, tv_submit and tv_cancel, because the lookups below
        // use those ids directly.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_goodsremark, null);
        et_remark = (EditText) contentView.findViewById(R.id.et_remark);
        TextView tv_submit =  (TextView)contentView.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remark is written to the Goods instance the caller passed in.
                goods.setIcomment(et_remark.getText().toString());
                KeyBoardUtils.closeKeybord(et_remark, context);
                // dialog is assigned further down in initDialog, but clicks can only arrive after
                // show, by which time it is set.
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
            // ADJUST_RESIZE lets the window shrink when the keyboard appears, so the input and
            // buttons stay visible.
            dialogWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // The width is the screen width minus 90dp, leaving 45dp on each side; on a 1080px
            // screen at density 3 this is 1080 - 270 = 810px.
            params.width = ScreenUtils.getScreenWidth(context)-DensityUtils.dp2px(context,90);
            dialogWindow.setAttributes(params);
        }
        // The listener is set before show so that any dismissal after display reaches the caller.
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }
}
