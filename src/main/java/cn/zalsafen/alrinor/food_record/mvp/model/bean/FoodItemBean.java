/*
 * Models one dish's production record: dish name, store, category, unit, price, expected count,
 * standard weight and a status code, plus totals of weight and count and a list of ItemBean
 * batches. Every numeric value is held as a String, so parsing and arithmetic are left to callers.
 * Each ItemBean records one batch with its real weight and count, save date and time, comment,
 * responsible person, picture list and discard reason type. Accessors store and return references
 * unchanged, with no validation.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

import java.util.List;

/**
 * status is documented with the same six codes, 0 through 5, as FoodRecordListBean.status, but the
 * setter stores any string, including ones outside that set.
 */
public class FoodItemBean {
    /**
     * 重量
     */
    private String all_weight;

    /**
     * 个数
     */
    private String all_number;


    /**
     * 菜名
     */
    private String dish;

    /**
     * 所属门店
     */
    private String wkid;

    /**
     * 分类
     */
    private String dishkind;

    private String dkid;

    /**
     * 出品状态
     */
    private String dishpractice;

    /**
     * 单位
     */
    private String dishunit;

    /**
     * 价格
     */
    private String price;
    /**
     * 预计生产个数
     */
    private String estimate_produce_number;

    /**
     * 标准重量
     */
    private String standard_weight;

    /**
     * 状态：0,已操作；1，未操作；2，有批次，但是未审核 3,已审核 4,有废弃菜品的 5，有废弃菜品，但未审核
     */
    private String status;

    /**
     * 每批数据
     */
    private List<ItemBean> item;

    /**
     * Returns the total weight text exactly as stored. It is not recomputed from the item batches,
     * so it can differ from the sum of their real_weight values when the two are set separately.
     */
    public String getAll_weight() {
        return all_weight;
    }

    public void setAll_weight(String all_weight) {
        this.all_weight = all_weight;
    }

    /**
     * Like all_weight, the total count is an independent field and is not derived from real_number
     * in the batches.
     */
    public String getAll_number() {
        return all_number;
    }

    public void setAll_number(String all_number) {
        this.all_number = all_number;
    }

    public String getDish() {
        return dish;
    }

    public void setDish(String dish) {
        this.dish = dish;
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public String getDishkind() {
        return dishkind;
    }

    public void setDishkind(String dishkind) {
        this.dishkind = dishkind;
    }

    public String getDkid() {
        return dkid;
    }

    public void setDkid(String dkid) {
        this.dkid = dkid;
    }

    public String getDishpractice() {
        return dishpractice;
    }

    public void setDishpractice(String dishpractice) {
        this.dishpractice = dishpractice;
    }

    public String getDishunit() {
        return dishunit;
    }

    public void setDishunit(String dishunit) {
        this.dishunit = dishunit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEstimate_produce_number() {
        return estimate_produce_number;
    }

    public void setEstimate_produce_number(String estimate_produce_number) {
        this.estimate_produce_number = estimate_produce_number;
    }

    public String getStandard_weight() {
        return standard_weight;
    }

    public void setStandard_weight(String standard_weight) {
        this.standard_weight = standard_weight;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the batch list reference itself, or null when setItem was never called, so code that
     * iterates it has to allow for null.
     */
    public List<ItemBean> getItem() {
        return item;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list are visible through
     * getItem.
     */
    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * One batch entry of a dish record: produced weight and count, save date and time, comment,
     * responsible person and pictures, plus a discard reason type with its display name. All
     * scalar values are text.
     */
    public static class ItemBean {
        /**
         * 废弃原因类型
         */
        private String waste_type;

        /**
         * 废弃原因类型名称
         */
        private String waste_type_name;

        /**
         * 时间戳
         */
        private String id;
        /**
         * 出品重量
         */
        private String real_weight;
        /**
         * 出品个数
         */
        private String real_number;
        /**
         * 保存日期
         */
        private String idate;
        /**
         * 保存时间
         */
        private String idate_time;
        /**
         * 描述
         */
        private String icomment;
        /**
         * 负责人名字
         */
        private String iuname;
        /**
         * 负责人id
         */
        private String iuid;
        /**
         * 图片列表
         */
        private List<String> pic;

        public String getWaste_type() {
            return waste_type;
        }

        public void setWaste_type(String waste_type) {
            this.waste_type = waste_type;
        }

        public String getWaste_type_name() {
            return waste_type_name;
        }

        public void setWaste_type_name(String waste_type_name) {
            this.waste_type_name = waste_type_name;
        }

        /**
         * The id is documented as a timestamp but kept as a String, so sorting ids as text matches
         * time order only when every id has the same digit count. For example, "9" sorts after
         * "10" as text.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReal_weight() {
            return real_weight;
        }

        public void setReal_weight(String real_weight) {
            this.real_weight = real_weight;
        }

        public String getReal_number() {
            return real_number;
        }

        public void setReal_number(String real_number) {
            this.real_number = real_number;
        }

        public String getIdate() {
            return idate;
        }

        public void setIdate(String idate) {
            this.idate = idate;
        }

        public String getIdate_time() {
            return idate_time;
        }

        public void setIdate_time(String idate_time) {
            this.idate_time = idate_time;
        }

        public String getIcomment() {
            return icomment;
        }

        public void setIcomment(String icomment) {
            this.icomment = icomment;
        }

        public String getIuname() {
            return iuname;
        }

        public void setIuname(String iuname) {
            this.iuname = iuname;
        }

        public String getIuid() {
            return iuid;
        }

        public void setIuid(String iuid) {
            this.iuid = iuid;
        }

        /**
         * Returns the picture list reference as stored, which is null until setPic is called.
         */
        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }
    }
}
