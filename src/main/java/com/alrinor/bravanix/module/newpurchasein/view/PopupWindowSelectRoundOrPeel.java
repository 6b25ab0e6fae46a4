/*
 * Shows a full-width bottom popup that either offers rounding options or takes a peel amount,
 * depending on whether showRound or showPeel opened it. Both modes share one RecyclerView and swap
 * its adapter, header text and icon. Rounding rows can be picked by a tap or locked by a long
 * press, and the locked choice is saved through SharedPreferencesUtils. In peel mode, the
 * adapter's add, subtract and edit callbacks recompute a total into the edit box, and confirm
 * passes that number and the unit to ItemListener.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.adapter.PopWindowPeelAdapter;
import com.alrinor.bravanix.module.sortout.adapter.PopWindowRoundAdapter;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PopupWindowSelectRoundOrPeel extends PopupWindow implements PopWindowPeelAdapter.PeelItemListener {
    private Context mContext;
    private ItemListener mOnItemListener;
    private RecyclerView mRecyclerView;
    /**
     * Must be the same list that roundAdapter holds, because the click handlers index it with
     * adapter positions; setRoundBeans keeps the two in step.
     */
    private List<SettingsRoundBean> mRoundBeans = new ArrayList<>();
    PopWindowRoundAdapter roundAdapter;
    PopWindowPeelAdapter peelAdapter;
    TextView tvSelectType, tvSelectCancel, tvPeelUnit, tvSure;
    EditText edtNumPeeling;
    ImageView imgSelectType;
    private LinearLayout llPeeling;
    /**
     * Supplies the unit and receives the computed total. showPeel reads the unit from whichever
     * bean is current when it runs.
     */
    private SettingsPeelBean mSettingsPeelBean = new SettingsPeelBean();


    public PopupWindowSelectRoundOrPeel(Context context, ItemListener onItemListener) {
        super(context);
        this.mContext = context;
        this.mOnItemListener = onItemListener;

        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_vertical_round, null);
        setContentView(view);
        // Full screen width and content height; show anchors the popup at the bottom.
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwindow_exit_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initUI(view);
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }


    private void initUI(View view) {
        mRecyclerView = view.findViewById(R.id.rl_round);
        llPeeling = view.findViewById(R.id.ll_peeling);
        imgSelectType = view.findViewById(R.id.img_select_type);
        tvSelectType = view.findViewById(R.id.tv_select_type);
        tvSelectCancel = view.findViewById(R.id.tv_select_cancel);
        tvSelectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        edtNumPeeling = view.findViewById(R.id.edt_num_peeling);
        tvPeelUnit = view.findViewById(R.id.tv_peel_unit);
        tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String peelNum = edtNumPeeling.getText().toString();
                // Invalid text keeps the popup open and shows a toast. Valid text goes through
                // NumberUtils.deletZeroAndDot and is sent with the current bean's unit.
                if (NumberUtils.isNumber(peelNum)){
                    mOnItemListener.onPeelSure(NumberUtils.deletZeroAndDot(peelNum),mSettingsPeelBean.getUnit());
                    dismiss();
                }else {
                    ToastUtils.showShort("请输入正确数量");
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with the peels of the default bean until setSettingsPeelBean swaps in new data.
        peelAdapter = new PopWindowPeelAdapter(mContext, mSettingsPeelBean.getPeels(), this);
        roundAdapter = new PopWindowRoundAdapter(mContext, mRoundBeans);
        roundAdapter.setTvRoundWayTextSize(15);
        roundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose status is "1" respond to taps.
                if (!"1".equals(mRoundBeans.get(position).getStatus())) {
                    return;
                }
                boolean isLock = false;
                for (SettingsRoundBean bean : mRoundBeans) {
                    if (bean.isLock()) {
                        isLock = true;
                        break;
                    }
                }
                // While any row is locked, taps are ignored completely, so the locked choice stays
                // until a long press unlocks it.
                if (isLock) {
                    return;
                }
                // Exactly one row ends up checked before the choice is reported and the popup
                // closes.
                for (int i = 0; i < mRoundBeans.size(); i++) {
                    if (i == position) {
                        mRoundBeans.get(i).setChecked(true);
                    } else {
                        mRoundBeans.get(i).setChecked(false);
                    }
                }
                roundAdapter.notifyDataSetChanged();
                mOnItemListener.onRoundItemClick(position, mRoundBeans.get(position));
                dismiss();

            }
        });
        roundAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Long presses also apply only to rows with status "1".
                if (!"1".equals(mRoundBeans.get(position).getStatus())) {
                    return false;
                }
                for (int i = 0; i < mRoundBeans.size(); i++) {
                    if (i == position) {
                        // Toggles the lock on the pressed row and clears locks and checks on every
                        // other row, so at most one row is locked; the pressed row is checked
                        // either way.
                        if (mRoundBeans.get(i).isLock()) {
                            mRoundBeans.get(i).setLock(false);
                        } else {
                            mRoundBeans.get(i).setLock(true);
                        }
                        mRoundBeans.get(i).setChecked(true);
                    } else {
                        mRoundBeans.get(i).setLock(false);
                        mRoundBeans.get(i).setChecked(false);
                    }
                }
                roundAdapter.notifyDataSetChanged();
                mOnItemListener.onRoundItemLongClick(position, mRoundBeans.get(position));
                // Saves the locked bean, or saves null when this press unlocked it.
                if (mRoundBeans.get(position).isLock()) {
                    SharedPreferencesUtils.getInstans(mContext).setSettingsRoundLock(mRoundBeans.get(position));
                } else {
                    SharedPreferencesUtils.getInstans(mContext).setSettingsRoundLock(null);
                }
                return false;
            }
        });


    }

    public void setBackgroundAlpha(float bgAlpha) {
        // mContext must be an Activity, or this cast throws; the dismiss listener resets alpha to
        // 1.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    private void show(View view) {
        // Dims the host window to half opacity before showing the popup at the bottom.
        setBackgroundAlpha(0.5f);
        int[] mLocation = new int[2];
        view.getLocationOnScreen(mLocation);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void showRound(View view) {
        llPeeling.setVisibility(View.GONE);
        tvSelectType.setText(mContext.getString(R.string.rounding));
        imgSelectType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_rounding));
        // Setting this adapter on the shared RecyclerView decides which list the popup shows.
        mRecyclerView.setAdapter(roundAdapter);
        show(view);
    }


    public void showPeel(View view) {
        // Unit code "2" shows the 斤 label, and any other value shows kg.
        String unit = "2".equals(mSettingsPeelBean.getUnit()) ? "斤" : "kg";
        llPeeling.setVisibility(View.VISIBLE);
        peelAdapter.setUnit(unit);
        mRecyclerView.setAdapter(peelAdapter);
        imgSelectType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_impairment));
        tvSelectType.setText(mContext.getString(R.string.less_jacket));
        tvPeelUnit.setText(unit);
        show(view);
    }

    @Override
    public void onEditAmount(int position, SettingsPeelBean.PeelsBean peelsBean) {
        // Every amount change rewrites the edit box with the recomputed total.
        edtNumPeeling.setText(getPeelValue());
    }

    @Override
    public void onSub(int position, SettingsPeelBean.PeelsBean peelsBean) {
        // Does the same recomputation as onEditAmount, but the edit box loses focus first.
        edtNumPeeling.clearFocus();
        edtNumPeeling.setText(getPeelValue());
    }

    @Override
    public void onAdd(int position, SettingsPeelBean.PeelsBean peelsBean) {
        edtNumPeeling.clearFocus();
        edtNumPeeling.setText(getPeelValue());
    }

    public void setRoundBeans(List<SettingsRoundBean> roundBeans) {
        // Replaces the list the click handlers read together with the adapter data, so positions
        // stay aligned.
        mRoundBeans = roundBeans;
        roundAdapter.setNewData(roundBeans);
    }

    public void setSettingsPeelBean(SettingsPeelBean settingsPeelBean) {
        // Also replaces the bean that receives totals and supplies the unit.
        mSettingsPeelBean = settingsPeelBean;
        peelAdapter.setNewData(settingsPeelBean.getPeels());
    }

    /**
     * Sums value times num over the adapter rows, skipping values that are not numbers, stores the
     * raw total in the bean and returns it with two decimals. For example, values "0.5" ×3 and
     * "1.2" ×2 give 1.5 + 2.4 = 3.9, shown as "3.90".
     */
    private String getPeelValue() {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double total = 0;
        List<SettingsPeelBean.PeelsBean> data = peelAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            String value = data.get(i).getValue();
            if (NumberUtils.isNumber(value)) {
                total = total + (Double.parseDouble(value) * (double) data.get(i).getNum());
            }
        }
        mSettingsPeelBean.setTotal(total);

        return decimalFormat.format(total);
    }


    public interface ItemListener {
        void onRoundItemClick(int position, SettingsRoundBean bean);

        void onRoundItemLongClick(int position, SettingsRoundBean bean);

        void onPeelSure(String num, String unit);
    }
}
