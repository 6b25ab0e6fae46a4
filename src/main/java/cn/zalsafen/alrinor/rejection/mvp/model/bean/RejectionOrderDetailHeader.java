/*
 * Extends the shared order detail header with optionViewId, which marks which picker a selectable
 * row comes from, and adds id constants for the rows of a rejection order. The four constructors
 * all chain into the five-argument one. The shorter forms default optionViewId to 0, the type to
 * NORMAL and required to false.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.bean;

import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHeader;
import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHeaderType;

public class RejectionOrderDetailHeader extends OrderDetailHeader {
    /**
     * The ids run from 1 to 6. The documented optionViewId values, 1 for depot and 2 for rejection
     * type, equal ID_REJECTION_DEPOT and ID_REJECTION_TYPE.
     */
    public static final int ID_REJECTION_DEPOT = 0x01;
    public static final int ID_REJECTION_TYPE = 0x02;
    public static final int ID_PRODUCT_TIME = 0x03;
    public static final int ID_PRODUCT_DEPOT = 0x04;
    public static final int ID_REJECTION_CODE = 0x05;
    public static final int ID_REJECTION_COMMENT = 0x06;

    /**
     * optionViewId
     * 只对可选项有效
     * 定义该条从什么地方来的，1为仓库，2为退货类型
     */
    private int optionViewId = 0;

    /**
     * @param name  字段名
     * @param value 字段值
     */
    public RejectionOrderDetailHeader(String name, String value) {
        this(0, name, value, OrderDetailHeaderType.NORMAL, false);
    }


    public RejectionOrderDetailHeader(String name, String value, OrderDetailHeaderType type) {
        this(0, name, value, type, false);
    }

    /**
     * @param optionViewId 只对可选项有效
     *                     定义该条从什么地方来的，1为仓库，2为退货类型
     * @param name         字段名
     * @param value        字段值
     */
    public RejectionOrderDetailHeader(int optionViewId, String name, String value, OrderDetailHeaderType type) {
        this(optionViewId, name, value, type, false);
    }


    public RejectionOrderDetailHeader(int optionViewId, String name, String value, OrderDetailHeaderType type, boolean required) {
        super(name, value, type, required);
        // This assignment runs after super and after the field initializer, so it replaces the
        // initial 0. For example, passing 2 leaves optionViewId at 2.
        this.optionViewId = optionViewId;
    }

    public int getOptionViewId() {
        return optionViewId;
    }

    public void setOptionViewId(int optionViewId) {
        this.optionViewId = optionViewId;
    }


}
