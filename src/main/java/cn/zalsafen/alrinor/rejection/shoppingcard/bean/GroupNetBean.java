/*
 * Holds one capacity-group record as read from the server; renaming a field changes which JSON key
 * fills it.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.bean;

/**
 * 服务端的产能小组记录(code, lpgid, name), Gson 按字段名读.
 */
public class GroupNetBean {
    private String code;
    private String lpgid;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
}
