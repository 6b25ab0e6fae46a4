/*
 * CostField subclass that adds its own list of child CostFields, so one entry in a cost form can
 * hold a nested group of fields.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;
import java.util.List;

public class CostTable extends CostField implements Serializable{
    private List<CostField> fields ;

    public List<CostField> getFields() {
        return fields;
    }

    public void setFields(List<CostField> fields) {
        this.fields = fields;
    }

}
