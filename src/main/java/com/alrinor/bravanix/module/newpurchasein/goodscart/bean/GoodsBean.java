/*
 * Holds one goods record as Gson maps it from JSON and as an Android Parcel carries it between
 * components. The outer bean keeps its values as raw strings, plus a list of picture entries and a
 * list of batch entries, each a nested Parcelable. Writing to and reading from a Parcel go field
 * by field in one fixed order, so the Parcel constructor and writeToParcel must always change
 * together. The derived reads isPriceCircle, getIsupdateprice and BatchBean.getDepotintime
 * interpret those strings on each call and store nothing.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrinor.bravanix.statistics.util.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsBean implements Parcelable {


    /**
     * isupdateprice
     * 是否修过进销存商品价格
     */
    private String lgid;
    private String lgname;
    private String std;
    private String galias;
    private String tax;
    private String deductrate;
    private String barcode;
    private String shelflife;
    private String lgtname;
    private String uprice;
    private String stockuprice;
    /**
     * Read as a flag by isPriceCircle, which treats only "1" as set.
     */
    private String pricecircle;
    private String lguid;
    private String ldid;
    private String applyldid;
    private String type;
    private String entrylguname;
    private String unitlguname;
    private String remainamount;
    private String price;
    private List<PicdataBean> picdata;
    /**
     * Read as a flag by getIsupdateprice, which treats only the exact string "1" as set.
     */
    private String isupdateprice;


    /**
     * SerializedName maps the lowercase JSON keys onto these camelCase fields. Fields without it,
     * such as lgname or pricecircle, are matched by their own names.
     */
    @SerializedName("inamount")
    private String inAmount;
    @SerializedName("purchaseorderamount")
    private String purchaseOrderAmount;
    /**
     * 库房库存
     */
    @SerializedName("stocktotal")
    private String stockTotal;

    /**
     * Starts at "0" for beans built by the no-arg constructor, so JSON that omits giveamount
     * leaves "0". The Parcel constructor replaces it with whatever was written, null included.
     */
    @SerializedName("giveamount")
    private String giveAmount = "0";
    /**
     * 说明
     */
    @SerializedName("icomment")
    private String icomment;

    @SerializedName("batchs")
    private List<BatchBean> batches;

    @SerializedName("ifbalance")
    private String ifbalance;

    /**
     * Has no SerializedName, so Gson matches a JSON key named liked. In a Parcel it travels as one
     * byte, 1 for true and 0 for false.
     */
    private boolean liked;


    public GoodsBean() {
    }

    /**
     * Rebuilds a bean by reading every field in exactly the order writeToParcel writes it. The
     * single byte after ifbalance is liked, and any nonzero byte gives true. Adding, removing or
     * reordering a field on only one side shifts every later read and garbles the rest of the
     * bean.
     */
    protected GoodsBean(Parcel in) {
        lgid = in.readString();
        lgname = in.readString();
        std = in.readString();
        galias = in.readString();
        tax = in.readString();
        deductrate = in.readString();
        barcode = in.readString();
        shelflife = in.readString();
        lgtname = in.readString();
        uprice = in.readString();
        stockuprice = in.readString();
        pricecircle = in.readString();
        lguid = in.readString();
        ldid = in.readString();
        applyldid = in.readString();
        type = in.readString();
        entrylguname = in.readString();
        unitlguname = in.readString();
        remainamount = in.readString();
        price = in.readString();
        stockTotal = in.readString();
        ifbalance = in.readString();
        liked = in.readByte() != 0;
        inAmount = in.readString();
        purchaseOrderAmount = in.readString();
        giveAmount = in.readString();
        icomment = in.readString();
        // createTypedArrayList needs each element type's CREATOR and returns null when a null list
        // was written, so picdata and batches can be null after a round trip.
        picdata = in.createTypedArrayList(PicdataBean.CREATOR);
        batches = in.createTypedArrayList(BatchBean.CREATOR);
        isupdateprice=in.readString();

    }


    public String getIfbalance() {
        return ifbalance;
    }

    public void setIfbalance(String ifbalance) {
        this.ifbalance = ifbalance;
    }


    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * True only when pricecircle equals "1", ignoring case. Null or empty is caught by the
     * TextUtils check and gives false, and "0" or "2" also gives false.
     */
    public boolean isPriceCircle() {
        return !TextUtils.isEmpty(pricecircle) && "1".equalsIgnoreCase(pricecircle);
    }

    /**
     * Calls equals on the literal, so a null field gives false without an exception. "1" gives
     * true, while " 1" or "01" gives false.
     */
    public boolean getIsupdateprice() {
        return "1".equals(isupdateprice)? true:false;
    }

    public void setIsupdateprice(String isupdateprice) {
        this.isupdateprice = isupdateprice;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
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

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getDeductrate() {
        return deductrate;
    }

    public void setDeductrate(String deductrate) {
        this.deductrate = deductrate;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getShelflife() {
        return shelflife;
    }

    public void setShelflife(String shelflife) {
        this.shelflife = shelflife;
    }

    public String getLgtname() {
        return lgtname;
    }

    public void setLgtname(String lgtname) {
        this.lgtname = lgtname;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getStockuprice() {
        return stockuprice;
    }

    public void setStockuprice(String stockuprice) {
        this.stockuprice = stockuprice;
    }

    public String getPricecircle() {
        return pricecircle;
    }

    public void setPricecircle(String pricecircle) {
        this.pricecircle = pricecircle;
    }

    public String getLguid() {
        return lguid;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getApplyldid() {
        return applyldid;
    }

    public void setApplyldid(String applyldid) {
        this.applyldid = applyldid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEntrylguname() {
        return entrylguname;
    }

    public void setEntrylguname(String entrylguname) {
        this.entrylguname = entrylguname;
    }

    public String getUnitlguname() {
        return unitlguname;
    }

    public void setUnitlguname(String unitlguname) {
        this.unitlguname = unitlguname;
    }

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStockTotal() {
        return stockTotal;
    }

    public void setStockTotal(String stockTotal) {
        this.stockTotal = stockTotal;
    }

    public String getInAmount() {
        return inAmount;
    }

    public void setInAmount(String inAmount) {
        this.inAmount = inAmount;
    }

    public String getPurchaseOrderAmount() {
        return purchaseOrderAmount;
    }

    public void setPurchaseOrderAmount(String purchaseOrderAmount) {
        this.purchaseOrderAmount = purchaseOrderAmount;
    }

    public String getGiveAmount() {
        return giveAmount;
    }

    public void setGiveAmount(String giveAmount) {
        this.giveAmount = giveAmount;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public List<PicdataBean> getPicdata() {
        return picdata;
    }

    public void setPicdata(List<PicdataBean> picdata) {
        this.picdata = picdata;
    }

    public List<BatchBean> getBatches() {
        return batches;
    }

    public void setBatches(List<BatchBean> batches) {
        this.batches = batches;
    }


    /**
     * Holds one picture entry of a goods record. Its four fields map to JSON keys of the same
     * names and cross a Parcel in the order lbvid, path, content, pathuid.
     */
    public static class PicdataBean implements Parcelable {

        @SerializedName("lbvid")
        private String lbvid;
        @SerializedName("path")
        private String path;
        @SerializedName("content")
        private String content;
        @SerializedName("pathuid")
        private String pathuid;

        public String getLbvid() {
            return lbvid;
        }

        public void setLbvid(String lbvid) {
            this.lbvid = lbvid;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPathuid() {
            return pathuid;
        }

        public void setPathuid(String pathuid) {
            this.pathuid = pathuid;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must match the reads in the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lbvid);
            dest.writeString(this.path);
            dest.writeString(this.content);
            dest.writeString(this.pathuid);
        }

        public PicdataBean() {
        }

        protected PicdataBean(Parcel in) {
            this.lbvid = in.readString();
            this.path = in.readString();
            this.content = in.readString();
            this.pathuid = in.readString();
        }

        /**
         * GoodsBean's Parcel constructor uses this through createTypedArrayList to rebuild each
         * picture entry. newArray only allocates an empty array of the given size.
         */
        public static final Creator<PicdataBean> CREATOR = new Creator<PicdataBean>() {
            @Override
            public PicdataBean createFromParcel(Parcel source) {
                return new PicdataBean(source);
            }

            @Override
            public PicdataBean[] newArray(int size) {
                return new PicdataBean[size];
            }
        };
    }

    /**
     * Holds one batch entry of a goods record. Only inamount, giveamount, depotintime and isStable
     * cross a Parcel. After a round trip, entrylguname, roundStatus, roundWay, peelValue and
     * ifbalance come back null, and isHighlight and roundEnable come back false.
     */
    public static class BatchBean implements Parcelable {


        @SerializedName("inamount")
        private String inamount;
        /**
         * Starts at "0" for beans from the no-arg constructor. The Parcel constructor overwrites
         * it with the written value, which may be null.
         */
        @SerializedName("giveamount")
        private String giveamount = "0";
        /**
         * 入库时间
         */
        @SerializedName("depotintime")
        private String depotintime;
        private String entrylguname;
        /**
         * Defaults to true. With no SerializedName, Gson matches a JSON key named isStable, and a
         * Parcel carries it as one byte.
         */
        private boolean isStable = true;



        public BatchBean() {
        }

        /**
         * Reads the four parceled fields in writeToParcel's order. Every other field keeps its
         * declared default.
         */
        protected BatchBean(Parcel in) {
            this.inamount = in.readString();
            this.giveamount = in.readString();
            this.depotintime=in.readString();
            this.isStable = in.readByte() != 0;
        }

        public String getEntrylguname() {
            return entrylguname;
        }

        public void setEntrylguname(String entrylguname) {
            this.entrylguname = entrylguname;
        }

        private String roundStatus;
        private String roundWay;
        public String getRoundStatus() {
            return roundStatus;
        }

        public void setRoundStatus(String roundStatus) {
            this.roundStatus = roundStatus;
        }

        public String getRoundWay() {
            return roundWay;
        }

        public void setRoundWay(String roundWay) {
            this.roundWay = roundWay;
        }
        private boolean isHighlight;

        public boolean isHighlight() {
            return isHighlight;
        }

        public void setHighlight(boolean highlight) {
            isHighlight = highlight;
        }

        private String peelValue;


        public String getPeelValue() {
            return peelValue;
        }

        public void setPeelValue(String peelValue) {
            this.peelValue = peelValue;
        }

        /**
         * This is a separate field from GoodsBean's ifbalance. It has no SerializedName, so Gson
         * matches it by field name, and it is never written to a Parcel.
         */
        private String ifbalance;

        public String getIfbalance() {
            return ifbalance;
        }

        public void setIfbalance(String ifbalance) {
            this.ifbalance = ifbalance;
        }

        private boolean roundEnable;

        public boolean isRoundEnable() {
            return roundEnable;
        }

        public void setRoundEnable(boolean roundEnable) {
            this.roundEnable = roundEnable;
        }

        public String getInamount() {
            return inamount;
        }

        public void setInamount(String inamount) {
            this.inamount = inamount;
        }

        public String getGiveamount() {
            return giveamount;
        }

        public void setGiveamount(String giveamount) {
            this.giveamount = giveamount;
        }

        /**
         * When the stored time is null or empty, returns DateUtil.getDateString() instead. That
         * fallback is not saved, so the field stays empty and later calls compute it again.
         */
        public String getDepotintime() {
            if (TextUtils.isEmpty(depotintime)) {
                return DateUtil.getDateString();
            } else {
                return depotintime;
            }
        }

        public void setDepotintime(String depotintime) {
            this.depotintime = depotintime;
        }

        public boolean isStable() {
            return isStable;
        }

        public void setStable(boolean stable) {
            isStable = stable;
        }





        public static final Creator<BatchBean> CREATOR = new Creator<BatchBean>() {
            @Override
            public BatchBean createFromParcel(Parcel in) {
                return new BatchBean(in);
            }

            @Override
            public BatchBean[] newArray(int size) {
                return new BatchBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the raw depotintime, not the getter's fallback, so an empty time stays empty
         * after a round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.inamount);
            dest.writeString(this.giveamount);
            dest.writeString(this.depotintime);
            dest.writeByte(this.isStable ? (byte) 1 : (byte) 0);
        }
    }


    /**
     * Returning 0 declares that the Parcel holds no file descriptors. The nested beans return 0
     * for the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirty values in the order the Parcel constructor reads them: twenty-two strings
     * ending with ifbalance, the liked byte, four more strings, the picture list, the batch list,
     * and isupdateprice last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lgid);
        dest.writeString(this.lgname);
        dest.writeString(this.std);
        dest.writeString(this.galias);
        dest.writeString(this.tax);
        dest.writeString(this.deductrate);
        dest.writeString(this.barcode);
        dest.writeString(this.shelflife);
        dest.writeString(this.lgtname);
        dest.writeString(this.uprice);
        dest.writeString(this.stockuprice);
        dest.writeString(this.pricecircle);
        dest.writeString(this.lguid);
        dest.writeString(this.ldid);
        dest.writeString(this.applyldid);
        dest.writeString(this.type);
        dest.writeString(this.entrylguname);
        dest.writeString(this.unitlguname);
        dest.writeString(this.remainamount);
        dest.writeString(this.price);
        dest.writeString(this.stockTotal);
        dest.writeString(this.ifbalance);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.inAmount);
        dest.writeString(this.purchaseOrderAmount);
        dest.writeString(this.giveAmount);
        dest.writeString(this.icomment);
        // writeTypedList writes a null list as a marker, which createTypedArrayList turns back
        // into null, and writes each element through that element's own writeToParcel.
        dest.writeTypedList(this.picdata);
        dest.writeTypedList(this.batches);
        dest.writeString(this.isupdateprice);

    }


}
