/*
 * Bundles a user's collection details, set only through the constructor. All five arguments are
 * Strings, so swapping any two still compiles silently.
 */
package com.alrinor.bravanix.module.reimburse.bean;

public class SaveCollectInfo {

    private String payee;
    private String account;
    private String openbank;
    private String userId;
    private String openAddress;

    public SaveCollectInfo(String payee, String account, String openbank, String userId, String openAddress) {
        this.payee = payee;
        this.account = account;
        this.openbank = openbank;
        this.userId = userId;
        this.openAddress = openAddress;

    }
}
