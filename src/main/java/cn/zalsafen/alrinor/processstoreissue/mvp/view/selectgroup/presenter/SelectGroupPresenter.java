/*
 * Drives the group picker screen. fetchGroupData loads groups from the repository on an io thread
 * and hands them to the view on the main thread, with loading start and end hooks and disposal
 * tied to the view's lifecycle. The other public methods are helpers for the view: flattening
 * groups into one header-and-item list, copying a chosen goods bean onto group beans, building a
 * hint string and scrolling a row toward the centre.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data.ISelectGroupRepository;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data.SelectGroupRepository;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.ISelectGroupView;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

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
public class SelectGroupPresenter extends BasePresenter<ISelectGroupRepository, ISelectGroupView> implements ISelectGroupPresenter {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SelectGroupPresenter(SelectGroupRepository repository, SelectGroupActivity mContext) {
        super(repository, mContext);
    }

    @Override
    public void fetchGroupData(boolean isFinished) {
        // The second subscribeOn makes doOnSubscribe, and so onStartWithPresenter, run on the main
        // thread, while the first still moves the request onto io. doFinally ends loading after
        // success, error or disposal. The view is cast to LifecycleOwner, so it must be one.
        // Errors go to rxErrorHandler, and only onNext is overridden.
        model.fetchGroupData(isFinished)
                .subscribeOn(Schedulers.io())//在io线程进行订阅
                .doOnSubscribe(disposable -> view.onStartWithPresenter()) // 在HTTP请求发起的时候开启加载动画
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中订阅
                .observeOn(AndroidSchedulers.mainThread()) // 指定subscribe()回调发生在主线程
                .doFinally(() -> view.onCompleteWithPresenter())
                //  绑定声明周期，防止内存泄漏
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SelectGoodsListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SelectGoodsListBean> goodsListBeans) {
                        view.showSelectGroupList(goodsListBeans);
                    }
                });
    }


    /**
     * 设置小组信息
     */
    public List<SelectGoodsAndGroupBean> setGroupData(List<SelectGoodsAndGroupBean> groups, GoodsBean goodsBean) {
        // Every group bean gets the same name, code and id from the one goods bean; the list is
        // changed in place and the same list object is returned.
        for (SelectGoodsAndGroupBean groupBean : groups) {
            groupBean.setGroupName(goodsBean.getGoodsName());
            groupBean.setGroupCode(goodsBean.getGoodsNorm());
            groupBean.setGroupId(goodsBean.getGoodsId());
        }
        return groups;
    }

    public String getConvertSelectGroupHintText(String goodsName, String normName, String orderNum) {
        // Builds two lines. For example, ("A", "B", "3") gives "产能小组：A", a newline, then "B：3".
        // Null or empty names become empty text.
        StringBuilder result = new StringBuilder("产能小组：");
        goodsName = TextUtils.isEmpty(goodsName) ? "" : goodsName;
        result.append(goodsName);
        result.append("\n");
        normName = TextUtils.isEmpty(normName) ? "" : normName;
        result.append(normName);
        result.append("：");
        result.append(orderNum);
        return result.toString();
    }

    /**
     * 转化成产能小组列表
     */
    public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> goodsBeans) {
        List<GoodsBean> allList = new ArrayList<>();

        // Each group adds a header bean (viewType 0, position set to the group index) and then its
        // own child beans with viewType 1. For example, groups with 2 and 1 children give 5 rows:
        // header 0, two items, header 1, one item. The children are the input's own beans, so the
        // caller's data changes too.
        for (int i = 0; i < goodsBeans.size(); i++) {
            GoodsBean goodsTabBean = new GoodsBean();
            SelectGoodsListBean goodsListBean = goodsBeans.get(i);
            // 0 为分组标题，1 为分组下的条目
            goodsTabBean.setViewType(0);
            goodsTabBean.setGoodsTypeId((goodsListBean.getTypeId()));
            goodsTabBean.setGoodsTypeName((goodsListBean.getTypeName()));
            goodsTabBean.position = i;
            allList.add(goodsTabBean);

            int length = goodsBeans.get(i).getList().size();
            for (int j = 0; j < length; j++) {
                GoodsBean goodsBean = goodsBeans.get(i).getList().get(j);
                goodsBean.setViewType(1);
                allList.add(goodsBean);
            }
        }
        return allList;
    }

    /**
     * 将选中的item移到中间
     */
    public void moveToMiddle(RecyclerView mRecyclerView, int n) {

        //第一个可见位置
        int firstItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        //最后一个可见位置
        int lastItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        //中间位置
        int middleIndex = (firstItem + lastItem) / 2;
        //需要移动的位置距离中间位置的距离
        int distance = n - middleIndex;
        // distance is an absolute row count. For example, visible rows 10 to 20 give middleIndex
        // 15, and n = 12 gives distance 3.
        if (distance < 0) {
            distance = -distance;
        }
        // When distance is at least the number of attached children, the list jumps with
        // scrollToPosition. Otherwise it scrolls by the top of the child at index distance,
        // negated when n is above the middle. The layout manager must be a LinearLayoutManager, or
        // the casts above throw.
        if (distance >= mRecyclerView.getChildCount()) {
            //如果需要移动距离大于可见范围，那么直接移动到这个位置
            mRecyclerView.scrollToPosition(n);
        } else if (n < middleIndex) {
            //如果需要移动到的item的位置小于中间位置，那么需要将移动距离往前移动
            mRecyclerView.scrollBy(0, -mRecyclerView.getChildAt(distance).getTop());
        } else {
            //如果需要移动到的item的位置大于中间位置，那么需要将移动距离往后移动
            mRecyclerView.scrollBy(0, mRecyclerView.getChildAt(distance).getTop());

        }
    }

}
