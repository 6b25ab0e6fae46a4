/*
 * Model contract for loading group lists: one call turns the show-all flag into an Observable of
 * converted SelectGoodsListBean lists.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ISelectGroupRepository extends IModel {

    Observable<ArrayList<SelectGoodsListBean>> fetchGroupData(boolean showAllFlag);
}
