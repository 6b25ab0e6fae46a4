/*
 * Wraps the default EventBus: register and unregister check state first, so each does nothing when
 * there is nothing to do, and sendEvent posts on that same default bus.
 */
package cn.zalsafen.alrinor.widget.eventbus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 事件总线的统一入口: 页面注册/注销自己, 并以 Event 发送带类型码的事件.
 */
public class EventBusUtil {

    /**
     * 重复注册会被 EventBus 拒绝, 所以先检查. 没有 @Subscribe 方法的页面也会注册自己,
     * EventBus 对它抛异常, 所以这种页面不注册 (它本来也收不到事件).
     */
    public static void register(Object subscriber) {
        if (hasSubscribeMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    private static boolean hasSubscribeMethod(Class<?> type) {
        // Walks the class and all its superclasses, so a @Subscribe method inherited from a base
        // page counts; only public ones are accepted.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers()) && method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void unregister(Object subscriber) {
        // The check also covers pages that register passed over.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
