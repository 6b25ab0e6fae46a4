package com.alrinor.bravanix.module_supplychain.call_slip.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;

/**
 * A call-slip record can be submitted only with its group, its product and an amount for each of
 * the product's materials; the first thing missing is what the form names.
 */
public class RecordTest {

    private static Feed feed(String amount) {
        Feed feed = new Feed();
        feed.setLgid("40001");
        feed.setName("土豆");
        feed.setAmount(amount);
        return feed;
    }

    @Test
    public void reportsTheFirstMissingPart() {
        Record record = new Record();
        // An empty record names the group first, so the group is checked before the product.
        assertEquals("领料小组", record.check());

        Group group = new Group();
        group.setLpgid("301");
        group.setName("炒锅一组");
        record.setRawgroup(group);
        assertEquals("加工出品", record.check());

        Product product = new Product();
        product.setLgid("49001");
        product.setName("土豆丝");
        // One material with an empty amount is enough to block the record, even though the other
        // has "5".
        product.setFeeds(Arrays.asList(feed("5"), feed("")));
        record.setProduct(product);
        assertEquals("领用原料", record.check());

        // Replacing the list with every amount filled leaves nothing missing, which check reports
        // as null.
        product.setFeeds(Arrays.asList(feed("5"), feed("0.5")));
        assertNull(record.check());
    }
}
