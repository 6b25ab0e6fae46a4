/*
 * Loads group data and reshapes it for display. fetchGroupData runs the repository request off the
 * main thread and hands the converted lists to the view. convertSelectList flattens groups into
 * header and member rows, setGroupData stamps one chosen group onto each item,
 * getConvertSelectGroupHintText builds the hint text, and moveToMiddle scrolls a list toward a
 * position. The view must be a LifecycleOwner because the request is bound to its lifecycle.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data.ISelectGroupRepository;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data.SelectGroupRepository;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.ISelectGroupView;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectGroupPresenter extends BasePresenter<ISelectGroupRepository, ISelectGroupView> implements ISelectGroupPresenter {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SelectGroupPresenter(SelectGroupRepository selectGroupRepository, SelectGroupActivity view) {
        super(selectGroupRepository, view);
    }

    @Override
    public void fetchGroupData(boolean showAllFlag) {
        // doOnSubscribe sits above a second subscribeOn(mainThread), so onStartWithPresenter runs
        // on the main thread while the first subscribeOn keeps the request on io. AutoDispose
        // cancels the request when the view's lifecycle ends, and doFinally calls
        // onCompleteWithPresenter after success, error or cancellation.
        model.fetchGroupData(showAllFlag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SelectGoodsListBean>>(rxErrorHandler) {
                    // Only onNext is overridden; errors go to the RxErrorHandler through
                    // ErrorHandleSubscriber.
                    @Override
                    public void onNext(ArrayList<SelectGoodsListBean> selectGroupBeans) {
                        view.showSelectGroupList(selectGroupBeans);
                    }
                });
    }

    /**
     * 统一子类数据的产能小组信息
     */
    public List<SelectGoodsAndGroupBean> setGroupData(List<SelectGoodsAndGroupBean> data, GoodsBean selectGroupBean) {
        // Mutates the given items in place and returns the same list; the group's goodsNorm
        // becomes each item's group code. A null selectGroupBean fails only when data is
        // non-empty.
        GoodsBean groupBean = selectGroupBean;
        for (SelectGoodsAndGroupBean goodsBean : data) {
            goodsBean.setGroupName(groupBean.getGoodsName());
            goodsBean.setGroupCode(groupBean.getGoodsNorm());
            goodsBean.setGroupId(groupBean.getGoodsId());
        }
        return data;
    }

    /**
     * 获取统一选择后子类的产能小组 hint
     */
    public String getConvertSelectGroupHintText(String groupText, String groupCode, String groupName) {
        // For texts A and B and name C, the result is 产能小组：A, then a newline, then B：C. Empty or
        // null texts become empty strings, but a null groupName appends the text null.
        return new StringBuilder("产能小组：").append(TextUtils.isEmpty(groupText) ? "" : groupText)
                .append("\n")
                .append(TextUtils.isEmpty(groupCode) ? "" : groupCode)
                .append("：")
                .append(groupName).toString();
    }

    /**
     * 转换视图封装数据
     */
    public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> list) {
        List<GoodsBean> dataList = new ArrayList<>();
        // Each group becomes a header row followed by its members, so two groups with 3 and 1
        // members give 6 rows, with headers at indexes 0 and 4. Headers are new beans with
        // viewType 0 and position set to the group index; members are the group's own GoodsBean
        // objects, switched to viewType 1.
        for (int i = 0; i < list.size(); i++) {
            GoodsBean goodsBean = new GoodsBean();
            SelectGoodsListBean goodsList = list.get(i);
            goodsBean.setViewType(0);
            goodsBean.setGoodsTypeId(goodsList.getTypeId());
            goodsBean.setGoodsTypeName(goodsList.getTypeName());
            goodsBean.position = i;
            dataList.add(goodsBean);

            int size = list.get(i).getList().size();
            for (int j = 0; j < size; j++) {
                GoodsBean goods = list.get(i).getList().get(j);
                goods.setViewType(1);
                dataList.add(goods);
            }
        }
        return dataList;
    }

    public void moveToMiddle(RecyclerView mRecyclerView, int position) {
        // Averages the first and last visible adapter positions, so 10 and 20 give 15. The layout
        // manager must be a LinearLayoutManager.
        int lastItem = (((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() +
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition()) / 2;
        int top = position - lastItem;
        if (top < 0) top = -top;

        // A target at least as many rows away as there are attached children is jumped to with
        // scrollToPosition. Otherwise, position 18 against middle 15 gives a distance of 3, and
        // the list scrolls by the top of child index 3.
        if (top >= mRecyclerView.getChildCount()) {
            mRecyclerView.scrollToPosition(position);
        } else {
            if (position < lastItem) {  //向下滚动
                mRecyclerView.scrollBy(0, -mRecyclerView.getChildAt(top).getTop());
            } else { //向上滚动
                mRecyclerView.scrollBy(0, mRecyclerView.getChildAt(top).getTop());
            }
        }
    }
}
