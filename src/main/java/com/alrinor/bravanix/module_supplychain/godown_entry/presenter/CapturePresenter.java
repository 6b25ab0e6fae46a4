/*
 * Backs the barcode capture screen for quality-check and pre-check work. Every lookup and edit
 * except getBillInfoByCode first checks for a network connection. Online, it calls the SCM API and
 * relays the result through an ICaptureCodeView callback. Offline, it reads or writes local
 * records through OfflineUtils and its checkPointDao, and converts between stored beans and
 * GoodItem with CheckPointOrderMapper. getBarcode resolves a scanned code to a goods id, the lg_id
 * that CP_getGood and PreCP_getGood take. Offline callbacks run before the method returns.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.BarcodeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.mapper.CheckPointOrderMapper;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointDao;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBeforhandBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.BarcodeBillInfoBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.ICaptureCodeView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.NetConnectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CapturePresenter {

    /**
     * This is the only state, and every result goes back through this view.
     */
    private ICaptureCodeView iCaptureCodeView;

    public CapturePresenter(ICaptureCodeView iCaptureCodeView) {
        this.iCaptureCodeView = iCaptureCodeView;
    }

    /**
     * 获取订单信息
     */
    public void getBillInfoByCode(String sceneCode, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("code", sceneCode);
        // The status argument is sent under the key lnpiiid.
        map.put("lnpiiid", status);
        // This lookup has no offline fallback and always goes to the network.
        Observable observable = SCMAPIUtil.getInstance().getApiService().getCheckBarcode(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<BarcodeBillInfoBean>() {

            @Override
            public void onFailed(ErrorMsg networkError) {
                iCaptureCodeView.OnGetBillInfoByCodeFail(networkError);
            }

            @Override
            public void onSuccessed(BarcodeBillInfoBean barcodeBillInfoBean, int total) {
                iCaptureCodeView.OnGetBillInfoByCodeSuccess(barcodeBillInfoBean);
            }
        });
    }


    /**
     * 获取货物条码(或唯一码)
     */
    public void getBarcode(CheckPointListBean checkPointListBean, String modeID, String code) {
        // Connectivity is tested once per call, and the answer decides whether the server or the
        // local database is asked.
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, String> map = new HashMap<>();
            map.put("barcode", code);
            Observable observable = SCMAPIUtil.getInstance().getApiService().getBarcode(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<BarcodeResponse>() {

                @Override
                public void onFailed(ErrorMsg networkError) {
                    iCaptureCodeView.OnGetBarcodeFail(networkError);
                }

                @Override
                public void onSuccessed(BarcodeResponse bean, int total) {
                    iCaptureCodeView.OnGetBarcodeSuccess(bean);
                }
            });
        } else {
            //离线使用
            CheckPointDao checkPointDao = OfflineUtils.checkPointDao;
            // An empty or null modeID selects the regular checkpoint record, keyed by lcpid and
            // code. Any other value selects the pre-check record, keyed by pcid, modeID and code.
            // For example, modeID "" with code X looks up a GoodsBean by the list bean's lcpid and
            // X.
            if (TextUtils.isEmpty(modeID)) {
                GoodsBean goodsBean = checkPointDao.loadGoodsBeanByBarcode(checkPointListBean.getLcpid(), code);
                if (goodsBean != null) {
                    // Offline, the BarcodeResponse is built from the stored lgid alone.
                    iCaptureCodeView.OnGetBarcodeSuccess(new BarcodeResponse(goodsBean.getLgid()));
                } else {
                    // A missing record gives the same not-found message in both offline branches.
                    iCaptureCodeView.OnGetBarcodeFail(new ErrorMsg("未能找到该货品"));
                }
            } else {
                GoodsBeforhandBean goodsBeforhandBean = checkPointDao.loadGoodsBeforhandBeanForBarcode(checkPointListBean.getPcid(), modeID, code);
                if (goodsBeforhandBean != null) {
                    iCaptureCodeView.OnGetBarcodeSuccess(new BarcodeResponse(goodsBeforhandBean.getLgid()));
                } else {
                    iCaptureCodeView.OnGetBarcodeFail(new ErrorMsg("未能找到该货品"));
                }
            }

        }
    }

    /**
     * 质检品项
     */
    public void CP_getGood(String cpid_code, String lg_id) {
        // Online, the checkpoint id and goods id are sent as lcpid and lgid.
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, String> map = new HashMap<>();
            map.put("lcpid", cpid_code);
            map.put("lgid", lg_id);
            Observable observable = SCMAPIUtil.getInstance().getApiService().CP_getGood(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<GoodItem>() {

                @Override
                public void onFailed(ErrorMsg networkError) {
                    iCaptureCodeView.OnCP_getGoodFail(networkError);
                }

                @Override
                public void onSuccessed(GoodItem bean, int total) {
                    iCaptureCodeView.OnCP_getGoodSuccess(bean);
                }
            });
        } else {
            //离线使用
            List<GoodsBean> goodsBeans = OfflineUtils.checkPointDao.loadGoodsBean(cpid_code, lg_id);
            // Only the first matching offline record is reported to the view. If nothing matches,
            // the failure callback is made.
            if (goodsBeans != null && !goodsBeans.isEmpty()) {
                // The stored GoodsBean is converted to the GoodItem type that the online path
                // delivers.
                iCaptureCodeView.OnCP_getGoodSuccess(CheckPointOrderMapper.checkPointGoodsBean2GoodsItem(goodsBeans.get(0)));
            } else {
                iCaptureCodeView.OnCP_getGoodFail(new ErrorMsg("未能找到该货品"));
            }
        }
    }

    /**
     * 预质检品项
     */
    public void PreCP_getGood(String pcid_code, String lg_id, String modeID) {
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, String> map = new HashMap<>();
            map.put("pcid", pcid_code);
            map.put("lgid", lg_id);
            // modeid is left out of the request when null. The offline lookup below passes modeID
            // through even when it is null.
            if (modeID != null)
                map.put("modeid", modeID);
            Observable observable = SCMAPIUtil.getInstance().getApiService().PreCP_getGood(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<GoodItem>() {

                @Override
                public void onFailed(ErrorMsg networkError) {
                    iCaptureCodeView.OnPreCP_getGoodFail(networkError);
                }

                @Override
                public void onSuccessed(GoodItem bean, int total) {
                    iCaptureCodeView.OnPreCP_getGoodSuccess(bean);
                }
            });

        } else {
            // Offline, one pre-check record is looked up by pcid, mode and goods id, and null
            // means not found.
            GoodsBeforhandBean goodsBeforhandBean = OfflineUtils.checkPointDao.loadGoodsBeforhandBean(pcid_code, modeID, lg_id);
            if (goodsBeforhandBean != null) {
                iCaptureCodeView.OnPreCP_getGoodSuccess(CheckPointOrderMapper.checkPointGoodsBeforhandBean2GoodsItem(goodsBeforhandBean));
            } else {
                iCaptureCodeView.OnPreCP_getGoodFail(new ErrorMsg("未能找到该货品"));
            }
        }
    }

    /**
     * 更改某个item的信息
     */
    public void editItem(String cpid, final GoodItem goodItem) {
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, Object> map = new HashMap<>();
            map.put("lcpid", cpid);
            // aamountList is a JSON array holding just this item, built by getAamountList.
            map.put("aamountList", getAamountList(goodItem));
            Observable observable = SCMAPIUtil.getInstance().getApiService().checkPointEditItem(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {

                @Override
                public void onFailed(ErrorMsg networkError) {
                    iCaptureCodeView.oneditItemFailed(networkError);
                }

                @Override
                public void onSuccessed(Object bean, int total) {
                    // Success echoes back the caller's goodItem rather than data from the
                    // response. That is why the parameter is final, since the anonymous callback
                    // captures it.
                    iCaptureCodeView.oneditItemSuccess(goodItem);
                }
            });
        } else {
            //更改离线
            GoodsBean goodsBean = CheckPointOrderMapper.checkPointGoodsItem2GoodsBean(goodItem);
            // The stored row is marked with ifcheck "1" and its updataTime is stamped with the
            // current epoch milliseconds as a string, recording the local edit.
            goodsBean.setIfcheck("1");
            goodsBean.setUpdataTime(String.valueOf(System.currentTimeMillis()));
            OfflineUtils.updataGoodsBean(goodsBean);
            // Offline, success is reported as soon as the local write returns, and no server call
            // is made.
            iCaptureCodeView.oneditItemSuccess(goodItem);
        }
    }

    /**
     * Pre-check counterpart of editItem: online it also sends pcid and modeid, and offline it
     * updates a GoodsBeforhandBean. It uses the same oneditItemFailed and oneditItemSuccess
     * callbacks as editItem, so the view cannot tell which edit reported.
     */
    public void preEditItem(String pcid, String modeid, final GoodItem goodItem) {
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            Map<String, Object> map = new HashMap<>();
            map.put("pcid", pcid);
            map.put("modeid", modeid);
            map.put("aamountList", getAamountList(goodItem));
            Observable observable = SCMAPIUtil.getInstance().getApiService().preCheckPointEditItem(map);
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {

                @Override
                public void onFailed(ErrorMsg networkError) {
                    iCaptureCodeView.oneditItemFailed(networkError);
                }

                @Override
                public void onSuccessed(Object bean, int total) {
                    iCaptureCodeView.oneditItemSuccess(goodItem);
                }
            });

        } else {
            //离线操作
            //预质检修改
            GoodsBeforhandBean goodsBeforhandBean = CheckPointOrderMapper.checkPointGoodsBeforhandGoodsItem2Bean(goodItem);
            // pcid and modeid are taken from the arguments and set on the mapped bean before it is
            // stored.
            goodsBeforhandBean.setPcid(pcid);
            goodsBeforhandBean.setModeid(modeid);
            goodsBeforhandBean.setIfcheck("1");
            goodsBeforhandBean.setUpdataTime(String.valueOf(System.currentTimeMillis()));
            OfflineUtils.updataGoodsBeforhandBean(goodsBeforhandBean);
            iCaptureCodeView.oneditItemSuccess(goodItem);
        }
    }

    /**
     * Wraps the single item in a list so Gson emits a JSON array: one item becomes [{...}] rather
     * than {...}.
     */
    private String getAamountList(GoodItem goodItem) {
        List<GoodItem> list = new ArrayList<>();
        list.add(goodItem);
        Gson gson = new Gson();
        return gson.toJson(list);
    }

}
