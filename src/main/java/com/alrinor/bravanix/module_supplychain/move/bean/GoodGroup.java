/*
 * Holds one goods row for a stock-move screen and carries it between Android components, either by
 * Parcel or by Java serialization. The row is a flat set of string fields, two flags and a list of
 * Goods children. writeToParcel and the Parcel constructor must stay in lockstep: they handle the
 * same fields in the same order, and that order differs from the declaration order. CREATOR
 * rebuilds instances from a Parcel only through that constructor. getItemType fixes the row type
 * that the multi-item list adapter sees.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serves three roles at once: the list adapter reads its item type, Android parceling uses
 * writeToParcel and CREATOR, and Java serialization walks the same fields, including the children
 * list.
 */
public class GoodGroup implements MultiItemEntity, Parcelable, Serializable {


    private String ldmiid; //指令的id
    private String ldmid; // 指令id
    private String lgid; // 物料id
    private String lrgid; // 原料id;
    private String planamount; //平均计划数量
    private String icomment; //评论
    private String lgname; // 商品名称
    private String sno; //商品条形码
    private String std; //条目规格
    private String galias; //商品助记码
    private String lgtid; // 物料类别
    private String lguid; // 原有物料包装单位编码
    private String applylguid; // 申请单号
    private String applycode; // 申请人
    private String applyunit; // 申请时的物料包装单位
    private String costcode;
    private String movebatch;
    private String ldiid;
    private String disldiid;
    /**
     * All quantities and prices in this class are kept as strings exactly as set, and nothing here
     * parses or checks them. A caller that computes with them must handle null or non-numeric text
     * itself.
     */
    private String amount; // 物料包装的数量
    private String applyamount;
    private String storeamount;
    private String uprice;
    private String total;
    private String lgtname;
    private String unitlguname;
    private String ifcheck;
    private String remainamount;//可用库存


    private String batchamount; //批量调拨的数量


    /**
     * Sent through the Parcel as one byte, between applyunit and batchamount.
     */
    private boolean isBatchMove; //区分是否是批量调拨

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no names, so
     * moving a single read, for example swapping lgid and ifcheck, silently shifts every later
     * value into the wrong field.
     */
    protected GoodGroup(Parcel in) {
        ldmiid = in.readString();
        ldmid = in.readString();
        lgid = in.readString();
        // ifcheck is read fourth, not at its declared position, because writeToParcel writes it
        // fourth; the two sequences must match each other, not the declarations.
        ifcheck = in.readString();
        lrgid = in.readString();
        planamount = in.readString();
        icomment = in.readString();
        lgname = in.readString();
        sno = in.readString();
        std = in.readString();
        galias = in.readString();
        lgtid = in.readString();
        lguid = in.readString();
        applylguid = in.readString();
        applycode = in.readString();
        costcode = in.readString();
        movebatch = in.readString();
        ldiid = in.readString();
        disldiid = in.readString();
        amount = in.readString();
        applyamount = in.readString();
        storeamount = in.readString();
        uprice = in.readString();
        total = in.readString();
        lgtname = in.readString();
        unitlguname = in.readString();
        // applyunit is read after unitlguname to match its write position, although it is declared
        // much earlier.
        applyunit = in.readString();
        isBatchMove = in.readByte() != 0;
        batchamount = in.readString();
        remainamount = in.readString();
        // Rebuilds children with Goods.CREATOR from what writeTypedList stored. A null list was
        // written as a length of -1 and comes back as null, not as an empty list.
        children = in.createTypedArrayList(Goods.CREATOR);
        // Read last because it is written last; a field added after it must be added after it in
        // both methods.
        isGroop = in.readByte() != 0;
    }

    /**
     * Lets Parcel readers create single instances and arrays of this type; single instances always
     * go through the protected Parcel constructor.
     */
    public static final Creator<GoodGroup> CREATOR = new Creator<GoodGroup>() {
        @Override
        public GoodGroup createFromParcel(Parcel in) {
            return new GoodGroup(in);
        }

        @Override
        public GoodGroup[] newArray(int size) {
            return new GoodGroup[size];
        }
    };

    public String getLdmiid() {
        return ldmiid;
    }

    public void setLdmiid(String ldmiid) {
        this.ldmiid = ldmiid;
    }

    public String getLdmid() {
        return ldmid;
    }

