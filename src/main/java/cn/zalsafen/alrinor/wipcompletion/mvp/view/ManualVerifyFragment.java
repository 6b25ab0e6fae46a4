/*
 * Fragment hosted by CreateOrderWipCompletionActivity that lets the user type either a goods
 * quantity or a code instead of scanning. The activity's status string decides which input is
 * shown; it is reread on resume and whenever the page becomes visible, and leaving the page clears
 * both fields. On confirm, a positive quantity is written into the activity's selected goods bean
 * before moving on to work-group verification, while a typed code is passed to the activity's
 * onGetCodeSuccess. Each input shows its clear icon only while it holds text.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseFragment;
import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.R2;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ManualVerifyContarct;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ManualVerifyPresenter;

public class ManualVerifyFragment extends DaggerBaseFragment<ManualVerifyPresenter> implements ManualVerifyContarct.View {

    @BindView(R2.id.iv_goods_num_del)
    ImageView ivGoodsNumDel;
    @BindView(R2.id.et_goods_num)
    EditText etGoodsNum;
    @BindView(R2.id.ll_goods_num_verify)
    LinearLayout llGoodsNumVerify;
    @BindView(R2.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R2.id.tv_unit)
    TextView tvUnit;
    @BindView(R2.id.iv_code_del)
    ImageView ivCodeDel;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.ll_code_verify)
    LinearLayout llCodeVerify;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    /**
     * Set in initData; onViewClicked uses it without a null check, so it assumes initData has
     * already run.
     */
    CreateOrderWipCompletionActivity mActivity;

    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manual_verify, null);
    }

    @Override
    public void initData(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if this fragment is attached to any other activity.
        mActivity = (CreateOrderWipCompletionActivity) getActivity();
        initText();
    }

    /**
     * Both watchers act only after an edit, toggling the matching clear icon: visible for one or
     * more characters, gone when empty.
     */
    private void initText() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    ivCodeDel.setVisibility(View.VISIBLE);
                } else {
                    ivCodeDel.setVisibility(View.GONE);
                }
            }
        });
        etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    ivGoodsNumDel.setVisibility(View.VISIBLE);
                } else {
                    ivGoodsNumDel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume as well, because setFragmentShowStatus does nothing while mActivity
        // is still null.
        setFragmentShowStatus();
    }

    /**
     * 可见时刷新显示状态，不可见时清空输入框
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setFragmentShowStatus();
        } else {
            // The views are bound only after the layout is inflated, so a visibility change before
            // that skips the clearing.
            if (etGoodsNum != null && etCode != null) {
                etGoodsNum.setText("");
                etCode.setText("");
            }
        }
    }

    public void setFragmentShowStatus() {
        if (mActivity != null) {
            // Both code-verify statuses show the same code input, and only goods_num_manual_verify
            // shows the quantity input; any other status leaves visibility unchanged.
            if ("work_group_manual_verify".equals(mActivity.getActivityStatus())) {
                //label为工序组状态
                llGoodsNumVerify.setVisibility(View.GONE);
                llCodeVerify.setVisibility(View.VISIBLE);
            } else if ("goods_type_manual_verify".equals(mActivity.getActivityStatus())) {
                //label为商品类型状态
                llGoodsNumVerify.setVisibility(View.GONE);
                llCodeVerify.setVisibility(View.VISIBLE);
            } else if ("goods_num_manual_verify".equals(mActivity.getActivityStatus())) {
                //label为商品数量状态
                llGoodsNumVerify.setVisibility(View.VISIBLE);
                llCodeVerify.setVisibility(View.GONE);

                SelectGoodsAndGroupBean selectGoodsAndGroupBean = mActivity.getSelectGoodsAndGroupBean();
                if (selectGoodsAndGroupBean != null) {
                    tvGoodsName.setText(selectGoodsAndGroupBean.getGoodsName());
                    tvUnit.setText(selectGoodsAndGroupBean.getGroupName());

                    String selectGoodsNumber = selectGoodsAndGroupBean.getSelectGoodsNumber();
                    // A saved quantity is restored into the field; when none is stored, the field
                    // keeps whatever it already holds.
                    if (!TextUtils.isEmpty(selectGoodsNumber)) {
                        etGoodsNum.setText(String.valueOf(selectGoodsNumber));
                    }
                }


            }
        }
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R2.id.tv_sure, R2.id.iv_code_del, R2.id.iv_goods_num_del})
    public void onViewClicked(View view) {
        // The confirm button acts according to the current status; under any other status it does
        // nothing.
        if (view.getId() == R.id.tv_sure) {
            String label = mActivity.getActivityStatus();
            if ("goods_num_manual_verify".equals(label)) {
                //输入商品个数确定，下一步
                String goodsNumText = etGoodsNum.getText().toString();
                // Text that NumberUtils.isNumber rejects is ignored without any message.
                if (NumberUtils.isNumber(goodsNumText)) {
                    double goodsNum = Double.parseDouble(goodsNumText);
                    // Example: "0" parses to 0.0 and shows the greater-than-zero message; "2.5"
                    // passes, and its text, not the parsed value, is stored.
                    if (goodsNum > 0 && !TextUtils.isEmpty(goodsNumText)) {
                        SelectGoodsAndGroupBean selectGoodsAndGroupBean = mActivity.getSelectGoodsAndGroupBean();
                        if (selectGoodsAndGroupBean != null) {
                            selectGoodsAndGroupBean.setSelectGoodsNumber(goodsNumText);
                        }
                        KeyBoardUtils.closeKeybord(etGoodsNum, mActivity);
                        // The bean is updated before startWorkGroupVerify so that step sees the
                        // new quantity; if the bean is null the step still starts.
                        mActivity.startWorkGroupVerify();
                    } else {
                        cn.zalsafen.alrinor.core.utils.T.show(getActivity(), getString(R.string.number_greater_zero));
                    }
                }
            } else if ("goods_type_manual_verify".equals(label)) {
                //label为商品类型状态
                mActivity.onGetCodeSuccess(etCode.getText().toString());
                // The code is handed to onGetCodeSuccess as typed, with no emptiness check, so an
                // empty field arrives as an empty string; the work-group status below does the
                // same.
                KeyBoardUtils.closeKeybord(etCode, mActivity);

            } else if ("work_group_manual_verify".equals(label)) {
                //label为工序组状态
                mActivity.onGetCodeSuccess(etCode.getText().toString());
                KeyBoardUtils.closeKeybord(etCode, mActivity);
            }
        } else if (view.getId() == R.id.iv_code_del) {
            // Clearing the text also hides the clear icon through the watcher set up in initText.
            etCode.setText("");
        } else if (view.getId() == R.id.iv_goods_num_del) {
            etGoodsNum.setText("");
        }
    }
}
