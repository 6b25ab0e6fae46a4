/*
 * Pairs an int event type, such as a CommonEventType code, with an optional payload. The type-only
 * constructor leaves the data null, and there are no setters.
 */
package com.alrinor.bravanix.utils.eventbus;

public class Event<T> {


    private int mEventType;

    private T mData;

    public Event(int mEventType) {
        this.mEventType = mEventType;
    }

    public Event(int mEventType, T mData) {
        this.mEventType = mEventType;
        this.mData = mData;
    }

    public int getEventType() {
        return mEventType;
    }

    public T getData() {
        return mData;
    }
}
