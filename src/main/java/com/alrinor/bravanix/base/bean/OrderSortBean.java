/*
 * Both fields are fixed at construction, as the class has no setters.
 */
package com.alrinor.bravanix.base.bean;

/**
 * 明细排序方式：显示的名称和传给接口的值
 */
public class OrderSortBean {
    private String name;
    private String value;

    public OrderSortBean(String name, String value) {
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
