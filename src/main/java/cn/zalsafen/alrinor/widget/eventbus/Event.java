/*
 * Pairs an integer event code, such as a CommonEventType constant, with an optional payload of any
 * type. It has no setters, and the one-argument constructor leaves the payload null.
 */
package cn.zalsafen.alrinor.widget.eventbus;

public class Event<T> {

    private int mEventType;

    private T mData;

    public Event(int eventType) {
        mEventType = eventType;
    }

    public Event(int eventType, T data) {
        mEventType = eventType;
        mData = data;
    }

    public int getEventType() {
        return mEventType;
    }

    public T getData() {
        return mData;
    }
}
