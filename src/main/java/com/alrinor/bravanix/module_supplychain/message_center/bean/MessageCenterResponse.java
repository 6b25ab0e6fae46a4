/*
 * Splits one message list into three lists by SCMMessage.getType and joins them again in display
 * order. The constructor fills the lists once, and a null input leaves all three empty.
 */
package com.alrinor.bravanix.module_supplychain.message_center.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心的消息按类别分组：新增、单据、预警，列表按这个顺序显示
 */
public class MessageCenterResponse {
    private final List<SCMMessage> add = new ArrayList<>();
    private final List<SCMMessage> order = new ArrayList<>();
    private final List<SCMMessage> warning = new ArrayList<>();

    public MessageCenterResponse(List<SCMMessage> messages) {
        if (messages == null) {
            return;
        }
        // Elements must not be null, because getType is called on each one. Every message lands in
        // exactly one list, and any heading other than warning or order goes to add.
        for (SCMMessage message : messages) {
            String type = message.getType();
            if (SCMMessage.TYPE_WARNING.equals(type)) {
                warning.add(message);
            } else if (SCMMessage.TYPE_ORDER.equals(type)) {
                order.add(message);
            } else {
                add.add(message);
            }
        }
    }

    /**
     * The getters return the live lists, so changes made by callers alter this response's groups.
     */
    public List<SCMMessage> getAdd() {
        return add;
    }

    public List<SCMMessage> getOrder() {
        return order;
    }

    public List<SCMMessage> getWarning() {
        return warning;
    }

    /**
     * All messages in the order the list shows them.
     */
    public List<SCMMessage> getAll() {
        // Builds a new list on each call, so editing the result leaves the groups untouched. For
        // example, 2 add, 1 order and 3 warning messages give six items, with the add messages at
        // 0–1 and the warnings at 3–5.
        List<SCMMessage> all = new ArrayList<>(add);
        all.addAll(order);
        all.addAll(warning);
        return all;
    }
}
