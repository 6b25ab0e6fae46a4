/*
 * Adds loading and fail states to the empty state it inherits; each state view is created the
 * first time it is needed and kept for later shows. The reload listener and fail message are only
 * stored when set, then read when the fail view is tapped or shown, so they may be set before or
 * after the first failure.
 */
package common.ui.datacontent;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.common.R;

import common.base.INoData;

/**
 * The page-state layout of the screens: real content, or a loading, empty or load-failure view
 * (the last with a reload button) in its place.
 */
public class GlobalFrameLayout extends SimpleEmptyFrameLayout implements IFailLayout, INoData {

    private View loadingView;
    private View failView;
    private String failMessage;
    private OnClickReloadButtonListener onClickReloadButtonListener;

    public GlobalFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showLoadingView() {
        // Kept after the first show, so later shows do not create it again.
        if (loadingView == null) {
            loadingView = addStateView(R.layout.common_layout_loading);
        }
        showStateView(loadingView);
    }

    @Override
    public void showFailView() {
        if (failView == null) {
            failView = addStateView(R.layout.common_layout_fail);
            failView.findViewById(R.id.btn_common_reload).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after the fail view exists
                    // still gets the click; with none the tap does nothing.
                    if (onClickReloadButtonListener != null) {
                        onClickReloadButtonListener.onClick(v);
                    }
                }
            });
        }
        // A null or empty message leaves the text the view already has, either the layout's
        // default or an earlier message.
        if (!TextUtils.isEmpty(failMessage)) {
            ((TextView) failView.findViewById(R.id.tv_common_fail_message)).setText(failMessage);
        }
        showStateView(failView);
    }

    @Override
    public void setOnClickReloadButton(OnClickReloadButtonListener listener) {
        this.onClickReloadButtonListener = listener;
    }

    /**
     * Text of the fail view in place of its default.
     */
    @Override
    public void setFailMessage(String failMessage) {
        this.failMessage = failMessage;
    }
}
