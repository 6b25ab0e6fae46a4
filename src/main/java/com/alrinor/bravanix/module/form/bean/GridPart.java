/*
 * Wraps one row's list of field values.
 */
package com.alrinor.bravanix.module.form.bean;

import java.util.List;

/**
 * des:明细表的一行，由各字段的值组成
 */

public class GridPart {
    private List<GridModel> gridModelList;

    public GridPart(List<GridModel> gridModelList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up in the
        // row.
        this.gridModelList = gridModelList;
    }

    public List<GridModel> getGridModelList() {
        return gridModelList;
    }

    public void setGridModelList(List<GridModel> gridModelList) {
        this.gridModelList = gridModelList;
    }
}
