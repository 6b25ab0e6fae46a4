/*
 * Static helpers for the chat screens. They trim user and room identifiers, build greenDAO
 * where-conditions scoped to the current user from UserManager, and turn a message type into
 * preview or notification text. They also map form status codes and copy beans through JsonUtils.
 * No method keeps state, and the query helpers only return a WhereCondition that the caller still
 * has to apply to its builder.
 */
package com.alrinor.bravanix.utils;

import android.text.TextUtils;

import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.Account;
import com.alrinor.greendao.bean.ChatMessage;
import com.alrinor.greendao.bean.Linkman;
import com.alrinor.greendao.bean.MultiChatMessage;
import com.alrinor.greendao.dao.ChatMessageDao;
import com.alrinor.greendao.dao.MultiChatMessageDao;

import common.utils.JsonUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class BizUtil {

	/**
	 * 两个用户名是否是同一个人（比较@之前的部分）
	 */
	public static boolean isSameUser(String user1, String user2) {
		// Keeps only the text before the first @, so "a@x" and "a@y" count as the same user; a
		// null argument throws.
		user1 = user1.split("@")[0];
		user2 = user2.split("@")[0];
		return user1.equals(user2);
	}

	/**
	 * 获取用户名（最后一个@之前的部分）
	 */
	public static String getSimpleUserName(String user) {
		// Without an @ the name comes back unchanged; otherwise everything from the last @ on is
		// cut, so "a@b@c" gives "a@b", where isSameUser would compare "a".
		if (!user.contains("@")) {
			return user;
		}
		StringBuffer username = new StringBuffer(user.subSequence(0, user.lastIndexOf("@")));
		return username.toString();
	}

	/**
	 * A bare room name with no @ gets the fixed chat domain appended; a JID with an @ but no / is
	 * returned as is; otherwise the part from the last / is dropped, so "room@host/src" becomes
	 * "room@host".
	 */
	public static String getRoomJidNoSRC(String roomJID) {
		if (!roomJID.contains("@")) {
			return roomJID + "@" + "chat.example";
		}
		if (!roomJID.contains("/")) {
			return roomJID;
		}
		StringBuffer username = new StringBuffer(roomJID.subSequence(0, roomJID.lastIndexOf("/")));
		return username.toString();
	}

    /**
     * 获取用户名后两位
     */
    public static String getShortUserName(String user) {
        String shortName = "";
        // Null or empty input yields an empty string; a one-character name is returned whole and
        // longer ones keep their last two characters, so "abc" gives "bc".
        if (TextUtils.isEmpty(user)) {
            return shortName;
        }
        if (user.length() >= 2) {
            shortName = user.substring(user.length() - 2);
        } else {
            shortName = user;
        }
        return shortName;
    }

	/***
	 * 用于单人聊天查询数据
	 * @param builder
	 * @param curFriendJid    聊天对方的linkmanId
	 */
	public static WhereCondition buildChatMessageQueryBuilder(QueryBuilder<ChatMessage> builder , String curFriendJid){
		// Owner 是自己名字
		String simpleUserName = UserManager.getInstance().getOwnerSimpleJid();
		// 对方是发送者或接收者的消息都要检取出来
		return builder.and(ChatMessageDao.Properties.Owner.eq(simpleUserName),
				builder.or(ChatMessageDao.Properties.From_linkmanId.eq(curFriendJid), ChatMessageDao.Properties.To_linkmanId.eq(curFriendJid)));
	}

	/**
	 * 查询当前用户在指定群聊中的消息
	 */
	public static WhereCondition buildMultiChatMessageQueryBuilder(QueryBuilder<MultiChatMessage> builder, String curFriendJid ) {
		// Owner 是自己的linkmanId
		String simpleUserName = UserManager.getInstance().getAccount().getLinkmanId();
		// Unlike the single-chat condition, ownership here is matched on the account's linkmanId,
		// and messages are picked by room rather than by sender or receiver.
		return builder.and(MultiChatMessageDao.Properties.Owner.eq(simpleUserName),
				MultiChatMessageDao.Properties.RoomId.eq(curFriendJid));
	}

	/***
	 * 按对方JID查询与当前用户相关的消息
	 */
	public static WhereCondition buildCorrelativeQueryBuilder2(QueryBuilder<MultiChatMessage> builder , String curFriendJid){
		// Owner 是自己的linkmanId
		String simpleUserName = UserManager.getInstance().getAccount().getLinkmanId();
		// 对方是发送者或接收者的消息都要检取出来
		return builder.and(MultiChatMessageDao.Properties.Owner.eq(simpleUserName),
				builder.or(MultiChatMessageDao.Properties.From.eq(curFriendJid), MultiChatMessageDao.Properties.To.eq(curFriendJid)));
	}

	/**
	 * 计算语音长度
	 * @param voiceDatalength
	 * @param fileSizelength
	 * @return
	 */
	public static int calculateAudioLength(int voiceDatalength,int fileSizelength){
		// Returns the smaller of 0.6 times the file size, truncated toward zero, and
		// voiceDatalength*15 plus fileSizelength/5 with integer division; for 10 and 1000 these
		// are 600 and 350, so 350 is returned.
		int result = new Double(0.6 * fileSizelength).intValue();
		int sphere = voiceDatalength * 15 + fileSizelength / 5;
		if (sphere < result) {
			result = sphere;
		}
		return result;
	}

	/**
	 * 获取最新的聊天记录文本
	 */
	public static String getLastText(MessageHook lastChat) {
		String result = "";
		// The type must be non-null for the String switch; an unlisted type leaves the preview
		// empty.
		switch (lastChat.getMessageType()) {
			case "audio":
				result = "[语音]";
				break;
			case "image":
				result = "[图片]";
				break;
			case "text":
				result = lastChat.getText();
				break;
			case "file":
				result = "[文件]";
				break;
			case "revoke":
				result = lastChat.getUserRealName() + "撤回了一条消息";
				break;
		}
		return result;
	}

	/**
	 * Lets getLastText read any message record that reports its type, text and sender's real name.
	 */
	public interface MessageHook{
		String getMessageType();	//获取消息类型
		String getText();			//	消息正文
		String getUserRealName();	//	用户真实名字
	}

	/**
	 * 获取推送正文
	 */
	public static String getNotifyText(ChatMessage chat,int unreadcount){
		StringBuffer text = new StringBuffer();
		// The count and sender prefix appear only when the count is not 1, so 3 gives "[3条]Name:"
		// before the body, a single message shows the body alone, and 0 still gets a prefix.
		if(unreadcount != 1){
			text.append("[" + unreadcount + "条]" + chat.getRealName() + ":");
		}
		switch (chat.getMessage_type()) {
			case "audio":
				text.append("[语音]");
				break;
			case "image":
				text.append("[图片]");
				break;
			case "text":
				text.append(chat.getText());
				break;
			case "file":
				text.append("[文件]");
				break;
			case "revoke":
				text.append("撤回了一条消息");
				break;
		}
		return text.toString();
	}

    /**
     * 获取推送正文
     */
    public static String getNotifyText(MultiChatMessage chat, int unreadcount) {
        StringBuffer text = new StringBuffer();
        // Group notices always name the sender; the bracketed count is added only when it differs
        // from 1.
        if (unreadcount == 1) {
            text.append(chat.getFrom_realName() + ":");
        } else {
            text.append("[" + unreadcount + "条]" + chat.getFrom_realName() + ":");
        }
        switch (chat.getMessage_type()) {
            case "audio":
                text.append("[语音]");
                break;
            case "image":
                text.append("[图片]");
                break;
            case "text":
                text.append(chat.getText());
                break;
            case "file":
                text.append("[文件]");
                break;
			case "revoke":
				text.append("撤回了一条消息");
        }
        return text.toString();
    }

	/**
	 *
	 * @param unreadCount		未读消息数量
	 */
	public static String buildUnreadMessage(int unreadCount){
		// Only zero drops the count, so 5 gives "消息(5)".
		if(unreadCount == 0){
			return "消息";
		}else{
			return "消息" + "("+ unreadCount + ")";
		}
	}


	public static boolean isGif(String url){
		boolean gif = false;
		try {
			if(TextUtils.isEmpty(url)){
				return gif;
			}

			// The check is case-sensitive, so a URL ending in ".GIF" returns false.
			if(url.endsWith(".gif")){
				gif = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gif;
	}

	// 字段状态：0 必填，1 只读，2 选填
	public static Constant.FormAuth fieldStatus2FormAuth(int status) {
		Constant.FormAuth auth;
		// Status 0 and any value outside 0 to 2 map to required.
		switch (status) {
			case 0:
				auth = Constant.FormAuth.required;
				break;
			case 1:
				auth = Constant.FormAuth.onlyRead;
				break;
			case 2:
				auth = Constant.FormAuth.optional;
				break;
			default:
				auth = Constant.FormAuth.required;
		}
		return auth;
	}

	public static <E extends SelectBean> List<E> cloneSelectBeans(List<E> beans, Class<E> clazz) {
		// Copies by writing the whole list to JSON and parsing it back as elements of clazz.
		return JsonUtils.parseJson2List(JsonUtils.parseBean2json(beans), clazz);
	}

	//Account 转 Linkman
	public static Linkman account2Linkman(){
		Account account = UserManager.getInstance().getAccount();
		// Fields carry over by matching JSON names between Account and Linkman; linkmanId is then
		// set directly from the account so the result carries it.
		Linkman linkman = JsonUtils.parseJson2Bean(JsonUtils.parseBean2json(account), Linkman.class);
		linkman.setLinkmanId(account.getLinkmanId());
		return linkman;
	}
}
