/*
 * Runs the completion-order models against a local StubServer through a StubServerRepository. Each
 * model's mappers are wired by hand with the generated MembersInjector methods, not by a Dagger
 * component. Each test first submits an order through the create model and keeps the returned
 * lpcoid, which every later call uses to reach that order. The first test reads the order back
 * through the list, search, detail and summary models. The second test changes lines and the
 * header, appends goods, then audits the order and checks that further changes are refused.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.StubServerRepository;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.OrderInfoWipCompletBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryGroupGoodsBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SelectGoodsAndGroupMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryGroupGoodsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The completion-order jobs through the module's own models against the server stand-in: an order
 * submitted from verified goods is listed, searched, opened with its lines and summed; its lines
 * and header change while it is pending, goods are appended, and audit ends the changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WipCompletionOrderFlowTest {
    private StubServer server;
    private StubServerRepository repository;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, stopped in tearDown, and every model below reaches it
        // through this repository.
        server = new StubServer();
        server.start(0);
        repository = new StubServerRepository(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds one cart line with only goods id, amount, group id and the append flag set; the names
     * stay empty.
     */
    private static SelectGoodsAndGroupBean goods(String lgid, String amount, String lpgid, boolean added) {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsId(lgid);
        bean.setSelectGoodsNumber(amount);
        bean.setGroupId(lpgid);
        bean.setAddOrder(added);
        return bean;
    }

    /**
     * Fills the model's mapper, and that mapper's own line mapper, through the generated inject
     * methods: the same fields a component would fill.
     */
    private CreateOrderWipCompletionModel createModel() {
        CreateOrderWipCompleMapper mapper = new CreateOrderWipCompleMapper();
        CreateOrderWipCompleMapper_MembersInjector.injectMSelectGoodsAndGroupMapper(mapper, new SelectGoodsAndGroupMapper());
        CreateOrderWipCompletionModel model = new CreateOrderWipCompletionModel(repository);
        CreateOrderWipCompletionModel_MembersInjector.injectMCreateOrderWipCompleMapper(model, mapper);
        return model;
    }

    /**
     * The detail model needs two transforms, one for the order header and one for its goods lines.
     */
    private OrderDetailModel detailModel() {
        OrderDetailModel model = new OrderDetailModel(repository);
        OrderDetailModel_MembersInjector.injectOrderInfoTransform(model, new OrderInfoWipCompleMapper());
        OrderDetailModel_MembersInjector.injectOrderGoodsTransform(model, new OrderDetailItemGoodsTransform());
        return model;
    }

    /**
     * Submits a new order with fixed header ids (lpldid 3201, ldid 3101, ouid 501) and the given
     * lines. If the server refuses, the test fails with the server's message; otherwise the new
     * order's lpcoid is returned.
     */
    private String submit(SelectGoodsAndGroupBean... lines) {
        CreateOrderWipCompletBean bean = new CreateOrderWipCompletBean();
        bean.setLpldid("3201");
        bean.setLdid("3101");
        bean.setDepotintime("2024-05-06");
        bean.setOuid("501");
        bean.setComment("早班");
        List<SelectGoodsAndGroupBean> list = new ArrayList<>();
        for (SelectGoodsAndGroupBean line : lines) {
            list.add(line);
        }
        bean.setSelectGoodsAndGroupBeans(list);
        BaseResponse<CreateOrderWipCompletionResponseBean> response = createModel().submit(bean).blockingFirst();
        assertTrue(response.getMsg(), response.isSuccess());
        return response.getData().getLpcoid();
    }

    @Test
    public void submittedOrderIsListedFoundOpenedAndSummed() {
        // Three lines over two goods and two groups: 40001 appears in groups 301 and 302, so the
        // order has 2 distinct goods and 2 distinct groups.
        String lpcoid = submit(goods("40001", "2.5", "301", false), goods("40002", "3", "302", false),
                goods("40001", "1", "302", false));

        OrderListModel list = new OrderListModel(repository);
        OrderListModel_MembersInjector.injectTransform(list, new OrderItemTransform());
        // Page 1 holds the new order first, while page 0 below comes back empty, so this listing
        // counts pages from 1.
        OrderItem listed = list.loadData(true, 1).blockingFirst().get(0);
        assertEquals(lpcoid, listed.getLpcoid());
        // Depot and goods names were never submitted; they come back on reads from the submitted
        // ids.
        assertEquals("成品仓", listed.getInDepot());
        // The count is 2, not 3, because the two lines of goods 40001 count once.
        assertEquals("2", listed.getGoodsTypeCount());
        assertTrue(list.loadData(true, 0).blockingFirst().isEmpty());

        SearchModel search = new SearchModel(repository);
        SearchModel_MembersInjector.injectMOrderItemTransform(search, new OrderItemTransform());
        // Searching by the order ID shown in the list finds the same order, matched by its lpcoid.
        assertEquals(lpcoid, search.searchOrderBean(listed.getOrderID()).blockingFirst().get(0).getLpcoid());

        OrderInfoWipCompletBean header = detailModel().getOrderHeaderInfo(lpcoid).blockingFirst();
        assertEquals("中央厨房加工仓", header.getLdname());
        assertEquals("王管理", header.getOname());
        assertEquals("JH202405063201", header.getPlancode());
        // An empty keyword returns all three lines, the first being the first line submitted, with
        // goods and group names filled in.
        List<SelectGoodsAndGroupBean> lines = detailModel().getOrderGoodsList(lpcoid, "").blockingFirst();
        assertEquals(3, lines.size());
        assertEquals("土豆", lines.get(0).getGoodsName());
        assertEquals("炒锅一组", lines.get(0).getGroupName());
        assertEquals("2.5", lines.get(0).getSelectGoodsNumber());
        // A non-empty keyword narrows the lines, and this one matches exactly one of the three.
        assertEquals(1, detailModel().getOrderGoodsList(lpcoid, "西红").blockingFirst().size());

        SummaryMapper mapper = new SummaryMapper();
        SummaryMapper_MembersInjector.injectSummaryGroupGoodsMapper(mapper, new SummaryGroupGoodsMapper());
        SummaryFragmentModel summaryModel = new SummaryFragmentModel(repository);
        SummaryFragmentModel_MembersInjector.injectSummaryMapper(summaryModel, mapper);
        // Type "0" sums per goods: the 2.5 and 1 of goods 40001 give a realamount of 3.5, and the
        // counts show 2 goods over 2 groups.
        SummaryBean byGoods = summaryModel.produceSummaryList(lpcoid, "0").blockingFirst();
        assertEquals("2", byGoods.getLgidnums());
        assertEquals("2", byGoods.getLpgidnums());
        assertEquals("3.5", byGoods.getData().get(0).getRealamount());
        // Type "1" groups lines by work group. The second group holds the two lines submitted with
        // group 302, while group 301 has only one.
        SummaryGroupGoodsBean secondGroup = summaryModel.produceSummaryList(lpcoid, "1").blockingFirst().getData().get(1);
        assertEquals("炒锅二组", secondGroup.getLpgname());
        assertEquals(2, secondGroup.getList().size());
    }

    @Test
    public void linesAndHeaderChangeOnlyWhilePending() {
        // Two lines, both in group 301; the order stays pending until it is audited below.
        String lpcoid = submit(goods("40001", "2", "301", false), goods("40003", "4", "301", false));
        OrderDetailModel detail = detailModel();
        List<SelectGoodsAndGroupBean> lines = detail.getOrderGoodsList(lpcoid, "").blockingFirst();
        // The first line's item id is what the edit and, after audit, the delete address.
        String first = lines.get(0).getItemId();

        // A zero amount is refused.
        assertFalse(detail.editGoods(lpcoid, first, "0", "", "301").blockingFirst().isSuccess());
        // Amount, note and group change in one call, and the note's surrounding spaces are trimmed
        // before it is stored.
        assertTrue(detail.editGoods(lpcoid, first, "6", " 加急 ", "302").blockingFirst().isSuccess());
        SelectGoodsAndGroupBean edited = detail.getOrderGoodsList(lpcoid, "").blockingFirst().get(0);
        assertEquals("6", edited.getSelectGoodsNumber());
        assertEquals("加急", edited.getGoodsDesc());
        assertEquals("302", edited.getGroupId());

        // An append carries only the existing lpcoid and the new lines, flagged as appended; the
        // header fields stay unset.
        CreateOrderWipCompletBean append = new CreateOrderWipCompletBean();
        append.setLpcoid(lpcoid);
        List<SelectGoodsAndGroupBean> added = new ArrayList<>();
        added.add(goods("40004", "1", "401", true));
        append.setSelectGoodsAndGroupBeans(added);
        assertTrue(createModel().add(append).blockingFirst().isSuccess());
        // The two original lines plus the appended one.
        assertEquals(3, detail.getOrderGoodsList(lpcoid, "").blockingFirst().size());

        ModifyOrderInfoWipCompletionModel modify = new ModifyOrderInfoWipCompletionModel(repository);
        ModifyOrderInfoWipCompletionModel_MembersInjector.injectMDepotMapper(modify, new DepotMapper());
        ModifyOrderInfoWipCompletionModel_MembersInjector.injectMUserMapper(modify, new UserMapper());
        // An unknown depot id is refused.
        assertFalse(modify.submit(lpcoid, "9999", "501", "2024-05-06", "").blockingFirst().isSuccess());
        // Depot, user, date and comment change together, and the header then shows the new
        // in-depot name and user name.
        assertTrue(modify.submit(lpcoid, "3102", "502", "2024-05-07", "改仓").blockingFirst().isSuccess());
        OrderInfoWipCompletBean header = detail.getOrderHeaderInfo(lpcoid).blockingFirst();
        assertEquals("半成品仓", header.getInldname());
        assertEquals("张三", header.getOname());
        assertEquals("改仓", header.getComment());

        // Audit moves the order to status 2. From then on, deleting a line, discarding the order
        // and changing the header are each refused.
        assertTrue(detail.audit(lpcoid).blockingFirst().isSuccess());
        assertEquals(2, detail.getOrderHeaderInfo(lpcoid).blockingFirst().getStatus());
        assertFalse(detail.deleteGoods(lpcoid, first).blockingFirst().isSuccess());
        assertFalse(detail.discard(lpcoid).blockingFirst().isSuccess());
        assertFalse(modify.submit(lpcoid, "3101", "501", "2024-05-06", "").blockingFirst().isSuccess());
    }
}
