/*
 * Holds a travel mode that a trip's routeId points to: its id, display name and icon address.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 出行方式
 */
public class RouteItemBean implements Serializable {
    private String routeId;// 出行方式id
    private String routeName;// 出行方式名称
    /**
     * Address of an image, kept as text.
     */
    private String icon;// 图标地址

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
