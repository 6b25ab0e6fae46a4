/*
 * Server-side form of a warning, shaped like WarningMessage but holding a
 * WarningMessageDetailsEntity in data. A mapping to the view bean must convert that nested object
 * too, and data may be null.
 */
package cn.zalsafen.alrinor.login.mvp.model.entity;

/**
 * 预警消息
 */
public class WarningMessageEntity {

    private String name;
    private String type;
    private WarningMessageDetailsEntity data;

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

    public WarningMessageDetailsEntity getData() {
        return data;
    }

    public void setData(WarningMessageDetailsEntity data) {
        this.data = data;
    }
}
