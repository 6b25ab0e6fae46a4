/*
 * Binds a mixed list of evaluation items into rows, one layout per item type. System items show a
 * name and a score as plain text. User items show either a fixed selected answer, when the formula
 * list is null, or a spinner of formula options with an explanation field. The explanation field
 * is shown only when the chosen option's bnote is not "0". Picks and explanation edits go to the
 * UseEvaluateMapListener, keyed by the item's ldviid. The explanation field's tag holds its
 * current watcher, so each rebind can detach the previous item's watcher.
 */
package com.alrinor.bravanix.module.dischasein.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zalsafen.alrinor.widget.search.simple.SimpleTextWatcher;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.dischasein.bean.BaseMutilType4DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinEvaluateInfoBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 现场评价
 * <p>
 * 满意度
 */

public class DischaseinEvaluateMultiAdapter extends BaseMultiItemQuickAdapter<BaseMutilType4DischaseinEvaluateInfoBean, BaseViewHolder> {
    /**
     * Used only to build the spinner's ArrayAdapter.
     */
    private Context mContext;

    public DischaseinEvaluateMultiAdapter(Context context, List<BaseMutilType4DischaseinEvaluateInfoBean> data) {
        super(data);
        mContext = context;
        // The view type used in convert comes from each item's getItemType, so a subclass must
        // return one of these two constants to get a layout.
        addItemType(BaseMutilType4DischaseinEvaluateInfoBean.SYS_EVALUATE, R.layout.dialog_sys_evaluate_item_layout);
        addItemType(BaseMutilType4DischaseinEvaluateInfoBean.USE_EVALUATE, R.layout.dialog_user_evaluate_item_layout);
    }



