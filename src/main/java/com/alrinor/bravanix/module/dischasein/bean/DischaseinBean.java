/*
 * Holds one server reply decoded from JSON by Gson: a success flag, a message, two more top-level
 * string values and two lists of nested records. Each field is bound to its JSON key by
 * @SerializedName, so a Java name can differ from the wire key, as sn does. The two nested record
 * types also implement Android's Parcelable, so a single record can be written to a Parcel and
 * rebuilt from it; the outer wrapper is not Parcelable. Parcel round trips depend on the write
 * order in each writeToParcel matching the read order in the matching Parcel constructor.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply wrapper with no declared constructor, so Gson builds it through the implicit
 * no-arg constructor; any key missing from the JSON leaves its field at the Java default, false
 * for success and null for every other field.
 */
public class DischaseinBean {

    /**
     * A reply without a "success" key reads as false here, so callers cannot tell a missing flag
     * from an explicit false.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    /**
     * Kept as the raw JSON string rather than a number, so any counting or comparison needs the
     * caller to parse it first, and it is null when the key is absent.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("openDeliveryEvaluation")
    private String openDeliveryEvaluation;
    /**
     * Null when the "data" key is absent or JSON null, and an empty list only when the JSON holds
     * an empty array, so code that iterates it must check for null first.
     */
    @SerializedName("data")
    private List<DataBean> data;
    /**
     * Same null rule as data: absent or JSON null gives null, not an empty list.
     */
    @SerializedName("returnReasonList")
    private List<ReturnReasonListBean> returnReasonList;

    /**
     * Boolean getter uses the is-prefix form; it returns the stored primitive, so it can never be
     * null.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's list.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Like getData, hands back the stored list reference, so edits through the result change this
     * bean's list too.
     */
    public List<ReturnReasonListBean> getReturnReasonList() {
        return returnReasonList;
    }

    public void setReturnReasonList(List<ReturnReasonListBean> returnReasonList) {
        this.returnReasonList = returnReasonList;
    }

    /**
     * One record of the data list with 46 fields, all held as String, so no field is parsed or
     * checked on decoding. Gson fills it through the public no-arg constructor, and the Parcel
     * constructor rebuilds it in the field order set by writeToParcel.
     */
    public static class DataBean implements Parcelable {

        @SerializedName("ldiid")
        private String ldiid;
        @SerializedName("lsid")
        private String lsid;
        @SerializedName("ldid")
        private String ldid;
        @SerializedName("lgid")
        private String lgid;
        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;
        @SerializedName("status")
        private String status;
        @SerializedName("realstatus")
        private String realstatus;
        @SerializedName("ldoid")
        private String ldoid;
        @SerializedName("cuid")
        private String cuid;
        @SerializedName("ctime")
        private String ctime;
        @SerializedName("auid")
        private String auid;
        @SerializedName("atime")
        private String atime;
        @SerializedName("confirmuid")
        private String confirmuid;
        @SerializedName("confirmtime")
        private String confirmtime;
        @SerializedName("ouid")
        private String ouid;
        @SerializedName("comment")
        private String comment;
        @SerializedName("depottype")
        private String depottype;
        @SerializedName("ldname")
        private String ldname;
        @SerializedName("lsname")
        private String lsname;
        @SerializedName("lrsid")
        private String lrsid;
        @SerializedName("lagid")
        private String lagid;
        @SerializedName("lcid")
        private String lcid;
        @SerializedName("logisticsname")
        private String logisticsname;
        @SerializedName("logisticscode")
        private String logisticscode;
        @SerializedName("deliverytime")
        private String deliverytime;
        @SerializedName("arrivetime")
        private String arrivetime;
        @SerializedName("applycode")
        private String applycode;
        @SerializedName("ldocode")
        private String ldocode;
        @SerializedName("goodnum")
        private String goodnum;
        @SerializedName("allbcheck")
        private String allbcheck;
        @SerializedName("plantime")
        private String plantime;
        /**
         * Separate from the outer wrapper's total field; the two share a JSON key name but sit at
         * different levels of the reply.
         */
        @SerializedName("total")
        private String total;
        @SerializedName("rlrsid")
        private String rlrsid;
        @SerializedName("orderstatus")
        private String orderstatus;
        @SerializedName("ordertime")
        private String ordertime;
        @SerializedName("cname")
        private String cname;
        @SerializedName("aname")
        private String aname;
        @SerializedName("oname")
        private String oname;
        @SerializedName("confirmname")
        private String confirmname;
        @SerializedName("voucher")
        private String voucher;
        /**
         * The JSON key "__sn__" differs from the Java name, so only this annotation links them;
         * renaming the field is harmless, but changing the key string breaks decoding of this
         * value.
         */
        @SerializedName("__sn__")
        private String sn;
        /**
         * These last four fields sit near the end of the parcel order, after sn.
         */
        @SerializedName("returnreason")
        private String returnreason;
        @SerializedName("returnname")
        private String returnname;
        @SerializedName("returntime")
        private String returntime;
        @SerializedName("depotin_type")
        private String depotin_type;

