/*
 * Holds a recently used payee as a plain bean with no superclass and no serialization support. It
 * keeps staff and owner identifiers, a display name, a head image URL, a colour status, a
 * last-used time stored as a long, and the same seven reserved fields as the payee record. State
 * changes only through the setters or the full constructor, and none of them check their input.
 */
package com.alrinor.greendao.bean;

public class RecentPayee {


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

    //预留字段
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;


    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * A primitive long, so it is 0 after the no-argument constructor; this class applies no unit
     * or clock to it.
     */
    private long lastTime;
    private int colorStatus;

    public int getColorStatus() {
        return colorStatus;
    }

    public void setColorStatus(int colorStatus) {
        this.colorStatus = colorStatus;
    }

    private String staffId;//员工id

    private String owner;

    private String name;//收款人


    private String headImageUrl;


    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * Sets every field. There is no id field here, and lastTime comes after colorStatus in the
     * argument list rather than in field order.
     */
    public RecentPayee(String staffId, String owner, String name, String headImageUrl, int colorStatus, long lastTime, String ys1, String ys2, String ys3, int yi1, int yi2, float yf1, float yf2) {
        this.staffId = staffId;
        this.owner = owner;
        this.name = name;
        this.headImageUrl = headImageUrl;
        this.colorStatus = colorStatus;
        this.lastTime = lastTime;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
    }

    /**
     * Leaves strings null and numbers, including lastTime, at zero.
     */
    public RecentPayee() {
    }
}
