/*
 * Turns raw scale readings into what the food-record screens show. It rounds a weight string by a
 * named rounding key, sets a tip label and icon from a status code and that key, and checks the
 * scale's answer to a tare (peel) request. getWeightFinallyValue ties these together: it reads the
 * stored rounding setting, rounds only while the Bluetooth scale is connected, and may speak a
 * prompt when the shown weight changes. A failed tare answer clears the stored peel setting, so
 * the next tare starts from an empty value. The two popup helpers only build a popup and show it
 * anchored on the given parent view.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.MinusPeelValuePop;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.RoundPop;

import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

public class BlueToothUIManager {

    /**
     * Marker strings searched for inside the scale's tare answer; finding either one means the
     * tare was refused.
     */
    private final static String PEEL_FAILED_REMARK1 = "0E";//还有上一个去皮值，称重之前去皮归0
    private final static String PEEL_FAILED_REMARK2 = "1E";//非空和0不能去皮
    /**
     * Single instance, created lazily; getInstance checks it once outside and once inside the
     * class lock, so callers take the lock only while it is still unset.
     */
    private static BlueToothUIManager sBlueToothUIManager;

    private BlueToothUIManager() {

    }

    public static BlueToothUIManager getInstance() {
        if (sBlueToothUIManager == null) {
            synchronized (BlueToothUIManager.class) {
                if (sBlueToothUIManager == null) {
                    sBlueToothUIManager = new BlueToothUIManager();
                }
            }
        }
        return sBlueToothUIManager;
    }

    public void showMinusPeelValuePop(Activity activity, View parent, PeelSettingBean peelSettingBeans, MinusPeelValuePop.OnButtonClickListener onButtonClickListener) {
        new MinusPeelValuePop(activity, parent, peelSettingBeans, onButtonClickListener).show(parent);
    }

    public void showRoundPop(Activity activity, View parent, List<RoundSettingBean> roundSettingBeans, RoundPop.OnItemSelectedListener onItemSelectedListener) {
        new RoundPop(activity, parent, roundSettingBeans, onItemSelectedListener).show(parent);
    }

    /**
     * 按舍入方式换算重量，保留0位或1位小数，去掉末尾0
     *
     * @param weightValue 需要进行换算的原始重量
     * @param roundType   舍入方式
     * @return 换算后的重量
     */
    public String getWeightValueByRoundWay(String weightValue, String roundType) {
        // An empty or null key returns the input untouched, so neither rounding nor trailing-zero
        // removal happens.
        if (TextUtils.isEmpty(roundType)) {
            return weightValue;
        }
        // Keys ending in Ten keep one decimal place (costRev true) and the others keep none. Any
        // unknown key falls back to rounding down to an integer.
        int rundTpye;
        boolean costRev = false;
        if ("down".equals(roundType)) {//向下取整
            costRev = false;
            rundTpye = BigDecimal.ROUND_DOWN;
        } else if ("downTen".equals(roundType)) {
            costRev = true;
            rundTpye = BigDecimal.ROUND_DOWN;
        } else if ("up".equals(roundType)) {//向上取整
            costRev = false;
            rundTpye = BigDecimal.ROUND_UP;
        } else if ("upTen".equals(roundType)) {
            costRev = true;
            rundTpye = BigDecimal.ROUND_UP;
        } else if ("round".equals(roundType)) {//四舍五入
            costRev = false;
            rundTpye = BigDecimal.ROUND_HALF_UP;
        } else if ("roundTen".equals(roundType)) {
            costRev = true;
            rundTpye = BigDecimal.ROUND_HALF_UP;
        } else {
            costRev = false;
            rundTpye = BigDecimal.ROUND_DOWN;
        }
        // Example: "12.35" with roundTen gives scale 1 and ROUND_HALF_UP, so 12.4. "12.01" with up
        // gives scale 0 and ROUND_UP, so 13.
        String result = BigDecimalUtils.round(weightValue, costRev ? 1 : 0, rundTpye);

        return NumberUtils.deletZeroAndDot(result);
    }

    /**
     * Status "1" disables query and hides both views. "2" enables it and shows only the tip, and
     * "3" enables it and shows both. Any other status leaves all three as they were.
     */
    public void setRoundStatus(String roundNoticeStatus, String roundWayTAG, ViewGroup query, TextView tvWeightRoundTip, ImageView ivRoundSlow) {
        if ("1".equals(roundNoticeStatus)) {
            //禁用
            query.setEnabled(false);
            tvWeightRoundTip.setVisibility(View.GONE);
            ivRoundSlow.setVisibility(View.GONE);

        } else if ("2".equals(roundNoticeStatus)) {
            //启用
            query.setEnabled(true);
            tvWeightRoundTip.setVisibility(View.VISIBLE);
            ivRoundSlow.setVisibility(View.GONE);
        } else if ("3".equals(roundNoticeStatus)) {
            query.setEnabled(true);
            tvWeightRoundTip.setVisibility(View.VISIBLE);
            ivRoundSlow.setVisibility(View.VISIBLE);
        }

        // Runs after the status block and sets the tip's visibility again. A known key shows the
        // tip even when status "1" has just hidden it, while an empty or unknown key hides it and
        // clears its text.
        if (!TextUtils.isEmpty(roundWayTAG)) {
            if ("down".equals(roundWayTAG)) {//向下取整
                tvWeightRoundTip.setVisibility(View.VISIBLE);
                tvWeightRoundTip.setText("向下取整");
            } else if ("downTen".equals(roundWayTAG)) {
                tvWeightRoundTip.setVisibility(View.VISIBLE);
                tvWeightRoundTip.setText("向下取整十分位");
            } else if ("up".equals(roundWayTAG)) {//向上取整
                tvWeightRoundTip.setVisibility(View.VISIBLE);
                tvWeightRoundTip.setText("向上取整");
            } else if ("upTen".equals(roundWayTAG)) {
                tvWeightRoundTip.setVisibility(View.VISIBLE);
                tvWeightRoundTip.setText("向上取整十分位");
            } else if ("round".equals(roundWayTAG)) {//四舍五入
                tvWeightRoundTip.setVisibility(View.VISIBLE);
                tvWeightRoundTip.setText("整数（四舍五入）");
            } else if ("roundTen".equals(roundWayTAG)) {
                tvWeightRoundTip.setVisibility(View.VISIBLE);
                tvWeightRoundTip.setText("十分位（四舍五入）");
            } else {
                tvWeightRoundTip.setVisibility(View.GONE);
                tvWeightRoundTip.setText("");
            }
        } else {
            tvWeightRoundTip.setVisibility(View.GONE);
            tvWeightRoundTip.setText("");
        }


    }


    /**
     * 当重量显示稳定的时候播报“已稳定”
     */
    public String getWeightFinallyValue(Context context, CharSequence currentWeight, String weightString, boolean isAudioWeightChangeSpeak) {
        // Rounding applies only when a rounding setting is stored with a non-empty key and the
        // scale is connected; otherwise the weight passes through unchanged.
        RoundSettingBean roundSettingBean = SPUtils.getInstance(context).getSettingsRoundLock();
        if (roundSettingBean != null && !"".equals(roundSettingBean.getRoundKey())) {
            //如果已经连接上蓝牙，就调用舍入方法
            if (currentWeight != null && SCMBlueToothManager.getInstance(context).isBlueConnected()) {
                // A null weight skips rounding and is handled by the code below.
                currentWeight = BlueToothUIManager.getInstance().getWeightValueByRoundWay(currentWeight.toString(), roundSettingBean.getRoundKey());
            }
        }

        // The prompt is spoken only when the weight, possibly rounded, differs from weightString,
        // the scale is connected and isAudioWeightChangeSpeak is set. weightString must not be
        // null, since equals is called on it.
        if (currentWeight != null &&
                !weightString.equals(currentWeight.toString()) &&
                SCMBlueToothManager.getInstance(context).isBlueConnected() && isAudioWeightChangeSpeak) {
            AudioSpeakUtils.getInstance(context).speak("已稳定");
        }

        // A null weight is reported as "0".
        return currentWeight != null ? currentWeight.toString() : "0";
    }


    /**
     * Returns false and clears the stored peel setting when the answer contains any failure
     * marker, and true otherwise. peelResult must not be null. The first branch is tested first,
     * so an answer holding both kinds of marker shows the first message.
     */
    public boolean checkSetPeelData(Context context, final String peelResult) {
        //先验证是否设置去皮成功
        if (peelResult.contains(PEEL_FAILED_REMARK1) || peelResult.contains(PEEL_FAILED_REMARK2)) {//还有上一个去皮值，称重之前去皮归0  非空和0不能去皮
            ToastUtils.showShort("已经有皮值，请归0后重新去皮！");
            clearPeelValue(context);
            return false;
        } else if (peelResult.contains("2E")) {//重量不稳定，置去皮失败
            ToastUtils.showShort("重量不稳定，置去皮失败");

            clearPeelValue(context);
            return false;
        }
        return true;
    }

    /**
     * Reads the stored peel setting, clears it and writes it back, so the cleared state is
     * persisted and not only changed in memory.
     */
    private void clearPeelValue(Context context) {
        //清空皮值
        PeelSettingBean peelSettingBean = SPUtils.getInstance(context).getSettingsPeelBean();
        peelSettingBean.clearData();
        SPUtils.getInstance(context).setSettingsPeelBean(peelSettingBean);
    }
}
