/*
 * Holds one move order as the app receives it. It is a plain data record whose fields Gson fills
 * from JSON keys of the same names, and it can be passed around whole because it and its photo
 * entries are Serializable. It also serves as a row in a BaseRecyclerViewAdapterHelper multi-type,
 * expandable list. The order itself reports level 0 and the type held in itemType, while each
 * nested SignpicBean always reports type 1, so photo rows can sit under an order row. Apart from
 * those list hooks the members are getters and setters, and no method checks or converts a value.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extends AbstractExpandableItem with SignpicBean as the child type, so the children an expandable
 * adapter shows come from the sub-item list kept by that base class. The signpic field below is a
 * separate list, and nothing here copies one into the other.
 */
public class MoveOrder extends AbstractExpandableItem<MoveOrder.SignpicBean> implements MultiItemEntity,Serializable {

    /**
     * Every field is a String except the batch flag, the two lists, the boxed check flag and the
     * item type. Counts, amounts and times therefore stay as raw text, and any parsing is left to
     * the caller. A key missing from the JSON leaves its String field null.
     */
    private String iuid;

    private String lsaid;

    private String shopintime;

    private String cuid;

    private String auid;

    private String outuid;

    private String inuid;

    private String shopinuid;

    private String istatus;

    private String totalitem;

    private String aname;

    private String iname;

    private String status;

    private String rejectreason;

    /**
     * The SerializedName value matches the field name, so it changes nothing now but keeps the
     * JSON key fixed if the field is renamed. The same holds for rejecttime, movebatch and
     * isBatchMove.
     */
    @SerializedName("rejectuser")
    private String rejectuser;

    @SerializedName("rejecttime")
    private String rejecttime;

    private String ctime;

    private String outuser;

    private String utime;

    private String confirmtime;

    private String inlsid;

    private String returnuid;

    private String monthlycode;

    private String code;

    private String ldmid;

    private String inshop;

    private String inldname;

    private String istatustext;

    private String total;

    private String isreceive;

    private String inuser;

    private String returntime;

    private String confirmuid;

    private String comment;

    private String outldname;

    private String outlsid;

    private String confirmuser;

    private String itime;

    private String inldid;

    private String cname;

    private String outldid;

    private String atime;

    private String outshop;

    private String monthlytype;

    private String shopinuser;

    private String returnuser;

    private String statustext;

    @SerializedName("movebatch")
    private String movebatch;

    /**
     * Primitive flag that defaults to false, so an order whose JSON lacks this key reads as false
     * rather than null.
     */
    @SerializedName("isBatchMove")
    private boolean isBatchMove = false;

    /**
     * Photo entries filled from the signpic key; left null when the key is absent, so check before
     * iterating.
     */
    private List<SignpicBean> signpic;

    private List<String> signStatus;


    /**
     * Starts at 0 and changes only through setItemType. getItemType returns it, and a multi-type
     * adapter picks the row layout from that value.
     */
    private int itemType = 0;//0为单据，1为添加照片

    public String getRejectuser() {
        return rejectuser;
    }

    public void setRejectuser(String rejectuser) {
        this.rejectuser = rejectuser;
    }

    public String getRejecttime() {
        return rejecttime;
    }

    public void setRejecttime(String rejecttime) {
        this.rejecttime = rejecttime;
    }

    public List<String> getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(List<String> signStatus) {
        this.signStatus = signStatus;
    }

    public String getRejectreason() {
        return rejectreason;
    }

    public void setRejectreason(String rejectreason) {
        this.rejectreason = rejectreason;
    }

    /**
     * Boxed Boolean, so it stays null until it is set or filled from a bNotcheckNum key, and
     * getbNotcheckNum can return null. Unboxing that result straight into a boolean throws a
     * NullPointerException. It sits between methods but is an ordinary field like the others.
     */
    private Boolean bNotcheckNum;

    public Boolean getbNotcheckNum() {
        return bNotcheckNum;
    }

    public void setbNotcheckNum(Boolean bNotcheckNum) {
        this.bNotcheckNum = bNotcheckNum;
    }

    public String getConfirmuid() {
        return confirmuid;
    }

    public void setConfirmuid(String confirmuid) {
        this.confirmuid = confirmuid;
    }

    public String getConfirmuser() {
        return confirmuser;
    }

    public void setConfirmuser(String confirmuser) {
        this.confirmuser = confirmuser;
    }


    public String getConfirmtime() {
        return confirmtime;
    }

    public void setConfirmtime(String confirmtime) {
        this.confirmtime = confirmtime;
    }



    public List<SignpicBean> getSignpic() {
        return signpic;
    }

