package com.alrinor.bravanix.module.login.view;

import common.bean.ErrorMsg;

/**
 * Callbacks reporting whether fetching a server URL worked, with the error on failure.
 */
public interface ICompanyView{

    void onGetServerUrlSuccess();

    void onGetServerUrlFail(ErrorMsg errorMsg);
}
