/*
 * Holds the parsed result of a JSON response whose data array lists line items, and carries it
 * between Android components as a Parcelable. Gson fills the outer bean and each nested
 * DataDetailBean by the keys named in @SerializedName. JSON numbers and booleans that land in
 * String fields are kept as their text, so callers must parse them before any arithmetic. Both
 * classes write their fields to a Parcel in one fixed sequence and read them back in that same
 * sequence. The outer parcel nests the rows through writeTypedList and DataDetailBean.CREATOR, so
 * the two sequences must change together.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response: flags and counts at the root, the rows under data and an alias list under
 * all_falias. A key missing from the response leaves its field at the value the no-argument
 * constructor gives, false for the booleans and null for the rest.
 */
public class DischaseinDetailBean implements Parcelable {

    /**
     * total : 3
     * openDeliveryEvaluation : 0
     * showEvaluate : true
     * bShowGenerateOrder : false
     * data : [{"ldiiid":10,"ldiid":31,"lgid":10000102,"amount":1,"realamount":1,"damount":"0","uprice":10,"total":10,"icomment":"","iutime":"2018-06-20 17:14:28","batch":null,"movebatch":null,"ldid":1083,"lsid":null,"cuid":null,"auid":0,"ouid":null,"lsaid":379,"arrivetime":"2018-06-20 17:15:00","salestax":10,"salesmode":0,"checkamount":0,"qualifiedamount":0,"lgname":"鲜鱼","std":"千克","sno":null,"uname":"千克","disprice":10,"code":"A00002","depotintime":null,"originalprice":0,"disoriginalprice":0,"lrsid":0,"reason":null,"applycode":"","breturn":null,"__sn__":0},{"ldiiid":10,"ldiid":31,"lgid":10000157,"amount":2,"realamount":2,"damount":"0","uprice":10,"total":20,"icomment":"","iutime":"2018-06-20 17:14:32","batch":null,"movebatch":null,"ldid":1004,"lsid":null,"cuid":null,"auid":0,"ouid":null,"arrivetime":"2018-06-20 17:15:00","salestax":20,"salesmode":0,"checkamount":0,"qualifiedamount":0,"lgname":"1","std":"2","sno":null,"uname":"2","disprice":10,"code":"000023","depotintime":null,"originalprice":0,"disoriginalprice":0,"lrsid":0,"reason":null,"applycode":"","breturn":null,"__sn__":1},{"ldiiid":10,"ldiid":31,"lgid":10000102201,"amount":1,"realamount":1,"damount":"0","uprice":2.32,"total":2.32,"icomment":null,"iutime":"2018-06-21 19:21:23","batch":null,"movebatch":null,"ldid":43,"lsid":null,"cuid":0,"auid":0,"ouid":null,"arrivetime":"2018-06-25 00:00:00","salestax":2.32,"salesmode":0,"checkamount":0,"qualifiedamount":0,"lgname":"水君","std":"12克","sno":null,"uname":"12克","disprice":2.32,"code":"A10008","depotintime":null,"originalprice":0,"disoriginalprice":0,"lrsid":0,"reason":null,"applycode":"","breturn":null,"__sn__":2}]
     * all_falias : [null,null,null,null,null]
     */

    @SerializedName("success")
    private boolean success;
    /**
     * The server sends this count as a JSON number, and Gson stores its text, so the sample value
     * 3 is read as "3"; nothing here checks it against data.size().
     */
    @SerializedName("total")
    private String total;
    /**
     * A number in the sample (0) that is kept as the string "0"; compare it as text or parse it
     * first.
     */
    @SerializedName("openDeliveryEvaluation")
    private String openDeliveryEvaluation;
    /**
     * Absent from the sample above, so it stays null unless the response carries a makeMoveType
     * key.
     */
    @SerializedName("makeMoveType")
    private String makeMoveType;
    /**
     * A real boolean, unlike bShowGenerateOrder; it is parceled as a single byte.
     */
    @SerializedName("showEvaluate")
    private boolean showEvaluate;
    /**
     * The sample sends a JSON boolean (false), but the field is a String, so Gson stores "false";
     * a check must compare text, for example "true".equals(value), not test a boolean.
     */
    @SerializedName("bShowGenerateOrder")
    private String bShowGenerateOrder;
    /**
     * One DataDetailBean per element of the JSON data array; null when the key is absent, and the
     * parcel round trip keeps that null.
     */
    @SerializedName("data")
    private List<DataDetailBean> data;
    /**
     * Gson keeps JSON nulls as null elements, so the sample [null,null,null,null,null] gives a
     * list of size 5 whose five entries are all null.
     */
    @SerializedName("all_falias")
    private List<String> allFalias;

