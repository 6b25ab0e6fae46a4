/*
 * Hides the soft keyboard when the user presses Done on one EditText. The constructor sets that
 * field's IME action to Done, and the callback clears its focus and closes the keyboard.
 */
package com.alrinor.bravanix.utils.SCM;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import common.utils.KeyBoardUtils;

public class ActionDoneListener implements TextView.OnEditorActionListener{

    private Context context;
    private EditText editText;

    public ActionDoneListener(Context context,EditText editText){
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.context = context;
        this.editText = editText;
    }
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            //隐藏软键盘
            editText.clearFocus();
            KeyBoardUtils.closeKeybord(editText,context);
            // Returns false even after handling Done, so the action is not reported as consumed
            // and the platform's default handling still runs.
            return false;
        }
        return false;
    }
}
