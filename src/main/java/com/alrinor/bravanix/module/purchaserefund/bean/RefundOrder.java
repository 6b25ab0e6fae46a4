/*
 * Holds one purchase-refund order as a top-level row of an expandable list. Server JSON maps onto
 * it field by field: every value is kept as a raw string except goodnum and the two lists, and the
 * entries under the JSON key signpic become RefundSignatureBean children. An order reports item
 * type 0 and level 0, while its signature children report type 1, so a multi-type adapter can tell
 * parent rows from signature rows. It also travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle every field in the same sequence, and the
 * signature list is packed with RefundSignatureBean.CREATOR.
 */
package com.alrinor.bravanix.module.purchaserefund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 *  采购退货 - 审核 - 签收数据模型
 */
public class RefundOrder extends AbstractExpandableItem<RefundSignatureBean> implements MultiItemEntity, Parcelable {
    /**
     * Marker that defaults to 0 when nothing sets it. Unlike the other fields it is written last
     * in the parcel, after the lists, so the read side must also take it last.
     */
    private int searchType = 0; //搜索状态

    /**
     * Server values such as ids, times and flags are all kept as String, so callers compare or
     * parse them themselves. A key missing from the JSON leaves its field null, and the null is
     * parcelled as null.
     */
    private String ldrid; //供应链单据id
    private String invoicetype; //单据类型
    private String lspid; //供应链供应商id
    private String code; //编号
    private String status; //状态
    private String ctime; //创建时间
    private String comment; //收货人
    private String utime; //更新时间
    private String atime; //审核时间
    private String ouid; //审核人id
    private String lspname; //供应商名称
    private String ldname; //收货仓库
    private String name; //审核人
    private String oname; //出货仓库id
    private String cname; //创建人
    private String aname; //审核状态
    private String iname; //签收状态
    private String itime;//签收时间
    private String sup_status; //供应商状态
    private String lsid; //供应链店铺
    private String ldid; //仓库字段
    private String lrsid; //供应商id
    private String ldiid; //采购退货的id
    private String confirmdate; //确认时间
    private String confirmuid; //确认人
    private String voucherhttpurl; //远程文件
    private String voucherrealurl; //真实文件
    private String ifvoucher; //是否有文件
    private String dicode; //单据编号
    private String lsname; //店名
    private String lrsname;//供应商名字
    private String type; //供应商类型
    private String ischeck;//是否确认
    private String rkbatch;//是否开启批次
    private String actualouttime;//实际出库时间

    /**
     * Replaces a missing list with an empty ArrayList and stores it, so callers never get null and
     * items they add stay on this order. The list is missing when the JSON has no signpic key or a
     * parcel carried null.
     */
    public List<RefundSignatureBean> getSignatures() {
        if (signatures == null) {
            signatures = new ArrayList<>();
        }
        return signatures;
    }

    /**
     * Accepts null; the next getSignatures call then swaps in a fresh empty list.
     */
    public void setSignatures(List<RefundSignatureBean> signatures) {
        this.signatures = signatures;
    }

    public String getActualouttime() {
        return actualouttime;
    }

    public void setActualouttime(String actualouttime) {
        this.actualouttime = actualouttime;
    }

    /**
     * Primitive int, so it stays 0 when the JSON omits it. It is parcelled with writeInt right
     * after the strings.
     */
    private int goodnum; //商品数量

    /**
     * Gson fills this from the JSON array named signpic rather than from a key matching the field
     * name, and each element becomes a RefundSignatureBean.
     */
    @SerializedName("signpic")
    private List<RefundSignatureBean> signatures;//签收人，图片，签字时间集合
    /**
     * May be null: unlike signatures it gets no lazy default, so callers must check it before
     * iterating.
     */
    private List<String> signStatus; //签字状态列表

    public List<String> getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(List<String> signStatus) {
        this.signStatus = signStatus;
    }


