/*
 * Centered dialog for entering a sort value for one goods item, built and shown as soon as it is
 * constructed. The title comes from SOGoodsTitleUtil and cancel only dismisses. Submit hands the
 * trimmed, non-empty text to GoodSortDialogListener.onSubmit after closing the keyboard and the
 * dialog.
 */
package com.alrinor.bravanix.view.SCM;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.DensityUtils;
import common.utils.KeyBoardUtils;
import common.utils.ScreenUtils;
import common.utils.T;

public class SortDialog {

    private Context context;
    private Dialog dialog;
    private EditText et_sort;
    private GoodSortDialogListener listener;
    private GoodItem item;

    public SortDialog(Context context, GoodItem item, GoodSortDialogListener listener) {
        this.context = context;
        this.item = item;
        this.listener = listener;
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_goodsort, null);
        et_sort = view.findViewById(R.id.et_sort);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(SOGoodsTitleUtil.getGoodsTitle(item));

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes whitespace-only input count as empty; in that case a toast
                // appears and the dialog stays open. The text is passed on as a string with no
                // numeric parsing here.
                String s = et_sort.getText().toString().trim();

                if(TextUtil.isEmpty(s)) {
                    T.showShort(context, "顺序值必须大于0");
                } else {
                    KeyBoardUtils.closeKeybord(et_sort, context);
                    dialog.dismiss();
                    if(listener != null) {
                        listener.onSubmit(s);
                    }
                }
            }
        });

        // dialog is assigned after the click handlers are attached; those handlers read it only
        // when clicked, by which time it is set.
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.ActionSheetAnimation);
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            WindowManager.LayoutParams lp = window.getAttributes();
            // The width leaves 90dp of screen width unused, 45dp per side under centered gravity;
            // on a 1080-pixel screen where 90dp is 270 pixels, the dialog is 810 pixels wide.
            lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90);
            window.setAttributes(lp);
        }
        dialog.show();
    }

    public interface GoodSortDialogListener{
        void onSubmit(String sort);
    }

}
