/*
 * Describes an order as a tree of plain holders: order-level fields, then a String-keyed HashMap
 * of ModeOrCargoLocation groups, then in each group a list of GooditemBean lines. Every value,
 * including prices, counts and times, is a String, so callers must parse before doing arithmetic
 * or comparing dates. All three classes implement Serializable, so the whole tree can go through
 * Java serialization as long as the concrete map and list instances are serializable too. No
 * method validates or derives anything.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 预提订单 数据实体类
 */
public class CheckPointBeforehandOrderEntity implements Serializable {

    /**
     * Every field starts as null until a setter or deserializer fills it. With no serialVersionUID
     * declared, the runtime derives one from the class shape, so adding, removing or retyping a
     * field makes earlier serialized instances unreadable.
     */
    private String comment;
    private String cname;
    private String status;
    /**
     * Declared as HashMap rather than Map, so setItem accepts only HashMap instances. It is null
     * until set, and this class does not fix what its keys mean.
     */
    private HashMap<String, ModeOrCargoLocation> item;
    private String code;
    private String unittype;
    private String pcid;
    private String ctime;
    private String cuid;
    private String depotusetime;
    private String ldid;
    private String typename;
    private String type;
    private String mode;
    private String depotname;

    private String statustext;    //单据状态
    private String codedate;      //要货时间
    private String uttypename;      //单位类型


    public String getCodedate() {
        return codedate;
    }

    public void setCodedate(String codedate) {
        this.codedate = codedate;
    }

    public String getPcid() {
        return pcid;
    }

