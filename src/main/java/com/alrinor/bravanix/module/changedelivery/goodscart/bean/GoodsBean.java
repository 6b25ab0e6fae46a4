/*
 * Holds one goods line of a delivery cart as string fields, moves between Android components as a
 * Parcelable, and builds the quantity error texts shown to the user. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel has no field names
 * and is read back purely by position. lrwldid and isEdting are not written to the parcel, so a
 * copy made from a Parcel has lrwldid null and isEdting false. copyName feeds lgname into the name
 * held by the PinyinBean parent, and the message builders format their numbers through
 * CalculateAmountUtil.deletZeroAndDot.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrinor.bravanix.module.changedelivery.utils.CalculateAmountUtil;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

/**
 * Quantities and prices are kept as strings rather than numbers, so any arithmetic or comparison
 * on them has to parse them first, as getAmountErrorMessage does.
 */
public class GoodsBean extends PinyinBean implements Parcelable {

    private String lagiid;
    private String laciid;
    private String amount;
    private String icomment;
    private String lagid;
    private String ldid;
    private String alsid;
    private String goodsapplication;
    private String lgname;
    private String std;
    private String sno;
    private String lgid;
    private String oprice;
    private String ototal;
    private String applyguname;
    private String ldname;
    private String applycode;
    private String lgtname;
    private String lgtid;
    private String applymultiple;
    /**
     * maxamount, minamount and applymultiple are the limits that the two message builders below
     * put into their texts.
     */
    private String maxamount;
    private String minamount;
    private String remainamount;
    private String safew;
    private String lrldid;
    /**
     * Typed as Object and left out of the parcel, so its value does not survive createFromParcel.
     */
    private Object lrwldid;
    private String uprice;
    private String total;
    private String deliveryamount;
    private String unitlguname;
    private String __sn__;
    private String price;
    private String like_comment;
    private String like_seq;
    private String like_timestamp;
    private String oldamount;
    private String editamount;

    private boolean liked;


    /**
     * Not parcelled, so a copy made from a Parcel always starts with this flag false, whatever the
     * source object held.
     */
    private boolean isEdting;//是否正在被编辑中

    private boolean isModeType;

 /**
  * Reads fields in exactly the order writeToParcel writes them: price comes before __sn__, the
  * liked byte sits between __sn__ and like_comment, and the isModeType byte sits before
  * editamount. A new field must be added at the same position in both methods, or every later
  * field is read shifted.
  */
 protected GoodsBean(Parcel in) {
        lagiid = in.readString();
        laciid = in.readString();
        amount = in.readString();
        icomment = in.readString();
        lagid = in.readString();
        ldid = in.readString();
        alsid = in.readString();
        goodsapplication = in.readString();
        lgname = in.readString();
        std = in.readString();
        sno = in.readString();
        lgid = in.readString();
        oprice = in.readString();
        ototal = in.readString();
        applyguname = in.readString();
        ldname = in.readString();
        applycode = in.readString();
        lgtname = in.readString();
        lgtid = in.readString();
        applymultiple = in.readString();
        maxamount = in.readString();
        minamount = in.readString();
        remainamount = in.readString();
        safew = in.readString();
        lrldid = in.readString();
        uprice = in.readString();
        total = in.readString();
        deliveryamount = in.readString();
        unitlguname = in.readString();
        price = in.readString();
        __sn__ = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, so any nonzero byte is read
        // back as true.
        liked = in.readByte() != 0;
        like_comment = in.readString();
        like_seq = in.readString();
        like_timestamp = in.readString();
        oldamount = in.readString();
        isModeType = in.readByte() != 0;
        editamount = in.readString();

    }


    public String getLagiid() {
        return lagiid;
    }

    public void setLagiid(String lagiid) {
        this.lagiid = lagiid;
    }

    public String getLaciid() {
        return laciid;
    }

