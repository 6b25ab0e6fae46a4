/*
 * Lets an activity expose its swipe-back layout and choose whether swipe-to-close and background
 * scaling apply.
 */
package cn.zalsafen.alrinor.core.base.swipeback;

/**
 * @Description: activity 滑动关闭实现接口
 */
public interface ISwipeBackActivity {

    SwipeBackLayout getSwipeBackLayout();

    //是否支持滑动返回
    boolean isSupportSwipeBack();

    //是否支持滑动后的Activity仍保持被滑动时的效果
    boolean isSupportBackgroundScale();

}
