/*
 * Asks for a quantity of one goods item: setGoodsInfo shows its name and unit, the number is typed
 * into an edit box limited by a decimal-digits filter, and getNumberText reads it back. The
 * confirm listener is also kept in a field so the keyboard's action key fires the same callback,
 * with the content view as its source. Showing opens the keyboard and focuses the box; every
 * dismiss, the cancel button's included, first clears focus and closes the keyboard.
 */
package cn.zalsafen.alrinor.shopcart.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;

public class SelectGoodsDialog extends Dialog {
    //选择菜品
    private TextView mTvConfirm, mTvCancel, mTvGoodsName, mTvGoodsUnit;
    private EditText mEtGoodsNumber;
    private ImageView mIvDel;
    /**
     * Set only by setPositiveButton; while it is null the keyboard action key triggers nothing.
     */
    private View.OnClickListener clickListener;

    public SelectGoodsDialog(@NonNull Context context) {
        super(context);
        setCustomView();
    }

    private void setCustomView() {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.select_dialog_layout, null);
        // 绑定控件
        mTvGoodsName = contentView.findViewById(R.id.mTvGoodsName);
        mTvGoodsUnit = contentView.findViewById(R.id.mTvGoodsUnit);
        mTvConfirm = contentView.findViewById(R.id.mTvConfirm);
        mTvCancel = contentView.findViewById(R.id.mTvCancel);
        mEtGoodsNumber = contentView.findViewById(R.id.mEtGoodsNumber);
        mIvDel = contentView.findViewById(R.id.mIvDel);
        // 清除输入内容
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtGoodsNumber.setText("");
            }
        });
        // 限制小数位数
        mEtGoodsNumber.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});

        // The action stays IME_ACTION_NEXT but its key carries the confirm label, so pressing it
        // passes the actionId check below.
        mEtGoodsNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mEtGoodsNumber.setImeActionLabel("确认", EditorInfo.IME_ACTION_NEXT);
        mEtGoodsNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT && clickListener != null) {
                    clickListener.onClick(contentView);
                }
                // Returning false leaves the action unconsumed, so the default handling still runs
                // after the callback.
                return false;
            }
        });

        super.setContentView(contentView);
    }

    public String getNumberText() {
        String txt = mEtGoodsNumber.getText().toString();
        // An empty box reads as "0", so callers parsing the result never receive an empty string.
        return TextUtils.isEmpty(txt) ? "0" : txt;
    }

    public void setGoodsInfo(GoodsBean goods) {
        mTvGoodsName.setText(TextUtils.isEmpty(goods.getGoodsName()) ? "" : goods.getGoodsName());
        mTvGoodsUnit.setText(!TextUtils.isEmpty(goods.getGoodsUnit()) ? goods.getGoodsUnit() : "");
    }

    /**
     * 点击事件
     */
    public void setPositiveButton(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(v);
            }
        });

    }

    /**
     * 点击事件
     */
    public void setNegativeButton(final View.OnClickListener clickListener) {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(v);
                dismiss();
            }
        });
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public void show() {
        super.show();
        //请求获得焦点
        if (mEtGoodsNumber != null) {
            // Done after super.show(), once the dialog window is showing, so the box can take
            // focus and the keyboard.
            KeyBoardUtils.openKeybord(mEtGoodsNumber, getContext());
            mEtGoodsNumber.requestFocus();
        }
    }

    @Override
    public void dismiss() {
        //清除焦点
        if (mEtGoodsNumber != null) {
            // Because this override runs for every dismiss, the cancel button and confirm
            // callbacks also close the keyboard.
            mEtGoodsNumber.clearFocus();
            KeyBoardUtils.closeKeybord(mEtGoodsNumber,getContext());
        }
        super.dismiss();
    }
}
