package com.alrinor.bravanix.module.landscape;

import com.alrinor.bravanix.module_supplychain.shop.view.ShopListActivity;

/**
 * 平板上的横屏门店列表；横屏由清单里的 screenOrientation 指定
 */
public class LandscapeShopListActivity extends ShopListActivity {
}
