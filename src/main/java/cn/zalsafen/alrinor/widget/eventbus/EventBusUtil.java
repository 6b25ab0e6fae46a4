package cn.zalsafen.alrinor.widget.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线的统一入口: 页面注册/注销自己, 并以 Event 发送带类型码的事件.
 */
public class EventBusUtil {

    /**
     * 重复注册会被 EventBus 拒绝, 所以先检查.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
