/*
 * Holds the server's reply to an audit submission in three nested levels, filled by Gson through
 * the SerializedName keys and passed between Android components as a Parcelable. The outer bean
 * carries a success flag, a message and one GoodBean. GoodBean carries an int flag, two string ids
 * and a list of DataBean rows, and each DataBean is a flat set of string fields. At each level,
 * writeToParcel writes fields in a fixed order and the protected Parcel constructor reads them
 * back in that same order. Each CREATOR sends unparceling to that constructor, and the getters and
 * setters pass values through with no checks.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the reply: Gson maps the JSON keys success, good and msg onto the fields below, and
 * a key missing from the JSON leaves its field at the Java default.
 */
public class DischaseinAuditBean implements Parcelable {
    //提交审核，后台返回数据
    @SerializedName("success")
    private boolean success;
    /**
     * Null when the JSON has no "good" object or sends null; writeParcelable and readParcelable
     * carry that null through a parcel round trip.
     */
    @SerializedName("good")
    private GoodBean good;
    @SerializedName("msg")
    private String msg;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public GoodBean getGood() {
        return good;
    }

    public void setGood(GoodBean good) {
        this.good = good;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Returns 0 because none of the three levels writes file descriptors or other special objects
     * into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the three writes is a contract with the Parcel constructor below; reordering
     * one side alone shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel gets the boolean as a single byte, 1 for true and 0 for false, and the reading
        // side treats any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // The nested GoodBean is written with its class name followed by its own fields, and the
        // caller's flags are passed down to it unchanged.
        dest.writeParcelable(this.good, flags);
        dest.writeString(this.msg);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * explicit one is what allows new DischaseinAuditBean() and gives Gson a plain constructor to
     * call.
     */
    public DischaseinAuditBean() {
    }

    /**
     * Reads success, good and msg in exactly the order writeToParcel wrote them; a field added to
     * one method must be added at the same position in the other.
     */
    protected DischaseinAuditBean(Parcel in) {
        this.success = in.readByte() != 0;
        // The GoodBean class loader is used to resolve the class name written by writeParcelable
        // back to GoodBean and its CREATOR.
        this.good = in.readParcelable(GoodBean.class.getClassLoader());
        this.msg = in.readString();
    }

    /**
     * Android finds this object by reflection under the exact name CREATOR, so it must stay
     * public, static and final and keep that name.
     */
    public static final Parcelable.Creator<DischaseinAuditBean> CREATOR = new Parcelable.Creator<DischaseinAuditBean>() {
        @Override
        public DischaseinAuditBean createFromParcel(Parcel source) {
            // Rebuilds a bean from the parcel by delegating to the protected constructor, which
            // does all the field reads.
            return new DischaseinAuditBean(source);
        }

        @Override
        public DischaseinAuditBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill when it
            // unparcels arrays of this type.
            return new DischaseinAuditBean[size];
        }
    };


    /**
     * The "good" payload: an int flag, two string ids and the list of DataBean rows, each
     * parcelled the same way as the outer bean.
     */
    public static class GoodBean implements Parcelable {
        @SerializedName("ifAmountAbnormal")
        private int ifAmountAbnormal;
        @SerializedName("lroid")
        private String lroid;
        @SerializedName("lriid")
        private String lriid;
        @SerializedName("data")
        private List<DataBean> data;

        public int getIfAmountAbnormal() {
            return ifAmountAbnormal;
        }

        public void setIfAmountAbnormal(int ifAmountAbnormal) {
            this.ifAmountAbnormal = ifAmountAbnormal;
        }

        public String getLroid() {
            return lroid;
        }

        public void setLroid(String lroid) {
            this.lroid = lroid;
        }

        public String getLriid() {
            return lriid;
        }

        public void setLriid(String lriid) {
            this.lriid = lriid;
        }

        /**
         * Returns the live list, so adding or removing rows through it changes this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the caller's list reference directly; later changes the caller makes to that list
         * also show up here.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the int, then lroid, lriid and finally the list, and the Parcel constructor reads
         * them in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ifAmountAbnormal);
            dest.writeString(this.lroid);
            dest.writeString(this.lriid);
            // writeList writes the element count and then each element with its type; a null list
            // is written as count -1.
            dest.writeList(this.data);
        }

        public GoodBean() {
        }

        protected GoodBean(Parcel in) {
            this.ifAmountAbnormal = in.readInt();
            this.lroid = in.readString();
            this.lriid = in.readString();
            // readList fills an existing list instead of returning one, so a new empty ArrayList
            // is created first. Because the count -1 adds no rows, a null data list arrives as an
            // empty list after the round trip.
            this.data = new ArrayList<DataBean>();
            // Passing the DataBean class loader lets each parcelled element be rebuilt through
            // DataBean.CREATOR.
            in.readList(this.data, DataBean.class.getClassLoader());
        }

        /**
         * The same reflective CREATOR lookup as the outer class applies, and readParcelable at the
         * outer level reaches GoodBean through it.
         */
        public static final Parcelable.Creator<GoodBean> CREATOR = new Parcelable.Creator<GoodBean>() {
            @Override
            public GoodBean createFromParcel(Parcel source) {
                return new GoodBean(source);
            }

            @Override
            public GoodBean[] newArray(int size) {
                return new GoodBean[size];
            }
        };

