package com.alrinor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Unique;

@Entity(indexes = {
        @Index(value = "id", unique = true)
})
public class AccountOrganization {

    @Unique
    @Id(autoincrement = false)
    private String id;
    private String longnumber;
    private String name;
    private String number;
    private int isMain;
    private int linkmanNum;
    private String superId;
    @Property(nameInDb = "LINKMAN_ID")
    private String linkmanId;
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;

    public AccountOrganization(String id, String longnumber, String name, String number, int isMain, int linkmanNum, String superId, String linkmanId, String ys1, String ys2, String ys3, int yi1, int yi2, float yf1, float yf2) {
        this.id = id;
        this.longnumber = longnumber;
        this.name = name;
        this.number = number;
        this.isMain = isMain;
        this.linkmanNum = linkmanNum;
        this.superId = superId;
        this.linkmanId = linkmanId;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
    }

    @Generated(hash = 483195478)
    public AccountOrganization() {
    }

    public AccountOrganization(String id, String longnumber, String name, String number, int isMain, int linkmanNum, String superId, String linkmanId) {
        this.id = id;
        this.longnumber = longnumber;
        this.name = name;
        this.number = number;
        this.isMain = isMain;
        this.linkmanNum = linkmanNum;
        this.superId = superId;
        this.linkmanId = linkmanId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLongnumber() {
        return this.longnumber;
    }

    public void setLongnumber(String longnumber) {
        this.longnumber = longnumber;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getIsMain() {
        return this.isMain;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
    }

    public int getLinkmanNum() {
        return this.linkmanNum;
    }

    public void setLinkmanNum(int linkmanNum) {
        this.linkmanNum = linkmanNum;
    }

    public String getSuperId() {
        return this.superId;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
    }

    public String getLinkmanId() {
        return this.linkmanId;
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


}
