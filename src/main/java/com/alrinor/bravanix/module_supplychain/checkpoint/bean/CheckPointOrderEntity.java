/*
 * Holds one order record made of text fields, an int total and a list of nested ItemBean line
 * records, each line carrying its own lcpid plus amounts, unit fields and like fields. Both
 * classes are plain mutable holders. Every accessor here only reads or writes its own field, with
 * no defaults, parsing or checks. So an unset reference reads as null, total reads as 0 and liked
 * reads as false. Both implement Serializable, so an order and its items can be written out as one
 * object graph, provided the list object itself is serializable.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field or non-private method makes earlier serialized instances fail to read back with
 * InvalidClassException.
 */
public class CheckPointOrderEntity implements Serializable {

    /**
     * Nothing here ties this value to the lcpid held by each ItemBean. Whoever fills the object
     * must keep the two in step if they need to match.
     */
    private String lcpid;
    private String code;
    private String ldid;
    private String ldname;
    private String ldtid;
    private String ldtname;
    private String type;
    private String typename;
    private String unittype;
    private String uttypename;
    private String status;
    private String depotusetime;
    private String cuid;
    private String cname;
    private String ctime;
    private String ouid;
    private String oname;
    private String comment;
    /**
     * Values such as totalmoney are kept as text and returned exactly as set. A caller doing
     * arithmetic must parse them, and null or non-numeric text passes through untouched; for
     * example, setTotalmoney("12.50") gives back the string "12.50".
     */
    private String totalmoney;
    /**
     * total is the only int count in the class. It reads 0 when never set, so an absent value
     * can't be told apart from a real zero, whereas the two text counts below read null when
     * unset.
     */
    private int total;
    /**
     * alreadyCheckTotal and notCheckTotal are Strings while total is an int, so comparing them
     * needs parsing. No code here keeps them summing to total: with total 10, "4" and "9" are
     * accepted as readily as "4" and "6".
     */
    private String alreadyCheckTotal;
    private String notCheckTotal;
    /**
     * The underscores are part of the name; the accessors are get__sn__ and set__sn__, and nothing
     * in the class renames them.
     */
    private String __sn__;
    /**
     * Null until setItem is called. The list reference is stored and returned as is, so changes
     * made through either side alter this order's lines. Serializing the order with a non-null
     * list works only if the runtime list type and every element are serializable.
     */
    private List<ItemBean> item;

    public String getLcpid() {
        return lcpid;
    }

