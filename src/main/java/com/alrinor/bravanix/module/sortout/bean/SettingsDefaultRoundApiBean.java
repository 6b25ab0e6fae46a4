/*
 * Reads the JSON key "default", which is a Java keyword, into roundKey. The sample value "up"
 * equals SettingsRoundBean.ROUND_KEY_UP.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.google.gson.annotations.SerializedName;

public class SettingsDefaultRoundApiBean {
    /**
     * default : up
     */

    @SerializedName("default")
    private String roundKey;

    public String getRoundKey() {
        return roundKey;
    }

    public void setRoundKey(String roundKey) {
        this.roundKey = roundKey;
    }
}
