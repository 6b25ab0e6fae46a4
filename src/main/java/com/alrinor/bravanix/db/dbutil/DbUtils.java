/*
 * Groups the local-database writes that keep chat and contact tables consistent. It replaces
 * organizations, saves group chats and contact relations, and copies a changed contact avatar,
 * colour or name, or a renamed group, into sessions, one-to-one messages and group messages, which
 * store their own copies. Every query goes through DatabaseManager's DAO session. Each update is
 * its own write rather than one shared transaction; only the insertInTx and deleteInTx calls batch
 * several rows. Leaving a group hides its session, deletes the group row and removes the owner's
 * messages for it.
 */
package com.alrinor.bravanix.db.dbutil;

import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.exception.DbChangedException;
import com.alrinor.bravanix.utils.BizUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.greendao.bean.ChatMessage;
import com.alrinor.greendao.bean.Linkman;
import com.alrinor.greendao.bean.Linkman_Multi;
import com.alrinor.greendao.bean.Linkman_Organization;
import com.alrinor.greendao.bean.MultiChat;
import com.alrinor.greendao.bean.MultiChatMessage;
import com.alrinor.greendao.bean.Organization;
import com.alrinor.greendao.bean.Session;
import com.alrinor.greendao.dao.ChatMessageDao;
import com.alrinor.greendao.dao.LinkmanDao;
import com.alrinor.greendao.dao.Linkman_MultiDao;
import com.alrinor.greendao.dao.Linkman_OrganizationDao;
import com.alrinor.greendao.dao.MultiChatDao;
import com.alrinor.greendao.dao.MultiChatMessageDao;
import com.alrinor.greendao.dao.SessionDao;

import common.utils.BLog;

import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;

public class DbUtils {
    /**
     * Value of needToSaveRelation in saveOrUpdateLinkman that stores a contact-organization link;
     * LINKMAN_MULTI (2) stores a contact-group link instead.
     */
    public static final int LINKMAN_ORG=1;
    public static final int LINKMAN_MULTI=2;

    /**
     *保存组织结构（先清空再整体写入）
     */
    public static void saveAllOrganization(List<Organization> organizations) {
        // A null or empty list leaves the stored organizations untouched; otherwise the whole
        // table is cleared and then rewritten in one batch insert.
        if (null != organizations && organizations.size() > 0) {
            DatabaseManager.getInstance().getDaoSession().getOrganizationDao().deleteAll();
            DatabaseManager.getInstance().getDaoSession().getOrganizationDao().insertInTx(organizations);
        }
    }

    /**
     * 检测群组是否已存在
     */
    public static boolean multiChatIsExist(String userId, String multiId) {
        try {
            List<MultiChat> list = DatabaseManager.getInstance().getDaoSession()
                    .getMultiChatDao()
                    .queryBuilder()
                    .where(MultiChatDao.Properties.Jid.eq(multiId), MultiChatDao.Properties.OwnerId.eq(userId))
                    .list();
            // Any row for this group jid under this owner counts as existing, whatever the count.
            int size = list != null && list.size() > 0 ? list.size() : 0;
            return size > 0;
        } catch (Exception e) {
            e.printStackTrace();
            BLog.i("multiChatIsExist--e-->" + e.getMessage());
            // A failed query also returns true, the same answer as a found group.
            return true;
        }
    }

