/*
 * Holds one category tab as Gson reads it from the server: an id and a display text, each null
 * when its key is absent.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data.bean;

/**
 * 选品页的一个分类标签, 字段名同服务端 JSON.
 */
public class SelectGoodsTabNetBean {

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
