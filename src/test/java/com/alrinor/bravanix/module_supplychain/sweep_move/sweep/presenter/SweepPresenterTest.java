/*
 * Builds SweepPresenter with a real SweepDataSource and a view made by java.lang.reflect.Proxy
 * that only records the texts passed to showToast. It then calls checkInputValid with the tray
 * code as the third argument and the loaded CodeData as the last.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.SweepDataSource;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CodeData;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.view.ISweepView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entering the tray flow needs a tray code of the loaded lists; anything else is refused with a
 * message and never reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SweepPresenterTest {

    /**
     * Toast texts in the order they were shown, so later checks index into them by position.
     */
    private final List<String> toasts = new ArrayList<>();

    /**
     * The handler returns null for every view method; a proxied method with a primitive return
     * type would therefore throw a NullPointerException if it were called.
     */
    private SweepPresenter presenter() {
        ISweepView view = (ISweepView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ISweepView.class},
                (proxy, method, args) -> {
                    if ("showToast".equals(method.getName())) {
                        toasts.add((String) args[0]);
                    }
                    return null;
                });
        return new SweepPresenter(new SweepDataSource(), view);
    }

    @Test
    public void trayFlowChecksTheScannedTray() {
        SweepPresenter presenter = presenter();
        CodeData codes = new CodeData();
        CodeData.TraydataBean tray = new CodeData.TraydataBean();
        tray.setId("21");
        tray.setCode("TP01");
        codes.setTraydata(Collections.singletonList(tray));

        // The lowercase "tp01" matches the loaded "TP01": the check passes and no toast is shown.
        assertTrue(presenter.checkInputValid("", 1, "tp01", "", "", codes));
        assertTrue(toasts.isEmpty());

        // A code absent from the tray list is refused, and this becomes the first toast.
        assertFalse(presenter.checkInputValid("", 1, "TP09", "", "", codes));
        assertEquals("请扫描正确托盘码!", toasts.get(0));

        // With no CodeData at all the check fails with a different message, recorded at index 1
        // because the toasts accumulate across the calls.
        assertFalse(presenter.checkInputValid("", 1, "TP01", "", "", null));
        assertEquals("数据错误，请退出重试！", toasts.get(1));
    }
}
