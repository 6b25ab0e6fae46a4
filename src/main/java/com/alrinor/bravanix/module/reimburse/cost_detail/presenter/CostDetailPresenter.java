package com.alrinor.bravanix.module.reimburse.cost_detail.presenter;

/**
 * 费用详细
 */
public class CostDetailPresenter {
}
