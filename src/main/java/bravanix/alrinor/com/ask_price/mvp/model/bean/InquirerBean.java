/*
 * Holds one inquirer as the server lists it: a string id and a display name, with no checks or
 * defaults, so unset ones stay null.
 */
package bravanix.alrinor.com.ask_price.mvp.model.bean;

/**
 * 询价员(enquiry/user 的一项): uid 与姓名 rname; 界面把它当作 DepotBean 列表显示.
 */
public class InquirerBean {
    private String uid;
    private String rname;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

}
