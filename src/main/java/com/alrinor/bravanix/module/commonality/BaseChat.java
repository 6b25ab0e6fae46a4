/*
 * Holds the XMPP connection taken from XmppUtil when an instance is built, a multi-user chat
 * manager bound to it, an unset MultiUserChat slot, and two strings for the custom configuration.
 */
package com.alrinor.bravanix.module.commonality;

import com.alrinor.bravanix.utils.XmppUtil;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;

public class BaseChat {

    public XMPPConnection connection = XmppUtil.getInstance().getConnection();
    /**
     * Field initialisers run in order, so connection is already assigned here.
     */
    public MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
    public static final String CUSTOM_CONFIG_TAG = "customconfig";
    public static final String CUSTOM_CONFIG = "@customconfig.";
    public MultiUserChat mMultiUserChat;
}
