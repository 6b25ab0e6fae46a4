/*
 * Checks the conversions from server beans to shopping-screen beans, and the decimal filter used
 * for quantities. The goods converter copies each section's type id and name onto its goods rows.
 * The filter accepts, refuses or rewrites each typed character.
 */
package cn.zalsafen.alrinor.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsDataConverter;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListNetBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabNetBean;
import cn.zalsafen.alrinor.shopcart.widget.DecimalDigitsInputFilter;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectGoodsDataConverterTest {

    @Test
    public void goodsSectionsCarryTheirTypeAndBlankFieldsBecomeEmpty() {
        SelectGoodsListNetBean.GoodlistBean goods = new SelectGoodsListNetBean.GoodlistBean();
        goods.setLgid("40001");
        goods.setLgname("土豆");
        goods.setLiked(true);
        SelectGoodsListNetBean section = new SelectGoodsListNetBean();
        section.setLgtid("11");
        section.setText("蔬菜");
        section.setGoodlist(Collections.singletonList(goods));

        // The section's lgtid and text end up on each of its goods rows as the type id and type
        // name.
        ArrayList<SelectGoodsListBean> result = SelectGoodsDataConverter.selectGoodslistDto2Do(Collections.singletonList(section));

        assertEquals(1, result.size());
        GoodsBean bean = result.get(0).getList().get(0);
        assertEquals("11", bean.getGoodsTypeId());
        assertEquals("蔬菜", bean.getGoodsTypeName());
        // The unit was never set, yet it comes back as an empty string, not null.
        assertEquals("", bean.getGoodsUnit());
        // The liked flag of the server bean is carried over as the collect flag.
        assertTrue(bean.isCollect());
        // A converted section starts with no goods selected.
        assertEquals(0, result.get(0).getmSelectGoodsIdList().size());
        // A null input list gives an empty result, not null.
        assertTrue(SelectGoodsDataConverter.selectGoodslistDto2Do(null).isEmpty());
    }

    @Test
    public void tabsKeepIdAndName() {
        SelectGoodsTabNetBean tab = new SelectGoodsTabNetBean();
        tab.setId("12");
        // Only the id is set, and the unset name comes back as an empty string.
        List<SelectGoodsTabBean.TabBean> tabs = SelectGoodsDataConverter.selectGoodsTabListDto2Do(new ArrayList<>(Collections.singletonList(tab)));
        assertEquals("12", tabs.get(0).getId());
        assertEquals("", tabs.get(0).getTabName());
    }

    @Test
    public void quantityInputKeepsAtMostFourDecimals() {
        DecimalDigitsInputFilter filter = new DecimalDigitsInputFilter(4);
        SpannableStringBuilder typed = new SpannableStringBuilder("1.234");
        // Accepted input returns null (kept as typed), refused input returns "".
        assertEquals(null, filter.filter("5", 0, 1, typed, 5, 5));
        // With four decimals already typed, a fifth digit after the point is refused.
        assertEquals("", filter.filter("6", 0, 1, new SpannableStringBuilder("1.2345"), 6, 6));
        // A letter is refused even where a digit would be accepted.
        assertEquals("", filter.filter("a", 0, 1, typed, 5, 5));
        // A point typed into an empty field is replaced by "0.", so the value never starts with a
        // bare point.
        assertEquals("0.", filter.filter(".", 0, 1, new SpannableStringBuilder(""), 0, 0));
    }
}
