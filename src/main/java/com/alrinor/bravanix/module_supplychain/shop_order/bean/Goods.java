/*
 * Models one goods line of a supply-chain order: mostly string-typed fields for identifiers,
 * quantities and prices, plus a few flags and numbers. Quantity and price interact through
 * setAmount, which recomputes totalPrice, while copyPrice and copyAmount pull values across from
 * total and batchamount. getAmountErrorMessage and getOutOfMaxMessage build user-facing messages
 * from the limit fields minamount, applymultiple and maxamount. Instances sort by galias, compare
 * equal on a fixed subset of fields, and move between Android components as a Parcel whose read
 * order must mirror writeToParcel field by field.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Sorting via Comparable uses only galias, list adapters see item type 0 through MultiItemEntity,
 * and clone gives a field-by-field copy.
 */
public class Goods implements Comparable<Goods>, Parcelable, MultiItemEntity, Cloneable {
    //物料id
    private String lgid;
    //原材料简称
    private String sno;
    //原材料
    private String lgname;
    //货主id
    private String lguid;
    //订货单位id
    private String unitlgid;
    //规格
    private String std;
    /**
     * Order quantity as a decimal string; getAmount replaces null or empty with "0", and setAmount
     * also refreshes totalPrice.
     */
    private String amount;
    //原始库存
    private String storeamount;
    //在途量
    private String remainamount;
    private String applyamount;
    //最大订货量
    private String maxamount;
    //最小起订量
    private String minamount;
    //仓库id
    private String ldid;
    private String ldname;
    /**
     * The JSON key matches the field name; compareTo uses this value, upper-cased, as the sort
     * key.
     */
    @SerializedName("galias")
    private String galias;
    //配送量
    private String deliveryamount;
    //该商品是否能订货  No/Yes
    private String goodsapplication;
    //订货倍数
    private String applymultiple;
    //单价
    private String price;
    //类别
    private String lgtname;
    //物料类别
    private String lgtid;
    private String applyguname;
    private String unitlguname;
    /**
     * The only double-typed field; it is written and read with writeDouble/readDouble rather than
     * as a string.
     */
    private double safew;
    private String ldtid;
    private int __sn__;
    private boolean liked;
    private String like_comment;
    private String like_seq;
    private int like_timestamp;
    private String ifpregood;
    //报缺原因
    private String icomment;
    /**
     * Starts as "0" and is replaced by setAmount (when price is usable), copyPrice, setTotalPrice,
     * the full constructor or the Parcel constructor.
     */
    private String totalPrice = "0";
    private String applyunit;
    private String lagiid;
    //部门id
    private String lagid;
    private String alsid;
    private String ototal;
    private String lrwldid;
    //订货单价
    private String uprice;
    //订货总价
    private String total;
    //原始申订货单价
    private String oprice;
    //货物被选中的仓库
    private String itemldid;
    /**
     * The JSON key matches the field name; the flag travels through the parcel as a single byte.
     */
    @SerializedName("isBatchMove")
    private boolean isBatchMove;
    //是否需要编辑  用于后台判断修改商品时不可编辑仓库信息
    private boolean isEdit;
    //仓库码
    private String entrycode;
    private String applylguid;
    private String entrylguid;
    //原仓库的批量订货量
    private String batchamount;
    //调出批量
    @SerializedName("movebatch")
    private String movebatch;
    //仓储条码信息
    private String ldmiid;
    private String ldmid;
    //剩余可分配批次
    private int batchRemainitem;
    //是否能改仓库
    private boolean isEditLdid;
    //移动批次，调出物料批次
    private String moveamount;

    /**
     * Filled from the JSON key goodimgurl; writeToParcel does not write it, so an instance rebuilt
     * from a Parcel holds null here.
     */
    @SerializedName("goodimgurl")
    private String goodsImagePathUrl;
    /**
     * Filled from the JSON key inamount; like the image URL, it is not written to the parcel.
     */
    @SerializedName("inamount")
    private String inamount;

    public String getInamount() {
        return inamount;
    }

    public void setInamount(String inamount) {
        this.inamount = inamount;
    }

    public String getGoodsImagePathUrl() {
        return goodsImagePathUrl;
    }

    public void setGoodsImagePathUrl(String goodsImagePathUrl) {
        this.goodsImagePathUrl = goodsImagePathUrl;
    }

    public int getBatchRemainitem() {
        return batchRemainitem;
    }

