/*
 * Checks the ask-price presenters' pure conversion rules without a server. SelectGoodsPresenter
 * turns a GoodsBean into an order line and a list of lines into the JSON the order services take.
 * OrderDetailPresenter turns checked filter entries into the comma-ended id and name strings sent
 * as goods-list filters. Each presenter is built with null arguments because only these conversion
 * methods are called.
 */
package bravanix.alrinor.com.ask_price;

import android.app.Application;

import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import bravanix.alrinor.com.ask_price.mvp.model.bean.FilterData;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderDetailPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules the ask-price jobs rest on: a picked goods carries its reference prices in the slots
 * the order screens read them from, a goods with no price is sent as "null", and the filter sends
 * only the checked price cycles and goods types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AskPriceRulesTest {

    /**
     * The text is "t" plus the id, so the joined names can be checked against the joined ids.
     */
    private static FilterData.CdataBean child(String id, boolean check) {
        FilterData.CdataBean bean = new FilterData.CdataBean();
        bean.setId(id);
        bean.setText("t" + id);
        bean.setCheck(check);
        return bean;
    }

    @Test
    public void aPickedGoodsCarriesItsPriceAndReferencePrices() {
        GoodsBean goods = new GoodsBean();
        goods.setGoodsId("40001");
        goods.setUprice("1.7");
        goods.setGoodsNumber("5");
        goods.setRecentdepotinprice("1.80");
        goods.setLastamount("1.6");
        goods.setPricecircleComment("周报价");
        SelectGoodsPresenter presenter = new SelectGoodsPresenter(null, null);

        // The third argument picks which value fills selectGoodsNumber: true gives the price 1.7,
        // false gives the quantity 5. Either way the depot-in price goes to groupId, the last
        // quoted amount to groupName and the cycle comment to groupCode.
        SelectGoodsAndGroupBean line = presenter.convertSelectBean(goods, false, true);
        assertEquals("1.7", line.getSelectGoodsNumber());
        assertEquals("1.80", line.getGroupId());
        assertEquals("1.6", line.getGroupName());
        assertEquals("周报价", line.getGroupCode());
        assertEquals("5", presenter.convertSelectBean(goods, false, false).getSelectGoodsNumber());
    }

    @Test
    public void aGoodsWithoutPriceIsSentAsNull() {
        SelectGoodsAndGroupBean priced = new SelectGoodsAndGroupBean();
        priced.setGoodsId("40003");
        priced.setSelectGoodsNumber("30");
        priced.setGoodsDesc("冷鲜");
        SelectGoodsAndGroupBean unpriced = new SelectGoodsAndGroupBean();
        unpriced.setGoodsId("40001");
        unpriced.setSelectGoodsNumber("0");

        // Keys come out in alphabetical order. common is left out when the goods has no
        // description, and a "0" price is sent as the text "null".
        String data = new SelectGoodsPresenter(null, null).convert(Arrays.asList(priced, unpriced));
        assertEquals("[{\"common\":\"冷鲜\",\"lgid\":\"40003\",\"uprice\":\"30\"},{\"lgid\":\"40001\",\"uprice\":\"null\"}]", data);
        // A null list becomes an empty JSON array instead of throwing.
        assertEquals("[]", new SelectGoodsPresenter(null, null).convert(null));
    }

    @Test
    public void theFilterSendsOnlyCheckedCyclesAndTypes() {
        OrderDetailPresenter presenter = new OrderDetailPresenter(null, null);
        FilterData vegetables = new FilterData();
        vegetables.setCdata(Arrays.asList(child("11", true), child("14", false)));
        FilterData meat = new FilterData();
        meat.setCdata(Collections.singletonList(child("12", true)));
        // Every checked child across all groups is joined, each followed by a comma: 11 and 12 are
        // checked and 14 is not, which gives "11,12,". The third FilterData has no children and
        // adds nothing.
        Map<String, String> types = presenter.getSelectTypeListGoodsName(Arrays.asList(vegetables, meat, new FilterData()));
        assertEquals("11,12,", types.get("id"));
        assertEquals("t11,t12,", types.get("name"));

        FilterData weekly = new FilterData();
        weekly.setId("1");
        weekly.setText("周报价");
        weekly.setCheck(true);
        FilterData monthly = new FilterData();
        monthly.setId("2");
        // Turns the top-level cycle entries into CdataBeans that keep their checked flag; only
        // weekly is checked, so the ids read "1,".
        List<FilterData.CdataBean> cycles = presenter.convert(Arrays.asList(weekly, monthly));
        assertEquals("1,", presenter.getSelectCycleListName(cycles).get("id"));
        // The selection is read from the returned beans, so unchecking one changes the next
        // result, down to an empty string when nothing is checked.
        cycles.get(0).setCheck(false);
        assertTrue(presenter.getSelectCycleListName(cycles).get("id").isEmpty());
    }
}
