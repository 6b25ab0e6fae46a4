/*
 * Bundles five String values for a quantity update; with no getters, Gson serialization in
 * DetailPresenter reads the private fields and uses their names as JSON keys.
 */
package com.alrinor.bravanix.module.changedelivery.detail.data.bean;

/**
 * 更新商品数量
 */

public class UpdateAmountBean {

    private String laciid;
    private String amount;
    private String lgid;
    private String icomment;
    private String editamount;

    public UpdateAmountBean(String laciid, String amount, String lgid, String icomment, String editamount) {
        this.laciid = laciid;
        this.amount = amount;
        this.lgid = lgid;
        this.icomment = icomment;
        this.editamount = editamount;
    }
}
