/*
 * Binds a list of stock-in detail lines to rows. Each row shows a goods title, an amount, a group
 * name and an editable note, and can toggle between view and edit mode. The host calls setList and
 * setOrderState, and each call rebinds every row; a row's edit controls appear only while the
 * order state equals the waiting-review value, and its save button only when the permission check
 * passes. Saving and deleting are handed to the OnClickListener with the line's lpcoiid, while the
 * note's text watcher writes typed text straight back into the bean. Produce mode, read from
 * SCMSettingParamUtils, locks the amount and leaves only the note editable.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageOrderStateEnum;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.SoftKeyboardUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.PriceUtil;

import common.utils.T;

import java.util.ArrayList;
import java.util.List;

public class CompletedStorageDetailAdapter extends RecyclerView.Adapter<CompletedStorageDetailAdapter.ViewHolder> {

    private Context mCtx;
    private List<CompletedStorageDetailBean> mList;
    private OnClickListener mOnClickListener;
    /**
     * Compared against CompletedStorageOrderStateEnum.WAIT_REWIEW in onBindViewHolder; it stays 0
     * until setOrderState is called.
     */
    private int mOrderState;
    private Activity mActivity;
    /**
     * Holds the field that an Edit click last opened the soft keyboard on.
     */
    private EditText mCurrentEditText;

    public CompletedStorageDetailAdapter(Context ctx, Activity activity, OnClickListener onClickListener) {
        this.mCtx = ctx;
        this.mOnClickListener = onClickListener;
        this.mActivity = activity;
    }

    public void setOrderState(int orderState) {
        this.mOrderState = orderState;
        notifyDataSetChanged();
    }

    /**
     * Keeps a reference to the caller's list; a null list yields zero rows through getItemCount.
     */
    public void setList(ArrayList<CompletedStorageDetailBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completed_storage_detail_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CompletedStorageDetailBean bean = mList.get(position);
        holder.mTvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(bean.getName(), bean.getStd(), bean.getLguname()));
        // If PriceUtil throws while formatting, the exception is dropped and the amount field
        // keeps the text it already had.
        try {
            holder.mTvAmount.setText(PriceUtil.getAmount(bean.getAmount()));
            setSelection(holder.mTvAmount);
        } catch (Exception e) {
        }
        holder.mTvGroupName.setText(TextUtil.isEmpty(bean.getLpgname()) ? "" : bean.getLpgname());
        // Detaching the old watcher first stops the setText below from writing this row's comment
        // into the bean the recycled view was bound to before.
        if (holder.mDescWatcher != null) {
            holder.mEtDesc.removeTextChangedListener(holder.mDescWatcher);
        }
        holder.mEtDesc.setText(TextUtil.isEmpty(bean.getComment()) ? "" : bean.getComment());
        setSelection(holder.mEtDesc);

        // The edit block shows only for the waiting-review state; the amount field is further
        // gated by the bean's edit mode and by produce mode being off.
        holder.mLlEditGoods.setVisibility(mOrderState == CompletedStorageOrderStateEnum.WAIT_REWIEW.getValue() ? View.VISIBLE : View.GONE);
        holder.mLayoutGroup.setVisibility(SCMSettingParamUtils.isProduceMode() ? View.VISIBLE : View.GONE);
        holder.mTvDelete.setVisibility(bean.isEditMode() ? View.VISIBLE : View.GONE);
        holder.mTvSave.setText(bean.isEditMode() ? "保存" : "编辑");
        holder.mEtDesc.setEnabled(bean.isEditMode());
        holder.mTvAmount.setEnabled(bean.isEditMode() && !SCMSettingParamUtils.isProduceMode());

        // The save button is shown or hidden on every bind from the permission check.
        holder.mTvSave.setVisibility(isEditPermission() ? View.VISIBLE : View.GONE);
        holder.mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is flipped before the label is read, so the label still reflects the
                // last bind: "保存" means the row was being edited and is now being saved, "编辑"
                // means editing starts.
                bean.setEditMode(!bean.isEditMode());

                if ("保存".equals(holder.mTvSave.getText().toString())) {
                    holder.mTvDelete.setTextColor(mCtx.getResources().getColor(R.color.c101));
                    if (SCMSettingParamUtils.isProduceMode()) {// 生产模式 不能修改数量
                        // Produce mode sends the stored double, so an amount of 3 arrives at the
                        // listener as "3.0".
                        mOnClickListener.itemUpdateClick(bean.getLpcoiid(), String.valueOf(bean.getAmount()), bean.getComment());
                        hideSoftKeyboard();
                    } else {
                        String amount = holder.mTvAmount.getText().toString();
                        // An empty or negative amount is rejected and the row stays out of edit
                        // mode in the bean while its label still reads "保存"; a non-numeric string
                        // is rejected the same way.
                        boolean invalidAmount;
                        try {
                            // For example "2.5" passes and is sent to itemUpdateClick exactly as
                            // typed, "-1" fails the sign test, and "" fails the empty check before
                            // parsing is tried.
                            invalidAmount = TextUtil.isEmpty(amount) || Double.parseDouble(amount) < 0;
                        } catch (NumberFormatException e) {
                            invalidAmount = true;
                        }
                        if (invalidAmount) {
                            T.showShort(mCtx, "请输入正确数量");
                        } else {
                            TextUtil.hideSoftKeyboard(mActivity);
                            mOnClickListener.itemUpdateClick(bean.getLpcoiid(), String.valueOf(amount), bean.getComment());
                            hideSoftKeyboard();
                        }
                    }
                } else if ("编辑".equals(holder.mTvSave.getText().toString())) {
                    // Produce mode gives focus and the keyboard to the note only, keeping the
                    // amount disabled and unfocusable.
                    if (SCMSettingParamUtils.isProduceMode()) {
                        TextUtil.showSoftInputFromWindow(mActivity, holder.mEtDesc);
                        mCurrentEditText = holder.mEtDesc;
                        holder.mTvAmount.setEnabled(false);
                        holder.mTvAmount.setFocusable(false);
                        holder.mEtDesc.setFocusable(true);
                        holder.mEtDesc.setEnabled(true);
                    } else {
                        TextUtil.showSoftInputFromWindow(mActivity, holder.mTvAmount);
                        mCurrentEditText = holder.mTvAmount;
                        holder.mTvAmount.setFocusable(true);
                        holder.mTvAmount.setEnabled(true);
                        holder.mEtDesc.setEnabled(true);
                    }
                    // Rebinding the row applies the toggled edit mode: the label becomes "保存", the
                    // delete button shows, and the field enable states are recomputed.
                    notifyItemChanged(position);
                }
            }
        });

        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes straight to the listener with the line id; nothing is removed from
                // mList here.
                mOnClickListener.itemRemoveClick(bean.getLpcoiid());
            }
        });

        // Views are recycled, so the previous watcher is removed before the text is set and a new
        // one bound to this row's bean is kept on the holder.
        holder.mDescWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Every text change is copied into the bean, so the comment passed to
                    // itemUpdateClick on save is the note's current text.
                    bean.setComment(s.toString());
                }
            }
        };
        holder.mEtDesc.addTextChangedListener(holder.mDescWatcher);

        holder.mTvAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // On each non-empty edit, the amount already stored in the bean is rounded to the
                // digit count from SCMSettingParamUtils and stored back.
                if (s != null && !TextUtil.isEmpty(s.toString())) {
                    Log.i("afterTextChanged", "+++++>" + PriceUtil.getPriceConvert(bean.getAmount(), SCMSettingParamUtils.getAmountDigit()));
                    bean.setAmount(Double.parseDouble(PriceUtil.getPriceConvert(bean.getAmount(), SCMSettingParamUtils.getAmountDigit())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero before setList is called or when it was given null.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the row's views once per inflated view; mDescWatcher is kept here so the next bind
     * can detach it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTitle;
        private TextView mTvDelete;
        private TextView mTvSave;
        private TextView mTvGroupName;
        private EditText mTvAmount;
        private EditText mEtDesc;
        private LinearLayout mLlEditGoods;
        private LinearLayout mLayoutGroup;
        private TextWatcher mDescWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.mTvTitle);
            mTvDelete = itemView.findViewById(R.id.mTvDelete);
            mTvSave = itemView.findViewById(com.alrinor.bravanix.beta.R.id.mTvSave);
            mTvGroupName = itemView.findViewById(R.id.mTvGroupName);
            mTvAmount = itemView.findViewById(R.id.tv_amount);
            mEtDesc = itemView.findViewById(R.id.mTvDesc);
            mLlEditGoods = itemView.findViewById(R.id.mLlEditGoods);
            mLayoutGroup = itemView.findViewById(R.id.mLayoutGroup);
        }
    }


    /**
     * Receives the row actions; both methods are given the detail line's lpcoiid.
     */
    public interface OnClickListener {
        /**
         * 删除
         */
        void itemRemoveClick(String id);

        /**
         * 修改  数量  备注
         */
        void itemUpdateClick(String lpcoiid,String amount, String desc);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // Does nothing without an activity; otherwise it calls three separate keyboard helpers.
        if (mActivity != null) {
            TextUtil.hideSoftKeyboard(mActivity);
            SoftKeyboardUtils.hideSystemSoftKeyboard(mActivity);
            SoftKeyboardUtils.hideSoftKeyboard(mActivity);
        }
    }

    private void setSelection(final EditText editText) {
        if (editText == null || editText.getText() == null) {
            return;
        }
        // Posting defers the cursor move until after the pending text update, so the caret lands
        // at the end of the newly set text.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.setSelection(editText.getText().length());
            }
        });
    }
    public static boolean isEditPermission() {
        // Rows show their save button only when CheckFcodes accepts this fixed code pair; the
        // check runs again on every bind.
        return CheckFcodes.isFcode("902106102", "102");
    }
}
