/*
 * Holds one goods line as loosely typed fields, nearly all strings for quantities, prices and ids.
 * Gson fills it from JSON, a list adapter shows it, and Android components pass it through a
 * Parcel or Java serialization. Most members are plain accessors; the logic sits in setAmount,
 * which keeps totalPrice in step with amount and price, in two builders of quantity-rule messages,
 * and in identity, where equality and hashing use only lgid, lagiid and lagid while compareTo
 * sorts by galias. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order, so a new field has to be added to both at matching positions.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * The natural order from compareTo reads galias only, while equals reads the three ids. A sorted
 * set or map built on that order therefore treats two items with the same galias, in any letter
 * case, as one key even when equals says they differ.
 */
public class Goods implements Comparable<Goods>, Parcelable, MultiItemEntity,  Cloneable,Serializable {
    /**
     * Declared first, yet parcelled between like_seq and ifpregood; the parcel order is set by
     * writeToParcel and the Parcel constructor, not by the order of the fields.
     */
    private int like_timestamp;
    private String ifcheck;
    private String lrgid;
    private String planamount;
    private String applycode;
    private String costcode;
    private String ldiid;
    private String disldiid;
    private String useseq;
    private String lgid;
    private String sno;
    private String lgname;
    private String lguid;
    private String unitlgid;
    private String std;
    private String amount;
    private String storeamount;
    private String applyamount;
    private String maxamount;
    private String minamount;
    private String ldid;
    private String ldname;
    private String remainamount;
    /**
     * The annotation pins the JSON key to galias, so renaming the Java field still parses the same
     * key; galias is also the only field the sort order reads.
     */
    @SerializedName("galias")
    private String galias;
    private String deliveryamount;
    private String goodsapplication;
    private String applymultiple;
    private String price;
    private String lgtname;
    private String lgtid;
    private String applyguname;
    private String unitlguname;
    private double safew;
    private String ldtid;
    private int __sn__;
    private boolean liked;
    private String like_comment;
    private String like_seq;
    private String ifpregood;
    private String icomment;
    /**
     * Starts as "0", so an item whose amount never went through setAmount still reports a total.
     * Gson calls the public no-argument constructor when one exists, so parsed items get this
     * start value too unless the JSON itself carries totalPrice.
     */
    private String totalPrice = "0";
    private String applyunit;
    private String lagiid;
    private String lagid;
    private String alsid;
    private String ototal;
    private String lrwldid;
    private String uprice;
    private String total;
    private String oprice;
    private String itemldid;
    /** 是否可编辑 */
    private boolean isEdit;
    private String entrycode;
    private String applylguid;
    private String entrylguid;
    //未出库的批次数量
    private String batchamount;

    /**
     * Pins the JSON key movebatch to this field whatever the field is later renamed to.
     */
    @SerializedName("movebatch")
    private String movebatch;


    /**
     * Gson reads the key isBatchMove straight into this boolean, without going through
     * setBatchMove.
     */
    @SerializedName("isBatchMove")
    private boolean isBatchMove;
    private String  ldmiid;
    private String  ldmid;
    private int  batchRemainitem;
    private String moveamount;

    /**
     * Every instance reports type 0, so an adapter that switches on item type shows all Goods with
     * the same layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Reached through CREATOR. Each read must mirror the matching write in writeToParcel, because
     * a Parcel keeps no field names and one missing or swapped read shifts every later value into
     * the wrong field. Booleans come back from a single byte, where any non-zero value means true.
     */
    protected Goods(Parcel in) {
        ifcheck = in.readString();
        lrgid = in.readString();
        planamount = in.readString();
        applycode = in.readString();
        costcode = in.readString();
        ldiid = in.readString();
        disldiid = in.readString();
        useseq = in.readString();
        lgid = in.readString();
        sno = in.readString();
        lgname = in.readString();
        lguid = in.readString();
        unitlgid = in.readString();
        std = in.readString();
        amount = in.readString();
        storeamount = in.readString();
        applyamount = in.readString();
        maxamount = in.readString();
        minamount = in.readString();
        ldid = in.readString();
        ldname = in.readString();
        remainamount = in.readString();
        galias = in.readString();
        deliveryamount = in.readString();
        goodsapplication = in.readString();
        applymultiple = in.readString();
        price = in.readString();
        lgtname = in.readString();
        lgtid = in.readString();
        applyguname = in.readString();
        unitlguname = in.readString();
        safew = in.readDouble();
        ldtid = in.readString();
        __sn__ = in.readInt();
        liked = in.readByte() != 0;
        like_comment = in.readString();
        like_seq = in.readString();
        like_timestamp = in.readInt();
        ifpregood = in.readString();
        icomment = in.readString();
        totalPrice = in.readString();
        applyunit = in.readString();
        lagiid = in.readString();
        lagid = in.readString();
        alsid = in.readString();
        ototal = in.readString();
        lrwldid = in.readString();
        uprice = in.readString();
        total = in.readString();
        oprice = in.readString();
        itemldid = in.readString();
        isEdit = in.readByte() != 0;
        entrycode = in.readString();
        applylguid = in.readString();
        entrylguid = in.readString();
        batchamount = in.readString();
        movebatch = in.readString();
        isBatchMove = in.readByte() != 0;
        ldmiid = in.readString();
        ldmid = in.readString();
        batchRemainitem = in.readInt();
        moveamount = in.readString();
        // Read last because writeToParcel writes it last, even though the field is declared
        // further down the class.
        isGroup = in.readByte() != 0;
    }

