/*
 * Holds a single order number string, lpdoid, behind one plain getter and setter, and reads null
 * until it is set.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.bean;

public class CreateOrderResponseBean {

    /**
     * 单号
     */
    private String lpdoid;

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
    }
}