    public void setLcpid(String lcpid) {
        this.lcpid = lcpid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getLdtid() {
        return ldtid;
    }

    public void setLdtid(String ldtid) {
        this.ldtid = ldtid;
    }

    public String getLdtname() {
        return ldtname;
    }

    public void setLdtname(String ldtname) {
        this.ldtname = ldtname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getUnittype() {
        return unittype;
    }

    public void setUnittype(String unittype) {
        this.unittype = unittype;
    }

    public String getUttypename() {
        return uttypename;
    }

    public void setUttypename(String uttypename) {
        this.uttypename = uttypename;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDepotusetime() {
        return depotusetime;
    }

    public void setDepotusetime(String depotusetime) {
        this.depotusetime = depotusetime;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getAlreadyCheckTotal() {
        return alreadyCheckTotal;
    }

    public void setAlreadyCheckTotal(String alreadyCheckTotal) {
        this.alreadyCheckTotal = alreadyCheckTotal;
    }

    public String getNotCheckTotal() {
        return notCheckTotal;
    }

    public void setNotCheckTotal(String notCheckTotal) {
        this.notCheckTotal = notCheckTotal;
    }

    public String get__sn__() {
        return __sn__;
    }

    public void set__sn__(String __sn__) {
        this.__sn__ = __sn__;
    }

    /**
     * Returns null, not an empty list, when setItem was never called, so iterating the result
     * without a null check throws NullPointerException.
     */
    public List<ItemBean> getItem() {
        return item;
    }

    /**
     * Keeps the caller's list object rather than a copy; later adds or removes on that list show
     * up here.
     */
    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * Being static, ItemBean can be created without an enclosing order instance. It must stay
     * Serializable, because writing an order whose item list holds a non-serializable element
     * throws NotSerializableException. Like the outer class it has no serialVersionUID, so field
     * changes break reading older serialized forms.
     */
    public static class ItemBean implements Serializable{

        private String lcpiid;
        private String lcpid;
        private String lgid;
        private String lgname;
        private String lgtid;
        private String lgtname;
        private String lguid;
        private String lguname;
        private String std;
        private String sno;
        private String galias;
        private String barcode;
        /**
         * Amounts here are Strings that stay null when unset. This differs from GoodItem, whose
         * getSamount and getAamount turn null into "0", so code moving values between the two must
         * handle null itself.
         */
        private String samount;
        private String aamount;
        private String asubsamount;
        private String originalsamount;
        /**
         * uprice and atotal are independent fields. Nothing here derives atotal from uprice and
         * any amount, so changing one leaves the other as it was until it is set too.
         */
        private String uprice;
        private String atotal;
        /**
         * The assist fields come in _1 and _2 groups of aamount, lguid and lguname. Nothing makes
         * a group be filled together, so any one of them may be null while its partners are set.
         */
        private String assist_aamount_1;
        private String assist_aamount_2;
        private String assist_code;
        private String assist_lguid_1;
        private String assist_lguid_2;
        private String assist_lguname_1;
        private String assist_lguname_2;
        private String icomment;  // 备注
        private String iutime;
        private String lsaid;
        private String lsgname;
        private String lsseq;
        private String lsgseq;
        /**
         * Kept here as raw text and returned unchanged. GoodItem stores a field of the same name
         * as "1" or "0" behind boolean accessors, so copying across needs a conversion such as
         * "1".equals(getIfcheck()); under that test, null, "0" or "true" would all become false.
         */
        private String ifcheck;
        private String __sn__;
        private String freezeamount;//冻结量
        private String like_seq;
        /**
         * liked starts false and like_seq starts null. Setting one does not touch the other, so a
         * line can be liked with no like_seq, or the reverse.
         */
        private boolean liked;

        public String getLike_seq() {
            return like_seq;
        }

        public void setLike_seq(String like_seq) {
            this.like_seq = like_seq;
        }

        /**
         * Because the getter uses the "is" prefix for a primitive boolean, the bean property name
         * it exposes is liked.
         */
        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public String getIfcheck() {
            return ifcheck;
        }

        public void setIfcheck(String ifcheck) {
            this.ifcheck = ifcheck;
        }

        public String getLcpiid() {
            return lcpiid;
        }

        public void setLcpiid(String lcpiid) {
            this.lcpiid = lcpiid;
        }

        public String getLcpid() {
            return lcpid;
        }

        public void setLcpid(String lcpid) {
            this.lcpid = lcpid;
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

        public String getLgtid() {
            return lgtid;
        }

        public void setLgtid(String lgtid) {
            this.lgtid = lgtid;
        }

        public String getLgtname() {
            return lgtname;
        }

        public void setLgtname(String lgtname) {
            this.lgtname = lgtname;
        }

        public String getLguid() {
            return lguid;
        }

        public void setLguid(String lguid) {
            this.lguid = lguid;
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

        public String getSno() {
            return sno;
        }

        public void setSno(String sno) {
            this.sno = sno;
        }

        public String getGalias() {
            return galias;
        }

        public void setGalias(String galias) {
            this.galias = galias;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        /**
         * Returns null, not "0", when nothing was set.
         */
        public String getSamount() {
            return samount;
        }

        public void setSamount(String samount) {
            this.samount = samount;
        }

        /**
         * Same null behaviour as getSamount; no default is filled in here.
         */
        public String getAamount() {
            return aamount;
        }

        public void setAamount(String aamount) {
            this.aamount = aamount;
        }

        public String getAsubsamount() {
            return asubsamount;
        }

        public void setAsubsamount(String asubsamount) {
            this.asubsamount = asubsamount;
        }

        public String getOriginalsamount() {
            return originalsamount;
        }

        public void setOriginalsamount(String originalsamount) {
            this.originalsamount = originalsamount;
        }

        /**
         * Plain text like the other amounts; no relation to samount or aamount is computed or
         * checked here.
         */
        public String getFreezeamount() {
            return freezeamount;
        }

        public void setFreezeamount(String freezeamount) {
            this.freezeamount = freezeamount;
        }

        public String getUprice() {
            return uprice;
        }

        public void setUprice(String uprice) {
            this.uprice = uprice;
        }

        public String getAtotal() {
            return atotal;
        }

        public void setAtotal(String atotal) {
            this.atotal = atotal;
        }

        public String getAssist_aamount_1() {
            return assist_aamount_1;
        }

        public void setAssist_aamount_1(String assist_aamount_1) {
            this.assist_aamount_1 = assist_aamount_1;
        }

        public String getAssist_aamount_2() {
            return assist_aamount_2;
        }

        public void setAssist_aamount_2(String assist_aamount_2) {
            this.assist_aamount_2 = assist_aamount_2;
        }

        public String getAssist_code() {
            return assist_code;
        }

        public void setAssist_code(String assist_code) {
            this.assist_code = assist_code;
        }

        public String getAssist_lguid_1() {
            return assist_lguid_1;
        }

        public void setAssist_lguid_1(String assist_lguid_1) {
            this.assist_lguid_1 = assist_lguid_1;
        }

        public String getAssist_lguid_2() {
            return assist_lguid_2;
        }

        public void setAssist_lguid_2(String assist_lguid_2) {
            this.assist_lguid_2 = assist_lguid_2;
        }

        public String getAssist_lguname_1() {
            return assist_lguname_1;
        }

        public void setAssist_lguname_1(String assist_lguname_1) {
            this.assist_lguname_1 = assist_lguname_1;
        }

        public String getAssist_lguname_2() {
            return assist_lguname_2;
        }

        public void setAssist_lguname_2(String assist_lguname_2) {
            this.assist_lguname_2 = assist_lguname_2;
        }

        public String getIcomment() {
            return icomment;
        }

        public void setIcomment(String icomment) {
            this.icomment = icomment;
        }

        public String getIutime() {
            return iutime;
        }

        public void setIutime(String iutime) {
            this.iutime = iutime;
        }

        public String getLsaid() {
            return lsaid;
        }

        public void setLsaid(String lsaid) {
            this.lsaid = lsaid;
        }

        public String getLsgname() {
            return lsgname;
        }

        public void setLsgname(String lsgname) {
            this.lsgname = lsgname;
        }

        public String getLsseq() {
            return lsseq;
        }

        public void setLsseq(String lsseq) {
            this.lsseq = lsseq;
        }

        public String getLsgseq() {
            return lsgseq;
        }

        public void setLsgseq(String lsgseq) {
            this.lsgseq = lsgseq;
        }

        /**
         * A separate value from the outer order's __sn__. Setting one on the order leaves every
         * item's own __sn__ as it was.
         */
        public String get__sn__() {
            return __sn__;
        }

        public void set__sn__(String __sn__) {
            this.__sn__ = __sn__;
        }
    }
}