        /**
         * One row of the data list with 36 fields, all of them String, including the amounts,
         * prices and times, so no number or date parsing happens in this class.
         */
        public static class DataBean implements Parcelable {
            @SerializedName("ldiiid")
            private String ldiiid;
            @SerializedName("ldiid")
            private String ldiid;
            @SerializedName("lgid")
            private String lgid;
            /**
             * Gson's String handling accepts a JSON number here and keeps its literal text: a JSON
             * value of 12.50 becomes the string "12.50", so callers must parse it themselves and
             * handle null or non-numeric text.
             */
            @SerializedName("amount")
            private String amount;
            @SerializedName("realamount")
            private String realamount;
            @SerializedName("damount")
            private String damount;
            @SerializedName("uprice")
            private String uprice;
            /**
             * Kept as text like the other numeric fields; nothing in this class checks it against
             * the amount and price fields.
             */
            @SerializedName("total")
            private String total;
            @SerializedName("icomment")
            private String icomment;
            @SerializedName("iutime")
            private String iutime;
            @SerializedName("batch")
            private String batch;
            @SerializedName("movebatch")
            private String movebatch;
            @SerializedName("ldid")
            private String ldid;
            @SerializedName("lsid")
            private String lsid;
            @SerializedName("cuid")
            private String cuid;
            @SerializedName("auid")
            private String auid;
            @SerializedName("ouid")
            private String ouid;
            /**
             * Stored exactly as the server sends it, so any format or time zone handling is left
             * to the code that reads it.
             */
            @SerializedName("arrivetime")
            private String arrivetime;
            @SerializedName("salestax")
            private String salestax;
            @SerializedName("salesmode")
            private String salesmode;
            @SerializedName("checkamount")
            private String checkamount;
            @SerializedName("qualifiedamount")
            private String qualifiedamount;
            @SerializedName("lgname")
            private String lgname;
            @SerializedName("std")
            private String std;
            @SerializedName("sno")
            private String sno;
            @SerializedName("galias")
            private String galias;
            @SerializedName("uname")
            private String uname;
            @SerializedName("disprice")
            private String disprice;
            @SerializedName("code")
            private String code;
            @SerializedName("depotintime")
            private String depotintime;
            @SerializedName("originalprice")
            private String originalprice;
            @SerializedName("disoriginalprice")
            private String disoriginalprice;
            @SerializedName("lrsid")
            private String lrsid;
            @SerializedName("reason")
            private String reason;
            @SerializedName("applycode")
            private String applycode;
            @SerializedName("breturn")
            private String breturn;

            /**
             * Like every accessor in this row, this returns or stores the field with no conversion
             * or null check.
             */
            public String getLdiiid() {
                return ldiiid;
            }

            public void setLdiiid(String ldiiid) {
                this.ldiiid = ldiiid;
            }

            public String getLdiid() {
                return ldiid;
            }

