/*
 * A dialog for scanning a code and entering a quantity, with a title, a scan field, goods and
 * store rows and a decimal number field, all inflated once in the constructor. The caller picks a
 * mode with setEnterType, which shows or hides these sections and sets hints and button text. The
 * caller then fills the rows with setGoodsInfo or setBoxInfo, attaches confirm and cancel
 * listeners, and calls show. Afterwards it reads getNumberText and the scan text. show and dismiss
 * open and close the soft keyboard on the number field, so the dialog owns that field's focus for
 * its whole life.
 */
package com.alrinor.bravanix.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.alrinor.bravanix.utils.DecimalDigitsInputFilter;

public class SweepListDialog extends Dialog {
    /**
     * Mode codes for setEnterType. ENTER_TYPE_DEFAULT and any value not listed here both get the
     * title-only layout, though the raw value is still stored and returned by getEnterType.
     */
    public static final int ENTER_TYPE_SWEEP = 0;
    public static final int ENTER_TYPE_BOX = 1;
    public static final int ENTER_TYPE_BLUETOOTH = 2;
    public static final int ENTER_TYPE_GOODS = 3;
    public static final int ENTER_TYPE_EDITOR_NUMBER = 4;
    public static final int ENTER_TYPE_UN_CONNECT_BLUETOOTH = 5;
    public static final int ENTER_TYPE_DEFAULT = -1;
    private LinearLayout layout_goods;
    private LinearLayout layout_sweep;
    private TextView mTvGoodsName;
    private TextView mTvSweepName;
    private TextView mTvGoodsHint;
    private TextView mTvGoodsUnit;
    private EditText mEtGoodsNumber;
    private EditText mEtSweepCode;
    private ImageView mIvSweepCodeIco;
    private TextView mTvTitle;
    private TextView mTvConfirm;
    private TextView mTvCancel;
    /**
     * Last mode passed to setEnterType; it starts at 0, the ENTER_TYPE_SWEEP value, until
     * setEnterType is called.
     */
    private int mEnterType;
    private Context mCtx;
    private TextView mTvNumberHintText;
    private RelativeLayout mSweepLayout;
    private LinearLayout layout_number;
    private TextView mTvStoresName;
    private int entryType;
    private LinearLayout layout_stores_layout;

    public SweepListDialog(@NonNull Context context) {
        super(context);
        this.mCtx = context;
        // Every view field is assigned here, so all other methods can be called right after
        // construction.
        setCustomView();
    }

