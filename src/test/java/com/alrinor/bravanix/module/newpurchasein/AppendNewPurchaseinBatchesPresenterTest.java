/*
 * Drives AppendNewPurchaseinBatchesPresenter with canned answers from FakeScmApi and checks what
 * its view receives and what it sends. Each view call lands in calls as an array whose first slot
 * is the method name and whose other slots are its arguments. Answers are keyed by API method
 * name, and api.last returns the arguments of the latest call under that name. calls is never
 * cleared within a test, so the first test counts calls cumulatively.
 */
package com.alrinor.bravanix.module.newpurchasein;

import android.os.Looper;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsResponseBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.AppendNewPurchaseinBatchesPresenter;
import com.alrinor.bravanix.module.newpurchasein.view.IEditNewPurchaseinBatchesView;

import common.bean.ErrorMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Appending goods to a pending order: a depot with no goods is reported as such, the goods found
 * come with the server's count, and the line sent prices every price field from the unit price;
 * a refusal reaches the view with the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppendNewPurchaseinBatchesPresenterTest {
    /**
     * View calls in arrival order; each test reads from slot 0 because JUnit builds a new
     * instance, and so a fresh list, for every test method.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /**
     * Polls until at least count calls have arrived, idling the main looper each round so work
     * posted there runs; it gives up after 250 rounds of 20 ms, about 5 s, and then the following
     * calls.get fails instead of hanging.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 250 && calls.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void goodsOfTheDepotOrNone() throws Exception {
        FakeScmApi api = new FakeScmApi().install();
        AppendNewPurchaseinBatchesPresenter presenter = new AppendNewPurchaseinBatchesPresenter(
                FakeScmApi.recorder(IEditNewPurchaseinBatchesView.class, calls));

        // A response with no data set is expected to come back as a failure carrying the message
        // asserted below, not as an empty success.
        api.answers.put("getGoodByDepotForNewPurchasein", Observable.just(new GoodsResponseBean()));
        presenter.getGoodByDepot("6001", "3001", "1001", "土", "2024-03-05");
        await(1);
        assertEquals("onGetGoodFailed", calls.get(0)[0]);
        assertEquals("没有货品", ((ErrorMsg) calls.get(0)[1]).getMsg());

        GoodsResponseBean found = new GoodsResponseBean();
        ArrayList<GoodsBean> goods = new ArrayList<>();
        goods.add(new GoodsBean());
        found.setData(goods);
        found.setTotal("3");
        // Replacing the answer under the same key makes the second request see it; the wait is for
        // 2 because the first request's failure still sits at slot 0.
        api.answers.put("getGoodByDepotForNewPurchasein", Observable.just(found));
        presenter.getGoodByDepot("6001", "3001", "1001", "土", "2024-03-05");
        await(2);
        assertEquals("onGetGoodSuccess", calls.get(1)[0]);
        assertEquals(goods, calls.get(1)[1]);
        assertEquals("3", calls.get(1)[2]);
        // The query is the first argument of the latest call; the name filter passes through as
        // given, and limit is 20 although none of the five arguments is 20.
        Map<String, String> query = (Map<String, String>) api.last("getGoodByDepotForNewPurchasein")[0];
        assertEquals("土", query.get("nametext"));
        assertEquals("20", query.get("limit"));
    }

    @Test
    public void addedLineIsPricedFromTheUnitPriceAndRefusalsComeBack() throws Exception {
        FakeScmApi api = new FakeScmApi().install();
        NewPurchaseinEditBean refused = new NewPurchaseinEditBean();
        refused.setSuccess(false);
        refused.setMsg("单据中已有该货品");
        api.answers.put("addItemForNewPurchasein", Observable.just(refused));

        new AppendNewPurchaseinBatchesPresenter(FakeScmApi.recorder(IEditNewPurchaseinBatchesView.class, calls))
                .addItem("7201", "", "40001", "2024-03-05 08:00", "", "1", "", "", "", "1.8", "1.8", "2", "0", "0", "6001",
                        "{\"batchs\":[{\"inamount\":\"5\"}]}", true);
        await(1);

        // The form is the second argument of the add call; both price fields equal the 1.8 unit
        // price, and expired repeats the fourth argument unchanged.
        Map<String, String> form = (Map<String, String>) api.last("addItemForNewPurchasein")[1];
        assertEquals("1.8", form.get("costuprice"));
        assertEquals("1.8", form.get("moneyprice"));
        assertEquals("0", form.get("ifbatch"));
        assertEquals("2024-03-05 08:00", form.get("expired"));
        assertEquals("1", form.get("isValidDepotintime"));
        // The view receives a response equal to the refusal the API answered with.
        assertEquals("onEdititemFailed", calls.get(0)[0]);
        assertEquals(refused, calls.get(0)[1]);
    }
}
