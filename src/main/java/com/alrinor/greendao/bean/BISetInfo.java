package com.alrinor.greendao.bean;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class BISetInfo implements Serializable {
    private static final long serialVersionUID = 5231134212346077621L;

    @Unique
    private String id;
    private String name;
    private String level;
    private String owner;
    private int firstid;
    private String firsttype;
    private int secondid;
    private String secondtype;
    private int thirdid;
    private String thirdtype;

    public BISetInfo(String owner, String id, String name, String level,
            int firstid, String firsttype, int secondid, String secondtype,
            int thirdid, String thirdtype) {
        this.owner = owner;
        this.id = id;
        this.name = name;
        this.level = level;
        this.firstid = firstid;
        this.firsttype = firsttype;
        this.secondid = secondid;
        this.secondtype = secondtype;
        this.thirdid = thirdid;
        this.thirdtype = thirdtype;
    }
    @Generated(hash = 604136354)
    public BISetInfo() {
    }

    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getLevel() {
        return this.level;
    }
    public void setLevel(String level) {
        this.level = level;
    }
    public String getOwner() {
        return this.owner;
    }
    public void setOwner(String owner) {
        this.owner = owner;
    }
    public int getFirstid() {
        return this.firstid;
    }
    public void setFirstid(int firstid) {
        this.firstid = firstid;
    }
    public String getFirsttype() {
        return this.firsttype;
    }
    public void setFirsttype(String firsttype) {
        this.firsttype = firsttype;
    }
    public int getSecondid() {
        return this.secondid;
    }
    public void setSecondid(int secondid) {
        this.secondid = secondid;
    }
    public String getSecondtype() {
        return this.secondtype;
    }
    public void setSecondtype(String secondtype) {
        this.secondtype = secondtype;
    }
    public int getThirdid() {
        return this.thirdid;
    }
    public void setThirdid(int thirdid) {
        this.thirdid = thirdid;
    }
    public String getThirdtype() {
        return this.thirdtype;
    }
    public void setThirdtype(String thirdtype) {
        this.thirdtype = thirdtype;
    }

}
