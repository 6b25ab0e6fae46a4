/*
 * Shopping fragment whose only job is to supply a new ShoppingChildFragment as its child page.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractShoppingChildFragment;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractShoppingFragment;

public class ShoppingFragment extends AbstractShoppingFragment {

    @Override
    public AbstractShoppingChildFragment initFragment() {
        return new ShoppingChildFragment();
    }
}
