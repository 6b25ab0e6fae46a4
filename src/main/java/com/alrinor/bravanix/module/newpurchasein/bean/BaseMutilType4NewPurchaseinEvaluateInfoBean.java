/*
 * Abstract MultiItemEntity base that adds only three item-type codes, 1 to 3, which getItemType
 * implementations can return.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 基础的多类型（电子签名，辅助信息输入，辅助信息选择）分割类
 */
public abstract class BaseMutilType4NewPurchaseinEvaluateInfoBean implements MultiItemEntity {
    public static final int SYS_EVALUATE = 1;
    public static final int USE_INPUT_EVALUATE = 2;
    public static final int USE_SELECTE_EVALUATE = 3;
}
