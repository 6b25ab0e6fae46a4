/*
 * Callbacks for the outcome of updating one goods line, implemented by GoodsInfoActivity.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

public interface GoodsInfoView {
    void updateItemSuccess(String msg);

    void updateItemFaild(String msg);
}
