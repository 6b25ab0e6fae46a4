/*
 * Calls TemplateCreateSOPresenter.submit with a recorder view and a FakeScmApi, then reads what
 * the fake received: argument 0 of the last submit call is a string ("171000" here) and argument 1
 * is the parameter map. Each submit builds a new presenter, and the test submits twice, once with
 * a time and once without.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import static org.junit.Assert.assertEquals;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.view.ITemplateCreateSOView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import rx.Observable;

/**
 * What a new order sends: every goods line carries the order's depot and template and the lines
 * are joined by " |,"; the arrival is the date alone when no time was picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TemplateCreateSOPresenterTest {

    /**
     * Runs after the test, pairing with the install done inside the test method.
     */
    @After
    public void tearDown() {
        SCMAPIUtil.reset();
    }

    private static Goods goods(String lgid, String amount) {
        Goods goods = new Goods();
        goods.setLgid(lgid);
        goods.setAmount(amount);
        return goods;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> submit(FakeScmApi api, String time) {
        new TemplateCreateSOPresenter(FakeScmApi.recorder(ITemplateCreateSOView.class, new ArrayList<Object[]>()))
                .submit(Arrays.asList(goods("40001", "3"), goods("40002", "1.5")), "1001", "2024-03-12", time,
                        "2001", "6001", "", "-1", "502", "3002", "", "model_template", "171000");
        return (Map<String, String>) api.last("submit")[1];
    }

    @Test
    public void linesCarryDepotAndTemplateAndArrivalJoinsTime() {
        FakeScmApi api = new FakeScmApi().install();
        api.answers.put("submit", Observable.just(new SCMBaseResponse<Object>()));

        // Arrival with a time picked: the date and "08:00" are joined by one space.
        Map<String, String> params = submit(api, "08:00");
        assertEquals("171000", api.last("submit")[0]);
        assertEquals("2024-03-12 08:00", params.get("arriveddate"));
        // The regex splits on the literal space, pipe, comma separator; the pipe is escaped
        // because bare it would mean alternation.
        String[] lines = params.get("data").split(" \\|,");
        assertEquals(2, lines.length);
        // The second line carries its own lgid along with ldid "3002" and ldtid "6001", which are
        // both taken from the submit arguments.
        JsonObject second = new Gson().fromJson(lines[1], JsonObject.class);
        assertEquals("40002", second.get("lgid").getAsString());
        assertEquals("3002", second.get("ldid").getAsString());
        assertEquals("6001", second.get("ldtid").getAsString());

        // An empty time leaves the arrival as the date alone, with no trailing space.
        assertEquals("2024-03-12", submit(api, "").get("arriveddate"));
    }
}