    @Override
    protected void convert(final BaseViewHolder helper, BaseMutilType4DischaseinEvaluateInfoBean item) {
        // There is no default branch, so an item of any other type is left unbound.
        switch (helper.getItemViewType()) {
            case BaseMutilType4DischaseinEvaluateInfoBean.SYS_EVALUATE:
                // Assumes every SYS_EVALUATE item is a SysEvaluateBean; any other subclass with
                // this type throws ClassCastException here.
                DischaseinEvaluateInfoBean.SysEvaluateBean sys = (DischaseinEvaluateInfoBean.SysEvaluateBean) item;
                TextView sysTitle = helper.getView(R.id.dialog_evaluate_item_k);
                TextView sysScore = helper.getView(R.id.dialog_evaluate_item_v);
                sysTitle.setText(sys.getName());
                sysScore.setText(sys.getScore());
                break;
            case BaseMutilType4DischaseinEvaluateInfoBean.USE_EVALUATE:
                final DischaseinEvaluateInfoBean.UseEvaluateBean useEvaluateBean = (DischaseinEvaluateInfoBean.UseEvaluateBean) item;
                AppCompatSpinner evaluateSpinner = helper.getView(R.id.dialog_evaluate_user_spinner);
                TextView evaluateName = helper.getView(R.id.dialog_evaluate_user_name);
                TextView evaluaTv = helper.getView(R.id.dialog_evaluate_user_tv);
                ConstraintLayout clEditEvaluateExplain = helper.getView(R.id.clEditEvaluateExplain);
                final AppCompatEditText etEvaluateExplain = helper.getView(R.id.etEvaluateExplain);
                // A recycled row still carries the previous item's watcher. It must be detached
                // before the setText calls below, or they would report text under the old item's
                // ldviid.
                Object oldWatcher = etEvaluateExplain.getTag(R.id.etEvaluateExplain);
                if (oldWatcher instanceof TextWatcher) {
                    etEvaluateExplain.removeTextChangedListener((TextWatcher) oldWatcher);
                    etEvaluateExplain.setTag(R.id.etEvaluateExplain, null);
                }

                // Rows are recycled, so each bind first resets to spinner shown, fixed text and
                // explanation hidden.
                evaluaTv.setVisibility(View.GONE);
                evaluateSpinner.setVisibility(View.VISIBLE);
                clEditEvaluateExplain.setVisibility(View.GONE);

                final ArrayList<String> eNamelist = new ArrayList<String>();
                final ArrayList<String> lsfIdList = new ArrayList<String>();

                // A null item keeps these reset defaults and leaves the name text untouched.
                if (useEvaluateBean != null) {

                    evaluateName.setText(useEvaluateBean.getName());

                    final Map<String, String> formulaIDMap = new HashMap<>();
                    final List<DischaseinEvaluateInfoBean.UseEvaluateBean.FormulaBean> formulaBeanList = useEvaluateBean.getFormula();
                    // A null formula list means a read-only answer: selectlsname is shown as text,
                    // and the explanation field cannot take focus.
                    if (formulaBeanList == null) {
                        etEvaluateExplain.setFocusable(false);
                        evaluaTv.setVisibility(View.VISIBLE);
                        evaluateSpinner.setVisibility(View.GONE);
                        evaluaTv.setText(useEvaluateBean.getSelectlsname());
                        // "0" marks the explanation as not required (see 非必填 below), so the field
                        // is cleared and hidden.
                        if ("0".equals(useEvaluateBean.getBnote())) {
                            etEvaluateExplain.setText("");
                            clEditEvaluateExplain.setVisibility(View.GONE);
                        } else {
                            clEditEvaluateExplain.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(useEvaluateBean.getNote())) {
                                etEvaluateExplain.setText("");
                            } else {
                                etEvaluateExplain.setText(useEvaluateBean.getNote());
                            }
                        }
                    } else {
                        // Focus is turned back on because a recycled row may come from the
                        // read-only branch.
                        etEvaluateExplain.setFocusable(true);
                        // The blank placeholder is inserted into the bean's own list, once; a
                        // later bind finds it already at index 0.
                        boolean hasBlank = !formulaBeanList.isEmpty()
                                && "".equals(formulaBeanList.get(0).getName())
                                && "".equals(formulaBeanList.get(0).getLsfid())
                                && "0".equals(formulaBeanList.get(0).getBnote());
                        // Only unanswered items get the blank first option. Answered items keep
                        // their list unchanged, so the saved lsfid is looked up against the real
                        // options.
                        if (!useEvaluateBean.isDone() && !hasBlank) {
                            DischaseinEvaluateInfoBean.UseEvaluateBean.FormulaBean eFauke = new DischaseinEvaluateInfoBean.UseEvaluateBean.FormulaBean();
                            eFauke.setName("");
                            eFauke.setLsfid("");
                            eFauke.setBnote("0");
                            formulaBeanList.add(0, eFauke);
                        }

                        // The three collections share one order with formulaBeanList. If two
                        // options share a name, the map keeps the later lsfid, and that value is
                        // reported for both.
                        for (DischaseinEvaluateInfoBean.UseEvaluateBean.FormulaBean formulaBean : formulaBeanList) {
                            eNamelist.add(formulaBean.getName());
                            lsfIdList.add(formulaBean.getLsfid());
                            formulaIDMap.put(formulaBean.getName(), formulaBean.getLsfid());
                        }
                        // //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.item_drop_spinner_with_gray_layout, eNamelist);
                        // //将adapter 添加到spinner中
                        adapter.setDropDownViewResource(R.layout.item_drop_spinner_with_gray_drop_layout);
                        evaluateSpinner.setAdapter(adapter);
                        if (useEvaluateBean.isDone()) {
                            // The saved choice is located by its lsfid in the parallel id list,
                            // which gives the matching spinner position.
                            evaluateSpinner.setSelection(lsfIdList.indexOf(useEvaluateBean.getSelectedlsfId()));
                        }
                        evaluateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                if (mUseEvaluateMapListener != null) {
                                    // getFormula() is the same list as formulaBeanList, so i
                                    // indexes it and eNamelist alike. The blank placeholder has
                                    // bnote "0", so picking it reports its empty lsfid with
                                    // isNeedInputInfo false.
                                    if ("0".equals(useEvaluateBean.getFormula().get(i).getBnote())) {  //非必填
                                        mUseEvaluateMapListener.setUseEvaluateMap(String.valueOf(useEvaluateBean.getLdviid()), formulaIDMap.get(eNamelist.get(i)), false);
                                        // This setText triggers the watcher added below, which
                                        // reports an empty explanation for this item.
                                        etEvaluateExplain.setText("");
                                        clEditEvaluateExplain.setVisibility(View.GONE);
                                    } else {  //必填
                                        // Required option: the field is shown and prefilled with
                                        // that option's note. The prefill also reaches
                                        // setUserEvaluateExplain through the watcher.
                                        mUseEvaluateMapListener.setUseEvaluateMap(String.valueOf(useEvaluateBean.getLdviid()), formulaIDMap.get(eNamelist.get(i)), true);
                                        clEditEvaluateExplain.setVisibility(View.VISIBLE);
                                        if (TextUtils.isEmpty(formulaBeanList.get(i).getNote())) {
                                            etEvaluateExplain.setText("");
                                        } else {
                                            etEvaluateExplain.setText(formulaBeanList.get(i).getNote());
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        // A watcher is added on every bind; the previous one is removed above,
                        // so an edit reports only to this item's ldviid.
                        SimpleTextWatcher explainWatcher = new SimpleTextWatcher() {
                            @Override
                            public void afterTextChanged(Editable editable) {
                                // The ldviid is turned into a string the same way as in the
                                // selection callback, so both callbacks use the same key.
                                if (mUseEvaluateMapListener != null) {
                                    mUseEvaluateMapListener.setUserEvaluateExplain(String.valueOf(useEvaluateBean.getLdviid()), editable.toString());
                                }
                            }
                        };
                        etEvaluateExplain.addTextChangedListener(explainWatcher);
                        etEvaluateExplain.setTag(R.id.etEvaluateExplain, explainWatcher);
                    }


                }

                break;
        }
    }


    /**
     * With no listener set, selections and edits are dropped.
     */
    private UseEvaluateMapListener mUseEvaluateMapListener;


    public void setUseEvaluateMapListener(UseEvaluateMapListener useEvaluateMapListener) {
        mUseEvaluateMapListener = useEvaluateMapListener;
    }

    /**
     * evaluateId is the item's ldviid as text, and selectId is the chosen lsfid. isNeedInputInfo
     * is true when the option's bnote is not "0".
     */
    public interface UseEvaluateMapListener {
        void setUseEvaluateMap(String evaluateId, String selectId, boolean isNeedInputInfo);

        void setUserEvaluateExplain(String evaluateId, String explain);
    }
}
