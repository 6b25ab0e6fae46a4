/*
 * Pairs a list of indicators with the text naming how they were sorted; it keeps the list
 * reference it is given and does no sorting itself.
 */
package com.alrinor.bravanix.bean.bi;

import com.alrinor.bravanix.api.resopnse.entity.bi.Index;
import java.util.List;

/**
 * 指标排序结果
 */
public class SortResultBean {
    private List<Index> indexList;
    private String sortText;

    public List<Index> getIndexList() {
        return indexList;
    }

    public void setIndexList(List<Index> indexList) {
        this.indexList = indexList;
    }

    public String getSortText() {
        return sortText;
    }

    public void setSortText(String sortText) {
        this.sortText = sortText;
    }

    /**
     * Fills both fields at once; the setters allow later replacement.
     */
    public SortResultBean(List<Index> indexList, String sortText) {
        this.indexList = indexList;
        this.sortText = sortText;
    }
}
