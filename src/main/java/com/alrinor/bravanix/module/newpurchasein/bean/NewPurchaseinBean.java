/*
 * Holds one stock-in record for the purchase-in module. Gson fills its fields from the JSON keys
 * named by each @SerializedName, and most fields are kept as Strings even when they carry amounts,
 * counts or times; the getters and setters pass them through unchanged. The same record can cross
 * Android component boundaries as a Parcelable, where writeToParcel and the protected Parcel
 * constructor must walk the fields in one shared order. It also serves as a
 * BaseRecyclerViewAdapterHelper expandable item whose child type is NPSignatureBean, and it always
 * reports item type 0 and level 0.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @desc 物品入库对象 总对象
 */

public class NewPurchaseinBean extends AbstractExpandableItem<NPSignatureBean> implements Parcelable, MultiItemEntity {
    @SerializedName("ldiid")
    private String ldiid;
    @SerializedName("lspid")
    private String lspid;
    @SerializedName("ldid")
    private String ldid;
    @SerializedName("code")
    private String code;
    /**
     * The amount is text, so callers that sum or compare it must parse it first and handle null or
     * non-numeric values themselves.
     */
    @SerializedName("stocktotalmoney")
    private String stocktotalmoney; // 不含税价格
    @SerializedName("status")
    private String status;
    @SerializedName("sup_status")
    private String supStatus;
    @SerializedName("cuid")
    private String cuid;
    @SerializedName("ctime")
    private String ctime;
    @SerializedName("confirmdate")
    private String confirmdate;
    @SerializedName("ifvoucher")
    private String ifvoucher;
    @SerializedName("auid")
    private String auid;
    @SerializedName("atime")
    private String atime;
    @SerializedName("ouid")
    private String ouid;
    @SerializedName("comment")
    private String comment;
    @SerializedName("utime")
    private String utime;
    @SerializedName("type")
    private String type;
    @SerializedName("outldid")
    private String outldid;
    @SerializedName("ldname")
    private String ldname;
    @SerializedName("actualarriveddate")
    private String actualarriveddate;
    @SerializedName("arriveddate")
    private String arriveddate;
    @SerializedName("outldname")
    private String outldname;
    @SerializedName("aniuid")
    private String aniuid;
    @SerializedName("aniname")
    private String aniname;
    @SerializedName("msuid")
    private String msuid;
    @SerializedName("mname")
    private String mname;
    @SerializedName("fuid")
    private String fuid;
    @SerializedName("fname")
    private String fname;
    @SerializedName("anitime")
    private String anitime;
    @SerializedName("mstime")
    private String mstime;
    @SerializedName("ftime")
    private String ftime;
    @SerializedName("cname")
    private String cname;
    @SerializedName("aname")
    private String aname;
    @SerializedName("oname")
    private String oname;
    @SerializedName("lspname")
    private String lspname;
    @SerializedName("lsaidName")
    private String lsaidName;
    @SerializedName("lsrlsid")
    private String lsrlsid;
    @SerializedName("lsrname")
    private String lsrname;
    @SerializedName("lpoid")
    private String lpoid;
    @SerializedName("total")
    private String total;
    @SerializedName("stocktotal")
    private String stocktotal;
    @SerializedName("depotintime")
    private String depotintime;
    @SerializedName("lrsid")
    private String lrsid;
    @SerializedName("lrsname")
    private String lrsname;
    @SerializedName("iname")
    private String iname;
    @SerializedName("itime")
    private String itime;
    @SerializedName("ifmove")
    private String ifmove;
    @SerializedName("lcode")
    private String lcode;
    @SerializedName("printtime")
    private String printtime;
    @SerializedName("nccode")
    private String nccode;
    @SerializedName("issince")
    private String issince;
    @SerializedName("realStatus")
    private String realStatus;
    /**
     * The Java name differs from the JSON key, so the annotation is the only link between them;
     * the field can be renamed as long as the annotation keeps the key.
     */
    @SerializedName("depottype")  //物料类型 库存的物料类型
    private String depotType;
    @SerializedName("goodnum")
    private String goodnum;
    @SerializedName("bcheck")
    private String bcheck;
    /**
     * Kept as a String, unlike the related bNotcheckNum below, so a missing key gives null here
     * but 0 there.
     */
    @SerializedName("bcheckNum")
    private String bcheckNum;
    /**
     * As an int this count reads as 0 when the key is absent, and it is parceled with
     * writeInt/readInt rather than as a string.
     */
    @SerializedName("bNotcheckNum")
    private int bNotcheckNum;
    /**
     * The annotation alone ties this field to the JSON key __sn__; without it Gson would look for
     * a key named sn instead.
     */
    @SerializedName("__sn__")
    private int sn;
    /**
     * Also an int, so callers cannot tell an absent key from an explicit 0.
     */
    @SerializedName("tackinstatus")
    private int tackinstatus;
    @SerializedName("src")
    private String signSrc;//新的签收以及改签

