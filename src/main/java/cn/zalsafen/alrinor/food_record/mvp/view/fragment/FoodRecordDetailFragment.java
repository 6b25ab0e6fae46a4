/*
 * Shows one dish category of a menu as a four-column grid and opens a dish's detail screen when an
 * item is tapped. getInstance packs the menu, meal period, category and create flag into the
 * arguments. initData unpacks them and builds the grid, and then setData filters the menu's dishes
 * by category and either fills the adapter or shows the empty state. On a tap, the host record
 * activity supplies the remark and date. These travel with the dish, the meal period and the
 * create flag to the food detail route. The presenter loads nothing here, because all content
 * comes from the arguments.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseFragment;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordDetailFragmentContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailFragmentPresenter;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.CreateFoodRecordActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodRecordDetailAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FoodRecordDetailFragment extends DaggerBaseFragment<FoodRecordDetailFragmentPresenter>
        implements FoodRecordDetailFragmentContract.View {

    //餐段
    public static final String MEAL_PERIOD_BEAN = "MealPeriodBean";
    //菜品分类
    private static final String DISH_KIND_BEAN = "DishKindBean";
    //餐谱档案
    private static final String FOOD_LIST_BEAN = "FoodListBean";

    /**
     * Argument key for the create flag; the same key and value are forwarded to the food detail
     * route on a tap.
     */
    public static final String IS_CREATE = "isCreate";

    /**
     * Keys of the bundle handed to the food detail route, sent alongside MEAL_PERIOD_BEAN and
     * IS_CREATE.
     */
    public static final String DISH_BEAN = "DishBean";
    public static final String REMARK = "Remark";
    public static final String DATE = "Date";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FoodRecordDetailAdapter mFoodRecordDetailAdapter;

    //餐段
    private MealPeriodBean mMealPeriodBean;
    /**
     * Category to show; a dkid of "-1" selects every dish of the menu.
     */
    private FoodListBean.DishkindBean mDishKindBean;

    //餐谱档案
    private FoodListBean mFoodListBean;
    private boolean mIsCreate;

    /**
     * Stores every input as a fragment argument so it is restored with the fragment; each bean
     * must be Serializable to go into the Bundle.
     */
    public static FoodRecordDetailFragment getInstance(FoodListBean foodListBean,
                                                       MealPeriodBean mealPeriodBean,
                                                       boolean isCreate,
                                                       FoodListBean.DishkindBean dishkindBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FOOD_LIST_BEAN, foodListBean);
        bundle.putSerializable(MEAL_PERIOD_BEAN, mealPeriodBean);
        bundle.putSerializable(DISH_KIND_BEAN, dishkindBean);
        bundle.putBoolean(IS_CREATE, isCreate);
        FoodRecordDetailFragment fragment = new FoodRecordDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View layoutId(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_food_record_detail, viewGroup, false);
    }

    @Override
    public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // Arguments are read before initRecyclerView and setData because setData filters
        // mFoodListBean by mDishKindBean; with no arguments mFoodListBean stays null and the empty
        // state is shown.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFoodListBean = (FoodListBean) bundle.getSerializable(FOOD_LIST_BEAN);
            mMealPeriodBean = (MealPeriodBean) bundle.getSerializable(MEAL_PERIOD_BEAN);
            mIsCreate = bundle.getBoolean(IS_CREATE);
            mDishKindBean = (FoodListBean.DishkindBean) bundle.getSerializable(DISH_KIND_BEAN);
        }
        initRecyclerView();
        setData();
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // Four dishes per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mFoodRecordDetailAdapter = new FoodRecordDetailAdapter(getContext(), R.layout.item_food_record_detail);

        mFoodRecordDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            FoodListBean.DishBean dishBean = mFoodRecordDetailAdapter.getItem(position);

            // A tap is refused with a hint in two cases: the host detail screen reports review
            // ended or deprecated, or, outside produce mode, the dish has status "0". The first
            // check wins when both apply.
            if ((getActivity() instanceof FoodRecordDetailActivity) && ((FoodRecordDetailActivity) getActivity()).isReviewEndOrDeprecated()) {
                ToastUtils.showShort(getString(R.string.hint));
            } else if (!SingleTonManager.getInstance().isProduce() && dishBean != null && "0".equals(dishBean.getStatus())) {
                ToastUtils.showShort(getString(R.string.hint));
            } else {
                // Remark and date stay empty strings unless the host is one of the two record
                // activities, which supply them.
                String remark = "";
                String date = "";
                if (getActivity() instanceof CreateFoodRecordActivity) {
                    CreateFoodRecordActivity activity = (CreateFoodRecordActivity) getActivity();
                    remark = activity != null ? activity.getRemark() : "";
                    date = activity != null ? activity.getDate() : "";
                } else if (getActivity() instanceof FoodRecordDetailActivity) {
                    FoodRecordDetailActivity activity = (FoodRecordDetailActivity) getActivity();
                    remark = activity != null ? activity.getRemark() : "";
                    date = activity != null ? activity.getDate() : "";
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable(DISH_BEAN, (FoodListBean.DishBean) adapter.getData().get(position));
                bundle.putSerializable(MEAL_PERIOD_BEAN, mMealPeriodBean);
                bundle.putString(REMARK, remark);
                bundle.putString(DATE, date);
                bundle.putBoolean(IS_CREATE, mIsCreate);
                // The receiving screen must read the bundle under the same "2FoodDetailBundle"
                // key.
                ARouter.getInstance().build("/food_record/mvp/view/FoodDetailActivity")
                        .withBundle("2FoodDetailBundle", bundle)
                        .navigation();

            }

        });
        recyclerView.setAdapter(mFoodRecordDetailAdapter);
    }

    /**
     * Shows the empty state when there is no menu or no dish matches the category. The adapter
     * null check covers a call made before initRecyclerView.
     */
    public void setData() {
        if (mFoodListBean != null) {
            ArrayList<FoodListBean.DishBean> dataList = getDataList(mDishKindBean, mFoodListBean.getDish());
            if (dataList == null || dataList.size() == 0) {
                showEmpty();
            } else {
                showContent();
                if (mFoodRecordDetailAdapter != null) {
                    mFoodRecordDetailAdapter.setNewData(dataList);
                }
            }
        } else {
            showEmpty();
        }
    }

    /**
     * Returns a new list on each call, so the adapter never holds the menu's own list. Example:
     * with category dkid "3" and dishes of dkid "3", "5", "3", the first and third are kept in
     * menu order, while "-1" copies all three.
     */
    private ArrayList<FoodListBean.DishBean> getDataList(FoodListBean.DishkindBean mDishKindBean, List<FoodListBean.DishBean> dish) {
        ArrayList<FoodListBean.DishBean> mDataList = new ArrayList<>();
        if (String.valueOf(-1).equals(mDishKindBean.getDkid())) {
            //全部
            mDataList.addAll(dish);
        } else {
            for (int i = 0; i < dish.size(); i++) {
                if (dish.get(i).getDkid().equals(mDishKindBean.getDkid())) {
                    mDataList.add(dish.get(i));
                }
            }
        }
        return mDataList;
    }

    /**
     * The presenter callbacks have no effect here, since the grid is built only from the
     * arguments.
     */
    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void onFoodListSuccess() {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
