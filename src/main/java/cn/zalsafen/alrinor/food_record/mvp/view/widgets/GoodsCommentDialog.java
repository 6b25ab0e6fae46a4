/*
 * Centered dialog fragment that lets the user edit a goods comment and hands the text back.
 * newInstance stores the starting comment in the arguments. onCreateDialog builds a no-title,
 * cancelable dialog from the inflated layout, binds etComment and pre-fills it, and onResume then
 * sizes the window relative to the screen width. Cancel only dismisses, while confirm passes the
 * current text to the listener set through setOnSureClickListener and then dismisses.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.utils.DeviceUtils;
import cn.zalsafen.alrinor.food_record.R;

/**
 * 商品备注对话框
 */

public class GoodsCommentDialog extends DialogFragment {

    //备注
    private static final String KEY_COMMENT = "comment";

    /**
     * Arguments survive fragment re-creation, unlike constructor parameters. A null comment is
     * allowed and simply leaves the field empty.
     */
    public static GoodsCommentDialog newInstance(String comment) {
        GoodsCommentDialog dialog = new GoodsCommentDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COMMENT, comment);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden in the host activity's window when the dialog is created.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics displayMetrics = DeviceUtils.getDisplayMetrics(getContext());
        // Both sides are derived from the screen width: on a 1080-pixel-wide display the window is
        // 356 by 237 pixels.
        getDialog().getWindow().setLayout((int)(displayMetrics.widthPixels * 0.33), (int)(displayMetrics.widthPixels * 0.22));
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            dialog = new Dialog(activity, R.style.NoTitleDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // initView binds etComment, so the pre-fill below depends on this having run.
            dialog.setContentView(initView());
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            String comment = bundle.getString(KEY_COMMENT);
            // Skips the fill when no dialog was built or the stored comment is empty.
            if (null != etComment &&
                    null != comment && !TextUtils.isEmpty(comment)) {
                etComment.setText(comment);
                //将光标移到最后
                etComment.setSelection(comment.length());
            }
        }
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_goods_comment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @BindView(R.id.etComment)
    AppCompatEditText etComment;

    private void sureClicked() {
        // Without a listener the text is dropped, but the dialog still closes.
        if (null != mListener) {
            String comment = "";
            // Falls back to an empty string, so the listener never receives null.
            if (null != etComment && null != etComment.getText()) {
                comment = etComment.getText().toString();
            }
            mListener.onSureClick(comment);
        }
        dismiss();
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                sureClicked();
                break;
        }
    }

    private OnSureClickListener mListener;

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public GoodsCommentDialog setOnSureClickListener(OnSureClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnSureClickListener {
        void onSureClick(String content);
    }
}