    /**
     * Orders by galias, ignoring case, so "apple" and "Apple" compare equal. Items with an empty
     * galias sort after all others and tie among themselves.
     */
    @Override
    public int compareTo(@NonNull Goods goods) {
        // Despite the NonNull annotation, a null argument does not throw; it ranks equal to this
        // item.
        if (goods == null) {
            return 0;
        } else {
            // Both aliases present: upper-casing each before String.compareTo makes letter case
            // irrelevant, e.g. "beta" against "Alpha" compares "BETA" with "ALPHA" and gives a
            // positive result, so "Alpha" sorts first.
            if (!TextUtil.isEmpty(this.galias) && !TextUtil.isEmpty(goods.galias)) {
                return this.galias.toUpperCase().compareTo(goods.galias.toUpperCase());
            } else {
                // At least one alias is empty. Boolean.compare orders false before true, so with
                // this alias empty and the other set the result is 1 and this item goes later;
                // with both empty the result is 0.
                return Boolean.compare(TextUtil.isEmpty(this.galias), TextUtil.isEmpty(goods.galias));
            }
        }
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

    public String getUseseq() {
        return useseq;
    }

    public void setUseseq(String useseq) {
        this.useseq = useseq;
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
     * Never returns an empty amount. An empty value is replaced by "0" and that replacement is
     * stored in the field, so a later writeToParcel or serialization also carries "0".
     */
    public String getAmount() {
        if(TextUtil.isEmpty(amount))
            amount = "0";
        return amount;
    }

    /**
     * Stores the amount and, when a non-zero price is set, recomputes totalPrice as amount times
     * price with trailing zeros dropped by deletZeroAndDot, for example amount "2" and price "3.5"
     * give "7"; the amount is read as MoveCalculateAmountUtil.calculateAmountByEdit reads typed
     * text, so an empty or partly typed amount such as "" or "." counts as 0. With an empty price
     * or a zero price, totalPrice keeps its previous value.
     */
    public void setAmount(String amount) {
        // amount is stored before the total is worked out because calculateAmountByEdit receives
        // this item and so sees the new amount; when price is empty only amount changes.
        this.amount = amount;
        if(TextUtil.isEmpty(price))
            return;
        // price must parse as a number at this point; a non-numeric price makes parseDouble throw
        // NumberFormatException.
        double priceDouble = Double.parseDouble(price);
        if(priceDouble !=0){
            // MathUtil.mul multiplies the parsed amount by the price; for amount "1.5" and price
            // "4" the product 6.0 is trimmed by deletZeroAndDot to "6".
            totalPrice = CalculateAmountUtil.deletZeroAndDot(MathUtil.mul(Double.parseDouble(MoveCalculateAmountUtil.calculateAmountByEdit(amount, this)),priceDouble));
        }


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

    /**
     * Changing price alone leaves totalPrice as it was; the total is refreshed only on the next
     * setAmount, so code that sets both should set price first.
     */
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
     * Returns the last stored total, "0" until setAmount or setTotalPrice changes it; nothing is
     * recomputed here.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getApplyunit() {
        return applyunit;
    }

    public void setApplyunit(String applyunit) {
        this.applyunit = applyunit;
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

    public String getItemldid() {
        return itemldid;
    }

    public void setItemldid(String itemldid) {
        this.itemldid = itemldid;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Android rebuilds items and arrays of items from a Parcel through this static field, which a
     * Parcelable class must expose under the name CREATOR.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    /**
     * Leaves every field at its default: null strings, zero numbers, false flags, and totalPrice
     * at "0".
     */
    public Goods() {
    }

    /**
     * 0 declares that the parcel holds no file descriptors; only strings, numbers and bytes are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one;
     * flags is not consulted. Booleans go out as one byte, 1 or 0, and safew as a double.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ifcheck);
        dest.writeString(lrgid);
        dest.writeString(planamount);
        dest.writeString(applycode);
        dest.writeString(costcode);
        dest.writeString(ldiid);
        dest.writeString(disldiid);
        dest.writeString(useseq);
        dest.writeString(lgid);
        dest.writeString(sno);
        dest.writeString(lgname);
        dest.writeString(lguid);
        dest.writeString(unitlgid);
        dest.writeString(std);
        dest.writeString(amount);
        dest.writeString(storeamount);
        dest.writeString(applyamount);
        dest.writeString(maxamount);
        dest.writeString(minamount);
        dest.writeString(ldid);
        dest.writeString(ldname);
        dest.writeString(remainamount);
        dest.writeString(galias);
        dest.writeString(deliveryamount);
        dest.writeString(goodsapplication);
        dest.writeString(applymultiple);
        dest.writeString(price);
        dest.writeString(lgtname);
        dest.writeString(lgtid);
        dest.writeString(applyguname);
        dest.writeString(unitlguname);
        dest.writeDouble(safew);
        dest.writeString(ldtid);
        dest.writeInt(__sn__);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeString(like_comment);
        dest.writeString(like_seq);
        dest.writeInt(like_timestamp);
        dest.writeString(ifpregood);
        dest.writeString(icomment);
        dest.writeString(totalPrice);
        dest.writeString(applyunit);
        dest.writeString(lagiid);
        dest.writeString(lagid);
        dest.writeString(alsid);
        dest.writeString(ototal);
        dest.writeString(lrwldid);
        dest.writeString(uprice);
        dest.writeString(total);
        dest.writeString(oprice);
        dest.writeString(itemldid);
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeString(entrycode);
        dest.writeString(applylguid);
        dest.writeString(entrylguid);
        dest.writeString(batchamount);
        dest.writeString(movebatch);
        dest.writeByte((byte) (isBatchMove ? 1 : 0));
        dest.writeString(ldmiid);
        dest.writeString(ldmid);
        dest.writeInt(batchRemainitem);
        dest.writeString(moveamount);
        // Written last to match the final read in the Parcel constructor.
        dest.writeByte((byte) (isGroup ? 1 : 0));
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

    /**
     * Declared apart from the other fields but still parcelled, written last and read last.
     */
    private boolean isGroup;

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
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

    /**
     * Returns the same static CREATOR instance each time.
     */
    public static Creator<Goods> getCREATOR() {
        return CREATOR;
    }

    /**
     * Builds a text about the item's quantity rules, picking one of three Chinese messages from
     * minamount and applymultiple, which name the minimum order quantity and the order multiple.
     * Both fields must hold numbers: Double.parseDouble throws on text that is not numeric.
     */
    public String getAmountErrorMessage() {
        String message;
        // With a minimum of 0 the text names only the multiple, e.g. applymultiple "3" says the
        // quantity must be a multiple of 3 and at least 0. When both values are 0 this branch
        // still wins, so the text then speaks of a multiple of 0.
        if ((Double.parseDouble(minamount) == 0)) {
            message = "此货品的订货倍数为\"" + CalculateAmountUtil.deletZeroAndDot(applymultiple) + "\"," +
                    "此货品订货数量应是\"" + CalculateAmountUtil.deletZeroAndDot(applymultiple) + "\"的倍数且≥\"0\"";
        } else if ((Double.parseDouble(applymultiple) == 0)) {
            message = "此货品的最小起定量为\"" + CalculateAmountUtil.deletZeroAndDot(minamount) + "\"," +
                    "此货品订货数量应≥\"" + CalculateAmountUtil.deletZeroAndDot(minamount) + "\"";
        } else {
            message = "此货品的最小起定量为\"" + CalculateAmountUtil.deletZeroAndDot(minamount) + "\"," +
                    "订货倍数为\"" + CalculateAmountUtil.deletZeroAndDot(applymultiple) + "\"," +
                    "此货品订货数量应是\"" + CalculateAmountUtil.deletZeroAndDot(applymultiple) + "\"的倍数且≥\"" + CalculateAmountUtil.deletZeroAndDot(minamount) + "\"";
        }
        return message;
    }

    /**
     * Names the item by lgname and states the cap from maxamount with trailing zeros dropped.
     */
    public String getOutOfMaxMessage() {
        return lgname + "的订货数量不能超过最大订货量" + CalculateAmountUtil.deletZeroAndDot(maxamount);
    }

    /**
     * Hashes only the three ids that equals compares, so equal items share a hash code; amounts,
     * prices and names play no part. Objects.hash returns Arrays.hashCode of its arguments, so
     * both branches give the same value on any API level.
     */
    @Override
    public int hashCode() {
        // java.util.Objects is available on Android only from API 19, hence the Arrays fallback
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(lgid, lagiid, lagid);
        } else {
            return Arrays.hashCode(new Object[]{lgid, lagiid, lagid});
        }
    }

    /**
     * Two items are equal when lgid, lagiid and lagid all match, whatever their amounts, prices or
     * flags, so a list's contains or indexOf finds an item by these ids alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass instead of instanceof, so an instance of a subclass never equals a plain Goods.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Goods goods = (Goods) obj;

        // Objects.equals counts two null ids as equal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(lgid, goods.lgid) && Objects.equals(lagiid, goods.lagiid) && Objects.equals(lagid, goods.lagid);
        } else {
            return lgid.equals(goods.lgid) && lagiid.equals(goods.lagiid) && lagid.equals(goods.lagid);
        }
    }

    /**
     * Copies batchamount into amount by direct assignment, so unlike setAmount it leaves
     * totalPrice untouched; an empty batchamount turns into "0" only when getAmount is next
     * called.
     */
    public void copyAmount(){
        amount = batchamount;
    }
}
