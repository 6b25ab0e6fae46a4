/*
 * Tests CompletedStorageDetailPresenter through proxies for its view and its data source. The data
 * source answers a discard at once with the ReturnResultBean in answer, so the view calls have
 * already been made when discardCompletedStorageOrder returns. The view proxy records only the
 * prompts and the discard callback, which lets a test tell a refused discard from an accepted one.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.data.ICompletedStorageDetailDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.view.ICompletedStorageDetailView;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.ICompletedStorageListDataSource;

import common.bean.ErrorMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bill detail: its rows become the lines the goods entry appends to, and a discard the server
 * refuses shows the server's message and leaves the screen open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompletedStorageDetailPresenterTest {

    /**
     * Ordered log of the prompts shown ("prompt:" plus the message) and of each "discarded"
     * callback.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The server response for the next discard; each test sets it before calling the presenter.
     */
    private ReturnResultBean answer;

    /**
     * Builds a new presenter each time it is called; all of them share calls and answer.
     */
    private CompletedStorageDetailPresenter presenter() {
        ICompletedStorageDetailView view = (ICompletedStorageDetailView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ICompletedStorageDetailView.class}, (proxy, method, args) -> {
                    // The prompt's message is logged, so the assertion can check the exact server
                    // text.
                    if ("showPrompt".equals(method.getName())) {
                        calls.add("prompt:" + ((ErrorMsg) args[0]).getMsg());
                    } else if ("discardCompletedStorageOrder".equals(method.getName())) {
                        calls.add("discarded");
                    }
                    return null;
                });
        // Only the discard is answered: its second argument is the listener, and it receives
        // answer through onSucceed even when success is false. Every other method returns null.
        ICompletedStorageDetailDataSource data = (ICompletedStorageDetailDataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ICompletedStorageDetailDataSource.class}, (proxy, method, args) -> {
                    if ("discardCompletedStorageOrder".equals(method.getName())) {
                        ((ICompletedStorageListDataSource.OnCompletedStorageListener) args[1]).onSucceed(answer);
                    }
                    return null;
                });
        return new CompletedStorageDetailPresenter(view, data);
    }

    /**
     * One row of a stored bill with its id, goods, amount and group name.
     */
    private static CompletedStorageDetailBean row(String lpcoiid, String lgid, double amount, String group) {
        CompletedStorageDetailBean bean = new CompletedStorageDetailBean();
        bean.setLpcoiid(lpcoiid);
        bean.setLgid(lgid);
        bean.setName("货品" + lgid);
        bean.setAmount(amount);
        bean.setLpgname(group);
        return bean;
    }

    @Test
    public void rowsBecomeEntryLinesNewestFirst() {
        // Rows 1 and 2 go in and come back as 2 then 1.
        ArrayList<GoodsBean> lines = presenter().convertGoodAndGroupList(Arrays.asList(
                row("1", "40001", 2, "炒锅一组"), row("2", "40003", 3.5, "面点组")));
        assertEquals(2, lines.size());
        assertEquals("2", lines.get(0).getOrderId());
        assertEquals(3.5, lines.get(0).getGoodsNum(), 0.0);
        assertEquals("面点组", lines.get(0).getGroupName());
        // Lines made from the stored bill are not marked as appended.
        assertFalse(lines.get(0).isAppend());
    }

    @Test
    public void refusedDiscardShowsServerMessage() {
        answer = new ReturnResultBean();
        answer.setSuccess(false);
        answer.setMsg("单据已审核，不能废弃");
        presenter().discardCompletedStorageOrder("5001");
        // A refusal reported through onSucceed with success false only shows the message; the
        // view's discard callback is not reached.
        assertEquals(Arrays.asList("prompt:单据已审核，不能废弃"), calls);

        // The log is cleared so the second call is judged on its own.
        calls.clear();
        answer.setSuccess(true);
        answer.setMsg("废弃成功");
        presenter().discardCompletedStorageOrder("5001");
        // With success true the view's discard callback is called.
        assertTrue(calls.contains("discarded"));
    }
}
