/*
 * Holds one row of an order list as it arrives in JSON, with each field tied to its JSON key
 * through Gson's SerializedName, and lets that row pass between Android components as a
 * Parcelable. Every field is a String except status, which is an int. writeToParcel and the Parcel
 * constructor move the same 24 values in one fixed order, and CREATOR gives the framework that
 * constructor when a parcel is read back. isByOrder derives a flag from the batch code.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderListItemEntity implements Parcelable {
    @SerializedName("code")
    private String code;//退货单号
    @SerializedName("ldid")
    private String ldid;//门店代号
    @SerializedName("ldname")
    private String ldname;//门店名称
    @SerializedName("lpldid")
    private String lpldid;
    @SerializedName("lpldname")
    private String lpldname;
    @SerializedName("depotintime")
    private String depotintime;//配送时间
    /**
     * Because this is an int, a response without this key leaves it at 0 instead of null; it is
     * also the only field written with writeInt.
     */
    @SerializedName("status")
    private int status;//0-7 状态 4：审核未通过，5待出库，6待验收，7已验收
    @SerializedName("lpriid")
    private String lpriid;
    @SerializedName("cuid")
    private String cuid;
    @SerializedName("ctime")
    private String ctime;//拒收时间
    @SerializedName("atime")
    private String atime;
    @SerializedName("auid")
    private String auid;
    @SerializedName("itime")
    private String itime;
    @SerializedName("iuid")
    private String iuid;
    @SerializedName("comment")
    private String comment;
    /**
     * The codes are digits but stored as a String, so comparisons must use string literals such as
     * "1", as isByOrder does.
     */
    @SerializedName("batch")
    private String batch;//1按订单 2按批次 3按历史批次
    @SerializedName("incode")
    private String incode;//入库单编码
    @SerializedName("lpcoid")
    private String lpcoid;//拒收单号
    /**
     * Both quantities arrive as strings, so callers parse them before any arithmetic, and they are
     * null when the key is absent from the JSON.
     */
    @SerializedName("goodnum")
    private String goodnum;//申请数量
    @SerializedName("lpgnum")
    private String lpgnum;//实发数量
    @SerializedName("cname")
    private String cname;
    @SerializedName("aname")
    private String aname;
    @SerializedName("iname")
    private String iname;
    @SerializedName("statustext")
    private String statustext;

    /**
     * Gson and callers build instances through this no-argument constructor; every String field
     * starts null and status starts at 0.
     */
    public OrderListItemEntity() {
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

    public String getLpldid() {
        return lpldid;
    }

    public void setLpldid(String lpldid) {
        this.lpldid = lpldid;
    }

    public String getLpldname() {
        return lpldname;
    }

    public void setLpldname(String lpldname) {
        this.lpldname = lpldname;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLpriid() {
        return lpriid;
    }

    public void setLpriid(String lpriid) {
        this.lpriid = lpriid;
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

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getAuid() {
        return auid;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getIuid() {
        return iuid;
    }

    public void setIuid(String iuid) {
        this.iuid = iuid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * True only when batch is exactly "1". Putting the literal first makes a null batch give false
     * instead of throwing, and values like "2", "3" or " 1" also give false.
     */
    public boolean isByOrder() {
        return "1".equals(batch);
    }

    public String getIncode() {
        return incode;
    }

    public void setIncode(String incode) {
        this.incode = incode;
    }

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }

    public String getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(String goodnum) {
        this.goodnum = goodnum;
    }

    public String getLpgnum() {
        return lpgnum;
    }

    public void setLpgnum(String lpgnum) {
        this.lpgnum = lpgnum;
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

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.ldid);
        dest.writeString(this.ldname);
        dest.writeString(this.lpldid);
        dest.writeString(this.lpldname);
        dest.writeString(this.depotintime);
        dest.writeInt(this.status);
        dest.writeString(this.lpriid);
        dest.writeString(this.cuid);
        dest.writeString(this.ctime);
        dest.writeString(this.atime);
        dest.writeString(this.auid);
        dest.writeString(this.itime);
        dest.writeString(this.iuid);
        dest.writeString(this.comment);
        dest.writeString(this.batch);
        dest.writeString(this.incode);
        dest.writeString(this.lpcoid);
        dest.writeString(this.goodnum);
        dest.writeString(this.lpgnum);
        dest.writeString(this.cname);
        dest.writeString(this.aname);
        dest.writeString(this.iname);
        dest.writeString(this.statustext);
    }

    /**
     * Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them;
     * one mismatch shifts every later field.
     */
    protected OrderListItemEntity(Parcel in) {
        this.code = in.readString();
        this.ldid = in.readString();
        this.ldname = in.readString();
        this.lpldid = in.readString();
        this.lpldname = in.readString();
        this.depotintime = in.readString();
        // readInt must stay at this slot to pair with writeInt; reading it as a string here would
        // misalign all the fields after it.
        this.status = in.readInt();
        this.lpriid = in.readString();
        this.cuid = in.readString();
        this.ctime = in.readString();
        this.atime = in.readString();
        this.auid = in.readString();
        this.itime = in.readString();
        this.iuid = in.readString();
        this.comment = in.readString();
        this.batch = in.readString();
        this.incode = in.readString();
        this.lpcoid = in.readString();
        this.goodnum = in.readString();
        this.lpgnum = in.readString();
        this.cname = in.readString();
        this.aname = in.readString();
        this.iname = in.readString();
        this.statustext = in.readString();
    }

    /**
     * The framework calls createFromParcel to unpack one entity and newArray to allocate typed
     * arrays, for example when a list of these rows is read from a parcel.
     */
    public static final Creator<OrderListItemEntity> CREATOR = new Creator<OrderListItemEntity>() {
        @Override
        public OrderListItemEntity createFromParcel(Parcel source) {
            return new OrderListItemEntity(source);
        }

        @Override
        public OrderListItemEntity[] newArray(int size) {
            return new OrderListItemEntity[size];
        }
    };
}
