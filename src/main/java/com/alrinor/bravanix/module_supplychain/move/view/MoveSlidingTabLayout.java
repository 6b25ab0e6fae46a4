/*
 * Supplies the labels for the move-order tab bar by overriding the parent's buildMoveTabBean hook,
 * taking them from ShopOrderActivity.tabStringArr in array order.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alrinor.bravanix.module_supplychain.move.util.TabBean;
import com.alrinor.bravanix.module_supplychain.shop_order.view.ShopOrderActivity;

import java.util.ArrayList;

/**
 * 配送申请单列表的标签栏：移动单的标签栏，标签为 ShopOrderActivity.tabStringArr，与其页面一一对应
 */
public class MoveSlidingTabLayout extends com.alrinor.bravanix.module_supplychain.move.util.MoveSlidingTabLayout {

    public MoveSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildMoveTabBean() {
        // A fresh list replaces any earlier one, so each call rebuilds exactly one TabBean per
        // label, each created with false.
        tList = new ArrayList<>();
        for (String text : ShopOrderActivity.tabStringArr) {
            tList.add(new TabBean(text, false));
        }
    }
}
