/*
 * Holds one tab of the goods picker: a string id and its label, both unchecked, so a null id
 * passes through unchanged.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

/**
 * 询价选货的顶级货品类别标签(getEqTopGoodType 的一项): id 即 lgtid, text 为名称.
 */
public class SelectGoodsTab {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
