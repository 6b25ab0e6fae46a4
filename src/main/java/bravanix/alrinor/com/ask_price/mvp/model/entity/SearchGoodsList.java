/*
 * Holds one goods search result as mutable text fields plus four like-related fields, each with a
 * plain getter and setter and no validation or derived values. It shares field names such as lgid,
 * uprice and galias with OrderDetailListBean, but nothing here copies values between the two.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

public class SearchGoodsList {

    /**
     * Prices and amounts here are Strings, so they must be parsed before any arithmetic, and a
     * null or non-numeric value makes such a parse throw.
     */
    private String recentdepotinprice;
    private String uprice;
    private String pricecircleComment;
    private String lgname;
    private String galias;
    private String lgid;
    private String lastamount;
    private String sno;
    private String std;
    private String unitlguname;

    /**
     * The like fields use snake_case names while the others do not, so any mapping by field name
     * must match these spellings exactly; liked reads false until set.
     */
    private boolean liked;
    private String like_seq;
    private String like_comment;
    /**
     * This is an int, unlike the text fields, so it reads 0 until set and cannot hold values past
     * Integer.MAX_VALUE (2147483647).
     */
    private int like_timestamp;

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

    public String getUnitlguname() {
        return unitlguname;
    }

    public void setUnitlguname(String unitlguname) {
        this.unitlguname = unitlguname;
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

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getPricecircleComment() {
        return pricecircleComment;
    }

    public void setPricecircleComment(String pricecircleComment) {
        this.pricecircleComment = pricecircleComment;
    }

    public String getRecentdepotinprice() {
        return recentdepotinprice;
    }

    public void setRecentdepotinprice(String recentdepotinprice) {
        this.recentdepotinprice = recentdepotinprice;
    }

    public String getLastamount() {
        return lastamount;
    }

    public void setLastamount(String lastamount) {
        this.lastamount = lastamount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getLike_comment() {
        return like_comment;
    }

    public void setLike_comment(String like_comment) {
        this.like_comment = like_comment;
    }

    /**
     * like_seq is text, so sorting by it with String comparison puts "10" before "9".
     */
    public String getLike_seq() {
        return like_seq;
    }

    public void setLike_seq(String like_seq) {
        this.like_seq = like_seq;
    }

    public int getLike_timestamp() {
        return like_timestamp;
    }

    public void setLike_timestamp(int like_timestamp) {
        this.like_timestamp = like_timestamp;
    }
}