    /**
     * Both this flag and isEdit are Strings, so the greater-than-zero check needs a numeric parse,
     * and a null value must be handled before parsing.
     */
    @SerializedName("isadduseorder")
    private String isAddUseOrder;  // 大于0可领用 领用图标是否显示
    @SerializedName("isedit")
    private String isEdit; // 大于0可编辑  编辑图标是否显示
    @SerializedName("depotintype")
    private String depotInType;
    /**
     * Signature entries come from the signpic key. The list stays null when the key is missing,
     * and the parcel round trip keeps that null instead of turning it into an empty list.
     */
    @SerializedName("signpic")
    private List<NPSignatureBean> signatures;
    @SerializedName("logisticstype")
    private String logisticstype;
    private List<String> signStatus;
    private String checkedGoodNum;
    public String getStocktotalmoney() {
        return stocktotalmoney;
    }

    public void setStocktotalmoney(String stocktotalmoney) {
        this.stocktotalmoney = stocktotalmoney;
    }

    public String getLdiid() {
        return ldiid;
    }

    public void setLdiid(String ldiid) {
        this.ldiid = ldiid;
    }

    public String getLspid() {
        return lspid;
    }

    public void setLspid(String lspid) {
        this.lspid = lspid;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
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

    public String getSupStatus() {
        return supStatus;
    }

    public void setSupStatus(String supStatus) {
        this.supStatus = supStatus;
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

    public String getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(String confirmdate) {
        this.confirmdate = confirmdate;
    }

    public String getIfvoucher() {
        return ifvoucher;
    }

    public String getLsaidName() {
        return lsaidName;
    }

    public void setLsaidName(String lsaidName) {
        this.lsaidName = lsaidName;
    }

    public void setIfvoucher(String ifvoucher) {
        this.ifvoucher = ifvoucher;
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

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOutldid() {
        return outldid;
    }

    public void setOutldid(String outldid) {
        this.outldid = outldid;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getActualarriveddate() {
        return actualarriveddate;
    }

    public void setActualarriveddate(String actualarriveddate) {
        this.actualarriveddate = actualarriveddate;
    }

    public String getArriveddate() {
        return arriveddate;
    }

    public void setArriveddate(String arriveddate) {
        this.arriveddate = arriveddate;
    }

    public String getOutldname() {
        return outldname;
    }

    public void setOutldname(String outldname) {
        this.outldname = outldname;
    }

    public String getAniuid() {
        return aniuid;
    }

    public void setAniuid(String aniuid) {
        this.aniuid = aniuid;
    }

    public String getAniname() {
        return aniname;
    }

    public void setAniname(String aniname) {
        this.aniname = aniname;
    }

    public String getMsuid() {
        return msuid;
    }

    public void setMsuid(String msuid) {
        this.msuid = msuid;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getAnitime() {
        return anitime;
    }

    public void setAnitime(String anitime) {
        this.anitime = anitime;
    }

    public String getMstime() {
        return mstime;
    }

    public void setMstime(String mstime) {
        this.mstime = mstime;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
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

    public String getLspname() {
        return lspname;
    }

    public void setLspname(String lspname) {
        this.lspname = lspname;
    }

    public String getLsrlsid() {
        return lsrlsid;
    }

    public void setLsrlsid(String lsrlsid) {
        this.lsrlsid = lsrlsid;
    }

    public String getLsrname() {
        return lsrname;
    }

    public void setLsrname(String lsrname) {
        this.lsrname = lsrname;
    }

    public String getLpoid() {
        return lpoid;
    }

    public void setLpoid(String lpoid) {
        this.lpoid = lpoid;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }



    public String getStocktotal() {
        return stocktotal;
    }

    public void setStocktotal(String stocktotal) {
        this.stocktotal = stocktotal;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getLrsid() {
        return lrsid;
    }

    public void setLrsid(String lrsid) {
        this.lrsid = lrsid;
    }

    public String getLrsname() {
        return lrsname;
    }

    public void setLrsname(String lrsname) {
        this.lrsname = lrsname;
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

    public String getIfmove() {
        return ifmove;
    }

    public void setIfmove(String ifmove) {
        this.ifmove = ifmove;
    }

    public String getLcode() {
        return lcode;
    }

    public void setLcode(String lcode) {
        this.lcode = lcode;
    }

    public String getPrinttime() {
        return printtime;
    }

    public void setPrinttime(String printtime) {
        this.printtime = printtime;
    }

    public String getNccode() {
        return nccode;
    }

    public void setNccode(String nccode) {
        this.nccode = nccode;
    }

    public String getIssince() {
        return issince;
    }

    public void setIssince(String issince) {
        this.issince = issince;
    }

    public String getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(String goodnum) {
        this.goodnum = goodnum;
    }

    public String getBcheck() {
        return bcheck;
    }

    public void setBcheck(String bcheck) {
        this.bcheck = bcheck;
    }

    public String getBcheckNum() {
        return bcheckNum;
    }

    public void setBcheckNum(String bcheckNum) {
        this.bcheckNum = bcheckNum;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public int getBNotcheckNum() {
        return bNotcheckNum;
    }


    public void setBNotcheckNum(int bNotcheckNum) {
        this.bNotcheckNum = bNotcheckNum;
    }

    public int getTackinstatus() {
        return tackinstatus;
    }

    public void setTackinstatus(int tackinstatus) {
        this.tackinstatus = tackinstatus;
    }

    public String getDepotType() {
        return depotType;
    }

    public void setDepotType(String depotType) {
        this.depotType = depotType;
    }

    public String getSignSrc() {
        return signSrc;
    }

    public void setSignSrc(String signSrc) {
        this.signSrc = signSrc;
    }

    public String getIsAddUseOrder() {
        return isAddUseOrder;
    }

    public void setIsAddUseOrder(String isAddUseOrder) {
        this.isAddUseOrder = isAddUseOrder;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getDepotInType() {
        return depotInType;
    }

    public void setDepotInType(String depotInType) {
        this.depotInType = depotInType;
    }

    public String getLogisticstype() {
        return logisticstype;
    }

    public void setLogisticstype(String logisticstype) {
        this.logisticstype = logisticstype;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it change this bean directly.
     */
    public List<NPSignatureBean> getSignatures() {
        return signatures;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * here.
     */
    public void setSignatures(List<NPSignatureBean> signatures) {
        this.signatures = signatures;
    }

    public List<String> getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(List<String> signStatus) {
        this.signStatus = signStatus;
    }

    public String getCheckedGoodNum() {
        return checkedGoodNum;
    }

    /**
     * This count is set only by callers; nothing here ties it to goodnum or bcheckNum.
     */
    public void setCheckedGoodNum(String checkedGoodNum) {
        this.checkedGoodNum = checkedGoodNum;
    }

    /**
     * Every instance reports view type 0, so a multi-type adapter cannot tell these rows apart
     * through this method.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 puts the item at the top of the expandable hierarchy; the class declaration types
     * its sub items as NPSignatureBean.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances, for example when a list is
     * read with createTypedArrayList(NewPurchaseinBean.CREATOR). It delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<NewPurchaseinBean> CREATOR = new Creator<NewPurchaseinBean>() {
        @Override
        public NewPurchaseinBean createFromParcel(Parcel in) {
            return new NewPurchaseinBean(in);
        }

        @Override
        public NewPurchaseinBean[] newArray(int size) {
            return new NewPurchaseinBean[size];
        }
    };

    /**
     * Gson creates the bean through this constructor before it assigns fields, and code that
     * builds a record by hand uses it too.
     */
    public NewPurchaseinBean() {
    }

    /**
     * Fields are written in a fixed sequence that the Parcel constructor must read back in exactly
     * the same order and with the same types, since a parcel carries no field names and flags is
     * not consulted. For example, adding a writeString just before the sn write without a matching
     * readString would make readInt for sn consume that new string's data, and each later field
     * would then receive its neighbour's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ldiid);
        dest.writeString(this.lspid);
        dest.writeString(this.ldid);
        dest.writeString(this.code);
        dest.writeString(this.status);
        dest.writeString(this.supStatus);
        dest.writeString(this.cuid);
        dest.writeString(this.ctime);
        dest.writeString(this.confirmdate);
        dest.writeString(this.ifvoucher);
        dest.writeString(this.auid);
        dest.writeString(this.atime);
        dest.writeString(this.ouid);
        dest.writeString(this.comment);
        dest.writeString(this.utime);
        dest.writeString(this.type);
        dest.writeString(this.outldid);
        dest.writeString(this.ldname);
        dest.writeString(this.actualarriveddate);
        dest.writeString(this.arriveddate);
        dest.writeString(this.outldname);
        dest.writeString(this.aniuid);
        dest.writeString(this.aniname);
        dest.writeString(this.msuid);
        dest.writeString(this.mname);
        dest.writeString(this.fuid);
        dest.writeString(this.fname);
        dest.writeString(this.anitime);
        dest.writeString(this.mstime);
        dest.writeString(this.ftime);
        dest.writeString(this.cname);
        dest.writeString(this.aname);
        dest.writeString(this.oname);
        dest.writeString(this.lspname);
        dest.writeString(this.lsrlsid);
        dest.writeString(this.lsrname);
        dest.writeString(this.lpoid);
        dest.writeString(this.total);
        dest.writeString(this.stocktotal);
        dest.writeString(this.depotintime);
        dest.writeString(this.lrsid);
        dest.writeString(this.lrsname);
        dest.writeString(this.iname);
        dest.writeString(this.itime);
        dest.writeString(this.ifmove);
        dest.writeString(this.lcode);
        dest.writeString(this.printtime);
        dest.writeString(this.nccode);
        dest.writeString(this.issince);
        dest.writeString(this.goodnum);
        dest.writeString(this.bcheck);
        dest.writeString(this.bcheckNum);
        // sn is written as an int between strings, and the constructor mirrors this with readInt
        // at the same position.
        dest.writeInt(this.sn);
        dest.writeString(this.realStatus);
        // bNotcheckNum and tackinstatus are also ints, written back to back; the reads must keep
        // that pairing.
        dest.writeInt(this.bNotcheckNum);
        dest.writeInt(this.tackinstatus);
        dest.writeString(this.depotType);
        dest.writeString(this.signSrc);
        dest.writeString(this.isAddUseOrder);
        dest.writeString(this.isEdit);
        dest.writeString(this.depotInType);
        dest.writeString(this.logisticstype);
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null. Each element is written through NPSignatureBean's own writeToParcel.
        dest.writeTypedList(this.signatures);
        // Plain strings get the same null handling, here through writeStringList and
        // createStringArrayList.
        dest.writeStringList(this.signStatus);
        dest.writeString(this.checkedGoodNum);

    }

    /**
     * Restores a bean written by writeToParcel. Each read consumes the next value in order, so
     * this list must match the writes one for one.
     */
    protected NewPurchaseinBean(Parcel in) {
        this.ldiid = in.readString();
        this.lspid = in.readString();
        this.ldid = in.readString();
        this.code = in.readString();
        this.status = in.readString();
        this.supStatus = in.readString();
        this.cuid = in.readString();
        this.ctime = in.readString();
        this.confirmdate = in.readString();
        this.ifvoucher = in.readString();
        this.auid = in.readString();
        this.atime = in.readString();
        this.ouid = in.readString();
        this.comment = in.readString();
        this.utime = in.readString();
        this.type = in.readString();
        this.outldid = in.readString();
        this.ldname = in.readString();
        this.actualarriveddate = in.readString();
        this.arriveddate = in.readString();
        this.outldname = in.readString();
        this.aniuid = in.readString();
        this.aniname = in.readString();
        this.msuid = in.readString();
        this.mname = in.readString();
        this.fuid = in.readString();
        this.fname = in.readString();
        this.anitime = in.readString();
        this.mstime = in.readString();
        this.ftime = in.readString();
        this.cname = in.readString();
        this.aname = in.readString();
        this.oname = in.readString();
        this.lspname = in.readString();
        this.lsrlsid = in.readString();
        this.lsrname = in.readString();
        this.lpoid = in.readString();
        this.total = in.readString();
        this.stocktotal = in.readString();
        this.depotintime = in.readString();
        this.lrsid = in.readString();
        this.lrsname = in.readString();
        this.iname = in.readString();
        this.itime = in.readString();
        this.ifmove = in.readString();
        this.lcode = in.readString();
        this.printtime = in.readString();
        this.nccode = in.readString();
        this.issince = in.readString();
        this.goodnum = in.readString();
        this.bcheck = in.readString();
        this.bcheckNum = in.readString();
        // This readInt pairs with writeInt(sn). Changing either side to a string read or write
        // would shift every field that follows.
        this.sn = in.readInt();
        this.realStatus = in.readString();
        this.bNotcheckNum = in.readInt();
        this.tackinstatus = in.readInt();
        this.depotType=in.readString();
        this.signSrc = in.readString();
        this.isAddUseOrder = in.readString();
        this.isEdit = in.readString();
        this.depotInType = in.readString();
        this.logisticstype = in.readString();
        // Rebuilds each element with NPSignatureBean.CREATOR and returns null when the writer
        // recorded a null list.
        this.signatures = in.createTypedArrayList(NPSignatureBean.CREATOR);
        this.signStatus = in.createStringArrayList();
        this.checkedGoodNum = in.readString();
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
