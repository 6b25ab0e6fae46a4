package com.alrinor.greendao.bean;

import com.alrinor.greendao.dao.AccountDao;
import com.alrinor.greendao.dao.AccountOrganizationDao;
import com.alrinor.greendao.dao.DaoSession;
import com.alrinor.greendao.dao.UrlsDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

@Entity(
        indexes = {
                @Index(value = "linkmanId, jid", unique = true)
        }
)

public class Account {
    private int gender;
    private String phoneNum;
    @Unique
    private String basePersonId;//用户id
    private int isManager;//是否领导 0否 1是
    private String position;
    private String name;
    @Index(unique = true)
    private String linkmanId;//人员id
    @Unique
    private String jid;
    private String token;
    private String serverName;
    private String password;
    @Transient
    private boolean isNewest = false;
    private String headImageUrl;
    private int colorStatus = 0;
    private String curduty;
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;

    private List<Urls> urls;
    @ToMany(referencedJoinProperty = "linkmanId")
    private List<AccountOrganization> accountOrganizations;
    @Generated(hash = 2125325266)
    public Account(String linkmanId, String jid, int colorStatus,
            String headImageUrl, String name, int gender, int isManager,
            String basePersonId, String phoneNum, String position, String password,
            String serverName, String token, String curduty, String ys1,
            String ys2, String ys3, int yi1, int yi2, float yf1, float yf2,
            boolean isNewest) {
        this.linkmanId = linkmanId;
        this.jid = jid;
        this.colorStatus = colorStatus;
        this.headImageUrl = headImageUrl;
        this.name = name;
        this.gender = gender;
        this.isManager = isManager;
        this.basePersonId = basePersonId;
        this.phoneNum = phoneNum;
        this.position = position;
        this.password = password;
        this.serverName = serverName;
        this.token = token;
        this.curduty = curduty;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
        this.isNewest = isNewest;
    }
    @Generated(hash = 1558578939)
    public Account() {
    }
    public Account(String linkmanId, String jid, int colorStatus,
            String headImageUrl, String name, int gender, int isManager,
            String basePersonId, String phoneNum, String position, String password,
            String serverName, String token, String curduty,boolean isNewest ) {
        this.linkmanId = linkmanId;
        this.jid = jid;
        this.colorStatus = colorStatus;
        this.headImageUrl = headImageUrl;
        this.name = name;
        this.gender = gender;
        this.isManager = isManager;
        this.basePersonId = basePersonId;
        this.phoneNum = phoneNum;
        this.position = position;
        this.password = password;
        this.serverName = serverName;
        this.token = token;
        this.curduty = curduty;
        this.isNewest = isNewest;
    }

    public boolean getIsNewest() {
        return this.isNewest;
    }

    public void setIsNewest(boolean isNewest) {
        this.isNewest = isNewest;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getServerName() {
        return this.serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPosition() {
        return this.position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getBasePersonId() {
        return this.basePersonId;
    }

    public void setBasePersonId(String basePersonId) {
        this.basePersonId = basePersonId;
    }

    public int getIsManager() {
        return this.isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isNewest() {
        return this.isNewest;
    }

    public void setNewest(boolean newest) {
        this.isNewest = newest;
    }

    public String getHeadImageUrl() {
        return this.headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getColorStatus() {
        return this.colorStatus;
    }

    public void setColorStatus(int colorStatus) {
        this.colorStatus = colorStatus;
    }

    public String getJid() {
        return this.jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getLinkmanId() {
        return this.linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1093070049)
    public List<AccountOrganization> getAccountOrganizations() {
        if (accountOrganizations == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AccountOrganizationDao targetDao = daoSession.getAccountOrganizationDao();
            List<AccountOrganization> accountOrganizationsNew = targetDao
                    ._queryAccount_AccountOrganizations(linkmanId);
            synchronized (this) {
                if (accountOrganizations == null) {
                    accountOrganizations = accountOrganizationsNew;
                }
            }
        }
        return accountOrganizations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1129793402)
    public synchronized void resetAccountOrganizations() {
        accountOrganizations = null;
    }


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 28853265)
    public List<Urls> getUrls() {
        if (urls == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UrlsDao targetDao = daoSession.getUrlsDao();
            List<Urls> urlsNew = targetDao._queryAccount_Urls(linkmanId);
            synchronized (this) {
                if (urls == null) {
                    urls = urlsNew;
                }
            }
        }
        return urls;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 744843564)
    public synchronized void resetUrls() {
        urls = null;
    }

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1520464197)
    private transient AccountDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1669093036)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAccountDao() : null;
    }

    public void setAccountOrganizations(List<AccountOrganization> accountOrganizations) {
        this.accountOrganizations = accountOrganizations;
    }

    public String getCurduty() {
        return this.curduty;
    }

    public void setCurduty(String curduty) {
        this.curduty = curduty;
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

    public void setUrls(List<Urls> urls) {
        this.urls =urls;
    }
}
