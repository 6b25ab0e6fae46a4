/*
 * Converts between the numeric period codes 1 to 5 and their Chinese labels. It also builds a
 * default id-and-type filter from one of three slots in a BISetInfo.
 */
package com.alrinor.bravanix.utils;

import com.alrinor.greendao.bean.BISetInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BIMethodUtils {


    /**
     * 类型数字转中文
     * @param type
     * @return
     */
    public static String type2string(String type){
        String string = "";
        // A non-numeric code throws NumberFormatException; numbers outside 1 to 5 give an empty
        // string.
        switch (Integer.parseInt(type)){
            case 1:
                string = "昨日";
                break;
            case 2:
                string = "本周";
                break;
            case 3:
                string = "本月";
                break;
            case 4:
                string = "本季";
                break;
            case 5:
                string = "本年";
                break;
            default:
                break;
        }
        return string;
    }

    /**
     * 类型数字串转中文集合
     * @param types
     * @return
     */
    public static List<String> type2List(String types){
        List<String> list = new ArrayList<>();
        // Splitting "1,3" gives two labels; entries are not trimmed, so "1, 3" throws on the
        // space.
        String[] type = types.split(",");
        for (String str:type){
            list.add(type2string(str));
        }
        return list;
    }

    /**
     * 类型中文转数字
     * @param string
     * @return
     */
    public static String string2type(String string){
        String str = "";
        // Inverse of type2string; any label not listed returns an empty string.
        switch (string){
            case "昨日":
                str = "1";
                break;
            case "本周":
                str = "2";
                break;
            case "本月":
                str = "3";
                break;
            case "本季":
                str = "4";
                break;
            case "本年":
                str = "5";
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * 默认的指标方法筛选条件
     * @param bean
     * @param type
     * @return
     */
    public static Map<String,String> getDefaultMethod(BISetInfo bean, int type){
        int id = 0;
        String fenxitype = null;
        // Type 1, 2 or 3 selects the first, second or third id and type; any other value leaves id
        // at 0 and type null.
        switch (type){
            case 1:
                id = bean.getFirstid();
                fenxitype = bean.getFirsttype();
                break;
            case 2:
                id = bean.getSecondid();
                fenxitype = bean.getSecondtype();
                break;
            case 3:
                id = bean.getThirdid();
                fenxitype = bean.getThirdtype();
                break;
        }
        Map<String, String> condition = new HashMap<>();
        // For type 2 with a second id of 7, the map holds id "7" plus the second type string.
        condition.put("id", String.valueOf(id));
        condition.put("type", fenxitype);
        return condition;
    }
}
