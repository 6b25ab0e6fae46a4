/*
 * Shows a caller-chosen layout as a dialog stretched to the full screen width and pinned to the
 * bottom edge. The setters fill fields that show() and the lifecycle callbacks read later, so they
 * must run before show(). onCreateView inflates the layout and hands the root view to the
 * listener, and onStart resizes and places the window. Only the layout id goes into the saved
 * state; the FragmentManager and the listener live in plain fields.
 */
package cn.zalsafen.alrinor.widget.bottomdialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog that slides up from the bottom with a caller-given layout; the view listener wires the
 * inflated layout. Usage: create(fm).setViewListener(...).setLayoutRes(...).show(). The listener is
 * not kept across recreation, so a dialog the FragmentManager restores dismisses itself.
 */
public class BottomDialog extends DialogFragment {

    /**
     * Tag passed to show(), so a FragmentManager lookup by "bottom_dialog" finds the shown dialog.
     */
    private static final String TAG = "bottom_dialog";
    private static final String KEY_LAYOUT_RES = "bottom_layout_res";

    /**
     * Set only by create(); a dialog built with the plain constructor has no manager for show() to
     * use.
     */
    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    private ViewListener mViewListener;

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance reads its layout id back so onCreateView still inflates a real
        // resource, then dismisses itself because the listener is not saved.
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            dismiss();
        }
        // setStyle only takes effect before the dialog is built, so it is called here; theme 0
        // keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        View view = inflater.inflate(mLayoutRes, container, false);
        // With no listener the layout is still shown, just not wired.
        if (mViewListener != null) {
            mViewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so the size and gravity are
        // applied on every start rather than in onCreate.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Paired with the read in onCreate under the same key.
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
        super.onSaveInstanceState(outState);
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        this.mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        this.mViewListener = listener;
        return this;
    }

    public BottomDialog show() {
        show(mFragmentManager, TAG);
        return this;
    }

    /**
     * Called once for each onCreateView, with the freshly inflated root, so wiring runs again
     * whenever the view is rebuilt.
     */
    public interface ViewListener {
        void bindView(View v);
    }
}
