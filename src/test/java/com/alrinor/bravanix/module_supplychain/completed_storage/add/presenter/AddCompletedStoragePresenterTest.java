/*
 * Checks the JSON that AddCompletedStoragePresenter builds for a new entry, and its goods count.
 * The data source and the view are proxies that do nothing. The rows begin with a blank GoodsBean
 * header, followed by lines of two goods, one of which appears under two groups.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.IAddCompletedStorageDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsJsonBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.view.IAddCompletedStorageView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a new completed-storage entry sends: one line per goods and group without the blank header
 * row, and the goods count of the form counts each goods once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddCompletedStoragePresenterTest {

    /**
     * A proxy whose every method returns null, enough for a presenter these tests only build and
     * query.
     */
    private static <T> T idle(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> null));
    }

    /**
     * One line of the form; the name is the id, so the goods can be told apart.
     */
    private static GoodsBean line(String goodsId, String groupId, double amount) {
        GoodsBean bean = new GoodsBean();
        bean.setGoodsId(goodsId);
        bean.setGoodsName(goodsId);
        bean.setGroupId(groupId);
        bean.setGoodsNum(amount);
        return bean;
    }

    @Test
    public void linesSentWithoutHeaderAndGoodsCountedOnce() {
        AddCompletedStoragePresenter presenter = new AddCompletedStoragePresenter(
                idle(IAddCompletedStorageDataSource.class), idle(IAddCompletedStorageView.class));
        // 40001 appears under groups 301 and 302, so it makes two lines to send but counts as only
        // one goods.
        List<GoodsBean> rows = Arrays.asList(new GoodsBean(), line("40001", "301", 2.5),
                line("40001", "302", 1), line("40003", "301", 4));

        // Four rows minus the blank header give three JSON entries, in row order; the amount 2.5
        // comes back as the text "2.5".
        GoodsJsonBean[] sent = new Gson().fromJson(presenter.totalGoodsListSplitToGoodsAndGroupList(rows), GoodsJsonBean[].class);
        assertEquals(3, sent.length);
        assertEquals("40001", sent[0].getLgid());
        assertEquals("301", sent[0].getLpgid());
        assertEquals("2.5", sent[0].getAmount());
        // An empty list gives an empty string, not "[]".
        assertEquals("", presenter.totalGoodsListSplitToGoodsAndGroupList(Collections.<GoodsBean>emptyList()));

        // the blank header row counts as one more, which the form takes off again
        assertEquals(3, presenter.getGoodsNumber(rows));
    }
}
