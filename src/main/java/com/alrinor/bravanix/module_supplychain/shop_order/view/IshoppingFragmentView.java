package com.alrinor.bravanix.module_supplychain.shop_order.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Goods list callbacks. isScrollOrRefresh says whether a result comes from a pull-down refresh, a
 * pull-up load or reaching the end of the list, so the view can replace or append rows. Favorite
 * results carry child_postion so the right row is updated.
 */
public interface IshoppingFragmentView {
	/**
	 * 获取数据成功
	 *
	 * @param key 催货热销商品时使用:"仓库Id,分类Id"
	 * @param goods
	 * @param total
	 * @param isScrollOrRefresh 0:下拉刷新 1上拉加载 2 滑动到底部请求新的数据
	 */
	void onGetGoodStoreSuccess(String key, List<Goods> goods, int total, int isScrollOrRefresh);

	/**
	 * 获取数据失败
	 *
	 * @param errorMsg
	 */
	void onGetGoodStoreFailed(ErrorMsg errorMsg);

	/**
	 * 收藏成功
	 *
	 * @param goodsName
	 */
	void onLikeSuccess(Goods goodsName, int child_postion);


	/**
	 * 收藏失败
	 *
	 * @param errorMsg
	 */
	void onLikeFailed(ErrorMsg errorMsg, int child_postion);
}
