/*
 * Holds four strings set once by the constructor; with no getters or setters, they can be read
 * outside the class only by reflection.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

public class RequestGoodsBean {
    private String lgid;
    private String lgname;
    private String amount;
    private String icomment;

    public RequestGoodsBean (String lgid,  String lgname, String amount, String icomment) {
        this.lgid = lgid;
        this.lgname = lgname;
        this.amount = amount;
        this.icomment = icomment;
    }
}
