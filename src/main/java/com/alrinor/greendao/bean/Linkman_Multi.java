/*
 * Holds one row that links a contact to a multi-chat for an owning user. It also carries three
 * spare strings, two ints and two floats that no code here reads or checks. It is a plain
 * serializable value object: data comes in through the ten-argument constructor or the setters and
 * goes out through the matching getters, with no validation, defaults or shared state.
 */
package com.alrinor.greendao.bean;

import java.io.Serializable;

/**
 * 联系人.
 */
public class Linkman_Multi implements Serializable {
    /**
     * Same value as in Linkman_Organization. Changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5231134212346077683L;

    private String linkmanId;
    private String multiChatId;
    private String ownerId;
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getMultiChatId() {
        return multiChatId;
    }

    public void setMultiChatId(String multiChatId) {
        this.multiChatId = multiChatId;
    }

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    public float getYf2() {
        return this.yf2;
    }

    public void setYf2(float yf2) {
        this.yf2 = yf2;
    }

    public float getYf1() {
        return this.yf1;
    }

    public void setYf1(float yf1) {
        this.yf1 = yf1;
    }

    public int getYi2() {
        return this.yi2;
    }

    public void setYi2(int yi2) {
        this.yi2 = yi2;
    }

    public int getYi1() {
        return this.yi1;
    }

    public void setYi1(int yi1) {
        this.yi1 = yi1;
    }

    public String getYs3() {
        return this.ys3;
    }

    public void setYs3(String ys3) {
        this.ys3 = ys3;
    }

    public String getYs2() {
        return this.ys2;
    }

    public void setYs2(String ys2) {
        this.ys2 = ys2;
    }

    public String getYs1() {
        return this.ys1;
    }

    public void setYs1(String ys1) {
        this.ys1 = ys1;
    }

    /**
     * Arguments follow field order: contact id, then multi-chat id, then owner id. Each is stored
     * exactly as given, nulls included.
     */
    public Linkman_Multi(String linkmanId, String multiChatId, String ownerId, String ys1, String ys2,
            String ys3, int yi1, int yi2, float yf1, float yf2) {
        this.linkmanId = linkmanId;
        this.multiChatId = multiChatId;
        this.ownerId = ownerId;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
    }

    /**
     * Leaves every String null and every number 0 until setters fill them in.
     */
    public Linkman_Multi() {
    }

}
