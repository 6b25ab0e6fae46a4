/*
 * Holds the single lpcoid string returned after creating an order.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.bean;

public class CreateOrderWipCompletionResponseBean {
    private String lpcoid;

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }
}
