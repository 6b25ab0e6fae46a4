/*
 * Contract an activity implements to hand its layout, EventBus choice, data setup and full-screen
 * choice to shared base code; BaseActivityLifecycleImpl checks for it with instanceof. Only
 * layoutId has a default body, returning 0, so the other three must be implemented.
 */
package cn.zalsafen.alrinor.core.base;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public interface IActivity {
    /**
     * 得到当前界面的布局文件id
     */
    default int layoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /**
     * 是否使用 EventBus
     */
    boolean useEventBus();

    /**
     * 初始化数据
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * 是否使用全屏模式
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    boolean ifFullScreen();

}
