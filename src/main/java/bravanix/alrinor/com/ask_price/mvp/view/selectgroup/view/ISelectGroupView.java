/*
 * Contract the select-group screen implements so its presenter can hand it the loaded group list.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view;

import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import java.util.List;

public interface ISelectGroupView extends IView {

    void showSelectGroupList(List<SelectGoodsListBean> selectGoodsList);
}
