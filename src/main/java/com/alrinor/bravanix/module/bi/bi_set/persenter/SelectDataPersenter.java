/*
 * Drives the business-data selection screen. getDefaultMethod reads the stored BISetInfo on an io
 * thread, or builds a default one if none is stored. It turns that record into an item-name map
 * for the given type, delivers the map to the view on the main thread, and then starts
 * requestDataList. requestDataList fetches the business name list with no parameters and reports
 * success or failure to the same view. The order matters: the view always receives the defaults
 * before the list request is sent.
 */
package com.alrinor.bravanix.module.bi.bi_set.persenter;

import com.alrinor.bravanix.api.resopnse.entity.bi.MainMethodListResultBean;
import com.alrinor.bravanix.module.bi.bi_set.view.ISelectDataView;
import com.alrinor.bravanix.module.bi.model.IBIModel;
import com.alrinor.bravanix.module.bi.model.IBIModelImpl;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.bravanix.utils.BIMethodUtils;
import com.alrinor.bravanix.utils.bi.BIAPIUtils;
import com.alrinor.greendao.bean.BISetInfo;

import common.bean.ErrorMsg;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 功能描述:选择经营数据的业务逻辑
 */

public class SelectDataPersenter {

    private ISelectDataView iSelectDataView;
    /**
     * Created in the constructor rather than passed in, so every presenter reads settings through
     * its own IBIModelImpl.
     */
    private IBIModel iBIModel;

    public SelectDataPersenter(ISelectDataView iSelectDataView) {
        this.iSelectDataView = iSelectDataView;
        iBIModel = new IBIModelImpl();
    }

    /**
     * 请求经营名称数据列表
     */
    public void requestDataList() {
        Observable<MainMethodListResultBean> observable = BIAPIUtils.getInstance().getApiService().mainmethodlist();
        BIAPIUtils.getInstance().request(observable, new BIAPIUtils.NetCallback<MainMethodListResultBean>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iSelectDataView.requestDataFailed(errorMsg);
            }

            @Override
            public void onSuccessed(MainMethodListResultBean data) {
                iSelectDataView.requestDataSuccess(data);
            }
        });

    }

    public void getDefaultMethod(final int type) {
        Observable.create(new Observable.OnSubscribe<BISetInfo>() {
            @Override
            public void call(Subscriber<? super BISetInfo> subscriber) {
                iBIModel.selectBISetInfo();
                // The emitted record may be null when nothing is stored; the map step below
                // handles that case.
                subscriber.onNext(iBIModel.selectBISetInfo());
                subscriber.onCompleted();
            }
        }).map(new Func1<BISetInfo, Map<String, String>>() {
            @Override
            public Map<String, String> call(BISetInfo biSetInfo) {
                // A null record is replaced by getDefaultSetting() before conversion, so
                // BIMethodUtils always receives a non-null BISetInfo.
                return BIMethodUtils.getDefaultMethod(biSetInfo == null ? getDefaultSetting() : biSetInfo, type);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> itemName) {
                        iSelectDataView.onGetDefaultMethod(itemName);
                        // Called only after the defaults have reached the view, so the list
                        // request never starts before onGetDefaultMethod.
                        requestDataList();
                    }
                });

    }

    /**
     * 默认key值
     */
    private BISetInfo getDefaultSetting() {
        // Built from the current account's linkman id plus fixed values; it is used only in memory
        // and is not stored by this code.
        return new BISetInfo(UserManager.getInstance().getAccount().getLinkmanId(), "1", "集团", "|0|", 1, "1", 1, "5", 2, "5");
    }
}
