package com.alrinor.bravanix.module.landscape;

import com.alrinor.bravanix.module.sortout.view.BindDevicesActivity;

/**
 * 横屏的绑定蓝牙设备界面（手机横屏使用，平板直接用 BindDevicesActivity）；横屏由清单里的 screenOrientation 指定
 */
public class LandscapeBindDevicesActivity extends BindDevicesActivity {
}