        /**
         * Getter order in the class has no effect on parceling; only the sequence inside
         * writeToParcel and the Parcel constructor matters.
         */
        public String getReturnname() {
            return returnname;
        }

        public void setReturnname(String returnname) {
            this.returnname = returnname;
        }

        public String getReturntime() {
            return returntime;
        }

        public void setReturntime(String returntime) {
            this.returntime = returntime;
        }

        /**
         * The accessors keep the underscore of the field name, so the bean-style property name
         * here is Depotin_type.
         */
        public String getDepotin_type() {
            return depotin_type;
        }

        public void setDepotin_type(String depotin_type) {
            this.depotin_type = depotin_type;
        }

        public String getLdiid() {
            return ldiid;
        }

        public void setLdiid(String ldiid) {
            this.ldiid = ldiid;
        }

        public String getLsid() {
            return lsid;
        }

        public void setLsid(String lsid) {
            this.lsid = lsid;
        }

        public String getLdid() {
            return ldid;
        }

        public void setLdid(String ldid) {
            this.ldid = ldid;
        }

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRealstatus() {
            return realstatus;
        }

        public void setRealstatus(String realstatus) {
            this.realstatus = realstatus;
        }

        public String getLdoid() {
            return ldoid;
        }

        public void setLdoid(String ldoid) {
            this.ldoid = ldoid;
        }

        public String getCuid() {
            return cuid;
        }

