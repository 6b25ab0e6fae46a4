/*
 * Holds one goods row that can sit in a multi-item list, be filled from JSON through the
 * SerializedName keys, and be passed between Android components as a Parcel. getItemType always
 * reports 11, and copyName feeds lgname into the name inherited from PinyinBean. The Parcel
 * constructor must read the seventeen strings in exactly the order writeToParcel writes them. The
 * flags isStable and isHighlight live only in memory, and four getters replace a null or empty
 * value with an empty string.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class NewPurchaseinWindowGoodBean extends PinyinBean implements Parcelable, MultiItemEntity {
    //这个是静态的 意思是标识这个 item是属于哪个的
    public static final int NEW_PURCHASEIN_WINDOW_GOODBEAN = 11;
    /**
     * Parcelled last, after ifbalance, on both the read and the write side.
     */
    @SerializedName("sno")
    private String sno;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    /**
     * Gson calls a no-argument constructor when one exists, so parsed beans start with isStable
     * true and every string null until set.
     */
    public NewPurchaseinWindowGoodBean() {
    }

    /**
     * Reads strings in the same order writeToParcel writes them; moving or adding one read without
     * the matching write shifts every later value into the wrong field. The two flags are not
     * read, so a rebuilt copy has isStable true and isHighlight false.
     */
    protected NewPurchaseinWindowGoodBean(Parcel in) {
        ldiid = in.readString();
        ldid = in.readString();
        lgid = in.readString();
        inamount = in.readString();
        giveamount = in.readString();
        sign = in.readString();
        status = in.readString();
        purchaseorderamount = in.readString();
        lgname = in.readString();
        std = in.readString();
        entrylguid = in.readString();
        entrylguname = in.readString();
        stockuprice = in.readString();
        uprice = in.readString();
        stockamount = in.readString();
        ifbalance = in.readString();
        sno = in.readString();
    }

    /**
     * Not parcelled, so it is true again in any copy rebuilt from a Parcel, whatever the sender
     * held.
     */
    private boolean isStable=true;

    public boolean isStable() {
        return isStable;
    }

    public void setStable(boolean stable) {
        isStable = stable;
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    private boolean isHighlight;
    @SerializedName("ldiid")
    private String ldiid;
    @SerializedName("ldid")
    private String ldid;
    @SerializedName("lgid")
    private String lgid;
    @SerializedName("inamount")
    private String inamount;
    @SerializedName("giveamount")
    private String giveamount;
    @SerializedName("sign")
    private String sign;
    @SerializedName("status")
    private String status;
    @SerializedName("purchaseorderamount")
    private String purchaseorderamount;
    @SerializedName("lgname")
    private String lgname;
    @SerializedName("std")
    private String std;
    @SerializedName("entrylguid")
    private String entrylguid;
    @SerializedName("entrylguname")
    private String entrylguname;
    @SerializedName("stockuprice")
    private String stockuprice;
    @SerializedName("uprice")
    private String uprice;
    @SerializedName("stockamount")
    private String stockamount;

    @SerializedName("ifbalance")
    private String ifbalance;

    public String getLdiid() {
        return ldiid;
    }

    public void setLdiid(String ldiid) {
        this.ldiid = ldiid;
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

    /**
     * TextUtils.isEmpty covers both null and "", so null gives "" and "5" gives "5";
     * getGiveamount, getPurchaseorderamount and getStockamount follow the same rule.
     */
    public String getInamount() {
        return TextUtils.isEmpty(inamount)?"":inamount;
    }

    public void setInamount(String inamount) {
        this.inamount = inamount;
    }

    public String getGiveamount() {
        return TextUtils.isEmpty(giveamount)?"":giveamount;
    }

    public void setGiveamount(String giveamount) {
        this.giveamount = giveamount;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPurchaseorderamount() {
        return TextUtils.isEmpty(purchaseorderamount)?"":purchaseorderamount;
    }

    public void setPurchaseorderamount(String purchaseorderamount) {
        this.purchaseorderamount = purchaseorderamount;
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

    public String getEntrylguid() {
        return entrylguid;
    }

    public void setEntrylguid(String entrylguid) {
        this.entrylguid = entrylguid;
    }

    public String getEntrylguname() {
        return entrylguname;
    }

    public void setEntrylguname(String entrylguname) {
        this.entrylguname = entrylguname;
    }

    /**
     * The getters without the empty-string rule, such as this one, return null when the field was
     * never set.
     */
    public String getStockuprice() {
        return stockuprice;
    }

    public void setStockuprice(String stockuprice) {
        this.stockuprice = stockuprice;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getStockamount() {
        return TextUtils.isEmpty(stockamount)?"":stockamount;
    }

    public String getIfbalance() {
        return ifbalance;
    }

    public void setIfbalance(String ifbalance) {
        this.ifbalance = ifbalance;
    }

    public void setStockamount(String stockamount) {
        this.stockamount = stockamount;
    }

    /**
     * Returns 0 because the bean writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ldiid);
        dest.writeString(ldid);
        dest.writeString(lgid);
        dest.writeString(inamount);
        dest.writeString(giveamount);
        dest.writeString(sign);
        dest.writeString(status);
        dest.writeString(purchaseorderamount);
        dest.writeString(lgname);
        dest.writeString(std);
        dest.writeString(entrylguid);
        dest.writeString(entrylguname);
        dest.writeString(stockuprice);
        dest.writeString(uprice);
        dest.writeString(stockamount);
        dest.writeString(ifbalance);
        dest.writeString(sno);
    }

    /**
     * 这个不写  搜索不了 汉字搜索
     */
    @Override
    public void copyName() {
        // Passes lgname to the inherited setName, so a null lgname gives a null name.
        super.setName(lgname);
    }

    @Override
    public int getItemType() {
        return NEW_PURCHASEIN_WINDOW_GOODBEAN;
    }

    /**
     * Android uses this static field to rebuild the bean; createFromParcel defers to the Parcel
     * constructor and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<NewPurchaseinWindowGoodBean> CREATOR = new Creator<NewPurchaseinWindowGoodBean>() {
        @Override
        public NewPurchaseinWindowGoodBean createFromParcel(Parcel in) {
            return new NewPurchaseinWindowGoodBean(in);
        }

        @Override
        public NewPurchaseinWindowGoodBean[] newArray(int size) {
            return new NewPurchaseinWindowGoodBean[size];
        }
    };

}
