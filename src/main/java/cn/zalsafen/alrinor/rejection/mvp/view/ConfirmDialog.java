/*
 * Popup with a checkbox and two buttons: cancel only dismisses, while confirm dismisses first and
 * then reports the checkbox state to the listener given at construction.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.zalsafen.alrinor.rejection.R;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 审核确认弹窗: 用户确认是否退交关键原材料, 确定后把 "1"(退交) 或 "0" 交给监听.
 */
public class ConfirmDialog extends BasePopupView {

    public interface OnConfirmListener {
        void onConfirm(String brejectMaterial);
    }

    private final OnConfirmListener listener;

    public ConfirmDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_rejection_audit_confirm_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Looked up once here, but its checked state is read only when confirm is tapped.
        CheckBox material = getPopupContentView().findViewById(R.id.cbRejectMaterial);
        getPopupContentView().findViewById(R.id.btnAuditCancel).setOnClickListener(v -> dismiss());
        getPopupContentView().findViewById(R.id.btnAuditConfirm).setOnClickListener(v -> {
            dismiss();
            // A null listener is allowed; confirm then just closes the popup.
            if (listener != null) {
                listener.onConfirm(material.isChecked() ? "1" : "0");
            }
        });
    }
}