    public void setBatchRemainitem(int batchRemainitem) {
        this.batchRemainitem = batchRemainitem;
    }

    public String getMoveamount() {
        return moveamount;
    }

    public void setMoveamount(String moveamount) {
        this.moveamount = moveamount;
    }

    @Override
    public Goods clone() {
        Goods o = null;
        try {
            o = (Goods) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Chooses one of three messages from the limits: the minamount check comes first, so when both
     * limits are zero the multiple-only text wins. For minamount "0" and applymultiple "6", the
     * first branch says the quantity must be a multiple of 6 and ≥ 0. Both fields must hold
     * parseable numbers; null throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    public String getAmountErrorMessage() {
        String mulNumberFormat = CalculateAmountUtil.deletZeroAndDot(applymultiple);
        String minNumberFormat = CalculateAmountUtil.deletZeroAndDot(minamount);
        // Only the multiple applies when there is no minimum order quantity.
        if (Double.parseDouble(minamount) == 0) {
            return "此货品的订货倍数为\"" + mulNumberFormat + "\",此货品订货数量应是\"" + mulNumberFormat + "\"的倍数且≥\"0\"";
        } else if (Double.parseDouble(applymultiple) == 0) {
            return "此货品的最小起定量为\"" + minNumberFormat + "\",此货品订货数量应≥\"" + minNumberFormat + "\"";
        } else {
            return "此货品的最小起定量为\"" + minNumberFormat + "\",订货倍数为\"" + mulNumberFormat + "\",此货品订货数量应是"
                    + "\"" + mulNumberFormat + "\"的倍数且≥\"" + minNumberFormat + "\"";
        }
    }

    /**
     * Combines the goods name with the formatted maxamount; a null lgname appears as the text
     * "null".
     */
    public String getOutOfMaxMessage() {
        return lgname + "的订货数量不能超过最大订货量" + CalculateAmountUtil.deletZeroAndDot(maxamount);
    }

    public Goods() {

    }

    public String getApplyunit() {
        return applyunit;
    }

    public void setApplyunit(String applyunit) {
        this.applyunit = applyunit;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getStoreamount() {
        return storeamount;
    }

    public void setStoreamount(String storeamount) {
        this.storeamount = storeamount;
    }

    public String getApplyamount() {
        return applyamount;
    }

    public void setApplyamount(String applyamount) {
        this.applyamount = applyamount;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getLguid() {
        return lguid;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public String getUnitlgid() {
        return unitlgid;
    }

    public void setUnitlgid(String unitlgid) {
        this.unitlgid = unitlgid;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    /**
     * Side effect: a null or empty amount is overwritten with "0" in the field itself, so equals
     * and hashCode see "0" after this getter runs.
     */
    public String getAmount() {
        if (TextUtil.isEmpty(amount)) {
            amount = "0";
        }
        return amount;
    }

    /**
     * The field is assigned before any parsing, so it keeps the new value even if parsing fails
     * afterwards. totalPrice is recomputed only when price is non-empty and non-zero; otherwise
     * the old total stays. For price "2.5" and amount "4", totalPrice becomes the formatted
     * MathUtil.mul(4.0, 2.5). With a usable price, a null or non-numeric amount throws.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        if (!TextUtil.isEmpty(price)) {
            double singlePrice = Double.parseDouble(price);
            // A zero unit price skips the update, so an earlier total is not reset to zero.
            if (singlePrice != 0) {
                // 设置总价
                this.totalPrice = CalculateAmountUtil.deletZeroAndDot(MathUtil.mul(Double.parseDouble(amount), singlePrice));
            }
        }
    }

    public boolean isEditLdid() {
        return isEditLdid;
    }

    public void setEditLdid(boolean editLdid) {
        isEditLdid = editLdid;
    }

    public String getMaxamount() {
        return maxamount;
    }

    public void setMaxamount(String maxamount) {
        this.maxamount = maxamount;
    }

    public String getMinamount() {
        return minamount;
    }

    public void setMinamount(String minamount) {
        this.minamount = minamount;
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

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryamount(String deliveryamount) {
        this.deliveryamount = deliveryamount;
    }

    public String getGoodsapplication() {
        return goodsapplication;
    }

    public void setGoodsapplication(String goodsapplication) {
        this.goodsapplication = goodsapplication;
    }

    public String getApplymultiple() {
        return applymultiple;
    }

    public void setApplymultiple(String applymultiple) {
        this.applymultiple = applymultiple;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLgtname() {
        return lgtname;
    }

    public void setLgtname(String lgtname) {
        this.lgtname = lgtname;
    }

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public String getApplyguname() {
        return applyguname;
    }

    public void setApplyguname(String applyguname) {
        this.applyguname = applyguname;
    }

    public String getUnitlguname() {
        return unitlguname;
    }

    public void setUnitlguname(String unitlguname) {
        this.unitlguname = unitlguname;
    }


    public double getSafew() {
        return safew;
    }

    public void setSafew(double safew) {
        this.safew = safew;
    }

    public String getLdtid() {
        return ldtid;
    }

    public void setLdtid(String ldtid) {
        this.ldtid = ldtid;
    }

    public int get__sn__() {
        return __sn__;
    }

    public void set__sn__(int __sn__) {
        this.__sn__ = __sn__;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getLike_comment() {
        return like_comment;
    }

    public void setLike_comment(String like_comment) {
        this.like_comment = like_comment;
    }

    public String getLike_seq() {
        return like_seq;
    }

    public void setLike_seq(String like_seq) {
        this.like_seq = like_seq;
    }

    public int getLike_timestamp() {
        return like_timestamp;
    }

    public void setLike_timestamp(int like_timestamp) {
        this.like_timestamp = like_timestamp;
    }

    public String getIfpregood() {
        return ifpregood;
    }

    public void setIfpregood(String ifpregood) {
        this.ifpregood = ifpregood;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    /**
     * Null or empty maps to "0" without changing the field, unlike getAmount.
     */
    public String getTotalPrice() {
        return TextUtils.isEmpty(totalPrice) ? "0" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getLagiid() {
        return lagiid;
    }

    public void setLagiid(String lagiid) {
        this.lagiid = lagiid;
    }

    public String getLagid() {
        return lagid;
    }

    public void setLagid(String lagid) {
        this.lagid = lagid;
    }

    public String getAlsid() {
        return alsid;
    }

    public void setAlsid(String alsid) {
        this.alsid = alsid;
    }

    public String getOtotal() {
        return ototal;
    }

    public void setOtotal(String ototal) {
        this.ototal = ototal;
    }

    public String getLrwldid() {
        return lrwldid;
    }

    public void setLrwldid(String lrwldid) {
        this.lrwldid = lrwldid;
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

    public String getOprice() {
        return oprice;
    }

    public void setOprice(String oprice) {
        this.oprice = oprice;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getItemldid() {
        return itemldid;
    }

    public void setItemldid(String itemldid) {
        this.itemldid = itemldid;
    }

    /**
     * Takes the order total into totalPrice; a null total leaves totalPrice unchanged.
     */
    public void copyPrice() {
        if (total != null) {
            this.totalPrice = total;
        }
    }

    public String getEntrycode() {
        return entrycode;
    }

    public void setEntrycode(String entrycode) {
        this.entrycode = entrycode;
    }

    public String getApplylguid() {
        return applylguid;
    }

    public void setApplylguid(String applylguid) {
        this.applylguid = applylguid;
    }

    public String getEntrylguid() {
        return entrylguid;
    }

    public void setEntrylguid(String entrylguid) {
        this.entrylguid = entrylguid;
    }

    public String getBatchamount() {
        return batchamount;
    }

    public void setBatchamount(String batchamount) {
        this.batchamount = batchamount;
    }

    public String getMovebatch() {
        return movebatch;
    }

    public void setMovebatch(String movebatch) {
        this.movebatch = movebatch;
    }

    public boolean isBatchMove() {
        return isBatchMove;
    }

    public void setBatchMove(boolean batchMove) {
        isBatchMove = batchMove;
    }

    /**
     * Copies the batch quantity into amount directly, bypassing setAmount, so totalPrice is not
     * recomputed. A null batchamount later reads back as "0" through getAmount.
     */
    public void copyAmount() {
        amount = batchamount;
    }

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

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int compareTo(Goods o) {
        if (o == null) {
            return 0;
        }

        if (TextUtil.isEmpty(this.galias) || TextUtil.isEmpty(o.galias)) {
            return 0;
        }
        return this.galias.toUpperCase().compareTo(o.galias.toUpperCase());
    }


    /**
     * Rebuilds a Goods from a Parcel; each read must match the type and position of the
     * corresponding write in writeToParcel, or every later field is read misaligned. Booleans
     * arrive as bytes, where any non-zero value means true.
     */
    protected Goods(Parcel in) {
        this.lgid = in.readString();
        this.sno = in.readString();
        this.lgname = in.readString();
        this.lguid = in.readString();
        this.unitlgid = in.readString();
        this.std = in.readString();
        this.amount = in.readString();
        this.storeamount = in.readString();
        this.applyamount = in.readString();
        this.maxamount = in.readString();
        this.minamount = in.readString();
        this.ldid = in.readString();
        this.ldname = in.readString();
        this.remainamount = in.readString();
        this.galias = in.readString();
        this.deliveryamount = in.readString();
        this.goodsapplication = in.readString();
        this.applymultiple = in.readString();
        this.price = in.readString();
        this.lgtname = in.readString();
        this.lgtid = in.readString();
        this.applyguname = in.readString();
        this.unitlguname = in.readString();
        this.safew = in.readDouble();
        this.ldtid = in.readString();
        this.__sn__ = in.readInt();
        // Booleans were written as 1 or 0, so a non-zero byte means true.
        this.liked = in.readByte() != 0;
        this.like_comment = in.readString();
        this.like_seq = in.readString();
        this.like_timestamp = in.readInt();
        this.ifpregood = in.readString();
        this.icomment = in.readString();
        this.totalPrice = in.readString();
        this.applyunit = in.readString();
        this.lagiid = in.readString();
        this.lagid = in.readString();
        this.alsid = in.readString();
        this.ototal = in.readString();
        this.lrwldid = in.readString();
        this.uprice = in.readString();
        this.total = in.readString();
        this.oprice = in.readString();
        this.itemldid = in.readString();
        this.isEdit = in.readByte() != 0;
        this.entrycode = in.readString();
        this.applylguid = in.readString();
        this.entrylguid = in.readString();
        this.batchamount = in.readString();
        this.movebatch = in.readString();
        this.isBatchMove = in.readByte() != 0;
        this.ldmiid = in.readString();
        this.ldmid = in.readString();
        // The int and string read here come after ldmid and before isEditLdid, matching the write
        // order exactly.
        this.batchRemainitem = in.readInt();
        this.moveamount = in.readString();
        this.isEditLdid = in.readByte() != 0;
    }

    /**
     * Sets every field it receives, with totalPrice taken as passed (null reads back as "0" via
     * getTotalPrice). deliveryamount, batchRemainitem, moveamount, inamount and goodsImagePathUrl
     * are not parameters, so they keep their defaults.
     */
    public Goods(String lgid, String sno, String lgname, String lguid, String unitlgid, String std,
                 String amount, String storeamount, String applyamount, String maxamount,
                 String minamount, String ldid, String ldname, String remainamount, String galias,
                 String goodsapplication, String applymultiple, String price, String lgtname, String lgtid,
                 String applyguname, String unitlguname, double safew, String ldtid,
                 int __sn__, boolean liked, String like_comment, String like_seq,
                 int like_timestamp, String ifpregood, String icomment, String totalPrice, String applyunit,
                 String lagiid, String lagid, String alsid, String ototal,
                 String lrwldid, String uprice, String total, String oprice, String itemldid,
                 boolean isEdit, String entrycode, String applylguid, String entrylguid, String batchamount,//原仓库的批量订货量
                 String movebatch, boolean isBatchMove, String ldmiid, String ldmid, boolean isEditLdid) {//是否能改仓库
        this.lgid = lgid;
        this.sno = sno;
        this.lgname = lgname;
        this.lguid = lguid;
        this.unitlgid = unitlgid;
        this.std = std;
        this.amount = amount;
        this.storeamount = storeamount;
        this.applyamount = applyamount;
        this.maxamount = maxamount;
        this.minamount = minamount;
        this.ldid = ldid;
        this.ldname = ldname;
        this.remainamount = remainamount;
        this.galias = galias;
        this.goodsapplication = goodsapplication;
        this.applymultiple = applymultiple;
        this.price = price;
        this.lgtname = lgtname;
        this.lgtid = lgtid;
        this.applyguname = applyguname;
        this.unitlguname = unitlguname;
        this.safew = safew;
        this.ldtid = ldtid;
        this.__sn__ = __sn__;
        this.liked = liked;
        this.like_comment = like_comment;
        this.like_seq = like_seq;
        this.like_timestamp = like_timestamp;
        this.ifpregood = ifpregood;
        this.icomment = icomment;
        // Replaces the "0" initializer; unlike setAmount, no recomputation from price and amount
        // happens here.
        this.totalPrice = totalPrice;
        this.applyunit = applyunit;
        this.lagiid = lagiid;
        this.lagid = lagid;
        this.alsid = alsid;
        this.ototal = ototal;
        this.lrwldid = lrwldid;
        this.uprice = uprice;
        this.total = total;
        this.oprice = oprice;
        this.itemldid = itemldid;
        this.isEdit = isEdit;
        this.entrycode = entrycode;
        this.applylguid = applylguid;
        this.entrylguid = entrylguid;
        this.batchamount = batchamount;
        this.movebatch = movebatch;
        this.isBatchMove = isBatchMove;
        this.ldmiid = ldmiid;
        this.ldmid = ldmid;
        this.isEditLdid = isEditLdid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lgid);
        dest.writeString(this.sno);
        dest.writeString(this.lgname);
        dest.writeString(this.lguid);
        dest.writeString(this.unitlgid);
        dest.writeString(this.std);
        dest.writeString(this.amount);
        dest.writeString(this.storeamount);
        dest.writeString(this.applyamount);
        dest.writeString(this.maxamount);
        dest.writeString(this.minamount);
        dest.writeString(this.ldid);
        dest.writeString(this.ldname);
        dest.writeString(this.remainamount);
        dest.writeString(this.galias);
        dest.writeString(this.deliveryamount);
        dest.writeString(this.goodsapplication);
        dest.writeString(this.applymultiple);
        dest.writeString(this.price);
        dest.writeString(this.lgtname);
        dest.writeString(this.lgtid);
        dest.writeString(this.applyguname);
        dest.writeString(this.unitlguname);
        dest.writeDouble(this.safew);
        dest.writeString(this.ldtid);
        dest.writeInt(this.__sn__);
        // Booleans go out as a single byte, 1 or 0, because they are written here with writeByte.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.like_comment);
        dest.writeString(this.like_seq);
        dest.writeInt(this.like_timestamp);
        dest.writeString(this.ifpregood);
        dest.writeString(this.icomment);
        dest.writeString(this.totalPrice);
        dest.writeString(this.applyunit);
        dest.writeString(this.lagiid);
        dest.writeString(this.lagid);
        dest.writeString(this.alsid);
        dest.writeString(this.ototal);
        dest.writeString(this.lrwldid);
        dest.writeString(this.uprice);
        dest.writeString(this.total);
        dest.writeString(this.oprice);
        dest.writeString(this.itemldid);
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        dest.writeString(this.entrycode);
        dest.writeString(this.applylguid);
        dest.writeString(this.entrylguid);
        dest.writeString(this.batchamount);
        dest.writeString(this.movebatch);
        dest.writeByte(this.isBatchMove ? (byte) 1 : (byte) 0);
        dest.writeString(this.ldmiid);
        dest.writeString(this.ldmid);
        dest.writeInt(this.batchRemainitem);
        dest.writeString(this.moveamount);
        // The last write; the Parcel constructor ends with the matching read.
        dest.writeByte(this.isEditLdid ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static creator to rebuild Goods instances and arrays from a Parcel; it
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Goods> CREATOR = new Parcelable.Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Goods goods = (Goods) o;
        return Objects.equals(lgid, goods.lgid) &&
                        Objects.equals(sno, goods.sno) &&
                        Objects.equals(amount, goods.amount) &&
                        Objects.equals(storeamount, goods.storeamount) &&
                        Objects.equals(applyamount, goods.applyamount) &&
                        Objects.equals(maxamount, goods.maxamount) &&
                        Objects.equals(minamount, goods.minamount) &&
                        Objects.equals(ldid, goods.ldid) &&
                        Objects.equals(ldname, goods.ldname) &&
                        Objects.equals(remainamount, goods.remainamount) &&
                        Objects.equals(price, goods.price) &&
                        Objects.equals(total, goods.total) &&
                        Objects.equals(icomment, goods.icomment) &&
                        Objects.equals(oprice, goods.oprice);
    }


    @Override
    public int hashCode() {

        // Hashes the same fourteen fields that equals compares, so equal items always get equal
        // hash codes. Changing any of them, including amount through setAmount or copyAmount,
        // changes the hash of an item already stored in a hash-based collection.
        return Objects.hash(lgid, sno, amount, storeamount, applyamount, maxamount, minamount, ldid, ldname, remainamount, price, total, icomment, oprice);
    }
}