    public void setLaciid(String laciid) {
        this.laciid = laciid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getLagid() {
        return lagid;
    }

    public void setLagid(String lagid) {
        this.lagid = lagid;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getAlsid() {
        return alsid;
    }

    public void setAlsid(String alsid) {
        this.alsid = alsid;
    }

    public String getGoodsapplication() {
        return goodsapplication;
    }

    public void setGoodsapplication(String goodsapplication) {
        this.goodsapplication = goodsapplication;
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

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getOprice() {
        return oprice;
    }

    public void setOprice(String oprice) {
        this.oprice = oprice;
    }

    public String getOtotal() {
        return ototal;
    }

    public void setOtotal(String ototal) {
        this.ototal = ototal;
    }

    public String getApplyguname() {
        return applyguname;
    }

    public void setApplyguname(String applyguname) {
        this.applyguname = applyguname;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    /**
     * Copies lgname into the parent's name. It must run after lgname is set, otherwise the parent
     * gets null.
     */
    @Override
    public void copyName() {
        super.setName(lgname);
    }

    public String getApplycode() {
        return applycode;
    }

    public void setApplycode(String applycode) {
        this.applycode = applycode;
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

    public String getApplymultiple() {
        return applymultiple;
    }

    public void setApplymultiple(String applymultiple) {
        this.applymultiple = applymultiple;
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

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
    }

    public String getSafew() {
        return safew;
    }

    public void setSafew(String safew) {
        this.safew = safew;
    }

    public String getLrldid() {
        return lrldid;
    }

    public void setLrldid(String lrldid) {
        this.lrldid = lrldid;
    }

    public Object getLrwldid() {
        return lrwldid;
    }

    public void setLrwldid(Object lrwldid) {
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

    public String getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryamount(String deliveryamount) {
        this.deliveryamount = deliveryamount;
    }

    public String getUnitlguname() {
        return unitlguname;
    }

    public void setUnitlguname(String unitlguname) {
        this.unitlguname = unitlguname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String get__sn__() {
        return __sn__;
    }

    public void set__sn__(String __sn__) {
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

    public String getLike_timestamp() {
        return like_timestamp;
    }

    public void setLike_timestamp(String like_timestamp) {
        this.like_timestamp = like_timestamp;
    }

    public String getOldamount() {
        return oldamount;
    }

    public void setOldamount(String oldamount) {
        this.oldamount = oldamount;
    }


    public boolean isModeType() {
        return isModeType;
    }

    public void setModeType(boolean modeType) {
        isModeType = modeType;
    }

    public String getEditamount() {
        return editamount;
    }

    public void setEditamount(String editamount) {
        this.editamount = editamount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and bytes and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lagiid);
        dest.writeString(laciid);
        dest.writeString(amount);
        dest.writeString(icomment);
        dest.writeString(lagid);
        dest.writeString(ldid);
        dest.writeString(alsid);
        dest.writeString(goodsapplication);
        dest.writeString(lgname);
        dest.writeString(std);
        dest.writeString(sno);
        dest.writeString(lgid);
        dest.writeString(oprice);
        dest.writeString(ototal);
        dest.writeString(applyguname);
        dest.writeString(ldname);
        dest.writeString(applycode);
        dest.writeString(lgtname);
        dest.writeString(lgtid);
        dest.writeString(applymultiple);
        dest.writeString(maxamount);
        dest.writeString(minamount);
        dest.writeString(remainamount);
        dest.writeString(safew);
        dest.writeString(lrldid);
        dest.writeString(uprice);
        dest.writeString(total);
        dest.writeString(deliveryamount);
        dest.writeString(unitlguname);
        dest.writeString(price);
        dest.writeString(__sn__);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeString(like_comment);
        dest.writeString(like_seq);
        dest.writeString(like_timestamp);
        dest.writeString(oldamount);
        dest.writeByte((byte) (isModeType ? 1 : 0));
        dest.writeString(editamount);
    }

    /**
     * The platform looks up this static CREATOR to rebuild GoodsBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    /**
     * Builds the message that the order quantity of lgname may not exceed maxamount. If lgname is
     * null, string concatenation prints the text "null" in its place.
     */
    public String getOutOfMaxMessage() {
        return lgname + "的订货数量不能超过最大订货量" + CalculateAmountUtil.deletZeroAndDot(maxamount);
    }

    /**
     * Picks one of three texts depending on which of minamount and applymultiple are zero.
     * minamount must be a numeric string, or Double.parseDouble throws (NullPointerException for
     * null, NumberFormatException for non-numeric text). applymultiple is parsed only when
     * minamount is nonzero.
     */
    public String getAmountErrorMessage() {
        String msg;
        // With minamount "0" and applymultiple "5", this branch says the quantity must be a
        // multiple of 5 and ≥ 0. If both values are 0, this branch is still the one chosen,
        // because it is tested first.
        if (Double.parseDouble(minamount) == 0) {
            msg = "此货品的订货倍数为\"" + CalculateAmountUtil.deletZeroAndDot(applymultiple) + "\",此货品订货数量应是\"" +
                    CalculateAmountUtil.deletZeroAndDot(applymultiple) + "\"的倍数且≥\"0\"";
        } else if (Double.parseDouble(applymultiple) == 0) {
            msg = "此货品的最小起定量为\"" + CalculateAmountUtil.deletZeroAndDot(minamount) + "\",此货品订货数量应≥\"" +
                    CalculateAmountUtil.deletZeroAndDot(minamount) + "\"";
        }else{
            msg = "此货品的最小起定量为\"" + CalculateAmountUtil.deletZeroAndDot(minamount) + "\",订货倍数为\"" +
                    CalculateAmountUtil.deletZeroAndDot(applymultiple) + "\",此货品订货数量应是\"" +
                    CalculateAmountUtil.deletZeroAndDot(applymultiple) + "\"的倍数且≥\"" +
                    CalculateAmountUtil.deletZeroAndDot(minamount) + "\"";
        }
        return msg;
    }

    /**
     * The getter and setter carry the Edting spelling, so callers have to use these exact names.
     */
    public boolean isEdting() {
        return isEdting;
    }

    public void setEdting(boolean edting) {
        isEdting = edting;
    }
}
