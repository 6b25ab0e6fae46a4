/*
 * Single-method callback through which each MultiChatMessage is handed to an implementer.
 */
package com.alrinor.bravanix.im.listener;

import com.alrinor.greendao.bean.MultiChatMessage;

public interface CustomMultiChatMessageListener {

    void onReceiveMessage(MultiChatMessage message);

}
