/*
 * Sends group (MultiUserChat) XMPP stanzas through Smack: typing notices, read receipts, revokes
 * and content messages. Typing notices and receipts use the plain AdvancedMessage. Revokes and
 * content messages use a MultiAdvancedMessage filled from the stored MultiChatMessage with sender
 * and group details, so a receiver can show them without a lookup. A SendMessageListener reports
 * the outcome; only revoke and content sends call onFailed, and typing notices and receipts just
 * print a lost connection.
 */
package com.alrinor.bravanix.utils;

import android.os.Build;

import com.alrinor.bravanix.bean.AdvancedMessage;
import com.alrinor.bravanix.bean.MultiAdvancedMessage;
import com.alrinor.greendao.bean.MultiChatMessage;

import common.utils.BLog;
import common.utils.TimeUtils;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONArray;
import org.json.JSONException;

public class MultiMessageManager {

    private static final String TAG = MultiMessageManager.class.getSimpleName();
    private static MultiMessageManager messageManager;

    private MultiMessageManager() {
    }

    /**
     * Creates the instance on the first call; the lock re-checks the field, so two threads racing
     * that first call build only one.
     */
    public static MultiMessageManager getInstance() {
        if (messageManager == null) {
            synchronized (MultiMessageManager.class) {
                if (messageManager == null) {
                    messageManager = new MultiMessageManager();
                }
            }
        }
        return messageManager;
    }

    /**
     * An empty-body stanza that carries only the "inputing" extension, with no listener to report
     * failure.
     */
    public void sendMessageInputint(MultiUserChat multiUserChat) {
        final Message message = new Message();
        AdvancedMessage advancedMessage = new AdvancedMessage("inputing");
        message.addExtension(advancedMessage);
        try {
            multiUserChat.sendMessage(message);
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ids travel as one JSON array string in the stanza id, for example ["a","b"]. Below API 19
     * nothing is sent and the listener is never called, and a lost connection also leaves it
     * uncalled.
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
     * The stanza id is the revoked message's id. The extension repeats the sender and group
     * metadata of a normal send, but with type "revoke" and without mentions.
     */
    public void sendMessageRevoke(MultiUserChat multiUserChat, MultiChatMessage chatMessage, SendMessageListener sendMessageListener) {
        final Message message = new Message();
        message.setStanzaId(chatMessage.getId());
        MultiAdvancedMessage advancedMessage = new MultiAdvancedMessage();
        advancedMessage.setChatType("revoke");
        advancedMessage.setChatTime(TimeUtils.parseStringToMillis(chatMessage.getChat_time(), "yyyy-MM-dd HH:mm:ss"));
        advancedMessage.setLinkmanJid(chatMessage.getLinkmanJid());
        // The linkman id and room id pass through BizUtil.getSimpleUserName before being stored,
        // and sendMessage does the same.
        advancedMessage.setLinkmanId(BizUtil.getSimpleUserName(chatMessage.getLinkmanId()));
        advancedMessage.setHeadColor(chatMessage.getHeadColor());
        advancedMessage.setHeadImageUrl(chatMessage.getHeadImageUrl());
        advancedMessage.setRealName(chatMessage.getFrom_realName());
        advancedMessage.setGroupId(BizUtil.getSimpleUserName(chatMessage.getRoomId()));
        advancedMessage.setGroupName(chatMessage.getRoom_realName());
        advancedMessage.setSubjectName(chatMessage.getSubjectName());
        advancedMessage.setAuditId(chatMessage.getAuditId());
        message.addExtension(advancedMessage);
        try {
            multiUserChat.sendMessage(message);
            sendMessageListener.onSuccessed();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
            sendMessageListener.onFailed(e.getMessage());
        }
    }

    /**
     * Reuses the stored id as the stanza id and turns chat_time, written as "yyyy-MM-dd HH:mm:ss",
     * into milliseconds.
     */
    public void sendMessage(MultiUserChat multiUserChat, MultiChatMessage chatMessage, SendMessageListener sendMessageListener) {
        Message message = new Message();
        message.setStanzaId(chatMessage.getId());
        final String chatType = chatMessage.getMessage_type();
        MultiAdvancedMessage advancedMessage = new MultiAdvancedMessage();
        advancedMessage.setChatType(chatType);
        advancedMessage.setChatTime(TimeUtils.parseStringToMillis(chatMessage.getChat_time(), "yyyy-MM-dd HH:mm:ss"));
        advancedMessage.setLinkmanJid(chatMessage.getLinkmanJid());
        advancedMessage.setLinkmanId(BizUtil.getSimpleUserName(chatMessage.getLinkmanId()));
        advancedMessage.setHeadColor(chatMessage.getHeadColor());
        advancedMessage.setHeadImageUrl(chatMessage.getHeadImageUrl());
        advancedMessage.setRealName(chatMessage.getFrom_realName());
        advancedMessage.setSubjectName(chatMessage.getSubjectName());
        advancedMessage.setGroupId(BizUtil.getSimpleUserName(chatMessage.getRoomId()));
        advancedMessage.setGroupName(chatMessage.getRoom_realName());
        advancedMessage.setAuditId(chatMessage.getAuditId());
        advancedMessage.setMentionLinkmanIds(chatMessage.getMentionLinkmanIds());
        // text puts the text in the body; image, audio and file put the URL there, image also adds
        // width and height, and audio adds duration. There is no default branch, so other types
        // send only the extension, and a null type throws NullPointerException.
        switch (chatType) {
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
        }
        message.addExtension(advancedMessage);
        try {
            multiUserChat.sendMessage(message);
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
