/*
 * Shows short, centered toasts that use a custom ToastView, through one shared instance that
 * reuses that view for every message.
 */
package cn.zalsafen.alrinor.widget.toast;

import android.view.Gravity;
import android.widget.Toast;

import cn.zalsafen.alrinor.core.base.BaseApplication;

public class IOSToastUtil {
    private ToastView toastView;
    private static IOSToastUtil sIOSToastUtil;
    private IOSToastUtil() {
    }

    /**
     * Creates the instance lazily; the second null check, made under the class lock, stops two
     * first callers from each building an instance.
     */
    public static IOSToastUtil getInstance() {
        if (null == sIOSToastUtil) {
            synchronized (IOSToastUtil.class) {
                if (null == sIOSToastUtil) {
                    sIOSToastUtil = new IOSToastUtil();
                }
            }
        }
        return sIOSToastUtil;
    }

    public void show(String msg) {

        Toast toast = Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        // The view is built once from the application context and then reused, so each later call
        // only changes its text.
        if (toastView == null) {
            toastView = new ToastView(BaseApplication.getAppContext());
        }
        toastView.setText(msg);
        toast.setView(toastView);
        toast.show();
    }
}
