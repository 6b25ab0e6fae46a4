/*
 * Holds one record's identifiers, a liked flag and a `_utype_` string, each behind a plain getter
 * and setter with no logic linking them. Two class-level string values sit alongside for callers
 * to read.
 */
package bravanix.alrinor.com.ask_price.mvp.model.bean;

public class CollectBean {
    /**
     * Static and not final, so an assignment anywhere changes the value that every reader of the
     * class sees.
     */
    static public String S_BILL_TYPE="21", S_U_TYYPE="4";
    private String lgid;
    private boolean liked;
    private String lsid;
    private String lgtid;
    private String _utype_;

    public String get_utype_() {
        return _utype_;
    }

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public void set_utype_(String _utype_) {
        this._utype_ = _utype_;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }
}
