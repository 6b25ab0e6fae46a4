/*
 * Callbacks for a goods list loaded by goods type, giving the list with its page number on success
 * or an ErrorMsg.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISortGoodsByGoodTypeView {

    void onListGoodsSuccess(List<SortGoodsByGoodTypeBean> categroyBeanList, int page);

    void onListGoodsFailed(ErrorMsg msg);
}