            public void setLdiid(String ldiid) {
                this.ldiid = ldiid;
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

            public String getRealamount() {
                return realamount;
            }

            public void setRealamount(String realamount) {
                this.realamount = realamount;
            }

            public String getDamount() {
                return damount;
            }

            public void setDamount(String damount) {
                this.damount = damount;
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

            public String getIutime() {
                return iutime;
            }

            public void setIutime(String iutime) {
                this.iutime = iutime;
            }

            public String getBatch() {
                return batch;
            }

            public void setBatch(String batch) {
                this.batch = batch;
            }

            public String getMovebatch() {
                return movebatch;
            }

            public void setMovebatch(String movebatch) {
                this.movebatch = movebatch;
            }

            public String getLdid() {
                return ldid;
            }

            public void setLdid(String ldid) {
                this.ldid = ldid;
            }

            public String getLsid() {
                return lsid;
            }

            public void setLsid(String lsid) {
                this.lsid = lsid;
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

            public String getOuid() {
                return ouid;
            }

            public void setOuid(String ouid) {
                this.ouid = ouid;
            }

            public String getArrivetime() {
                return arrivetime;
            }

            public void setArrivetime(String arrivetime) {
                this.arrivetime = arrivetime;
            }

            public String getSalestax() {
                return salestax;
            }

            public void setSalestax(String salestax) {
                this.salestax = salestax;
            }

            public String getSalesmode() {
                return salesmode;
            }

            public void setSalesmode(String salesmode) {
                this.salesmode = salesmode;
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

            public String getGalias() {
                return galias;
            }

            public void setGalias(String galias) {
                this.galias = galias;
            }

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public String getDisprice() {
                return disprice;
            }

            public void setDisprice(String disprice) {
                this.disprice = disprice;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getDepotintime() {
                return depotintime;
            }

            public void setDepotintime(String depotintime) {
                this.depotintime = depotintime;
            }

            public String getOriginalprice() {
                return originalprice;
            }

            public void setOriginalprice(String originalprice) {
                this.originalprice = originalprice;
            }

            public String getDisoriginalprice() {
                return disoriginalprice;
            }

            public void setDisoriginalprice(String disoriginalprice) {
                this.disoriginalprice = disoriginalprice;
            }

            public String getLrsid() {
                return lrsid;
            }

            public void setLrsid(String lrsid) {
                this.lrsid = lrsid;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getApplycode() {
                return applycode;
            }

            public void setApplycode(String applycode) {
                this.applycode = applycode;
            }

            public String getBreturn() {
                return breturn;
            }

            public void setBreturn(String breturn) {
                this.breturn = breturn;
            }

            /**
             * Returns 0 because every field in this row is a plain string.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 36 strings in field declaration order, and each writeString accepts null
             * and marks it so readString returns null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The DataBean Parcel constructor must read these fields back in exactly this
                // order; one string out of place puts every later value in the wrong field.
                dest.writeString(this.ldiiid);
                dest.writeString(this.ldiid);
                dest.writeString(this.lgid);
                dest.writeString(this.amount);
                dest.writeString(this.realamount);
                dest.writeString(this.damount);
                dest.writeString(this.uprice);
                dest.writeString(this.total);
                dest.writeString(this.icomment);
                dest.writeString(this.iutime);
                dest.writeString(this.batch);
                dest.writeString(this.movebatch);
                dest.writeString(this.ldid);
                dest.writeString(this.lsid);
                dest.writeString(this.cuid);
                dest.writeString(this.auid);
                dest.writeString(this.ouid);
                dest.writeString(this.arrivetime);
                dest.writeString(this.salestax);
                dest.writeString(this.salesmode);
                dest.writeString(this.checkamount);
                dest.writeString(this.qualifiedamount);
                dest.writeString(this.lgname);
                dest.writeString(this.std);
                dest.writeString(this.sno);
                dest.writeString(this.galias);
                dest.writeString(this.uname);
                dest.writeString(this.disprice);
                dest.writeString(this.code);
                dest.writeString(this.depotintime);
                dest.writeString(this.originalprice);
                dest.writeString(this.disoriginalprice);
                dest.writeString(this.lrsid);
                dest.writeString(this.reason);
                dest.writeString(this.applycode);
                dest.writeString(this.breturn);
            }

            /**
             * Needed next to the Parcel constructor so that callers and Gson have a no-argument
             * way to create a row.
             */
            public DataBean() {
            }

            /**
             * Mirrors writeToParcel line for line; adding a field means adding one write and one
             * read at the same position in both methods.
             */
            protected DataBean(Parcel in) {
                this.ldiiid = in.readString();
                this.ldiid = in.readString();
                this.lgid = in.readString();
                this.amount = in.readString();
                this.realamount = in.readString();
                this.damount = in.readString();
                this.uprice = in.readString();
                this.total = in.readString();
                this.icomment = in.readString();
                this.iutime = in.readString();
                this.batch = in.readString();
                this.movebatch = in.readString();
                this.ldid = in.readString();
                this.lsid = in.readString();
                this.cuid = in.readString();
                this.auid = in.readString();
                this.ouid = in.readString();
                this.arrivetime = in.readString();
                this.salestax = in.readString();
                this.salesmode = in.readString();
                this.checkamount = in.readString();
                this.qualifiedamount = in.readString();
                this.lgname = in.readString();
                this.std = in.readString();
                this.sno = in.readString();
                this.galias = in.readString();
                this.uname = in.readString();
                this.disprice = in.readString();
                this.code = in.readString();
                this.depotintime = in.readString();
                this.originalprice = in.readString();
                this.disoriginalprice = in.readString();
                this.lrsid = in.readString();
                this.reason = in.readString();
                this.applycode = in.readString();
                // Reads the last written string; any field appended later has to be written and
                // read after this one.
                this.breturn = in.readString();
            }

            /**
             * readList in GoodBean's Parcel constructor finds this object under the name CREATOR
             * when it rebuilds each row.
             */
            public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    // Delegates to the protected constructor, which reads all 36 strings in order.
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Gives the framework a typed array of the requested size for unparcelling
                    // arrays of rows.
                    return new DataBean[size];
                }
            };
        }
    }
}
