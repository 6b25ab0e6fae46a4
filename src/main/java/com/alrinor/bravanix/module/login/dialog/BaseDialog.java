/*
 * Subclasses supply the layout, the gravity and initView. onCreateView inflates the layout into
 * view, onViewCreated then calls initView, and onStart places the window with the chosen gravity.
 */
package com.alrinor.bravanix.module.login.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 登录模块弹框基类：子类给出布局和位置，在initView中取控件
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * 弹框的根布局，onCreateView后可用
     */
    protected View view;

    protected abstract int getLayoutId();

    /**
     * 弹框在窗口中的位置，如Gravity.CENTER
     */
    protected abstract int getGravity();

    /**
     * 布局加载后调用，此时view可用
     */
    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title bar must be removed before the dialog's content is set, and that happens
            // after onCreateView returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Gravity is applied here because the dialog's window exists by onStart; a fragment
            // shown without a dialog skips this step.
            getDialog().getWindow().setGravity(getGravity());
        }
    }

    public void show(FragmentManager manager) {
        // The subclass's simple name becomes the fragment tag.
        show(manager, getClass().getSimpleName());
    }
}