    public void setPcid(String pcid) {
        this.pcid = pcid;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDepotusetime() {
        return depotusetime;
    }

    public void setDepotusetime(String depotusetime) {
        this.depotusetime = depotusetime;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getDepotname() {
        return depotname;
    }

    public void setDepotname(String depotname) {
        this.depotname = depotname;
    }

    /**
     * status and statustext are independent fields, and updating one does not refresh the other.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    /**
     * Time values such as ctime, codedate and depotusetime are returned as stored text; ordering
     * them by string comparison works only if they share one zero-padded format.
     */
    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    /**
     * unittype and uttypename are set separately, and nothing here maps one to the other.
     */
    public String getUnittype() {
        return unittype;
    }

    public void setUnittype(String unittype) {
        this.unittype = unittype;
    }

    public String getUttypename() {
        return uttypename;
    }

    public void setUttypename(String uttypename) {
        this.uttypename = uttypename;
    }

    /**
     * type and typename are likewise stored separately, with no lookup between them.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the map itself, so entries the caller adds or removes change this entity.
     */
    public HashMap<String, ModeOrCargoLocation> getItem() {
        return item;
    }

    /**
     * Replaces the whole map; passing null makes later getItem calls return null.
     */
    public void setItem(HashMap<String, ModeOrCargoLocation> item) {
        this.item = item;
    }


    /**
     * Static nested, so an instance holds no reference to an enclosing order and can be created,
     * stored or serialized on its own.
     */
    public static class ModeOrCargoLocation implements Serializable {

        /**
         * pcid and modeid here are separate copies of the order's pcid and each line's modeid;
         * nothing in these classes keeps them equal.
         */
        private String pcid;
        /**
         * total, alreadyCheckTotal and notCheckTotal are set independently, and no code here
         * recomputes any of them from the others.
         */
        private String total;
        private String modeid;
        private String modename;
        private String ouname;
        private String ouid;
        private String alreadyCheckTotal;   //已验货数量
        private String notCheckTotal;   //未验货数量
        /**
         * Serializing a group also serializes this list, which succeeds only when the concrete
         * List instance is serializable, as ArrayList is.
         */
        private List<GooditemBean> gooditem;


        public String getPcid() {
            return pcid;
        }

        public void setPcid(String pcid) {
            this.pcid = pcid;
        }

        public String getModeid() {
            return modeid;
        }

        public void setModeid(String modeid) {
            this.modeid = modeid;
        }

        public String getModename() {
            return modename;
        }

        public void setModename(String modename) {
            this.modename = modename;
        }

        public String getOuid() {
            return ouid;
        }

        public void setOuid(String ouid) {
            this.ouid = ouid;
        }

        public String getOuname() {
            return ouname;
        }

        public void setOuname(String ouname) {
            this.ouname = ouname;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAlreadyCheckTotal() {
            return alreadyCheckTotal;
        }

        public void setAlreadyCheckTotal(String alreadyCheckTotal) {
            this.alreadyCheckTotal = alreadyCheckTotal;
        }

        public String getNotCheckTotal() {
            return notCheckTotal;
        }

        public void setNotCheckTotal(String notCheckTotal) {
            this.notCheckTotal = notCheckTotal;
        }

        /**
         * Returns the stored list, which is null until set; changes made through it alter this
         * group.
         */
        public List<GooditemBean> getGooditem() {
            return gooditem;
        }

        /**
         * Replaces the list reference outright; the previous list is neither merged nor cleared.
         */
        public void setGooditem(List<GooditemBean> gooditem) {
            this.gooditem = gooditem;
        }

        /**
         * One line within a group, static nested and serializable on the same terms as its parent.
         */
        public static class GooditemBean implements Serializable {

            private String assist_code;     //辅助单位  备用
            private String sno;             //商品编码  备用
            private String lgtid;            //收货分类id 备用
            private String lguname;
            private String lgname;
            private String lgid;            //收货id
            private String applylguid;         //领用id
            private String pciid;
            private String galias;              //商品条码
            private String pcid;
            private String lguid;                 //单位id
            /**
             * Prices and amounts in this class are text, for example "12.50". Arithmetic needs
             * parsing first, and Double.parseDouble throws on null or non-numeric input.
             */
            private String uprice;                //单价
            private String samount;

            private String assist_aamount_1;     //辅助数量1 备用
            private String aamount;
            private String assist_aamount_2;     //辅助数量2 备用


            private String assist_lguid_1;     //辅助单位1 备用
            private String assist_lguid_2;     //辅助单位2 备用
            private String assist_lguname_1;
            private String assist_lguname_2;
            /**
             * freezeamount, asubsamount and originalsamount are stored side by side; setting one
             * never adjusts another, so the caller must keep any relation between them.
             */
            private String freezeamount;
            private String asubsamount;         //可用库存
            private String iutime;
            private String icomment;         //备注
            private String ifcheck;          //状态
            private String originalsamount;      //原始可用库存
            /**
             * Held per line, so lines of one group may carry different modeid values unless the
             * caller keeps them aligned with the group's modeid.
             */
            private String modeid;              //步骤ID
            private String checklguid;

            public String getGalias() {
                return galias;
            }

            public void setGalias(String galias) {
                this.galias = galias;
            }

            public String getFreezeamount() {
                return freezeamount;
            }

            public void setFreezeamount(String freezeamount) {
                this.freezeamount = freezeamount;
            }

            public String getPciid() {
                return pciid;
            }

            public void setPciid(String pciid) {
                this.pciid = pciid;
            }

            public String getPcid() {
                return pcid;
            }

            public void setPcid(String pcid) {
                this.pcid = pcid;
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

            public String getLguname() {
                return lguname;
            }

            public void setLguname(String lguname) {
                this.lguname = lguname;
            }

            public String getApplylguid() {
                return applylguid;
            }

            public void setApplylguid(String applylguid) {
                this.applylguid = applylguid;
            }

            public String getChecklguid() {
                return checklguid;
            }

            public void setChecklguid(String checklguid) {
                this.checklguid = checklguid;
            }


            public String getAssist_aamount_1() {
                return assist_aamount_1;
            }

            public void setAssist_aamount_1(String assist_aamount_1) {
                this.assist_aamount_1 = assist_aamount_1;
            }

            public String getAssist_aamount_2() {
                return assist_aamount_2;
            }

            public void setAssist_aamount_2(String assist_aamount_2) {
                this.assist_aamount_2 = assist_aamount_2;
            }

            public String getAssist_code() {
                return assist_code;
            }

            public void setAssist_code(String assist_code) {
                this.assist_code = assist_code;
            }

            public String getAssist_lguid_1() {
                return assist_lguid_1;
            }

            public void setAssist_lguid_1(String assist_lguid_1) {
                this.assist_lguid_1 = assist_lguid_1;
            }

            public String getAssist_lguid_2() {
                return assist_lguid_2;
            }

            public void setAssist_lguid_2(String assist_lguid_2) {
                this.assist_lguid_2 = assist_lguid_2;
            }

            public String getAssist_lguname_1() {
                return assist_lguname_1;
            }

            public void setAssist_lguname_1(String assist_lguname_1) {
                this.assist_lguname_1 = assist_lguname_1;
            }

            public String getAssist_lguname_2() {
                return assist_lguname_2;
            }

            public void setAssist_lguname_2(String assist_lguname_2) {
                this.assist_lguname_2 = assist_lguname_2;
            }

            /**
             * Accessors for std come before the field; Java resolves fields anywhere in the class
             * body, so this order has no effect.
             */
            public String getStd() {
                return std;
            }

            public void setStd(String std) {
                this.std = std;
            }

            private String std;


            public String getSno() {
                return sno;
            }

            public void setSno(String sno) {
                this.sno = sno;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            /**
             * barcode and galias are separate fields, and setting one leaves the other unchanged.
             */
            private String barcode;

            public String getModeid() {
                return modeid;
            }

            public void setModeid(String modeid) {
                this.modeid = modeid;
            }

            /**
             * Returns the text as stored, null until set; no unit or scale is applied here.
             */
            public String getSamount() {
                return samount;
            }

            public void setSamount(String samount) {
                this.samount = samount;
            }

            public String getAamount() {
                return aamount;
            }

            public void setAamount(String aamount) {
                this.aamount = aamount;
            }

            public String getAsubsamount() {
                return asubsamount;
            }

            public void setAsubsamount(String asubsamount) {
                this.asubsamount = asubsamount;
            }

            /**
             * Not updated when asubsamount changes; the two agree only if a caller sets both.
             */
            public String getOriginalsamount() {
                return originalsamount;
            }

            public void setOriginalsamount(String originalsamount) {
                this.originalsamount = originalsamount;
            }

            public String getUprice() {
                return uprice;
            }

            public void setUprice(String uprice) {
                this.uprice = uprice;
            }

            public String getIutime() {
                return iutime;
            }

            public void setIutime(String iutime) {
                this.iutime = iutime;
            }

            public String getIcomment() {
                return icomment;
            }

            public void setIcomment(String icomment) {
                this.icomment = icomment;
            }

            /**
             * Returns the status as raw text; this class defines no set of valid values, so checks
             * against it are plain string matches.
             */
            public String getIfcheck() {
                return ifcheck;
            }

            public void setIfcheck(String ifcheck) {
                this.ifcheck = ifcheck;
            }

        }


    }

}
