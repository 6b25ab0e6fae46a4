/*
 * Wraps the default bus of org.simple.eventbus behind a single instance; every method forwards
 * straight to EventBus.getDefault(), so all callers share one bus and its sticky-event store. A
 * subscriber must call register before it receives anything and unregister when done, since the
 * bus keeps a reference to each registered object.
 */
package cn.zalsafen.alrinor.core.base;

import org.simple.eventbus.EventBus;

public class EventBusManager {
    /**
     * Holder class: the JVM creates the instance only when getInstance first touches this class,
     * and class initialisation runs once even with concurrent callers, so no locking is needed.
     */
    private static class EventBusManagerHolder {
        static EventBusManager instance = new EventBusManager();
    }

    public static EventBusManager getInstance() {
        return EventBusManagerHolder.instance;
    }

    private EventBusManager() {

    }

    /**
     * 注册
     * @param subscriber
     */
    public void register(Object subscriber){
        EventBus.getDefault().register(subscriber);
    }

    /***
     * 反注册
     * @param subscriber
     */
    public void unregister(Object subscriber){
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 发送粘性事件
     * @param event
     */
    public void postStick(Object event){
        EventBus.getDefault().postSticky(event);
    }
    /**
     * The tagged overloads pass eventTag through to the bus, which matches it against subscriber
     * tags.
     */
    public void postStick(Object event,String eventTag){
        EventBus.getDefault().postSticky(event,eventTag);
    }

    /**
     * 发送事件
     * @param event
     */
    public void post(Object event){
        EventBus.getDefault().post(event);
    }
    public void post(Object event,String eventTag){
        EventBus.getDefault().post(event,eventTag);
    }

    /**
     * 移除某个粘性事件
     * @param stickyEventType
     */
    public void removeStickyEvent(Class<?> stickyEventType){
        EventBus.getDefault().removeStickyEvent(stickyEventType);
    }
    public void removeStickyEvent(Class<?> stickyEventType,String eventTag){
        EventBus.getDefault().removeStickyEvent(stickyEventType,eventTag);
    }

    /**
     * 清除所有粘性事件
     */
    public void   clear(){
        EventBus.getDefault().clear();
    }
}
