/*
 * Manages the overlay Dialog shown while RecordButton records. showRecordingDialog inflates a new
 * view and Dialog on each call. recording and wantToCancel swap the icon only while that dialog is
 * showing, and dimissDialog closes it and drops the reference. updateDisplay maps a volume level
 * from 0 to 5 to one of six icons and does not check the dialog, so showRecordingDialog must have
 * run first to set iv_dialog.
 */
package com.alrinor.bravanix.view.record;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;

/**
 * @description 录音过程中的显示蒙版
 */
public class RecordDialogManager {
    /**
     * 录音状态图标
     */
    private ImageView iv_dialog;
    /**
     * 录音蒙版dialog
     */
    private Dialog micDialog;

    private Context mContext;


    public RecordDialogManager(Context context) {
        this.mContext = context;
    }

    /**
     * 展示录音蒙版
     */
    public void showRecordingDialog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_mic, null);
        // The icon view is kept for later swaps by the state and volume methods.
        iv_dialog = (ImageView) view.findViewById(R.id.iv_record);
        micDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        // The content is added with default WindowManager.LayoutParams under the AlertDialogStyle
        // theme.
        micDialog.addContentView(view, new WindowManager.LayoutParams());
        micDialog.show();
    }

    /**
     * 录音中提示
     */
    public void recording() {
        if (micDialog != null && micDialog.isShowing()) {
            iv_dialog.setImageResource(R.drawable.quxiaofasong);
        }
    }

    /**
     * 放开取消
     */
    public void wantToCancel() {
        if (micDialog != null && micDialog.isShowing()) {
            iv_dialog.setImageResource(R.drawable.songkai);
        }
    }

    /**
     * 关闭录音蒙版
     */
    public void dimissDialog() {
        if (micDialog != null && micDialog.isShowing()) {
            micDialog.dismiss();
            // Dropping the dialog makes later recording and wantToCancel calls do nothing until
            // showRecordingDialog runs again.
            micDialog = null;
        }
    }

    /**
     * 分贝显示音量大小
     */
    public void updateDisplay(int level) {
        // Levels outside 0–5 fall to default and leave the current icon unchanged.
        switch (level) {
            case 0:
                iv_dialog.setImageResource(R.drawable.luyin1);
                break;
            case 1:
                iv_dialog.setImageResource(R.drawable.luyin2);
                break;
            case 2:
                iv_dialog.setImageResource(R.drawable.luyin3);
                break;
            case 3:
                iv_dialog.setImageResource(R.drawable.luyin4);
                break;
            case 4:
                iv_dialog.setImageResource(R.drawable.luyin5);
                break;
            case 5:
                iv_dialog.setImageResource(R.drawable.luyin6);
                break;
            default:
                break;
        }
    }


    private TextView tv_dialog;

}
