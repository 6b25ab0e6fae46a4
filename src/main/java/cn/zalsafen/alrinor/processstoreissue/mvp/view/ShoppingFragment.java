/*
 * Shopping container fragment whose override creates the child goods list. It passes along the
 * order bean it was built with, which is null after the no-argument constructor.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractShoppingChildFragment;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractShoppingFragment;

public class ShoppingFragment extends AbstractShoppingFragment {

    CreateOrderProcessStoreIssueBean mCreateOrderProcessStoreIssueBean;


    public ShoppingFragment() {
    }

    public ShoppingFragment(CreateOrderProcessStoreIssueBean createOrderProcessStoreIssueBean) {
        mCreateOrderProcessStoreIssueBean = createOrderProcessStoreIssueBean;
    }

    @Override
    public AbstractShoppingChildFragment initFragment() {
        return new ShoppingChildFragment(mCreateOrderProcessStoreIssueBean);
    }
}
