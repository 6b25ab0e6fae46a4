/*
 * Fetches the process group list with an empty parameter map through SCMAPIUtil and passes the
 * resulting Group list or the error to IProcessGroupView. The success code is dropped; only the
 * list reaches the view.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.presenter;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;
import com.alrinor.bravanix.module_supplychain.call_slip.view.IProcessGroupView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ProcessGroupPresenter {
    private IProcessGroupView iView;

    public ProcessGroupPresenter(IProcessGroupView iView) {
        this.iView = iView;
    }

    public void getProcessGroupStore() {
        // No parameters are added, so every call sends the same request.
        HashMap<String, String> map = new HashMap<>();
        Observable replay = SCMAPIUtil.getInstance().getApiService().getProcessGroupStore(map);
        SCMAPIUtil.getInstance().request(replay, new SCMAPIUtil.NetCallback<List<Group>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetProcessGroupFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Group> o, int code) {
                iView.onGetProcessGroupSuccess(o);
            }
        });
    }
}
