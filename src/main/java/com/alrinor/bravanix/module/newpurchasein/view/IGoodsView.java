/*
 * Callbacks that GoodsActivity implements and passes to GoodsPresenter, reporting the loaded goods
 * list or an error.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGoodsView {
  /**
   * GoodsActivity filters and sorts the passed list in place.
   */
  void onlistItemSuccess(List<GeneratealGoodBean.DataBean> data, int totalNumber);

    void onlistItemFailed(String errorMsg);


    void onEditItemFailed(ErrorMsg errorMsg);

    void ongetDepotFailed(ErrorMsg error, int loadType);
}
