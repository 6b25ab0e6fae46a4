/*
 * Wraps a list of CollectionIndex items, set in the constructor and replaceable through getFlist
 * and setFlist.
 */
package com.alrinor.bravanix.api.request.entity.bi;

import com.alrinor.greendao.bean.CollectionIndex;

import java.util.List;

/**
 * 修改收藏指标顺序接口
 */

public class CollectionIndexRequestEntity {
    /**
     * The caller's list reference itself is stored, so later changes to that list show here too.
     */
    private List<CollectionIndex> flist;

    public CollectionIndexRequestEntity(List<CollectionIndex> flist) {
        this.flist = flist;
    }

    public List<CollectionIndex> getFlist() {
        return flist;
    }

    public void setFlist(List<CollectionIndex> flist) {
        this.flist = flist;
    }
}
