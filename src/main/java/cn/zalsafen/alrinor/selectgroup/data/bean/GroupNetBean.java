/*
 * Holds one goods entry from the group response as plain string fields with getters and setters.
 * SelectGroupDataConverter reads lpgid, name, lpwid and galias into a GoodsBean; code and text are
 * not read there. Any field may be null, and the converter turns such values into empty strings.
 */
package cn.zalsafen.alrinor.selectgroup.data.bean;

public class GroupNetBean {

    private String code;
    private String text;
    private String lpwid;
    private String lpgid;
    private String name;
    private String galias;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLpwid() {
        return lpwid;
    }

    public void setLpwid(String lpwid) {
        this.lpwid = lpwid;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }
}
