/*
 * Looks up a company's server URL and reports the outcome to an ICompanyView. getServerUrl wraps
 * the id in a request body under the key "company" and sends it through AppVersionApiUtils. On
 * success it stores the id and the returned URL in SpUtils as "company_id" and "company_url", then
 * tells the view. On failure it passes the ErrorMsg straight to the view.
 */
package com.alrinor.bravanix.module.login.presenter;

import android.content.Context;

import com.alrinor.bravanix.api.resopnse.entity.ServerUrlResultBean;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.module.login.view.ICompanyView;
import com.alrinor.bravanix.utils.AppVersionApiUtils;

import common.bean.ErrorMsg;
import common.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.xutils.common.util.LogUtil;

import rx.Observable;

public class CompanyPresenter {
    private ICompanyView iCompanyView;
    private int sequence = 1;

    public CompanyPresenter(ICompanyView iCompanyView) {
        this.iCompanyView = iCompanyView;
    }

    public void getServerUrl(Context context, final String companyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("company", companyId);
        RequestBody requestBody = AppVersionApiUtils.buildRequestBodyByObj(map);
        Observable<BaseResponse<ServerUrlResultBean>> serverUrl = AppVersionApiUtils.getInstance().getApiService().getServerUrl(requestBody);
        AppVersionApiUtils.getInstance().request(serverUrl, new AppVersionApiUtils.NetCallback<ServerUrlResultBean>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iCompanyView.onGetServerUrlFail(errorMsg);
            }

            @Override
            public void onSuccessed(ServerUrlResultBean serverUrlResultBean) {
                // A null result returns silently, so the view gets neither the success nor the
                // failure callback.
                if (serverUrlResultBean == null) {
                    return;
                }
                String host = serverUrlResultBean.getUrl();
                // The id and URL are saved only after a non-null response, so both preferences are
                // written in the same callback before the view is notified.
                SpUtils.getInstance().put("company_id", companyId);
                LogUtil.i("companyId:" + companyId);
                SpUtils.getInstance().put("company_url", host);
                iCompanyView.onGetServerUrlSuccess();
            }
        });
    }
}
