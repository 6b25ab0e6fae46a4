/*
 * Models one group that holds a lgtid, a text label, an integer likednum and a list of
 * GoodlistBean rows. Each row carries its own identifiers, names, units and price strings plus a
 * liked flag. Nothing here keeps likednum in step with the rows' liked flags: a group with three
 * rows, two of them liked, still reports whatever likednum was set. Rows also repeat lgtid, and no
 * code checks that a row's lgtid matches its parent's.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

import java.util.List;

public class CartAllList {

    private String lgtid;
    private String text;
    /**
     * Primitive int, so it defaults to 0 when never set rather than null.
     */
    private int likednum;
    /**
     * Null until set, so callers that iterate it must handle that case.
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

    public int getLikednum() {
        return likednum;
    }

    public void setLikednum(int likednum) {
        this.likednum = likednum;
    }

    public List<GoodlistBean> getGoodlist() {
        return goodlist;
    }

    public void setGoodlist(List<GoodlistBean> goodlist) {
        this.goodlist = goodlist;
    }

    /**
     * Static nested class, so rows can be created without an outer CartAllList instance.
     */
    public static class GoodlistBean {

        private String applylguname;
        private String lgid;
        private String lgname;
        private String lguname;
        private String galias;
        private String sno;
        private String std;
        private String lgtid;
        /**
         * Prices and amounts are strings, so values like "12.50" are not parsed or rounded here,
         * and callers must convert them before any sums.
         */
        private String uprice;
        private String lastamount;
        private String common;
        private String recentdepotinprice;
        /**
         * The only camel-case field in the row; like the rest, it is plain text with no checks.
         */
        private String pricecircleComment;
        /**
         * Defaults to false, so a row that is never marked stays not liked.
         */
        private boolean liked;

        public String getCommon() {
            return common;
        }

        public void setCommon(String common) {
            this.common = common;
        }

        public String getRecentdepotinprice() {
            return recentdepotinprice;
        }

        public void setRecentdepotinprice(String recentdepotinprice) {
            this.recentdepotinprice = recentdepotinprice;
        }

        public String getUprice() {
            return uprice;
        }

        public void setUprice(String uprice) {
            this.uprice = uprice;
        }

        public String getApplylguname() {
            return applylguname;
        }

        public void setApplylguname(String applylguname) {
            this.applylguname = applylguname;
        }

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

        public String getGalias() {
            return galias;
        }

        public void setGalias(String galias) {
            this.galias = galias;
        }

        public String getSno() {
            return sno;
        }

        public void setSno(String sno) {
            this.sno = sno;
        }

        public String getStd() {
            return std;
        }

        public void setStd(String std) {
            this.std = std;
        }

        public String getLgtid() {
            return lgtid;
        }

        public void setLgtid(String lgtid) {
            this.lgtid = lgtid;
        }

        public String getLastamount() {
            return lastamount;
        }

        public void setLastamount(String lastamount) {
            this.lastamount = lastamount;
        }

        public String getPricecircleComment() {
            return pricecircleComment;
        }

        public void setPricecircleComment(String pricecircleComment) {
            this.pricecircleComment = pricecircleComment;
        }

        /**
         * Uses the boolean "is" getter naming, unlike the get-prefixed string accessors.
         */
        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }
    }
}
