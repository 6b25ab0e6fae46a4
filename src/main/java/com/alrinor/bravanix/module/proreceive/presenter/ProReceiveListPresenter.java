/*
 * Runs the product-receive list screen: it builds request parameter maps, calls the SCM API
 * through SCMAPIUtil, and reports each success or failure to the IProReceiveListView given at
 * construction. listData turns each page of ProReceiveListBean into MultiItemEntity rows, and for
 * beans with status "2" it attaches their signature pictures as expandable sub-items. addSign
 * merges newly returned signature pictures with the bean's entries that still have no src. Both
 * paths run the pictures through addExpandSubs, which sorts them by type, sets their icon fields
 * and builds the signed-status tags shown on the row.
 */
package com.alrinor.bravanix.module.proreceive.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;
import com.alrinor.bravanix.module.proreceive.presenter.impl.IProReceiveListPresenter;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveListView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class ProReceiveListPresenter implements IProReceiveListPresenter {
    /**
     * Target of every success and failure callback in this presenter; set once in the constructor
     * and read from the network callbacks.
     */
    private IProReceiveListView iView;

    public ProReceiveListPresenter(IProReceiveListView iView) {
        this.iView = iView;
    }

    @Override
    public void getDepot(String lsid) {
        Map<String, String> params = new HashMap<>();
        // A null or empty lsid is sent as an empty string rather than left out, so the lsid key is
        // present in every depot request.
        params.put("lsid", TextUtils.isEmpty(lsid) ? "" : lsid);
        params.put("movein", "1");
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getDepot(params),
                new SCMAPIUtil.NetCallback<List<Depot>>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetDepotFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<Depot> data, int total) {
                        iView.onGetDepotSuccess(data);
                    }
                });
    }

    @Override
    public void listData(String lsid, String inldid, String status,
                         int limit, int start, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", TextUtils.isEmpty(lsid) ? "" : lsid);
        // Both an empty status and "all" in any letter case are sent as an empty status, e.g.
        // "ALL" becomes "".
        params.put("status", (TextUtils.isEmpty(status) || "all".equalsIgnoreCase(status)) ? "" : status);
        params.put("inldid", TextUtils.isEmpty(inldid) ? "" : inldid);
        params.put("limit", String.valueOf(limit));
        params.put("start", String.valueOf(start));
        params.put("page", String.valueOf(page));

        // The flatMap reshapes the typed list response into a MultiItemEntity response before
        // SCMAPIUtil.request receives it, so the callback below gets rows ready for a multi-type
        // adapter.
        Observable<SCMBaseResponse<List<MultiItemEntity>>> observable = SCMAPIUtil.getInstance().getApiService()
                .listDataForProReceive(params).flatMap(
                        new Func1<SCMBaseResponse<List<ProReceiveListBean>>, Observable<SCMBaseResponse<List<MultiItemEntity>>>>() {
                            @Override
                            public Observable<SCMBaseResponse<List<MultiItemEntity>>> call(SCMBaseResponse<List<ProReceiveListBean>> scmbaseresponse) {
                                List<MultiItemEntity> acceptData = new ArrayList<>();
                                List<ProReceiveListBean> listBeans = scmbaseresponse.getData();
                                // A null data list, and null beans inside it, are skipped, which
                                // gives an empty or shorter row list instead of a failure.
                                if (listBeans != null) {
                                    for (ProReceiveListBean listBean : listBeans) {
                                        if (listBean != null) {
                                            // Only beans with status "2" get signature sub-items;
                                            // all other beans are added as plain rows.
                                            if ("2".equals(listBean.getStatus())){
                                                List<ProReceiveSignPicBean> signPicBeans = listBean.getSignpic();
                                                // A missing signpic list is replaced by an empty one
                                                // stored back on the bean, so later code that
                                                // iterates the bean's signpic finds a list.
                                                if (null == signPicBeans) {
                                                    signPicBeans = new ArrayList<>(3);
                                                    listBean.setSignpic(signPicBeans);
                                                }
                                                addExpandSubs(listBean, signPicBeans);
                                            }
                                            acceptData.add(listBean);
                                        }
                                    }
                                }
                                // Success flag, message, invalid field and total are copied
                                // unchanged; only the data list is replaced by the reshaped rows.
                                SCMBaseResponse<List<MultiItemEntity>> response = new SCMBaseResponse<>();
                                response.setInvalid(scmbaseresponse.getInvalid());
                                response.setMsg(scmbaseresponse.getMsg());
                                response.setSuccess(scmbaseresponse.isSuccess());
                                response.setTotal(scmbaseresponse.getTotal());
                                response.setData(acceptData);

                                return Observable.just(response);
                            }
                        }
                );

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<MultiItemEntity>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onListDataFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<MultiItemEntity> data, int total) {
                iView.onListDataSuccess(data, total);
            }
        });
    }

    /**
     * Uploads a signature reference (key) for order ldmid. On success the server's pictures,
     * followed by the bean's existing entries whose src is empty, become the bean's new signpic
     * list, and the updated bean is passed to the view.
     */
    @Override
    public void addSign(String key, String ldmid, final ProReceiveListBean listData) {
        Map<String, String> params = new HashMap<>();
        params.put("data", key);
        params.put("ldmid", ldmid);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().addSignForProReceive(params)
                .flatMap(new Func1<SCMBaseResponse<List<ProReceiveSignPicBean>>, Observable<SCMBaseResponse<List<ProReceiveSignPicBean>>>>() {
                    @Override
                    public Observable<SCMBaseResponse<List<ProReceiveSignPicBean>>> call(SCMBaseResponse<List<ProReceiveSignPicBean>> listSCMBaseResponse) {
                        SCMBaseResponse<List<ProReceiveSignPicBean>> stockBaseResponse = new SCMBaseResponse<>();
                        stockBaseResponse.setSuccess(listSCMBaseResponse.isSuccess());
                        stockBaseResponse.setMsg(listSCMBaseResponse.getMsg());
                        stockBaseResponse.setInvalid(listSCMBaseResponse.getInvalid());
                        List<ProReceiveSignPicBean> imgList = listSCMBaseResponse.getData();
                        if (null == imgList) {
                            imgList = new ArrayList<>();
                        }
                        // Entries with an empty src are appended after the server's pictures;
                        // entries that already have a src are not carried over from the bean.
                        for (ProReceiveSignPicBean listSignPicBean : listData.getSignpic()) {
                            if (TextUtils.isEmpty(listSignPicBean.getSrc())) {
                                imgList.add(listSignPicBean);
                            }
                        }
                        // Sorting, icon fields and sign tags are applied to the merged list here,
                        // so the bean's sub-items and tags already reflect it before onSuccessed
                        // replaces signpic.
                        addExpandSubs(listData, imgList);
                        stockBaseResponse.setData(imgList);
                        return Observable.just(stockBaseResponse);
                    }
                }), new SCMAPIUtil.NetCallback<List<ProReceiveSignPicBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onAddSignFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<ProReceiveSignPicBean> data, int total) {
                listData.setSignpic(data);
                iView.onAddSignSuccess(listData);
            }
        });
    }

    /**
     * 添加展开子项
     */
    private void addExpandSubs(ProReceiveListBean listBean, List<ProReceiveSignPicBean> signPicBeans) {
        // 检查数据源大小，以判断更新图标位置
        checkSignSizeAndUpdateIcon(listBean, signPicBeans);
        // 添加签名相关状态
        addSignStatusForTag(listBean, signPicBeans);
        // The sorted and annotated list instance itself becomes the sub-items, so it is shared
        // with signpic when the caller passed the bean's own list.
        listBean.setSubItems(signPicBeans);
    }

    /**
     * 检查数据源大小，以判断更新图标位置
     */
    private void checkSignSizeAndUpdateIcon(ProReceiveListBean listBean, List<ProReceiveSignPicBean> signPicBeans) {
        //对成员变量type进行排序值越小越靠前
        Collections.sort(signPicBeans, new Comparator<ProReceiveSignPicBean>() {
            // Ascending by type; ties return 0, and because Collections.sort is stable, entries
            // with equal types keep their incoming order.
            @Override
            public int compare(ProReceiveSignPicBean o1, ProReceiveSignPicBean o2) {
                int type1 = o1.getType();
                int type2 = o2.getType();
                if (type1 < type2) {
                    return -1;
                }else if(type1 > type2){
                    return 1;
                }else{
                    //返回0，保持原有的位置
                    return 0;
                }
            }
        });
        // An empty list is left as it is; the guard also keeps the get(size - 1) below from
        // running on an empty list.
        if (signPicBeans.size() > 0) {
            int sigUsSize = signPicBeans.size();
            boolean cloudUpdate = false;
            for (int i = 0; i < sigUsSize; i++) {
                ProReceiveSignPicBean signPicBean = signPicBeans.get(i);
                // Any single entry without a src is enough to set cloudUpdate to true.
                if (TextUtils.isEmpty(signPicBean.getSrc())) {
                    cloudUpdate = true;
                }
                // Positions count down from the end: with 3 entries, indexes 0, 1 and 2 get 2, 1
                // and 0, so the last entry gets 0.
                signPicBean.setUpdateIconPosition((sigUsSize - i - 1));
                signPicBean.setSignSize(sigUsSize);
                signPicBean.setLdmid(listBean.getLdmid());
            }
            // Only the last entry after sorting gets the show-icon flag, which is true when at
            // least one entry has no src.
            ProReceiveSignPicBean lastSignPicBean = signPicBeans.get(signPicBeans.size() - 1);
            if (null != lastSignPicBean) {
                lastSignPicBean.setShowUpdateIcon(cloudUpdate);
            }
        }
    }

    /**
     * 添加UI展示的标签
     */
    private void addSignStatusForTag(ProReceiveListBean listBean, List<ProReceiveSignPicBean> signPicBeans) {
        // Adds one tag per entry with a non-empty src, in sorted order, e.g. an entry named "A"
        // gives "A已签". Entries without a src add nothing, so the stored list can be empty.
        List<String> signStatus = new ArrayList<>();
        for (ProReceiveSignPicBean signPicBean : signPicBeans) {
            if (TextUtils.isEmpty(signPicBean.getSrc())) {
                continue;
            }
            signStatus.add(signPicBean.getName() + "已签");
        }

        listBean.setSignStatus(signStatus);
    }
}
