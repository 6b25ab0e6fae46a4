/*
 * Holds one message-center entry as nine fields with getters and setters and no logic. A new
 * object has null strings, num at 0 and unfold false.
 */
package cn.zalsafen.alrinor.login.mvp.model.bean;

/**
 * 信息中心消息
 */
public class MessageCenterBean {

    private String bread;
    private String content;
    /**
     * ctime is kept as text, so any date ordering of messages is done on strings or by the caller.
     */
    private String ctime;
    /**
     * num is a primitive int, so an absent value reads as 0 rather than null.
     */
    private int num;
    private String rname;
    private String smid;
    private String tablename;
    private String type;
    /**
     * unfold is a boolean with an is-prefixed getter, isUnfold, and defaults to false.
     */
    private boolean unfold;

    public String getBread() {
        return bread;
    }

    public void setBread(String bread) {
        this.bread = bread;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getSmid() {
        return smid;
    }

    public void setSmid(String smid) {
        this.smid = smid;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }
}
