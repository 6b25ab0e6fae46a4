/*
 * Runs the work tab's presenter against a local StubServer: setUp starts the server, stores its
 * URL as company_url and resets SCMAPIUtil, in that order. The test puts an account on one shop,
 * asks WorkPresenter to select a shop the server does not know, polls the main looper until the
 * RecordingView has noted a callback, then checks that callback and the account's shop.
 */
package com.alrinor.bravanix.module.main.work.presenter;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMFeeInfo;
import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.login.bean.AMLoginBean;
import com.alrinor.bravanix.module.main.work.bean.SCMModuleBean;
import com.alrinor.bravanix.module.main.work.view.IWorkView;
import com.alrinor.bravanix.module_supplychain.message_center.bean.MessageEarlyWarningBean;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.greendao.bean.SCMAccount;

import common.bean.ErrorMsg;
import common.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Switching shop on the work tab: a shop the server refuses leaves the signed-in account on its
 * old shop and shows the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WorkPresenterTest {
    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private StubServer server;
    /**
     * Written only by RecordingView's two store callbacks; the polling loop ends once it has an
     * entry.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // The URL stored next is read back from the server, so it matches whatever port start(0)
        // set up.
        server.start(0);
        SpUtils.getInstance().put("company_url", server.baseUrl());
        // Comes after the URL is stored, so the reset sees the stub's address.
        SCMAPIUtil.reset();
    }

    @After
    public void tearDown() {
        // Stops the server so each test starts its own.
        server.stop();
    }

    @Test
    public void refusedShopKeepsTheAccountsShop() throws Exception {
        // Shop 2001, 人民路店, is the state the refusal must leave untouched.
        SCMAccount account = new SCMAccount();
        account.setSuid("502");
        account.setLsid("2001");
        account.setLsname("人民路店");
        SCMUserManager.getInstance().setAccount(account);
        Shop unknown = new Shop();
        unknown.setLsid("9999");
        unknown.setLsname("不存在的店");

        // Shop 9999 is unknown to the stub, which answers with the reason "门店不存在" that the
        // assertion expects.
        new WorkPresenter(new RecordingView()).selectStore(unknown);
        // At most 250 rounds of 20 ms, about five seconds: each sleep lets the request run and
        // idle() delivers what it posted to the main looper; if nothing arrives, calls.get(0)
        // throws instead of asserting.
        for (int i = 0; i < 250 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("failed:门店不存在", calls.get(0));
        // A refused switch must not write the new shop's id into the signed-in account.
        assertEquals("2001", SCMUserManager.getInstance().getAccount().getLsid());
    }

    /**
     * An inner class, so it writes into this test's calls; only the two store callbacks record
     * anything, and the other IWorkView callbacks do nothing, so any of them the presenter calls
     * leaves calls unchanged.
     */
    private class RecordingView implements IWorkView {
        @Override
        public void onSelectStoreSuccess(Shop shop) {
            calls.add("ok:" + shop.getLsid());
        }

        @Override
        public void onSelectStoreFailed(ErrorMsg errorMsg) {
            calls.add("failed:" + errorMsg.getMsg());
        }

        @Override
        public void onGetUserFcodesSuccess(Map<String, List<String>> fcodes) {
        }

        @Override
        public void onGetUserFcodesFail(ErrorMsg errorMsg) {
        }

        @Override
        public void onGetLicenceSuccess(SCMFeeInfo bean) {
        }

        @Override
        public void onGetCommonPageDataSuccessed(List<SCMModuleBean> list) {
        }

        @Override
        public void onGetCommonPageDataFailed(ErrorMsg errorMsg) {
        }

        @Override
        public void onGetMessageNum(int num) {
        }

        @Override
        public void onGetWarningMessage(List<MessageEarlyWarningBean> list) {
        }

        @Override
        public void onCheckIsBindMobileSuccess(AMLoginBean amLoginBean) {
        }

        @Override
        public void onShowBindMobileDialog() {
        }
    }
}
