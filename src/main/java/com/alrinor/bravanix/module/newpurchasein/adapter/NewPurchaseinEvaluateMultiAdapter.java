/*
 * Renders the evaluation rows of a purchase-in dialog in three kinds and feeds each row's score to
 * an outside map through UseEvaluateMapListener, keyed by the row's lsviid as a string. Kind 1
 * shows a fixed system score and reports it on every bind. Kind 2 is a typed score, checked
 * against 0 to 10 by a TextWatcher before it is reported. Kind 3 is a choice among formulas, and
 * the chosen formula's score is reported when the spinner selects it. The page status given to the
 * constructor decides, through isOnlyCheck, whether kind 3 rows show a spinner or plain text. The
 * listener should be set before rows are bound, since binds and edits made while it is null report
 * nothing.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.bean.BaseMutilType4NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.utils.NumberUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 评价界面
 */
public class NewPurchaseinEvaluateMultiAdapter extends BaseMultiItemQuickAdapter<BaseMutilType4NewPurchaseinEvaluateInfoBean, BaseViewHolder> {
    /**
     * Page status string; "2", "3" and "4" make kind 3 rows read-only, and any other value, null
     * included, leaves them editable.
     */
    private String mPageStatus;
    private Context mContext;
    /**
     * Receiver of every score; it may stay null, in which case scores are shown but never
     * reported.
     */
    private UseEvaluateMapListener mUseEvaluateMapListener;

    public void setUseEvaluateMapListener(UseEvaluateMapListener useEvaluateMapListener) {
        mUseEvaluateMapListener = useEvaluateMapListener;
    }