    /**
     * 退出群组将群组的编辑及相关数据清空
     */
    public static void exitMultiChatEditState(String userId,String multiId,String jid) throws DbChangedException {
        try {
            // Each of the three lookups below selects by jid when multiId is empty and by group id
            // otherwise, always restricted to this owner.
            List<Session> list = DatabaseManager.getInstance().getDaoSession()
                    .getSessionDao()
                    .queryBuilder()
                    .where(TextUtil.isEmpty(multiId)?SessionDao.Properties.Opposite_jid.eq(jid):SessionDao.Properties.Opposite_userid.eq(multiId),
                            SessionDao.Properties.Owner_userid.eq(userId))
                    .list();
            // Only the first matching session is touched: it is hidden and unpinned by clearing
            // its top time, not deleted, so it can still be found later.
            if(null!=list&&list.size()>0){
                Session session=list.get(0);
                session.setIs_hidden(1);
                session.setTop_time(null);
                DatabaseManager.getInstance().getDaoSession().getSessionDao().update(session);
            }

            List<MultiChat> multiList = DatabaseManager.getInstance().getDaoSession()
                    .getMultiChatDao()
                    .queryBuilder()
                    .where(TextUtil.isEmpty(multiId)?MultiChatDao.Properties.Jid.eq(jid):MultiChatDao.Properties.Id.eq(multiId),
                            MultiChatDao.Properties.OwnerId.eq(userId))
                    .list();
            // Only the first matching group row is deleted.
            if(null!=multiList&&multiList.size()>0){
                MultiChat multi=multiList.get(0);
                DatabaseManager.getInstance().getDaoSession().getMultiChatDao().delete(multi);
            }

            List<MultiChatMessage> chatMessages = DatabaseManager.getInstance().getDaoSession()
                    .getMultiChatMessageDao()
                    .queryBuilder()
                    .where(TextUtil.isEmpty(multiId)?MultiChatMessageDao.Properties.RoomJid.eq(jid)
                                    :MultiChatMessageDao.Properties.RoomId.eq(multiId),
                            MultiChatMessageDao.Properties.Owner.eq(userId))
                    .list();
            // All of the owner's messages for the group are deleted in one batch.
            if(null!=chatMessages&&chatMessages.size()>0){
                DatabaseManager.getInstance().getDaoSession().getMultiChatMessageDao().deleteInTx(chatMessages);
            }
        } catch (Exception e) {
            // Any failure is rethrown as DbChangedException carrying the original message; steps
            // already written stay written.
            throw new DbChangedException("DbUtils class changed db exception：" + e.getMessage());
        }
    }

    /**
     * 修改同事头像、颜色、姓名后更新数据库相关信息
     * @param linkman
     * @throws DbChangedException
     */
    public static boolean modifyLinkmanCorrelationInfo(Linkman linkman) throws DbChangedException {
        if (null == linkman) {
            return false;
        }
        // The stored copy is looked up under the current account, so a contact not stored for that
        // account yields false and nothing changes.
        Linkman initLinkman = DbLinkmanUtil.isExistLinkman(linkman.getLinkmanId());
        if (null == initLinkman) {
            return false;
        }
        try {
            // A null avatar URL or name on either row counts as equal only to another null.
            if ((initLinkman.getHeadImageUrl() == null ? linkman.getHeadImageUrl() == null
                    : initLinkman.getHeadImageUrl().equals(linkman.getHeadImageUrl()))
                    && initLinkman.getColorStatus() == linkman.getColorStatus()
                    && (initLinkman.getName() == null ? linkman.getName() == null
                    : initLinkman.getName().equals(linkman.getName()))) {
                // Unchanged avatar, colour and name means no dependent rows are rewritten; phone,
                // position and the manager flag are not compared.
                return false;
            }
            // Sessions, one-to-one messages and group messages are updated before the contact
            // rows. A failure in any step skips the rest through the catch. Example: stored name
            // "A" and incoming name null differ, so the updates run, but each helper's empty-name
            // guard keeps "A" while colour status is overwritten.
            updateSessionDb(linkman);
            updateChatMessageDb(linkman);
            updateMultiChatMessageDb(linkman);
            updateLinkmanDb(linkman);
            return true;
        } catch (Exception e) {
            throw new DbChangedException("DbUtils class changed db exception：" + e.getMessage());
        }
    }

    private static void updateLinkmanDb(Linkman linkman) {
        // Matches on linkman id alone, so the rows stored under every owner account get the new
        // values.
        QueryBuilder<Linkman> resultSes = DatabaseManager.getInstance().getDaoSession()
                .getLinkmanDao()
                .queryBuilder();
        resultSes.where(LinkmanDao.Properties.LinkmanId.eq(linkman.getLinkmanId()));
        List<Linkman> multiChatList = resultSes.list();
        if (null != multiChatList && multiChatList.size() > 0) {
            BLog.i("editMultiChatName--mcmList.size()-->" + multiChatList.size());
            for (int i = 0; i < multiChatList.size(); i++) {
                if (null != multiChatList.get(i)) {
                    Linkman result = multiChatList.get(i);
                    // Name and avatar are written only when TextUtil.isEmpty rejects them; colour
                    // status is always written.
                    if (!TextUtil.isEmpty(linkman.getName())) {
                        result.setName(linkman.getName());
                    }
                    if (!TextUtil.isEmpty(linkman.getHeadImageUrl())) {
                        result.setHeadImageUrl(linkman.getHeadImageUrl());
                    }
                    result.setColorStatus(linkman.getColorStatus());
                    DatabaseManager.getInstance().getDaoSession().getLinkmanDao().update(result);
                }
            }
        }
    }

