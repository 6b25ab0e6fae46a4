/*
 * Keeps the local contact table for the logged-in account. Each row is keyed by a linkman id
 * together with the current account's linkman id as owner, and lookups and saves both filter on
 * that pair. saveOrReplaceLinkman checks for a stored row for that pair. If one exists it merges
 * the new values into it through replaceLinkman; otherwise it inserts the object through
 * saveLinkman.
 */
package com.alrinor.bravanix.db.dbutil;

import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.greendao.bean.Linkman;
import com.alrinor.greendao.dao.LinkmanDao;

import common.utils.UUIDUtil;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 保存同事信息辅助类
 */
public class DbLinkmanUtil {

    public static Linkman isExistLinkman(String linkmanId) {
        // Without a logged-in account no owner id exists, so the method returns null rather than
        // querying.
        if (UserManager.getInstance().getAccount() != null) {
            String ownerId = UserManager.getInstance().getAccount().getLinkmanId();
            WhereCondition eq = LinkmanDao.Properties.LinkmanId.eq(linkmanId);
            WhereCondition eq1 = LinkmanDao.Properties.OwnerId.eq(ownerId);
            List<Linkman> list = DatabaseManager.getInstance().getDaoSession()
                    .getLinkmanDao()
                    .queryBuilder()
                    .where(eq, eq1)
                    .list();
            if (list != null && list.size() > 0) {
                // Only the first match is returned if several rows share the same linkman id and
                // owner.
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * 保存或者更新一条同事信息
     *
     * @param linkman
     */
    public static void saveOrReplaceLinkman(Linkman linkman) {
        if (linkman != null) {
            Linkman result;
            String ownerId = UserManager.getInstance().getAccount().getLinkmanId();
            QueryBuilder<Linkman> qb = DatabaseManager.getInstance().getDaoSession()
                    .getLinkmanDao()
                    .queryBuilder();
            qb.where(LinkmanDao.Properties.LinkmanId.eq(linkman.getLinkmanId()), LinkmanDao.Properties.OwnerId.eq(ownerId));
            List<Linkman> list = qb.list();
            // An existing row is updated in place so its stored _id is kept; otherwise the
            // incoming object is inserted as a new row.
            if (list != null && list.size() > 0) {
                result = list.get(0);
                replaceLinkman(result, linkman);
            } else {
                saveLinkman(linkman);
            }
        }
    }

    /**
     * 保存一条同事信息
     *
     * @param linkman
     */
    public static void saveLinkman(Linkman linkman) {
        String ownerId = UserManager.getInstance().getAccount().getLinkmanId();
        // The caller's object is changed: it receives a fresh _id from UUIDUtil and the current
        // account as owner before the insert.
        linkman.set_id(UUIDUtil.getUUid());
        linkman.setOwnerId(ownerId);
        DatabaseManager.getInstance().getDaoSession().getLinkmanDao().insert(linkman);
    }

    /**
     * 更新一条同事信息
     */
    private static void replaceLinkman(Linkman result, Linkman linkman) {

        // Name, phone and position are copied only when TextUtil.isEmpty rejects them, so an empty
        // incoming value keeps the stored one; the avatar URL is copied for any non-null value, so
        // an empty string does replace it.
        String name = linkman.getName();
        if (!TextUtil.isEmpty(name)) {
            result.setName(name);
        }
        String headImageUrl = linkman.getHeadImageUrl();
        if (headImageUrl != null) {
            result.setHeadImageUrl(headImageUrl);
        }
        // Colour status and manager flag are ints and always overwrite the stored values,
        // including 0.
        int checkedState = linkman.getColorStatus();
        result.setColorStatus(checkedState);

        int isManager = linkman.getIsManager();
        result.setIsManager(isManager);

        String phoneNum = linkman.getPhoneNum();
        if (!TextUtil.isEmpty(phoneNum)) {
            result.setPhoneNum(phoneNum);
        }

        String position = linkman.getPosition();
        if (!TextUtil.isEmpty(position)) {
            result.setPosition(position);
        }

        // The merged stored row is written, not the incoming object, so the row keeps its original
        // _id.
        DatabaseManager.getInstance().getDaoSession().getLinkmanDao().insertOrReplace(result);
    }
}