    /**
     * This pair and getBShowGenerateOrder/setBShowGenerateOrder below read and write the same
     * bShowGenerateOrder field, so a value set through one spelling is seen through the other.
     */
    public String getbShowGenerateOrder() {
        return bShowGenerateOrder;
    }

    public void setbShowGenerateOrder(String bShowGenerateOrder) {
        this.bShowGenerateOrder = bShowGenerateOrder;
    }

    public String getMakeMoveType() {
        return makeMoveType;
    }

    public void setMakeMoveType(String makeMoveType) {
        this.makeMoveType = makeMoveType;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOpenDeliveryEvaluation() {
        return openDeliveryEvaluation;
    }

    public void setOpenDeliveryEvaluation(String openDeliveryEvaluation) {
        this.openDeliveryEvaluation = openDeliveryEvaluation;
    }

    public boolean isShowEvaluate() {
        return showEvaluate;
    }

    public void setShowEvaluate(boolean showEvaluate) {
        this.showEvaluate = showEvaluate;
    }

    /**
     * Second accessor pair over bShowGenerateOrder, identical in effect to getbShowGenerateOrder
     * and setbShowGenerateOrder.
     */
    public String getBShowGenerateOrder() {
        return bShowGenerateOrder;
    }

    public void setBShowGenerateOrder(String bShowGenerateOrder) {
        this.bShowGenerateOrder = bShowGenerateOrder;
    }

    /**
     * Returns the list reference held by this bean, so adding or removing rows through it changes
     * the bean itself.
     */
    public List<DataDetailBean> getData() {
        return data;
    }

    public void setData(List<DataDetailBean> data) {
        this.data = data;
    }

    public List<String> getAllFalias() {
        return allFalias;
    }

    public void setAllFalias(List<String> allFalias) {
        this.allFalias = allFalias;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One line item of the data array. Almost every value, including quantities, prices and ids,
     * is a String, so both numeric and quoted JSON values fit: the sample sends amount as 1 but
     * damount as "0". Only sn, seq and lsaid are int.
     */
    public static class DataDetailBean extends PinyinBean implements Parcelable {
        /**
         * ldiiid : 10
         * ldiid : 31
         * lgid : 10000102
         * amount : 1
         * realamount : 1
         * damount : 0
         * uprice : 10
         * total : 10
         * icomment :
         * iutime : 2018-06-20 17:14:28
         * batch : null
         * movebatch : null
         * ldid : 1083
         * lsid : null
         * cuid : null
         * auid : 0
         * ouid : null
         * lsaid : 379
         * arrivetime : 2018-06-20 17:15:00
         * salestax : 10
         * salesmode : 0
         * checkamount : 0
         * qualifiedamount : 0
         * lgname : 鲜鱼
         * std : 千克
         * sno : null
         * uname : 千克
         * disprice : 10
         * code : A00002
         * depotintime : null
         * originalprice : 0
         * disoriginalprice : 0
         * lrsid : 0
         * reason : null
         * applycode :
         * breturn : null
         * __sn__ : 0
         */

        @SerializedName("ldiiid")
        private String ldiiid;
        /**
         * In the sample every row shares ldiiid 10 and ldiid 31, while lgid and ldid differ per
         * row.
         */
        @SerializedName("ldiid")
        private String ldiid;
        /**
         * Kept as a String, so the sample value 10000102201 fits even though it is larger than the
         * int maximum of 2147483647.
         */
        @SerializedName("lgid")
        private String lgid;
        /**
         * 数量
         */
        @SerializedName("amount")
        private String amount;
        /**
         * 真实数量
         */
        @SerializedName("realamount")
        private String realamount;
        /**
         * 折扣
         */
        @SerializedName("damount")
        private String damount;
        /**
         * 单价
         */
        @SerializedName("uprice")
        private String uprice;
        /**
         * 总金额
         */
        @SerializedName("total")
        private String total;
        /**
         * 备注
         */
        @SerializedName("icomment")
        private String icomment;
        /**
         * 配送时间
         */
        @SerializedName("iutime")
        private String iutime;
        /**
         * 批次ID
         */
        @SerializedName("batch")
        private String batch;
        /**
         * 移动批次
         */
        @SerializedName("movebatch")
        private String movebatch;
        /**
         * 商品ID
         */
        @SerializedName("ldid")
        private String ldid;
        /**
         * 小票id
         */
        @SerializedName("lsid")
        private String lsid;
        /**
         * 品牌商ID
         */
        @SerializedName("cuid")
        private String cuid;
        /**
         * This field and the ones up to salesmode come without a comment here; the sample sends
         * auid as 0 and ouid as null.
         */
        @SerializedName("auid")
        private String auid;
        @SerializedName("ouid")
        private String ouid;
        /**
         * Stored as the server's date-time text; nothing here parses it.
         */
        @SerializedName("arrivetime")
        private String arrivetime;
        /**
         * In each sample row this equals total (10, 20 and 2.32), but no code here computes or
         * checks that.
         */
        @SerializedName("salestax")
        private String salestax;
        /**
         * The sample sends 0 for every row, stored as "0".
         */
        @SerializedName("salesmode")
        private String salesmode;
        /**
         * 签收数量
         */
        @SerializedName("checkamount")
        private String checkamount;
        /**
         * The sample sends 0, like checkamount just above; stored as text.
         */
        @SerializedName("qualifiedamount")
        private String qualifiedamount;
        /**
         * 货品名称
         */
        @SerializedName("lgname")
        private String lgname;
        /**
         * 商品规格
         */
        @SerializedName("std")
        private String std;
        /**
         * Null in every sample row; a JSON null leaves this String null.
         */
        @SerializedName("sno")
        private String sno;
        /**
         * 单位名称
         */
        @SerializedName("uname")
        private String uname;
        /**
         * In the sample this equals uprice (10, 10 and 2.32), and total equals amount times uprice
         * (2 × 10 = 20 in the second row); none of this is derived in code.
         */
        @SerializedName("disprice")
        private String disprice;
        /**
         * 货号
         */
        @SerializedName("code")
        private String code;
        /**
         * Null in the sample, like the other time fields; kept as text when present.
         */
        @SerializedName("depotintime")
        private String depotintime;
        /**
         * Zero in the sample, and so is disoriginalprice; both are kept as text.
         */
        @SerializedName("originalprice")
        private String originalprice;
        @SerializedName("disoriginalprice")
        private String disoriginalprice;
        /**
         * Uses the same JSON key as DischaseinReasonBean.DataBean.lrsid; the sample sends 0.
         */
        @SerializedName("lrsid")
        private String lrsid;
        @SerializedName("reason")
        private String reason;
        /**
         * The sample sends an empty string rather than null, so a null check alone does not tell
         * whether a value is present.
         */
        @SerializedName("applycode")
        private String applycode;
        /**
         * Null in the sample; kept as text when present.
         */
        @SerializedName("breturn")
        private String breturn;
        /**
         * Mapped from the key __sn__; in the sample it runs 0, 1, 2 in array order. A missing key
         * leaves 0.
         */
        @SerializedName("__sn__")
        private int sn;
        /**
         * 未来得及处理的数量
         */
        @SerializedName("ldcamount")
        private String ldcamount;
        /**
         * 序号
         */
        @SerializedName("seq")
        private int seq;
        /**
         * An int, unlike the other ids. The second sample row has no lsaid key, so that row keeps
         * 0 while the first row gets 379.
         */
        @SerializedName("lsaid")
        private int lsaid;

        public String getLdiiid() {
            return ldiiid;
        }

        public void setLdiiid(String ldiiid) {
            this.ldiiid = ldiiid;
        }

        public String getLdiid() {
            return ldiid;
        }

        public void setLdiid(String ldiid) {
            this.ldiid = ldiid;
        }

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        /**
         * Returns the quantity as text, for example "1"; callers parse it before comparing it with
         * realamount or checkamount.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRealamount() {
            return realamount;
        }

        public void setRealamount(String realamount) {
            this.realamount = realamount;
        }

        public String getDamount() {
            return damount;
        }

        public void setDamount(String damount) {
            this.damount = damount;
        }

        public String getUprice() {
            return uprice;
        }

        public void setUprice(String uprice) {
            this.uprice = uprice;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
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

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getMovebatch() {
            return movebatch;
        }

        public void setMovebatch(String movebatch) {
            this.movebatch = movebatch;
        }

        public String getLdid() {
            return ldid;
        }

        public void setLdid(String ldid) {
            this.ldid = ldid;
        }

        public String getLsid() {
            return lsid;
        }

        public void setLsid(String lsid) {
            this.lsid = lsid;
        }

        public String getCuid() {
            return cuid;
        }

        public void setCuid(String cuid) {
            this.cuid = cuid;
        }

        public String getAuid() {
            return auid;
        }

        public void setAuid(String auid) {
            this.auid = auid;
        }

        public String getOuid() {
            return ouid;
        }

        public void setOuid(String ouid) {
            this.ouid = ouid;
        }

        public String getArrivetime() {
            return arrivetime;
        }

        public void setArrivetime(String arrivetime) {
            this.arrivetime = arrivetime;
        }

        public String getSalestax() {
            return salestax;
        }

        public void setSalestax(String salestax) {
            this.salestax = salestax;
        }

        public String getSalesmode() {
            return salesmode;
        }

        public void setSalesmode(String salesmode) {
            this.salesmode = salesmode;
        }

        public String getCheckamount() {
            return checkamount;
        }

        public void setCheckamount(String checkamount) {
            this.checkamount = checkamount;
        }

        public String getQualifiedamount() {
            return qualifiedamount;
        }

        public void setQualifiedamount(String qualifiedamount) {
            this.qualifiedamount = qualifiedamount;
        }

        public String getLgname() {
            return lgname;
        }

        public void setLgname(String lgname) {
            this.lgname = lgname;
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

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getDisprice() {
            return disprice;
        }

        public void setDisprice(String disprice) {
            this.disprice = disprice;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDepotintime() {
            return depotintime;
        }

        public void setDepotintime(String depotintime) {
            this.depotintime = depotintime;
        }

        public String getOriginalprice() {
            return originalprice;
        }

        public void setOriginalprice(String originalprice) {
            this.originalprice = originalprice;
        }

        public String getDisoriginalprice() {
            return disoriginalprice;
        }

        public void setDisoriginalprice(String disoriginalprice) {
            this.disoriginalprice = disoriginalprice;
        }

        public String getLrsid() {
            return lrsid;
        }

        public void setLrsid(String lrsid) {
            this.lrsid = lrsid;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getApplycode() {
            return applycode;
        }

        public void setApplycode(String applycode) {
            this.applycode = applycode;
        }

        public String getBreturn() {
            return breturn;
        }

        public void setBreturn(String breturn) {
            this.breturn = breturn;
        }

        /**
         * Returns the int read from __sn__, or 0 when the key was absent.
         */
        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getLdcamount() {
            return ldcamount;
        }

        public void setLdcamount(String ldcamount) {
            this.ldcamount = ldcamount;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public int getLsaid() {
            return lsaid;
        }

        public void setLsaid(int lsaid) {
            this.lsaid = lsaid;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each field this class declares, in declaration order: Strings through
         * writeString, which preserves null, and sn, seq and lsaid as ints. DataDetailBean(Parcel)
         * reads the same order, so a new field must go into both methods at the same position, or
         * every later field shifts.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ldiiid);
            dest.writeString(this.ldiid);
            dest.writeString(this.lgid);
            dest.writeString(this.amount);
            dest.writeString(this.realamount);
            dest.writeString(this.damount);
            dest.writeString(this.uprice);
            dest.writeString(this.total);
            dest.writeString(this.icomment);
            dest.writeString(this.iutime);
            dest.writeString(this.batch);
            dest.writeString(this.movebatch);
            dest.writeString(this.ldid);
            dest.writeString(this.lsid);
            dest.writeString(this.cuid);
            dest.writeString(this.auid);
            dest.writeString(this.ouid);
            dest.writeString(this.arrivetime);
            dest.writeString(this.salestax);
            dest.writeString(this.salesmode);
            dest.writeString(this.checkamount);
            dest.writeString(this.qualifiedamount);
            dest.writeString(this.lgname);
            dest.writeString(this.std);
            dest.writeString(this.sno);
            dest.writeString(this.uname);
            dest.writeString(this.disprice);
            dest.writeString(this.code);
            dest.writeString(this.depotintime);
            dest.writeString(this.originalprice);
            dest.writeString(this.disoriginalprice);
            dest.writeString(this.lrsid);
            dest.writeString(this.reason);
            dest.writeString(this.applycode);
            dest.writeString(this.breturn);
            // The int fields sit between strings, so the reader must call readInt at exactly this
            // position.
            dest.writeInt(this.sn);
            dest.writeString(this.ldcamount);
            dest.writeInt(this.seq);
            dest.writeInt(this.lsaid);
        }

        /**
         * Gson builds rows through this constructor, so fields whose keys are absent stay null, or
         * 0 for the int fields.
         */
        public DataDetailBean() {
        }

        /**
         * Mirror of writeToParcel. Swapping two reads raises no error when both fields are
         * strings; for example, ldiid's text would simply end up in ldiiid.
         */
        protected DataDetailBean(Parcel in) {
            this.ldiiid = in.readString();
            this.ldiid = in.readString();
            this.lgid = in.readString();
            this.amount = in.readString();
            this.realamount = in.readString();
            this.damount = in.readString();
            this.uprice = in.readString();
            this.total = in.readString();
            this.icomment = in.readString();
            this.iutime = in.readString();
            this.batch = in.readString();
            this.movebatch = in.readString();
            this.ldid = in.readString();
            this.lsid = in.readString();
            this.cuid = in.readString();
            this.auid = in.readString();
            this.ouid = in.readString();
            this.arrivetime = in.readString();
            this.salestax = in.readString();
            this.salesmode = in.readString();
            this.checkamount = in.readString();
            this.qualifiedamount = in.readString();
            this.lgname = in.readString();
            this.std = in.readString();
            this.sno = in.readString();
            this.uname = in.readString();
            this.disprice = in.readString();
            this.code = in.readString();
            this.depotintime = in.readString();
            this.originalprice = in.readString();
            this.disoriginalprice = in.readString();
            this.lrsid = in.readString();
            this.reason = in.readString();
            this.applycode = in.readString();
            this.breturn = in.readString();
            // Reads back the int written for sn, between the strings for breturn and ldcamount.
            this.sn = in.readInt();
            this.ldcamount = in.readString();
            this.seq = in.readInt();
            this.lsaid = in.readInt();
        }

        /**
         * The outer bean's createTypedArrayList calls this to rebuild each row from the parcel.
         */
        public static final Parcelable.Creator<DataDetailBean> CREATOR = new Parcelable.Creator<DataDetailBean>() {
            @Override
            public DataDetailBean createFromParcel(Parcel source) {
                return new DataDetailBean(source);
            }

            @Override
            public DataDetailBean[] newArray(int size) {
                return new DataDetailBean[size];
            }
        };

        /**
         * Hands lgname, the goods name, to the setName that PinyinBean provides; a null lgname is
         * passed on unchanged.
         */
        @Override
        public void copyName() {
            super.setName(lgname);
        }
    }

    /**
     * Booleans go out as one byte, 1 for true and 0 for false. The rows go through each
     * DataDetailBean's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // makeMoveType is written last in this parcel layout.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.total);
        dest.writeString(this.openDeliveryEvaluation);
        dest.writeByte(this.showEvaluate ? (byte) 1 : (byte) 0);
        dest.writeString(this.bShowGenerateOrder);
        // writeTypedList records the size, or a marker for null, then writes each row.
        dest.writeTypedList(this.data);
        // Writes the alias list, including its null elements.
        dest.writeStringList(this.allFalias);
        dest.writeString(this.makeMoveType);
    }

    public DischaseinDetailBean() {
    }

    /**
     * Reads in the order writeToParcel wrote; any nonzero byte reads back as true.
     */
    protected DischaseinDetailBean(Parcel in) {
        this.success = in.readByte() != 0;
        this.total = in.readString();
        this.openDeliveryEvaluation = in.readString();
        this.showEvaluate = in.readByte() != 0;
        this.bShowGenerateOrder = in.readString();
        // Rebuilds the rows as an ArrayList through DataDetailBean.CREATOR, or null if the list
        // was written as null.
        this.data = in.createTypedArrayList(DataDetailBean.CREATOR);
        this.allFalias = in.createStringArrayList();
        this.makeMoveType = in.readString();
    }

    /**
     * Lets Android rebuild this bean, rows included, from a Parcel.
     */
    public static final Parcelable.Creator<DischaseinDetailBean> CREATOR = new Parcelable.Creator<DischaseinDetailBean>() {
        @Override
        public DischaseinDetailBean createFromParcel(Parcel source) {
            return new DischaseinDetailBean(source);
        }

        @Override
        public DischaseinDetailBean[] newArray(int size) {
            return new DischaseinDetailBean[size];
        }
    };
}
