/*
 * Robolectric unit tests of the Goods bean in the move package, run under a plain Application:
 * each test builds new Goods objects through their setters and reads back the string fields the
 * getters give, so no test depends on another's state.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A move line's total follows its amount at its price (a cleared amount counts as none), and a
 * batch move takes the batch's remaining amount; goods sort by alias, those without one last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoodsTest {

    @Test
    public void amountSetsTotalAtPriceAndZeroPriceKeepsIt() {
        Goods goods = new Goods();
        goods.setPrice("3.5");
        goods.setAmount("2");
        assertEquals("7", goods.getTotalPrice());

        // After the price is set to 0, a new amount of 5 is still stored, but the expected total
        // stays at the earlier 7 (3.5 × 2) instead of becoming 0 × 5.
        goods.setPrice("0");
        goods.setAmount("5");
        assertEquals("5", goods.getAmount());
        assertEquals("7", goods.getTotalPrice());
    }

    @Test
    public void aClearedOrLonePointAmountCountsAsNoneAtItsPrice() {
        Goods goods = new Goods();
        goods.setPrice("3.5");
        // Both an empty amount and a lone "." are expected to give a total of "0" at price 3.5
        // instead of a parse failure.
        goods.setAmount("");
        assertEquals("0", goods.getTotalPrice());
        goods.setAmount(".");
        assertEquals("0", goods.getTotalPrice());
    }

    @Test
    public void batchMoveTakesTheBatchAmount() {
        Goods goods = new Goods();
        goods.setBatchamount("12");
        goods.copyAmount();
        assertEquals("12", goods.getAmount());

        Goods empty = new Goods();
        assertEquals("0", empty.getAmount());
    }

    @Test
    public void goodsSortByAliasWithThoseWithoutOneLast() {
        List<Goods> goods = new ArrayList<>();
        for (String alias : new String[]{"b", "", "A"}) {
            Goods item = new Goods();
            item.setGalias(alias);
            goods.add(item);
        }
        // Collections.sort uses Goods' own ordering; the expected order is "A", "b" and then the
        // empty alias, which plain String ordering would put first.
        Collections.sort(goods);
        assertEquals("A", goods.get(0).getGalias());
        assertEquals("b", goods.get(1).getGalias());
        assertEquals("", goods.get(2).getGalias());
    }
}
