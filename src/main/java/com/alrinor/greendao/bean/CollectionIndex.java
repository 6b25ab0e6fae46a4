/*
 * Holds a favourites-folder index entry pairing an organization id with a group id, plus the same
 * reserved string, int and float slots that other beans here carry. It has no logic; the three
 * constructors differ only in how many fields they fill, and every field can be changed afterwards
 * through its setter.
 */
package com.alrinor.greendao.bean;

/**
 * 收藏夹index
 */
public class CollectionIndex {
    private  String orgid;  //组织机构id
    private  String pathid;  //分组Id
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getPathid() {
        return pathid;
    }

    public void setPathid(String pathid) {
        this.pathid = pathid;
    }

    public float getYf2() {
        return yf2;
    }

    public void setYf2(float yf2) {
        this.yf2 = yf2;
    }

    public float getYf1() {
        return yf1;
    }

    public void setYf1(float yf1) {
        this.yf1 = yf1;
    }

    public int getYi2() {
        return yi2;
    }

    public void setYi2(int yi2) {
        this.yi2 = yi2;
    }

    public int getYi1() {
        return yi1;
    }

    public void setYi1(int yi1) {
        this.yi1 = yi1;
    }

    public String getYs3() {
        return ys3;
    }

    public void setYs3(String ys3) {
        this.ys3 = ys3;
    }

    public String getYs2() {
        return ys2;
    }

    public void setYs2(String ys2) {
        this.ys2 = ys2;
    }

    public String getYs1() {
        return ys1;
    }

    public void setYs1(String ys1) {
        this.ys1 = ys1;
    }

    /**
     * Takes pathid before orgid, the reverse of the field order, so swapping the two string
     * arguments compiles silently and stores the ids in the wrong fields.
     */
    public CollectionIndex(String pathid, String orgid, String ys1, String ys2, String ys3, int yi1, int yi2, float yf1, float yf2) {
        this.pathid = pathid;
        this.orgid = orgid;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
    }

    /**
     * Same argument order as the full constructor, pathid first; the reserved slots stay null or
     * zero.
     */
    public CollectionIndex(String pathid, String orgid) {
        this.pathid = pathid;
        this.orgid = orgid;
    }

    /**
     * Leaves every field null or zero until the setters are called.
     */
    public CollectionIndex() {
    }
}
