package cn.zalsafen.alrinor.food_record.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The dishes of one meal period on one day (getDishData) or of one record (getInfo): the record's
 * header in data (null while the day has no record), the dish kinds for the tabs and every dish
 * with what has been recorded of it. Serializable, since it travels to the pager's fragments.
 */
public class FoodListBean implements Serializable {
    /**
     * Null while the day has no record, so callers must check it before reading the status.
     */
    private DataBean data;
    /**
     * Travels with the bean, so every nested class must stay Serializable too.
     */
    private List<DishkindBean> dishkind;
    /**
     * There are only getters; the lists are returned as held and are null when nothing filled
     * them.
     */
    private List<DishBean> dish;

    public DataBean getData() {
        return data;
    }

    public List<DishkindBean> getDishkind() {
        return dishkind;
    }

    public List<DishBean> getDish() {
        return dish;
    }

    /**
     * The record's header. status: 1 待审核, 2 已审核, 0 已废弃.
     */
    public static class DataBean implements Serializable {
        private String date;
        private String brid;
        private String businessRange;
        private String comment;
        private String cname;
        private String ctime;
        /**
         * An int here, while DishBean.status is a string.
         */
        private int status;
        private String aname;
        private String atime;
        private String dname;
        private String dtime;

        public String getDate() {
            return date;
        }

        public String getBrid() {
            return brid;
        }

        public String getBusinessRange() {
            return businessRange;
        }

        public String getComment() {
            return comment;
        }

        public String getCname() {
            return cname;
        }

        public String getCtime() {
            return ctime;
        }

        public int getStatus() {
            return status;
        }

        public String getAname() {
            return aname;
        }

        public String getAtime() {
            return atime;
        }

        public String getDname() {
            return dname;
        }

        public String getDtime() {
            return dtime;
        }
    }

    /**
     * A dish kind, one tab of the dish pager; dkid -1 stands for all dishes.
     */
    public static class DishkindBean implements Serializable {
        /**
         * dkid is a string, so the all-dishes tab carries "-1" as text.
         */
        private String dkid;
        private String dishkind;

        /**
         * The only constructor in this file, so kinds such as the all-dishes tab can be built on
         * the client.
         */
        public DishkindBean(String dkid, String dishkind) {
            this.dkid = dkid;
            this.dishkind = dishkind;
        }

        public String getDkid() {
            return dkid;
        }

        public String getDishkind() {
            return dishkind;
        }
    }

    /**
     * A dish of the menu with its totals so far. status (see FoodItemBean): "2" recorded and not
     * audited, "1" not recorded; in waste mode "0" when nothing of it was produced.
     */
    public static class DishBean implements Serializable {
        private String wkid;
        private String dish;
        private String dkid;
        private String dishunit;
        private String dishpractice;
        /**
         * Price, weights and counts are kept as text, so callers parse them and must allow for
         * null or non-numeric values.
         */
        private String price;
        private String standard_weight;
        private String estimate_produce_number;
        /**
         * A string: "2", "1", or "0" in waste mode.
         */
        private String status;
        private String all_weight;
        private String all_number;
        /**
         * One entry per recorded batch; null when nothing filled it.
         */
        private List<ItemBean> item;

        public String getWkid() {
            return wkid;
        }

        public String getDish() {
            return dish;
        }

        public String getDkid() {
            return dkid;
        }

        public String getDishunit() {
            return dishunit;
        }

        public String getDishpractice() {
            return dishpractice;
        }

        public String getPrice() {
            return price;
        }

        public String getStandard_weight() {
            return standard_weight;
        }

        public String getEstimate_produce_number() {
            return estimate_produce_number;
        }

        public String getStatus() {
            return status;
        }

        public String getAll_weight() {
            return all_weight;
        }

        public String getAll_number() {
            return all_number;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * One recorded batch of the dish, as FoodItemBean.ItemBean.
         */
        public static class ItemBean implements Serializable {
            private String waste_type_name;
            private String real_weight;
            private String real_number;
            private String idate;
            private String icomment;
            private String iuname;
            /**
             * Pictures as strings; the list may be null.
             */
            private List<String> pic;

            public String getWaste_type_name() {
                return waste_type_name;
            }

            public String getReal_weight() {
                return real_weight;
            }

            public String getReal_number() {
                return real_number;
            }

            public String getIdate() {
                return idate;
            }

            public String getIcomment() {
                return icomment;
            }

            public String getIuname() {
                return iuname;
            }

            public List<String> getPic() {
                return pic;
            }
        }
    }
}
