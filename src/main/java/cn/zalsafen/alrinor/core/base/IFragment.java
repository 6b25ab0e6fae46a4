/*
 * Contract for fragments that parallels IActivity, except that layoutId returns an already
 * inflated View built from the given inflater and container rather than an int id, initData
 * receives that View, and option handles an android.os.Message.
 */
package cn.zalsafen.alrinor.core.base;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IFragment {

    /**
     * 得到当前界面的布局
     */
    View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 是否使用 EventBus
     */
    boolean useEventBus();

    /**
     * 初始化数据
     */
    void initData(@NonNull View view, @Nullable Bundle savedInstanceState);

    /**
     * 处理 Message
     */
    void option(@NonNull Message msg);
}
