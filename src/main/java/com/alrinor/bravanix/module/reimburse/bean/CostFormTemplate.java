/*
 * Serializable form template made of two lists: plain CostField entries and CostTable entries. A
 * CostTable is itself a CostField that carries its own nested field list, so one template can hold
 * fields at two levels.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;
import java.util.List;

public class CostFormTemplate implements Serializable{
    private List<CostField> Fields;
    private List<CostTable> tables;

    public List<CostField> getFields() {
        return Fields;
    }

    public void setFields(List<CostField> fields) {
        Fields = fields;
    }

    public List<CostTable> getTables() {
        return tables;
    }

    public void setTables(List<CostTable> tables) {
        this.tables = tables;
    }
}
