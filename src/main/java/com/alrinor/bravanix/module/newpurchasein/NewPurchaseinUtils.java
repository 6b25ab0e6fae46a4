/*
 * Helpers for the purchase-in screens. Two permission checks decide whether the goods quantity
 * field may be edited or focused. They combine CheckFcodes function-code checks with the steelyard
 * setting read through SCMSettingParamUtils. disableCopyAndPaste locks an EditText against
 * keyboard input, long-press menus and text selection, and calls setInsertionDisabled on every
 * touch-down to switch the editor's handles off through reflection. singleSelectView2Spinner
 * restyles a SingleSelectView's name label, value field and root so the row looks like a spinner.
 */
package com.alrinor.bravanix.module.newpurchasein;

import android.content.Context;
import android.text.InputType;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.view.SingleSelectView;

import common.utils.DensityUtils;

import java.lang.reflect.Field;

public class NewPurchaseinUtils {

    /**更多控制权限*/
    public static boolean canEditGoodsNum(String steelyardFlag, StringBuilder stringBuilder) {
        //调入重量编辑
        if (!CheckFcodes.isFcode("902102101", "102", stringBuilder)) {
            // Without the first function-code check nothing else is looked at, so the field is
            // never editable, even for scale goods.
            return false;
        }
        //如果是电子秤
        if (SCMSettingParamUtils.isSteelyardApp() && "1".equals(steelyardFlag)) {
            //是否可编辑电子秤
            return CheckFcodes.isFcode("902102101", "521", stringBuilder);
        }
        // Reached when the scale app is off or steelyardFlag is anything but "1" (null included),
        // so only the first check decides.
        return true;
    }

    /**
     * Same decision as canEditGoodsNum, but through the CheckFcodes overload that takes no
     * StringBuilder; keep the two methods in step when the rules change.
     */
    public static boolean canHasFocusGoodsNum(String steelyardFlag) {
        //调入重量编辑
        if (!CheckFcodes.isFcode("902102101", "102")) {
            return false;
        }
        //如果是电子秤
        if (SCMSettingParamUtils.isSteelyardApp() && "1".equals(steelyardFlag)) {
            //是否可编辑电子秤
            return CheckFcodes.isFcode("902102101", "521");
        }
        return true;
    }
    /**屏蔽复制粘贴功能*/
    public static void disableCopyAndPaste(final EditText editText) {
        // A null view is ignored and nothing is installed.
        if (editText == null) {
            return;
        }
        // TYPE_NULL stops the soft keyboard from opening, so the value can only be set through
        // code.
        editText.setInputType(InputType.TYPE_NULL);
        try {
            // Returning true consumes the long press, so the default long-press handling, such as
            // starting text selection, does not run.
            editText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // Long clicks are blocked both by the consuming listener and by the view flag.
            editText.setLongClickable(false);
            // On each ACTION_DOWN the editor's insertion and selection controllers are switched
            // off before the touch is handled; returning false still lets the EditText process the
            // touch itself, for example to take focus.
            editText.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled(editText);
                    }
                    return false;
                }
            });
            // Returning false from onCreateActionMode cancels the selection action mode, so no
            // cut, copy or paste menu appears even if a selection starts.
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        } catch (Exception e) {
            // A failure while installing the listeners is only logged; listeners already set
            // before the failure stay in place.
            e.printStackTrace();
        }
    }

    /**
     * Reads the private mEditor object of the TextView through reflection and sets its
     * mInsertionControllerEnabled and mSelectionControllerEnabled flags to false, which hides the
     * cursor and selection handles; if any field lookup or access throws, the stack trace is
     * printed and the view keeps working unchanged.
     */
    private static void setInsertionDisabled(EditText editText) {
        try {
            // The lookup goes through TextView.class because getDeclaredField only finds fields
            // declared on that exact class, and mEditor is declared on TextView, not on EditText.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**将字段改成Spinner的样式*/
    public static void singleSelectView2Spinner(Context context, SingleSelectView view) {
        // Hides the arrow, gives the name label a fixed 80dp width and lets the value fill the
        // rest of the row, both vertically centred with zero margins and 8dp side padding.
        view.hideArrow();
        LinearLayout.LayoutParams layoutParams_name = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams layoutParams_value = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // The root's existing layout params are reused and only their height is changed, so width
        // and parent-specific fields stay as they were.
        ViewGroup.LayoutParams layoutParams2 = view.getLLRoot().getLayoutParams();

        layoutParams_name.setMargins(0, 0, 0, 0);
        layoutParams_value.setMargins(0, 0, 0, 0);
        layoutParams_name.gravity = Gravity.CENTER_VERTICAL;
        layoutParams_value.gravity = Gravity.CENTER_VERTICAL;
        // FrameLayout.LayoutParams.MATCH_PARENT is the same value as the ViewGroup constant, so it
        // works whatever the root's parent type is.
        layoutParams2.height = FrameLayout.LayoutParams.MATCH_PARENT;

        view.getTvName().setPadding(DensityUtils.dp2px(context, 8f), 0, DensityUtils.dp2px(context, 8f), 0);
        view.getTvName().setWidth(DensityUtils.dp2px(context, 80f));
        view.getTvName().setLayoutParams(layoutParams_name);
        view.getTvName().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // The value view gets the edit-box background so it reads as an input field rather than
        // plain text.
        view.getTvValue().setBackground(context.getResources().getDrawable(R.drawable.shape_scm_editbg));
        view.getTvValue().setPadding(DensityUtils.dp2px(context, 8f), 0, DensityUtils.dp2px(context, 8f), 0);
        view.getTvValue().setLayoutParams(layoutParams_value);
        view.getTvValue().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        view.getLLRoot().setPadding(0, 0, 0, 0);
        // Setting the params back on the root makes the height change take effect in the next
        // layout pass.
        view.getLLRoot().setLayoutParams(layoutParams2);
    }
}
