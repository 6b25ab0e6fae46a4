/*
 * Base type for evaluation list items, holding the two item-type codes the adapter maps to
 * layouts.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMutilType4DischaseinEvaluateInfoBean implements MultiItemEntity {
    public static final int SYS_EVALUATE = 1; //系统评价
    public static final int USE_EVALUATE = 2; //用户评价

}
