/*
 * Overrides the inherited scan so it runs only when mBleManager exists and does not report the
 * remembered address as connected. startScan(String) stores that address before scanning.
 */
package com.alrinor.bravanix.module.main;

import com.alrinor.bravanix.module.sortout.presenter.BinddevicesPresenter;
import com.alrinor.bravanix.module.sortout.view.IBinddevicesPresenterView;

public class BlueBindDevicesPresenter extends BinddevicesPresenter {
    private String addr;

    public BlueBindDevicesPresenter(IBinddevicesPresenterView view) {
        super(view);
    }

    public void startScan(String registeredAddr) {
        this.addr = registeredAddr;
        startScan();
    }

    @Override
    public void startScan() {
        // addr stays null until startScan(String) has run, so calling the no-argument overload
        // first checks with null.
        if (mBleManager != null && !mBleManager.isConnected(addr)) {
            super.startScan();
        }
    }

    @Override
    public void stopScan() {
        super.stopScan();
    }
}
