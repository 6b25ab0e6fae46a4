package com.alrinor.bravanix.module_supplychain.message_center.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

/**
 * The message centre groups the shop's messages by their type code and lists the groups in the
 * order new, bills, warnings, each under its heading.
 */
public class MessageCenterResponseTest {

    @Test
    public void groupsByTypeInListOrder() {
        // The type codes are 2, 1, 0, 1. Type 0 gives 1 new message (3), type 1 gives 2 bill
        // messages (2 and 4), and type 2 gives 1 warning (1).
        List<SCMMessage> messages = new Gson().fromJson("[{\"smid\":\"1\",\"type\":\"2\"},{\"smid\":\"2\",\"type\":\"1\"},"
                + "{\"smid\":\"3\",\"type\":\"0\"},{\"smid\":\"4\",\"type\":\"1\"}]", new TypeToken<List<SCMMessage>>() {
        }.getType());
        MessageCenterResponse response = new MessageCenterResponse(messages);
        assertEquals(1, response.getAdd().size());
        assertEquals(2, response.getOrder().size());
        // In the grouped lists the type field holds the heading text, not the code.
        assertEquals("预警消息", response.getWarning().get(0).getType());
        StringBuilder order = new StringBuilder();
        for (SCMMessage message : response.getAll()) {
            order.append(message.getSmid());
        }
        // New messages come first, then bills, then warnings. Within a group the input order is
        // kept, so 2 comes before 4.
        assertEquals("3241", order.toString());
    }
}
