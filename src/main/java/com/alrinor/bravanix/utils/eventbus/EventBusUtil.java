/*
 * Thin wrappers over the default EventBus that skip register when the subscriber is already
 * registered and skip unregister when it is not, so repeated calls do nothing.
 */
package com.alrinor.bravanix.utils.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线：订阅者类上标注 BindEventBus 时由基类注册和注销
 */
public class EventBusUtil {

    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        // EventBus's own register throws when the subscriber is already registered, hence this
        // check.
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
