/*
 * Serializable holder for the array of names of the parts the server accepted.
 */
package com.alrinor.bravanix.statistics.model;

import java.io.Serializable;

/**
 * 统计上传的结果：服务端已收下的部分，如 download、dau、modular、StatsError
 */
public class StatsSuccess implements Serializable {
    /**
     * The array is returned as stored and not copied, and it is null until set.
     */
    private String[] success;

    public String[] getSuccess() {
        return success;
    }

    public void setSuccess(String[] success) {
        this.success = success;
    }
}
