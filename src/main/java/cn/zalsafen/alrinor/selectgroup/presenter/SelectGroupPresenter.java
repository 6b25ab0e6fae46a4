/*
 * Drives the group selection screen. It loads grouped goods from the repository and shows them on
 * the view, and offers helpers the view calls to flatten groups into list rows, fill in the last
 * selected group, build and speak a hint, and scroll a row toward the middle of a RecyclerView.
 * fetchGroupData runs the request on an io thread and delivers results on the main thread; the
 * subscription is tied to the view's lifecycle, so the view must be a LifecycleOwner.
 */
package cn.zalsafen.alrinor.selectgroup.presenter;

import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.selectgroup.data.ISelectGroupRepository;
import cn.zalsafen.alrinor.selectgroup.data.SelectGroupRepository;
import cn.zalsafen.alrinor.selectgroup.view.ISelectGroupView;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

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
public class SelectGroupPresenter extends BasePresenter<ISelectGroupRepository, ISelectGroupView>
        implements ISelectGroupPresenter {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SelectGroupPresenter(SelectGroupRepository model, SelectGroupActivity rootView) {
        super(model, rootView);
    }

    /**
     * 获取 分类列表
     */
    @Override
    public void fetchGroupData(boolean showAll) {
        model.fetchGroupData(showAll)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SelectGoodsListBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(ArrayList<SelectGoodsListBean> bean) {
                        view.showSelectGroupList(bean);
                    }

                });
    }

    /**
     * Overwrites the name, code and id of the last element with the goods' name, norm and id, then
     * removes it and re-adds it at the end, so the order is unchanged. The same list object is
     * returned; null input returns null, and an empty list makes get(-1) throw.
     */
    public List<SelectGoodsAndGroupBean> setGroupData(List<SelectGoodsAndGroupBean> bean, GoodsBean goods) {

        if (bean != null) {

            SelectGoodsAndGroupBean group = bean.get(bean.size() - 1);

            group.setGroupName(goods.getGoodsName());

            group.setGroupCode(goods.getGoodsNorm());
            group.setGroupId(goods.getGoodsId());

            bean.remove(bean.size() - 1);
            bean.add(bean.size(), group);
        }

        return bean;
    }

    /**
     * Builds first, a newline, second, "：" and goodsName, with null or empty type names turned
     * into empty strings. It speaks the text, flushing queued speech, and returns it. Types A and
     * B with goods G give "A\nB：G"; a null goodsName is appended as "null".
     */
    public String getConvertSelectGroupHintText(TextToSpeech textToSpeech, String firstTypeName, String secondTypeName, String goodsName) {

        StringBuilder hint = new StringBuilder();

        String first = TextUtils.isEmpty(firstTypeName) ? "" : firstTypeName;
        String second = TextUtils.isEmpty(secondTypeName) ? "" : secondTypeName;

        hint.append(first).append("\n").append(second).append("：").append(goodsName);

        textToSpeech.speak(hint.toString(), TextToSpeech.QUEUE_FLUSH,null);
        
        return hint.toString();
    }
    
    /**
     * Flattens groups into one row list for an adapter with two view types. For groups of 2 and 3
     * items the result has 7 rows: a header at 0, items at 1–2, a header at 3 and items at 4–6.
     * Item rows are the original beans, changed in place rather than copied.
     */
    public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> selectGroupList) {

        List<GoodsBean> goodsBeans = new ArrayList<>();

        for (int i = 0; i < selectGroupList.size() ; i++) {

            GoodsBean goodsBean = new GoodsBean();

            SelectGoodsListBean selectGoodsListBean = selectGroupList.get(i);

            // 0: header row for the type
            goodsBean.setViewType(0);
            goodsBean.setGoodsTypeId(selectGoodsListBean.getTypeId());
            goodsBean.setGoodsTypeName(selectGoodsListBean.getTypeName());
            // position stores the group's index in selectGroupList, not the row's index in the
            // flattened list.
            goodsBean.position = i;

            goodsBeans.add(goodsBean);

            int size = selectGroupList.get(i).getList().size();

            for (int j = 0; j < size ; j++) {

                GoodsBean goods = selectGroupList.get(i).getList().get(j);

                // 1: goods row
                goods.setViewType(1);

                goodsBeans.add(goods);
            }
        }

        return goodsBeans;
    }
    
    /**
     * Scrolls so the row at position moves toward the centre of the visible range; middle is the
     * average of the first and last visible adapter positions, and the offset is the distance from
     * it.
     */
    public void moveToMiddle(RecyclerView recyclerView, int position) {
        
        int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

        int middle = (firstItem + lastItem) / 2;
        int movePosition = position - middle;

        if (movePosition < 0) {
            movePosition = -movePosition;
        }
        
        // If the offset reaches the number of attached children, no child exists to measure, so it
        // jumps with scrollToPosition. For first 10, last 20 and position 17, middle is 15, and
        // the offset 2 is used as a child index whose top gives the scroll distance.
        if (movePosition >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(position);
        } else {
            // The scroll direction follows which side of middle the position lies on.
            if (position < middle) {
                recyclerView.scrollBy(0, -recyclerView.getChildAt(movePosition).getTop());
            } else {
                recyclerView.scrollBy(0, recyclerView.getChildAt(movePosition).getTop());
            }
        }
    }
}
