/*
 * Supplies one FoodRecordDetailFragment page per dish category. Each page gets the shared food
 * list, the meal period, the create flag and its own category. The page count and the titles both
 * come from the category list. As a FragmentStatePagerAdapter it may destroy the fragments of
 * off-screen pages, and getItem then builds fresh ones.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordDetailFragment;

import java.util.List;

public class FoodRecordDetailPagerAdapter extends FragmentStatePagerAdapter
{
    private boolean isCreate;
    private List<FoodListBean.DishkindBean> mTabs;
    private FoodListBean foodListBean;
    private MealPeriodBean mealPeriodBean;


    public FoodRecordDetailPagerAdapter(@NonNull FragmentManager fm, List<FoodListBean.DishkindBean> tabs, FoodListBean foodListBean, boolean isCreate, MealPeriodBean mealPeriodBean) {
        super(fm);
        mTabs = tabs;
        this.foodListBean = foodListBean;
        this.mealPeriodBean = mealPeriodBean;
        this.isCreate = isCreate;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call from the category at this index, so the tabs list
        // decides what each page shows.
        return FoodRecordDetailFragment.getInstance(foodListBean, mealPeriodBean, isCreate, mTabs.get(position));
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the category's dishkind text, read from the same list entry as the
        // page's fragment.
        return mTabs.get(position).getDishkind();
    }
}
