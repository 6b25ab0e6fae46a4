/*
 * Holds a single order number string, lpcoid, behind one plain getter and setter, and reads null
 * until it is set.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.bean;

public class CreateOrderWipCompletionResponseBean {

    /**
     * lpcoid : 单号
     */

    private String lpcoid;

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }
}
