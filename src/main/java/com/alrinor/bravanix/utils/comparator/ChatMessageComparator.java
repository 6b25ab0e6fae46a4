/*
 * Orders chat messages by ascending id using the id's own compareTo. A null id on the left-hand
 * message throws.
 */
package com.alrinor.bravanix.utils.comparator;

import com.alrinor.greendao.bean.ChatMessage;

import java.util.Comparator;

public class ChatMessageComparator implements Comparator<ChatMessage> {
    @Override
    public int compare(ChatMessage lhs, ChatMessage rhs) {
        return lhs.getId().compareTo(rhs.getId());
    }
}
