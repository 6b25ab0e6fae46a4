/*
 * Loads and prepares group data for the group-selection screen and holds helpers that screen
 * calls. fetchGroupData follows the same Rx path as the keyword search but takes a department id,
 * and gives the view both a list of GroupType headers and a flat list in which each header is
 * followed by its groups. The other methods work on shopping-card beans: stamping selected goods
 * onto group beans, building a hint string, flattening typed goods lists into header and item
 * rows, and scrolling a RecyclerView so a given position sits near the middle.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SelectGroupModel;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupItem;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupType;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectGroupPresenter extends BasePresenter<SelectGroupModel, SelectGroupActivity> implements ISelectGroupPresenter {
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SelectGroupPresenter(SelectGroupModel model, SelectGroupActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void fetchGroupData(String deptId) {
        model.fetchGroupData(deptId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GroupItem>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GroupItem>> response) {
                        if (response.isSuccess()) {
                            List<GroupItem> data = response.getData();
                            if (data != null) {
                                List<GroupType> groupTypes = new ArrayList<>();
                                List<MultiItemEntity> groups = new ArrayList<>();
                                for (GroupItem item : data) {
                                    GroupType groupType = new GroupType();
                                    groupType.setText(item.getText());
                                    groupType.setLpwid(item.getLpwid());
                                    groupTypes.add(groupType);
                                    groups.add(groupType);
                                    groups.addAll(item.getGroups());
                                }
                                // Both lists are built in the same loop, so the i-th entry of
                                // groupTypes is the same object as the i-th header inside groups.
                                view.loadGroupTypes(groupTypes);
                                view.loadGroups(groups);
                            }
                        }
                    }
                });
    }

    /**
     * 选择产品小组
     *
     * @param groupList 产品小组数据
     * @param goodsBean 选择出单的产品
     */
    public List<SelectGoodsAndGroupBean> setGroupData(List<SelectGoodsAndGroupBean> groupList, GoodsBean goodsBean) {
        // Every bean receives the same name, code and id, taken from the goods name, norm and id.
        // The list is changed in place and the same list object is returned, so an empty list
        // comes back unchanged.
        for (SelectGoodsAndGroupBean bean : groupList) {
            bean.setGroupName(goodsBean.getGoodsName());
            bean.setGroupCode(goodsBean.getGoodsNorm());
            bean.setGroupId(goodsBean.getGoodsId());
        }

        return groupList;
    }

    /**
     * 转换提示内容
     *
     * @param goodsName 名称
     * @param norm      规格
     * @param code      编码
     */
    public String getConvertSelectGroupHintText(String goodsName,
                                                String norm,
                                                String code) {
        // A null or empty name or norm becomes an empty string, while code is appended as given.
        // Example: name "A", norm "B", code "C" yield the label, "A", a newline, then "B：C".
        String name = TextUtils.isEmpty(goodsName) ? "" : goodsName;
        String hint = TextUtils.isEmpty(norm) ? "" : norm;
        return "产能小组：" + name + "\n"
                + hint + "：" + code;
    }

    /**
     * 当有选定的商品时，需要处理被选定的商品
     */
    public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> list) {
        List<GoodsBean> listData = new ArrayList<>();
        // Example: two types holding 2 and 3 goods yield 7 rows: header 0, its 2 goods, header 1,
        // its 3 goods.
        for (int i = 0; i < list.size(); i++) {
            GoodsBean goodsBean = new GoodsBean();
            SelectGoodsListBean goodsListBean = list.get(i);
            goodsBean.setViewType(0);
            goodsBean.setGoodsTypeId(goodsListBean.getTypeId());
            goodsBean.setGoodsTypeName(goodsListBean.getTypeName());
            // position records the index in the input list, not the row index in listData; in the
            // example the second header sits at row 3 but has position 1.
            goodsBean.position = i;
            listData.add(goodsBean);
            int size = list.get(i).getList().size();
            for (int j = 0; j < size; j++) {
                // The caller's GoodsBean objects are reused and their view type is overwritten to
                // 1, so the input beans change too; each type's inner list must be non-null.
                GoodsBean bean = list.get(i).getList().get(j);
                bean.setViewType(1);
                listData.add(bean);
            }
        }

        return listData;
    }

    /**
     * 保持当前位置居中显示
     *
     * @param goodsRv 商品列表
     * @param n       指定位置
     */
    public void moveToMiddle(RecyclerView goodsRv, int n) {
        // Both casts require a LinearLayoutManager; the results are the adapter positions of the
        // first and last visible rows.
        int fistItem = ((LinearLayoutManager) (goodsRv.getLayoutManager())).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) goodsRv.getLayoutManager()).findLastVisibleItemPosition();
        // Example: with rows 10 to 20 visible the middle is 15, so n = 18 gives a distance of 3
        // and n = 40 gives 25.
        int middleItem = (lastItem + fistItem) / 2;
        int differ = 0;
        int changeValue = n - middleItem;
        if (changeValue < 0) {
            differ = -changeValue;
        } else {
            differ = changeValue;
        }
        // When the target is at least as many rows from the middle as there are attached children,
        // it jumps with scrollToPosition; with 11 children, n = 40 from the example takes this
        // branch.
        if (differ >= goodsRv.getChildCount()) {
            goodsRv.scrollToPosition(n);
        } else if (n < middleItem) {
            // Otherwise the attached child at index differ, counted from the first attached child
            // rather than from the middle, supplies the distance, negated when n lies above the
            // middle.
            goodsRv.scrollBy(0, -goodsRv.getChildAt(differ).getTop());
        } else {
            // For n = 18 in the example, the list scrolls by the top offset of attached child 3.
            goodsRv.scrollBy(0, goodsRv.getChildAt(differ).getTop());
        }
    }
}