    private static void updateMultiChatMessageDb(Linkman linkman) {
        // Applies the same rule to group messages sent by this contact, updating sender real name,
        // avatar and head colour.
        QueryBuilder<MultiChatMessage> resultMc = DatabaseManager.getInstance().getDaoSession()
                .getMultiChatMessageDao()
                .queryBuilder();
        resultMc.where(MultiChatMessageDao.Properties.LinkmanId.eq(linkman.getLinkmanId()));
        List<MultiChatMessage> mcmList = resultMc.list();
        if (null != mcmList && mcmList.size() > 0) {
            BLog.i("editMultiChatName--mcmList.size()-->" + mcmList.size());
            for (int i = 0; i < mcmList.size(); i++) {
                if (null != mcmList.get(i)) {
                    MultiChatMessage result = mcmList.get(i);
                    if (!TextUtil.isEmpty(linkman.getName())) {
                        result.setFrom_realName(linkman.getName());
                    }
                    if (!TextUtil.isEmpty(linkman.getHeadImageUrl())) {
                        result.setHeadImageUrl(linkman.getHeadImageUrl());
                    }
                    result.setHeadColor(linkman.getColorStatus());
                    DatabaseManager.getInstance().getDaoSession().getMultiChatMessageDao().update(result);
                }
            }
        }
    }

    private static void updateChatMessageDb(Linkman linkman) {
        // Updates every one-to-one message whose sender linkman id matches, across all owners,
        // with the same empty-value rule.
        QueryBuilder<ChatMessage> resultChat = DatabaseManager.getInstance().getDaoSession()
                .getChatMessageDao()
                .queryBuilder();
        resultChat.where(ChatMessageDao.Properties.From_linkmanId.eq(linkman.getLinkmanId()));
        List<ChatMessage> mList = resultChat.list();
        if (null != mList && mList.size() > 0) {
            BLog.i("editMultiChatName--mList.size()-->" + mList.size());
            for (int i = 0; i < mList.size(); i++) {
                if (null != mList.get(i)) {
                    ChatMessage result = mList.get(i);
                    if (!TextUtil.isEmpty(linkman.getHeadImageUrl())) {
                        result.setHeadImageUrl(linkman.getHeadImageUrl());
                    }
                    if (!TextUtil.isEmpty(linkman.getName())) {
                        result.setRealName(linkman.getName());
                    }
                    result.setHeadColor(linkman.getColorStatus());
                    DatabaseManager.getInstance().getDaoSession().getChatMessageDao().update(result);
                }
            }
        }
    }

    private static void updateSessionDb(Linkman linkman) {
        // Sessions are matched where the opposite user id equals the contact's linkman id, for any
        // owner.
        QueryBuilder<Session> result = DatabaseManager.getInstance().getDaoSession()
                .getSessionDao()
                .queryBuilder();
        result.where(SessionDao.Properties.Opposite_userid.eq(linkman.getLinkmanId()));
        List<Session> sessions = result.list();
        if (null != sessions && sessions.size() > 0) {
            BLog.i("editLinkmanInfo--sessions.size()-->" + sessions.size());
            for (int i = 0; i < sessions.size(); i++) {
                if (null != sessions.get(i)) {
                    Session session = sessions.get(i);
                    if (!TextUtil.isEmpty(linkman.getHeadImageUrl())) {
                        session.setHeadImageUrl(linkman.getHeadImageUrl());
                    }
                    if (!TextUtil.isEmpty(linkman.getName())) {
                        session.setRealName(linkman.getName());
                    }
                    session.setHeadColor(linkman.getColorStatus());
                    DatabaseManager.getInstance().getDaoSession().getSessionDao().update(session);
                }
            }
        }
    }

