/*
 * Records one dish's produced or wasted weight. Live readings come from a Bluetooth scale
 * listener, and the user can lock, adjust, round or peel the value before saving. The dish, meal
 * period, date and create flag come from an intent bundle. The presenter loads staff, rounding and
 * peel settings, waste types and the saved records, then reports back through the view callbacks
 * below. Weights flow from blueReceiveWeight or manual actions into setWeightFinallyValue, which
 * fills the weight field and derives produced weight and copies. isLocked, isRound,
 * tempWeightValue and lastWeightValue are shared across these paths and decide whether a new
 * reading may overwrite the field.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity;
import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.R2;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodDetailContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodItemBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.ImageBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.SaveFoodRecordBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.WasteReasonTypeBean;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodDetailPresenter;
import cn.zalsafen.alrinor.food_record.mvp.view.FoodRecordConstants;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodDetailShoppingCartAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.ImgSelectedAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.event.SaveFoodRecordEvent;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.BlueToothUIManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.BottomSheetViewUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.DatePickerUtil;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.MathUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SCMBlueToothManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SPUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.XPopUtil;
import cn.zalsafen.alrinor.widget.AnimationUtils;
import cn.zalsafen.alrinor.widget.DialogUtils;
import cn.zalsafen.alrinor.widget.LoadingDialog;
import cn.zalsafen.alrinor.widget.picker.common.util.DateUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.ixreno.mylibrary.interfaces.PeelMode;
import com.ixreno.mylibrary.outdevice.SwitchUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Routing path used with ARouter. The dish, meal period and date arrive in a bundle extra named
 * "2FoodDetailBundle", which parseIntent reads.
 */