        public void setCuid(String cuid) {
            this.cuid = cuid;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getAuid() {
            return auid;
        }

        public void setAuid(String auid) {
            this.auid = auid;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getConfirmuid() {
            return confirmuid;
        }

        public void setConfirmuid(String confirmuid) {
            this.confirmuid = confirmuid;
        }

        public String getConfirmtime() {
            return confirmtime;
        }

        public void setConfirmtime(String confirmtime) {
            this.confirmtime = confirmtime;
        }

        public String getOuid() {
            return ouid;
        }

        public void setOuid(String ouid) {
            this.ouid = ouid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getDepottype() {
            return depottype;
        }

        public void setDepottype(String depottype) {
            this.depottype = depottype;
        }

        public String getLdname() {
            return ldname;
        }

        public void setLdname(String ldname) {
            this.ldname = ldname;
        }

        public String getLsname() {
            return lsname;
        }

        public void setLsname(String lsname) {
            this.lsname = lsname;
        }

        public String getLrsid() {
            return lrsid;
        }

        public void setLrsid(String lrsid) {
            this.lrsid = lrsid;
        }

        public String getLagid() {
            return lagid;
        }

        public void setLagid(String lagid) {
            this.lagid = lagid;
        }

        public String getLcid() {
            return lcid;
        }

        public void setLcid(String lcid) {
            this.lcid = lcid;
        }

        public String getLogisticsname() {
            return logisticsname;
        }

        public void setLogisticsname(String logisticsname) {
            this.logisticsname = logisticsname;
        }

        public String getLogisticscode() {
            return logisticscode;
        }

        public void setLogisticscode(String logisticscode) {
            this.logisticscode = logisticscode;
        }

        public String getDeliverytime() {
            return deliverytime;
        }

        public void setDeliverytime(String deliverytime) {
            this.deliverytime = deliverytime;
        }

        public String getArrivetime() {
            return arrivetime;
        }

        public void setArrivetime(String arrivetime) {
            this.arrivetime = arrivetime;
        }

        public String getApplycode() {
            return applycode;
        }

        public void setApplycode(String applycode) {
            this.applycode = applycode;
        }

        public String getLdocode() {
            return ldocode;
        }

        public void setLdocode(String ldocode) {
            this.ldocode = ldocode;
        }

        public String getGoodnum() {
            return goodnum;
        }

        public void setGoodnum(String goodnum) {
            this.goodnum = goodnum;
        }

        public String getAllbcheck() {
            return allbcheck;
        }

        public void setAllbcheck(String allbcheck) {
            this.allbcheck = allbcheck;
        }

        public String getPlantime() {
            return plantime;
        }

        public void setPlantime(String plantime) {
            this.plantime = plantime;
        }

        /**
         * Returns this record's own total, not the outer wrapper's total.
         */
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getRlrsid() {
            return rlrsid;
        }

        public void setRlrsid(String rlrsid) {
            this.rlrsid = rlrsid;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public String getOname() {
            return oname;
        }

        public void setOname(String oname) {
            this.oname = oname;
        }

        public String getConfirmname() {
            return confirmname;
        }

        public void setConfirmname(String confirmname) {
            this.confirmname = confirmname;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        /**
         * Gives the value that arrived under the JSON key "__sn__".
         */
        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getReturnreason() {
            return returnreason;
        }

        public void setReturnreason(String returnreason) {
            this.returnreason = returnreason;
        }

        /**
         * Returns 0 because every value written is a plain string, with no file descriptors or
         * other special objects in the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 46 fields as strings in one fixed sequence that the Parcel constructor reads
         * back position by position. A null field is written as a null marker and read back as
         * null, so a partly filled record survives the round trip. Adding a field means adding a
         * write here and a read at the same position in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // First position in the parcel; the constructor's first read must go to the same
            // field.
            dest.writeString(this.ldiid);
            dest.writeString(this.lsid);
            dest.writeString(this.ldid);
            dest.writeString(this.lgid);
            dest.writeString(this.name);
            dest.writeString(this.code);
            dest.writeString(this.status);
            dest.writeString(this.realstatus);
            dest.writeString(this.ldoid);
            dest.writeString(this.cuid);
            dest.writeString(this.ctime);
            dest.writeString(this.auid);
            dest.writeString(this.atime);
            dest.writeString(this.confirmuid);
            dest.writeString(this.confirmtime);
            dest.writeString(this.ouid);
            dest.writeString(this.comment);
            dest.writeString(this.depottype);
            dest.writeString(this.ldname);
            dest.writeString(this.lsname);
            dest.writeString(this.lrsid);
            dest.writeString(this.lagid);
            dest.writeString(this.lcid);
            dest.writeString(this.logisticsname);
            dest.writeString(this.logisticscode);
            dest.writeString(this.deliverytime);
            dest.writeString(this.arrivetime);
            dest.writeString(this.applycode);
            dest.writeString(this.ldocode);
            dest.writeString(this.goodnum);
            dest.writeString(this.allbcheck);
            dest.writeString(this.plantime);
            // Position 33 of 46, matching the read of total in the constructor.
            dest.writeString(this.total);
            dest.writeString(this.rlrsid);
            dest.writeString(this.orderstatus);
            dest.writeString(this.ordertime);
            dest.writeString(this.cname);
            dest.writeString(this.aname);
            dest.writeString(this.oname);
            dest.writeString(this.confirmname);
            dest.writeString(this.voucher);
            // The sn value is parceled under its Java name; the JSON key plays no part in
            // parceling.
            dest.writeString(this.sn);
            dest.writeString(this.returnreason);
            dest.writeString(this.returnname);
            dest.writeString(this.returntime);
            // Last of the 46 writes, so it must also stay the last read in the constructor.
            dest.writeString(this.depotin_type);
        }

        /**
         * Needed as an explicit declaration because declaring the Parcel constructor removes
         * Java's implicit no-arg one, and this is the constructor Gson and plain new DataBean()
         * calls use.
         */
        public DataBean() {
        }

        /**
         * Rebuilds a record by reading the strings back in exactly the order writeToParcel wrote
         * them. Skipping or reordering one read shifts every later field by one position: dropping
         * the lsid read, for example, would put the value written for ldid into lsid and leave the
         * last field reading past the written data.
         */
        protected DataBean(Parcel in) {
            // Reads position 1, which writeToParcel filled from ldiid.
            this.ldiid = in.readString();
            this.lsid = in.readString();
            this.ldid = in.readString();
            this.lgid = in.readString();
            this.name = in.readString();
            this.code = in.readString();
            this.status = in.readString();
            this.realstatus = in.readString();
            this.ldoid = in.readString();
            this.cuid = in.readString();
            this.ctime = in.readString();
            this.auid = in.readString();
            this.atime = in.readString();
            this.confirmuid = in.readString();
            this.confirmtime = in.readString();
            this.ouid = in.readString();
            this.comment = in.readString();
            this.depottype = in.readString();
            this.ldname = in.readString();
            this.lsname = in.readString();
            this.lrsid = in.readString();
            this.lagid = in.readString();
            this.lcid = in.readString();
            this.logisticsname = in.readString();
            this.logisticscode = in.readString();
            this.deliverytime = in.readString();
            this.arrivetime = in.readString();
            this.applycode = in.readString();
            this.ldocode = in.readString();
            this.goodnum = in.readString();
            this.allbcheck = in.readString();
            this.plantime = in.readString();
            // Reads position 33, written from total, right after plantime at 32.
            this.total = in.readString();
            this.rlrsid = in.readString();
            this.orderstatus = in.readString();
            this.ordertime = in.readString();
            this.cname = in.readString();
            this.aname = in.readString();
            this.oname = in.readString();
            this.confirmname = in.readString();
            this.voucher = in.readString();
            // Reads position 42, written from sn.
            this.sn = in.readString();
            this.returnreason = in.readString();
            // Reads position 44, written from returnname; it follows returnreason at 43 here just
            // as it does in writeToParcel.
            this.returnname = in.readString();
            this.returntime = in.readString();
            // Reads position 46, the final string written.
            this.depotin_type = in.readString();
        }

        /**
         * Android looks up this public static final field by the exact name CREATOR to rebuild
         * DataBean instances from a Parcel, so its name and modifiers cannot change.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which does all the field reading.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested length with every slot null; the framework
                // fills the entries itself.
                return new DataBean[size];
            }
        };
    }

    /**
     * Record of the returnReasonList list with just two string fields, lrsid and name, whose JSON
     * keys match the keys of the DataBean fields with those names. It parcels the same way as
     * DataBean, with two strings in a fixed order.
     */
    public static class ReturnReasonListBean implements Parcelable {

        @SerializedName("lrsid")
        private String lrsid;
        @SerializedName("name")
        private String name;

        public String getLrsid() {
            return lrsid;
        }

        public void setLrsid(String lrsid) {
            this.lrsid = lrsid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes lrsid first and name second; the Parcel constructor depends on this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lrsid);
            dest.writeString(this.name);
        }

        /**
         * Kept explicit because the Parcel constructor would otherwise remove the implicit no-arg
         * constructor used by Gson and by plain construction.
         */
        public ReturnReasonListBean() {
        }

        /**
         * Reads the two strings in the order written, so swapping these lines would put each value
         * into the other field.
         */
        protected ReturnReasonListBean(Parcel in) {
            this.lrsid = in.readString();
            this.name = in.readString();
        }

        /**
         * Lookup hook Android uses to rebuild ReturnReasonListBean instances; like
         * DataBean.CREATOR it must stay public static final and named CREATOR.
         */
        public static final Creator<ReturnReasonListBean> CREATOR = new Creator<ReturnReasonListBean>() {
            @Override
            public ReturnReasonListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which reads both strings.
                return new ReturnReasonListBean(source);
            }

            @Override
            public ReturnReasonListBean[] newArray(int size) {
                // Returns a null-filled array of the requested size, as DataBean.CREATOR does.
                return new ReturnReasonListBean[size];
            }
        };
    }
}
