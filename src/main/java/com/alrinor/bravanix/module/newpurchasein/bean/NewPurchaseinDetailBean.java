/*
 * Models one parsed purchase stock-in detail response for Gson: a few status and paging values at
 * the top, then a list of line items. Each line item is a multi-type list entity that can expand.
 * It owns a lazily created sub-item list and an expanded flag, which the adapter library reads
 * through the IExpandable methods. Nested types hold pictures, child-material rows, batch rows and
 * a batch header row. Each of these types returns an item-type number (0 or 4, 4, 1 and 2) that a
 * multi-type adapter can switch on. Gson fills all fields directly, so none of the setters run
 * during parsing.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewPurchaseinDetailBean implements Serializable {
    @SerializedName("success")
    private boolean success;//是否请求成功
    @SerializedName("msg")
    private String msg;
    @SerializedName("total")
    private int total;
    @SerializedName("rest")
    private int rest;
    @SerializedName("lspid")
    private String lspid;
    @SerializedName("ldid")
    private String ldid;
    @SerializedName("data")
    private List<NPDDataBean<NPDDataBean.BatchsBean>> data;
    @SerializedName("all_falias")
    private List<String> allFalias;
    @SerializedName("makeMoveType")
    private String makeMoveType;

    /**
     * Kept as a raw String rather than a boolean, so the response value is stored unparsed. Any
     * test of it as a flag happens wherever getbShowGenerateOrder is read.
     */
    @SerializedName("bShowGenerateOrder")
    private String bShowGenerateOrder;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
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

    public List<NPDDataBean<NPDDataBean.BatchsBean>> getData() {
        return data;
    }

    public void setData(List<NPDDataBean<NPDDataBean.BatchsBean>> data) {
        this.data = data;
    }

    public List<String> getAllFalias() {
        return allFalias;
    }

    public void setAllFalias(List<String> allFalias) {
        this.allFalias = allFalias;
    }

    public String getMakeMoveType() {
        return makeMoveType;
    }

    public void setMakeMoveType(String makeMoveType) {
        this.makeMoveType = makeMoveType;
    }

    public String getbShowGenerateOrder() {
        return bShowGenerateOrder;
    }

    public void setbShowGenerateOrder(String bShowGenerateOrder) {
        this.bShowGenerateOrder = bShowGenerateOrder;
    }

    /**
     * One line item of the response. T is the type of the children kept in mSubItems, and the
     * outer response fixes T to BatchsBean. getLevel is fixed at 0, so in the adapter library's
     * expandable model these are top-level rows. The item type depends on the isShowDetail string,
     * not on the expanded state.
     */
    public static class NPDDataBean<T> extends PinyinBean implements IExpandable<T>, MultiItemEntity {
        private BatchsHeadBean batchsHead;

        @SerializedName("inamount")
        private String inamount;
        @SerializedName("purchaseorderamount")
        private String purchaseorderamount;
        @SerializedName("applyamount")
        private String applyamount;
        @SerializedName("checkamount")
        private String checkamount;
        @SerializedName("qualifiedamount")
        private String qualifiedamount;
        @SerializedName("deductrate")
        private String deductrate;
        @SerializedName("tax")
        private String tax;

        @SerializedName("ifbalance")
        private String ifbalance;

        /**
         * The true default survives parsing only because this class has an implicit no-arg
         * constructor that Gson can call. Gson then overwrites the field only if a JSON key
         * isStable is present. If the class gets a constructor with arguments and no no-arg one,
         * Gson would skip the initializer and leave the field false.
         */
        private boolean isStable = true;
        /**
         * Starts false. It changes only through setHighlight, or through a JSON key of the same
         * name, because the field is not annotated or transient.
         */
        private boolean isHighlight;

        public String getSno() {
            return sno;
        }

        public void setSno(String sno) {
            this.sno = sno;
        }

        @SerializedName("sno")
        private String sno;

        public boolean isHighlight() {
            return isHighlight;
        }

        public void setHighlight(boolean highlight) {
            isHighlight = highlight;
        }

        public boolean isStable() {
            return isStable;
        }

        public void setStable(boolean stable) {
            isStable = stable;
        }

        @SerializedName("overtime")
        private String overtime;
        @SerializedName("stockcost")
        private String stockcost;
        @SerializedName("entrylguname")
        private String entrylguname;
        @SerializedName("lguname")
        private String lguname;
        @SerializedName("depotintime")
        private String depotintime;
        @SerializedName("std")
        private String std;
        @SerializedName("ldid")
        private String ldid;//验收部门
        @SerializedName("ldname")
        private String ldname;//验收部门
        @SerializedName("lgid")
        private String lgid;
        @SerializedName("lsname")
        private String lsname;
        @SerializedName("lsid")
        private String lsid;
        @SerializedName("lgname")
        private String lgname;
        @SerializedName("amount")
        private String amount;
        @SerializedName("uprice")
        private String uprice;
        @SerializedName("total")
        private String total;
        @SerializedName("icomment")
        private String icomment;
        @SerializedName("stockuprice")
        private String stockuprice;//零售价

        /**
         * Nothing in this class copies stockuprice into this field. It holds whatever
         * setOldStockuprice last stored, or a JSON key oldStockuprice if the response has one.
         */
        private String oldStockuprice;
        @SerializedName("picdata")
        @Nullable
        private List<PicdataBean> picdata;

        /*新采购入库字段 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓*/
        @SerializedName("stocktotal")
        private String stocktotal;//零售总额

        public String getOldStockuprice() {
            return oldStockuprice;
        }

        public void setOldStockuprice(String oldStockuprice) {
            this.oldStockuprice = oldStockuprice;
        }

        @SerializedName("stockamount")
        private String stockamount;//入库数
        /**
         * Filled from the JSON key stockarr. Like the other lists it is null when the key is
         * missing.
         */
        @SerializedName("stockarr")
        private List<StockarrBean> stockarrList;//子物料

        @SerializedName("giveamount")
        private String giveamount;//赠送数

        @SerializedName("pricecircle")
        private String pricecircle;

        @SerializedName("goodprice")
        private String goodprice;

        @SerializedName("shelflife")
        private String shelflife;

        @SerializedName("ifsup")
        private String ifsup;

        @SerializedName("bcheck")
        private String bcheck;//bcheck

        @SerializedName("ldiid")
        private String ldiid;

        @SerializedName("ldiiid")
        private String ldiiid;
        @SerializedName("certificate")
        private String certificate;

        /**
         * Uses the Boolean wrapper, so a missing key leaves null rather than false.
         * getIs_split_batches turns that null into false.
         */
        @SerializedName("is_split_batches")
        private Boolean is_split_batches;
        @SerializedName("isupdateprice")
        private String isupdateprice;//1是能 非1不能改

        /**
         * Batch rows parsed from the response. This list is separate from mSubItems, which
         * getSubItems returns to the adapter. Filling batchs therefore does not add expandable
         * children, and setSubItems does not change batchs.
         */
        @SerializedName("batchs")
        private List<BatchsBean> batchs;


        /**
         * Maps a null field to false. JSON without is_split_batches gives false, and
         * {"is_split_batches":true} gives true. The field itself stays null, so anything reading
         * it by reflection still sees null.
         */
        public Boolean getIs_split_batches() {
            return is_split_batches == null ? false : is_split_batches;
        }

        public void setIs_split_batches(Boolean is_split_batches) {
            this.is_split_batches = is_split_batches;
        }

        /**
         * Copies lgname into the name held by PinyinBean. Gson does not call this during parsing,
         * so call it after lgname is set or changed. Otherwise the inherited name keeps its
         * earlier value.
         */
        @Override
        public void copyName() {
            super.setName(lgname);
        }

        public String getIfbalance() {
            return ifbalance;
        }

        public void setIfbalance(String ifbalance) {
            this.ifbalance = ifbalance;
        }

        /**
         * True only for the exact string "1". Null, empty, "0", " 1" and "01" all give false.
         * Putting the literal on the left keeps a missing key from throwing a
         * NullPointerException.
         */
        public boolean getIsupdateprice() {
            return "1".equals(isupdateprice);
        }

        public void setIsupdateprice(String isupdateprice) {
            this.isupdateprice = isupdateprice;
        }

        public String getEntrylguname() {
            return entrylguname;
        }

        public void setEntrylguname(String entrylguname) {
            this.entrylguname = entrylguname;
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

        @SerializedName("isShowDetail")
        private String isShowDetail;//1表示展开，

        public String getIsShowDetail() {
            return isShowDetail;
        }

        public void setIsShowDetail(String isShowDetail) {
            this.isShowDetail = isShowDetail;
        }

        public List<StockarrBean> getStockarrList() {
            return stockarrList;
        }

        public void setStockarrList(List<StockarrBean> stockarrList) {
            this.stockarrList = stockarrList;
        }

        public String getBcheck() {
            return bcheck;
        }

        public void setBcheck(String bcheck) {
            this.bcheck = bcheck;
        }

        /**
         * Returns true only when pricecircle is "1". The case-insensitive comparison changes
         * nothing for a digit. Null or empty returns false at the isEmpty test before the
         * comparison runs.
         */
        public boolean isPriceCircle() {
            return !TextUtils.isEmpty(pricecircle) && "1".equalsIgnoreCase(pricecircle);
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getLdiid() {
            return ldiid;
        }

        public void setLdiid(String ldiid) {
            this.ldiid = ldiid;
        }

        public String getLdiiid() {
            return ldiiid;
        }

        public void setLdiiid(String ldiiid) {
            this.ldiiid = ldiiid;
        }

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

        public String getIcomment() {
            return icomment;
        }

        public void setIcomment(String icomment) {
            this.icomment = icomment;
        }

        public String getStockuprice() {
            return stockuprice;
        }

        public void setStockuprice(String stockuprice) {
            this.stockuprice = stockuprice;
        }

        public String getStocktotal() {
            return stocktotal;
        }

        public void setStocktotal(String stocktotal) {
            this.stocktotal = stocktotal;
        }

        public String getLgname() {
            return lgname;
        }

        public void setLgname(String lgname) {
            this.lgname = lgname;
        }

        public String getPricecircle() {
            return pricecircle;
        }

        public void setPricecircle(String pricecircle) {
            this.pricecircle = pricecircle;
        }

        public String getGoodprice() {
            return goodprice;
        }

        public void setGoodprice(String goodprice) {
            this.goodprice = goodprice;
        }

        public String getShelflife() {
            return shelflife;
        }

        public void setShelflife(String shelflife) {
            this.shelflife = shelflife;
        }

        public String getIfsup() {
            return ifsup;
        }

        public void setIfsup(String ifsup) {
            this.ifsup = ifsup;
        }

        public String getLguname() {
            return lguname;
        }

        public void setLguname(String lguname) {
            this.lguname = lguname;
        }

        public String getDepotintime() {
            return depotintime;
        }

        public void setDepotintime(String depotintime) {
            this.depotintime = depotintime;
        }

        public String getStd() {
            return std;
        }

        public void setStd(String std) {
            this.std = std;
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

        public String getOvertime() {
            return overtime;
        }

        public void setOvertime(String overtime) {
            this.overtime = overtime;
        }

        public String getStockcost() {
            return stockcost;
        }

        public void setStockcost(String stockcost) {
            this.stockcost = stockcost;
        }

        /*新采购入库字段 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑*/
        public String getLsid() {
            return lsid;
        }

        public void setLsid(String lsid) {
            this.lsid = lsid;
        }

        public String getLsname() {
            return lsname;
        }

        public void setLsname(String lsname) {
            this.lsname = lsname;
        }

        public String getStockamount() {
            return stockamount;
        }

        public void setStockamount(String stockamount) {
            this.stockamount = stockamount;
        }

        public String getPurchaseorderamount() {
            return purchaseorderamount;
        }

        public void setPurchaseorderamount(String purchaseorderamount) {
            this.purchaseorderamount = purchaseorderamount;
        }

        public String getApplyamount() {
            return applyamount;
        }

        public void setApplyamount(String applyamount) {
            this.applyamount = applyamount;
        }

        public String getCheckamount() {
            return checkamount;
        }

        public void setCheckamount(String checkamount) {
            this.checkamount = checkamount;
        }

        public String getQualifiedamount() {
            return qualifiedamount;
        }

        public void setQualifiedamount(String qualifiedamount) {
            this.qualifiedamount = qualifiedamount;
        }

        public BatchsHeadBean getBatchsHead() {
            return batchsHead;
        }

        public void setBatchsHead(BatchsHeadBean batchsHead) {
            this.batchsHead = batchsHead;
        }

        public List<BatchsBean> getBatchs() {
            return batchs;
        }

        public void setBatchs(List<BatchsBean> batchs) {
            this.batchs = batchs;
        }

        public List<PicdataBean> getPicdata() {
            return picdata;
        }

        public void setPicdata(List<PicdataBean> picdata) {
            this.picdata = picdata;
        }

        /**
         * Returns 4 only when isShowDetail is exactly "1", and 0 otherwise. Null, empty, "0" and
         * "true" all give 0. StockarrBean also returns 4, so an expanded line item and a
         * child-material row share one item type. BatchsBean uses 1 and BatchsHeadBean uses 2.
         */
        @Override
        public int getItemType() {
            if (TextUtils.isEmpty(isShowDetail) || !isShowDetail.equals("1")) {
                return 0;
            }
            return 4;
        }

        /**
         * Children the adapter library shows under this row. The list starts null and is created
         * by the first addSubItem call. Reads through hasSubItem, getSubItem, contains or
         * getSubItemPosition treat null as an empty list. It is neither annotated nor transient,
         * so Gson maps it under the key mSubItems.
         */
        protected List<T> mSubItems;

        /**
         * Holds the expanded state that isExpanded and setExpanded expose, starting collapsed. It
         * is independent of isShowDetail, so expanding or collapsing does not change getItemType.
         */
        protected boolean mExpandable = false;

        @Override
        public boolean isExpanded() {
            return mExpandable;
        }

        @Override
        public void setExpanded(boolean expanded) {
            mExpandable = expanded;
        }

        /**
         * Returns the live list, or null when nothing was added or set. No copy is made, so edits
         * through the returned list change this row's children directly.
         */
        @Override
        public List<T> getSubItems() {
            return mSubItems;
        }

        /**
         * False when the list is null or empty, so a row whose list was created and then emptied
         * counts as having no children.
         */
        public boolean hasSubItem() {
            return mSubItems != null && mSubItems.size() > 0;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes show through
         * here. Passing null returns to the initial state, and the next addSubItem then creates a
         * new ArrayList.
         */
        public void setSubItems(List<T> subItemss) {
            mSubItems = subItemss;
        }

        /**
         * Returns null when there are no children or the position is past the end. With three
         * children, position 2 returns the last one and position 3 returns null. A negative
         * position is not checked here and reaches List.get.
         */
        public T getSubItem(int position) {
            if (hasSubItem() && position < mSubItems.size()) {
                return mSubItems.get(position);
            } else {
                return null;
            }
        }

        /**
         * Uses List.indexOf, which compares with equals. BatchsBean and StockarrBean define no
         * equals in this file, so for them matching is by reference. Returns -1 when the list is
         * null or the item is not in it.
         */
        public int getSubItemPosition(T subItem) {
            if (mSubItems != null) {
                return mSubItems.indexOf(subItem);
            }
            return -1;
        }

        /**
         * Creates the backing ArrayList on first use, so a row can start with no list and gain
         * children one by one. Duplicates are allowed and are appended again.
         */
        public void addSubItem(T subItem) {
            if (mSubItems == null) {
                mSubItems = new ArrayList<T>();
            }
            mSubItems.add(subItem);
        }

        /**
         * Inserts only when 0 <= position < size. Otherwise it falls back to appending, so a bad
         * position never throws. With three children, position 1 inserts before the old second
         * child. Positions 3, 7 and -1 all append at index 3. A null list also appends, after the
         * one-argument overload creates it.
         */
        public void addSubItem(int position, T subItem) {
            if (mSubItems == null || position < 0 || position >= mSubItems.size()) {
                addSubItem(subItem);
            } else {
                mSubItems.add(position, subItem);
            }
        }

        public boolean contains(T subItem) {
            return mSubItems != null && mSubItems.contains(subItem);
        }

        /**
         * Removes only the first element that matches by equals. It returns false when the list is
         * null or holds no match, and the list is left unchanged.
         */
        public boolean removeSubItem(T subItem) {
            return mSubItems != null && mSubItems.remove(subItem);
        }

        /**
         * Removes only when the position is inside the list. With two children, position 1 removes
         * the second and returns true, while position 2 or -1 returns false and changes nothing.
         */
        public boolean removeSubItem(int position) {
            if (mSubItems != null && position >= 0 && position < mSubItems.size()) {
                mSubItems.remove(position);
                return true;
            }
            return false;
        }

        /**
         * Level 0 marks these rows as top level in the adapter library's expandable model.
         */
        @Override
        public int getLevel() {
            return 0;
        }

        /**
         * One picture entry attached to a line item or a child-material row. It is a plain Gson
         * holder for four string keys and has no logic.
         */
        public static class PicdataBean implements Serializable {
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
        }

        /**
         * A child-material row, read from the key stockarr. It repeats most line-item keys and
         * adds invoice, unit, batch and apply keys. It does not extend PinyinBean or implement
         * IExpandable. Its own batchs list is plain data and is not exposed as sub-items.
         */
        public static class StockarrBean implements Serializable, MultiItemEntity {

            public boolean isStable() {
                return isStable;
            }

            public void setStable(boolean stable) {
                isStable = stable;
            }

            /**
             * Same default-true rule as NPDDataBean.isStable. The value survives parsing through
             * the implicit no-arg constructor, and only a JSON key isStable changes it.
             */
            private boolean isStable = true;
            private boolean isHighlight;

            public boolean isHighlight() {
                return isHighlight;
            }

            public void setHighlight(boolean highlight) {
                isHighlight = highlight;
            }

            @SerializedName("lgid")
            private String lgid;
            @SerializedName("amount")
            private String amount;
            @SerializedName("assistlguid")
            private String assistlguid;
            @SerializedName("deductrate")
            private String deductrate;
            @SerializedName("depotintime")
            private String depotintime;
            @SerializedName("icomment")
            private String icomment;
            /**
             * A primitive here, unlike the Boolean in NPDDataBean. A missing key gives false
             * directly, and no null case exists.
             */
            @SerializedName("is_split_batches")
            private boolean is_split_batches;
            @SerializedName("ldid")
            private String ldid;
            @SerializedName("lfsid")
            private String lfsid;
            @SerializedName("lspid")
            private String lspid;//供应商ID
            @SerializedName("purchasemultiple")
            private String purchasemultiple;
            @SerializedName("stockamount")
            private String stockamount;//库存数量
            @SerializedName("std")
            private String std;
            @SerializedName("tax")
            private String tax;
            @SerializedName("uprice")
            private String uprice;
            @SerializedName("galias")
            private String galias;
            @SerializedName("inamount")
            private String inamount;
            @SerializedName("lgname")
            private String lgname;
            @SerializedName("overtime")
            private String overtime;
            @SerializedName("stockcost")
            private String stockcost; //更新后的成本单价
            @SerializedName("applyamount")
            private String applyamount;
            @SerializedName("stocktotal")
            private String stocktotal;//零售总额
            @SerializedName("picdata")
            private List<PicdataBean> picdata;//picdata
            @SerializedName("ldname")
            private String ldname;
            @SerializedName("lsname")
            private String lsname;
            @SerializedName("ldiid")
            private String ldiid;
            @SerializedName("ldiiid")
            private String ldiiid;
            @SerializedName("bcheck")
            private String bcheck;//bcheck
            @SerializedName("invobcheck")
            private String invobcheck;//invobcheck
            /**
             * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double
             * for any number, a Boolean, a List or a map. Check the runtime type before casting.
             */
            @SerializedName("sup_icomment")
            private Object sup_icomment;//sup_icomment
            @SerializedName("flgtname")
            private String flgtname;//flgtname
            @SerializedName("invoicetype")
            private String invoicetype;//invoicetype
            @SerializedName("certificate")
            private String certificate;//certificate
            @SerializedName("sup_status")
            private String sup_status;//sup_status
            @SerializedName("giveamount")
            private String giveamount;//赠送数
            @SerializedName("ifbalance")
            private String ifbalance;
            @SerializedName("sendtotal")
            private String sendtotal;
            @SerializedName("purchaseordertotal")
            private String purchaseordertotal;
            @SerializedName("purchaseorderamount")
            private String purchaseorderamount;
            @SerializedName("checkamount")
            private String checkamount;
            @SerializedName("qualifiedamount")
            private String qualifiedamount;
            @SerializedName("total")
            private String total;
            @SerializedName("stockuprice")
            private String stockuprice;
            @SerializedName("pricecircle")
            private String pricecircle;
            @SerializedName("goodprice")
            private String goodprice;
            @SerializedName("shelflife")
            private String shelflife;
            @SerializedName("ifsup")
            private String ifsup;

            @SerializedName("entrylguid")
            private String entrylguid;

            //验收
            @SerializedName("yorderamount")
            private String yorderamount;
            @SerializedName("yapplyamount")
            private String yapplyamount;

            /**
             * A missing key leaves 0. A fractional JSON value such as 2.5 cannot be read as int
             * and makes Gson fail for the whole response.
             */
            @SerializedName("moveamount")
            private int moveamount;
            @SerializedName("lgtname")
            private String lgtname;//lgtname
            @SerializedName("unitlguname")
            private String unitlguname;//unitlguname
            @SerializedName("entrylguname")
            private String entrylguname;//entrylguname
            @SerializedName("lguname")
            private String lguname;
            /**
             * Same Object handling as sup_icomment. A quoted batch number stays a String, while a
             * bare number such as 1001 arrives as the Double 1001.0.
             */
            @SerializedName("batch")
            private Object batch;//批次号
            /**
             * Ints like moveamount: absent gives 0, and a fractional value fails parsing. By
             * contrast, stockcost and the other amounts in this class are strings and keep their
             * text unchanged.
             */
            @SerializedName("batchRemainitem")
            private int batchRemainitem;//剩余的数
            @SerializedName("cost")
            private int cost;
            @SerializedName("taxtotal")
            private String taxtotal;
            @SerializedName("stocktaxtotal")
            private String stocktaxtotal;//库存总成本（含税
            @SerializedName("lguid")
            private String lguid;//1selectedUnit ID
            @SerializedName("applylguid")
            private String applylguid;//1申购单位ID
            @SerializedName("lsid")
            private String lsid;//1子部门组id
            /**
             * An int here but a String in NPDDataBean. Here it only carries the value, and
             * getItemType in this class ignores it.
             */
            @SerializedName("isShowDetail")
            private int isShowDetail;//1表示展开，
            /**
             * This row's own batch list, separate from the line item's batchs and mSubItems. A
             * missing key leaves it null.
             */
            @SerializedName("batchs")
            private List<BatchsBean> batchs;
            @SerializedName("subsidiaryprice")
            private String subsidiaryprice;//副采购单价
            @SerializedName("applycode")
            private String applycode;//（契约单号）
            private String applyldid;
            private String applylsid;

            /**
             * Always 4, whatever isShowDetail holds. This is the same number an expanded
             * NPDDataBean returns.
             */
            @Override
            public int getItemType() {
                return 4;
            }

            public String getApplyldid() {
                return applyldid;
            }

            public void setApplyldid(String applyldid) {
                this.applyldid = applyldid;
            }

            public String getApplylsid() {
                return applylsid;
            }

            public void setApplylsid(String applylsid) {
                this.applylsid = applylsid;
            }
            public boolean getIs_split_batches() {
                return is_split_batches;
            }

            public void setIs_split_batches(boolean is_split_batches) {
                this.is_split_batches = is_split_batches;
            }
            public String getLgid() {
                return lgid;
            }

            public void setLgid(String lgid) {
                this.lgid = lgid;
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

            public void setLdid(String Ldid) {
                this.ldid = Ldid;
            }
          public String getAmount() {
                return amount;
            }

            public void setAmount(String Amount) {
                this.amount = Amount;
            }

            public String getStockamount() {
                return stockamount;
            }

            public void setStockamount(String Stockamount) {
                this.stockamount = Stockamount;
            }
            public String getYorderamount() {
                return yorderamount;
            }

            public void setYorderamount(String yorderamount) {
                this.yorderamount = yorderamount;
            }
            public String getYapplyamount() {
                return yapplyamount;
            }

            public void setYapplyamount(String yapplyamount) {
                this.yapplyamount = yapplyamount;
            }
          public String getGiveamount() {
                return giveamount;
            }

            public void setGiveamount(String Giveamount) {
                this.giveamount = Giveamount;
            }
            public String getInamount() {
                return inamount;
            }

            public void setInamount(String Inamount) {
                this.inamount = Inamount;
            }

            public String getUprice() {
                return uprice;
            }

            public void setUprice(String Uprice) {
                this.uprice = Uprice;
            }
            public String getLdname() {
                return ldname;
            }

            public void setLdname(String ldname) {
                this.ldname = ldname;
            }
            public String getLsname() {
                return lsname;
            }

            public void setLsname(String lsname) {
                this.lsname = lsname;
            }
            public String getPurchasemultiple() {
                return purchasemultiple;
            }

            public void setPurchasemultiple(String purchasemultiple) {
                this.purchasemultiple = purchasemultiple;
            }
            public Object getSup_icomment() {
                return sup_icomment;
            }

            public void setSup_icomment(Object sup_icomment) {
                this.sup_icomment = sup_icomment;
            }
            public String getIcomment() {
                return icomment;
            }

            public void setIcomment(String icomment) {
                this.icomment = icomment;
            }
            public String getBcheck() {
                return bcheck;
            }

            public void setBcheck(String bcheck) {
                this.bcheck = bcheck;
            }
            public String getApplyamount() {
                return applyamount;
            }

            public void setApplyamount(String applyamount) {
                this.applyamount = applyamount;
            }

            public String getPurchaseorderamount() {
                return purchaseorderamount;
            }

            public void setPurchaseorderamount(String purchaseorderamount) {
                this.purchaseorderamount = purchaseorderamount;
            }

            public String getLdiid() {
                return ldiid;
            }

            public void setLdiid(String ldiid) {
                this.ldiid = ldiid;
            }

            public String getLdiiid() {
                return ldiiid;
            }

            public void setLdiiid(String ldiuid) {
                this.ldiiid = ldiuid;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getStockuprice() {
                return stockuprice;
            }

            public void setStockuprice(String stockuprice) {
                this.stockuprice = stockuprice;
            }

            public String getStocktotal() {
                return stocktotal;
            }

            public void setStocktotal(String stocktotal) {
                this.stocktotal = stocktotal;
            }

            public String getLgname() {
                return lgname;
            }

            public void setLgname(String lgname) {
                this.lgname = lgname;
            }

            public String getPricecircle() {
                return pricecircle;
            }

            public void setPricecircle(String pricecircle) {
                this.pricecircle = pricecircle;
            }

            public String getGalias() {
                return galias;
            }

            public void setGalias(String galias) {
                this.galias = galias;
            }

            public String getGoodprice() {
                return goodprice;
            }

            public void setGoodprice(String goodprice) {
                this.goodprice = goodprice;
            }

            public String getShelflife() {
                return shelflife;
            }

            public void setShelflife(String shelflife) {
                this.shelflife = shelflife;
            }

            public String getIfsup() {
                return ifsup;
            }

            public void setIfsup(String ifsup) {
                this.ifsup = ifsup;
            }

            public String getDepotintime() {
                return depotintime;
            }

            public void setDepotintime(String depotintime) {
                this.depotintime = depotintime;
            }

            public String getStd() {
                return std;
            }

            public void setStd(String std) {
                this.std = std;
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

            public String getOvertime() {
                return overtime;
            }

            public void setOvertime(String overtime) {
                this.overtime = overtime;
            }

            public String getStockcost() {
                return stockcost;
            }

            public void setStockcost(String stockcost) {
                this.stockcost = stockcost;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }


            @SerializedName("result")
            private String result;

            public String getCertificate() {
                return certificate;
            }

            public void setCertificate(String certificate) {
                this.certificate = certificate;
            }

            public String getInvobcheck() {
                return invobcheck;
            }

            public void setInvobcheck(String invobcheck) {
                this.invobcheck = invobcheck;
            }

            public String getInvostatus() {
                return invostatus;
            }

            public void setInvostatus(String invostatus) {
                this.invostatus = invostatus;
            }

            @SerializedName("invostatus")
            private String invostatus;
            public String getSup_status() {
                return sup_status;
            }

            public void setSup_status(String sup_status) {
                this.sup_status = sup_status;
            }

            public String getInvoicetype() {
                return invoicetype;
            }

            public void setInvoicetype(String invoicetype) {
                this.invoicetype = invoicetype;
            }
            public Object getBatch() {
                return batch;
            }

            public void setBatch(Object batch) {
                this.batch = batch;
            }

            public String getEntrylguid() {
                return entrylguid;
            }

            public void setEntrylguid(String entrylguid) {
                this.entrylguid = entrylguid;
            }

            public String getAssistlguid() {
                return assistlguid;
            }

            public void setAssistlguid(String assistlguid) {
                this.assistlguid = assistlguid;
            }

            public String getApplylguid() {
                return applylguid;
            }

            public void setApplylguid(String applylguid) {
                this.applylguid = applylguid;
            }

            public String getLguid() {
                return lguid;
            }

            public void setLguid(String lguid) {
                this.lguid = lguid;
            }

            public String getLspid() {
                return lspid;
            }

            public void setLspid(String lspid) {
                this.lspid = lspid;
            }
            public String getLfsid() {
                return lfsid;
            }

            public void setLfsid(String lfsid) {
                this.lfsid = lfsid;
            }

            public String getApplycode() {
                return applycode;
            }

            public void setApplycode(String applycode) {
                this.applycode = applycode;
            }


            public String getSubsidiaryprice() {
                return subsidiaryprice;
            }

            public void setSubsidiaryprice(String subsidiaryprice) {
                this.subsidiaryprice = subsidiaryprice;
            }
            public int getBatchRemainitem() {
                return batchRemainitem;
            }

            public void setBatchRemainitem(int batchRemainitem) {
                this.batchRemainitem = batchRemainitem;
            }
            public int getMoveamount() {
                return moveamount;
            }

            public void setMoveamount(int moveamount) {
                this.moveamount = moveamount;
            }
            public String getLgtname() {
                return lgtname;
            }

            public void setLgtname(String lgtname) {
                this.lgtname = lgtname;
            }
            public String getFlgtname() {
                return flgtname;
            }

            public void setFlgtname(String flgtname) {
                this.flgtname = flgtname;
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
            public String getLguname() {
                return lguname;
            }

            public void setLguname(String lguname) {
                this.lguname = lguname;
            }
            public String getCheckamount() {
                return checkamount;
            }

            public void setCheckamount(String checkamount) {
                this.checkamount = checkamount;
            }
            public String getQualifiedamount() {
                return qualifiedamount;
            }

            public void setQualifiedamount(String qualifiedamount) {
                this.qualifiedamount = qualifiedamount;
            }
            public String getPurchaseordertotal() {
                return purchaseordertotal;
            }

            public void setPurchaseordertotal(String purchaseordertotal) {
                this.purchaseordertotal = purchaseordertotal;
            }
            public String getSendtotal() {
                return sendtotal;
            }

            public void setSendtotal(String sendtotal) {
                this.sendtotal = sendtotal;
            }
            public String getIfbalance() {
                return ifbalance;
            }

            public void setIfbalance(String ifbalance) {
                this.ifbalance = ifbalance;
            }
            //是否展开
            public int getIsShowDetail() {
                return isShowDetail;
            }

            public void setIsShowDetail(int isShowDetail) {
                this.isShowDetail = isShowDetail;
            }

            public int getCost() {
                return cost;
            }

            public void setCost(int cost) {
                this.cost = cost;
            }

            //税额合计
            public String getTaxtotal() {
                return taxtotal;
            }

            public void setTaxtotal(String taxtotal) {
                this.taxtotal = taxtotal;
            }

            //         库存总成本（含税）
            public String getStocktaxtotal() {
                return stocktaxtotal;
            }

            public void setStocktaxtotal(String stocktaxtotal) {
                this.stocktaxtotal = stocktaxtotal;
            }

            public List<PicdataBean> getPicdata() {
                return picdata;
            }

            public void setPicdata(List<PicdataBean> picdata) {
                this.picdata = picdata;
            }

            public List<BatchsBean> getBatchs() {
                return batchs;
            }

            public void setBatchs(List<BatchsBean> batchs) {
                this.batchs = batchs;
            }
        }

        /**
         * One batch row under a line item, reporting item type 1. BatchsHeadBean extends it and
         * overrides getItemType to 2, so every field here is also inherited by the header row.
         */
        public static class BatchsBean implements Serializable, MultiItemEntity {
            @SerializedName("ldiiid")
            private String ldiiid;
            @SerializedName("entrylguname")
            private String entrylguname;
            @SerializedName("ldbid")
            private String ldbid;
            @SerializedName("lgid")
            private String lgid;
            @SerializedName("inamount")
            private String inamount;
            @SerializedName("productdate")
            private String productdate;
            @SerializedName("groupid")
            private String groupid;
            @SerializedName("depotintime")
            private String depotintime;
            @SerializedName("giveamount")
            private String giveamount;
            //采购原单位数量最小保留位
            @SerializedName("peelValue")
            private String peelValue;
            //采购原单位数量最小保留位规则。0舍，1进
            @SerializedName("roundStatus")
            private String roundStatus;
            /**
             * Kept as a raw string, and nothing in this class reads or interprets it.
             */
            @SerializedName("roundWay")
            private String roundWay;
            /**
             * Not annotated, but Gson still maps it under the same name ifbalance, matching how
             * the annotated fields are read.
             */
            private String ifbalance;

            public String getEntrylguname() {
                return entrylguname;
            }

            public void setEntrylguname(String entrylguname) {
                this.entrylguname = entrylguname;
            }


            /*ui刷新*/
            private boolean isHighlight;
            /**
             * Like the other isStable fields, its true default holds after parsing through the
             * implicit no-arg constructor, unless a JSON key isStable is present.
             */
            private boolean isStable = true;

            /*是否开启原单位数量小数舍入*/
            private boolean roundEnable;

            /**
             * roundEnable is not tied to roundStatus or peelValue. Parsing those keys or calling
             * their setters leaves it false until setRoundEnable or a JSON key roundEnable sets
             * it.
             */
            public boolean isRoundEnable() {
                return roundEnable;
            }

            public void setRoundEnable(boolean roundEnable) {
                this.roundEnable = roundEnable;
            }

            public String getIfbalance() {
                return ifbalance;
            }

            public void setIfbalance(String ifbalance) {
                this.ifbalance = ifbalance;
            }

            public String getPeelValue() {
                return peelValue;
            }

            public void setPeelValue(String peelValue) {
                this.peelValue = peelValue;
            }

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

            public boolean isHighlight() {
                return isHighlight;
            }

            public void setHighlight(boolean highlight) {
                isHighlight = highlight;
            }

            public boolean isStable() {
                return isStable;
            }

            public void setStable(boolean stable) {
                isStable = stable;
            }

            /**
             * Fixed at 1 for plain batch rows. A BatchsHeadBean instance reports 2 instead through
             * its override.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            public String getGroupid() {
                return groupid;
            }

            public void setGroupid(String groupid) {
                this.groupid = groupid;
            }

            public String getLdiiid() {
                return ldiiid;
            }

            public void setLdiiid(String ldiiid) {
                this.ldiiid = ldiiid;
            }

            public String getLgid() {
                return lgid;
            }

            public void setLgid(String lgid) {
                this.lgid = lgid;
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

            public String getProductdate() {
                return productdate;
            }

            // the production date also becomes the stock-in date
            public void setProductdate(String productdate) {
                // Gson writes fields directly and never calls this setter. After parsing,
                // productdate and depotintime therefore keep their own JSON values, and only later
                // calls here copy one into the other.
                this.productdate = productdate;
                // This overwrites depotintime on every call. When the two dates must differ, call
                // setDepotintime after setProductdate. For example, setProductdate("2") followed
                // by setDepotintime("5") leaves depotintime at "5", but the reverse order leaves
                // it at "2".
                setDepotintime(productdate);
            }

            public String getDepotintime() {
                return depotintime;
            }

            public void setDepotintime(String depotintime) {
                this.depotintime = depotintime;
            }

            public String getLdbid() {
                return ldbid;
            }

            public void setLdbid(String ldbid) {
                this.ldbid = ldbid;
            }

            /**
             * A plain int that starts at 0. It changes through setIndex, or through a JSON key
             * index because the field is not transient.
             */
            private int index;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }
        }

        /**
         * Header row for a batch list, reporting item type 2. It inherits every batch field and
         * adds check, qualified, stock-total, tax and deduct-rate strings, and NPDDataBean holds
         * one in batchsHead. Its JSON names must stay distinct from those in BatchsBean, because
         * Gson rejects a class hierarchy that declares the same JSON name twice.
         */
        public static class BatchsHeadBean extends BatchsBean implements MultiItemEntity {
            @SerializedName("checkamount")
            private String checkamount;
            @SerializedName("qualifiedamount")
            private String qualifiedamount;
            @SerializedName("stocktotal")
            private String stocktotal;

            /**
             * Overrides the parent's 1 with 2, so a list can hold both kinds of batch object and a
             * multi-type adapter can tell them apart.
             */
            @Override
            public int getItemType() {
                return 2;
            }

            public String getCheckamount() {

                return checkamount;
            }

            public void setCheckamount(String checkamount) {
                this.checkamount = checkamount;
            }

            public String getQualifiedamount() {
                return qualifiedamount;
            }

            public void setQualifiedamount(String qualifiedamount) {
                this.qualifiedamount = qualifiedamount;
            }

            public String getStocktotal() {
                return stocktotal;
            }

            public void setStocktotal(String stocktotal) {
                this.stocktotal = stocktotal;
            }

            @SerializedName("tax")
            private String tax;

            public String getTax() {
                return tax;
            }

            public void setTax(String tax) {
                this.tax = tax;
            }
            @SerializedName("deductrate")
            private String deductrate;

            public String getDeductrate() {
                return deductrate;
            }

            public void setDeductrate(String deductrate) {
                this.deductrate = deductrate;
            }
        }
    }
}
