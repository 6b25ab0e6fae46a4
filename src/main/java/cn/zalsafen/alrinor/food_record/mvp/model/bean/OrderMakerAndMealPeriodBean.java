/*
 * Pairs a MealPeriodBean with an OrderMakerBean so both travel together as one value. The
 * constructor takes both, either can be replaced later through its setter, and neither is checked
 * for null.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

public class OrderMakerAndMealPeriodBean {
    private MealPeriodBean mMealPeriodBean;
    private OrderMakerBean mOrderMakerBean;

    public OrderMakerAndMealPeriodBean(MealPeriodBean mealPeriodBean, OrderMakerBean orderMakerBean) {
        mMealPeriodBean = mealPeriodBean;
        mOrderMakerBean = orderMakerBean;
    }

    public MealPeriodBean getMealPeriodBean() {
        return mMealPeriodBean;
    }

    public void setMealPeriodBean(MealPeriodBean mealPeriodBean) {
        mMealPeriodBean = mealPeriodBean;
    }

    public OrderMakerBean getOrderMakerBean() {
        return mOrderMakerBean;
    }

    public void setOrderMakerBean(OrderMakerBean orderMakerBean) {
        mOrderMakerBean = orderMakerBean;
    }
}
