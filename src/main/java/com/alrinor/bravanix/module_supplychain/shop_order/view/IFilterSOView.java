package com.alrinor.bravanix.module_supplychain.shop_order.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Result callbacks of the goods filter search, one for success and one for failure.
 */
public interface IFilterSOView {
	/**
	 * 获取列表成功
	 *
	 * @param goods
	 * @param total
	 */
	void onlistitemSuccess(List<Goods> goods, int total);

	/**
	 * 获取单据列表失败
	 *
	 * @param errorMsg
	 */
	void onlistitemFailed(ErrorMsg errorMsg);
}
