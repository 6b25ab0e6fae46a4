/*
 * Connection states, each carrying an integer code from getValue; the codes don't follow
 * declaration order, e.g. CONNECT_FAILURE is 5 while CONNECT_TIMEOUT is 3.
 */
package com.ixreno.mylibrary.common;

/**
 * 连接状态
 *
 */
public enum ConnectState {

    CONNECT_INIT(-1),
    CONNECT_PROCESS(0),
    CONNECT_SUCCESS(1),
    CONNECT_FAILURE(5),
    CONNECT_TIMEOUT(3),
    CONNECT_DISCONNECT(4);

    int value;

    ConnectState(int value) {
        this.value = value;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public int getValue() {
        return value;
    }
}
