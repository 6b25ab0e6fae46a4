/*
 * Describes one rounding choice: a display name, a status text, a key naming the rule, and checked
 * and lock flags. The class is Serializable, so it can be passed whole between components.
 */
package com.alrinor.bravanix.module.sortout.bean;

import java.io.Serializable;

/**
 * The ROUND_KEY constants hold the same strings as the JSON names in SettingsRoundApiBean and the
 * "up" value in SettingsDefaultRoundApiBean's sample. A key read from either bean can therefore be
 * compared with them using equals.
 */
public class SettingsRoundBean implements Serializable {

    /**
     * name : 四舍五入
     * status : round(3.33) = 3	round(3.88) = 4
     */
    public static final String ROUND_KEY_UP="up";
    public static final String ROUND_KEY_DOWN="down";
    public static final String ROUND_KEY_REOUND="round";
    public static final String ROUND_KEY_UP_TEN ="upTen";
    public static final String ROUND_KEY_DOWN_TEN="downTen";
    public static final String ROUND_KEY_REOUND_TEN ="roundTen";

    private String name;
    private String status;
    private boolean isChecked;
    private String roundKey;
    private boolean isLock;

    /**
     * Both flags start false; only the setters change them.
     */
    public SettingsRoundBean(String name, String status,String roundKey) {
        this.name = name;
        this.status = status;
        this.roundKey=roundKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getRoundKey() {
        return roundKey;
    }

    public void setRoundKey(String roundKey) {
        this.roundKey = roundKey;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }
}
