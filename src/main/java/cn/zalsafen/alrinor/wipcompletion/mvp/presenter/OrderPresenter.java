/*
 * Presenter for the order list activity. It sends audit and discard requests with
 * IO-to-main-thread scheduling, progress callbacks and lifecycle binding. It also offers helpers
 * for order-creation data left in the local Room tables: checking whether both tables hold rows,
 * turning the stored rows into a bean for continuing, and clearing both tables. The helpers take
 * the DAOs as arguments and keep no state of their own.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.room.bean.CreateOrderManagerInfoRoomBean;
import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：添加单据列表 Presenter 层
 */
@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> implements OrderContract.Presenter {

    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * The constructor takes the concrete model and activity, while the base class is typed on the
     * contract interfaces; the lifecycle binding below casts the view back.
     */
    @Inject
    public OrderPresenter(OrderModel model, OrderListActivity view) {
        super(model, view);
    }
    @Override
    public void audit(String orderId) {
        // view is typed as OrderContract.View, so it is cast to LifecycleOwner for AutoDispose; a
        // view that is not a LifecycleOwner would throw ClassCastException at this call.
        model.audit(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {

                        // A rejected response shows its message through auditFailed; transport
                        // errors go to rxErrorHandler and reach neither callback.
                        if (response.isSuccess()){
                            view.auditSuccess();
                        }else {
                            view.auditFailed(response.getMsg());
                        }
                    }
                });

    }
    @Override
    public void discard(String orderId) {
        model.discard(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {

                        // Same branching as audit, applied to discard.
                        if (response.isSuccess()){
                            view.discardSuccess();
                        }else {
                            view.discardFailed(response.getMsg());
                        }
                    }
                });

    }

    /**
     * 判断是否有商品在用户添加单据时退出过应用，如果有数据说明有
     * @param goodsInfoDao      数据库里的已添加的商品数据
     * @param managerInfoDao    数据库里的经手人，部门，库存 数据
     * @return                  如果两个 dao 都不为 null ，并且都存在数据，则 返回 true ; 否则 false
     */
    public boolean isAbnormalExitApplication(CreateOrderGoodsInfoDao goodsInfoDao, CreateOrderManagerInfoDao managerInfoDao){
        // Short-circuits on a null DAO before any query runs; both tables must be non-empty, so 3
        // goods rows with 0 manager rows gives false.
        return !(goodsInfoDao == null || managerInfoDao == null) && goodsInfoDao.getAll().size() > 0 && managerInfoDao.getAll().size() > 0;
    }

    /**
     * 将从数据库里面读取到的数据转成 如果用户继续添加商品时 需要跳转的实体类的数据
     */
    public CreateOrderWipCompletBean convertIntentPassBean(List<CreateOrderManagerInfoRoomBean> createOrderManagerInfoRoomBeans, List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans) {
        CreateOrderWipCompletBean createOrderWipCompletBean = new CreateOrderWipCompletBean();
        if (createOrderManagerInfoRoomBeans != null) {
            // Only the last manager row is used; the list must be non-empty, since an empty list
            // makes get(-1) throw.
            CreateOrderManagerInfoRoomBean managerInfoRoomBean = createOrderManagerInfoRoomBeans.get(createOrderManagerInfoRoomBeans.size() - 1);
            createOrderWipCompletBean.setComment(managerInfoRoomBean.getComment());
            createOrderWipCompletBean.setDeleteids(managerInfoRoomBean.getDeleteids());
            createOrderWipCompletBean.setDepotintime(managerInfoRoomBean.getDepotintime());
            createOrderWipCompletBean.setLdid(managerInfoRoomBean.getLdid());
            createOrderWipCompletBean.setOuid(managerInfoRoomBean.getOuid());
            createOrderWipCompletBean.setLpldid(managerInfoRoomBean.getLpldid());
            createOrderWipCompletBean.setLpcoid(managerInfoRoomBean.getLpcoid());
        }
        // A null goods list leaves the bean's goods field at whatever the bean sets by default.
        if (selectGoodsAndGroupBeans != null) {
            createOrderWipCompletBean.setSelectGoodsAndGroupBeans(selectGoodsAndGroupBeans);
        }
        return createOrderWipCompletBean;
    }

    /**
     * Each DAO is cleared independently, so a null one is skipped without affecting the other.
     */
    public void clearDatabaseAllData(CreateOrderGoodsInfoDao goodsInfoDao, CreateOrderManagerInfoDao managerInfoDao) {
        if (goodsInfoDao != null) {
            goodsInfoDao.deletAll();
        }
        if (managerInfoDao != null) {
            managerInfoDao.deletAll();
        }
    }
}
