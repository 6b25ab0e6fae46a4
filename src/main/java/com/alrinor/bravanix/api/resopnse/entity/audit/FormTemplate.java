/*
 * Describes one field of a form template read from JSON: its id, display name, key, authorization
 * status, length limit, numeric type, option list and optional config. ConfigData can hold its own
 * fieldList of FormTemplate objects, so a template can nest sub-forms to any depth. Options reuses
 * SelectBean for the choice entries of a field.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.utils.Constant;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FormTemplate implements Serializable {

    /**
     * "id": "1",            String      字段ID
     * "fieldName": "收款方",     String    字段名称
     * "field": "payee",       String      字段标识
     * "fieldStatus"           字段授权状态
     * "type": 1              int     字段类型 1、大类（模板下拉框）；2、明细；3、单行文本；4、多行文本；5、时间；
     */

    private String id;
    private String fieldName;
    /**
     * Defaults to optional, so a field whose payload omits fieldStatus is treated as optional, as
     * long as the object was created through its no-arg constructor.
     */
    private Constant.FormAuth fieldStatus = Constant.FormAuth.optional;
    /**
     * Stays 0 when the payload gives no limit; this class enforces no length itself.
     */
    private int maxLength;

    /**
     * Holds one of the codes listed in the comment above, for example 3 for a single-line text
     * field; nothing here rejects other values.
     */
    private int type;
    /**
     * Null when the field has no options, because no initializer supplies an empty list.
     */
    private List<Options> options;

    public List<Options> getOptions() {
        return options;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

    public Constant.FormAuth getFieldStatus() {
        return fieldStatus;
    }

    public void setFieldStatus(Constant.FormAuth fieldStatus) {
        this.fieldStatus = fieldStatus;
    }

    private ConfigData configData;

    public ConfigData getConfigData() {
        return configData;
    }

    public void setConfigData(ConfigData configData) {
        this.configData = configData;
    }

    private String field;



    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Static nested, so it can be created without a FormTemplate; both constructor arguments go
     * straight to SelectBean.
     */
    public static class Options extends SelectBean{

        public Options(String s, String s1) {
            super(s, s1);
        }

        @Override
        public Options clone() {
            return new Options(getName(),getName());
        }
    }

    /**
     * Not static, so each instance holds a hidden reference to its enclosing FormTemplate.
     * Serializing a ConfigData therefore also writes that enclosing object, which is why the outer
     * class must stay Serializable.
     */
    public class ConfigData implements Serializable {
        private String calculate;
        /**
         * The JSON key float is a Java keyword and cannot be a field name, so the field carries
         * another name and SerializedName maps the key back to it.
         */
        @SerializedName("float")
        private String float_precision;

        public String getSelectModuleId() {
            return selectModuleId;
        }

        public void setSelectModuleId(String selectModuleId) {
            this.selectModuleId = selectModuleId;
        }

        private String selectModuleId;

        public String getFloat_precision() {
            return float_precision;
        }

        public void setFloat_precision(String float_precision) {
            this.float_precision = float_precision;
        }

        public String getCalculate() {
            return calculate;
        }

        public void setCalculate(String calculate) {
            this.calculate = calculate;
        }

        public String getPreviousType() {
            return previousType;
        }

        public void setPreviousType(String previousType) {
            this.previousType = previousType;
        }

        // 子表单
        public List<FormTemplate> fieldList;
        private String previousType;


        /**
         * fieldList is also public, so it can be read or replaced without this getter. Each entry
         * is a full FormTemplate that may carry its own ConfigData, nesting further.
         */
        public List<FormTemplate> getFieldList() {
            return fieldList;
        }

        public void setFieldList(List<FormTemplate> fieldList) {
            this.fieldList = fieldList;
        }
    }

}
