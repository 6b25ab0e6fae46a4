/*
 * Holds one store user: a uid and a display name, both strings that stay null until set.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

/**
 * 门店人员(global.php?do=getUser 的一项).
 */
public class UserEntity {
    private String uid;
    private String name;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