    /**
     * The parameter named status has nothing to do with the status field; only searchType is
     * written.
     */
    public void setSearchType(int status) {
        this.searchType = status;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getLdrid() {
        return ldrid;
    }

    public void setLdrid(String ldrid) {
        this.ldrid = ldrid;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getLspid() {
        return lspid;
    }

    public void setLspid(String lspid) {
        this.lspid = lspid;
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

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getLspname() {
        return lspname;
    }

    public void setLspname(String lspname) {
        this.lspname = lspname;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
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

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getSup_status() {
        return sup_status;
    }

    public void setSup_status(String sup_status) {
        this.sup_status = sup_status;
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

    public String getLrsid() {
        return lrsid;
    }

    public void setLrsid(String lrsid) {
        this.lrsid = lrsid;
    }

    public String getLdiid() {
        return ldiid;
    }

    public void setLdiid(String ldiid) {
        this.ldiid = ldiid;
    }

    public String getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(String confirmdate) {
        this.confirmdate = confirmdate;
    }

    public String getConfirmuid() {
        return confirmuid;
    }

    public void setConfirmuid(String confirmuid) {
        this.confirmuid = confirmuid;
    }

    public String getVoucherhttpurl() {
        return voucherhttpurl;
    }

    public void setVoucherhttpurl(String voucherhttpurl) {
        this.voucherhttpurl = voucherhttpurl;
    }

    public String getVoucherrealurl() {
        return voucherrealurl;
    }

    public void setVoucherrealurl(String voucherrealurl) {
        this.voucherrealurl = voucherrealurl;
    }

    public String getIfvoucher() {
        return ifvoucher;
    }

    public void setIfvoucher(String ifvoucher) {
        this.ifvoucher = ifvoucher;
    }

    public String getDicode() {
        return dicode;
    }

    public void setDicode(String dicode) {
        this.dicode = dicode;
    }

    public String getLsname() {
        return lsname;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public String getRkbatch() {
        return rkbatch;
    }

    public void setRkbatch(String rkbatch) {
        this.rkbatch = rkbatch;
    }

    public int getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(int goodnum) {
        this.goodnum = goodnum;
    }

    public String getLrsname() {
        return lrsname;
    }

    public void setLrsname(String lrsname) {
        this.lrsname = lrsname;
    }

    /**
     * Returns 0 for every order, the parent view type, while RefundSignatureBean returns 1, so the
     * adapter can choose a layout per row from these values.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Every order sits at the top level, 0, of the expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Gson uses this no-arg constructor when deserializing, so field initializers such as
     * searchType = 0 still run before the JSON values are filled in.
     */
    public RefundOrder() {
        super();
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ldrid);
        dest.writeString(this.invoicetype);
        dest.writeString(this.lspid);
        dest.writeString(this.code);
        dest.writeString(this.status);
        dest.writeString(this.ctime);
        dest.writeString(this.comment);
        dest.writeString(this.utime);
        dest.writeString(this.atime);
        dest.writeString(this.ouid);
        dest.writeString(this.lspname);
        dest.writeString(this.ldname);
        dest.writeString(this.name);
        dest.writeString(this.oname);
        dest.writeString(this.cname);
        dest.writeString(this.aname);
        dest.writeString(this.iname);
        dest.writeString(this.itime);
        dest.writeString(this.sup_status);
        dest.writeString(this.lsid);
        dest.writeString(this.ldid);
        dest.writeString(this.lrsid);
        dest.writeString(this.ldiid);
        dest.writeString(this.confirmdate);
        dest.writeString(this.confirmuid);
        dest.writeString(this.voucherhttpurl);
        dest.writeString(this.voucherrealurl);
        dest.writeString(this.ifvoucher);
        dest.writeString(this.dicode);
        dest.writeString(this.lsname);
        dest.writeString(this.lrsname);
        dest.writeString(this.type);
        dest.writeString(this.ischeck);
        dest.writeString(this.rkbatch);
        dest.writeString(this.actualouttime);
        dest.writeInt(this.goodnum);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList turns that
        // back into null. A null list therefore round-trips as null, not as an empty list.
        dest.writeTypedList(this.signatures);
        // A null signStatus likewise comes back as null.
        dest.writeStringList(this.signStatus);
        dest.writeInt(this.searchType);
    }

    /**
     * Rebuilds an order from a parcel produced by writeToParcel. The implicit super() call starts
     * the expandable base class from its no-arg state, since only the fields listed here pass
     * through the parcel.
     */
    protected RefundOrder(Parcel in) {
        this.ldrid = in.readString();
        this.invoicetype = in.readString();
        this.lspid = in.readString();
        this.code = in.readString();
        this.status = in.readString();
        this.ctime = in.readString();
        this.comment = in.readString();
        this.utime = in.readString();
        this.atime = in.readString();
        this.ouid = in.readString();
        this.lspname = in.readString();
        this.ldname = in.readString();
        this.name = in.readString();
        this.oname = in.readString();
        this.cname = in.readString();
        this.aname = in.readString();
        this.iname = in.readString();
        this.itime = in.readString();
        this.sup_status = in.readString();
        this.lsid = in.readString();
        this.ldid = in.readString();
        this.lrsid = in.readString();
        this.ldiid = in.readString();
        this.confirmdate = in.readString();
        this.confirmuid = in.readString();
        this.voucherhttpurl = in.readString();
        this.voucherrealurl = in.readString();
        this.ifvoucher = in.readString();
        this.dicode = in.readString();
        this.lsname = in.readString();
        this.lrsname = in.readString();
        this.type = in.readString();
        this.ischeck = in.readString();
        this.rkbatch = in.readString();
        this.actualouttime = in.readString();
        this.goodnum = in.readInt();
        // Needs the child's CREATOR so that each element is rebuilt as a RefundSignatureBean,
        // including the ldrid it writes after its base fields.
        this.signatures = in.createTypedArrayList(RefundSignatureBean.CREATOR);
        this.signStatus = in.createStringArrayList();
        this.searchType = in.readInt();
    }

    /**
     * Android looks up this public static field by name to unparcel RefundOrder objects, for
     * example from Intent extras or a Bundle.
     */
    public static final Creator<RefundOrder> CREATOR = new Creator<RefundOrder>() {
        @Override
        public RefundOrder createFromParcel(Parcel source) {
            return new RefundOrder(source);
        }

        @Override
        public RefundOrder[] newArray(int size) {
            return new RefundOrder[size];
        }
    };

}
