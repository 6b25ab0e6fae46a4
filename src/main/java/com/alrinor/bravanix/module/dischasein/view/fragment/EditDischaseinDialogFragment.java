/*
 * Shows a full-window dialog for editing one detail line. It reads the item, a reason list and two
 * setting flags from its arguments, fills the form, and lets the user pick a reason tag and enter
 * received, spot-check and qualified quantities. On the top bar's confirm action, it parses the
 * quantities and checks them against the transferred amount and against each other. It then hands
 * the values, the chosen reason ID and the comment to the DischaseinDetailFragment found by tag.
 * onCreate must run first because it builds item, lrsId and the tags that initView reads, and
 * onDismiss releases that state and the view bindings.
 */
package com.alrinor.bravanix.module.dischasein.view.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinDetailBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.CheckTagGroupView;

import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditDischaseinDialogFragment extends DialogFragment implements Topbar.OnControlOneListener, CheckTagGroupView.CheckTextCheckedChangeListener {
    @BindView(R.id.topbar)
    Topbar mTopbar;
    @BindView(R.id.root_layout)
    ScrollView rootLayout;
    @BindView(R.id.dialog_edit_dischasein_good_name)
    TextView goodName;
    @BindView(R.id.dialog_edit_dischasein_unit_price)
    TextView unitPrice;
    @BindView(R.id.dialog_edit_dischasein_order)
    TextView order;
    @BindView(R.id.dialog_edit_dischasein_transferred)
    TextView transferred;
    @BindView(R.id.dialog_edit_dischasein_revenue_count)
    EditText mRevenueCountEt;
    @BindView(R.id.dialog_edit_dischasein_spot_checks_count_root)
    LinearLayout checkeCountRoot;
    @BindView(R.id.dialog_edit_dischasein_spot_checks_count)
    EditText mSpotChecksCountEt;
    @BindView(R.id.dialog_edit_dischasein_qualified_count_root)
    LinearLayout qualifiedCountRoot;
    @BindView(R.id.dialog_edit_dischasein_qualified_count)
    EditText mQualifiedCountEt;
    @BindView(R.id.dialog_edit_dischasein_comment)
    EditText mCommentEt;
    @BindView(R.id.dialog_edit_dischasein_tagGroup)
    CheckTagGroupView tagGroup;

    private Unbinder unbinder;
    private List<CheckTagGroupView.CheckText> reasonTags = new ArrayList<>();
    /**
     * Maps each reason name to its ID. It is built only when the arguments carry a reason list.
     */
    private Map<String, String> mReasonKV;
    /**
     * The selected reason ID. It starts as the item's own reason and is replaced whenever a tag is
     * checked; it becomes empty when the checked tag has no map entry.
     */
    private String lrsId;
    private DischaseinDetailBean mDischaseinDetailBean;
    // 配置“送货时提交货物评价表”是否开启，1.开 ，0 .关
    private String openDeliveryEvaluation;
    /**
     * The unit price row is shown only when this is "1"; any other value, including null, hides
     * it.
     */
    private String bShowPrice;
    private DischaseinDetailBean.DataDetailBean item;

    /**
     * The three amounts below are parsed from the form on each confirm, with an empty field
     * counting as zero.
     */
    private double realAmount;
    private double checkAmount;
    private double qualifiedAmount;
    /**
     * The received quantity minus the initial transferred quantity, sent to the detail fragment.
     * For example, receiving 8 against 10 gives -2.
     */
    private double dAmount;
    // 初始的调入数量，用于计算实收差额
    private double amount;
    // 调入数量
    private double transferredAmount;

    public EditDischaseinDialogFragment() {
    }

    /**
     * Arguments are attached only when given, but onCreate reads them without a null check, so
     * callers must pass a bundle.
     */
    @OperationInterceptTrace
    static EditDischaseinDialogFragment newInstance(Bundle args) {
        EditDischaseinDialogFragment fragment = new EditDischaseinDialogFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which is why this call sits in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        openDeliveryEvaluation = getArguments().getString("openDeliveryEvaluation");
        item = getArguments().getParcelable("item");
        List<DischaseinReasonBean.DataBean> reasonBeanList = getArguments().getParcelableArrayList("reasonList");
        bShowPrice = getArguments().getString("isShowUprice");
        // Without an item, lrsId stays null, so no reason tag starts checked.
        if (item != null)
            lrsId = item.getLrsid();
        if (reasonBeanList != null) {
            mReasonKV = new HashMap<>();
            // The "无" tag always comes first and starts unchecked. It has no map entry, so
            // choosing it clears the reason ID.
            CheckTagGroupView.CheckText checkText = new CheckTagGroupView.CheckText();
            checkText.setText("无");
            checkText.setChecked(false);
            reasonTags.add(checkText);
            for (DischaseinReasonBean.DataBean dataBean : reasonBeanList) {
                checkText = new CheckTagGroupView.CheckText();
                checkText.setText(dataBean.getName());
                // The item's current reason is pre-checked by a case-insensitive ID match, so an
                // lrsId of "ab" checks the tag whose ID is "AB".
                if (lrsId != null && lrsId.equalsIgnoreCase(dataBean.getLrsid())) {
                    checkText.setChecked(true);
                } else {
                    checkText.setChecked(false);
                }
                reasonTags.add(checkText);
                // Names are the map keys, so if two reasons share a name, only the later ID is
                // kept.
                mReasonKV.put(dataBean.getName(), dataBean.getLrsid());
            }
        }
        if (item != null) {
            // Both fields start from the item's amount. amount keeps the original for the
            // difference, while transferredAmount is the upper bound during validation. A
            // non-numeric amount throws NumberFormatException here.
            amount = Double.parseDouble(item.getAmount());
            transferredAmount = Double.parseDouble(item.getAmount());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These touch listeners return false, so they consume nothing and touches keep passing
        // through as before.
        if (container != null)
            container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        View view1 = getActivity().getWindow().getDecorView();
        if (view1 != null)
            view1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });
        // Tapping outside closes the dialog, and that in turn runs the cleanup in onDismiss.
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_edit_dischasein_fragment, container, false);
        // Binding must come before initView, because initView writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        // When the item is null, initView dismisses the dialog instead of filling the form.
        initView(item);
        mTopbar.setOnControlOneListener(this);
        mTopbar.setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                // Checking isShowing avoids dismissing a dialog that is already closed.
                if (getDialog().isShowing())
                    dismiss();
            }
        });
        setDialogWidthAndHeight();
        tagGroup.setListener(this);
        // The keyboard opens on the received-quantity field so the user can type there straight
        // away.
        KeyBoardUtils.openKeybord(mRevenueCountEt, getContext());
        return view;
    }

    @OperationInterceptTrace
    @Override
    public void onControlOneListener() {
        // Nothing is sent when validation fails, because the error dialog has already been shown.
        if (!toCheckParmas()) return;
        KeyBoardUtils.closeKeybord(getContext(), getActivity().getWindow().getDecorView().getWindowToken());
        MyProgressDialog.show(getContext());
        // The detail fragment is looked up by the tag "DischaseinDetailFragment" in the same
        // fragment manager, so it must have been added under that tag. The amounts are passed as
        // String.valueOf text; for example, 8.0 becomes "8.0".
        DischaseinDetailFragment fragment = (DischaseinDetailFragment) getFragmentManager().findFragmentByTag("DischaseinDetailFragment");
        fragment.toEditItem(item, String.valueOf(dAmount), String.valueOf(realAmount), String.valueOf(checkAmount), String.valueOf(qualifiedAmount), lrsId, mCommentEt.getText().toString());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(DischaseinDetailBean.DataDetailBean item) {
        if (item == null) {
            dismiss();
        } else {
            // A touch-down anywhere on the scroll area hides the keyboard. Returning false still
            // lets the scroll view handle the event.
            rootLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                        KeyBoardUtils.closeKeybord(rootLayout, getContext());
                    return false;
                }
            });
            goodName.setText(SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), item.getUname()));
            if ("1".equals(bShowPrice)) {
                unitPrice.setVisibility(View.VISIBLE);
                unitPrice.setText(String.format("单价：%s", CalculateAmountUtil.deletZeroAndDot(item.getUprice())));
            } else {
                unitPrice.setVisibility(View.GONE);
            }
            order.setText(String.format("订货数量：%s", CalculateAmountUtil.deletZeroAndDot(item.getLdcamount())));
            transferred.setText(String.format("调入数量：%s", CalculateAmountUtil.deletZeroAndDot(item.getAmount())));
            // The item's existing received, checked and qualified amounts prefill the fields after
            // passing through deletZeroAndDot.
            settingEt(mRevenueCountEt, CalculateAmountUtil.deletZeroAndDot(item.getRealamount()));
            settingEt(mSpotChecksCountEt, CalculateAmountUtil.deletZeroAndDot(item.getCheckamount()));
            settingEt(mQualifiedCountEt, CalculateAmountUtil.deletZeroAndDot(item.getQualifiedamount()));
            settingEt(mCommentEt, item.getIcomment());
            // The spot-check and qualified rows are shown only when the setting is "1". When
            // hidden, their fields still hold the prefilled values, and validation still reads
            // them.
            if (!"1".equals(openDeliveryEvaluation)) {
                checkeCountRoot.setVisibility(View.GONE);
                qualifiedCountRoot.setVisibility(View.GONE);
            }
            // The tags are pushed last, so the group shows the reason that was pre-checked in
            // onCreate.
            tagGroup.updateCheckTexts(reasonTags);
        }
    }

    @OperationInterceptTrace
    private void setDialogWidthAndHeight() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent background with match-parent width and height makes the dialog fill
            // the window, drawn only by its own layout.
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @OperationInterceptTrace
    private void settingEt(EditText editText, String value) {
        // A null or empty value becomes an empty string with the cursor at 0. Otherwise the cursor
        // goes after the last character.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        editText.setText(value);
        editText.setSelection(value.length());
    }

    @OperationInterceptTrace
    @Override
    public void onCheckedChange(CheckTagGroupView view, List<CheckTagGroupView.CheckText> tags) {
        // Only the first checked tag counts. An empty or null list leaves lrsId unchanged.
        if (tags != null && tags.size() > 0) {
            String reason = tags.get(0).getText();
            if (mReasonKV.containsKey(reason)) {
                lrsId = mReasonKV.get(reason);
            } else {
                lrsId = "";
            }
        }
    }

    @OperationInterceptTrace
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Uses the activity window's token, so the keyboard closes whichever view held focus.
        KeyBoardUtils.closeKeybord(getContext(), getActivity().getWindow().getDecorView().getWindowToken());
        // Releases the reason map and tag list, and then the view bindings, so no bound view may
        // be touched after this.
        if (mReasonKV != null) {
            mReasonKV.clear();
            mReasonKV = null;
        }
        if (reasonTags != null) {
            reasonTags.clear();
            reasonTags = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        item = null;
    }

    /**
     * 点击提交后检验输入的参数
     */
    @OperationInterceptTrace
    private boolean toCheckParmas() {
        // Each empty field counts as zero. Otherwise the trimmed text goes through deletZeroAndDot
        // and Double.parseDouble, which throws on non-numeric text.
        if (TextUtils.isEmpty(mRevenueCountEt.getText().toString().trim())) {
            realAmount = 0;
        } else {
            realAmount = Double.parseDouble(CalculateAmountUtil.deletZeroAndDot(mRevenueCountEt.getText().toString().trim()));
        }
        if (TextUtils.isEmpty(mSpotChecksCountEt.getText().toString().trim())) {
            checkAmount = 0;
        } else {
            checkAmount = Double.parseDouble(CalculateAmountUtil.deletZeroAndDot(mSpotChecksCountEt.getText().toString().trim()));
        }
        if (TextUtils.isEmpty(mQualifiedCountEt.getText().toString().trim())) {
            qualifiedAmount = 0;
        } else {
            qualifiedAmount = Double.parseDouble(CalculateAmountUtil.deletZeroAndDot(mQualifiedCountEt.getText().toString().trim()));
        }
        // The checks run in this order: a shortfall with no reason, received above transferred,
        // spot checks above transferred, then qualified above spot checks. For example, with 10
        // transferred, received 10, checked 5 and qualified 6 is rejected only by the last check.
        if ((realAmount < transferredAmount) && TextUtils.isEmpty(lrsId)) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择原因备注", "确认");
            return false;
        } else if (realAmount > transferredAmount) {
            DialogUtils.showSingleButtonDialog(getContext(), "实收数量不能大于调入数量", "确认");
            return false;
        } else if (checkAmount > transferredAmount) {
            DialogUtils.showSingleButtonDialog(getContext(), "抽查数量不能大于调入数量", "确认");
            return false;
        } else if (qualifiedAmount > checkAmount) {
            DialogUtils.showSingleButtonDialog(getContext(), "合格数量不能大于抽查数量", "确认");
            return false;
        } else {
            // Reached only when every check passes. For example, 10 transferred and 8 received
            // gives -2.
            dAmount = realAmount - amount;
            return true;
        }
    }

    /**
     * Returns true when the event falls outside the EditText's bounds in its window, and false for
     * a null or non-EditText view. The event's coordinates must be in that same window frame for
     * the comparison to mean anything.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so edges count as outside. For a view at left 100 and
            // width 200, x of 150 is inside, while 100 or 300 is outside.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

}
