/*
 * Converts server lists of warehouses and managers into Depot and SelectBean objects. It copies
 * each element field by field into a new object and keeps the input order.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean;

import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;

import java.util.ArrayList;
import java.util.List;

public class DataConvert {

    public static List<Depot> processWarehouseConvertDepot(List<ProcessWarehouse> dataList) {
        // A null list gives an empty result.
        if (dataList == null){
             return new ArrayList<>();
        }

        List<Depot> newDepot = new ArrayList<>();
        // No element may be null, because its getters are called directly; the warehouse's uid is
        // not copied into the Depot.
        for (ProcessWarehouse depot:dataList) {
            Depot newDepotData = new Depot();
            newDepotData.setBpdefault(depot.getBpdefault());
            newDepotData.setDepotattr(depot.getDepotattr());
            newDepotData.setDepottype(depot.getDepottype());
            newDepotData.setIftax(depot.getIftax());
            newDepotData.setLdid(depot.getLdId());
            newDepotData.setLdname(depot.getLdName());
            newDepotData.setBdefault(depot.getBdefault());
            newDepot.add(newDepotData);
        }
        return newDepot;
    }

    public static List<SelectBean> managerWarehouseConvertSelectBean(List<ManagerWarehouse> dataList) {
        // As above, a null list gives an empty result.
        if (dataList == null){
            return new ArrayList<>();
        }
        List<SelectBean> newSelectBean = new ArrayList<>();
        // Copies name to name, uid to value and bdefault to defaultValue; e.g. a manager with uid
        // "7" becomes a SelectBean whose value is "7".
        for (ManagerWarehouse bean:dataList) {
            SelectBean selectBean = new SelectBean();
            selectBean.setName(bean.getName());
            selectBean.setValue(bean.getUid());
            selectBean.setDefaultValue(bean.getBdefault());
            newSelectBean.add(selectBean);
        }

        return newSelectBean;
    }
}
