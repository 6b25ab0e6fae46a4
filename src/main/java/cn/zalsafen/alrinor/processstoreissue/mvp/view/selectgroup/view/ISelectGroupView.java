package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view;

import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import java.util.List;

/**
 * SelectGroupActivity implements this; the presenter hands it the fetched workshops with their
 * groups.
 */
public interface ISelectGroupView extends IView {

    /**
     * Receives the workshops with their capacity groups; the view expands them into one flat list
     * and rebuilds the workshop-to-row index.
     */
    void showSelectGroupList(List<SelectGoodsListBean> selectGoodsList);
}
