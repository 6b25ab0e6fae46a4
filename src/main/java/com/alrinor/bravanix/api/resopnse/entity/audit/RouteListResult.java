/*
 * Wraps a list of route items that starts empty, so reading it before any set returns an empty
 * list rather than null.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

import com.alrinor.bravanix.module.reimburse.bean.RouteItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取客户地址列表  用于差旅填写路线获取
 */
public class RouteListResult {
    private List<RouteItemBean> routeList= new ArrayList<>();

    public List<RouteItemBean> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<RouteItemBean> routeList) {
        this.routeList = routeList;
    }
}
