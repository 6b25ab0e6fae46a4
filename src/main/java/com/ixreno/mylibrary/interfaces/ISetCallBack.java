package com.ixreno.mylibrary.interfaces;

/**
 * The interface Set call back.
 */
public interface ISetCallBack {
    /**
     * Faild.
     */
    void faild();

    /**
     * Success.
     */
    void success();
}
