/*
 * Converts lists of network records (OutGoodsDataNetBean, or the print entries of a
 * SweepWeighingList) into SweepListBean rows for the sweep list. Each method walks its input in
 * order and builds one new row per element, copying fields and turning empty strings into fixed
 * defaults. The two dtoConvertDoSweepList overloads differ in which source fields fill the row id
 * and the left-hand display texts. A null input list gives back an empty list, never null, so
 * callers can pass a server result straight through.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.OutGoodsDataNetBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepWeighingList;
import com.alrinor.bravanix.utils.bi.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据实体转化
 *
 */

public class DataBeanConvert {

    /**
     * 出库商品数据转化
     * @param outGoodsDataNetBeanList
     * @return
     */
    public static List<SweepListBean> dtoConvertDoSweepList(List<OutGoodsDataNetBean> outGoodsDataNetBeanList){
        // A fresh list is returned even when the input is null, so callers never get null back and
        // can iterate the result directly.
        List<SweepListBean> list = new ArrayList<>();
        if(outGoodsDataNetBeanList!=null){
            for (OutGoodsDataNetBean item : outGoodsDataNetBeanList) {
                SweepListBean bean = new SweepListBean();
                // In this variant the row id is taken from lgid, the goods id, so id and goodsId
                // hold the same value except that goodsId turns an empty value into "".
                bean.setId(item.getLgid());
                bean.setGoodsId(TextUtils.isEmpty(item.getLgid()) ? "" : item.getLgid());
                bean.setLeftTopText(item.getLgname());
                // The top-right label joins amount and unit with no separator: amount "12" and
                // unit "kg" give "12kg".
                bean.setRightTopText(item.getAmount() + item.getUnitlguname());
                bean.setLeftBottomText(item.getStd());
                bean.setTrayCode(item.getTraycode());
                bean.setTrayId(item.getLstid());
                bean.setUnit(item.getUnitlguname());
                bean.setGoodsName(TextUtils.isEmpty(item.getLgname()) ? "" : item.getLgname());
                // Box code, number and remaining amount fall back to "0" when empty, so numeric
                // fields stay parseable; the name and code fields fall back to "".
                bean.setBoxCode(TextUtils.isEmpty(item.getBoxcode()) ? "0" : item.getBoxcode());
                bean.setNumber(TextUtils.isEmpty(item.getAmount()) ? "0" : item.getAmount());
                bean.setWarehouseName(TextUtils.isEmpty(item.getLdname()) ? "" : item.getLdname());
                bean.setGoodsCode(TextUtils.isEmpty(item.getBarcode()) ? "" : item.getBarcode());
                bean.setSlsName(TextUtils.isEmpty(item.getSlsname()) ? "" : item.getSlsname());
                bean.setSortAreaCode(TextUtils.isEmpty(item.getSortareacode()) ? "" : item.getSortareacode());
                bean.setRemainAmount(TextUtils.isEmpty(item.getRemainamount()) ? "0" : item.getRemainamount());
                // An empty sort amount and a sort amount of exactly "0" both become "", so a zero
                // shows as blank. Only the literal "0" matches: "0.0" is passed through unchanged.
                bean.setSortAmount(TextUtils.isEmpty(item.getSortamount()) || "0".equals(item.getSortamount()) ? "" : item.getSortamount());
                bean.setWarehouseId(TextUtils.isEmpty(item.getLdid())?"":item.getLdid());
                bean.setUnitweight(item.getUnitweight());
                // The check flag is true only for the string "1". Calling equals on the literal
                // means a null isCheck simply gives false.
                bean.setCheck("1".equals(item.getIsCheck()));
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Maps the print entries of a weighing result into rows: the id comes from lsid and the
     * bottom-left text is the print code. Only the id, goods, name, amount label, warehouse id and
     * check fields are filled.
     */
    public static List<SweepListBean> dtoConvertDoSweepWeighingList(List<SweepWeighingList.PrintListBean> printListBeans){
        List<SweepListBean> list = new ArrayList<>();
        if(printListBeans!=null){
            for (SweepWeighingList.PrintListBean item : printListBeans) {
                SweepListBean bean = new SweepListBean();
                bean.setId(item.getLsid());
                bean.setGoodsId(TextUtils.isEmpty(item.getLgid()) ? "" : item.getLgid());
                bean.setLeftTopText(item.getLgname());
                bean.setGoodsName(TextUtils.isEmpty(item.getLgname()) ? "" : item.getLgname());
                bean.setRightTopText(item.getAmount() + item.getUnitlguname());
                bean.setLeftBottomText(item.getPrintcode());
                bean.setWarehouseId(TextUtils.isEmpty(item.getLdid())?"":item.getLdid());
                bean.setCheck("1".equals(item.getIsCheck()));
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Fills mostly the same fields as the one-argument overload, but the row id is lsid, the
     * top-left text is lsname and the bottom-left text is the warehouse name ldname. This variant
     * does not set remainAmount. fetchTrayGoodsByShop in SweepListDataSource uses it.
     */
    public static List<SweepListBean> dtoConvertDoSweepList(List<OutGoodsDataNetBean> outGoodsDataNetBeanList, boolean isUnBindTray){
        List<SweepListBean> list = new ArrayList<>();
        if(outGoodsDataNetBeanList!=null){
            for (OutGoodsDataNetBean item : outGoodsDataNetBeanList) {
                SweepListBean bean = new SweepListBean();
                bean.setId(item.getLsid());
                bean.setLeftTopText(item.getLsname());
                bean.setRightTopText(item.getAmount() + item.getUnitlguname());
                bean.setLeftBottomText(item.getLdname());
                bean.setTrayCode(item.getTraycode());
                bean.setTrayId(item.getLstid());
                bean.setGoodsName(TextUtils.isEmpty(item.getLgname()) ? "" : item.getLgname());
                bean.setSortAmount(TextUtils.isEmpty(item.getSortamount()) || "0".equals(item.getSortamount()) ? "" : item.getSortamount());
                bean.setUnit(item.getUnitlguname());
                bean.setGoodsId(TextUtils.isEmpty(item.getLgid()) ? "" : item.getLgid());
                bean.setBoxCode(TextUtils.isEmpty(item.getBoxcode()) ? "0" : item.getBoxcode());
                bean.setSlsName(TextUtils.isEmpty(item.getSlsname()) ? "" : item.getSlsname());
                bean.setGoodsCode(TextUtils.isEmpty(item.getBarcode()) ? "" : item.getBarcode());
                bean.setSortAreaCode(TextUtils.isEmpty(item.getSortareacode()) ? "" : item.getSortareacode());
                bean.setWarehouseName(TextUtils.isEmpty(item.getLdname()) ? "" : item.getLdname());
                bean.setUnitweight(item.getUnitweight());
                bean.setWarehouseId(TextUtils.isEmpty(item.getLdid())?"":item.getLdid());
                bean.setNumber(TextUtils.isEmpty(item.getAmount())?"0":item.getAmount());
                bean.setCheck("1".equals(item.getIsCheck()));
                list.add(bean);
            }
        }
        return list;
    }
}
