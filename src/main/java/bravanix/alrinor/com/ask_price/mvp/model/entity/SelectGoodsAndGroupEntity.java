/*
 * Carries five String fields (lgid, lpgid, amount, comment, scantime) with plain accessors and no
 * checks. amount and scantime stay text, so any numeric or time handling must deal with null and
 * parse them first.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

public class SelectGoodsAndGroupEntity {
    private String lgid;
    private String lpgid;
    private String amount;
    private String comment;
    private String scantime;

    public String getScantime() {
        return scantime;
    }

    public void setScantime(String scantime) {
        this.scantime = scantime;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