    /**
     * @param context    上下文
     * @param data       条目数据
     * @param pageStatus 页面状态
     */
    public NewPurchaseinEvaluateMultiAdapter(Context context, List<BaseMutilType4NewPurchaseinEvaluateInfoBean> data, String pageStatus) {
        super(data);
        mContext = context;
        mPageStatus = pageStatus;
        // Kinds 1 and 2 share one label-and-score-box layout and differ only in how convert fills
        // it; kind 3 uses the layout with the spinner.
        addItemType(1, R.layout.dialog_sys_evaluate_item_layout);
        addItemType(2, R.layout.dialog_sys_evaluate_item_layout);
        addItemType(3, R.layout.dialog_user_evaluate_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseMutilType4NewPurchaseinEvaluateInfoBean item) {
        // The view type is the type registered in the constructor, so the casts below rely on type
        // 1 items being SysEvaluateBean and type 2 and 3 items being UseEvaluateBean.
        int adapterType = helper.getItemViewType();
        switch (adapterType) {
            case 1:
                final NewPurchaseinEvaluateInfoBean.SysEvaluateBean sysEvaluateBean = (NewPurchaseinEvaluateInfoBean.SysEvaluateBean) item;
                final TextView textViewK = helper.getView(R.id.dialog_evaluate_item_k);
                EditText editText = helper.getView(R.id.dialog_evaluate_item_v);
                textViewK.setText(sysEvaluateBean.getName());
                editText.setText(String.valueOf(sysEvaluateBean.getScore()));
                // Because reporting happens on bind, a system score reaches the map only once its
                // row has been bound; a row that is never bound is never reported.
                if (mUseEvaluateMapListener != null) {
                    mUseEvaluateMapListener.setUseEvaluateMap(String.valueOf(sysEvaluateBean.getLsviid()), sysEvaluateBean.getScore());
                }
                // Disabled so the system score cannot be typed over; unlike kind 2, this row gets
                // no watcher.
                editText.setEnabled(false);
                break;
            case 2:
                final NewPurchaseinEvaluateInfoBean.UseEvaluateBean useInputEvaluateBean = (NewPurchaseinEvaluateInfoBean.UseEvaluateBean) item;
                final TextView textViewK2 = helper.getView(R.id.dialog_evaluate_item_k);
                final EditText edtVinput = helper.getView(R.id.dialog_evaluate_item_v);
                textViewK2.setText(useInputEvaluateBean.getName());
                // The current watcher is kept as a tag keyed by the score box's own id, which is
                // how the next bind of this recycled view finds and removes it.
                Object oldWatcher = edtVinput.getTag(R.id.dialog_evaluate_item_v);
                if (oldWatcher instanceof TextWatcher) {
                    edtVinput.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (mUseEvaluateMapListener != null) {
                            String editable = edtVinput.getText().toString();
                            // The accepted range is inclusive: "10" and "0" are reported, while
                            // "11" parses to 11.0, fails the check, clears the box and shows the
                            // hint.
                            if (NumberUtils.isNumber(editable)) {
                                double mark = Double.parseDouble(editable);
                                if (mark > 10 || mark < 0) {
                                    // This branch reports nothing, so the listener is left with
                                    // whatever score it last received for this row.
                                    edtVinput.setText("");
                                    ToastUtils.showShort("请输入0-10之间的整数");
                                } else {
                                    mUseEvaluateMapListener.setUseEvaluateMap(String.valueOf(useInputEvaluateBean.getLsviid()), Double.parseDouble(editable));
                                }
                            } else {
                                // Text that is not a number is cleared with the hint, except empty
                                // text, which passes silently and reports nothing.
                                if (!TextUtils.isEmpty(editable)) {
                                    edtVinput.setText("");
                                    ToastUtils.showShort("请输入0-10之间的整数");
                                }
                            }
                        }
                    }
                };
                edtVinput.addTextChangedListener(watcher);
                edtVinput.setTag(R.id.dialog_evaluate_item_v, watcher);
                // The watcher is attached before this setText, so seeding the stored score fires
                // afterTextChanged and reports it to the listener. A recycled row first drops the
                // watcher added in its earlier bind, so only this bind's watcher fires.
                edtVinput.setText(useInputEvaluateBean.getScore() != null ? useInputEvaluateBean.getScore() : "");
                // The number input class shapes the keyboard only; the range check above still
                // runs on whatever text arrives.
                edtVinput.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 3:
                final NewPurchaseinEvaluateInfoBean.UseEvaluateBean useEvaluateBean = (NewPurchaseinEvaluateInfoBean.UseEvaluateBean) item;
                AppCompatSpinner spinner = helper.getView(R.id.dialog_evaluate_user_spinner);
                TextView textView = helper.getView(R.id.dialog_evaluate_user_name);
                TextView tvShow = helper.getView(R.id.dialog_evaluate_user_tv);
                tvShow.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
                // Names and ids are kept in parallel lists so a spinner position means the same
                // index in both; the optional blank entry is added to each at index 0 to keep them
                // aligned.
                final List<String> eNamelist = new ArrayList<>();
                final List<String> eIdlist = new ArrayList<>();
                if (useEvaluateBean != null) {
                    List<NewPurchaseinEvaluateInfoBean.UseEvaluateBean.FormulaBean> formulaBeans = useEvaluateBean.getFormula();
                    // Maps a formula's display name to its score, so two formulas with the same
                    // name share the later one's score, e.g. names A with 3 and A with 5 both
                    // report 5.
                    final Map<String, Double> formulaIDMap = new HashMap<>();
                    textView.setText(useEvaluateBean.getName());
                    // Read-only applies only to kind 3 rows; kind 2 score boxes stay editable on
                    // every page status.
                    if (isOnlyCheck()) {
                        tvShow.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.GONE);
                        // The read-only branch skips a null formulaBeans list, like the editable
                        // branch. If no formula id equals the selected id, tvShow keeps
                        // whatever text the recycled view had.
                        for (int i = 0; formulaBeans != null && i < formulaBeans.size(); i++) {
                            NewPurchaseinEvaluateInfoBean.UseEvaluateBean.FormulaBean formulaBean = formulaBeans.get(i);
                            String lsfId = formulaBean.getLsfid();
                            String selectedlsfid = useEvaluateBean.getSelectedlsfid();
                            if (!TextUtils.isEmpty(selectedlsfid)) {
                                if (selectedlsfid.equals(lsfId)) {
                                    tvShow.setText(formulaBean.getName());
                                }
                            }
                        }
                    } else {
                        if (formulaBeans != null) {
                            //如果本条评价未有得分，默认在索引0添加空选项
                            if (!useEvaluateBean.isDone()) {
                                eNamelist.add(0, "");
                                eIdlist.add(0, "-1");
                                formulaIDMap.put("", -1D);
                            }
                            for (int i = 0; i < formulaBeans.size(); i++) {
                                NewPurchaseinEvaluateInfoBean.UseEvaluateBean.FormulaBean formulaBean = formulaBeans.get(i);
                                eNamelist.add(formulaBean.getName());
                                eIdlist.add(formulaBean.getLsfid());
                                formulaIDMap.put(formulaBean.getName(), formulaBean.getScore());
                            }
                            ArrayAdapter arrayAdapter = new ArrayAdapter(mContext, R.layout.item_drop_spinner_with_gray_layout, eNamelist);
                            arrayAdapter.setDropDownViewResource(R.layout.item_drop_spinner_with_gray_drop_layout);
                            spinner.setAdapter(arrayAdapter);
                            // A done row starts on its saved formula, found by id in eIdlist,
                            // which lines up with eNamelist because no blank entry was added for
                            // it.
                            if (useEvaluateBean.isDone()) {
                                spinner.setSelection(eIdlist.indexOf(useEvaluateBean.getSelectedlsfid()));
                            }
                            // The selection is turned into a score through the chosen name, so the
                            // map receives the formula's score, not its id.
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (mUseEvaluateMapListener != null) {
                                        mUseEvaluateMapListener.setUseEvaluateMap(String.valueOf(useEvaluateBean.getLsviid()), formulaIDMap.get(eNamelist.get(position)));
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * @Description: 是否是只能查看，不可操作
     */
    private boolean isOnlyCheck() {
        if ("2".equals(mPageStatus) || "3".equals(mPageStatus)  || "4".equals(mPageStatus)) {
            return true;
        }
        return false;
    }

    public interface UseEvaluateMapListener {
        /**
         * Receives the row's lsviid as a string and its score; kind 3 may pass -1 for the blank
         * choice.
         */
        void setUseEvaluateMap(String lsvidStr, double score);
    }


}
