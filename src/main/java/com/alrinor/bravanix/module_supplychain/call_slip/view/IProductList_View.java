/*
 * Callback pair reporting either a loaded Product list or an ErrorMsg describing the failure.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;

import common.bean.ErrorMsg;

import java.util.List;

public interface IProductList_View{

    void onGetProductsSuccess(List<Product> products);
    void onGetProductsFailed(ErrorMsg msg);

}
