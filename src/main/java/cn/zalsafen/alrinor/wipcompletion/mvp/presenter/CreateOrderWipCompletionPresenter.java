/*
 * Drives the order creation screen of work-in-progress completion: it sends the screen's data
 * through the model and converts between the submission bean and the rows kept in Room as a draft.
 * The three network methods share one pattern. The model's Observable is subscribed on the io
 * scheduler and its results come back on the main thread. The view is told when the work starts
 * and ends, the subscription is disposed with the view's lifecycle, and stream errors go to the
 * injected RxErrorHandler rather than to the view's callbacks. add() changes the bean it receives
 * before sending it, and the remaining public methods run synchronously on the caller's thread.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.room.bean.CreateOrderManagerInfoRoomBean;
import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.CreateOrderWipCompletionContarct;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.CreateOrderWipCompletionModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.GoodsAndWorkGroupDataBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.CreateOrderWipCompletionActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity component. Every network method casts the view to LifecycleOwner for
 * AutoDispose, so the view must be one.
 */
@ActivityScope
public class CreateOrderWipCompletionPresenter extends BasePresenter<CreateOrderWipCompletionContarct.Model, CreateOrderWipCompletionContarct.View> implements CreateOrderWipCompletionContarct.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. Each ErrorHandleSubscriber below takes it to handle stream errors.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CreateOrderWipCompletionPresenter(CreateOrderWipCompletionModel homeModel, CreateOrderWipCompletionActivity homeActivity) {
        super(homeModel, homeActivity);
    }

    @Override
    public void getGoodsAndWorkGroupData(String ouid, String hxid) {
        // The subscribeOn closest to the source decides where the model call runs, so the request
        // runs on io. The later subscribeOn(mainThread) makes subscription start on the main
        // thread, so doOnSubscribe touches the view there, and observeOn moves results and
        // doFinally back to main.
        model.getGoodsAndWorkGroupData(ouid, hxid).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error and disposal alike, so the view's
                    // progress state ends in all three cases. The null check skips the call when
                    // there is no view.
                    if (view != null) {
                        view.onCompleteWithPresenter();
                    }
                }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))//管理生命周期
                .subscribe(new ErrorHandleSubscriber<GoodsAndWorkGroupDataBean>(rxErrorHandler) {
                    // Only successful emissions reach here. The model already yields the unwrapped
                    // GoodsAndWorkGroupDataBean, so no isSuccess check is made at this level, and
                    // stream errors arrive through rxErrorHandler instead.
                    @Override
                    public void onNext(GoodsAndWorkGroupDataBean data) {
                        if (view != null) {
                            view.onGetGoodsAndWorkGroupDataSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void submit(CreateOrderWipCompletBean bean) {
        model.submit(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))//管理生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreateOrderWipCompletionResponseBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreateOrderWipCompletionResponseBean> response) {
                        // There are two failure paths. A response the server marks unsuccessful
                        // reaches onSubmitFail with its message wrapped in an Error. Network or
                        // parsing errors end the stream and go to rxErrorHandler, so onSubmitFail
                        // never sees them.
                        if (response.isSuccess()) {
                            view.onSubmitSuccess(response.getData());
                        } else {
                            view.onSubmitFail(new Error(response.getMsg()));
                        }
                    }
                });
    }

    /**
     * addDeleteids rewrites the bean before the Observable is even built. The caller's bean
     * therefore loses its non-added rows even if the request never runs or fails.
     */
    @Override
    public void add(CreateOrderWipCompletBean bean) {
        model.add(addDeleteids(bean))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))//管理生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse request) {
                        // Passes the raw BaseResponse on without checking isSuccess, so the view
                        // must tell a rejected request from an accepted one itself.
                        view.onAddSuccess(request);
                    }
                });
    }


    /**
     * 相对添加订单中的数据，获取被删除id的字符串
     */
    private CreateOrderWipCompletBean addDeleteids(CreateOrderWipCompletBean bean) {
        // A null bean is returned as is, so model.add receives null.
        if (bean != null) {
            List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = bean.getSelectGoodsAndGroupBeans();
            String deleteids;
            StringBuilder stringBuilder = new StringBuilder();
            // Take rows with item ids 5 (not added), 8 (added) and 7 (not added). This loop leaves
            // "5,7," in the builder, and the trimming below turns it into "5,7".
            for (SelectGoodsAndGroupBean item : selectGoodsAndGroupBeans) {
                if (!item.isAddOrder()) {
                    stringBuilder.append(item.getItemId());
                    stringBuilder.append(",");
                }
            }
            deleteids = stringBuilder.toString();
            // When every row is flagged isAddOrder, the string stays empty, and deleteids is set
            // to the empty string, replacing any value the bean held.
            if (!TextUtils.isEmpty(deleteids) && deleteids.endsWith(",")) {
                int pos = deleteids.lastIndexOf(",");
                deleteids = deleteids.substring(0, pos);
            }
            bean.setDeleteids(deleteids);

            //只保留isAddOrder为true的商品数据
            List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeanList = selectGoodsAndGroupBeans;
            // Removes the non-added rows in place through the iterator, which avoids a
            // ConcurrentModificationException. The list must support removal.
            for (Iterator<SelectGoodsAndGroupBean> iterator = selectGoodsAndGroupBeanList.iterator(); iterator.hasNext(); ) {
                boolean addOrder = iterator.next().isAddOrder();
                if (!addOrder) {
                    iterator.remove();
                }
            }
            bean.setSelectGoodsAndGroupBeans(selectGoodsAndGroupBeanList);
        }
        return bean;
    }

    /**
     * 处理数据库的订单顶部信息
     */
    public CreateOrderManagerInfoRoomBean convertCreateManagerInfoBean(CreateOrderWipCompletBean bean) {
        // Copies the seven header fields into a new Room row. A null bean yields an empty row
        // instead of null, and the goods list is not part of the row.
        CreateOrderManagerInfoRoomBean createOrderManagerInfoRoomBean = new CreateOrderManagerInfoRoomBean();
        if (bean == null) {
            return createOrderManagerInfoRoomBean;
        }
        createOrderManagerInfoRoomBean.setComment(bean.getComment());
        createOrderManagerInfoRoomBean.setDeleteids(bean.getDeleteids());
        createOrderManagerInfoRoomBean.setDepotintime(bean.getDepotintime());
        createOrderManagerInfoRoomBean.setLdid(bean.getLdid());
        createOrderManagerInfoRoomBean.setLpcoid(bean.getLpcoid());
        createOrderManagerInfoRoomBean.setLpldid(bean.getLpldid());
        createOrderManagerInfoRoomBean.setOuid(bean.getOuid());
        return createOrderManagerInfoRoomBean;
    }


    /**
     * True only when goods id, goods name, group id and group name are all non-empty.
     * TextUtils.isEmpty treats null and "" alike, so goods "12"/"Bolt" with group id "3" and an
     * empty group name gives false.
     */
    public boolean isCompleteGoodsInfo(SelectGoodsAndGroupBean selectGoodsAndGroupBean) {
        if (selectGoodsAndGroupBean == null) {
            return false;
        }
        boolean saveGoods = false;
        boolean saveGroup = false;
        if (!TextUtils.isEmpty(selectGoodsAndGroupBean.getGoodsId()) && !TextUtils.isEmpty(selectGoodsAndGroupBean.getGoodsName())) {
            saveGoods = true;
        }
        if (!TextUtils.isEmpty(selectGoodsAndGroupBean.getGroupId()) && !TextUtils.isEmpty(selectGoodsAndGroupBean.getGroupName())) {
            saveGroup = true;
        }
        if (saveGoods && saveGroup) {
            return true;
        }
        return false;
    }


    /**
     * When several stored header rows exist, only the last one is used; its lpcoid comes back too,
     * so a recovered draft of goods appended to an order is appended again.
     */
    public CreateOrderWipCompletBean convertIntentPassBean(List<CreateOrderManagerInfoRoomBean> createOrderManagerInfoRoomBeans, List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans) {
        // Always returns a new bean, never null. With no stored header rows only the goods list is
        // set, and the header fields stay at the new bean's initial values.
        CreateOrderWipCompletBean createOrderWipCompletBean = new CreateOrderWipCompletBean();
        if (createOrderManagerInfoRoomBeans != null && !createOrderManagerInfoRoomBeans.isEmpty()) {
            CreateOrderManagerInfoRoomBean createOrderManagerInfoRoomBean = createOrderManagerInfoRoomBeans.get(createOrderManagerInfoRoomBeans.size() - 1);
            createOrderWipCompletBean.setComment(createOrderManagerInfoRoomBean.getComment());
            createOrderWipCompletBean.setDeleteids(createOrderManagerInfoRoomBean.getDeleteids());
            createOrderWipCompletBean.setDepotintime(createOrderManagerInfoRoomBean.getDepotintime());
            createOrderWipCompletBean.setLdid(createOrderManagerInfoRoomBean.getLdid());
            createOrderWipCompletBean.setOuid(createOrderManagerInfoRoomBean.getOuid());
            createOrderWipCompletBean.setLpldid(createOrderManagerInfoRoomBean.getLpldid());
            createOrderWipCompletBean.setLpcoid(createOrderManagerInfoRoomBean.getLpcoid());
        }
        if (selectGoodsAndGroupBeans != null) {
            createOrderWipCompletBean.setSelectGoodsAndGroupBeans(selectGoodsAndGroupBeans);
        }
        return createOrderWipCompletBean;
    }

    /**
     * 清除数据库订单的所有数据
     */
    public void clearDatabaseAllData(CreateOrderGoodsInfoDao createOrderGoodsInfoDao, CreateOrderManagerInfoDao createOrderManagerInfoDao) {
        // Clears goods rows before header rows, skipping either DAO when it is null. Both
        // deletions run on the calling thread.
        if (createOrderGoodsInfoDao != null) {
            createOrderGoodsInfoDao.deletAll();
        }
        if (createOrderManagerInfoDao != null) {
            createOrderManagerInfoDao.deletAll();
        }
    }
}
