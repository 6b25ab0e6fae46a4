/*
 * Event payload built in one of three ways: an operation with a position, a tag alone, or nothing
 * at all.
 */
package com.alrinor.bravanix.event;

public class PhotoRefreshEvent {
    /**
     * Set only by the two-argument constructor; otherwise zero.
     */
    public int delete_position;
    /**
     * Stays normal unless the two-argument constructor sets it.
     */
    public OperationType operationType = OperationType.normal;
    public String tag;

    public enum OperationType {
        normal, delete
    }

    public PhotoRefreshEvent(OperationType operationType, int position) {
        this.operationType = operationType;
        this.delete_position = position;
    }

    public PhotoRefreshEvent(String tag) {
        this.tag = tag;
    }

    public PhotoRefreshEvent() {
    }
}
