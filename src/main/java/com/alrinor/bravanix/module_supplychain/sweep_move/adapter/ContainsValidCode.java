/*
 * Looks up a scanned code in lists of CodeData beans, with one boolean check and one fetch for
 * each of six bean kinds: cargo, partition, tray, goods, shop and box entries. Every method walks
 * the list in order and compares each bean's getCode() to the input without regard to case, so
 * "ab12" matches "AB12". The is-methods answer whether a match exists. The get-methods return the
 * first matching bean itself, or a freshly created empty bean when nothing matches, so callers
 * never receive null from them.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.adapter;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CodeData;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.List;

public class ContainsValidCode {

    // 包含裝貨碼
    public static boolean isContainsCargoCode(List<CodeData.OutareadataBean> list, String code) {
        // A null or empty code, or a null list, counts as no match; an empty list falls through
        // the loop to the same false.
        if (TextUtil.isEmpty(code) || list == null) {
            return false;
        }
        for (CodeData.OutareadataBean data : list) {
            // The first match ends the search, so later beans with the same code are never looked
            // at.
            if (data.getCode().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    // 获取包含裝貨碼
    public static CodeData.OutareadataBean getContainsCargoCode(List<CodeData.OutareadataBean> list, String code) {
        if (TextUtil.isEmpty(code) || list == null) {
            // Every miss returns a new empty bean rather than null, so a caller that needs to tell
            // a miss from a hit should call isContainsCargoCode first.
            return new CodeData.OutareadataBean();
        }
        for (CodeData.OutareadataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                // This is the list's own element, so changes the caller makes to it show up in the
                // list.
                return data;
            }
        }
        // A fresh bean is made on each miss, so two misses never share one object.
        return new CodeData.OutareadataBean();
    }

    // 包含隔断码
    public static boolean isContainsPartitionCode(List<CodeData.SortareadataBean> list, String code) {
        // Same rules as the cargo check: a null or empty code or a null list gives false, and
        // matching ignores case.
        if (TextUtil.isEmpty(code) || list == null) {
            return false;
        }
        for (CodeData.SortareadataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }
    // 获取包含隔断码
    public static CodeData.SortareadataBean getContainsPartitionCode(List<CodeData.SortareadataBean> list, String code) {
        // As with getContainsCargoCode, any kind of miss yields a new empty partition bean, never
        // null.
        if (TextUtil.isEmpty(code) || list == null) {
            return new CodeData.SortareadataBean();
        }
        for (CodeData.SortareadataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return data;
            }
        }
        return new CodeData.SortareadataBean();
    }

    // 包含托批
    public static boolean isContainsTrayCode(List<CodeData.TraydataBean> list, String code) {
        // Tray codes use the same case-insensitive search, where the first match wins.
        if (TextUtil.isEmpty(code) || list == null) {
            return false;
        }
        for (CodeData.TraydataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    // 获取包含托批
    public static CodeData.TraydataBean getContainsTrayCode(List<CodeData.TraydataBean> list, String code) {
        // Returns the first tray bean whose code matches, else a new empty TraydataBean.
        if (TextUtil.isEmpty(code) || list == null) {
            return new CodeData.TraydataBean();
        }
        for (CodeData.TraydataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return data;
            }
        }
        return new CodeData.TraydataBean();
    }

    // 包含物料码
    public static boolean isContainsGoodsCode(List<CodeData.GooddataBean> list, String code) {
        // Returns true as soon as any goods bean's code equals the input, ignoring case.
        if (TextUtil.isEmpty(code) || list == null) {
            return false;
        }
        for (CodeData.GooddataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    // 获取物料码
    public static CodeData.GooddataBean getContainsGoodsCode(List<CodeData.GooddataBean> list, String code) {
        // Returns the first goods bean whose code matches, else a new empty GooddataBean.
        if (TextUtil.isEmpty(code) || list == null) {
            return new CodeData.GooddataBean();
        }
        for (CodeData.GooddataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return data;
            }
        }
        return new CodeData.GooddataBean();
    }

    // 包含门店码
    public static boolean isContainsShopCode(List<CodeData.ShopdataBean> list, String code) {
        // Shop check; a null list or an empty code gives false before any bean is read.
        if (TextUtil.isEmpty(code) || list == null) {
            return false;
        }
        for (CodeData.ShopdataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    // 获取门店码
    public static CodeData.ShopdataBean getContainsShopCode(List<CodeData.ShopdataBean> list, String code) {
        // Returns the matching shop bean, or a new empty ShopdataBean on a miss.
        if (TextUtil.isEmpty(code) || list == null) {
            return new CodeData.ShopdataBean();
        }
        for (CodeData.ShopdataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return data;
            }
        }
        return new CodeData.ShopdataBean();
    }

    // 包含箱码
    public static boolean isContainsBoxCode(List<CodeData.BoxdataBean> list, String code) {
        // Box check, using the same ordered, case-insensitive scan as the others.
        if (TextUtil.isEmpty(code) || list == null) {
            return false;
        }
        for (CodeData.BoxdataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    // 获取箱码
    public static CodeData.BoxdataBean getContainsBoxCode(List<CodeData.BoxdataBean> list, String code) {
        // An empty list, a null list and an empty code all end in a new empty BoxdataBean.
        if (TextUtil.isEmpty(code) || list == null) {
            return new CodeData.BoxdataBean();
        }
        for (CodeData.BoxdataBean data : list) {
            if (data.getCode().equalsIgnoreCase(code)) {
                return data;
            }
        }
        return new CodeData.BoxdataBean();
    }
}
