/*
 * Exercises the ask-price models directly against a local StubServer through
 * AskPriceServerRepository, without any screen. Each model returns an Observable, and the test
 * blocks on its first emission so the assertions run in order. The collect test depends on the
 * order of its steps: collect two goods, list them, save a sort, list again, then cancel one
 * twice.
 */
package bravanix.alrinor.com.ask_price;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import bravanix.alrinor.com.ask_price.mvp.model.CollectModel;
import bravanix.alrinor.com.ask_price.mvp.model.CreateOrderProcessStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.model.CreateOrderProcessStoreIssueModel_MembersInjector;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CollectBean;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Picking the goods of an ask-price order: the type tabs, the goods with their reference prices,
 * collecting goods and the order they are sorted in, and the work groups a scan is checked against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AskPriceGoodsPickingTest {
    private StubServer server;
    private AskPriceServerRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        // The repository answers the models from this server, with the Robolectric application as
        // context.
        repository = new AskPriceServerRepository(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        // setUp gives each test a new server, so collections and sort orders do not carry over
        // between tests.
        server.stop();
    }

    /**
     * Builds the request body for collecting or cancelling: store "1001", the utype constant and
     * the liked flag as given. The tests set the flag false when collecting and true when
     * cancelling.
     */
    private static String collect(String lgid, String lgtid, boolean liked) {
        CollectBean bean = new CollectBean();
        bean.setLgid(lgid);
        bean.setLgtid(lgtid);
        bean.setLsid("1001");
        bean.setLiked(liked);
        bean.set_utype_(CollectBean.S_U_TYYPE);
        return new Gson().toJson(bean);
    }

    @Test
    public void goodsComeByTypeWithTheirReferencePrices() {
        SelectGoodsModel model = new SelectGoodsModel(repository);
        // blockingFirst waits for the model's first emission, so the tabs are checked
        // synchronously.
        SelectGoodsTabBean tabs = model.fetchGoodsTabList("1001", null, false).blockingFirst();
        assertEquals(3, tabs.getmTabList().size());
        assertEquals("蔬菜", tabs.getmTabList().get(0).getName());

        // Type "11" within the given range yields one group whose two goods carry the last amount
        // and the recent purchase price.
        List<SelectGoodsListBean> vegetables = model.fetchGoodsListByTypeId("1001", "2024-03-11", "2024-03-17", false, "11").blockingFirst();
        assertEquals(1, vegetables.size());
        assertEquals(2, vegetables.get(0).getList().size());
        assertEquals("1.6", vegetables.get(0).getList().get(0).getLastamount());
        assertEquals("3.50", vegetables.get(0).getList().get(1).getRecentdepotinprice());
    }

    @Test
    public void collectedGoodsAreListedInTheirSavedOrder() {
        SelectGoodsModel model = new SelectGoodsModel(repository);
        assertTrue(((BaseResponse) model.collectGoods("", collect("40002", "11", false)).blockingFirst()).isSuccess());
        assertTrue(((BaseResponse) model.collectGoods("", collect("40004", "13", false)).blockingFirst()).isSuccess());
        // The true flag asks for collected goods. With no saved order yet, the first group holds
        // 40002.
        List<SelectGoodsListBean> collected = model.fetchGoodsListByTypeId("1001", "", "", true, "").blockingFirst();
        assertEquals("40002", collected.get(0).getList().get(0).getGoodsId());
        assertTrue(collected.get(0).getList().get(0).isCollect());

        // The sort puts type 13 before type 11, so the next listing starts with the 干货 group and
        // 40002 moves to the second group.
        BaseResponse saved = new CollectModel(repository)
                .saveCollectSort("501", "[{\"lgtid\":\"13\",\"goodlist\":[\"40004\"]},{\"lgtid\":\"11\",\"goodlist\":[\"40002\"]}]")
                .blockingFirst();
        assertTrue(saved.isSuccess());
        collected = model.fetchGoodsListByTypeId("1001", "", "", true, "").blockingFirst();
        assertEquals(2, collected.size());
        assertEquals("干货", collected.get(0).getTypeName());
        assertEquals("40002", collected.get(1).getList().get(0).getGoodsId());

        assertTrue(((BaseResponse) model.cancelCollectGoods("", collect("40004", "13", true)).blockingFirst()).isSuccess());
        // A second cancel of the same goods fails, because 40004 is no longer collected.
        assertFalse(((BaseResponse) model.cancelCollectGoods("", collect("40004", "13", true)).blockingFirst()).isSuccess());
        // Only the type 11 group, holding 40002, is left.
        assertEquals(1, model.fetchGoodsListByTypeId("1001", "", "", true, "").blockingFirst().size());
    }

    @Test
    public void scannedCodesAreCheckedAgainstTheWorkGroups() {
        CreateOrderProcessStoreIssueModel model = new CreateOrderProcessStoreIssueModel(repository);
        // The model's mapper is set through its members injector before getLpCode is called.
        CreateOrderProcessStoreIssueModel_MembersInjector.injectMPgnameDataMapper(model, new PgnameDataMapper());
        List<GroupBean> groups = model.getLpCode().blockingFirst();
        // These three work groups, the first with code G301, are what a scanned code is checked
        // against.
        assertEquals(3, groups.size());
        assertEquals("G301", groups.get(0).getGroupCode());
        assertEquals("炒锅一组", groups.get(0).getGroupName());
    }
}
