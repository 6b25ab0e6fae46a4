/*
 * Runs one purchase-in order from creation to audit against a local StubServer, through three
 * presenters that share one calls list. setUp points the company URL preference at the server,
 * opens a session for user 501 and makes that account current; tearDown stops the server. The test
 * is one ordered script: each step waits for exactly one new view call with next(), and later
 * steps use the order found by the list step and the line read by the detail step.
 */
package com.alrinor.bravanix.module.newpurchasein;

import android.os.Looper;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinCreateNewOrderDetailPresenter;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinDetailPresenter;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinPreshenter;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinCreateNewOrderDetailView;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinDetailView;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinView;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.entity.MultiItemEntity;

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

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A purchase-in order through the module's presenters against the server stand-in: created from a
 * purchase order (a production date after today is asked about first), listed on the pending tab,
 * opened, received over the ordered amount after confirming, and audited once every line is
 * checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PurchaseinOrderFlowTest {
    private StubServer server;
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // Started on port 0, and the URL stored next comes from server.baseUrl() rather than from
        // a fixed port.
        server.start(0);
        SpUtils.getInstance().put("company_url", server.baseUrl());
        SCMAPIUtil.reset();
        String token;
        // The session is opened while holding the server data's monitor, and its token goes into
        // the account made current below with suid 501 and lsid 1001.
        synchronized (server.data()) {
            token = server.data().openSession(server.data().find("users", "suid", "501")).get("token").getAsString();
        }
        SCMAccount account = new SCMAccount();
        account.setSuid("501");
        account.setLsid("1001");
        account.setToken(token);
        SCMUserManager.getInstance().setAccount(account);
    }

    @After
    public void tearDown() {
        server.stop();
        SCMAPIUtil.reset();
    }

    /** Waits for the next view call and returns it. */
    private Object[] next() throws InterruptedException {
        // Counts the calls so far and waits for one more, idling the main looper every 20 ms for
        // at most 250 rounds; if none comes, calls.get(seen) throws.
        int seen = calls.size();
        for (int i = 0; i < 250 && calls.size() == seen; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return calls.get(seen);
    }

    @Test
    public void createListReceiveAndAudit() throws Exception {
        NewPurchaseinCreateNewOrderDetailPresenter create = new NewPurchaseinCreateNewOrderDetailPresenter(
                FakeScmApi.recorder(INewPurchaseinCreateNewOrderDetailView.class, calls));
        // One line: 8 units of goods 40004 at 125 each, with a production date of 2099-01-01,
        // which is after today.
        String lines = "[{\"lgid\":\"40004\",\"lgname\":\"大米\",\"stockuprice\":\"125\",\"uprice\":\"125\","
                + "\"batchs\":[{\"depotintime\":\"2099-01-01\",\"inamount\":\"8\",\"giveamount\":0.0}]}]";
        create.submit("501", "7302", "3001", "6003", null, "1", "2024-03-08", "2024-03-08", "", lines, true);
        // With true as the last argument the late date makes the server ask first: the view gets a
        // failure whose isShowConfirm is 1.
        Object[] asked = next();
        assertEquals("onSubmitFailed", asked[0]);
        assertEquals("1", ((NewPurchaseinEditBean) asked[1]).getIsShowConfirm());
        // The same submission with false goes through.
        create.submit("501", "7302", "3001", "6003", null, "1", "2024-03-08", "2024-03-08", "", lines, false);
        assertEquals("onSubmitSuccess", next()[0]);

        // Tab 1 lists pending orders; the created one is picked out by its code.
        new NewPurchaseinPreshenter(FakeScmApi.recorder(INewPurchaseinView.class, calls)).getData("1", "", "1001", 0, 1, 10);
        Object[] listed = next();
        NewPurchaseinBean created = null;
        for (MultiItemEntity row : (List<MultiItemEntity>) listed[1]) {
            if ("CG20240302001".equals(((NewPurchaseinBean) row).getLcode())) {
                created = (NewPurchaseinBean) row;
            }
        }
        // Stock total is the amount times the unit price: 8 × 125 = 1000.
        assertEquals("1000", created.getStocktotal());

        NewPurchaseinDetailPresenter detail = new NewPurchaseinDetailPresenter(FakeScmApi.recorder(INewPurchaseinDetailView.class, calls));
        detail.toAudit(created.getLdiid());
        // Auditing fails at this point because no line has been checked yet; only the start of the
        // server's message is compared.
        Object[] refused = next();
        assertEquals("onAuditFailed", refused[0]);
        assertTrue(((ErrorMsg) refused[2]).getMsg().startsWith("存在未核对的货品"));

        detail.getData(created.getLdiid(), null, null, null, "1", 1, 20);
        NewPurchaseinDetailBean goods = (NewPurchaseinDetailBean) next()[1];
        NewPurchaseinDetailBean.NPDDataBean line = goods.getData().get(0);
        // The ordered amount is 10, so a received amount of 12 goes over it.
        assertEquals("10", line.getPurchaseorderamount());
        line.setInamount("12");
        List<MultiItemEntity> edited = new ArrayList<>();
        edited.add(line);
        detail.upGoodsListData(created.getLdiid(), "1", edited, true);
        // With 1 as the second argument the server asks for confirmation of the over-receipt;
        // sending the same line again with 0 saves it.
        Object[] over = next();
        assertEquals("onSaveDataFailed", over[0]);
        assertEquals("1", ((NewPurchaseinEditBean) over[1]).getIsShowConfirm());
        detail.upGoodsListData(created.getLdiid(), "0", edited, true);
        Object[] saved = next();
        assertEquals("onSaveDataSuccess", saved[0]);
        // Stock money follows the new amount: 12 × 125 = 1500.
        assertEquals("1500", ((NewPurchaseinEditBean) saved[1]).getStocktotalmoney());

        // After the save the same audit call succeeds, so the save has to come before the audit.
        detail.toAudit(created.getLdiid());
        assertEquals("onAuditSuccess", next()[0]);
    }
}