    public void setSignpic(List<SignpicBean> signpic) {
        this.signpic = signpic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIstatus() {
        return istatus;
    }

    public void setIstatus(String istatus) {
        this.istatus = istatus;
    }

    public String getLdmid() {
        return ldmid;
    }

    public void setLdmid(String ldmid) {
        this.ldmid = ldmid;
    }

    public String getIsreceive() {
        return isreceive;
    }

    public void setIsreceive(String isreceive) {
        this.isreceive = isreceive;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLsaid() {
        return lsaid;
    }

    public void setLsaid(String lsaid) {
        this.lsaid = lsaid;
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

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getShopintime() {
        return shopintime;
    }

    public void setShopintime(String shopintime) {
        this.shopintime = shopintime;
    }

    public String getReturntime() {
        return returntime;
    }

    public void setReturntime(String returntime) {
        this.returntime = returntime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOutlsid() {
        return outlsid;
    }

    public void setOutlsid(String outlsid) {
        this.outlsid = outlsid;
    }

    public String getInlsid() {
        return inlsid;
    }

    public void setInlsid(String inlsid) {
        this.inlsid = inlsid;
    }

    public String getOutldid() {
        return outldid;
    }

    public void setOutldid(String outldid) {
        this.outldid = outldid;
    }

    public String getInldid() {
        return inldid;
    }

    public void setInldid(String inldid) {
        this.inldid = inldid;
    }

    public String getMonthlytype() {
        return monthlytype;
    }

    public void setMonthlytype(String monthlytype) {
        this.monthlytype = monthlytype;
    }

    public String getMonthlycode() {
        return monthlycode;
    }

    public void setMonthlycode(String monthlycode) {
        this.monthlycode = monthlycode;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getAuid() {
        return auid;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public String getIuid() {
        return iuid;
    }

    public void setIuid(String iuid) {
        this.iuid = iuid;
    }

    public String getOutuid() {
        return outuid;
    }

    public void setOutuid(String outuid) {
        this.outuid = outuid;
    }

    public String getInuid() {
        return inuid;
    }

    public void setInuid(String inuid) {
        this.inuid = inuid;
    }

    public String getShopinuid() {
        return shopinuid;
    }

    public void setShopinuid(String shopinuid) {
        this.shopinuid = shopinuid;
    }

    public String getReturnuid() {
        return returnuid;
    }

    public void setReturnuid(String returnuid) {
        this.returnuid = returnuid;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalitem() {
        return totalitem;
    }

    public void setTotalitem(String totalitem) {
        this.totalitem = totalitem;
    }

    public String getOutshop() {
        return outshop;
    }

    public void setOutshop(String outshop) {
        this.outshop = outshop;
    }

    public String getInshop() {
        return inshop;
    }

    public void setInshop(String inshop) {
        this.inshop = inshop;
    }

    public String getOutldname() {
        return outldname;
    }

    public void setOutldname(String outldname) {
        this.outldname = outldname;
    }

    public String getInldname() {
        return inldname;
    }

    public void setInldname(String inldname) {
        this.inldname = inldname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getOutuser() {
        return outuser;
    }

    public void setOutuser(String outuser) {
        this.outuser = outuser;
    }

    public String getInuser() {
        return inuser;
    }

    public void setInuser(String inuser) {
        this.inuser = inuser;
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

    public String getShopinuser() {
        return shopinuser;
    }

    public void setShopinuser(String shopinuser) {
        this.shopinuser = shopinuser;
    }

    public String getReturnuser() {
        return returnuser;
    }

    public void setReturnuser(String returnuser) {
        this.returnuser = returnuser;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    public String getIstatustext() {
        return istatustext;
    }

    public void setIstatustext(String istatustext) {
        this.istatustext = istatustext;
    }


    /**
     * Returns the stored itemType rather than a constant, unlike SignpicBean. One MoveOrder
     * instance can therefore be shown with type 0, or switched to type 1 with setItemType.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Always returns 0, so every order counts as a top-level item for the expandable adapter
     * whatever its itemType.
     */
    @Override
    public int getLevel() {
        return 0;
    }


    /**
     * One photo entry of an order. It carries data (name, src, flag, type) and also row state for
     * the list (firstAdd, showUpdateIcon, isedit, buttonText). It is Serializable so it travels
     * with its parent order, and its getItemType is fixed at 1.
     */
    public static class SignpicBean implements Serializable,MultiItemEntity{

        /**
         * flag : 1
         * name : 照片
         * type : 1
         */


        private String ldmid;

        /**
         * The entry keeps an ldmid of its own. Nothing in this class sets it from the parent
         * order's ldmid, so whoever builds the entry has to fill it.
         */
        public String getLdmid() {
            return ldmid;
        }

        public void setLdmid(String ldmid) {
            this.ldmid = ldmid;
        }

        /**
         * flag and type are ints, so a missing JSON key leaves them 0, never null.
         */
        private int flag;

        private String name;

        private String src;

        private int type;
        private boolean firstAdd = true; // 第一次添加
        private boolean showUpdateIcon; // 刷新的标志位

        /**
         * firstAdd starts true and changes only through setFirstAdd, while showUpdateIcon and
         * isedit start false. These starting values hold only for objects built through the
         * constructor.
         */
        public boolean isFirstAdd() {
            return firstAdd;
        }

        public void setFirstAdd(boolean firstAdd) {
            this.firstAdd = firstAdd;
        }

        public boolean isShowUpdateIcon() {
            return showUpdateIcon;
        }

        public void setShowUpdateIcon(boolean showUpdateIcon) {
            this.showUpdateIcon = showUpdateIcon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private boolean isedit;

        public boolean isIsedit() {
            return isedit;
        }

        public void setIsedit(boolean isedit) {
            this.isedit = isedit;
        }

        /**
         * Stored with the entry; null until setButtonText is called or the JSON carries a
         * buttonText key.
         */
        private String buttonText;

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }



        /**
         * Always returns 1 regardless of the type field. The adapter's layout choice comes from
         * this constant, not from getType, and the int type field is a separate value.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
