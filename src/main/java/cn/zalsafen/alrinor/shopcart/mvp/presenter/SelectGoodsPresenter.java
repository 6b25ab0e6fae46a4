/*
 * Presenter for the goods-selection screen: it loads the tab data, submits new or appended orders,
 * and holds helper logic the screen calls for list state, buttons, database cleanup and
 * navigation. Each network call goes through the repository as an Rx stream. The stream subscribes
 * on the main thread, so the view's start callback fires there, and runs the upstream work on the
 * IO scheduler. It delivers results on the main thread and calls the view's complete callback when
 * it ends, if a view is still set. Before an order is sent, the screen's selections are mapped
 * into a CreateOrderServiceBean, and an append keeps only entries flagged by convertSelectBean as
 * added.
 */
package cn.zalsafen.alrinor.shopcart.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsContract;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsRepository;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderServiceBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectGoodsPresenter extends BasePresenter<SelectGoodsContract.Model, SelectGoodsContract.View> implements SelectGoodsContract.Presenter {
    /**
     * Set after construction rather than through the constructor, so it is null until the members
     * injector runs. It is package-visible because that injector assigns it directly.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * The repository and activity go to BasePresenter, and this class uses them through the
     * inherited model and view fields.
     */
    @Inject
    public SelectGoodsPresenter(SelectGoodsRepository model, SelectGoodsActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void fetchGoodsTabList(String ldid, String lpldid, boolean isFillingShelfRightNow) {

        // Operator order matters here. The last subscribeOn, which is the main thread, is where
        // the subscription starts, so doOnSubscribe shows the loading state on the UI thread. The
        // subscription then moves upstream onto the IO scheduler through the first subscribeOn,
        // where the request runs. Moving doOnSubscribe above the IO subscribeOn would call the
        // view off the main thread.
        model.fetchGoodsTabList(ldid, lpldid, isFillingShelfRightNow)
                    .subscribeOn(Schedulers.io()) //切换到IO线程进行网络请求
                    .doOnSubscribe(disposable -> view.onStartWithPresenter())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()) //切回到主线程 更新UI
                    .doFinally(() -> {
                        if (view != null) {
                            view.onCompleteWithPresenter();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<SelectGoodsTabBean>(rxErrorHandler) {//处理错误的基类
                        @Override
                        public void onNext(SelectGoodsTabBean selectGoodsTabBean) {
                            if (view != null){
                                view.showSelectGoodsTabWidget(selectGoodsTabBean);
                            }
                        }
                    });
    }

    @Override
    public void fetchGoodsListByTypeId(String lpldid, String lgtid, boolean iscollect, String lookname) {

    }

    @Override
    public void collectGoods(String lgid, String lpldid) {

    }

    @Override
    public void cancelCollectGoods(String lgid, String lpldid) {
    }

    @Override
    public void createOrder(CreateOrderWipCompletBean createOrderWipCompletBean){
        // The mapping happens first so the stream below sends the service model. A null input
        // still yields an empty bean rather than failing here.
        CreateOrderServiceBean createOrderServiceBean = createBeanConvert(createOrderWipCompletBean);
        model.createOrder(createOrderServiceBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { if (view != null) view.onCompleteWithPresenter(); })
                .subscribe(new ErrorHandleSubscriber<CreateOrderWipCompletionResponseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(CreateOrderWipCompletionResponseBean createOrderWipCompletionResponseBean) {
                        if (view != null){
                            // The view gets the returned lpcoid and a label chosen from it. A
                            // non-empty lpcoid picks the first (success) text, and an empty or
                            // null one picks the second. So a response without an id is shown as a
                            // failure even though no error was raised.
                            view.showCreateOrderSucceedToast(createOrderWipCompletionResponseBean.getLpcoid(),!TextUtils.isEmpty(createOrderWipCompletionResponseBean.getLpcoid())? "添加成功":"添加失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler reports the error; the view then closes the loading
                        // dialog and lets the user submit again.
                        super.onError(t);
                        if (view != null) view.showCreateOrderFailureToast("添加失败");
                    }
                });
    }

    @Override
    public void appendOrder(CreateOrderWipCompletBean createOrderWipCompletBean){
        // appendBeanConvert keeps only entries marked with isAddOrder, so only those goods are
        // sent with the append request.
        CreateOrderServiceBean createOrderServiceBean = appendBeanConvert(createOrderWipCompletBean);
        model.appendOrder(createOrderServiceBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { if (view != null) view.onCompleteWithPresenter(); })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The whole response goes to the view, which decides how to report the
                        // outcome; view is null-checked here.
                        if (view != null) view.showAppendOrderToast(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This is the same failure path as createOrder: the shared handler reports
                        // the error, then the view shows the failure text.
                        super.onError(t);
                        if (view != null) view.showCreateOrderFailureToast("添加失败");
                    }
                });
    }

    /**
     * 转换成数据层的通用模型
     */
    public CreateOrderServiceBean createBeanConvert(CreateOrderWipCompletBean createOrderWipCompletBean) {
        // Copies the order header fields one to one and maps each selection to a GoodsBean.
        // selectGoodsNumber becomes amount, goodsDesc becomes comment, goodsId becomes lgid and
        // groupId becomes lpgid. For example, three selections give three goods in the same order.
        CreateOrderServiceBean createOrderServiceBean = new CreateOrderServiceBean();
        // A null input returns a bean with no fields set.
        if (createOrderWipCompletBean == null) {
            return createOrderServiceBean;
        }
        createOrderServiceBean.setLdid(createOrderWipCompletBean.getLdid());
        createOrderServiceBean.setLpldid(createOrderWipCompletBean.getLpldid());
        createOrderServiceBean.setOuid(createOrderWipCompletBean.getOuid());
        createOrderServiceBean.setComment(createOrderWipCompletBean.getComment());
        createOrderServiceBean.setDeleteids(createOrderWipCompletBean.getDeleteids());
        createOrderServiceBean.setLpcoid(createOrderWipCompletBean.getLpcoid());
        createOrderServiceBean.setDepotintime(createOrderWipCompletBean.getDepotintime());
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = createOrderWipCompletBean.getSelectGoodsAndGroupBeans();
        // A null selection list leaves the goods list unset on the bean, whereas an empty list
        // sets an empty goods list.
        if (selectGoodsAndGroupBeans != null) {
            List<CreateOrderServiceBean.GoodsBean> goodsBeanList = new ArrayList<>();
            for (SelectGoodsAndGroupBean selectBean :selectGoodsAndGroupBeans) {
                CreateOrderServiceBean.GoodsBean goodsBean = new CreateOrderServiceBean.GoodsBean();
                goodsBean.setAmount(selectBean.getSelectGoodsNumber());
                goodsBean.setComment(selectBean.getGoodsDesc());
                goodsBean.setLgid(selectBean.getGoodsId());
                goodsBean.setLpgid(selectBean.getGroupId());
                goodsBeanList.add(goodsBean);
            }
            createOrderServiceBean.setSelectGoodsAndGroupBeans(goodsBeanList);
        }
        return createOrderServiceBean;
    }

    /**
     * 转换成数据层的通用模型
     */
    public CreateOrderServiceBean appendBeanConvert(CreateOrderWipCompletBean createOrderWipCompletBean) {

        // This is the same mapping as createBeanConvert except for the isAddOrder filter below.
        CreateOrderServiceBean createOrderServiceBean = new CreateOrderServiceBean();
        if (createOrderWipCompletBean == null) {
            return createOrderServiceBean;
        }
        createOrderServiceBean.setLdid(createOrderWipCompletBean.getLdid());
        createOrderServiceBean.setLpldid(createOrderWipCompletBean.getLpldid());
        createOrderServiceBean.setOuid(createOrderWipCompletBean.getOuid());
        createOrderServiceBean.setComment(createOrderWipCompletBean.getComment());
        createOrderServiceBean.setDeleteids(createOrderWipCompletBean.getDeleteids());
        createOrderServiceBean.setLpcoid(createOrderWipCompletBean.getLpcoid());
        createOrderServiceBean.setDepotintime(createOrderWipCompletBean.getDepotintime());
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = createOrderWipCompletBean.getSelectGoodsAndGroupBeans();
        if (selectGoodsAndGroupBeans != null) {
            List<CreateOrderServiceBean.GoodsBean> goodsBeanList = new ArrayList<>();
            for (SelectGoodsAndGroupBean selectBean :selectGoodsAndGroupBeans) {
                // Example: selections A (isAddOrder false), B (true) and C (true) give a goods
                // list of B and C. If no entry is flagged, the list is empty but is still set on
                // the bean.
                if (selectBean.isAddOrder()) { //只留下需要追加订单
                    CreateOrderServiceBean.GoodsBean goodsBean = new CreateOrderServiceBean.GoodsBean();
                    goodsBean.setAmount(selectBean.getSelectGoodsNumber());
                    goodsBean.setComment(selectBean.getGoodsDesc());
                    goodsBean.setLgid(selectBean.getGoodsId());
                    goodsBean.setLpgid(selectBean.getGroupId());
                    goodsBeanList.add(goodsBean);
                }
            }
            createOrderServiceBean.setSelectGoodsAndGroupBeans(goodsBeanList);
        }
        return createOrderServiceBean;
    }

    /**
     * Builds a selection entry from a catalogue GoodsBean. goodsBean must be non-null because its
     * getters are called unguarded. goodsNumber becomes selectGoodsNumber, and isAddOrder marks
     * the entry for appendBeanConvert to keep.
     */
    public SelectGoodsAndGroupBean convertSelectBean(GoodsBean goodsBean, boolean isAddOrder) {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setCollect(goodsBean.isCollect());
        bean.setGoodsId(goodsBean.getGoodsId());
        bean.setGoodsName(goodsBean.getGoodsName());
        bean.setGoodsNorm(goodsBean.getGoodsNorm());
        bean.setGoodsTypeId(goodsBean.getGoodsTypeId());
        bean.setGoodsUnit(goodsBean.getGoodsUnit());
        bean.setSelectGoodsNumber(goodsBean.getGoodsNumber());
        bean.setGroupId(goodsBean.getGroupId());
        bean.setGroupName(goodsBean.getGroupName());
        bean.setGroupCode(goodsBean.getGroupCode());
        bean.setAddOrder(isAddOrder);
        return bean;
    }

    /**
     * Shows the number of selected entries as badge text. For example, two entries display "2"
     * with the badge visible, while zero displays "0" with it set to GONE. A null list or TextView
     * leaves the badge untouched.
     */
    public void updateSelectNumberText(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans,TextView selectNumberTv) {
        if (selectGoodsAndGroupBeans != null) {
            if (selectNumberTv != null) {
                int size = selectGoodsAndGroupBeans.size();
                selectNumberTv.setText(size + "");
                selectNumberTv.setVisibility(size >= 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 根据是否已选择食物来设置背景色和是否可点击
     */
    public void setTvSubmitBg(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans,Context context,TextView goodsTvSubmit) {
        // A non-empty selection list gives the title colour and an enabled button. An empty list
        // gives gray and disables the button, so nothing can be submitted. A null list or TextView
        // changes nothing.
        if (selectGoodsAndGroupBeans != null) {
            if (goodsTvSubmit != null) {
                goodsTvSubmit.setBackgroundColor(ContextCompat.getColor(context,selectGoodsAndGroupBeans.size()>0?R.color.title_text_color:R.color.color_gray));
                goodsTvSubmit.setEnabled(selectGoodsAndGroupBeans.size() > 0);
            }
        }
    }

    /**
     * 判断列表最后一个填写的item是否完整
     */
    public boolean checkListLastItemComplete(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans) {
        // Only the last entry is checked, and it counts as incomplete when it has a goods id but
        // no group id. For example, goodsId "a" with an empty groupId returns false. A last entry
        // with no goods id, an empty list or a null list returns true.
        if (selectGoodsAndGroupBeans != null) {
            int size = selectGoodsAndGroupBeans.size();
            if (size > 0) {
                SelectGoodsAndGroupBean selectGoodsAndGroupBean = selectGoodsAndGroupBeans.get(size - 1);
                if (!TextUtils.isEmpty(selectGoodsAndGroupBean.getGoodsId()) && TextUtils.isEmpty(selectGoodsAndGroupBean.getGroupId())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 清空数据库表
     */
    public void clearDatabaseAllData(CreateOrderGoodsInfoDao createOrderGoodsInfoDao, CreateOrderManagerInfoDao createOrderManagerInfoDao) {
        // Each DAO is cleared on its own, so a null one is skipped without affecting the other.
        if (createOrderGoodsInfoDao != null) { //清理订单表
            createOrderGoodsInfoDao.deletAll();
        }
        if (createOrderManagerInfoDao != null) { //清理带回订单表
            createOrderManagerInfoDao.deletAll();
        }
    }

    public void go2SearchActivity(CreateOrderWipCompletBean createOrderWipCompletedBean, boolean isAppend) {
        // A null bean means no navigation. The whole bean travels as a Serializable in the bundle,
        // and lpldid and depotintime are also passed as plain strings. A fixed search mode and the
        // append flag go along with them.
        if (createOrderWipCompletedBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("createOrderWipCompletedBean", createOrderWipCompletedBean);
            ARouter.getInstance().build("/wipcompletion/mvp/view/SearchActivity")
                    .withString("lpldid", createOrderWipCompletedBean.getLpldid())
                    .withString("depotintime", createOrderWipCompletedBean.getDepotintime())
                    .withString("searchStatus", "search_goods")
                    .withBoolean("isAppend", isAppend)
                    .withBundle("searchActivity", bundle).navigation();
        }
    }

    public void go2OrderDetailActivity(String lpcoid) {
        // A null or empty lpcoid skips navigation; otherwise status is fixed at 1 alongside the
        // id.
        if (!TextUtils.isEmpty(lpcoid)) {
            ARouter.getInstance().build("/wipcompletion/mvp/view/OrderDetailActivity")
                                .withInt("status", 1)
                                .withString("lpcoid", lpcoid).navigation();
        }
    }
}
