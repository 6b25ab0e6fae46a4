/*
 * Holds the lpcoid string read from the payload of the submit call's response in
 * SelectGoodsService.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data.bean;

public class CreateOrderWipCompletionResponseBean {
    private String lpcoid;

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }
}
