/*
 * Serializable line of a material slip holding counts, a Group and a Product. check validates the
 * group first and then the product, returning the product's own check result or a fixed label
 * naming whichever part is missing or invalid.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.bean;

import java.io.Serializable;

public class Record implements Serializable {
    private String rawcid;
    private String num;
    private String inamount;
    private String isdepotin;
    private Group rawgroup;
    private Product product;

    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getRawcid() {
        return rawcid;
    }

    public void setRawcid(String rawcid) {
        this.rawcid = rawcid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getInamount() {
        return inamount;
    }

    public void setInamount(String inamount) {
        this.inamount = inamount;
    }

    public String getIsdepotin() {
        return isdepotin;
    }

    public void setIsdepotin(String isdepotin) {
        this.isdepotin = isdepotin;
    }

    public Group getRawgroup() {
        return rawgroup;
    }

    public void setRawgroup(Group rawgroup) {
        this.rawgroup = rawgroup;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * An invalid or null group returns the group label at once, even when the product is also
     * missing, so each call reports only one problem.
     */
    public String check() {
        if (checkGroup()){
            return checkProduct();
        }else{
            return "领料小组";
        }
    }
    private String checkProduct() {
        return product!=null?product.check():"加工出品";
    }
    private boolean checkGroup() {
        return rawgroup != null && rawgroup.check();
    }

    /**
     * True only when both group and product are null; a record with just one of them set is not
     * empty.
     */
    public boolean isEmpty() {
        return rawgroup==null&&product==null;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
}
