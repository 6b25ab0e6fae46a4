/*
 * Holds one record of a receive list. Gson fills it from JSON using the @SerializedName keys,
 * which here equal the field names. It also serves as a top-level, expandable row in a multi-type
 * RecyclerView adapter, whose children are ProReceiveSignPicBean items. Every scalar except one
 * boolean is kept as a String, counts and times included, so any parsing or arithmetic is left to
 * the caller. Instances can pass between Android components as Parcelable: writeToParcel and the
 * Parcel constructor walk the fields in one fixed order, and CREATOR rebuilds objects from that
 * stream.
 */
package com.alrinor.bravanix.module.proreceive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The generic argument fixes the child type the expandable base class accepts, so only
 * ProReceiveSignPicBean rows can hang beneath this item. MultiItemEntity lets the adapter choose a
 * layout from getItemType.
 */
public class ProReceiveListBean extends AbstractExpandableItem<ProReceiveSignPicBean> implements MultiItemEntity , Parcelable {

    /**
     * The only primitive in the record. Gson maps a JSON boolean here, and it travels through a
     * parcel as a single byte.
     */
    @SerializedName("bNotcheckNum")
    private boolean bNotcheckNum;
    @SerializedName("status")
    private String status;
    @SerializedName("istatus")
    private String istatus;
    @SerializedName("ldmid")
    private String ldmid;
    @SerializedName("isreceive")
    private String isreceive;
    @SerializedName("code")
    private String code;
    @SerializedName("lsaid")
    private String lsaid;
    /**
     * Times arrive as JSON strings and are kept unparsed; no format is checked here, so callers
     * must handle missing or malformed values.
     */
    @SerializedName("ctime")
    private String ctime;
    @SerializedName("atime")
    private String atime;
    @SerializedName("utime")
    private String utime;
    @SerializedName("itime")
    private String itime;
    @SerializedName("shopintime")
    private String shopintime;
    @SerializedName("returntime")
    private String returntime;
    @SerializedName("comment")
    private String comment;
    @SerializedName("outlsid")
    private String outlsid;
    @SerializedName("inlsid")
    private String inlsid;
    @SerializedName("outldid")
    private String outldid;
    @SerializedName("inldid")
    private String inldid;
    @SerializedName("monthlytype")
    private String monthlytype;
    @SerializedName("monthlycode")
    private String monthlycode;
    @SerializedName("cuid")
    private String cuid;
    @SerializedName("auid")
    private String auid;
    @SerializedName("iuid")
    private String iuid;
    @SerializedName("outuid")
    private String outuid;
    @SerializedName("inuid")
    private String inuid;
    @SerializedName("shopinuid")
    private String shopinuid;
    @SerializedName("returnuid")
    private String returnuid;
    @SerializedName("movebatch")
    private String movebatch;
    /**
     * Held as text like the other scalars. A caller needing a number must parse it and handle a
     * null, empty or non-numeric value itself.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("totalitem")
    private String totalitem;
    @SerializedName("outshop")
    private String outshop;
    @SerializedName("inshop")
    private String inshop;
    @SerializedName("outldname")
    private String outldname;
    @SerializedName("inldname")
    private String inldname;
    @SerializedName("cname")
    private String cname;
    @SerializedName("outuser")
    private String outuser;
    @SerializedName("inuser")
    private String inuser;
    @SerializedName("aname")
    private String aname;
    @SerializedName("iname")
    private String iname;
    @SerializedName("shopinuser")
    private String shopinuser;
    @SerializedName("returnuser")
    private String returnuser;
    @SerializedName("statustext")
    private String statustext;
    @SerializedName("istatustext")
    private String istatustext;
    /**
     * Sign-picture entries from JSON. This list is separate from the sub-item list kept by the
     * base class, and nothing in this class copies one into the other. A caller that wants them
     * shown as children has to add them itself.
     */
    @SerializedName("signpic")
    private List<ProReceiveSignPicBean> signpic;

    /* signList State */
    private List<String> signStatus;

    /**
     * The getter keeps the field's b prefix, so callers use isbNotcheckNum rather than
     * isNotcheckNum.
     */
    public boolean isbNotcheckNum() {
        return bNotcheckNum;
    }

