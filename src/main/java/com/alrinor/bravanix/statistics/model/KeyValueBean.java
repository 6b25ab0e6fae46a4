/*
 * Holds a module's count and stay time, serialized to JSON inside the modular array of an upload.
 */
package com.alrinor.bravanix.statistics.model;

import java.io.Serializable;

public class KeyValueBean implements Serializable{


    /**
     * Both values are kept as strings and serialized as given, with no numeric checks.
     */
    private String count;
    private String staytime;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStaytime() {
        return staytime;
    }

    public void setStaytime(String staytime) {
        this.staytime = staytime;
    }
}