    /**
     * 编辑群组名称后更新本地数据库数据
     *
     * @param multiChatJid 群组jid
     * @param multChatName 群组名称
     */
    public static void editMultiChatName(String multiChatJid, String multChatName) {
        try {
            // Unlike the contact helpers, the new name is written as given, even when it is null
            // or empty.
            QueryBuilder<Session> resultSession = DatabaseManager.getInstance().getDaoSession()
                    .getSessionDao()
                    .queryBuilder();
            // Sessions, group rows and group messages are all matched by jid alone, so copies
            // stored under every owner are renamed.
            resultSession.where(SessionDao.Properties.Opposite_jid.eq(multiChatJid));
            List<Session> sessions = resultSession.list();
            if (null != sessions && sessions.size() > 0) {
                BLog.i("editMultiChatName--sessions.size()-->" + sessions.size());
                for (int i = 0; i < sessions.size(); i++) {
                    Session session = sessions.get(i);
                    session.setRealName(multChatName);
                    // Both the display name and the subject name of the session take the group
                    // name.
                    session.setSubjectName(multChatName);
                    DatabaseManager.getInstance().getDaoSession().getSessionDao().update(session);
                }
            }
            List<MultiChat> mList = DatabaseManager.getInstance().getDaoSession()
                    .getMultiChatDao()
                    .queryBuilder()
                    .where(MultiChatDao.Properties.Jid.eq(multiChatJid))
                    .list();
            if (null != mList && mList.size() > 0) {
                BLog.i("editMultiChatName--mList.size()-->" + mList.size());
                for (int i = 0; i < mList.size(); i++) {
                    MultiChat multiChat = mList.get(i);
                    multiChat.setName(multChatName);
                    // The group row keeps name and subject in step with the session.
                    multiChat.setSubject(multChatName);
                    DatabaseManager.getInstance().getDaoSession().getMultiChatDao().update(multiChat);
                }
            }
            //修改该群组对应的聊天记录
            List<MultiChatMessage> mcmList = DatabaseManager.getInstance().getDaoSession()
                    .getMultiChatMessageDao()
                    .queryBuilder()
                    .where(MultiChatMessageDao.Properties.RoomJid.eq(multiChatJid))
                    .list();
            if (null != mcmList && mcmList.size() > 0) {
                BLog.i("editMultiChatName--mcmList.size()-->" + mcmList.size());
                for (int i = 0; i < mcmList.size(); i++) {
                    MultiChatMessage chat = mcmList.get(i);
                    // Only the room name shown on each message changes; sender fields stay as they
                    // are.
                    chat.setRoom_realName(multChatName);
                    DatabaseManager.getInstance().getDaoSession().getMultiChatMessageDao().update(chat);
                }
            }
        } catch (Exception e) {
            // Errors are only logged; whichever tables were already updated keep the new name.
            e.printStackTrace();
            BLog.i("editMultiChatName--e--->" + e.getMessage());
        }
    }

    @Deprecated
    public static MultiChat searchMultiChat(MultiChat multiChat) {
        // Returns the first group stored with the same jid and owner as the given one, or null
        // when there is none.
        QueryBuilder<MultiChat> qb = DatabaseManager.getInstance().getDaoSession()
                .getMultiChatDao()
                .queryBuilder();
        qb.where(MultiChatDao.Properties.Jid.eq(multiChat.getJid()),
                MultiChatDao.Properties.OwnerId.eq(multiChat.getOwnerId()));
        if (null != qb.list() && qb.list().size() > 0) {
            return qb.list().get(0);
        }
        return null;
    }

    /**
     * 保存或修改同事对应关系信息
     *
     * @param linkmanList
     * @param targetId
     * @param needToSaveRelation
     */
    public static void saveOrUpdateLinkman(List<Linkman> linkmanList, String targetId,
                                           int needToSaveRelation) {
        BLog.i("saveOrUpdateLinkman--id---type-->" + targetId + "--" + needToSaveRelation);
        // Each contact is saved or merged first, then its link row is added according to
        // needToSaveRelation; any other value saves contacts only. Example: three contacts with
        // value 2 and target G give three contact saves and up to three contact-group rows for G.
        for (int i = 0; i < linkmanList.size(); i++) {
            // Fresh builders are made on every pass because greenDAO's where() adds conditions to
            // the builder, so a reused builder would also require earlier contacts' ids.
            QueryBuilder<Linkman_Organization> qb2 = DatabaseManager.getInstance().getDaoSession()
                    .getLinkman_OrganizationDao()
                    .queryBuilder();
            QueryBuilder<Linkman_Multi> qb3 = DatabaseManager.getInstance().getDaoSession()
                    .getLinkman_MultiDao()
                    .queryBuilder();
            // For a new contact saveLinkman has just set its owner to the current account; an
            // existing one keeps whatever owner the caller's object carried, and that owner goes
            // into the link row.
            DbLinkmanUtil.saveOrReplaceLinkman(linkmanList.get(i));
            switch (needToSaveRelation) {
                case LINKMAN_ORG:
                    saveLinkman_Organization(linkmanList, targetId, qb2, i);
                    break;
                case LINKMAN_MULTI:
                    saveLinkman_Multi(linkmanList, targetId, qb3, i);
                    break;
            }
        }
    }

