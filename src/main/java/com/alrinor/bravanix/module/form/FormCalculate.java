/*
 * Shows a value computed from the space-separated expression in the template config, and computes
 * it again whenever a field or grid it uses changes. initCalculate must run first. It splits the
 * expression into finalArray, registers a listener on each plain field the expression names, and
 * records for each grid which columns it uses. Plain field values arrive in editTextMap through
 * those listeners, and notifyDataByGrid stores column totals in calculationMap under "grid.column"
 * keys. calculate then replaces each token with its current value, builds a script from the tokens
 * and gives it to JsUtils, whose callback rounds and shows the result.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.text.TextUtils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseEditTextForm;
import com.alrinor.bravanix.module.form.base.BaseForm;
import com.alrinor.bravanix.module.form.bean.GridModel;
import com.alrinor.bravanix.module.form.bean.GridPart;
import com.alrinor.bravanix.utils.FormCalculateUtils;

import common.utils.CommonUtils;
import common.utils.JsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计算控件
 */

public class FormCalculate extends BaseEditTextForm {

    /**
     * Latest value of each plain field, keyed by its expression token and filled by the listeners
     * registered in initCalculate.
     */
    private Map<String, String> editTextMap = new HashMap<>();
    /**
     * Grid name to the columns it sums, taken from "grid.column" tokens in the expression.
     */
    private Map<String, List<String>> gridNumberMap = new HashMap<>();
    /**
     * Column totals keyed as "grid.column", written by notifyDataByGrid and read as token values
     * by calculate.
     */
    private Map<String, String> calculationMap = new HashMap<>();

    private JsUtils jsUtils;
    private String calculate;
    /**
     * Expression tokens split on single spaces; stays null when the expression is empty.
     */
    private String[] finalArray;

    public FormCalculate(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    @Override
    public void onInitRootViewFinish() {
        super.onInitRootViewFinish();
        jsUtils = new JsUtils(context);
    }

    /**
     * 初始化计算表达式,获取监听者，注册监听
     */
    public void initCalculate(List<BaseForm> forms) {
        calculate = getFormTemplate().getConfigData().getCalculate();
        // 没有表达式，则值为0
        if (TextUtils.isEmpty(calculate)) {
            tv_fieldValue.setText("0");
            return;
        }

        // Tokens must be separated by single spaces, so "#a + #b * 2" gives five tokens. Tokens
        // that are not fields and have no stored value pass through calculate unchanged.
        finalArray = calculate.split(" ");
        List<String> fieldList = new ArrayList<>();
        for (int i = 0; i < finalArray.length; i++) {
            String field = finalArray[i];
            // Duplicates are dropped, so each field gets one listener or one grid column entry.
            if (FormCalculateUtils.isField(field) && !fieldList.contains(field)) {
                fieldList.add(field);
            }
        }

        for (String field : fieldList) {
            // 判断是表格的控件还是非表格控件,添加监听者
            if (field.contains(".")) {
                // The split is on a literal dot, so "sales.amount" gives the grid "sales" in
                // result[0] and the column "amount" in result[1].
                String[] result = field.split("\\.");
                // Every "grid.x" token adds its column to the columns of that grid.
                if (!gridNumberMap.containsKey(result[0])) {
                    gridNumberMap.put(result[0], new ArrayList<String>());
                }
                gridNumberMap.get(result[0]).add(result[1]);
            } else {
                // 遍历表单的控件去添加监听者
                for (BaseForm form : forms) {
                    // Only the first form with a matching field gets the listener. The form is
                    // cast to BaseEditTextForm, so it has to be one.
                    if (field.equals(form.getFormTemplate().getField())) {
                        ((BaseEditTextForm) form).setiCalculateListener(new ICalculateListener() {
                            @Override
                            public void onChangeValue(String field, String value) {
                                // The field passed back becomes the key, so it has to equal the
                                // expression token for calculate to find it.
                                editTextMap.put(field, value);
                                calculate();
                            }
                        });
                        break;
                    }
                }
            }
        }
    }

    /**
     * 算法
     */
    private void calculate() {
        /**
         * 替换表达式中的 #xx 字段为具体的值
         */
        String[] copyValueArray = Arrays.copyOf(finalArray, finalArray.length);
        // The loop works on a copy, so finalArray keeps its field tokens for the next run. A field
        // entered as empty becomes "0", a grid token takes its stored total, and a field never
        // entered also becomes "0". For example, "#a + #b" with only #a set to 3 becomes "3 + 0".
        for (int i = 0, len = copyValueArray.length; i < len; i++) {
            String field = copyValueArray[i];
            if (editTextMap.containsKey(field)) {
                String value = editTextMap.get(field);
                if (!TextUtils.isEmpty(value)) {
                    copyValueArray[i] = value;
                } else {
                    copyValueArray[i] = "0";
                }
            } else if (calculationMap.containsKey(field)) {
                copyValueArray[i] = calculationMap.get(field);
            } else {
                // 没有录过值，默认0
                if (FormCalculateUtils.isField(field)) {
                    copyValueArray[i] = "0";
                }
            }
        }

        // Turns the token array into the script text; the evaluated result comes back through the
        // callback below.
        String js = CommonUtils.array2String(copyValueArray);
        jsUtils.executeJs(js, new JsUtils.IResultCallback() {
            @Override
            public void onResult(String string) {
                /**
                 * 保留n位小数
                 */
                int type = getFormTemplate().getType();
                // Only template types 5 and 14 show the result; for other types it is not
                // displayed. Precision is 2 unless float_precision is an integer string, so "3"
                // rounds the result to three places.
                if (type == 5 || type == 14) {
                    int precision = 2;
                    FormTemplate.ConfigData configData = getFormTemplate().getConfigData();
                    if (configData != null) {
                        String float_precision = configData.getFloat_precision();
                        if (CommonUtils.isInteger(float_precision)) {
                            precision = Integer.parseInt(float_precision);
                        }
                    }
                    String value = CommonUtils.round(string, precision);
                    tv_fieldValue.setText(value);
                }
            }
        });
    }


    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_calculate;
    }

    @Override
    protected String getDefaultValue(FormTemplate.ConfigData configData) {
        // Starting text is "0" when config is missing or float_precision is not a number.
        // Otherwise it is zero rounded by CommonUtils.round to that precision.
        if (configData == null) return "0";
        String number = configData.getFloat_precision();
        if (!CommonUtils.isNumber(number)) return "0";
        return CommonUtils.round("0", Integer.parseInt(number));
    }

    /**
     * 表格监听者，重新计算控件值
     *
     * @param gridName
     * @param gridParts
     */
    public void notifyDataByGrid(String gridName, List<GridPart> gridParts) {
        if (gridNumberMap.containsKey(gridName)) {
            for (String keyField : gridNumberMap.get(gridName)) {
                // Sums one column over every row part, and values that fail to parse as a float
                // add nothing. Rows holding 1.5 and 2 store "3.5".
                float value = 0;
                for (GridPart gridPart : gridParts) {
                    List<GridModel> gridModels = gridPart.getGridModelList();
                    for (GridModel gridModel : gridModels) {
                        if (keyField.equals(gridModel.getField())) {
                            try {
                                value += Float.valueOf(gridModel.getValue());
                            } catch (NumberFormatException e) {
                                // 空值或非数字按0计
                            }
                        }
                    }
                }
                calculationMap.put(gridName + "." + keyField, value + "");
            }
        }
        // Runs even when this grid is not in the expression, so any grid change evaluates the
        // expression again.
        calculate();
    }

}
