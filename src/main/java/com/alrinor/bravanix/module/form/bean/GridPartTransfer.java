/*
 * Holds a grid key string paired with the list of GridPart objects that belong to it; both are set
 * in the constructor and exposed through plain getters and setters.
 */
package com.alrinor.bravanix.module.form.bean;

import java.util.List;

/**
 * des:明细表对应的字段和对应字段的网格部件，用于生成字段到布局文件对应关系
 */

public class GridPartTransfer {
    private String formGridKey;
    private List<GridPart> gridPartList;

    public GridPartTransfer(String formGridKey, List<GridPart> gridPartList) {
        this.formGridKey = formGridKey;
        this.gridPartList = gridPartList;
    }

    public String getFormGridKey() {
        return formGridKey;
    }

    public void setFormGridKey(String formGridKey) {
        this.formGridKey = formGridKey;
    }

    public List<GridPart> getGridPartList() {
        return gridPartList;
    }

    public void setGridPartList(List<GridPart> gridPartList) {
        this.gridPartList = gridPartList;
    }
}
