/*
 * Sends one-to-one XMPP chat stanzas through Smack: typing notices, read receipts, revokes and
 * content messages. Every outgoing Message carries an AdvancedMessage extension whose type string
 * ("inputing", "receipt", "revoke" or the message type) tells the receiver how to treat it. A
 * SendMessageListener reports the outcome, but only revoke and content sends call onFailed; typing
 * notices and receipts just print a lost connection. A receipt overload for MultiUserChat sits
 * here too.
 */
package com.alrinor.bravanix.utils;

import android.os.Build;

import com.alrinor.bravanix.bean.AdvancedMessage;
import com.alrinor.greendao.bean.ChatMessage;

import common.utils.BLog;
import common.utils.TimeUtils;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * A single shared instance is reached through getInstance().
 */
public class MessageManager {

    private static final String TAG = MessageManager.class.getSimpleName();
    /**
     * Read once when the singleton is first built, so it keeps whatever connection XmppUtil held
     * at that moment.
     */
    private AbstractXMPPConnection connection;
    private static MessageManager messageManager;
    private static final String BOGON = "bogon";

    private MessageManager() {
        connection = XmppUtil.getInstance().getConnection();
    }

    /**
     * Creates the instance on the first call; the lock re-checks the field, so two threads racing
     * that first call build only one.
     */
    public static MessageManager getInstance() {
        if (messageManager == null) {
            synchronized (MessageManager.class) {
                if (messageManager == null) {
                    messageManager = new MessageManager();
                }
            }
        }
        return messageManager;
    }

    /**
     * Sends an empty-body message that carries only the "inputing" extension. There is no
     * listener, so a lost connection is only printed.
     */
    public void sendMessageInputint(Chat chat) {
        final Message message = new Message();
        AdvancedMessage advancedMessage = new AdvancedMessage("inputing");
        message.addExtension(advancedMessage);
        try {
            chat.sendMessage(message);
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * All acknowledged ids travel in the stanza id as one JSON array string, so ids "a" and "b"
     * become ["a","b"]. The receipt is sent only on API 19 or higher; on older devices nothing is
     * sent and the listener is never called. On a lost connection the listener is not called
     * either.
     */
    public void sendMessageReceipt(Chat chat, SendMessageListener sendMessageListener, String... ids) {
        final Message message = new Message();
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                message.setStanzaId(new JSONArray(ids).toString());
                AdvancedMessage advancedMessage = new AdvancedMessage("receipt");
                message.addExtension(advancedMessage);
                try {
                    chat.sendMessage(message);
                    sendMessageListener.onSuccessed();
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The group-chat twin of the receipt above, with the same JSON-array stanza id, API check and
     * silent failure.
     */
    public void sendMessageReceipt(MultiUserChat multiUserChat, SendMessageListener sendMessageListener, String... ids) {
        final Message message = new Message();
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                message.setStanzaId(new JSONArray(ids).toString());
                AdvancedMessage advancedMessage = new AdvancedMessage("receipt");
                message.addExtension(advancedMessage);
                try {
                    multiUserChat.sendMessage(message);
                    sendMessageListener.onSuccessed();
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stanza id names the message being revoked rather than a new id. Unlike receipts, a lost
     * connection is reported through onFailed.
     */
    public void sendMessageRevoke(Chat chat, String id, SendMessageListener sendMessageListener) {
        final Message message = new Message();
        message.setStanzaId(id);
        AdvancedMessage advancedMessage = new AdvancedMessage("revoke");
        message.addExtension(advancedMessage);
        try {
            chat.sendMessage(message);
            sendMessageListener.onSuccessed();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
            sendMessageListener.onFailed(e.getMessage());
        }
    }

    /**
     * Reuses the stored message's id as the stanza id and turns its chat_time, written as
     * "yyyy-MM-dd HH:mm:ss", into milliseconds for the extension.
     */
    public void sendMessage(Chat chat, ChatMessage chatMessage, SendMessageListener sendMessageListener) {
        Message message = new Message();
        message.setStanzaId(chatMessage.getId());
        final String chat_type = chatMessage.getMessage_type();
        AdvancedMessage advancedMessage = new AdvancedMessage(chat_type, TimeUtils.parseStringToMillis(chatMessage.getChat_time(),"yyyy-MM-dd HH:mm:ss"));
        // text puts the text in the body; image, audio and file put the URL there, image also adds
        // width and height, and audio adds duration. Any other type sends no body, only the
        // extension. A null type throws NullPointerException in the switch.
        switch (chat_type) {
            case "text":
                message.setBody(chatMessage.getText());
                break;
            case "image":
                advancedMessage.setWidth(chatMessage.getWidth());
                advancedMessage.setHeight(chatMessage.getHeight());
                message.setBody(chatMessage.getUrl());
                break;
            case "audio":
                advancedMessage.setDuration(chatMessage.getDuration());
                message.setBody(chatMessage.getUrl());
                break;
            case "file":
                message.setBody(chatMessage.getUrl());
                break;
            default:
                break;
        }
        message.addExtension(advancedMessage);
        try {
            chat.sendMessage(message);
            // The full stanza is logged before the success callback fires.
            BLog.i(TAG, "发出的消息:" + message.toString());
            sendMessageListener.onSuccessed();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
            sendMessageListener.onFailed(e.getMessage());
        }
    }

    public interface SendMessageListener {
        void onSuccessed();

        void onFailed(String str);
    }
}
