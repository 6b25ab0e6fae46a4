/*
 * Immutable name and value pair, set only by the constructor and read through two getters.
 */
package cn.zalsafen.alrinor.widget.order.bean;

/**
 * 订单详情头部网格里的一格: 名称和值. 值里的逗号在显示时换行.
 */
public class OrderDetailHearderBean {

    private String name;
    private String value;

    public OrderDetailHearderBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
