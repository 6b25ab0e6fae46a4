/*
 * Describes one selectable rounding option: a name, a status string and a roundKey given at
 * construction, plus checked and locked flags that start false.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

import java.io.Serializable;

public class RoundSettingBean implements Serializable {

    /**
     * These strings match RoundSettingApiBean's JSON keys one for one; the constructor does not
     * require roundKey to be one of them.
     */
    public static final String ROUND_KEY_UP = "up";
    public static final String ROUND_KEY_UP_TEN = "upTen";
    public static final String ROUND_KEY_DOWN = "down";
    public static final String ROUND_KEY_DOWN_TEN = "downTen";
    public static final String ROUND_KEY_REOUND = "round";
    public static final String ROUND_KEY_REOUND_TEN = "roundTen";

    private String name;
    private String status;
    /**
     * isChecked and isLock change only through their setters in this class, and nothing here stops
     * an option from being both checked and locked.
     */
    private boolean isChecked;
    private String roundKey;
    private boolean isLock;

    public RoundSettingBean(String name, String status, String roundKey) {
        this.name = name;
        this.status = status;
        this.roundKey = roundKey;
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
