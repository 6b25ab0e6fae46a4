/*
 * Right-side popup for setting a tare weight to subtract, either typed in directly or summed from
 * preset peel items. The constructor shows the unit and the current total from the passed bean and
 * fills a list whose adapter reports edits, minus taps and plus taps back to this popup. Each
 * report recomputes the total and writes it into both the bean and the input field. Confirm
 * validates the input, passes the text and the peel list to the listener, then closes the popup.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.MinusPeelValueAdapter;

import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;

public class MinusPeelValuePop extends BaseRightPop implements MinusPeelValueAdapter.PeelItemListener {

    @BindView(R.id.tvPopTitle)
    AppCompatTextView tvPopTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etPeelValue)
    AppCompatEditText etPeelValue;
    @BindView(R.id.tvPeelValueUnit)
    AppCompatTextView tvPeelValueUnit;

    /**
     * 需要回传过去的类
     */
    private PeelSettingBean mPeelSettingBean;
    /**
     * Taken from the bean when the list is set up, and handed back as-is on confirm.
     */
    private List<PeelSettingBean.PeelsBean> mPeelsBeanList;

    /**
     * 回调
     */
    private OnButtonClickListener mListener;

    private MinusPeelValueAdapter mAdapter;

    public MinusPeelValuePop(Activity activity, View view, PeelSettingBean bean
            , OnButtonClickListener listener) {
        super(activity, view);
        mPeelSettingBean = bean;
        mListener = listener;
        // initData reads mPeelSettingBean, so it runs only after that field is assigned.
        initData();
    }

    @Override
    protected int layoutId() {
        return R.layout.pop_minus_peel_value;
    }

    private void initData() {
        String unit = mPeelSettingBean.getUnit();
        String mUnit = "";
        // Unit code "2" shows the 斤 label; any other value, including null, shows Kg. The leading
        // spaces separate the label from the number.
        if ("2".equals(unit)) {
            mUnit = "   斤";
        } else {
            mUnit = "   Kg";
        }
        tvPeelValueUnit.setText(mUnit);
        if (null != mPeelSettingBean) {
            // Shows the total the way Java prints a double, for example 1.5 or 0.0, not in the
            // two-decimal form used after edits.
            etPeelValue.setText(String.valueOf(mPeelSettingBean.getTotal()));
        } else {
            etPeelValue.setText("0");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        mPeelsBeanList = mPeelSettingBean.getPeels();

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets this popup as its listener, which is what drives onEditAmount, onSub
        // and onAdd.
        mAdapter = new MinusPeelValueAdapter(R.layout.item_minus_peel_value, mPeelSettingBean, this);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.flPopBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flPopBack:
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.tvConfirm:
                // Rejects null or empty text, text that starts with a dot such as ".5", and
                // anything NumberUtils does not accept as a number; only valid input reaches the
                // listener.
                Editable editable = etPeelValue.getText();
                if (!((null == editable) || TextUtils.isEmpty(editable)
                        || NumberUtils.isStartWithDot(editable.toString())
                        || !NumberUtils.isNumber(editable))) {
                    // With no listener, the popup stays open even when the input is valid.
                    if (null != mListener) {
                        mListener.onSure(view, editable.toString(), mPeelsBeanList);
                        if (null != mPopupWindow) {
                            mPopupWindow.dismiss();
                        }
                    }
                } else {
                    ToastUtils.showShort("请输入正确的数字");
                }
                break;
        }
    }

    @Override
    public void onEditAmount(int position, PeelSettingBean.PeelsBean peelsBean) {
        etPeelValue.setText(getPeelValue());
    }

    @Override
    public void onSub(int position, PeelSettingBean.PeelsBean peelsBean) {
        etPeelValue.clearFocus();
        etPeelValue.setText(getPeelValue());
    }

    @Override
    public void onAdd(int position, PeelSettingBean.PeelsBean peelsBean) {
        etPeelValue.clearFocus();
        etPeelValue.setText(getPeelValue());
    }

    /**
     * Sums value times count over the adapter's items, skipping any value NumberUtils rejects.
     * Example: values "0.5" x 2 and "1.2" x 1 give 2.2, which is stored in the bean and returned
     * as "2.20".
     */
    private String getPeelValue() {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double peelValue = 0;
        List<PeelSettingBean.PeelsBean> peelsBeanList = mAdapter.getPeelsBeans();
        for (int i = 0; i < peelsBeanList.size(); i++) {
            String value = peelsBeanList.get(i).getValue();
            if (NumberUtils.isNumber(value)) {
                peelValue += Double.parseDouble(value) * peelsBeanList.get(i).getNum();
            }
        }
        mPeelSettingBean.setTotal(peelValue);
        return decimalFormat.format(peelValue);
    }

    public interface OnButtonClickListener {
        void onSure(View sureBtn, String peelValue, List<PeelSettingBean.PeelsBean> peelsBeanList);
    }
}
