/*
 * Represents an organization owned by a user, with a parent id, a main flag, a contact count,
 * spare slots and a checked flag that is not stored in the database. It can be attached to a
 * greenDAO DaoSession through __setDaoSession. Once attached, refresh, update and delete forward
 * to the OrganizationDao, and getLinkmens loads this organization's contacts through LinkmanDao
 * and caches them until resetLinkmens clears the cache. Detached instances, including freshly
 * built ones and deserialized ones whose transient session fields are null, throw DaoException on
 * those calls.
 */
package com.alrinor.greendao.bean;

import com.alrinor.greendao.dao.DaoSession;
import com.alrinor.greendao.dao.LinkmanDao;
import com.alrinor.greendao.dao.OrganizationDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 机构.
 */
public class Organization implements Serializable {
    /**
     * Changing it makes organizations serialized earlier unreadable.
     */
    private static final long serialVersionUID = 5231134212346077689L;
    /**
     * id 主键
     */
    private String id;

    /**
     * 机构名称
     */
    private String name;

    /**
     * 是否为主要机构上的主要机构 0 false  1 true
     */
    private int isMain = 0;
    /**
     * 上级 id
     */
    private String superId;
    /**
     * 机构的联系人数量
     */
    private int linkmanNum;
    /**
     * 所属用户的id
     */
    private String ownerId;
    /**
     * 是否选中，非数据库字段
     */
    private boolean isChecked;
    /**
     * Lazy cache: null means not yet loaded; getLinkmens fills it and resetLinkmens empties it. It
     * is not transient, so a loaded list is written out together with the organization.
     */
    private java.util.List<Linkman> linkmens;
    /** Used to resolve relations. */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient OrganizationDao myDao;
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;

    /**
     * Flips isChecked and returns the new value: false becomes true and true is returned. It
     * shares its field with setIsChecked.
     */
    public boolean toggle() {
        isChecked = !isChecked;
        return isChecked;
    }


    /**
     * Leaves isMain and the other numbers at 0, Strings null, and no session attached.
     */
    public Organization() {


    }

    /**
     * The spare ys/yi/yf fields stay null or 0, and the isMain passed in replaces the default 0.
     */
    public Organization(String id, String name, int isMain, String superId, int linkmanNum,
            String ownerId) {
        this.id = id;
        this.name = name;
        this.isMain = isMain;
        this.superId = superId;
        this.linkmanNum = linkmanNum;
        this.ownerId = ownerId;
    }

    public Organization(String id, String name, int isMain, String superId, int linkmanNum,
            String ownerId, String ys1, String ys2, String ys3, int yi1, int yi2, float yf1,
            float yf2) {
        this.id = id;
        this.name = name;
        this.isMain = isMain;
        this.superId = superId;
        this.linkmanNum = linkmanNum;
        this.ownerId = ownerId;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
    }


    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // This guard, repeated in update and delete, turns a detached entity into a DaoException
        // instead of a NullPointerException on myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public synchronized void resetLinkmens() {
        // Synchronized on this, the same monitor getLinkmens holds when storing the list, so a
        // clear cannot interleave with that store.
        linkmens = null;
    }

    /**
     * 机构的联系人.
     */
    public java.util.List<Linkman> getLinkmens() {
        // Fast path: a loaded list is returned without touching the session, even if the entity
        // has since been detached.
        if (linkmens == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LinkmanDao targetDao = daoSession.getLinkmanDao();
            // The query runs outside the lock and is keyed by the current id. If id changes later,
            // the cached list stays until resetLinkmens is called.
            List<Linkman> linkmensNew = targetDao._queryOrganization_Linkmens(id);
            synchronized (this) {
                // Re-check under the lock. If two threads both ran the query, the first to get
                // here stores its list and the other's result is discarded, so both return the
                // same list.
                if(linkmens == null) {
                    linkmens = linkmensNew;
                }
            }
        }
        return linkmens;
    }


    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao always follows the session: attaching a session sets both, and passing null
        // detaches both.
        myDao = daoSession != null ? daoSession.getOrganizationDao() : null;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getLinkmanNum() {
        return linkmanNum;
    }

    public void setLinkmanNum(int linkmanNum) {
        this.linkmanNum = linkmanNum;
    }

    public String getSuperId() {
        return superId;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
    }

    public int getIsMain() {
        return isMain;
    }

    /**
     * Stored as given; nothing here rejects values other than 0 and 1.
     */
    public void setIsMain(int isMain) {
        this.isMain = isMain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getYf2() {
        return this.yf2;
    }

    public void setYf2(float yf2) {
        this.yf2 = yf2;
    }

    public float getYf1() {
        return this.yf1;
    }

    public void setYf1(float yf1) {
        this.yf1 = yf1;
    }

    public int getYi2() {
        return this.yi2;
    }

    public void setYi2(int yi2) {
        this.yi2 = yi2;
    }

    public int getYi1() {
        return this.yi1;
    }

    public void setYi1(int yi1) {
        this.yi1 = yi1;
    }
    public String getYs3() {
        return this.ys3;
    }

    public void setYs3(String ys3) {
        this.ys3 = ys3;
    }

    public String getYs2() {
        return this.ys2;
    }

    public void setYs2(String ys2) {
        this.ys2 = ys2;
    }

    public String getYs1() {
        return this.ys1;
    }

    public void setYs1(String ys1) {
        this.ys1 = ys1;
    }
}
