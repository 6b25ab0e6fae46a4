/*
 * Holds a goods category as Gson reads it from the server: lgtid and text for the category, and
 * goodlist for its goods, each with lgid, lgname, lguname, std and a liked flag.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data.bean;

import java.util.List;

/**
 * 一个货品分类及其货品, 字段名同服务端 JSON.
 */
public class SelectGoodsListNetBean {

    private String lgtid;
    private String text;
    /**
     * Null when the JSON has no goodlist key, so callers check it before iterating.
     */
    private List<GoodlistBean> goodlist;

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

    public List<GoodlistBean> getGoodlist() {
        return goodlist;
    }

    public void setGoodlist(List<GoodlistBean> goodlist) {
        this.goodlist = goodlist;
    }

    /**
     * Static, so Gson can create it without an outer instance; each instance is one entry of
     * goodlist.
     */
    public static class GoodlistBean {
        private String lgid;
        private String lgname;
        private String lguname;
        private String std;
        /**
         * Stays false when the key is absent, since Gson leaves the field at its default.
         */
        private boolean liked;

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public String getLgname() {
            return lgname;
        }

        public void setLgname(String lgname) {
            this.lgname = lgname;
        }

        public String getLguname() {
            return lguname;
        }

        public void setLguname(String lguname) {
            this.lguname = lguname;
        }

        public String getStd() {
            return std;
        }

        public void setStd(String std) {
            this.std = std;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }
    }
}