    private void setCustomView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.sweep_list_dialog_layout, null);
        layout_goods = (LinearLayout) mView.findViewById(R.id.layout_goods);
        layout_stores_layout = (LinearLayout) mView.findViewById(R.id.layout_stores_layout);
        layout_sweep = (LinearLayout) mView.findViewById(R.id.layout_sweep);
        layout_number = (LinearLayout) mView.findViewById(R.id.layout_number);
        mTvGoodsName = (TextView) mView.findViewById(R.id.mTvGoodsName);
        mTvSweepName = (TextView) mView.findViewById(R.id.mTvSweepName);
        mTvNumberHintText = (TextView) mView.findViewById(R.id.mTvNumberHintText);
        mEtSweepCode = (EditText) mView.findViewById(R.id.mEtSweepCode);
        mTvTitle = (TextView) mView.findViewById(R.id.mTvTitle);
        mTvGoodsHint = (TextView) mView.findViewById(R.id.mTvGoodsHint);
        mTvGoodsUnit = (TextView) mView.findViewById(R.id.mTvGoodsUnit);
        mTvConfirm = (TextView) mView.findViewById(R.id.mTvConfirm);
        mSweepLayout = (RelativeLayout) mView.findViewById(R.id.mSweepLayout);
        mTvCancel = (TextView) mView.findViewById(cn.zalsafen.alrinor.login.R.id.mTvCancel);
        mEtGoodsNumber = (EditText) mView.findViewById(R.id.mEtGoodsNumber);
        mIvSweepCodeIco = (ImageView) mView.findViewById(R.id.mIvSweepCodeIco);
        mTvStoresName = (TextView) mView.findViewById(R.id.mTvStoresName);
        //设置输入框只能输入数字和小数
        InputFilter[] filters = {new DecimalDigitsInputFilter(9, 4)};
        mEtGoodsNumber.setFilters(filters);
        super.setContentView(mView);
    }

    //用户输入数值
    public String getNumberText() {
        // The text is returned exactly as typed and is not parsed. For example, "12.5" is returned
        // as "12.5", and an empty field becomes "0" so callers always get a non-empty string.
        String number = mEtGoodsNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            number = "0";
        }
        return number;
    }

    //设置数值
    public void setNumberText(String value) {
        mEtGoodsNumber.setText(value);
    }

    //获取扫码内容
    public String getEtSweepCodeStr() {
        return mEtSweepCode.getText().toString();
    }

    public EditText getNumberEditText() {
        return mEtGoodsNumber;
    }

    //设置模式
    public void setEnterType(int mEnterType) {
        // Each case changes only the views it names, and anything it leaves alone keeps its state
        // from the layout or from an earlier call. For example, ENTER_TYPE_EDITOR_NUMBER leaves
        // the goods and number sections as they were, and ENTER_TYPE_UN_CONNECT_BLUETOOTH leaves
        // the title untouched. Switching modes on one instance can therefore carry over visibility
        // and hint text.
        this.mEnterType = mEnterType;
        switch (mEnterType) {
            case ENTER_TYPE_BLUETOOTH://蓝牙打印信息
                mTvTitle.setVisibility(View.VISIBLE);
                layout_goods.setVisibility(View.VISIBLE);
                //只显示数量跟确认
                mTvTitle.setVisibility(View.GONE);
                mTvGoodsName.setVisibility(View.GONE);
                mSweepLayout.setVisibility(View.GONE);
                layout_stores_layout.setVisibility(View.GONE);
                layout_sweep.setVisibility(View.GONE);
                layout_number.setVisibility(View.VISIBLE);
                //隐藏提示
                mTvNumberHintText.setVisibility(View.GONE);
                //改变确认按钮文字
                mTvConfirm.setText(mCtx.getString(R.string.sweep));
                break;
            case ENTER_TYPE_BOX://箱码
                mTvTitle.setVisibility(View.GONE);
                mEtSweepCode.setHint(mCtx.getString(R.string.scan_box_hint));
                mTvSweepName.setText(mCtx.getString(R.string.box_hint));
                requestFocus(mEtSweepCode);
                selectAllOnFocus(mEtSweepCode);
                selectAllOnFocus(mEtGoodsNumber);
                //显示商品信息跟输入框
                layout_goods.setVisibility(View.VISIBLE);
                //显示仓库
                layout_stores_layout.setVisibility(View.VISIBLE);
                layout_sweep.setVisibility(View.VISIBLE);
                layout_number.setVisibility(View.VISIBLE);
                break;
            case ENTER_TYPE_SWEEP://扫托盘
                mTvTitle.setText(mCtx.getString(R.string.tray_names));
                mTvTitle.setVisibility(View.VISIBLE);
                mTvSweepName.setVisibility(View.GONE);
                mEtSweepCode.setHint(mCtx.getString(R.string.scan_tray));
                // Only the tray mode clears the scan field. In the box and goods modes a code left
                // from an earlier scan stays in it.
                mEtSweepCode.setText("");
                requestFocus(mEtSweepCode);
                selectAllOnFocus(mEtSweepCode);
                //只显示扫码框跟确认
                mTvTitle.setVisibility(View.VISIBLE);
                layout_goods.setVisibility(View.GONE);
                layout_stores_layout.setVisibility(View.GONE);
                layout_sweep.setVisibility(View.VISIBLE);
                layout_number.setVisibility(View.GONE);
                break;
            case ENTER_TYPE_EDITOR_NUMBER://编辑物品数量
                layout_sweep.setVisibility(View.GONE);
                layout_stores_layout.setVisibility(View.GONE);
                mTvGoodsHint.setText(mCtx.getString(R.string.name_hint));
                selectAllOnFocus(mEtSweepCode);
                mTvTitle.setVisibility(View.GONE);
                break;
            case ENTER_TYPE_UN_CONNECT_BLUETOOTH://点击未连接蓝牙的Item
                layout_goods.setVisibility(View.GONE);
                layout_stores_layout.setVisibility(View.GONE);
                layout_sweep.setVisibility(View.GONE);
                layout_number.setVisibility(View.GONE);
                // With every section hidden, only the title (if still visible) and the buttons
                // remain.
                mTvConfirm.setText(mCtx.getString(R.string.option_acknowledge));
                break;
            case ENTER_TYPE_GOODS://扫商品条码
                //改变标题
                mTvTitle.setText(mCtx.getString(R.string.bar_code));
                mTvTitle.setVisibility(View.VISIBLE);
                //隐藏扫码名称
                mTvSweepName.setVisibility(View.GONE);
                //设置扫码框
                mEtSweepCode.setHint(mCtx.getString(R.string.scan_shop_hint));
                requestFocus(mEtSweepCode);
                selectAllOnFocus(mEtSweepCode);
                //只显示扫码框跟确认
                mTvTitle.setVisibility(View.VISIBLE);
                layout_goods.setVisibility(View.GONE);
                layout_stores_layout.setVisibility(View.GONE);
                layout_sweep.setVisibility(View.VISIBLE);
                layout_number.setVisibility(View.GONE);
                break;
            case ENTER_TYPE_DEFAULT://默认所有类型
            default:
                //只显示标题
                mTvTitle.setVisibility(View.VISIBLE);
                layout_goods.setVisibility(View.GONE);
                layout_stores_layout.setVisibility(View.GONE);
                layout_sweep.setVisibility(View.GONE);
                layout_number.setVisibility(View.GONE);
                break;
        }
    }

    //延迟获取焦点
    private void requestFocus(final EditText editText) {
        // The focus request runs 300 ms later on the field's message queue. If show() is called
        // right after setEnterType, this request comes after the number field has taken focus in
        // show() and moves focus to the scan field.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setFocusable(true);
                editText.requestFocus();
            }

        }, 300);
    }

    //获取焦点时,数量输入框要全选
    private void selectAllOnFocus(final EditText editText) {
        // The field keeps a single focus listener, so this replaces any earlier one, including one
        // set by a previous setEnterType call.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Whichever field is passed in, the flag is turned on for the number
                            // field, 300 ms after the passed field gains focus. From then on,
                            // focusing the number field selects its whole text so typing
                            // overwrites the value.
                            mEtGoodsNumber.setSelectAllOnFocus(true);
                        }
                    }, 300);
                }
            }
        });
    }


    //获取扫码条码
    public String getBoxCodeStr() {
        // This reads the same scan field as getEtSweepCodeStr.
        return mEtSweepCode.getText().toString();
    }

    //设置商品信息
    public void setGoodsInfo(String name, String unit, String number) {
        mTvGoodsName.setText(TextUtils.isEmpty(name) ? "" : name);
        mTvGoodsUnit.setText(TextUtils.isEmpty(unit) ? "" : unit);
        // The number is written as given, with no empty check, unlike name and unit.
        mEtGoodsNumber.setText(number);
    }

    public void setBoxInfo(SweepListBean box, String storesName, boolean isStoresNameAtTop) {
        // box must be non-null because its getters are called. When isStoresNameAtTop is true, the
        // top row shows storesName and the store row shows the box's left-top text. When it is
        // false, the two values swap back.
        mTvGoodsName.setText(isStoresNameAtTop ? storesName : box.getLeftTopText());
        mTvStoresName.setText(isStoresNameAtTop ? box.getLeftTopText() : storesName);
        mTvGoodsUnit.setText(TextUtils.isEmpty(box.getUnit()) ? "" : box.getUnit());
        // Writing the box number replaces whatever the user typed before.
        mEtGoodsNumber.setText(box.getNumber());
    }

    //获取模式
    public int getEnterType() {
        return mEnterType;
    }

    public void setTitleMessage(String message) {
        mTvTitle.setText(message);
    }


    public void setGoodsInfo(String hintForName, String hintForUnit) {
        // This overload fills the hint label rather than the goods name, and it leaves the number
        // untouched.
        mTvGoodsHint.setText(TextUtils.isEmpty(hintForName) ? "" : hintForName);
        mTvGoodsUnit.setText(TextUtils.isEmpty(hintForUnit) ? "" : hintForUnit);
    }

    //确定监听
    public void setPositiveButton(final View.OnClickListener clickListener) {
        // The wrapper does not dismiss the dialog, so the caller's listener must call dismiss if
        // confirming should close it. A null listener still shows the button, which then does
        // nothing.
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    //取消监听
    public void setNegativeButton(final View.OnClickListener clickListener) {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // Cancel always closes the dialog after the optional callback, which also runs the
                // keyboard cleanup in dismiss.
                SweepListDialog.this.dismiss();
            }
        });
    }

    @Override
    public boolean isShowing() {
        // This only delegates to Dialog and adds no behaviour.
        return super.isShowing();
    }

    /**
     * 当窗口显示之后，弹出键盘，获得焦点
     */
    @Override
    public void show() {
        super.show();
        if (mEtGoodsNumber != null) {
            // The keyboard is opened against the number field in every mode, even when that
            // field's section is hidden.
            KeyBoardUtils.openKeybord(mEtGoodsNumber, getContext());
            mEtGoodsNumber.requestFocus();
        }
    }

    /**
     * 关闭窗口前，隐藏键盘，清除焦点
     */
    @Override
    public void dismiss() {
        if (mEtGoodsNumber != null) {
            // Focus is cleared and the keyboard closed before super.dismiss, while the field is
            // still attached to the dialog window.
            mEtGoodsNumber.clearFocus();
            KeyBoardUtils.closeKeybord(mEtGoodsNumber, getContext());
        }
        super.dismiss();
    }


}