@Route(path = "/food_record/mvp/view/FoodDetailActivity")
public class FoodDetailActivity extends DaggerBaseAdaptActivity<FoodDetailPresenter>
        implements FoodDetailContract.View, SCMBlueToothManager.BlueToothChangeListenter {

    /**
     * Upper bound on attached images. The grid holds up to this many images, plus an add tile at
     * index 0 while there is still room.
     */
    private static final int SELECTED_IMAGE_MAX_COUNT = 6;
    /**
     * Request code used when toAccumulateActivity opens the accumulate screen. onActivityResult
     * matches on it to take back the total weight and image paths.
     */
    private static final int REQUEST_CODE_TO_ACCUMULATE = 0x0110;

    @BindView(R2.id.tvTitleName)
    AppCompatTextView tvTitleName;
    @BindView(R2.id.tvFoodName)
    AppCompatTextView tvFoodName;
    @BindView(R2.id.tvFoodNorms)
    AppCompatTextView tvFoodNorms;
    @BindView(R2.id.tvFoodPractice)
    AppCompatTextView tvFoodPractice;
    @BindView(R2.id.tvFoodStandardGValue)
    AppCompatTextView tvFoodStandardGValue;
    @BindView(R2.id.tvExpectProduceValue)
    AppCompatTextView tvExpectProduceValue;
    @BindView(R2.id.etRemarkValue)
    AppCompatEditText etRemarkValue;
    @BindView(R2.id.tvFoodWeight)
    AppCompatEditText tvFoodWeight;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvPeelValue)
    AppCompatTextView tvPeelValue;
    @BindView(R2.id.cvSave)
    CardView cvSave;
    @BindView(R2.id.ivShoppingCart)
    AppCompatImageView ivShoppingCart;
    @BindView(R2.id.cvAccumulate)
    CardView cvAccumulate;
    @BindView(R2.id.tvProduceDateValue1)
    AppCompatTextView tvProduceDateValue1;
    @BindView(R2.id.tvProduceDateValue2)
    AppCompatTextView tvProduceDateValue2;
    @BindView(R2.id.tvProduceWeightValue)
    AppCompatTextView tvProduceWeightValue;
    @BindView(R2.id.tvProduceCopiesValue)
    AppCompatTextView tvProduceCopiesValue;
    @BindView(R2.id.tvTotalWeightValue)
    AppCompatTextView tvTotalWeightValue;
    @BindView(R2.id.tvTotalCopiesValue)
    AppCompatTextView tvTotalCopiesValue;
    @BindView(R2.id.tvProducerValue)
    AppCompatTextView tvProducerValue;
    @BindView(R2.id.cvMinusPeelValue)
    CardView cvMinusPeelValue;
    @BindView(R2.id.tvFoodUnit)
    AppCompatTextView tvFoodUnit;
    @BindView(R2.id.cvInteger)
    CardView cvInteger;
    @BindView(R2.id.tvIntegerWay)
    AppCompatTextView tvIntegerWay;
    @BindView(R2.id.clParent)
    ViewGroup clParent;
    @BindView(R2.id.ivBlueTooth)
    AppCompatImageView ivBlueTooth;
    @BindView(R2.id.tvUploadImg)
    AppCompatTextView tvUploadImg;
    @BindView(R2.id.tvUploadImgTips)
    AppCompatTextView tvUploadImgTips;
    @BindView(R2.id.vBleStatus)
    View vBleStatus;
    @BindView(R2.id.tvProduceWeight)
    AppCompatTextView tvProduceWeight;
    @BindView(R2.id.tvProduceCopies)
    AppCompatTextView tvProduceCopies;
    @BindView(R2.id.tvExpectProduceName)
    AppCompatTextView tvExpectProduceName;
    @BindView(R2.id.tvProducerName)
    AppCompatTextView tvProducerName;
    @BindView(R2.id.tvProduceDateName)
    AppCompatTextView tvProduceDateName;
    @BindView(R2.id.llProduceDate)
    LinearLayout llProduceDate;
    @BindView(R2.id.ivMinus)
    AppCompatImageView ivMinus;
    @BindView(R2.id.ivAdd)
    AppCompatImageView ivAdd;
    @BindView(R2.id.cvRemovePeel)
    CardView cvRemovePeel;
    @BindView(R2.id.tvProduceWeightUnit)
    AppCompatTextView tvProduceWeightUnit;
    @BindView(R2.id.tvTotalWeightUnit)
    AppCompatTextView tvTotalWeightUnit;
    @BindView(R2.id.tvProduceCopiesUnit)
    AppCompatTextView tvProduceCopiesUnit;
    @BindView(R2.id.llRemark)
    LinearLayout llRemark;
    @BindView(R2.id.llType)
    LinearLayout llType;
    @BindView(R2.id.tvTypeValue)
    AppCompatTextView tvTypeValue;
    @BindView(R2.id.tvRecordNumber)
    AppCompatTextView tvRecordNumber;
    @BindView(R2.id.llAllWeight)
    LinearLayout llAllWeight;
    @BindView(R2.id.ivIntegerLock)
    AppCompatImageView ivIntegerLock;
    @BindView(R2.id.tvN)
    AppCompatTextView tvN;
    @BindView(R2.id.tvRemarkName)
    AppCompatTextView tvRemarkName;
    @BindView(R2.id.tvFoodStandardGName)
    AppCompatTextView tvFoodStandardGName;
    @BindView(R2.id.tvAccumulateLock)
    AppCompatTextView tvAccumulateLock;
    @BindView(R2.id.bottomSheetLayout)
    BottomSheetLayout mBottomSheetLayout;

    /**
     * Shopping-cart sheet view. showShoppingCart builds it on first use and reuses it afterwards.
     */
    private View mBottomSheet;
    FoodDetailShoppingCartAdapter mFoodDetailShoppingCartAdapter;
    private MealPeriodBean mMealPeriodBean;
    private BasicInfo mBasicInfo;
    private FoodListBean.DishBean mDishBean;
    /**
     * Grid model for the image picker: an optional TYPE_ADD tile at index 0, followed by
     * TYPE_IMAGE entries. Several methods read index 0 to tell whether the tile is present, so the
     * tile must stay first.
     */
    private List<ImageBean> mImageList = new ArrayList<>();
    /**
     * Scratch list of image paths. It is rebuilt from mImageList before images are viewed and
     * before saving.
     */
    private List<String> mImageStreamList = new ArrayList<>();
    /**
     * Saved record items of this dish, taken from the last getRecordItemListSuccess. It is null
     * when none were returned.
     */
    private List<FoodItemBean.ItemBean> mShoppingCartDataList;
    private ImgSelectedAdapter mImgSelectedAdapter;
    /**
     * Paths of removed images. The list is created on the first delete and passed with the save
     * request.
     */
    private List<String> mImageDelList;
    private String cuid;
    private String lsid;
    /**
     * Produce date and time as picked. They start at the current time and doSave sends them as a
     * timestamp.
     */
    private int mYear = TimeUtil.getCurrentYear();
    private int mMonth = TimeUtil.getCurrentMonth();
    private int mDay = TimeUtil.getCurrentDay();
    private int mHour = TimeUtil.getCurrentHour();
    private int mMinute = TimeUtil.getCurrentMinute();
    /**
     * Uid of the chosen producer. It is set to the current user when the staff list loads, or by
     * the picker.
     */
    private String producerId;
    private String remark = "";
    private String date;
    private double standardG;
    /**
     * Last accepted peel value from the scale, as a string. It stays "0" until the first peel
     * callback arrives.
     */
    private String tempPeeling = "0";
    private List<OrderMakerBean> mOrderMakerBeanList = new ArrayList<>();
    private List<RoundSettingBean> mRoundSettingBeanList = new ArrayList<>();
    private List<WasteReasonTypeBean> mWasteReasonTypeBeanList = new ArrayList<>();
    /**
     * Read from the bundle. When true, the save button is shown regardless of the modify
     * permission.
     */
    private boolean isCreate;
    /**
     * Scale stability as reported by blueReceiveIsStable. It starts true, so saving and peeling
     * are allowed before the first stability callback.
     */
    private boolean bleDataStable = true;
    private boolean isBleConnected = false;
    /**
     * True between onResume and onStop. Weight readings are ignored while it is false.
     */
    private boolean isResume;
    private String wasteReasonTypeId;
    /**
     * Peel mode parsed from the latest scale frame; null until a frame arrives. In onViewClicked,
     * weighing peel and digit peel exclude each other.
     */
    private PeelMode peelMode;
    /**
     * When true, live scale readings no longer replace the weight field. It is set by manual
     * edits, unchecked rounding, the peel value popup and accumulation. The lock button toggles
     * it, and it is cleared when checkSetPeelData returns false.
     */
    private boolean isLocked = false;
    /**
     * Value last written by setWeightFinallyValue. It is handed back to BlueToothUIManager on the
     * next call.
     */
    private String lastWeightValue = "";
    /**
     * Set once a rounding is applied, so live readings stop overwriting the rounded value. It is
     * cleared when the scale reports unstable.
     */
    private boolean isRound;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_food_detail;
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    public float getSizeInDp() {
        return 720f;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared in onStop rather than onPause, so readings keep being handled while the screen
        // is only partly covered.
        isResume = false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // User info must be read before parseIntent, because the record list query started there
        // uses lsid. Without user info, cuid and lsid stay null.
        mBasicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        if (mBasicInfo != null) {
            cuid = mBasicInfo.getSuid();
            lsid = mBasicInfo.getLsid();
        }
        //注册监听
        SCMBlueToothManager.getInstance(this).toRegistBlueReceive(this, this);
        // Sets up the initial connection state. When connected, the peel label shows with a white
        // icon. Otherwise the peel label and its marker tvN are hidden and the icon is gray.
        if (SCMBlueToothManager.getInstance(this).isBlueConnected()) {
            tvPeelValue.setVisibility(View.VISIBLE);
            isBleConnected = true;
            ivBlueTooth.setImageResource(R.mipmap.ic_blue_tooth_withe);
        } else {
            tvPeelValue.setVisibility(View.GONE);
            tvN.setVisibility(View.INVISIBLE);
            isBleConnected = false;
            ivBlueTooth.setImageResource(R.mipmap.ic_bluetooth_gray);
        }
        // Produce mode and waste mode differ in labels and visible rows. The remark and
        // total-weight rows show only when producing, and the waste type row only when recording
        // waste.
        boolean isProduce = SingleTonManager.getInstance().isProduce();
        tvProduceWeight.setText(
                getResources().getString(isProduce ? R.string.produce_weight : R.string.waste_weight));
        tvProduceCopies.setText(
                getResources().getString(isProduce ? R.string.produce_copies : R.string.waste_copies));

                tvExpectProduceName.setText(
                        getResources().getString(isProduce ? R.string.expect_produce : R.string.produce_copies));

        tvProducerName.setText(
                getResources().getString(isProduce ? R.string.producer : R.string.recorder));
        tvProduceDateName.setText(
                getResources().getString(isProduce ? R.string.produce_date2 : R.string.record_date2));
        llRemark.setVisibility(isProduce ? View.VISIBLE : View.GONE);
        llType.setVisibility(isProduce ? View.GONE : View.VISIBLE);
        llAllWeight.setVisibility(isProduce ? View.VISIBLE : View.GONE);
        // Every weight unit label shows the scale manager's current unit.
        tvFoodUnit.setText(SCMBlueToothManager.getInstance(this).getBleUnit());
        tvPeelValue.setText("0.00" + SCMBlueToothManager.getInstance(this).getBleUnit());
        tvProduceWeightUnit.setText(SCMBlueToothManager.getInstance(this).getBleUnit());
        tvTotalWeightUnit.setText(SCMBlueToothManager.getInstance(this).getBleUnit());
        // Parsed before the scale init and the presenter loads, so the dish and meal period are
        // already set when the record list is requested.
        parseIntent();
        SCMBlueToothManager.getInstance(this).init(this);
        tvProduceDateValue1.setText(String.format("%s-%s-%s", mYear, mMonth, mDay));
        tvProduceDateValue2.setText(String.format("%s：%s", mHour, mMinute));
        etRemarkValue.clearFocus();
        initImgRecyclerView();
        // These requests run asynchronously. Results arrive in loadOrderMakerSuccess,
        // getRoundSettingSuccess, getPeelSettingSuccess and, in waste mode only,
        // loadWasteReasonTypeSuccess.
        presenter.loadOrderMaker();
        presenter.getRoundSetting();
        presenter.getPeelSetting();
        if (!isProduce) {
            presenter.loadWasteReasonType();
        }
        // Save is visible when creating a record, or when the user holds the MODIFY function code
        // for the current mode's code string.
        cvSave.setVisibility((isCreate
                || CheckFcodes
                        .isFcode(getApplicationContext(),
                                SingleTonManager.getInstance().isProduce() ? "902113101"
                                        : "902114101",
                                FoodRecordConstants.MODIFY))
                ? View.VISIBLE
                : View.GONE);
        // The UPDATE_NUMBER function code decides whether the weight can be typed or nudged with
        // plus and minus. INVISIBLE keeps the buttons' layout space.
        if (CheckFcodes.isFcode(getApplicationContext(),
                !isProduce ? "902114101" : "902113101",
                FoodRecordConstants.UPDATE_NUMBER)) {
            ivAdd.setVisibility(View.VISIBLE);
            ivMinus.setVisibility(View.VISIBLE);
            tvFoodWeight.setEnabled(true);
        } else {
            ivAdd.setVisibility(View.INVISIBLE);
            ivMinus.setVisibility(View.INVISIBLE);
            tvFoodWeight.setEnabled(false);
        }

        // Focusing the weight field locks out live readings. Leaving it pushes the typed text
        // through setWeightFinallyValue, so produced weight and copies follow the typed value.
        tvFoodWeight.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isLocked = true;
                setAccumulateStatus();
            } else {
                Editable editable = tvFoodWeight.getText();
                if (editable != null) {
                    setWeightFinallyValue(editable.toString());
                }


            }
        });

        etRemarkValue.clearFocus();
    }

    @SuppressLint("SetTextI18n")
    private void parseIntent() {
        // Every extra is optional. Without the bundle, the dish stays null and nothing is shown or
        // loaded for it.
        Bundle bundle = getIntent().getBundleExtra("2FoodDetailBundle");
        if (bundle != null) {
            mDishBean = (FoodListBean.DishBean) bundle.getSerializable("DishBean");
            mMealPeriodBean = (MealPeriodBean)bundle.getSerializable("MealPeriodBean");
            remark = bundle.getString("Remark");
            date = bundle.getString("Date");
            isCreate = bundle.getBoolean("isCreate");
            // Standard weight must parse as a double here. It becomes standardG, the divisor for
            // the copies count in setWeightOrCopies.
            if (mDishBean != null) {
                loadRecordItemListData();
                tvTitleName.setText(mDishBean.getDish());
                tvFoodStandardGValue.setText(mDishBean.getStandard_weight() + "g");
                standardG = Double.parseDouble(mDishBean.getStandard_weight());
                tvExpectProduceValue.setText(mDishBean.getEstimate_produce_number() + "份");
                tvFoodName.setText(mDishBean.getDish());
                // Unit and practice are shown in parentheses only when non-empty; otherwise the
                // label is cleared.
                if (mDishBean.getDishunit() != null && !TextUtils.isEmpty(mDishBean.getDishunit())) {
                    tvFoodNorms.setText("(" + mDishBean.getDishunit() + ")");
                } else {
                    tvFoodNorms.setText("");
                }
                if (mDishBean.getDishpractice() != null && !TextUtils.isEmpty(mDishBean.getDishpractice())) {
                    tvFoodPractice.setText("(" + mDishBean.getDishpractice() + ")");
                } else {
                    tvFoodPractice.setText("");
                }
            }
        }
    }

    private void loadRecordItemListData() {
        // Requires mMealPeriodBean and mDishBean to be set. It is called at startup and after each
        // save or delete to refresh the totals and the cart.
        presenter.getRecordItemList(lsid, mMealPeriodBean.getBrid(), date, mDishBean.getWkid());
    }

    private void initImgRecyclerView() {
        // Uses three columns. The item height is taken from the RecyclerView's measured height,
        // which only exists after layout, hence the post below.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // 初始化数据
        mImageList = presenter.convertImageList(null);
        mImgSelectedAdapter = new ImgSelectedAdapter(this, mImageList);
        mImgSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the add tile opens the picker; any other tile opens the viewer over image
            // paths only. While the add tile sits at index 0, the grid position is one past the
            // image index. For example, with the tile plus three images, tapping position 2 opens
            // image 1.
            int itemViewType = adapter.getItemViewType(position);
            if (itemViewType == ImageBean.TYPE_ADD) {
                // 添加照片
                addImage();
            } else {
                //查看图片
                mImageStreamList.clear();
                for (ImageBean imageBean : mImageList) {
                    if (ImageBean.TYPE_IMAGE == imageBean.getItemType()) {
                        mImageStreamList.add(imageBean.getImagePath());
                    }
                }
                XPopUtil.showImagePop(FoodDetailActivity.this, (ImageView) view.findViewById(R.id.ivFoodImg),
                        isImageEnough(mImageList) ? position : --position, mImageStreamList);
            }
        });
        // 删除照片
        mImgSelectedAdapter.setOnItemChildClickListener((adapter, view, position) ->
                deleteImage(position, mImgSelectedAdapter.getItem(position)));
        recyclerView.setAdapter(mImgSelectedAdapter);
        recyclerView.post(() -> mImgSelectedAdapter.setItemHeight(recyclerView.getMeasuredHeight()));
    }

    /**
     * True when no add tile is in the list, meaning the grid already holds the maximum number of
     * images.
     */
    private boolean isImageEnough(List<ImageBean> imageList) {
        for (ImageBean imageBean : imageList) {
            if (ImageBean.TYPE_ADD == imageBean.getItemType()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes the tapped entry and restores the add tile at index 0 if the list was full. For
     * example, deleting one of six images leaves five, index 0 is then an image, so a tile is
     * inserted. The removed path is recorded for the save request.
     */
    private void deleteImage(int position, ImageBean deleteImageBean) {
        mImageList.remove(position);
        ImageBean lastImageBean = mImageList.get(0);
        if (lastImageBean.getItemType() != ImageBean.TYPE_ADD) {
            mImageList.add(0, new ImageBean("", ImageBean.TYPE_ADD));
        }
        if (mImageDelList == null) {
            mImageDelList = new ArrayList<>();
        }
        mImageDelList.add(deleteImageBean.getImagePath());
        mImgSelectedAdapter.setNewData(mImageList);
    }

    /**
     * Computes the free slots passed to the picker. With the tile present, the list size counts
     * it, so one is added back: tile plus two images gives 6 - 3 + 1 = 4.
     */
    private void addImage() {
        //添加照片（拍照或者选择相册）
        XPopUtil.showAddImagePop(this,ImageBean.TYPE_ADD == mImageList.get(0).getItemType()
                ? SELECTED_IMAGE_MAX_COUNT - mImageList.size() + 1
                : SELECTED_IMAGE_MAX_COUNT - mImageList.size());
    }

    @Override
    public void onStartWithPresenter() {

        // Shown while a presenter request runs and dismissed in onCompleteWithPresenter.
        LoadingDialog.show(this);
    }

    @Override
    public void onCompleteWithPresenter() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        T.show(this, message);
    }

    @OnClick({R2.id.ivBack, R2.id.tvProduceDateValue1, R2.id.tvProduceDateValue2, R2.id.tvProducerValue,
            R2.id.ivMinus, R2.id.ivAdd, R2.id.cvRemovePeel, R2.id.cvMinusPeelValue, R2.id.cvInteger,
            R2.id.cvAccumulate, R2.id.cvSave, R2.id.tvAccumulateLock, R2.id.ivShoppingCart,R2.id.llType,R2.id.tvBackToMain})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ivBack) {
            finish();
        } else if (viewId == R.id.tvProduceDateValue1) {
            showYMDDatePicker("选择生产日期", mYear, mMonth, mDay);
        } else if (viewId == R.id.tvProduceDateValue2) {
            showHMTimePicker("选择生产时间", mHour, mMinute);
        } else if (viewId == R.id.tvProducerValue) {
            showProducerPicker();
        } else if (viewId == R.id.tvAccumulateLock) {
            // The lock button flips isLocked. After unlocking, the next differing reading replaces
            // the field.
            isLocked = !isLocked;
            setAccumulateStatus();
        } else if (viewId == R.id.ivMinus) {
            addOrMinusWeight(false);
        } else if (viewId == R.id.ivAdd) {
            addOrMinusWeight(true);
        } else if (viewId == R.id.cvRemovePeel) {
            // Weighing peel needs a connected, stable scale and is refused while a digit peel mode
            // is active.
            if (isBleConnected && bleDataStable) {
                if (peelMode == null || peelMode == PeelMode.WeightPell) {
                    SCMBlueToothManager.getInstance(this).setNullPeel();
                } else {
                    ToastUtils.showShort("请先将当前数字皮值清除，再使用去皮");
                }
            } else {
                ToastUtils.showShort("秤未连接或者秤不稳定");
            }
        } else if (viewId == R.id.cvMinusPeelValue) {
            // Digit peel needs only a connection and is refused while a weighing peel mode is
            // active.
            if (isBleConnected) {
                if (peelMode == null || peelMode == PeelMode.DigitPell) {
                    showMinusPeelValuePicker();
                } else {
                    ToastUtils.showShort("请先将当前称重皮值清除，再使用减皮值");
                }
            } else {
                ToastUtils.showShort("蓝牙秤未连接");
            }

        } else if (viewId == R.id.cvInteger) {
            // Rounding, like weighing peel, needs a connected and stable scale.
            if (isBleConnected && bleDataStable) {
                showIntegerPicker();
            } else {
                ToastUtils.showShort("秤未连接或者秤不稳定");
            }
        } else if (viewId == R.id.cvAccumulate) {
            // Accumulation needs only a connection; stability is not checked here.
            if (isBleConnected) {
                toAccumulateActivity();
            } else {
                ToastUtils.showShort("蓝牙秤未连接");
            }

        } else if (viewId == R.id.cvSave) {
            // Saving is blocked while the scale is unstable, even when the value was typed by
            // hand.
            if (!bleDataStable) {
                ToastUtils.showShort("秤未稳定，不能保存");
                return;
            }
            toSaveFood();



        } else if (viewId == R.id.ivShoppingCart) {
            showShoppingCart();
        }else if(viewId == R.id.llType) {
            showTypePop();
        }else if(viewId == R.id.tvBackToMain){
            finish();
        }
    }

    private void showTypePop() {
        // The flag passed tells the popup whether a type has been picked yet. The chosen item's
        // lrsid is kept for saving and its name is shown.
        XPopUtil.showWasteTypePop(this, clParent, mWasteReasonTypeBeanList,
                TextUtils.isEmpty(wasteReasonTypeId), (t, position) -> {
                    if (t instanceof WasteReasonTypeBean) {
                        WasteReasonTypeBean wasteReasonTypeBean = (WasteReasonTypeBean) t;
                        tvTypeValue.setText(wasteReasonTypeBean.getName());
                        wasteReasonTypeId = wasteReasonTypeBean.getLrsid();
                    }
                });
    }

    private void showShoppingCart() {
        // The sheet view is built once, but the adapter gets the latest records on every tap
        // before the sheet is toggled.
        if (mBottomSheet == null) {
            mBottomSheet = createBottomSheetView();
        }
        if (mFoodDetailShoppingCartAdapter != null) {
            mFoodDetailShoppingCartAdapter.setNewData(mShoppingCartDataList);
        }
        // The cart button toggles the sheet: a second tap closes an open sheet.
        if (mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.dismissSheet();
        } else {
            mBottomSheetLayout.showWithSheetView(mBottomSheet);
        }
    }

    private View createBottomSheetView() {
        mFoodDetailShoppingCartAdapter = new FoodDetailShoppingCartAdapter(this);
        // Delete first asks for confirmation, then asks the presenter to delete by item id.
        // deleteSuccess then reloads the list.
        mFoodDetailShoppingCartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvDelete) {
                DialogUtils.showNormalDialog(FoodDetailActivity.this, "确定要删除本次记录吗？", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        FoodItemBean.ItemBean itemBean = mFoodDetailShoppingCartAdapter.getData().get(position);
                        presenter.deleteRecordItem(itemBean.getId());
                    }
                });
            }
        });
        // mDishBean must be set here because its name is used as the sheet title.
        return BottomSheetViewUtils
                .createBottomSheetView(this, mBottomSheetLayout, mDishBean.getDish(),
                        mFoodDetailShoppingCartAdapter);
    }

    private void toSaveFood() {
        // An empty, non-numeric or negative weight resets the field to "0" and stops the save. A
        // weight of 0 itself passes.
        if (tvFoodWeight == null || tvFoodWeight.getText() == null
                || TextUtils.isEmpty(tvFoodWeight.getText())
                || !NumberUtils.isNumber(tvFoodWeight.getText())
                || Double.parseDouble(tvFoodWeight.getText().toString()) < 0) {
            if (tvFoodWeight != null) {
                tvFoodWeight.setText("0");
            }
            ToastUtils.showShort("请输入正确的记录数量");
            return;
        }
        // Waste records require a reason type; produce records do not.
        if (!SingleTonManager.getInstance().isProduce() && TextUtils.isEmpty(wasteReasonTypeId)) {
            DialogUtils.showNormalDialog(FoodDetailActivity.this, "类型不能为空，为必选项",null);
            return;
        }
        // Saving runs only after the user confirms a message quoting the produced weight and
        // copies.
        DialogUtils.showNormalDialog(FoodDetailActivity.this, getSaveTipsString(), new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                doSave();
            }
        });
    }

    private String getSaveTipsString() {
        // Both messages read the derived produce fields and units; only the wording differs
        // between modes.
        if (SingleTonManager.getInstance().isProduce()) {
            return "本次出品重量为" + tvProduceWeightValue.getText() + tvProduceWeightUnit.getText()
                    + "，出品份数为" + tvProduceCopiesValue.getText() + "份,确定保存本次记录吗？";

        } else {
            return "本次剩余重量为" + tvProduceWeightValue.getText() + tvProduceWeightUnit.getText()
                    + "，剩余份数为" + tvProduceCopiesValue.getText() + "份,确定保存本次记录吗？";
        }
    }

    private void doSave() {
        // Only real image paths are sent; the add tile is skipped.
        mImageStreamList.clear();
        for (ImageBean imageBean : mImageList) {
            if (ImageBean.TYPE_IMAGE == imageBean.getItemType()) {
                mImageStreamList.add(imageBean.getImagePath());
            }
        }
        // Saved weight and copies come from the derived produce fields, not directly from the
        // editable weight field.
        String allWeight = tvProduceWeightValue.getText().toString();
        String allNumber = tvProduceCopiesValue.getText().toString();
        // The picked date and time are joined and parsed with the pattern yyyy-MM-dd HH:mm into a
        // long, which is sent as a string.
        long timeStamp = DateUtils.getLongFromDate(
                String.format("%s-%s-%s %s:%s", mYear, mMonth, mDay, mHour, mMinute), "yyyy-MM-dd HH:mm");
        // Both the bundle remark and the typed remark text are sent. A null meal period or dish
        // becomes an empty id.
        SaveFoodRecordBean bean = new SaveFoodRecordBean(lsid,
                mMealPeriodBean == null ? "" : mMealPeriodBean.getBrid(), date, cuid, remark, allWeight,
                allNumber, timeStamp + "", producerId,
                Objects.requireNonNull(etRemarkValue.getText()).toString(),
                mDishBean == null ? "" : mDishBean.getWkid(), mImageStreamList, mImageDelList,
                wasteReasonTypeId);
        presenter.saveFoodRecord(bean);
    }

    @SuppressLint("SetTextI18n")
    private void addOrMinusWeight(boolean isAdd) {
        // Any manual nudge first locks out live readings.
        isLocked = true;
        setAccumulateStatus();
        if (NumberUtils.isNumber(tvFoodWeight.getText())) {
            double value = Double.parseDouble(Objects.requireNonNull(tvFoodWeight.getText()).toString());
            if (isAdd) {
                // Steps by 0.1 using BigDecimalUtils. Subtraction is clamped at 0, so 0.05 - 0.1 =
                // -0.05 becomes 0. Non-numeric text is replaced with "0".
                value = BigDecimalUtils.add(value, 0.1);
            } else {
                value = BigDecimalUtils.sub(value, 0.1);
                if (value < 0) {
                    value = 0;
                }
            }
            String weightFinallyValue = Double.toString(value);
            setWeightFinallyValue(weightFinallyValue);
        } else {
            String weightFinallyValue = "0";
            setWeightFinallyValue(weightFinallyValue);
        }
    }

    /**
     * 更新累计按钮状态
     */
    private void setAccumulateStatus() {
        // The label and icon follow isLocked. Each caller changes isLocked and then calls this.
        if (isLocked) {
            tvAccumulateLock.setText("锁定");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_lock_locked);
            tvAccumulateLock.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tvAccumulateLock.setText("解锁");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_lock_open);
            tvAccumulateLock.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    private void toAccumulateActivity() {
        // Opens the accumulate screen for a result, passing the dish. The result is handled under
        // REQUEST_CODE_TO_ACCUMULATE.
        ARouter.getInstance()
                .build("/food_record/mvp/view/FoodAccumulateActivity")
                .withSerializable("DishBean", mDishBean)
                .navigation(this, REQUEST_CODE_TO_ACCUMULATE);
    }

    private void showProducerPicker() {
        // The chosen staff member becomes the producer: the uid is kept for saving and the name is
        // shown.
        XPopUtil.showOrderMakerPop(this,clParent,mOrderMakerBeanList, (t, position) -> {
            OrderMakerBean bean = (OrderMakerBean) t;
            producerId = bean.getUid();
            tvProducerValue.setText(bean.getName());
        });
    }

    private void showIntegerPicker() {
        // If settings have not loaded yet, this tap only triggers a reload, and the user must tap
        // again.
        if (mRoundSettingBeanList == null || mRoundSettingBeanList.size() == 0) {
            presenter.getRoundSetting();
            return;
        }
        BlueToothUIManager.getInstance()
                .showRoundPop(this, clParent, mRoundSettingBeanList, (t, positionRounding, isChecked) -> {
                    onIntegerWayLater(isChecked, t);
                });
    }

    /**
     * 修约
     */
    private void onIntegerWayLater(boolean isChecked, RoundSettingBean t) {
        // Checked with lock shows status "3" and persists the choice, so updateRoundingOpt
        // restores it later. Checked without lock shows "2" and clears the saved lock. Unchecked
        // locks the weight and shows "2". In every case the value is rounded at once.
        if (isChecked) {
            if (t.isLock()) {
                setCvIntegerStatus("3", t.getRoundKey());
                SPUtils.getInstance(this).setSettingsRoundLock(t);
            } else {
                setCvIntegerStatus("2", t.getRoundKey());
                SPUtils.getInstance(this).setSettingsRoundLock(null);
            }
        } else {
            isLocked = true;
            setAccumulateStatus();
            setCvIntegerStatus("2", t.getRoundKey());
        }
        goRound(t.getRoundKey());
    }

    /**
     * status: "1" 不可用, "2" 未锁定, "3" 锁定
     */
    private void setCvIntegerStatus(String status, String roundKey) {
        // When the scale is disconnected, the rounding label and lock icon are hidden whatever
        // status is passed.
        if (isBleConnected) {
            tvIntegerWay.setVisibility(View.VISIBLE);
            ivIntegerLock.setVisibility(View.VISIBLE);
            BlueToothUIManager.getInstance()
                    .setRoundStatus(status, roundKey, cvInteger, tvIntegerWay, ivIntegerLock);
        } else {
            tvIntegerWay.setVisibility(View.GONE);
            ivIntegerLock.setVisibility(View.GONE);
        }
    }

    private void goRound(String roundKey) {
        // An empty key means no rounding way was chosen, so the weight is left unchanged.
        if (!"".equals(roundKey)) {
            toRoundWeightValue(roundKey);
        } else {
            ToastUtils.showShort("请重新选择取整方式");
        }
    }

    private void toRoundWeightValue(String roundKey) {
        // Set before rounding so the next live reading does not replace the rounded value.
        // blueReceiveIsStable(false) clears it.
        isRound = true;
        if (tvFoodWeight != null) {
            Editable editable = tvFoodWeight.getText();
            String weightValue = "0";
            if (editable != null) {
                weightValue = editable.toString();
            }
            // Non-numeric text becomes "0" instead of being rounded.
            if (NumberUtils.isNumber(weightValue)) {
                weightValue =
                        BlueToothUIManager.getInstance().getWeightValueByRoundWay(weightValue, roundKey);
            } else {
                weightValue = "0";
            }
            setWeightFinallyValue(weightValue);
        }
    }

    private void showMinusPeelValuePicker() {
        // Uses the cached peel settings. If none are stored yet, it only reloads them and this tap
        // shows nothing.
        PeelSettingBean peelSettingBean = SPUtils.getInstance(this).getSettingsPeelBean();
        if (peelSettingBean != null) {
            showMinusPeelingDialog(peelSettingBean);
        } else {
            presenter.getPeelSetting();
        }
    }

    private void showMinusPeelingDialog(PeelSettingBean peelSettingBean) {
        BlueToothUIManager.getInstance()
                .showMinusPeelValuePop(this, clParent, peelSettingBean,
                        (view, total, peels) -> onMinusPopButtonClick(total, peelSettingBean, peels));
    }

    private void onMinusPopButtonClick(String t, PeelSettingBean peelSettingBean,
                                       List<PeelSettingBean.PeelsBean> peels) {
        // The chosen total and peel list are persisted, so the next popup starts from them.
        peelSettingBean.setTotal(Double.parseDouble(t));
        peelSettingBean.setPeels(peels);
        SPUtils.getInstance(this).setSettingsPeelBean(peelSettingBean);
        isLocked = true;
        setAccumulateStatus();
        if (isBleConnected) {
            String subValue = t;
            // When the settings unit is "2", the value sent to the scale is halved at two
            // decimals, so "30" gives 15. The local weight correction still uses the undivided
            // value.
            if ("2".equals(peelSettingBean.getUnit())) {
                subValue = String.valueOf(BigDecimalUtils.div(t, "2", 2));
            }
            // The local field is corrected before the new peel is sent to the device.
            toSweepNumPeelWithoutWeight(t);
            SwitchUtils.set_zhipi(subValue);
        }
    }

    private void toSweepNumPeelWithoutWeight(String peel) {
        if (tvFoodWeight != null) {
            String weightValue = tvFoodWeight.getText().toString();
            if (NumberUtils.isNumber(weightValue) && NumberUtils.isNumber(tempPeeling)) {
                // Replaces the old peel with the new one: weight + tempPeeling - peel. For
                // example, field 500, previous peel 20 and new peel 50 give 470. Nothing happens
                // if the weight or tempPeeling is not numeric.
                weightValue = Double
                        .toString(BigDecimalUtils.sub(Double.toString(BigDecimalUtils.add(weightValue, tempPeeling)), peel));
                setWeightFinallyValue(weightValue);
            }
        }
    }

    /**
     * 设置最后待保存的数据，一方面设置重量，一方面设置出品重量和份数
     */
    @SuppressLint("SetTextI18n")
    private void setWeightFinallyValue(CharSequence weightValue) {
        // BlueToothUIManager decides the final value from the new input, the previous value and
        // whether live mode is on (!isLocked).
        String weightFinallyValue = BlueToothUIManager.getInstance()
                .getWeightFinallyValue(this, weightValue, lastWeightValue, !isLocked);
        // The field is only overwritten with numeric results. The cursor moves to the end so
        // typing continues after the value.
        if (tvFoodWeight != null && NumberUtils.isNumber(weightFinallyValue)) {
            tvFoodWeight.setText(weightFinallyValue);
            tvFoodWeight.setSelection(weightFinallyValue.length());

        }
        // The derived fields are updated even when the result is not numeric; in that case they
        // show 0.
        setWeightOrCopies(weightFinallyValue);
        // Stored even when not numeric, so the next call compares against exactly this value.
        lastWeightValue = weightFinallyValue;
    }

    @SuppressLint("SetTextI18n")
    private void setWeightOrCopies(String weightFinallyValue) {
        if (NumberUtils.isNumber(weightFinallyValue)) {
            if (tvProduceWeightValue != null) {
                // A zero or negative weight shows as 0.
                if (Double.parseDouble(weightFinallyValue) > 0) {
                    tvProduceWeightValue.setText(weightFinallyValue);
                } else {
                    tvProduceWeightValue.setText("0");
                }
            }
            if (tvProduceCopiesValue != null) {
                double produceWeightValue = Double.parseDouble(weightFinallyValue);
                // Copies = floor(converted weight / standardG), where the weight is converted by
                // MathUtils.getUnitConvert from the balance config unit with target "g". For
                // example, a converted 450 with standard 200 gives 2.25, floored to 2. A standard
                // of 0 or less shows 0 copies.
                if (produceWeightValue > 0 && standardG > 0) {
                    tvProduceCopiesValue.setText(
                            NumberUtils.deletZeroAndDot(Math.floor(MathUtils.getUnitConvert(produceWeightValue,
                                    SettingParamUtils.getBalanceConfigValue(this), "g") / standardG))
                                    + "");
                } else {
                    tvProduceCopiesValue.setText("0");
                }
            }
        } else {
            tvProduceWeightValue.setText("0");
            tvProduceCopiesValue.setText("0");
        }
    }

    private void showYMDDatePicker(String title, int year, int month, int day) {
        // The picker returns strings, which are parsed back into the int fields that doSave reads.
        DatePickerUtil.showYMDDatePicker(this, title, year, month, day, (mYear, mMonth, mDay) -> {
            FoodDetailActivity.this.mYear = Integer.parseInt(mYear);
            FoodDetailActivity.this.mMonth = Integer.parseInt(mMonth);
            FoodDetailActivity.this.mDay = Integer.parseInt(mDay);
            tvProduceDateValue1.setText(String.format("%s-%s-%s", FoodDetailActivity.this.mYear,
                    FoodDetailActivity.this.mMonth, FoodDetailActivity.this.mDay));
        });
    }

    private void showHMTimePicker(String title, int hour, int minute) {
        // Hour and minute are parsed back into ints and shown unpadded.
        DatePickerUtil.showHMTimePicker(this, title, hour, minute, (hours, minutes) -> {
            FoodDetailActivity.this.mHour = Integer.parseInt(hours);
            FoodDetailActivity.this.mMinute = Integer.parseInt(minutes);
            tvProduceDateValue2.setText(
                    String.format("%s：%s", FoodDetailActivity.this.mHour, FoodDetailActivity.this.mMinute));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) results are handled; cancelled pickers and screens return early.
        if (-1 != resultCode) {
            return;
        }
        switch (requestCode) {
            // Each selected photo is uploaded. The grid only grows when uploadImageSucceed comes
            // back.
            case XPopUtil.SELECT_IMAGE_REQUEST_CODE:
                // EasyPhotos 返回的照片
                if (data != null) {
                    ArrayList<Photo> selectedPhotos =
                            data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                    for (Photo resultBean : selectedPhotos) {
                        uploadImage(resultBean.path);
                    }
                }
                break;
            case REQUEST_CODE_TO_ACCUMULATE:
                if (data != null) {
                    // The accumulated total must not be replaced by live readings, so the weight
                    // is locked first.
                    isLocked = true;
                    setAccumulateStatus();
                    List<String> imagePathList;
                    String totalWeight = data.getStringExtra("TotalAccumulateWeight");
                    imagePathList =
                            (ArrayList<String>) data.getSerializableExtra("ImagePathList");
                    // Images from accumulation are taken only while the add tile shows there is
                    // room, and only up to the free count. For example, the tile plus four images
                    // leaves 6 - 5 + 1 = 2, so only the first two paths are uploaded.
                    if (mImageList.get(0).getItemType() == ImageBean.TYPE_ADD) {
                        int freeCount = SELECTED_IMAGE_MAX_COUNT - mImageList.size() + 1;
                        for (int i = 0; i < imagePathList.size() && i < freeCount; i++) {
                            uploadImage(imagePathList.get(i));
                        }
                    }
                    // The total goes through the same path as scale readings, so produced weight
                    // and copies update too.
                    setWeightFinallyValue(totalWeight);
                }
                break;
            default:
                break;
        }
    }

    private void uploadImage(String filePath) {

        // Empty paths are dropped. run() is called directly, so the presenter upload starts on the
        // calling thread.
        if (!TextUtils.isEmpty(filePath)) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    presenter.uploadImage(filePath);
                }
            };
            runnable.run();
        }
    }

    /**
     * 更新皮值显示
     */
    private void updatePeelValue(String peel) {
        // Peel updates are ignored while the scale is unstable, and an empty peel counts as "0".
        if (bleDataStable) {
            if (TextUtils.isEmpty(peel)) {
                peel = "0";
            }
            tempPeeling = peel;
            setPeelValue(tempPeeling);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setPeelValue(String tempPeeling) {
        tvPeelValue.setVisibility(View.VISIBLE);
        // tvN shows only for a positive peel. The peel string must parse as a double.
        if (Double.parseDouble(tempPeeling) > 0) {
            tvN.setVisibility(View.VISIBLE);
        } else {
            tvN.setVisibility(View.INVISIBLE);
        }
        tvPeelValue.setText("去皮:" + tempPeeling + SCMBlueToothManager.getInstance(this).getBleUnit());
    }

    /**
     * Last live reading accepted from the scale, used to skip repeated identical readings.
     * checkSetPeelData resets it to "" so the next reading always counts.
     */
    private String tempWeightValue = "0";

    /**
     * 更新数字称显示
     */
    @Override
    public void blueReceiveWeight(String data, String weight, String unit) {
        // The peel check runs first, so a reset of tempWeightValue and of the lock applies to this
        // same reading.
        if ((this.isResume)) {
            checkSetPeelData(data);
            // Peel mode is parsed from the raw frame on every reading; it later gates the two peel
            // buttons.
            peelMode = SwitchUtils.getPeelData(data);
            updateBleDataStable(weight);
        }
    }

    /**
     * The argument is the weight string from the scale. Identical consecutive values are
     * skipped. While locked the stored value is frozen; while rounded, the field is not
     * overwritten.
     */
    private void updateBleDataStable(String tempWeightValue) {
        // The status dot shows the stability flag from the last blueReceiveIsStable call.
        vBleStatus.setBackgroundResource(
                bleDataStable ? R.drawable.green_dot_bg : R.drawable.gray_dot_bg);
        if (this.tempWeightValue.equals(tempWeightValue)) {
            return;
        }
        // While locked, neither the dedupe value nor the field changes. For example, with the
        // field at 300 and tempWeightValue at 250, a reading of 260 passes the dedupe but leaves
        // both values as they were.
        if (!isLocked) {
            this.tempWeightValue = tempWeightValue;
        }
        if (!isLocked && !isRound) {
            setWeightFinallyValue(this.tempWeightValue);
        }
    }

    private void checkSetPeelData(String data) {
        // A false result from BlueToothUIManager.checkSetPeelData clears the dedupe value and
        // unlocks, so live readings replace the field again.
        if (!BlueToothUIManager.getInstance().checkSetPeelData(this, data)) {
            tempWeightValue = "";
            isLocked = false;
            setAccumulateStatus();
        }
    }

    /**
     * 更新皮值显示
     */
    @Override
    public void blueReceivePeel(String peel) {
        updatePeelValue(peel);
    }

    /**
     * 蓝牙信号
     */
    @Override
    public void blueReceiveRssi(int rssi) {

    }

    /**
     * 电量
     */
    @Override
    public void blueVoltage(boolean isCharge, Double voltag) {

    }

    /**
     * 单位
     */
    @Override
    public void blueReceiveUnit(String unit) {

    }

    /**
     * blue status 连接状态
     */
    @Override
    public void blueStatus(String blueStatus) {

    }

    @Override
    public void blueSetPeelStatus(boolean isSuccess, String status) {

    }

    @Override
    public void blueReceiveIsStable(boolean isStable) {
        // Going unstable ends any rounding hold, so readings flow into the field again once they
        // change.
        bleDataStable = isStable;
        if(!bleDataStable) {
            isRound = false;
        }
    }

    /**
     * 人员选择
     */
    @Override
    public void loadOrderMakerSuccess(List<OrderMakerBean> mOrderMakerBeanList) {
        // The list is kept for the producer picker. The current user, matched by suid, becomes the
        // default producer.
        this.mOrderMakerBeanList = mOrderMakerBeanList;
        if (mOrderMakerBeanList != null && mOrderMakerBeanList.size() > 0) {
            for (OrderMakerBean bean : mOrderMakerBeanList) {
                if (mBasicInfo != null && mBasicInfo.getSuid().equals(bean.getUid())) {
                    tvProducerValue.setText(bean.getName());
                    producerId = bean.getUid();
                    break;
                }
            }
        }
    }

    /**
     * 获取整修的方式
     */
    @Override
    public void getRoundSettingSuccess(List<RoundSettingBean> mRoundSettingBeanList) {
        // The persisted locked rounding choice is copied onto the matching fresh setting by round
        // key, so the popup shows it checked and locked.
        RoundSettingBean roundSettingLock = SPUtils.getInstance(this).getSettingsRoundLock();
        if (roundSettingLock != null) {
            for (RoundSettingBean roundSettingBean : mRoundSettingBeanList) {
                if (roundSettingBean.getRoundKey().equals(roundSettingLock.getRoundKey())) {
                    roundSettingBean.setChecked(roundSettingLock.isChecked());
                    roundSettingBean.setLock(roundSettingLock.isLock());
                }
            }
        }
        this.mRoundSettingBeanList = mRoundSettingBeanList;
        boolean roundingOpt = false;
        // Rounding is offered if any setting has status "1". The loop stops at the first match, so
        // an empty list or no match leaves it off.
        for (RoundSettingBean bean : mRoundSettingBeanList) {
            roundingOpt = "1".equals(bean.getStatus());
            if (roundingOpt) {
                break;
            }
        }
        updateRoundingOpt(roundingOpt);
    }

    @Override
    public void getPeelSettingSuccess(PeelSettingBean peelSettingBean) {
        // The fetched settings are stored only when none are cached or they differ by equals; an
        // equal cached copy is left in place.
        PeelSettingBean settingsPeelBean = SPUtils.getInstance(this).getSettingsPeelBean();
        if (settingsPeelBean == null || !settingsPeelBean.equals(peelSettingBean)) {
            SPUtils.getInstance(this).setSettingsPeelBean(peelSettingBean);
        }
    }

    /**
     * 保存成功回调
     */
    @Override
    public void saveFoodRecordSuccess(String message) {
        // Posts SaveFoodRecordEvent for other listeners, animates from the save button toward the
        // cart, reloads the totals and clears the per-record inputs.
        ToastUtils.showShort("保存成功");
        EventBus.getDefault().post(new SaveFoodRecordEvent());
        AnimationUtils.addGoodsToShopCartAnimation(this,cvSave,ivShoppingCart,clParent);
        loadRecordItemListData();
        initParams();
    }

    /**
     * 删除成功回调
     */
    @Override
    public void deleteSuccess(String message) {
        ToastUtils.showShort("删除成功");
        // Like saving, deleting posts SaveFoodRecordEvent and reloads the totals and the cart.
        EventBus.getDefault().post(new SaveFoodRecordEvent());
        loadRecordItemListData();
    }

    private void initParams() {
        // Resets the images to just the add tile and clears the remark and waste type. Weight,
        // producer and date stay as they are for the next record.
        if (mImageList != null) {
            mImageList.clear();
            mImageList.add(0, new ImageBean("", ImageBean.TYPE_ADD));
            mImgSelectedAdapter.setNewData(mImageList);
        }
        if (mImageStreamList != null) {
            mImageStreamList.clear();
        }
        if (etRemarkValue != null) {
            etRemarkValue.setText("");
        }
        wasteReasonTypeId = "";
        tvTypeValue.setText("");
    }

    /**
     * 图片上传回调
     */
    @Override
    public void uploadImageSucceed(String t,String path) {
        // The new image goes to the end. Once the list exceeds six, index 0 is removed, which
        // drops the add tile: the tile plus five images plus one gives seven entries, then six
        // images.
        mImageList.add(new ImageBean(path, ImageBean.TYPE_IMAGE));
        if (mImageList.size() > SELECTED_IMAGE_MAX_COUNT) {
            mImageList.remove(0);
        }
        mImgSelectedAdapter.setNewData(mImageList);
    }

    @Override
    public void getRecordItemListSuccess(FoodItemBean t) {
        // A null result zeroes the totals, hides the count badge and empties the cart. Otherwise
        // the badge shows the number of saved items.
        if (t == null) {
            tvTotalWeightValue.setText("0");
            tvTotalCopiesValue.setText("0");
            tvRecordNumber.setVisibility(View.GONE);
            mShoppingCartDataList = null;
            if (mFoodDetailShoppingCartAdapter != null) {
                mFoodDetailShoppingCartAdapter.setNewData(null);
            }
        } else {
            tvTotalWeightValue.setText(t.getAll_weight());
            tvTotalCopiesValue.setText(t.getAll_number());
            tvRecordNumber.setVisibility(View.VISIBLE);
            tvRecordNumber.setText(String.valueOf(t.getItem().size()));
            mShoppingCartDataList = t.getItem();
            if (mFoodDetailShoppingCartAdapter != null) {
                mFoodDetailShoppingCartAdapter.setNewData(mShoppingCartDataList);
            }
        }
    }

    @Override
    public void loadWasteReasonTypeSuccess(List<WasteReasonTypeBean> t) {
        // Kept for the waste type popup opened from llType.
        mWasteReasonTypeBeanList = t;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so this screen stops receiving scale callbacks
        // once destroyed.
        SCMBlueToothManager.getInstance(this).toUnRegistBlueReceive(this);
    }

    private void updateRoundingOpt(boolean showRoundingOpt) {
        // Disabled rounding greys the card and shows status "1". Enabled rounding restores a
        // persisted locked way as "3", or shows "2" with no key.
        if (cvInteger != null) {
            cvInteger.setEnabled(showRoundingOpt);
            if (showRoundingOpt) {
                cvInteger.setBackgroundColor(getResources().getColor(R.color.white));
                RoundSettingBean settingsRoundLock =
                        SPUtils.getInstance(this).getSettingsRoundLock();
                if (settingsRoundLock != null) {
                    setCvIntegerStatus("3", settingsRoundLock.getRoundKey());
                } else {
                    setCvIntegerStatus("2", "");
                }
            } else {
                cvInteger.setBackgroundColor(getResources().getColor(R.color.normal));
                setCvIntegerStatus("1", "");
            }
        }
    }
}
