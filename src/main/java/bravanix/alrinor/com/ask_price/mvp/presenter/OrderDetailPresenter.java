/*
 * Presenter for the order detail screen: each contract method starts one request on
 * OrderDetailModel, runs it on the io scheduler and delivers the outcome to the injected
 * OrderDetailActivity on the main thread. Every request is tied to the view's lifecycle through
 * AutoDispose and sends failures to the injected RxErrorHandler, so the onNext handlers only deal
 * with delivered results. All requests except the header load call the view's start and complete
 * callbacks around the work so it can show progress. The last three public methods are synchronous
 * helpers that reshape filter lists into CdataBean lists or into comma-joined name and id strings
 * of checked items.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.contract.OrderDetailContract;
import bravanix.alrinor.com.ask_price.mvp.model.OrderDetailModel;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.FilterData;
import bravanix.alrinor.com.ask_price.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailInfo;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailListBean;
import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailModel, OrderDetailActivity> implements OrderDetailContract.Presenter {

    /**
     * Set after construction by OrderDetailPresenter_MembersInjector, so it is still null inside
     * the constructor; it is package-private so that class can write it directly.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderDetailPresenter(OrderDetailModel model, OrderDetailActivity view) {
        super(model, view);
    }

    @Override
    public void loadOrderHeaderInfo(String oid) {
        // The subscribeOn nearest the source decides where the request runs, so the model call
        // happens on io and results arrive on the main thread; this load does not call the view's
        // start or complete callbacks, so it shows no progress of its own.
        model.getOrderHeaderInfo(oid)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<OrderInfoProcessStoreIssueBean>(rxErrorHandler) {
                    @Override
                    public void onNext(OrderInfoProcessStoreIssueBean data) {
                        view.showOrderHeader(data);
                    }
                });
    }

    @Override
    public void loadOrderGoodsList(String oid, final boolean showPrice, String key, String check, String id) {
        // doOnSubscribe runs on the thread the subscription passes through, which the following
        // subscribeOn(mainThread) pins to the main thread so the view can safely show progress;
        // doFinally hides it again on completion, error or disposal alike.
        model.getOrderGoodsList(oid, showPrice, key, check, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderDetailListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderDetailListBean> data) {
                        // On a null list nothing is pushed, so the view keeps its previous rows
                        // and total.
                        if(data != null){
                            List<SelectGoodsAndGroupBean> list = new ArrayList<>();
                            Set<String> char_list = new HashSet<>();
                            for(OrderDetailListBean bean : data){
                                // Each row becomes a SelectGoodsAndGroupBean of item type 2,
                                // filled field by field from the order row.
                                SelectGoodsAndGroupBean selectGoodsAndGroupBean  = new SelectGoodsAndGroupBean();
                                selectGoodsAndGroupBean.setItemType(2);
                                selectGoodsAndGroupBean.setPgGalias(bean.getGalias());
                                selectGoodsAndGroupBean.setGoodsName(bean.getLgname());
                                selectGoodsAndGroupBean.setGoodsId(bean.getLgid());
                                selectGoodsAndGroupBean.setGoodsNorm(bean.getStd());
                                selectGoodsAndGroupBean.setItemId(bean.getLepgiid());
                                selectGoodsAndGroupBean.setGoodsUnit(bean.getApplylguname());
                                selectGoodsAndGroupBean.setGoodsDesc(bean.getCommon());
                                // The group id, selected number, group name and group code slots
                                // carry the values of getRecentdepotinprice, getUprice,
                                // getLastamount and getPricecircleComment, so the view must read
                                // those values from these slots.
                                selectGoodsAndGroupBean.setGroupId(bean.getRecentdepotinprice());
                                selectGoodsAndGroupBean.setSelectGoodsNumber(bean.getUprice());
                                selectGoodsAndGroupBean.setGroupName(bean.getLastamount());
                                selectGoodsAndGroupBean.setGroupCode(bean.getPricecircleComment());
                                list.add(selectGoodsAndGroupBean);
                                // Only the first character of each non-empty galias is kept, and
                                // the set merges repeats: aliases "apple", "avocado" and "bean"
                                // give {"a", "b"}. HashSet has no defined order, so the index list
                                // handed to the view is in no particular order.
                                if(!TextUtils.isEmpty(bean.getGalias())){
                                    char_list.add(String.valueOf(bean.getGalias().charAt(0)));
                                }
                            }
                            // The total is read from the model only after the list has been handed
                            // to the view, and only when a non-null list arrived.
                            view.setOrderGoodsList(list, new ArrayList<>(char_list),showPrice);
                           // 更新总计金额
                           view.updateTotal(model.total());
                        }
                    }
                });
    }

    @Override
    public void loadOrderDetailInfo(String oid) {
        model.getOrderDetailInfo(oid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<OrderDetailInfo>(rxErrorHandler) {
                    @Override
                    public void onNext(OrderDetailInfo data) {
                        // A null result leaves the view untouched.
                        if(data != null){
                            view.showOrderInfo(data);
                        }
                    }
                });
    }

    @Override
    public void deleteGoods(int position, String oid, String id) {
        // The position is never sent to the server; it is captured and handed back to
        // deleteGoodsSuccess together with the whole response, which the view receives whatever
        // its success flag says.
        model.deleteGoods(oid,id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse data) {
                        view.deleteGoodsSuccess(data,position);
                    }
                });
    }

    @Override
    public void audit(String iid) {
        // Splits on the response's success flag: a reported failure passes the server message to
        // auditFailed, while transport errors go to RxErrorHandler and reach neither callback.
        model.audit(iid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            view.auditSuccess();
                        }else {
                            view.auditFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void discard(String iid) {
        // Same split as audit: success calls discardSuccess, a reported failure passes the server
        // message to discardFailed.
        model.discard(iid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            view.discardSuccess();
                        }else {
                            view.discardFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void editGoods(int position, String oid, String lgid, String uprice, String comment, String desc) {
        // The server reply does not carry the row back, so position, uprice and comment are
        // captured from the arguments and handed to editGoodsSuccess to patch that row; desc is
        // only sent. A reported failure wraps the server message in a java.lang.Error for
        // editGoodsFail.
        model.editGoods(oid,lgid,uprice,comment,desc)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse.isSuccess()){
                            view.editGoodsSuccess(baseResponse,position,uprice,comment);
                        }else {
                            view.editGoodsFail(new Error(baseResponse.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void antiaudit(String id) {
        // On success the whole response goes to antiauditSuccess; a reported failure wraps the
        // server message in a java.lang.Error for antiauditFail.
        model.antiaudit(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            view.antiauditSuccess(baseResponse);
                        } else {
                            view.antiauditFail(new Error(baseResponse.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void add(CreateOrderProcessStoreIssueBean data) {
        // onAddSuccess receives every delivered response, including ones whose success flag is
        // false, so the view has to check the flag itself.
        model.add(data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse dataBaseResponse) {
                        view.onAddSuccess(dataBaseResponse);
                    }
                });
    }

    @Override
    public void fetchFilterData(String action) {
        model.fetchFilterData(action)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<FilterData>>(rxErrorHandler) {

                    @Override
                    public void onNext(List<FilterData> filterDataList) {
                        // Groups are changed in place before the list goes to the view.
                        if(filterDataList != null){
                            for(FilterData filterData : filterDataList){
                                // A group whose child list is non-null but empty gets one
                                // unchecked child that copies the group's id and text, so it can
                                // still be selected: {id "5", text "Fruit", cdata []} becomes
                                // cdata [{id "5", text "Fruit", check false}]. A null child list
                                // is left as it is.
                                if(filterData.getCdata() != null && filterData.getCdata().isEmpty()){
                                    List<FilterData.CdataBean> cdata = new ArrayList<>();
                                    FilterData.CdataBean cdataBean = new FilterData.CdataBean();
                                    cdataBean.setCheck(false);
                                    cdataBean.setId(filterData.getId());
                                    cdataBean.setText(filterData.getText());
                                    cdata.add(cdataBean);
                                    filterData.setCdata(cdata);
                                }
                            }
                            view.showFilterData(filterDataList);
                        }
                    }
                });
    }

    @Override
    public void fetchFilterCycle() {
        // Unlike fetchFilterData, the cycle list is passed on without filling in empty child
        // lists; a null result is dropped.
        model.fetchFilterCycle()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<FilterData>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<FilterData> filterData) {
                        if(filterData != null){
                            view.showFilterCycle(filterData);
                        }
                    }
                });
    }

    /**
     * 更新数据
     */
    @Override
    public void updateGoods(final String oid, String comment, boolean isDraft, final boolean isCommit) {
        // isDraft is only sent to the model, while isCommit is also captured and returned through
        // updateSucceed so the view can tell a commit from a save; a reported failure shows the
        // server message via showMessage.
        model.updateGoods(oid,comment,isDraft,isCommit)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {if(view!=null){view.onStartWithPresenter();}})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {if(view!=null){view.onCompleteWithPresenter();}})
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            view.updateSucceed(isCommit);
                        }else {
                            view.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Maps each FilterData to one CdataBean, keeping check state, id and text in list order; the
     * for-each loop needs a non-null list.
     */
    public List<FilterData.CdataBean> convert(List<FilterData> filterDataList){
        List<FilterData.CdataBean> cdata = new ArrayList<>();
        for(FilterData filterData : filterDataList){
            FilterData.CdataBean cdataBean = new FilterData.CdataBean();
            cdataBean.setCheck(filterData.isCheck());
            cdataBean.setId(filterData.getId());
            cdataBean.setText(filterData.getText());
            cdata.add(cdataBean);
        }
        return cdata;
    }


    /**
     * Walks the groups in order and each group's children in order, appending the text and the id
     * of every checked child, each followed by a comma; null groups, null child lists and null
     * children are skipped. Children A (id 1, checked), B (id 2, unchecked) and C (id 3, checked)
     * give name "A,C," and id "1,3,".
     */
    public Map<String, String> getSelectTypeListGoodsName(List<FilterData> selectList) {
        Map<String,String> valueMap = new HashMap<>();
        StringBuffer sbName = new StringBuffer();
        StringBuffer sbId = new StringBuffer();
        for(int i=0;i<selectList.size();i++){
            FilterData bean = selectList.get(i);
            if(bean != null && bean.getCdata() != null){
                for(int j=0;j<bean.getCdata().size();j++){
                    FilterData.CdataBean cdataBean = bean.getCdata().get(j);
                    if(cdataBean != null && cdataBean.isCheck()){
                        sbName.append(cdataBean.getText()).append(",");
                        sbId.append(cdataBean.getId()).append(",");
                    }
                }
            }
        }
        // The result always has the keys "name" and "id"; with nothing checked both are empty
        // strings, and otherwise both keep a trailing comma.
        valueMap.put("name",sbName.toString());
        valueMap.put("id",sbId.toString());
        return valueMap;
    }

    /**
     * Flat counterpart of getSelectTypeListGoodsName: the same comma-joined "name" and "id"
     * strings with trailing commas, built from a single list of CdataBean items.
     */
    public Map<String, String> getSelectCycleListName(List<FilterData.CdataBean> selectList) {
        Map<String,String> valueMap = new HashMap<>();
        StringBuffer sbName = new StringBuffer();
        StringBuffer sbId = new StringBuffer();
        for(int j=0;j<selectList.size();j++){
            FilterData.CdataBean cdataBean = selectList.get(j);
            if(cdataBean != null && cdataBean.isCheck()){
                sbName.append(cdataBean.getText()).append(",");
                sbId.append(cdataBean.getId()).append(",");
            }
        }
        valueMap.put("name",sbName.toString());
        valueMap.put("id",sbId.toString());
        return valueMap;
    }
}
