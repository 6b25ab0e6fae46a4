/*
 * Represents a chat contact that can also act as an active greenDAO entity once a DaoSession is
 * attached. refresh, update and delete go through the LinkmanDao taken from that session. The
 * multiChats and organization lists are loaded lazily by querying the related DAOs with this
 * contact's _id. __setDaoSession must run before any of these calls; until then, and after Java
 * deserialization, which skips the transient session fields, they throw DaoException. Beyond
 * persistence it carries UI state: a checked flag for selection screens and a recent-use marker.
 */
package com.alrinor.greendao.bean;

import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.greendao.dao.DaoSession;
import com.alrinor.greendao.dao.LinkmanDao;
import com.alrinor.greendao.dao.MultiChatDao;
import com.alrinor.greendao.dao.OrganizationDao;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 聊天界面联系人实体
 */
public class Linkman implements Serializable {
    private static final long serialVersionUID = 5211134212346077681L;

    private String _id;  //主键id
    /**
     * Gson maps the JSON key "id" to linkmanId, not to the _id primary key, so the two identifiers
     * come from different sources.
     */
    @SerializedName("id")
    private String linkmanId;  //用户在当前企业的id
    private String jid;  //聊天服务器id
    private String basePersonId; //用户在crm上面的id
    private String name;  //真实姓名
    private int colorStatus;  //头像背景颜色
    private String headImageUrl;  //头像
    private int isManager; //是否是企业版管理员
    private String phoneNum;//电话号码
    private String position;//职位
    private String createTime;//创建时间
    private String ownerId;//拥有者id
    private long lastTime;//最后时间
    /**
     * toggle flips only between 0 and 1; any other value is left alone.
     */
    private int checkedState = 0;//当前操作选中状态 0未选中  1选中

    /**
     * Stored as the strings "0" or "1" rather than a boolean, and defaults to "0".
     */
    private String noDisturb = "0";//是否为不提醒用户(0=不是,1=是)

    /**
     * No constructor sets it, so it stays false unless setIsRecent is called.
     */
    private  boolean  isRecent;//是否是最近使用     最近使用人员 其他人不需要

    /**
     * A null value means "not loaded yet"; the getters fill these on first access, and the reset
     * methods set them back to null.
     */
    private  List<MultiChat> multiChats;
    private  List<Organization> organization;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LinkmanDao myDao;

    /**
     * The parameter order puts headImageUrl before colorStatus, unlike the field order.
     * checkedState starts at 0, isRecent false and both lists null, so they load on first access.
     */
    public Linkman(String _id, String linkmanId, String jid, String basePersonId,
            String name, String headImageUrl, int colorStatus, int isManager,
            String phoneNum, String position, String createTime, String ownerId,
            long lastTime, String noDisturb) {
        this._id = _id;
        this.linkmanId = linkmanId;
        this.jid = jid;
        this.basePersonId = basePersonId;
        this.name = name;
        this.headImageUrl = headImageUrl;
        this.colorStatus = colorStatus;
        this.isManager = isManager;
        this.phoneNum = phoneNum;
        this.position = position;
        this.createTime = createTime;
        this.ownerId = ownerId;
        this.lastTime = lastTime;
        this.noDisturb = noDisturb;
    }

    public Linkman() {
    }

    /**
     * Like the other short constructors, leaves _id null, and the relation getters pass that value
     * straight to their queries.
     */
    public Linkman(String jid, String name) {
        this.jid = jid;
        this.name = name;
    }

    public Linkman(String jid, String name, String headImageUrl, int colorStatus) {
        this.jid = jid;
        this.name = name;
        this.headImageUrl = headImageUrl;
        this.colorStatus = colorStatus;
    }

    public Linkman(String linkmanId, String jid, String name, String headImageUrl, int colorStatus) {
        this.linkmanId = linkmanId;
        this.jid = jid;
        this.name = name;
        this.headImageUrl = headImageUrl;
        this.colorStatus = colorStatus;
    }

    //切换选中状态
    public int toggle() {
        // For example 0 becomes 1 and 1 becomes 0, while a state of 2 is returned unchanged.
        if (checkedState == 0) {
            checkedState = 1;
        } else if (checkedState == 1) {
            checkedState = 0;
        }
        return checkedState;
    }

    // 刷新数据
    public void refresh() {
        // myDao exists only after __setDaoSession receives a non-null session, so detached
        // instances fail fast with DaoException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    //更新（根据主键id）
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    //删除（根据主键id）
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Synchronized on this, the same lock the lazy getter uses when storing its result, so a reset
     * cannot interleave with that store; the next getMultiChats call queries again.
     */
    public synchronized void resetMultiChats() {
        multiChats = null;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public int getColorStatus() {
        return colorStatus;
    }

    public void setColorStatus(int colorStatus) {
        this.colorStatus = colorStatus;
    }

    public String getHeadImageUrl() {
        // Returns the value passed through TextUtil.getNotNullString rather than the raw field, so
        // callers see that helper's result.
        return TextUtil.getNotNullString(headImageUrl);
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public boolean getIsRecent() {
        return isRecent;
    }

    public void setIsRecent(boolean isRecent) {
        this.isRecent = isRecent;
    }

    public String getName() {
        // Passes through the same helper as getHeadImageUrl, while setName stores the raw value.
        return TextUtil.getNotNullString(name);
    }

    public int getCheckedState() {
        return checkedState;
    }

    public void setCheckedState(int checkedState) {
        this.checkedState = checkedState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBasePersonId() {
        return basePersonId;
    }

    public void setBasePersonId(String basePersonId) {
        this.basePersonId = basePersonId;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    public String get_id() {
        return this._id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public synchronized void resetOrganization() {
        organization = null;
    }

    public String getNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(String noDisturb) {
        this.noDisturb = noDisturb;
    }

    public List<MultiChat> getMultiChats() {
        if (multiChats == null) {
            // Copied to a local so that a concurrent __setDaoSession cannot change the session
            // between the null check and its use.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            final MultiChatDao targetDao = daoSession.getMultiChatDao();
            // The query runs outside the lock, so two threads hitting the first access together
            // may both query.
            List<MultiChat> multiChatsNew = targetDao._queryLinkman_MultiChats(_id);
            // The second null check inside the lock keeps whichever list was stored first and
            // discards any later duplicate result.
            synchronized (this) {
                if (multiChats == null) {
                    multiChats = multiChatsNew;
                }
            }
        }
        return multiChats;
    }

    public List<Organization> getOrganization() {
        if (organization == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            final OrganizationDao targetDao = daoSession.getOrganizationDao();
            List<Organization> organizationNew = targetDao._queryLinkman_Organization(_id);
            synchronized (this) {
                if (organization == null) {
                    organization = organizationNew;
                }
            }
        }
        return organization;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears myDao as well, which detaches the entity again for refresh, update
        // and delete.
        myDao = daoSession != null ? daoSession.getLinkmanDao() : null;
    }


}
