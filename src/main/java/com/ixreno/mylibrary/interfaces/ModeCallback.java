package com.ixreno.mylibrary.interfaces;

import com.ixreno.mylibrary.common.WeightMode;

/**
 * The type Mode callback.
 */
public class ModeCallback {
    /**
     * Modecallback.
     *
     * @param m the m
     */
    public void modecall(WeightMode m){

    }


    /**
     * Ok.
     */
    public void ok(){

    }


    /**
     * Err.
     */
    public void err(){

    }
}
