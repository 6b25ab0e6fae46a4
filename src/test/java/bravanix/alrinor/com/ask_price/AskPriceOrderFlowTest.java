/*
 * Runs the ask-price order jobs end to end through the module's models against a StubServer. Each
 * test builds the models on an AskPriceServerRepository and reads every answer with blockingFirst,
 * so a request has finished before the next line checks it. The helper create submits a fresh
 * two-line order and reads back its id from the first row of the pending tab, and later steps look
 * that id up with find. Other tests work on orders the server already holds, mostly 8102, which
 * starts pending with goods 40001 unpriced and 40003 priced at 30.
 */
package bravanix.alrinor.com.ask_price;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import bravanix.alrinor.com.ask_price.mvp.model.ModifyOrderInfoStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderCreateModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderDetailModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderListModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderModel;
import bravanix.alrinor.com.ask_price.mvp.model.SearchModel;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailInfo;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailListBean;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The ask-price jobs through the module's own models, against the server stand-in: create from picked
 * goods or a template, list by status, search, price and submit, change the header, submit and
 * discard from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AskPriceOrderFlowTest {
    /**
     * Replaced in setUp before each test and stopped in tearDown after it.
     */
    private StubServer server;
    /**
     * Built on the running server's base URL, so it has to be created after server.start.
     */
    private AskPriceServerRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        repository = new AskPriceServerRepository(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The price goes into the selectGoodsNumber slot, which is where convertSelectBean puts a
     * goods' price; "0" stands for no price, and the order then shows that line with an empty
     * price.
     */
    private static SelectGoodsAndGroupBean goods(String lgid, String price) {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsId(lgid);
        bean.setSelectGoodsNumber(price);
        bean.setGoodsDesc("");
        return bean;
    }

    /**
     * Linear scan by lpdoid that returns null when no row matches, which the tests use to assert
     * an order is absent from a tab.
     */
    private static OrderItem find(List<OrderItem> orders, String lepid) {
        for (OrderItem order : orders) {
            if (lepid.equals(order.getLpdoid())) {
                return order;
            }
        }
        return null;
    }

    /**
     * Submits an order with 40001 unpriced and 40003 at 31.5, then takes row 0 of status tab 1 to
     * be the new order. The market check guards that assumption: if the newest order were not
     * listed first, the returned id would belong to another order and the test would fail here
     * instead of later.
     */
    private String create(String market) {
        CreateOrderProcessStoreIssueBean bean = new CreateOrderProcessStoreIssueBean();
        bean.setMarket(market);
        bean.setStartdate("2024-3-18");
        bean.setEnddate("2024-3-24");
        bean.setUid("501");
        List<SelectGoodsAndGroupBean> lines = new ArrayList<>();
        lines.add(goods("40001", "0"));
        lines.add(goods("40003", "31.5"));
        bean.setSelectGoodsAndGroupBeans(lines);
        BaseResponse submitted = new OrderCreateModel(repository).submit(bean).blockingFirst();
        assertTrue(submitted.getMsg(), submitted.isSuccess());
        // The second argument selects the status tab; 1 lists pending orders and 2 lists submitted
        // ones, as the later asserts show.
        OrderItem created = new OrderListModel(repository).loadData(true, 1).blockingFirst().get(0);
        assertEquals(market, created.getMarket());
        return created.getLpdoid();
    }

    @Test
    public void createdOrderIsPendingAndOpensWithItsGoodsAndReferencePrices() {
        String lepid = create("大红门市场");
        OrderListModel list = new OrderListModel(repository);
        OrderItem created = find(list.loadData(true, 1).blockingFirst(), lepid);
        assertEquals("待提交", created.getOrderStateDesc());
        // The rate counts priced lines over all lines: 40003 is priced and 40001 is not, which
        // gives 1/2.
        assertEquals("1/2", created.getRate());
        // The start date was sent without leading zeros and comes back zero-padded.
        assertEquals("2024-03-18", created.getStartdate());
        assertNull(find(list.loadData(true, 2).blockingFirst(), lepid));

        OrderDetailModel detail = new OrderDetailModel(repository);
        OrderDetailInfo info = detail.getOrderDetailInfo(lepid).blockingFirst();
        assertEquals("王管理", info.getEnquiryname());
        // The last three arguments filter by price cycle, goods type and one more field; empty
        // strings apply no filter.
        List<OrderDetailListBean> lines = detail.getOrderGoodsList(lepid, true, "", "", "").blockingFirst();
        assertEquals(2, lines.size());
        // A line sent with "0" is stored without a price, so its uprice reads back as empty, not
        // "0".
        assertEquals("", lines.get(0).getUprice());
        // the price quoted for potatoes in the last period that ended before this one, and the last depot-in price
        assertEquals("1.6", lines.get(0).getLastamount());
        assertEquals("1.80", lines.get(0).getRecentdepotinprice());
        // total() sums the prices of the list loaded last: the unpriced line adds nothing and
        // 40003 adds 31.5.
        assertEquals("31.5", detail.total());
    }

    @Test
    public void templateGoodsComeWithTheirLastQuotedPrice() {
        // The template's goods carry their last quoted price in groupName and the price cycle text
        // in groupCode, the same slots convertSelectBean fills for a picked goods.
        List<SelectGoodsAndGroupBean> goods = new OrderCreateModel(repository).fetchModelTypeById("1", "2024-03-11", "2024-03-17").blockingFirst();
        assertEquals(2, goods.size());
        assertEquals("40001", goods.get(0).getGoodsId());
        assertEquals("1.6", goods.get(0).getGroupName());
        assertEquals("周报价", goods.get(0).getGroupCode());
    }

    @Test
    public void searchFindsOrdersByGoodsName() {
        // Searches store 1001 by goods name; a name no goods has gives an empty list, not an
        // error.
        List<OrderItem> found = new SearchModel(repository).searchOrderBean("1001", "五花肉").blockingFirst();
        assertEquals(1, found.size());
        assertEquals("XJ20240311001", found.get(0).getOrderID());
        assertTrue(new SearchModel(repository).searchOrderBean("1001", "没有这个").blockingFirst().isEmpty());
    }

    @Test
    public void submittingNeedsEveryGoodsPricedAndEndsEditing() {
        OrderDetailModel detail = new OrderDetailModel(repository);
        // The fourth flag asks to submit. Only 40003 is priced in this call and 40001 is still
        // unpriced, so the server refuses, names the goods, and leaves the status at "1". The 29
        // sent here is not stored either: the total below still counts 40003 at 30.
        BaseResponse refused = detail.updateGoods("8102", "[{\"lgid\":\"40003\",\"uprice\":\"29\",\"common\":\"\"}]", false, true).blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("货品土豆未报价", refused.getMsg());
        assertEquals("1", detail.getOrderDetailInfo("8102").blockingFirst().getStatus());

        // The third flag saves without submitting; after it, 1.75 plus the stored 30 gives a total
        // of 31.75.
        assertTrue(detail.updateGoods("8102", "[{\"lgid\":\"40001\",\"uprice\":\"1.75\",\"common\":\"好\"}]", true, false).blockingFirst().isSuccess());
        List<OrderDetailListBean> lines = detail.getOrderGoodsList("8102", true, "", "", "").blockingFirst();
        assertEquals("1.75", lines.get(0).getUprice());
        assertEquals("好", lines.get(0).getCommon());
        assertEquals("31.75", detail.total());

        // Submitting with an empty data string works once every line has a price, and after that
        // even a plain save is refused.
        assertTrue(detail.updateGoods("8102", "", false, true).blockingFirst().isSuccess());
        assertEquals("已提交", detail.getOrderDetailInfo("8102").blockingFirst().getStatusname());
        assertFalse(detail.updateGoods("8102", "", true, false).blockingFirst().isSuccess());
    }

    @Test
    public void goodsListIsFilteredByPriceCycleAndType() {
        OrderDetailModel detail = new OrderDetailModel(repository);
        // Filter ids end in a comma, the form OrderDetailPresenter builds them in. Cycle 2 keeps
        // only 40003, so total() gives 30, the sum of that filtered list alone.
        List<OrderDetailListBean> monthly = detail.getOrderGoodsList("8102", true, "2,", "", "").blockingFirst();
        assertEquals(1, monthly.size());
        assertEquals("40003", monthly.get(0).getLgid());
        assertEquals("30", detail.total());
        assertEquals("40001", detail.getOrderGoodsList("8102", true, "", "11,", "").blockingFirst().get(0).getLgid());
    }

    @Test
    public void headerChangesWhilePendingAndDatesStayInOrder() {
        ModifyOrderInfoStoreIssueModel modify = new ModifyOrderInfoStoreIssueModel(repository);
        // The arguments are the order id, market, start date, end date, an empty field, a remark,
        // a uid and another empty field; the inquirer name read back afterwards follows the uid
        // passed here, 502.
        assertTrue(modify.submit("8102", "岳各庄市场", "2024-3-12", "2024-3-18", "", "改了", "502", "").blockingFirst().isSuccess());
        OrderDetailInfo info = new OrderDetailModel(repository).getOrderDetailInfo("8102").blockingFirst();
        assertEquals("岳各庄市场", info.getMarket());
        assertEquals("2024-03-12", info.getStartdate());
        assertEquals("张三", info.getEnquiryname());

        // A start after the end is refused with its own message; the unpadded dates are compared
        // as dates.
        BaseResponse refused = modify.submit("8102", "岳各庄市场", "2024-3-20", "2024-3-18", "", "", "", "").blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("开始时间不能大于结束时间", refused.getMsg());
        // The test expects order 8101 to be refused even with both dates left null.
        assertFalse(modify.submit("8101", "别处", null, null, "", "", "", "").blockingFirst().isSuccess());
    }

    @Test
    public void submitAndDiscardFromTheListMoveOrdersBetweenTabs() {
        String lepid = create("大红门市场");
        OrderModel orders = new OrderModel(repository);
        OrderListModel list = new OrderListModel(repository);
        // audit takes a comma-separated list of ids and submits both orders in one call, moving
        // the new order from tab 1 to tab 2.
        assertTrue(orders.audit("8102," + lepid).blockingFirst().isSuccess());
        assertNotNull(find(list.loadData(true, 2).blockingFirst(), lepid));
        assertNull(find(list.loadData(true, 1).blockingFirst(), lepid));

        // Discarding an order that is already submitted is refused.
        BaseResponse refused = orders.discard(lepid).blockingFirst();
        assertFalse(refused.isSuccess());
        // totalCount() is expected to equal the number of rows loaded with tab -1.
        assertEquals(String.valueOf(list.loadData(true, -1).blockingFirst().size()), list.totalCount());
    }
}
