package cn.zalsafen.alrinor.food_record.mvp.model.bean;

import java.io.Serializable;

/**
 * A user who can make an order or produce a dish (rechain/app/common/listuser): id and name.
 */
public class OrderMakerBean implements Serializable {
    private String uid;
    private String name;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
