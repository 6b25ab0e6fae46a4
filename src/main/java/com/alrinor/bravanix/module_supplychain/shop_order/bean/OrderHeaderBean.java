/*
 * Holds three private String fields, ldtid, slsid and uid, in a Serializable class with no
 * methods.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import java.io.Serializable;

public class OrderHeaderBean implements Serializable {

    /**
     * ldtid : 0
     * slsid : 0
     * uid : 0
     */

    private String ldtid;
    private String slsid;
    private String uid;
}
