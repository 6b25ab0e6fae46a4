/*
 * Holds one row that links a contact to an organization for an owning user, next to spare string,
 * int and float slots that nothing here interprets. Values come in through the constructor or
 * setters and go out through the getters unchanged, with no checks and no derived state.
 */
package com.alrinor.greendao.bean;

import java.io.Serializable;

/**
 * 联系人.
 */
public class Linkman_Organization implements Serializable {
    /**
     * Shares its value with Linkman_Multi. It only matters within this class's own serialized
     * form, and changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 5231134212346077683L;

    private String organizationId;
    private String linkmanId;
    private String ownerId;
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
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
     * Parameter order differs from field order: linkmanId comes first and organizationId second.
     * Swapping these two String arguments still compiles and silently links the wrong ids.
     */
    public Linkman_Organization(String linkmanId, String organizationId, String ownerId, String ys1,
            String ys2, String ys3, int yi1, int yi2, float yf1, float yf2) {
        this.linkmanId = linkmanId;
        this.organizationId = organizationId;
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
     * Leaves the ids null and the numbers 0 until setters run.
     */
    public Linkman_Organization() {
    }

}