    public void setLdmid(String ldmid) {
        this.ldmid = ldmid;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getIfcheck() {
        return ifcheck;
    }

    public void setIfcheck(String ifcheck) {
        this.ifcheck = ifcheck;
    }

    public String getLrgid() {
        return lrgid;
    }

    public void setLrgid(String lrgid) {
        this.lrgid = lrgid;
    }

    public String getPlanamount() {
        return planamount;
    }

    public void setPlanamount(String planamount) {
        this.planamount = planamount;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public String getLguid() {
        return lguid;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public String getApplylguid() {
        return applylguid;
    }

    public void setApplylguid(String applylguid) {
        this.applylguid = applylguid;
    }

    public String getApplycode() {
        return applycode;
    }

    public void setApplycode(String applycode) {
        this.applycode = applycode;
    }

    public String getCostcode() {
        return costcode;
    }

    public void setCostcode(String costcode) {
        this.costcode = costcode;
    }

    public String getMovebatch() {
        return movebatch;
    }

    public void setMovebatch(String movebatch) {
        this.movebatch = movebatch;
    }

    public String getLdiid() {
        return ldiid;
    }

    public void setLdiid(String ldiid) {
        this.ldiid = ldiid;
    }

    public String getDisldiid() {
        return disldiid;
    }

    public void setDisldiid(String disldiid) {
        this.disldiid = disldiid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApplyamount() {
        return applyamount;
    }

    public void setApplyamount(String applyamount) {
        this.applyamount = applyamount;
    }

    public String getStoreamount() {
        return storeamount;
    }

    public void setStoreamount(String storeamount) {
        this.storeamount = storeamount;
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

    public String getLgtname() {
        return lgtname;
    }

    public void setLgtname(String lgtname) {
        this.lgtname = lgtname;
    }

    public String getUnitlguname() {
        return unitlguname;
    }

    public void setUnitlguname(String unitlguname) {
        this.unitlguname = unitlguname;
    }

    public String getApplyunit() {
        return applyunit;
    }

    public void setApplyunit(String applyunit) {
        this.applyunit = applyunit;
    }


    /**
     * Returns only the isBatchMove flag. It is stored apart from isGroop, and nothing in this
     * class keeps the two in step.
     */
    public boolean isIsBatchMove() {
        return isBatchMove;
    }

    public void setIsBatchMove(boolean isBatchMove) {
        this.isBatchMove = isBatchMove;
    }

    public String getBatchamount() {
        return batchamount;
    }

    public void setBatchamount(String batchamount) {
        this.batchamount = batchamount;
    }

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
    }

    /**
     * Always reports type 0, so every GoodGroup gets the same layout in a multi-item list,
     * whatever its isGroop value or children.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    //两个组的子类
    private ArrayList<Goods> children;
    //true 代表 批量调拨, false 代表 非批量调拨
    private boolean isGroop;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this group's
     * children. The result is null if no list was set or parcelled in.
     */
    public ArrayList<Goods> getChildren() {
        return children;
    }

    /**
     * Keeps the given reference as is, so later changes to that list show up here and in the next
     * writeToParcel.
     */
    public void setChildren(ArrayList<Goods> children) {
        this.children = children;
    }

    public boolean isGroop() {
        return isGroop;
    }

    public void setGroop(boolean groop) {
        isGroop = groop;
    }


    /**
     * Writes every field in the order the Parcel constructor reads them: the booleans as single
     * bytes and children as a typed list. Adding a field means adding it at the same position in
     * both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ldmiid);
        dest.writeString(ldmid);
        dest.writeString(lgid);
        dest.writeString(ifcheck);
        dest.writeString(lrgid);
        dest.writeString(planamount);
        dest.writeString(icomment);
        dest.writeString(lgname);
        dest.writeString(sno);
        dest.writeString(std);
        dest.writeString(galias);
        dest.writeString(lgtid);
        dest.writeString(lguid);
        dest.writeString(applylguid);
        dest.writeString(applycode);
        dest.writeString(costcode);
        dest.writeString(movebatch);
        dest.writeString(ldiid);
        dest.writeString(disldiid);
        dest.writeString(amount);
        dest.writeString(applyamount);
        dest.writeString(storeamount);
        dest.writeString(uprice);
        dest.writeString(total);
        dest.writeString(lgtname);
        dest.writeString(unitlguname);
        dest.writeString(applyunit);
        // Stores 1 or 0; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (isBatchMove ? 1 : 0));
        dest.writeString(batchamount);
        dest.writeString(remainamount);
        dest.writeTypedList(children);
        dest.writeByte((byte) (isGroop ? 1 : 0));
    }

    /**
     * Returns 0, the value for contents that declare no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
