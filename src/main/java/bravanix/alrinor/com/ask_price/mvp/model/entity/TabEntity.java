/*
 * Holds one goods-type tab with an id, a label and a sort key.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

/**
 * 货品类别标签; TabMapper 把 text 作为标签名.
 */
public class TabEntity {
    private String lgtid;
    private String text;
    /**
     * Text, so sorting on it compares strings, for example "10" before "9", unless it is parsed
     * first.
     */
    private String seq;

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

}
