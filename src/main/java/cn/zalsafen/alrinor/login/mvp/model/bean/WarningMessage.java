/*
 * One warning line on the work page: WorkFragment writes name, then a full-width colon and the
 * text from data.
 */
package cn.zalsafen.alrinor.login.mvp.model.bean;

/**
 * 预警消息
 */
public class WarningMessage {

    private String name;
    private String type;
    /**
     * When this is null, WorkFragment writes the name alone with no colon.
     */
    private WarningMessageDetails data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public WarningMessageDetails getData() {
        return data;
    }

    public void setData(WarningMessageDetails data) {
        this.data = data;
    }
}
