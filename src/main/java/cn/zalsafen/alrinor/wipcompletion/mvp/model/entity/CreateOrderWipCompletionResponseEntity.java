/*
 * Holds the single lpcoid value returned after an order is created, with one getter and setter and
 * no other state.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

/**
 * 创建订单返回数据
 */
public class CreateOrderWipCompletionResponseEntity {
    private String lpcoid;

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }
}
