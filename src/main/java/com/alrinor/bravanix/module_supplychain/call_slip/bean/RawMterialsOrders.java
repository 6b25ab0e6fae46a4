/*
 * Plain holder pairing an amount string with a group and a product; only inamount, rawgroup and
 * product have accessors.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.bean;

public class RawMterialsOrders {
    private String inamount;
    private Rawgroup rawgroup;
    private Product product;

    public String getInamount() {
        return inamount;
    }

    public void setInamount(String inamount) {
        this.inamount = inamount;
    }

    public Rawgroup getRawgroup() {
        return rawgroup;
    }

    public void setRawgroup(Rawgroup rawgroup) {
        this.rawgroup = rawgroup;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Inner class, not static, so each instance belongs to an enclosing RawMterialsOrders; its two
     * fields have no accessors here.
     */
    public class Rawgroup {
        private String name;
        private String groupid;
    }
}
