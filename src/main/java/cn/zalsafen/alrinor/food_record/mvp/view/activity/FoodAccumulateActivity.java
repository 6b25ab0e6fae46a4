/*
 * Runs an accumulating weighing session for one dish against a Bluetooth scale. Readings arrive
 * through the SCMBlueToothManager listener callbacks and pass through updateBleDataStable and
 * setWeightFinallyValue into the last adapter item. That last item is always the weighing still in
 * progress, and every earlier item is a confirmed weighing. Confirming a weighing appends a fresh
 * empty item, and the total is recomputed from all items except the last. Rounding and peel
 * settings come back from the presenter and are cached through SPUtils. Finishing returns the
 * total text and the image paths of confirmed items to the caller as the activity result.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity;
import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodAccumulateActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.AccumulateFoodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodAccumulateActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodAccumulateAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.BlueToothUIManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SCMBlueToothManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SPUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.XPopUtil;
import cn.zalsafen.alrinor.widget.DialogUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.ixreno.mylibrary.interfaces.PeelMode;
import com.ixreno.mylibrary.outdevice.SwitchUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the MVP view, receiving presenter callbacks, and as the scale listener registered
 * in initData and unregistered in onDestroy.
 */
@Route(path = "/food_record/mvp/view/FoodAccumulateActivity")
public class FoodAccumulateActivity extends DaggerBaseAdaptActivity<FoodAccumulateActivityPresenter>
        implements FoodAccumulateActivityContract.View, SCMBlueToothManager.BlueToothChangeListenter {
    @BindView(R.id.ivBlueTooth)
    AppCompatImageView ivBlueTooth;
    @BindView(R.id.tvTitleName)
    AppCompatTextView tvTitleName;
    @BindView(R.id.tvFoodName)
    AppCompatTextView tvFoodName;
    @BindView(R.id.tvFoodNorms)
    AppCompatTextView tvFoodNorms;
    @BindView(R.id.tvFoodPractice)
    AppCompatTextView tvFoodPractice;
    @BindView(R.id.tvTotalAccumulateValue)
    AppCompatTextView tvTotalAccumulateValue;
    @BindView(R.id.tvPeelWeight)
    AppCompatTextView tvPeelWeight;
    @BindView(R.id.tvPeelValue)
    AppCompatTextView tvPeelValue;
    @BindView(R.id.cvInteger)
    CardView cvInteger;
    @BindView(R.id.tvIntegerWay)
    AppCompatTextView tvIntegerWay;
    @BindView(R.id.ivIntegerLock)
    AppCompatImageView ivIntegerLock;
    @BindView(R.id.tvCurrentWeight)
    AppCompatTextView tvCurrentWeight;
    @BindView(R.id.tvWeightUnit)
    AppCompatTextView tvWeightUnit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llAddImage)
    LinearLayout llAddImage;
    @BindView(R.id.clParent)
    View clParent;
    @BindView(R.id.tvTotalAccumulate)
    AppCompatTextView tvTotalAccumulate;

    /**
     * Result extra key; the value is the total label's text, not a number.
     */
    public static final String TOTAL_ACCUMULATE_WEIGHT = "TotalAccumulateWeight";
    /**
     * Result extra key for an ArrayList<String> of the image paths taken from confirmed items.
     */
    public static final String IMAGE_PATH_LIST = "ImagePathList";

    private ArrayList<String> mImagePathList;
    /**
     * Backs the adapter; once initRecyclerView has run it holds at least one element, and its last
     * element is the in-progress weighing.
     */
    private List<AccumulateFoodBean> dataList = new ArrayList<>();

    /**
     * Stays null until getRoundSettingSuccess runs; showIntegerPicker requests it again while it
     * is null or empty.
     */
    private List<RoundSettingBean> mRoundSettingBeanList;
    /**
     * 选择图片最大数量
     */
    private static final int SELECTED_IMAGE_MAX_COUNT = 1;
    private FoodAccumulateAdapter mAdapter;
    /**
     * Set by blueReceiveIsStable; gates the peel buttons and is copied into the current item
     * together with each weight.
     */
    private boolean bleDataStable;
    /**
     * True while a user-chosen rounding is shown; live weights then stop overwriting the display
     * until the scale reports unstable data.
     */
    private boolean isRound;
    /**
     * Previous displayed weight, handed to getWeightFinallyValue and replaced by every value it
     * returns.
     */
    private String lastWeightValue = "0";
    /**
     * Latest raw weight string from the scale.
     */
    private String tempWeightValue = "0";
    /**
     * Taken from each scale frame; null until the first reading, and used to keep weight tare and
     * digit tare from being mixed.
     */
    private PeelMode peelMode;
    /**
     * Starts true and is toggled by onResume and onStop, so scale readings are processed only
     * while the activity is not stopped.
     */
    private boolean isResume = true;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_food_accumulate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with toUnRegistBlueReceive in onDestroy; the activity receives scale callbacks
        // from here on.
        SCMBlueToothManager.getInstance(this).toRegistBlueReceive(this, this);
        // With auto-photo on, the manual add-image button is hidden because confirming a weighing
        // without an image opens the picker instead.
        if (SettingParamUtils.isAutoPhoto(this)){
            llAddImage.setVisibility(View.GONE);
        }else{
            llAddImage.setVisibility(View.VISIBLE);
        }
        if (SCMBlueToothManager.getInstance(this).isBlueConnected()){
            ivBlueTooth.setImageResource(R.mipmap.ic_blue_tooth_withe);
        }else {
            ivBlueTooth.setImageResource(R.mipmap.ic_bluetooth_gray);
        }
        // The results come back through getRoundSettingSuccess and getPeelSettingSuccess.
        presenter.getRoundSetting();
        presenter.getPeelSetting();
        parseIntent();
        // Creates mAdapter and the first in-progress item; addWeightingItem and every item update
        // depend on it.
        initRecyclerView();
    }

    /**
     * Appends an empty bean as the new in-progress weighing, which makes the previous last item a
     * confirmed entry, then scrolls to it.
     */
    private void addWeightingItem() {
        AccumulateFoodBean foodBean = new AccumulateFoodBean();
        List<AccumulateFoodBean> lists = mAdapter.getData();
        lists.add(foodBean);
        mAdapter.setNewData(lists);
        recyclerView.scrollToPosition(lists.size() - 1);
    }


    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new FoodAccumulateAdapter(R.layout.item_food_accumulate, this, dataList);
        // Tapping an item image shows it in a pop-up; items with no image ignore the tap.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ivFoodImg) {
                String foodImg = ((AccumulateFoodBean) adapter.getData().get(position)).getFoodImg();
                if(TextUtils.isEmpty(foodImg)){
                    return;
                }
                XPopUtil.showImagePop(this, foodImg);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The recycler's measured width is only known after layout, so it is posted and passed to
        // the adapter afterwards.
        recyclerView.post(() -> {
            mAdapter.setItemWidth(recyclerView.getMeasuredWidth());
        });
        addWeightingItem();
    }

    @SuppressLint("SetTextI18n")
    private void parseIntent() {
        // The dish extra is optional; without it the title and dish labels keep their layout text.
        FoodListBean.DishBean dishBean = (FoodListBean.DishBean) getIntent().getSerializableExtra("DishBean");
        if (dishBean != null) {
            tvTitleName.setText(dishBean.getDish());
            tvFoodName.setText(dishBean.getDish());
            tvFoodNorms.setText("(" + dishBean.getDishunit() + ")");
            tvFoodPractice.setText("(" + dishBean.getDishpractice() + ")");
        }
        tvWeightUnit.setText(String.format(getResources().getString(R.string.weight_unit_value), SCMBlueToothManager.getInstance(this).getBleUnit()));
    }

    @OnClick({R.id.ivBack, R.id.llBackOut, R.id.llClear, R.id.llAddImage, R.id.cvRemovePeel, R.id.cvMinusPeelValue, R.id.cvInteger, R.id.cvComplete, R.id.cvConfirmAccumulate})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ivBack) {
            finish();
        } else if (i == R.id.llBackOut) {
            toBackOut();
        } else if (i == R.id.llClear) {
            toClearData();
        } else if (i == R.id.llAddImage) {
            addImage();
        } else if (i == R.id.cvRemovePeel) {
            // Weight tare needs a connected, stable scale and is refused while digit tare is
            // active; a null peelMode (no reading yet) lets it through.
            if (SCMBlueToothManager.getInstance(this).isBlueConnected()&&bleDataStable){
                if (peelMode != null && peelMode != PeelMode.WeightPell) {
                    ToastUtils.showShort("请先将当前数字皮值清除，再使用去皮");
                } else {
                    SCMBlueToothManager.getInstance(this).setNullPeel();
                }
            }else {
                ToastUtils.showShort("秤未连接或者秤不稳定");
            }
        } else if (i == R.id.cvMinusPeelValue) {
            if (SCMBlueToothManager.getInstance(this).isBlueConnected()&&bleDataStable){
                // Mirror of the tare rule: digit tare is refused while weight tare is active.
                if (peelMode != null && peelMode != PeelMode.DigitPell) {
                    ToastUtils.showShort("请先将当前称重皮值清除，再使用减皮值");
                } else {
                    showMinusPeelValuePicker();
                }
            }else {
                ToastUtils.showShort("秤未连接或者秤不稳定");
            }
        } else if (i == R.id.cvInteger) {
            showIntegerPicker();
        } else if (i == R.id.cvComplete) {
            toFinishAccumulate();
        } else if (i == R.id.cvConfirmAccumulate) {
            toCompleteThisOperation();
        }
    }

    private void toFinishAccumulate() {
        DialogUtils.showNormalDialog(this, "是否确认所有称重累加",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        doFinishAccumulate();
                    }
                });
    }

    /**
     * Rebuilds the image path list from confirmed items only, skipping those without an image; the
     * last item is in progress and is excluded.
     */
    private void doFinishAccumulate() {
        if (mImagePathList == null) {
            mImagePathList = new ArrayList<>();
        } else {
            mImagePathList.clear();
        }

        Intent intent = new Intent();
        if (mAdapter.getData().size() > 1) {
            for (int i = 0; i < mAdapter.getData().size() - 1; i++) {
                AccumulateFoodBean accumulateFoodBean = mAdapter.getData().get(i);
                if (!TextUtils.isEmpty(accumulateFoodBean.getFoodImg()))
                    mImagePathList.add(accumulateFoodBean.getFoodImg());
            }
        }
        intent.putExtra(IMAGE_PATH_LIST, mImagePathList);
        // Sends the label text, i.e. whatever setTotalAccumulateValue last wrote (or the layout
        // text if it never ran).
        intent.putExtra(TOTAL_ACCUMULATE_WEIGHT, tvTotalAccumulateValue.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }


    private void toClearData() {
        DialogUtils.showNormalDialog(this, "是否确认清除所有称重",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        doClear();
                    }
                });
    }

    /**
     * A size above one means at least one confirmed weighing exists; everything, including the
     * in-progress item, is cleared and one empty item is re-added, so the total becomes 0.0.
     */
    private void doClear() {
        List<AccumulateFoodBean> lists = mAdapter.getData();
        if (lists.size() > 1) {
            lists.clear();
            addWeightingItem();
            setTotalAccumulateValue();
        } else {
            T.show(this, "暂无确定称重，不能清除");
        }
    }


    private void toBackOut() {
        DialogUtils.showNormalDialog(this, "是否确认撤销上次称重",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        doBackOut();
                    }
                });
    }

    /**
     * Removes the newest confirmed weighing, the one just before the in-progress item; with three
     * items, index 1 is removed and the in-progress item stays last.
     */
    private void doBackOut() {
        List<AccumulateFoodBean> lists = mAdapter.getData();
        if (lists.size() > 1) {
            lists.remove(lists.size() - 2);
            mAdapter.setNewData(lists);
            setTotalAccumulateValue();
        } else {
            T.show(this, "暂无确定称重，不能撤销");
        }
    }

    private void toCompleteThisOperation() {
        // Rejects an empty or negative current weight; zero is accepted.
        if (tvCurrentWeight == null || tvCurrentWeight.getText() == null || TextUtils.isEmpty(tvCurrentWeight.getText())|| Double.parseDouble(tvCurrentWeight.getText().toString()) < 0.0D) {
            ToastUtils.showShort( "请输入正确的记录数量");
            return;
        }
        DialogUtils.showNormalDialog(this, "是否确认累加本次称重",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        doCompleteThisOperation();
                    }
                });
    }

    /**
     * Uses the stability flag stored on the item at its last weight update, not the live
     * bleDataStable field.
     */
    private void doCompleteThisOperation() {
        AccumulateFoodBean accumulateFoodBean = mAdapter.getItem(mAdapter.getItemCount() - 1);
        if (accumulateFoodBean == null || !accumulateFoodBean.isBleStable()) {
            T.show(this, "蓝牙秤不稳定，不能累加");
            return;
        }
        // With auto-photo on and no image yet, only the picker opens; the image is attached in
        // onActivityResult and the user must confirm again to append the weighing.
        if (SettingParamUtils.isAutoPhoto(this) && TextUtils.isEmpty(accumulateFoodBean.getFoodImg())) {
            addImage();
        } else {
            addWeightingItem();
            setTotalAccumulateValue();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setTotalAccumulateValue() {
        List<AccumulateFoodBean> lists = mAdapter.getData();
        double totalWeight = 0;
        if (lists.size() > 1) {
            for (int i = 0; i < lists.size() - 1; i++) {
                String weightValue = lists.get(i).getWeightValue();
                totalWeight = BigDecimalUtils.add(Double.parseDouble(weightValue), totalWeight);
            }
        }
        tvTotalAccumulateValue.setText(String.valueOf(totalWeight));
    }

    /**
     * Without a cached peel setting it only re-requests one; the dialog does not open until the
     * user taps again.
     */
    private void showMinusPeelValuePicker() {
        PeelSettingBean peelSettingBean = SPUtils.getInstance(this).getSettingsPeelBean();
        if (peelSettingBean != null) {
            showMinusPeelingDialog(peelSettingBean);
        } else {
            presenter.getPeelSetting();
        }
    }

    private void showMinusPeelingDialog(PeelSettingBean peelSettingBean){
        BlueToothUIManager.getInstance().showMinusPeelValuePop(this, this.clParent, peelSettingBean, ((view, s, list) -> {
            onMinusPopButtonClick(s, peelSettingBean, list);
        }));
    }

    /**
     * Sends the chosen peel to the scale and persists the entered value and peel list as the
     * cached setting.
     */
    private void onMinusPopButtonClick(String s, PeelSettingBean peelSettingBean, List<PeelSettingBean.PeelsBean> peels) {
        String valStr = s;
        String unit = peelSettingBean.getUnit();
        /*单位为"2"时，先将数值除以2再设置给秤*/
        if ("2".equals(unit)) {
            // Example: "5" with unit "2" becomes 2.5 at scale 2 before being sent; the saved total
            // keeps the undivided 5.
            valStr = String.valueOf(BigDecimalUtils.div(s, "2", 2));
        }
        SwitchUtils.set_zhipi(valStr);
        //保存减皮值
        peelSettingBean.setTotal(Double.parseDouble(s));
        peelSettingBean.setPeels(peels);
        SPUtils.getInstance(this).setSettingsPeelBean(peelSettingBean);
    }

    private void showIntegerPicker() {
        if (mRoundSettingBeanList == null || mRoundSettingBeanList.size() == 0) {
            presenter.getRoundSetting();
        } else {
            BlueToothUIManager.getInstance().showRoundPop(this,this.clParent,this.mRoundSettingBeanList,(bean, position, isRounded) -> {
                onIntegerWayLater(isRounded,bean);
            });
        }
    }

    /**
     * A locked choice is shown with status "3" and persisted so updateRoundingOpt restores it
     * later; an unlocked choice uses "2" and clears the persisted lock.
     */
    private void onIntegerWayLater(boolean isRounded,RoundSettingBean bean) {
        if (isRounded) {
            if (bean.isLock()) {
                setCvIntegerStatus("3", bean.getRoundKey());
                SPUtils.getInstance(this).setSettingsRoundLock(bean);
            } else {
                setCvIntegerStatus("2", bean.getRoundKey());
                SPUtils.getInstance(this).setSettingsRoundLock(null);
            }
        }else {
            setCvIntegerStatus("2",  bean.getRoundKey());
        }
        goRound( bean.getRoundKey(),false);

    }

    /**
     * An empty round key applies nothing and only shows a toast.
     */
    private void goRound(String roundKey,boolean isForce) {
        if (!"".equals(roundKey))
            toRoundWeightValue(roundKey,isForce);
        else
            ToastUtils.showShort("请重新选择取整方式");
    }

    /**
     * isRound is set before the null check, so live readings stop updating the display until the
     * scale reports unstable. Non-numeric current text is rounded as "0".
     */
    private void toRoundWeightValue(String round,boolean isForce) {
        isRound = true;
        if (tvCurrentWeight == null) return;
        String currentWeightValue = tvCurrentWeight.getText().toString();
        if (!NumberUtils.isNumber(currentWeightValue)) currentWeightValue = "0";
        else currentWeightValue = BlueToothUIManager.getInstance().getWeightValueByRoundWay(currentWeightValue,round);
        setWeightFinallyValue(currentWeightValue,isForce);
    }

    @SuppressLint("SetTextI18n")
    private void setWeightFinallyValue(CharSequence weightValue, boolean isRound) {
        String weightFinallyValue = BlueToothUIManager.getInstance().getWeightFinallyValue(this,weightValue, lastWeightValue,isRound);
        if(tvCurrentWeight != null){
            tvCurrentWeight.setText(weightFinallyValue);
            setCurrentItemWeightValue(weightFinallyValue);
        }
        lastWeightValue = weightFinallyValue;
    }

    /**
     * Skips the item update when neither the weight nor the stability flag changed. Otherwise it
     * updates the in-progress item with a partial payload so only the weight is rebound.
     */
    private void setCurrentItemWeightValue(String weightValue) {
        AccumulateFoodBean accumulateFoodBean = mAdapter.getData().get(mAdapter.getData().size() - 1);
        if(weightValue.equals(accumulateFoodBean.getWeightValue())&&bleDataStable==accumulateFoodBean.isBleStable()){
            return;
        }
        accumulateFoodBean.setWeightValue(weightValue);
        accumulateFoodBean.setBleStable(bleDataStable);
        mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1,FoodAccumulateAdapter.ONLY_UPDATE_WEIGHT);
    }

    /**
     * Attaches the picked image to the in-progress item and rebinds only its image.
     */
    private void setCurrentItemWeightImage(String filePath) {
        AccumulateFoodBean accumulateFoodBean = mAdapter.getData().get(mAdapter.getData().size() - 1);
        accumulateFoodBean.setFoodImg(filePath);
        mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1,FoodAccumulateAdapter.ONLY_UPDATE_IMAGE);
    }

    private void addImage() {
        XPopUtil.showAddImagePop(this, SELECTED_IMAGE_MAX_COUNT);
    }

    @Override
    protected void onToolBarBackPressed() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is opened with a maximum of one image, so only the first photo is used.
        if (RESULT_OK == resultCode && requestCode == XPopUtil.SELECT_IMAGE_REQUEST_CODE) {
            if (null != data) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (resultPhotos != null && !resultPhotos.isEmpty()) {
                    setCurrentItemWeightImage(resultPhotos.get(0).path);
                }
            }
        }
    }

    //===============================回調========================================回調=========================================
    @Override
    public void getRoundSettingSuccess(List<RoundSettingBean> buckets) {

        // Copies the persisted lock and checked state onto the freshly loaded entry with the same
        // round key.
        RoundSettingBean roundSettingBean = SPUtils.getInstance(this).getSettingsRoundLock();
        if (roundSettingBean!=null){
            for (RoundSettingBean bean:buckets){
                if (bean.getRoundKey().equals(roundSettingBean.getRoundKey())){
                    bean.setChecked(roundSettingBean.isChecked());
                    bean.setLock(roundSettingBean.isLock());
                }
            }
        }
        mRoundSettingBeanList=buckets;
        // Rounding is enabled when any setting has status "1"; the loop stops at the first one.
        boolean isRoundEnabled = false;
        for (RoundSettingBean roundSettingBean1:buckets){
            isRoundEnabled = "1".equals(roundSettingBean1.getStatus());
            if (isRoundEnabled)break;
        }
        updateRoundingOpt(isRoundEnabled);
    }

    /**
     * Disabled rounding shows status "1"; enabled rounding shows the persisted locked key as "3",
     * or "2" with no key.
     */
    private void updateRoundingOpt(boolean isRoundEnabled) {
        if (cvInteger != null) {
            cvInteger.setEnabled(isRoundEnabled);
            if (isRoundEnabled) {
                cvInteger.setBackgroundColor(getResources().getColor(R.color.white));
               RoundSettingBean roundSettingBean = SPUtils.getInstance(this).getSettingsRoundLock();
               if(roundSettingBean!=null){
                   setCvIntegerStatus("3", roundSettingBean.getRoundKey());
               }else {
                   setCvIntegerStatus("2", "");
               }
            } else {
                cvInteger.setBackgroundColor(getResources().getColor(R.color.normal));
                setCvIntegerStatus("1", "");
            }
        }
    }

    private void setCvIntegerStatus(String status, String round) {
        // Both views are made visible here before setRoundStatus styles them for the given status.
        tvIntegerWay.setVisibility(View.VISIBLE);
        ivIntegerLock.setVisibility(View.VISIBLE);
        BlueToothUIManager.getInstance().setRoundStatus(status,round,cvInteger,tvIntegerWay,ivIntegerLock);
    }

    @Override
    public void getPeelSettingSuccess(PeelSettingBean bean) {
       // The cache is overwritten only when it is empty or not equal to the fetched setting.
       PeelSettingBean peelSettingBean = SPUtils.getInstance(this).getSettingsPeelBean();
        if(peelSettingBean==null||!peelSettingBean.equals(bean)){
            SPUtils.getInstance(this).setSettingsPeelBean(bean);
        }
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void blueReceiveWeight(String data, String weight, String unit) {
        // Readings arriving while the activity is stopped are dropped entirely, including the peel
        // mode update.
        if (isResume) {
            /*检查是否启动皮值*/
            checkSetPeelData(data);
            /*当前秤的皮重模式*/
            peelMode = SwitchUtils.getPeelData(data);
            updateBleDataStable(weight);
        }
    }

    @Override
    public void blueStatus(String status) {

    }

    @Override
    public void blueReceiveUnit(String unit) {

    }

    @Override
    public void blueVoltage(boolean isCharge, Double powerValue) {

    }

    @Override
    public void blueReceivePeel(String peelWeight) {
        updatePeelValue(peelWeight);
    }

    @Override
    public void blueSetPeelStatus(boolean isSuccess, String msg) {

    }

    @Override
    public void blueReceiveRssi(int rssi) {

    }

    /**
     * An unstable reading ends the frozen rounded display, so the next weight is shown live again.
     */
    @Override
    public void blueReceiveIsStable(boolean bleDataStable) {
        this.bleDataStable = bleDataStable;
        if (!bleDataStable){
            this.isRound=false;
        }
    }

    /**
     * Peel weight is shown only while the scale is stable; an empty value is displayed as "0".
     */
    private void updatePeelValue(String peelWeight) {
        if (bleDataStable)
            setPeelValue(TextUtils.isEmpty(peelWeight) ? "0" : peelWeight);
    }

    @SuppressLint("SetTextI18n")
    private void setPeelValue(String peelWeight) {
        if (tvPeelWeight != null)
            tvPeelWeight.setText("去皮重量：" + peelWeight + SCMBlueToothManager.getInstance(this).getBleUnit());
    }

    private void checkSetPeelData(String data) {
        BlueToothUIManager.getInstance().checkSetPeelData(this,data);
    }

    /**
     * While a rounding is active the raw value is only stored, not shown.
     */
    private void updateBleDataStable(String totalWeight) {
        tempWeightValue = totalWeight;
        if (!isRound) {
            setWeightFinallyValue(tempWeightValue, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener stays registered after stop; isResume alone keeps readings from being
        // processed until onResume.
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SCMBlueToothManager.getInstance(this).toUnRegistBlueReceive(this);
    }
}