    //保存同事与群组的对应关系
    private static void saveLinkman_Multi(List<Linkman> linkmanList, String targetId,
                                          QueryBuilder<Linkman_Multi> qb3, int i) {
        // A link row is inserted only when none exists for this contact, group id and owner, so
        // repeated calls do not duplicate it.
        qb3.where(Linkman_MultiDao.Properties.LinkmanId.eq(linkmanList.get(i).getLinkmanId()),
                Linkman_MultiDao.Properties.MultiChatId.eq(targetId),
                Linkman_MultiDao.Properties.OwnerId.eq(linkmanList.get(i).getOwnerId()));
        List<Linkman_Multi> multiChatList = qb3.list();
        // The new row is built before the check but only inserted when the lookup found nothing.
        Linkman_Multi linkman_multi = new Linkman_Multi();
        linkman_multi.setLinkmanId(linkmanList.get(i).getLinkmanId());
        linkman_multi.setOwnerId(linkmanList.get(i).getOwnerId());
        linkman_multi.setMultiChatId(targetId);
        if (multiChatList == null || multiChatList.size() <= 0) {
            DatabaseManager.getInstance().getDaoSession().getLinkman_MultiDao().insert(linkman_multi);
        }
    }

    //保存同事与组织结构的对应关系
    private static void saveLinkman_Organization(List<Linkman> linkmanList, String targetId,
                                                 QueryBuilder<Linkman_Organization> qb2, int i) {
        // Same rule as saveLinkman_Multi, keyed by organization id instead of group id.
        qb2.where(Linkman_OrganizationDao.Properties.LinkmanId.eq(linkmanList.get(i).getLinkmanId()),
                Linkman_OrganizationDao.Properties.OrganizationId.eq(targetId),
                Linkman_OrganizationDao.Properties.OwnerId.eq(linkmanList.get(i).getOwnerId()));
        List<Linkman_Organization> resultsLO = qb2.list();
        Linkman_Organization linkman_organization = new Linkman_Organization();
        linkman_organization.setLinkmanId(linkmanList.get(i).getLinkmanId());
        linkman_organization.setOwnerId(linkmanList.get(i).getOwnerId());
        linkman_organization.setOrganizationId(targetId);
        if (resultsLO == null || resultsLO.size() <= 0) {
            DatabaseManager.getInstance().getDaoSession().getLinkman_OrganizationDao()
                    .insert(linkman_organization);
        }
    }

    /**
     * static synchronized makes concurrent calls to this method take the class lock in turn, so
     * two saves of the same group cannot both miss the lookup and then both insert.
     */
    public static synchronized void saveMultiChat(MultiChat multiChat) {
        if (multiChat == null)
            return;
        try {
            // The lookup compares stored jids with BizUtil.getSimpleUserName of the incoming jid,
            // while the object itself is written with its jid unchanged.
            List<MultiChat> list = DatabaseManager.getInstance()
                    .getDaoSession()
                    .getMultiChatDao()
                    .queryBuilder()
                    .where(MultiChatDao.Properties.OwnerId.eq(multiChat.getOwnerId()),
                            MultiChatDao.Properties.Jid.eq(BizUtil.getSimpleUserName(multiChat.getJid())))
                    .list();
            if (null != list && list.size() > 0) {
                // An already stored group passes its colour status to the incoming object, so the
                // group's colour stays the same across saves.
                multiChat.setColorStatus(list.get(0).getColorStatus());
                DatabaseManager.getInstance().getDaoSession().getMultiChatDao().update(multiChat);
            } else {
                // A newly seen group gets a random colour status of 0, 1 or 2, since nextInt(3)
                // excludes 3.
                multiChat.setColorStatus(new Random().nextInt(3));
                DatabaseManager.getInstance().getDaoSession().getMultiChatDao().insertOrReplace(multiChat);
            }
        } catch (Exception e) {
            // Failures are only logged, so the caller gets no signal that the save did not happen.
            BLog.i("e====>" + e.getMessage());
        }
    }

    /**
     * 获取数据库中该群组最新的一条聊天记录
     *
     * @param multiChatJid 群组jid
     * @param myUserId     自己id
     */
    public static MultiChatMessage getDBMultiLastMessage(String multiChatJid, String myUserId) {
        QueryBuilder<MultiChatMessage> qb1 = DatabaseManager.getInstance().getDaoSession()
                .getMultiChatMessageDao()
                .queryBuilder();
        // Sorting by server time in descending order with limit 1 yields this owner's newest
        // message in the group, or null when none is stored.
        qb1.where(MultiChatMessageDao.Properties.RoomJid.eq(multiChatJid),
                MultiChatMessageDao.Properties.Owner.eq(myUserId))
                .orderDesc(MultiChatMessageDao.Properties.Server_time)
                .limit(1);
        if (null != qb1.list() && qb1.list().size() > 0) {
            return qb1.list().get(0);
        }
        return null;
    }
}