    public void setbNotcheckNum(boolean bNotcheckNum) {
        this.bNotcheckNum = bNotcheckNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIstatus() {
        return istatus;
    }

    public void setIstatus(String istatus) {
        this.istatus = istatus;
    }

    public String getLdmid() {
        return ldmid;
    }

    public void setLdmid(String ldmid) {
        this.ldmid = ldmid;
    }

    public String getIsreceive() {
        return isreceive;
    }

    public void setIsreceive(String isreceive) {
        this.isreceive = isreceive;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLsaid() {
        return lsaid;
    }

    public void setLsaid(String lsaid) {
        this.lsaid = lsaid;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getShopintime() {
        return shopintime;
    }

    public void setShopintime(String shopintime) {
        this.shopintime = shopintime;
    }

    public String getReturntime() {
        return returntime;
    }

    public void setReturntime(String returntime) {
        this.returntime = returntime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOutlsid() {
        return outlsid;
    }

    public void setOutlsid(String outlsid) {
        this.outlsid = outlsid;
    }

    public String getInlsid() {
        return inlsid;
    }

    public void setInlsid(String inlsid) {
        this.inlsid = inlsid;
    }

    public String getOutldid() {
        return outldid;
    }

    public void setOutldid(String outldid) {
        this.outldid = outldid;
    }

    public String getInldid() {
        return inldid;
    }

    public void setInldid(String inldid) {
        this.inldid = inldid;
    }

    public String getMonthlytype() {
        return monthlytype;
    }

    public void setMonthlytype(String monthlytype) {
        this.monthlytype = monthlytype;
    }

    public String getMonthlycode() {
        return monthlycode;
    }

    public void setMonthlycode(String monthlycode) {
        this.monthlycode = monthlycode;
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

    public String getIuid() {
        return iuid;
    }

    public void setIuid(String iuid) {
        this.iuid = iuid;
    }

    public String getOutuid() {
        return outuid;
    }

    public void setOutuid(String outuid) {
        this.outuid = outuid;
    }

    public String getInuid() {
        return inuid;
    }

    public void setInuid(String inuid) {
        this.inuid = inuid;
    }

    public String getShopinuid() {
        return shopinuid;
    }

    public void setShopinuid(String shopinuid) {
        this.shopinuid = shopinuid;
    }

    public String getReturnuid() {
        return returnuid;
    }

    public void setReturnuid(String returnuid) {
        this.returnuid = returnuid;
    }

    public String getMovebatch() {
        return movebatch;
    }

    public void setMovebatch(String movebatch) {
        this.movebatch = movebatch;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalitem() {
        return totalitem;
    }

    public void setTotalitem(String totalitem) {
        this.totalitem = totalitem;
    }

    public String getOutshop() {
        return outshop;
    }

    public void setOutshop(String outshop) {
        this.outshop = outshop;
    }

    public String getInshop() {
        return inshop;
    }

    public void setInshop(String inshop) {
        this.inshop = inshop;
    }

    public String getOutldname() {
        return outldname;
    }

    public void setOutldname(String outldname) {
        this.outldname = outldname;
    }

    public String getInldname() {
        return inldname;
    }

    public void setInldname(String inldname) {
        this.inldname = inldname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getOutuser() {
        return outuser;
    }

    public void setOutuser(String outuser) {
        this.outuser = outuser;
    }

    public String getInuser() {
        return inuser;
    }

    public void setInuser(String inuser) {
        this.inuser = inuser;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getShopinuser() {
        return shopinuser;
    }

    public void setShopinuser(String shopinuser) {
        this.shopinuser = shopinuser;
    }

    public String getReturnuser() {
        return returnuser;
    }

    public void setReturnuser(String returnuser) {
        this.returnuser = returnuser;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    public String getIstatustext() {
        return istatustext;
    }

    public void setIstatustext(String istatustext) {
        this.istatustext = istatustext;
    }

    /**
     * Returns the live list, not a copy. It is null when neither the JSON nor a setter supplied
     * one, so check before iterating.
     */
    public List<ProReceiveSignPicBean> getSignpic() {
        return signpic;
    }

    /**
     * Only swaps this field's reference. The base class's sub-items are not touched, so an
     * expanded row keeps whatever children were added there.
     */
    public void setSignpic(List<ProReceiveSignPicBean> signpic) {
        this.signpic = signpic;
    }

    /**
     * Stores the caller's list reference directly. Later changes to that list show through this
     * object and are what writeToParcel sends.
     */
    public void setSignStatus(List<String> signStatus) {
        this.signStatus = signStatus;
    }

    public List<String> getSignStatus() {
        return signStatus;
    }

    /**
     * Returns 0 for every record, which differs from the 1 returned by ProReceiveSignPicBean. A
     * multi-type adapter can therefore give parent rows and sign-picture rows separate layouts.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 places every record at the outermost layer of the expandable hierarchy, above its
     * sign-picture children.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * No-argument constructor for building an object without a parcel, for example by Gson
     * reflection or by hand before the setters run.
     */
    public ProReceiveListBean() {
    }

    /**
     * 0 declares that the parcel holds no file descriptors. This fits what is written: strings,
     * one byte, a typed list of parcelable beans and a string list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as byte 1 or 0. The constructor reads it back with != 0, so any
        // nonzero byte becomes true.
        dest.writeByte(this.bNotcheckNum ? (byte) 1 : (byte) 0);
        // The strings follow in declaration order. The Parcel constructor must read them in
        // exactly this sequence, because the parcel carries no field names. Swapping two lines
        // here without the matching lines there would silently put one value into another's field.
        dest.writeString(this.status);
        dest.writeString(this.istatus);
        dest.writeString(this.ldmid);
        dest.writeString(this.isreceive);
        dest.writeString(this.code);
        dest.writeString(this.lsaid);
        dest.writeString(this.ctime);
        dest.writeString(this.atime);
        dest.writeString(this.utime);
        dest.writeString(this.itime);
        dest.writeString(this.shopintime);
        dest.writeString(this.returntime);
        dest.writeString(this.comment);
        dest.writeString(this.outlsid);
        dest.writeString(this.inlsid);
        dest.writeString(this.outldid);
        dest.writeString(this.inldid);
        dest.writeString(this.monthlytype);
        dest.writeString(this.monthlycode);
        dest.writeString(this.cuid);
        dest.writeString(this.auid);
        dest.writeString(this.iuid);
        dest.writeString(this.outuid);
        dest.writeString(this.inuid);
        dest.writeString(this.shopinuid);
        dest.writeString(this.returnuid);
        dest.writeString(this.movebatch);
        dest.writeString(this.total);
        dest.writeString(this.totalitem);
        dest.writeString(this.outshop);
        dest.writeString(this.inshop);
        dest.writeString(this.outldname);
        dest.writeString(this.inldname);
        dest.writeString(this.cname);
        dest.writeString(this.outuser);
        dest.writeString(this.inuser);
        dest.writeString(this.aname);
        dest.writeString(this.iname);
        dest.writeString(this.shopinuser);
        dest.writeString(this.returnuser);
        dest.writeString(this.statustext);
        dest.writeString(this.istatustext);
        // Each entry is written through its own writeToParcel. A null list is recorded as null and
        // comes back as null rather than as an empty list.
        dest.writeTypedList(this.signpic);
        // Written last, so it must be read last. A null list likewise survives as null.
        dest.writeStringList(this.signStatus);
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them. The base class's sub-items
     * and expanded state are never written, so a copy rebuilt here does not carry them.
     */
    protected ProReceiveListBean(Parcel in) {
        this.bNotcheckNum = in.readByte() != 0;
        this.status = in.readString();
        this.istatus = in.readString();
        this.ldmid = in.readString();
        this.isreceive = in.readString();
        this.code = in.readString();
        this.lsaid = in.readString();
        this.ctime = in.readString();
        this.atime = in.readString();
        this.utime = in.readString();
        this.itime = in.readString();
        this.shopintime = in.readString();
        this.returntime = in.readString();
        this.comment = in.readString();
        this.outlsid = in.readString();
        this.inlsid = in.readString();
        this.outldid = in.readString();
        this.inldid = in.readString();
        this.monthlytype = in.readString();
        this.monthlycode = in.readString();
        this.cuid = in.readString();
        this.auid = in.readString();
        this.iuid = in.readString();
        this.outuid = in.readString();
        this.inuid = in.readString();
        this.shopinuid = in.readString();
        this.returnuid = in.readString();
        this.movebatch = in.readString();
        this.total = in.readString();
        this.totalitem = in.readString();
        this.outshop = in.readString();
        this.inshop = in.readString();
        this.outldname = in.readString();
        this.inldname = in.readString();
        this.cname = in.readString();
        this.outuser = in.readString();
        this.inuser = in.readString();
        this.aname = in.readString();
        this.iname = in.readString();
        this.shopinuser = in.readString();
        this.returnuser = in.readString();
        this.statustext = in.readString();
        this.istatustext = in.readString();
        // ProReceiveSignPicBean.CREATOR builds each element. The result is an ArrayList, or null
        // if a null list was written.
        this.signpic = in.createTypedArrayList(ProReceiveSignPicBean.CREATOR);
        this.signStatus = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ProReceiveListBean> CREATOR = new Parcelable.Creator<ProReceiveListBean>() {
        @Override
        public ProReceiveListBean createFromParcel(Parcel source) {
            return new ProReceiveListBean(source);
        }

        @Override
        public ProReceiveListBean[] newArray(int size) {
            return new ProReceiveListBean[size];
        }
    };
}
