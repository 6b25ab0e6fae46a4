/*
 * Body of a warning: WorkFragment appends text after the warning's name, while time stays a raw
 * String that is never parsed.
 */
package cn.zalsafen.alrinor.login.mvp.model.bean;

/**
 * 预警消息内容
 */
public class WarningMessageDetails {

    private String text;
    private String time;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
