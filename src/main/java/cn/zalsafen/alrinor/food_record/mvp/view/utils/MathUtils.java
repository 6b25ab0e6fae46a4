package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.view.FoodRecordConstants;

import java.math.BigDecimal;
import java.util.List;

/**
 * The record kind (produce or waste, from SingleTonManager) as the requests spell it, the counts
 * and the unit arithmetic of the food record screens.
 */
public class MathUtils {
    /**
     * The request's type: "1" produce records, "2" waste records.
     */
    public static final String TYPE_PRODUCE = "1";
    public static final String TYPE_WASTE = "2";

    private static final String UNIT_JIN = "斤";
    /**
     * The balanceConfig code (the company's weighing unit) of 斤; other codes mean kg.
     */
    private static final String BALANCE_CONFIG_JIN = "2";

    private MathUtils() {
    }

    /**
     * The mode is read on every call, so the result follows the current produce or waste mode.
     */
    public static String getType() {
        return SingleTonManager.getInstance().isProduce() ? TYPE_PRODUCE : TYPE_WASTE;
    }

    /**
     * The produce endpoint in produce mode, else the waste one.
     */
    public static String convertUrl(String produceUrl, String wasteUrl) {
        return SingleTonManager.getInstance().isProduce() ? produceUrl : wasteUrl;
    }

    /**
     * How many dishes of the whole list are not among the recorded ones.
     */
    public static int getNoRecordFoodNum(List<FoodListBean.DishBean> totalDishList, List<FoodListBean.DishBean> recordDishList) {
        if (totalDishList == null) {
            return 0;
        }
        int count = 0;
        for (FoodListBean.DishBean dish : totalDishList) {
            // Matching relies on DishBean.equals. A null record list counts every dish, and a
            // duplicate in the total list counts each time.
            if (recordDishList == null || !recordDishList.contains(dish)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Converts a weight between units: "g", "斤" or kg (any other name); a balanceConfig code is read
     * as the unit it stands for. E.g. 2.5 斤 is 1250 g.
     */
    public static double getUnitConvert(double value, String fromUnit, String toUnit) {
        // Double.toString keeps the value as printed, so 0.1 stays 0.1 and not its binary
        // expansion. NaN or an infinite value throws NumberFormatException.
        BigDecimal grams = new BigDecimal(Double.toString(value)).multiply(gramsOf(fromUnit));
        // The result keeps six decimals, half up. For example, 1 g to 斤 is 1/500 = 0.002, and 1 斤
        // to kg is 500/1000 = 0.5.
        return grams.divide(gramsOf(toUnit), 6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static BigDecimal gramsOf(String unit) {
        // "g" matches ignoring case and 克 matches exactly. A null or unknown unit falls through to
        // kg.
        if (FoodRecordConstants.UNIT_G.equalsIgnoreCase(unit) || "克".equals(unit)) {
            return BigDecimal.ONE;
        }
        if (UNIT_JIN.equals(unit) || BALANCE_CONFIG_JIN.equals(unit)) {
            return new BigDecimal(500);
        }
        return new BigDecimal(1000);
    }
}
