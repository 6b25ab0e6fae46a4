/*
 * Opens one database session over 26 entity types and gives each type its own data access object,
 * backed by a per-session copy of that type's table configuration. The constructor works in three
 * passes. First it copies and scopes every configuration from the caller's template map. Then it
 * builds each access object from its copy plus this session. Last, it registers each access object
 * under its entity class with the base session. The configuration copies are the state shared
 * between these passes and clear(), which empties the entity caches they hold.
 */
package com.alrinor.greendao.dao;

import com.alrinor.greendao.bean.Account;
import com.alrinor.greendao.bean.AccountOrganization;
import com.alrinor.greendao.bean.AppDownload;
import com.alrinor.greendao.bean.Attachment;
import com.alrinor.greendao.bean.AuditSession;
import com.alrinor.greendao.bean.BISetInfo;
import com.alrinor.greendao.bean.ChatMessage;
import com.alrinor.greendao.bean.CollectionIndex;
import com.alrinor.greendao.bean.CommonFlow;
import com.alrinor.greendao.bean.CompletedStorageCrashType;
import com.alrinor.greendao.bean.CompletedStorageCreateBean;
import com.alrinor.greendao.bean.CompletedStorageGoodsBean;
import com.alrinor.greendao.bean.Linkman;
import com.alrinor.greendao.bean.Linkman_Multi;
import com.alrinor.greendao.bean.Linkman_Organization;
import com.alrinor.greendao.bean.MultiChat;
import com.alrinor.greendao.bean.MultiChatMessage;
import com.alrinor.greendao.bean.Note;
import com.alrinor.greendao.bean.ObtainDeaultFlowUser;
import com.alrinor.greendao.bean.Organization;
import com.alrinor.greendao.bean.PayeeInfo;
import com.alrinor.greendao.bean.RecentPayee;
import com.alrinor.greendao.bean.SCMAccount;
import com.alrinor.greendao.bean.Session;
import com.alrinor.greendao.bean.SystemMessage;
import com.alrinor.greendao.bean.Urls;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Every entity type appears in six places here: a config field, a clone-and-scope pair in the
 * constructor, a construction line, a registerDao call, a clearIdentityScope call and a getter.
 * Adding or removing a type means touching all six. A missed clear call leaves that type's cache
 * untouched by clear(), and a missed registerDao leaves the entity class unknown to the base
 * session's class-based lookups.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the template configurations, each holding this session's identity
     * scope for one entity type; clear() works through these fields rather than through the access
     * objects.
     */
    private final DaoConfig completedStorageCreateBeanDaoConfig;
    private final DaoConfig collectionIndexDaoConfig;
    private final DaoConfig sCMAccountDaoConfig;
    private final DaoConfig recentPayeeDaoConfig;
    private final DaoConfig organizationDaoConfig;
    private final DaoConfig completedStorageCrashTypeDaoConfig;
    private final DaoConfig completedStorageGoodsBeanDaoConfig;
    private final DaoConfig systemMessageDaoConfig;
    private final DaoConfig urlsDaoConfig;
    private final DaoConfig commonFlowDaoConfig;
    private final DaoConfig obtainDeaultFlowUserDaoConfig;
    private final DaoConfig multiChatDaoConfig;
    private final DaoConfig accountDaoConfig;
    private final DaoConfig auditSessionDaoConfig;
    private final DaoConfig noteDaoConfig;
    private final DaoConfig accountOrganizationDaoConfig;
    private final DaoConfig bISetInfoDaoConfig;
    private final DaoConfig attachmentDaoConfig;
    private final DaoConfig linkman_MultiDaoConfig;
    private final DaoConfig multiChatMessageDaoConfig;
    private final DaoConfig sessionDaoConfig;
    private final DaoConfig payeeInfoDaoConfig;
    private final DaoConfig chatMessageDaoConfig;
    private final DaoConfig linkman_OrganizationDaoConfig;
    private final DaoConfig appDownloadDaoConfig;
    private final DaoConfig linkmanDaoConfig;

    /**
     * One access object per entity type, built once in the constructor and returned unchanged by
     * the getters below, so callers holding one session always get the same instance.
     */
    private final CompletedStorageCreateBeanDao completedStorageCreateBeanDao;
    private final CollectionIndexDao collectionIndexDao;
    private final SCMAccountDao sCMAccountDao;
    private final RecentPayeeDao recentPayeeDao;
    private final OrganizationDao organizationDao;
    private final CompletedStorageCrashTypeDao completedStorageCrashTypeDao;
    private final CompletedStorageGoodsBeanDao completedStorageGoodsBeanDao;
    private final SystemMessageDao systemMessageDao;
    private final UrlsDao urlsDao;
    private final CommonFlowDao commonFlowDao;
    private final ObtainDeaultFlowUserDao obtainDeaultFlowUserDao;
    private final MultiChatDao multiChatDao;
    private final AccountDao accountDao;
    private final AuditSessionDao auditSessionDao;
    private final NoteDao noteDao;
    private final AccountOrganizationDao accountOrganizationDao;
    private final BISetInfoDao bISetInfoDao;
    private final AttachmentDao attachmentDao;
    private final Linkman_MultiDao linkman_MultiDao;
    private final MultiChatMessageDao multiChatMessageDao;
    private final SessionDao sessionDao;
    private final PayeeInfoDao payeeInfoDao;
    private final ChatMessageDao chatMessageDao;
    private final Linkman_OrganizationDao linkman_OrganizationDao;
    private final AppDownloadDao appDownloadDao;
    private final LinkmanDao linkmanDao;

    /**
     * daoConfigMap must contain an entry for every access-object class read below. A missing key
     * makes get return null, and the following clone() throws NullPointerException, aborting
     * construction. The same map can be passed to many sessions because only clones are modified
     * here. type decides what initIdentityScope sets up on each clone: for example a session-wide
     * cache of loaded entities keyed by primary key, or no cache at all.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db and the class-to-access-object registry that registerDao fills
        // further down.
        super(db);

        // Cloning before initIdentityScope leaves the template in the map untouched, so the scope
        // created on the next line belongs to this session's copy alone.
        completedStorageCreateBeanDaoConfig = daoConfigMap.get(CompletedStorageCreateBeanDao.class).clone();
        // Must run before the matching access object is built further down, because that object
        // takes its identity scope from the config it is given.
        completedStorageCreateBeanDaoConfig.initIdentityScope(type);

        collectionIndexDaoConfig = daoConfigMap.get(CollectionIndexDao.class).clone();
        collectionIndexDaoConfig.initIdentityScope(type);

        sCMAccountDaoConfig = daoConfigMap.get(SCMAccountDao.class).clone();
        sCMAccountDaoConfig.initIdentityScope(type);

        recentPayeeDaoConfig = daoConfigMap.get(RecentPayeeDao.class).clone();
        recentPayeeDaoConfig.initIdentityScope(type);

        organizationDaoConfig = daoConfigMap.get(OrganizationDao.class).clone();
        organizationDaoConfig.initIdentityScope(type);

        completedStorageCrashTypeDaoConfig = daoConfigMap.get(CompletedStorageCrashTypeDao.class).clone();
        completedStorageCrashTypeDaoConfig.initIdentityScope(type);

        completedStorageGoodsBeanDaoConfig = daoConfigMap.get(CompletedStorageGoodsBeanDao.class).clone();
        completedStorageGoodsBeanDaoConfig.initIdentityScope(type);

        systemMessageDaoConfig = daoConfigMap.get(SystemMessageDao.class).clone();
        systemMessageDaoConfig.initIdentityScope(type);

        urlsDaoConfig = daoConfigMap.get(UrlsDao.class).clone();
        urlsDaoConfig.initIdentityScope(type);

        commonFlowDaoConfig = daoConfigMap.get(CommonFlowDao.class).clone();
        commonFlowDaoConfig.initIdentityScope(type);

        obtainDeaultFlowUserDaoConfig = daoConfigMap.get(ObtainDeaultFlowUserDao.class).clone();
        obtainDeaultFlowUserDaoConfig.initIdentityScope(type);

        multiChatDaoConfig = daoConfigMap.get(MultiChatDao.class).clone();
        multiChatDaoConfig.initIdentityScope(type);

        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        accountDaoConfig.initIdentityScope(type);

        auditSessionDaoConfig = daoConfigMap.get(AuditSessionDao.class).clone();
        auditSessionDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        accountOrganizationDaoConfig = daoConfigMap.get(AccountOrganizationDao.class).clone();
        accountOrganizationDaoConfig.initIdentityScope(type);

        bISetInfoDaoConfig = daoConfigMap.get(BISetInfoDao.class).clone();
        bISetInfoDaoConfig.initIdentityScope(type);

        attachmentDaoConfig = daoConfigMap.get(AttachmentDao.class).clone();
        attachmentDaoConfig.initIdentityScope(type);

        linkman_MultiDaoConfig = daoConfigMap.get(Linkman_MultiDao.class).clone();
        linkman_MultiDaoConfig.initIdentityScope(type);

        multiChatMessageDaoConfig = daoConfigMap.get(MultiChatMessageDao.class).clone();
        multiChatMessageDaoConfig.initIdentityScope(type);

        sessionDaoConfig = daoConfigMap.get(SessionDao.class).clone();
        sessionDaoConfig.initIdentityScope(type);

        payeeInfoDaoConfig = daoConfigMap.get(PayeeInfoDao.class).clone();
        payeeInfoDaoConfig.initIdentityScope(type);

        chatMessageDaoConfig = daoConfigMap.get(ChatMessageDao.class).clone();
        chatMessageDaoConfig.initIdentityScope(type);

        linkman_OrganizationDaoConfig = daoConfigMap.get(Linkman_OrganizationDao.class).clone();
        linkman_OrganizationDaoConfig.initIdentityScope(type);

        appDownloadDaoConfig = daoConfigMap.get(AppDownloadDao.class).clone();
        appDownloadDaoConfig.initIdentityScope(type);

        // Last of the 26 clone-and-scope pairs; their order among themselves does not matter,
        // since each reads one map entry and changes only its own copy.
        linkmanDaoConfig = daoConfigMap.get(LinkmanDao.class).clone();
        linkmanDaoConfig.initIdentityScope(type);



        // Construction starts only after every config is scoped. Each access object receives a
        // reference to this session while the constructor is still running, and the fields are
        // assigned top to bottom. While completedStorageCreateBeanDao is being built, for example,
        // linkmanDao is still null, so getLinkmanDao() would return null if called from inside
        // that constructor.
        completedStorageCreateBeanDao = new CompletedStorageCreateBeanDao(completedStorageCreateBeanDaoConfig, this);
        collectionIndexDao = new CollectionIndexDao(collectionIndexDaoConfig, this);
        sCMAccountDao = new SCMAccountDao(sCMAccountDaoConfig, this);
        recentPayeeDao = new RecentPayeeDao(recentPayeeDaoConfig, this);
        organizationDao = new OrganizationDao(organizationDaoConfig, this);
        completedStorageCrashTypeDao = new CompletedStorageCrashTypeDao(completedStorageCrashTypeDaoConfig, this);
        completedStorageGoodsBeanDao = new CompletedStorageGoodsBeanDao(completedStorageGoodsBeanDaoConfig, this);
        systemMessageDao = new SystemMessageDao(systemMessageDaoConfig, this);
        urlsDao = new UrlsDao(urlsDaoConfig, this);
        commonFlowDao = new CommonFlowDao(commonFlowDaoConfig, this);
        obtainDeaultFlowUserDao = new ObtainDeaultFlowUserDao(obtainDeaultFlowUserDaoConfig, this);
        multiChatDao = new MultiChatDao(multiChatDaoConfig, this);
        accountDao = new AccountDao(accountDaoConfig, this);
        auditSessionDao = new AuditSessionDao(auditSessionDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);
        accountOrganizationDao = new AccountOrganizationDao(accountOrganizationDaoConfig, this);
        bISetInfoDao = new BISetInfoDao(bISetInfoDaoConfig, this);
        attachmentDao = new AttachmentDao(attachmentDaoConfig, this);
        linkman_MultiDao = new Linkman_MultiDao(linkman_MultiDaoConfig, this);
        multiChatMessageDao = new MultiChatMessageDao(multiChatMessageDaoConfig, this);
        sessionDao = new SessionDao(sessionDaoConfig, this);
        payeeInfoDao = new PayeeInfoDao(payeeInfoDaoConfig, this);
        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        linkman_OrganizationDao = new Linkman_OrganizationDao(linkman_OrganizationDaoConfig, this);
        appDownloadDao = new AppDownloadDao(appDownloadDaoConfig, this);
        linkmanDao = new LinkmanDao(linkmanDaoConfig, this);

        // Maps each entity class to its access object in the base session, which lets entity-typed
        // session calls such as insert(entity) or load(Class, key) find the right access object.
        // Registration follows construction because registerDao stores the finished instance.
        registerDao(CompletedStorageCreateBean.class, completedStorageCreateBeanDao);
        registerDao(CollectionIndex.class, collectionIndexDao);
        registerDao(SCMAccount.class, sCMAccountDao);
        registerDao(RecentPayee.class, recentPayeeDao);
        registerDao(Organization.class, organizationDao);
        registerDao(CompletedStorageCrashType.class, completedStorageCrashTypeDao);
        registerDao(CompletedStorageGoodsBean.class, completedStorageGoodsBeanDao);
        registerDao(SystemMessage.class, systemMessageDao);
        registerDao(Urls.class, urlsDao);
        registerDao(CommonFlow.class, commonFlowDao);
        registerDao(ObtainDeaultFlowUser.class, obtainDeaultFlowUserDao);
        registerDao(MultiChat.class, multiChatDao);
        registerDao(Account.class, accountDao);
        registerDao(AuditSession.class, auditSessionDao);
        registerDao(Note.class, noteDao);
        registerDao(AccountOrganization.class, accountOrganizationDao);
        registerDao(BISetInfo.class, bISetInfoDao);
        registerDao(Attachment.class, attachmentDao);
        registerDao(Linkman_Multi.class, linkman_MultiDao);
        registerDao(MultiChatMessage.class, multiChatMessageDao);
        registerDao(Session.class, sessionDao);
        registerDao(PayeeInfo.class, payeeInfoDao);
        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(Linkman_Organization.class, linkman_OrganizationDao);
        registerDao(AppDownload.class, appDownloadDao);
        registerDao(Linkman.class, linkmanDao);
    }
    
    /**
     * Empties the identity scope of all 26 config copies, so later loads read rows afresh instead
     * of returning cached objects. Objects already handed out keep their current state, and rows
     * in the database are not touched. Configs that were scoped with no cache have nothing to
     * clear.
     */
    public void clear() {
        completedStorageCreateBeanDaoConfig.clearIdentityScope();
        collectionIndexDaoConfig.clearIdentityScope();
        sCMAccountDaoConfig.clearIdentityScope();
        recentPayeeDaoConfig.clearIdentityScope();
        organizationDaoConfig.clearIdentityScope();
        completedStorageCrashTypeDaoConfig.clearIdentityScope();
        completedStorageGoodsBeanDaoConfig.clearIdentityScope();
        systemMessageDaoConfig.clearIdentityScope();
        urlsDaoConfig.clearIdentityScope();
        commonFlowDaoConfig.clearIdentityScope();
        obtainDeaultFlowUserDaoConfig.clearIdentityScope();
        multiChatDaoConfig.clearIdentityScope();
        accountDaoConfig.clearIdentityScope();
        auditSessionDaoConfig.clearIdentityScope();
        noteDaoConfig.clearIdentityScope();
        accountOrganizationDaoConfig.clearIdentityScope();
        bISetInfoDaoConfig.clearIdentityScope();
        attachmentDaoConfig.clearIdentityScope();
        linkman_MultiDaoConfig.clearIdentityScope();
        multiChatMessageDaoConfig.clearIdentityScope();
        sessionDaoConfig.clearIdentityScope();
        payeeInfoDaoConfig.clearIdentityScope();
        chatMessageDaoConfig.clearIdentityScope();
        linkman_OrganizationDaoConfig.clearIdentityScope();
        appDownloadDaoConfig.clearIdentityScope();
        linkmanDaoConfig.clearIdentityScope();
    }

    /**
     * Like every getter below, returns the instance made in the constructor; once construction has
     * completed it is never null, and no new object is created on a call.
     */
    public CompletedStorageCreateBeanDao getCompletedStorageCreateBeanDao() {
        return completedStorageCreateBeanDao;
    }

    public CollectionIndexDao getCollectionIndexDao() {
        return collectionIndexDao;
    }

    public SCMAccountDao getSCMAccountDao() {
        return sCMAccountDao;
    }

    public RecentPayeeDao getRecentPayeeDao() {
        return recentPayeeDao;
    }

    public OrganizationDao getOrganizationDao() {
        return organizationDao;
    }

    public CompletedStorageCrashTypeDao getCompletedStorageCrashTypeDao() {
        return completedStorageCrashTypeDao;
    }

    public CompletedStorageGoodsBeanDao getCompletedStorageGoodsBeanDao() {
        return completedStorageGoodsBeanDao;
    }

    public SystemMessageDao getSystemMessageDao() {
        return systemMessageDao;
    }

    public UrlsDao getUrlsDao() {
        return urlsDao;
    }

    public CommonFlowDao getCommonFlowDao() {
        return commonFlowDao;
    }

    public ObtainDeaultFlowUserDao getObtainDeaultFlowUserDao() {
        return obtainDeaultFlowUserDao;
    }

    public MultiChatDao getMultiChatDao() {
        return multiChatDao;
    }

    public AccountDao getAccountDao() {
        return accountDao;
    }

    public AuditSessionDao getAuditSessionDao() {
        return auditSessionDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public AccountOrganizationDao getAccountOrganizationDao() {
        return accountOrganizationDao;
    }

    public BISetInfoDao getBISetInfoDao() {
        return bISetInfoDao;
    }

    public AttachmentDao getAttachmentDao() {
        return attachmentDao;
    }

    public Linkman_MultiDao getLinkman_MultiDao() {
        return linkman_MultiDao;
    }

    public MultiChatMessageDao getMultiChatMessageDao() {
        return multiChatMessageDao;
    }

    public SessionDao getSessionDao() {
        return sessionDao;
    }

    public PayeeInfoDao getPayeeInfoDao() {
        return payeeInfoDao;
    }

    public ChatMessageDao getChatMessageDao() {
        return chatMessageDao;
    }

    public Linkman_OrganizationDao getLinkman_OrganizationDao() {
        return linkman_OrganizationDao;
    }

    public AppDownloadDao getAppDownloadDao() {
        return appDownloadDao;
    }

    /**
     * Returns the same instance on every call for the session's lifetime, so any cache behind it
     * lasts as long as this session unless clear() empties it.
     */
    public LinkmanDao getLinkmanDao() {
        return linkmanDao;
    }

}
