/*
 * Orders group chat messages by ascending id using the id's own compareTo. A null id on the
 * left-hand message throws.
 */
package com.alrinor.bravanix.utils.comparator;

import com.alrinor.greendao.bean.MultiChatMessage;

import java.util.Comparator;

public class MultiChatMessageComparator implements Comparator<MultiChatMessage> {
    @Override
    public int compare(MultiChatMessage lhs, MultiChatMessage rhs) {
        return lhs.getId().compareTo(rhs.getId());
    }
}
