/*
 * Drives the order list screen: each public method turns its arguments into a parameter map, sends
 * one request through the shared SCMAPIUtil API service, and reports the outcome to the view given
 * at construction through a matching success or failure callback. Most calls go through
 * SCMAPIUtil.request with a NetCallback. checkAuditData and lock subscribe to the RxJava
 * observable themselves, running on the IO scheduler, delivering on the Android main thread, and
 * mapping network exceptions to short messages. Batch operations use getStringFromMap to send the
 * selected invoices' lagid values as one comma-joined string. Flags such as isMerge and isAudit
 * are echoed back to the view so it can tell which flow a reply belongs to.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.CheckAuditDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.view.IShopOrderList_View;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopOrderListPresenter {

    /**
     * View that receives every callback; it is set once in the constructor and never replaced.
     */
    private IShopOrderList_View iView;

    public ShopOrderListPresenter(IShopOrderList_View iView) {
        this.iView = iView;
    }


    /**
     * 订货单---------页面显示
     *
     * @param lsid
     */
    public void listInvoice(String conn, String lsid, final int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("conn", conn);
        map.put("lsid", lsid);
        // Paging sends both a 1-based page number and a zero-based row offset: page 3 with limit
        // 20 gives start (3 - 1) * 20 = 40, and page 1 gives start 0.
        map.put("start", (page - 1) * limit);
        map.put("page", page);
        map.put("limit", limit);
        Observable observable = SCMAPIUtil.getInstance().getApiService().listInvoice(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Invoice>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onlistInvoiceFailed(msg);
            }

            @Override
            public void onSuccessed(List<Invoice> response, int msg) {
                // The int that arrives with the list is forwarded to the view untouched.
                iView.onlistInvoiceSuccess(response, msg);
            }
        });
    }

    /**
     * 订货单搜索---根据条码查询-----页面显示
     */
    public synchronized void listInvoiceByCode(String lsid, String codetext) {
        Map<String, Object> map = new HashMap<>();
        // Uses the same endpoint as listInvoice, but conn is fixed to all and no start, page or
        // limit is sent; the code text is sent instead.
        map.put("conn", "all");
        map.put("lsid", lsid);
        map.put("codetext", codetext);
        Observable observable = SCMAPIUtil.getInstance().getApiService().listInvoice(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Invoice>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onlistInvoiceFailed(msg);
            }

            @Override
            public void onSuccessed(List<Invoice> response, int msg) {
                // Replies go to the same view callbacks as listInvoice, so the callback alone does
                // not tell the view whether a reply came from a code search or a page load.
                iView.onlistInvoiceSuccess(response, msg);
            }
        });
    }

    /**
     * 获取用户分管的配货中心----暂时用于合并申请单页面
     *
     * @param lsid
     */

    public void getDepotByUser(String lsid, final boolean isAudit) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepotByUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetDepotByUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<Depot> response, int msg) {
                // isAudit is never sent to the server; it is echoed to the view so the caller's
                // intent survives the round trip. The int from the callback is dropped.
                iView.onGetDepotByUserSuccess(response, isAudit);
            }
        });
    }


    /**
     * 订货单合并
     *
     * @param invoices 被合并的订货单列表
     * @param ldid     选择的配货中心
     */
    public void merge(Map<Integer, Invoice> invoices, String ldid) {
        Map<String, String> params = new HashMap<>();
        // lagids is the comma-joined list from getStringFromMap, so invoices must hold at least
        // one entry.
        params.put("lagids", getStringFromMap(invoices));
        // An empty ldid leaves the key out entirely instead of sending a blank value.
        if (!TextUtil.isEmpty(ldid)) {
            params.put("ldid", ldid);
        }

        Observable observable = SCMAPIUtil.getInstance().getApiService().merger(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onmergeFailed(msg);
            }

            @Override
            public void onSuccessed(Object response, int msg) {
                iView.onmergeSuccess();
            }
        });
    }

    /**
     * 取消订单
     *
     * @param invoices
     * @param lsid
     */
    public void invalidinvoice(Map<Integer, Invoice> invoices, String lsid) {
        Map<String, String> params = new HashMap<>();
        // Unlike merge, this key is the singular lagid, even though it can carry several
        // comma-separated ids.
        params.put("lagid", getStringFromMap(invoices));
        params.put("lsid", lsid);
        // _sign is -1 here, as it is in checkAuditData and checkinvoice.
        params.put("_sign", "-1");

        Observable observable = SCMAPIUtil.getInstance().getApiService().invalidinvoice(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.oninvalidinvoiceFailed(msg);
            }

            @Override
            public void onSuccessed(Object response, int msg) {
                iView.oninvalidinvoiceSuccess();
            }
        });
    }

    /**
     * 订货单审核
     *
     * @param invoices
     * @param lsid
     */
    public void checkAuditData(Map<Integer, Invoice> invoices, String lsid, final boolean isMerge) {
        Map<String, String> params = new HashMap<>();
        params.put("lagid", getStringFromMap(invoices));
        params.put("lsid", lsid);
        params.put("_sign", "-1");

        // Subscribing directly lets onNext inspect the typed CheckAuditDataResponse and its
        // success flag. Work runs on the IO scheduler and callbacks land on the Android main
        // thread, where the view can update its widgets.
        SCMAPIUtil.getInstance().getApiService().checkAuditData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckAuditDataResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Starts from the exception's own message. Connect and unknown-host errors
                        // become a connection-failed text and both timeout types become a timeout
                        // text; any other exception keeps its raw message, which may be null.
                        ErrorMsg msg = new ErrorMsg(e.getMessage());
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            msg.setMsg("网络连接失败");
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            msg.setMsg("网络连接超时");
                        }
                        iView.oncheckAuditDataFailed(msg, isMerge);
                    }

                    @Override
                    public void onNext(CheckAuditDataResponse checkAuditDataResponse) {
                        // A delivered response with isSuccess false still counts as a failure, and
                        // the whole response object, not an ErrorMsg, goes to the failure
                        // callback.
                        if (checkAuditDataResponse.isSuccess()) {
                            //-- 没问题
                            iView.oncheckAuditDataSuccess(isMerge);
                        } else {
                            //-- 有error日志或者警告
                            iView.oncheckAuditDataFailed(checkAuditDataResponse, isMerge);
                        }
                    }
                });

    }


    /**
     * 数据审核
     *
     * @param invoices
     * @param lsid
     */
    public void checkinvoice(Map<Integer, Invoice> invoices, String lsid, final boolean isMerge) {
        Map<String, String> params = new HashMap<>();
        params.put("lagid", getStringFromMap(invoices));
        params.put("lsid", lsid);
        params.put("_sign", "-1");
        // _dc carries the current time in milliseconds, so repeated calls send different
        // parameters.
        params.put("_dc", String.valueOf(System.currentTimeMillis()));

        Observable observable = SCMAPIUtil.getInstance().getApiService().checkinvoice(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.oncheckinvoiceFailed(msg, isMerge);

            }

            @Override
            public void onSuccessed(Object response, int msg) {
                iView.oncheckinvoiceSuccess(isMerge);
            }
        });
    }

    /**
     * 把 Map<Integer, Invoice> 中各订货单的 lagid
     * 以“,”拼接成字符串
     */
    private String getStringFromMap(Map<Integer, Invoice> invoices) {
        StringBuffer sb = new StringBuffer();
        // Ids appear in whatever order invoices.values() yields, not necessarily in key order.
        for (Invoice invoice : invoices.values()) {
            sb.append(invoice.getLagid() + ",");
        }
        String str = sb.toString();
        // Drops the trailing comma: ids A and B build "A,B," and become "A,B". An empty map leaves
        // lastIndexOf at -1, so substring throws StringIndexOutOfBoundsException; callers must
        // pass at least one invoice.
        str = str.substring(0, str.lastIndexOf(","));
        return str;
    }

    /**
     * 锁定接口
     *
     * @param invoices
     */
    public void lock(Map<Integer, Invoice> invoices, final boolean isMerge, final String ldid, final boolean isAudit) {
        List<LockRequest> requests = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        // Each invoice contributes a lagid and code pair, and Gson serializes the whole list into
        // one JSON array string under ids.
        for (Invoice invoice : invoices.values()) {
            requests.add(new LockRequest(invoice.getLagid(), invoice.getCode()));
        }
        params.put("ids", new Gson().toJson(requests));
        // isMerge chooses billType: applygood for the merge flow, lagid otherwise. The same flag
        // is also echoed to the view in both outcomes.
        if (isMerge) {
            params.put("billType", "applygood");
        } else {
            params.put("billType", "lagid");
        }

        SCMAPIUtil.getInstance().getApiService().lock(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMsg msg = new ErrorMsg(e.getMessage());
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            msg.setMsg("网络连接失败");
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            msg.setMsg("网络连接超时");
                        }
                        iView.onLockFailed(msg, isMerge);
                    }

                    @Override
                    public void onNext(LockResponse lockResponse) {
                        // On success the response goes on together with isMerge, ldid and isAudit,
                        // so the view can continue with the step that asked for the lock.
                        if (lockResponse.isSuccess()) {
                            //-- 没问题
                            iView.onLockSuccessed(lockResponse, isMerge, ldid, isAudit);
                        } else {
                            //-- 有error日志或者警告
                            iView.onLockFailed(lockResponse, isMerge);
                        }
                    }
                });

    }

    /**
     * 解锁接口
     *
     * @param invoices
     */
    public void unlock(Map<Integer, Invoice> invoices, List<String> lagids, boolean isApplygood) {
        Map<String, String> params = new HashMap<>();
        List<LockRequest> requests = new ArrayList<>();

        // In applygood mode every invoice in the map is unlocked. Otherwise only invoices whose
        // lagid appears in lagids are unlocked.
        if (isApplygood) {
            for (Invoice invoice : invoices.values()) {
                requests.add(new LockRequest(invoice.getLagid(), invoice.getCode()));
            }
            params.put("billType", "applygood");
        } else {
            // With no lagids there is nothing to match, so no request is sent at all.
            if (lagids == null || lagids.size() == 0) {
                return;
            }
            // Matching is an exact string comparison of each listed lagid against every invoice,
            // so a lagid listed twice adds its request twice and a lagid with no matching invoice
            // adds nothing.
            for (String lagid : lagids) {
                for (Invoice invoice : invoices.values()) {
                    if (lagid.equals(invoice.getLagid())) {
                        requests.add(new LockRequest(invoice.getLagid(), invoice.getCode()));
                    }
                }
            }
            params.put("billType", "lagid");
        }
        // ids is sent even when no invoice matched, as an empty JSON array.
        params.put("ids", new Gson().toJson(requests));

        Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {

            }

            @Override
            public void onSuccessed(Object response, int msg) {

            }
        });
    }

}
