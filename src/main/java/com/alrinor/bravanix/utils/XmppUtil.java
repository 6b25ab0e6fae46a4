/*
 * Holds the app's single Smack XMPP connection and drives login, presence, logout and failure
 * reporting. init must supply a Context before login. login connects and authenticates on an IO
 * thread and handles the outcome on the main thread. Outcomes go out as RxBus events
 * ("event_login_success", "event_login_fail", "event_login_conflict") and start or stop the
 * ReconnectManager timer. The connection is built lazily from the current UserManager account and
 * is shared with the chat manager getters. isNeedLogin gates login: success sets it, while a
 * conflict or a logout clears it.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alrinor.bravanix.config.NetConfig;
import com.alrinor.bravanix.im.ReconnectManager;
import com.alrinor.bravanix.im.SendUserStatus;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.Account;

import common.bean.ErrorMsg;
import common.utils.AppStatusManager;
import common.utils.BLog;
import common.utils.NetConnectionUtils;
import common.utils.RxBus;
import common.utils.T;

import java.io.IOException;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XmppUtil {
    private static final String TAG = "xmpp";
    /**
     * Context used for the network check, toasts and starting the login screen; it is set by init.
     */
    private Context context;
    /**
     * Reset to 0 after a successful login when it equals 1.
     */
    private int notAuthorizedNum;
    //XMPPTCPConnection是对XMPPConnection创建TCP连接的封装
    private AbstractXMPPConnection con =null;

    /**
     * Created eagerly, and the constructor is private, so getInstance is the only way to reach it.
     */
    private static XmppUtil xmppUtil = new XmppUtil();
    public boolean isNeedLogin = false;//是否需要登陆，false代表用户手动退出,true代表用户未手动退出，程序被异常杀死的，仍需要重登陆

    private XmppUtil() {
    }

    public static XmppUtil getInstance() {
        return xmppUtil;
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * 进行连接初始化
     */
    private void initConnection() {
        // Credentials are read from the current account on each build, so a rebuilt connection
        // picks up changed user data. Presence is not sent automatically, so setUserStatus
        // announces it after login.
        Account account = UserManager.getInstance().getAccount();
        String jid = account.getJid();
        String password = account.getPassword();
        BLog.i(TAG, "userid-->" + jid);

        //XMPPTCPConnection用TCP连接创建XMPPConnection,设置配置的方法
        XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                //服务器支持时使用安全模式(TLS加密连接)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                //设定用户名和密码
                .setUsernameAndPassword(jid, password)
                .setResource("Spark")
                .setServiceName(account.getServerName())
                .setHost(NetConfig.IM_Config.IP).setPort(5222)
                //不自动发送presence消息给服务器
                .setSendPresence(false)
                //停用debugger
                .setDebuggerEnabled(false)
                //连接超时10秒
                .setConnectTimeout(10000)
                //构造实例
                .build();
        con = new XMPPTCPConnection(config);
        //设置回复超时
        con.setPacketReplyTimeout(10000);

        // Registers parsers for the delivery-receipt and receipt-request extensions so incoming
        // receipts are understood. ProviderManager is static, so each rebuild registers the same
        // providers again.
        ProviderManager.addExtensionProvider(
                DeliveryReceipt.ELEMENT, DeliveryReceipt.NAMESPACE,
                new DeliveryReceipt.Provider());
        ProviderManager.addExtensionProvider(
                DeliveryReceiptRequest.ELEMENT,
                DeliveryReceipt.NAMESPACE,
                new DeliveryReceiptRequest.Provider());
        //打开Ack应答，告诉发送者，一条消息已经在设备上被接受
        DeliveryReceiptManager.getInstanceFor(con).autoAddDeliveryReceiptRequests();
    }

    /**
     * 1.Observable调度call()方法里面的代码在哪个线程运行 subscribeOn  ---
     * 2.Subscriber运行在哪个线程 observeOn
     * 3.异常：onNext()之前出现的异常会在onError()中捕获，发生在onNext()中的异常不会走Subscriber的onError()
     * <p>
     * 耗时：一、连接跟登录是耗时，所以放在子线程执行
     * 二、回调用RxBus
     */
    public void login() {
        // Login does nothing unless isNeedLogin is true, so callers must set it through
        // setNeedLogin before the first login.
        if (!isNeedLogin) {
            BLog.i(TAG, "不需要登录");
            return;
        }

        // Any pending reconnect timer is stopped before a fresh attempt; failure paths restart it
        // through notifyLoginFailed.
        ReconnectManager.getInstance().stopTimer();

        // With no network, the reconnect count is set to 3 and a failure is reported without
        // touching the connection.
        if (!NetConnectionUtils.isNetWorkConn(context)) {
            ReconnectManager.getInstance().setTryReconnectCount(3);
            BLog.i(TAG, "无法连接到网络");
            notifyLoginFailed(new ErrorMsg("无法连接到网络"));

            return;
        }

        Log.e(TAG, "调用登录方法");
        // Connecting and authenticating block, so they run on Schedulers.io(). Each branch ends in
        // onCompleted, caught exceptions end in onError, and onNext is never emitted.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // An existing connection only gets the missing steps: connect if disconnected,
                    // then login if not authenticated. Without a connection, one is built,
                    // connected and logged in.
                    if (con != null) {
                        BLog.e(TAG, "con != null");
                        if (!con.isConnected()) {
                            BLog.e(TAG, "!con.isConnected()");
                            con = con.connect();
                            if (!con.isAuthenticated()) {
                                BLog.e(TAG, "!con.isAuthenticated()");
                                // 登陆失败，这里会抛出异常
                                con.login();
                                // ---没有错误,可以走这里--
                                subscriber.onCompleted();
                            } else {
                                BLog.e(TAG, "con.isAuthenticated()");
                                // ---没有错误,可以走这里--
                                subscriber.onCompleted();
                            }
                        } else {
                            BLog.e(TAG, "con.isConnected()");
                            if (!con.isAuthenticated()) {
                                // 登陆失败，这里会抛出异常
                                con.login();
                                // ---没有错误,可以走这里--
                                subscriber.onCompleted();
                            } else {
                                // ---已经连接登录过了,可以走这里--
                                subscriber.onCompleted();
                            }
                        }
                    } else {
                        BLog.e(TAG, "con == null");
                        initConnection();
                        con = con.connect();
                        con.login();
                        // ---没有错误,可以走这里--
                        subscriber.onCompleted();
                    }
                } catch (SmackException | IOException | XMPPException e) {
                    e.printStackTrace();
                    // AlreadyLoggedInException counts as success rather than as an error.
                    if (e instanceof SmackException.AlreadyLoggedInException) {
                        BLog.e(TAG, "已经登陆了:AlreadyLoggedInException");
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(e);
                    }
                }
            }
            //1.Observable调度call()方法里面的代码在哪个线程运行 subscribeOn
            //2.Subscriber运行在哪个线程 observeOn
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // On success the session is marked to be re-established, and the
                        // user-status sender is restarted. Presence is then announced and the
                        // reconnect count reset before success is signalled.
                        isNeedLogin = true;
                        if (notAuthorizedNum == 1) {
                            notAuthorizedNum = 0;
                        }
                        BLog.i(TAG, "登录成功");
                        SendUserStatus.getInstance().cancle();
                        SendUserStatus.getInstance().send();

                        try {
                            setUserStatus();
                        } catch (SmackException.NotConnectedException e) {
                            e.printStackTrace();
                        }

                        //连接成功之后，重置重连次数
                        ReconnectManager.getInstance().resetReconnectCount();

                        ////////////////////////连接成功,下面为连接成功的操作///////////////////////

                        notifyLoginSuccessed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLog.e(TAG, "登录失败:" + e.getMessage());
                        //这里是登录出现异常
                        if(AppStatusManager.getInstance().isForeground()) {
                            ReconnectManager.getInstance().addTryReconnectCount();
                        }
                        // SASL failures are split by message text. "conflict" means the account is
                        // in use elsewhere and ends the session, while "not-authorized" shows a
                        // toast and opens the login screen.
                        if (e instanceof SASLErrorException) {//用户或密码错误
                            BLog.e(TAG, "错误原因1");

                            if (e.getMessage().contains("conflict")) {
                                BLog.e(TAG, "错误原因1---->conflict");
                                notifyLoginConflict();
                            } else if (e.getMessage().contains("not-authorized")) {
                                BLog.e(TAG, "错误原因1---->not-authorized");
                                T.showShort(context, "用户信息失效请重新登录");
                                context.startActivity(new Intent(context, NewLoginActivity.class));
                            }
                        } else if (e instanceof UnsupportedOperationException
                                && "CallbackHandler not (yet) supported".equals(e.getMessage())) {
                            BLog.e(TAG, "错误原因2");
                            initConnection();
                            login();
                        } else {
                            BLog.e(TAG, "错误原因3");
                            BLog.e(TAG, e.getMessage());
                            notifyLoginFailed(new ErrorMsg(e.getMessage()));
                        }
                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * Also called at the end of a successful login, so the reconnect timer stops whenever success
     * is broadcast.
     */
    public void notifyLoginSuccessed() {
        //连接成功，停止任务
        ReconnectManager.getInstance().stopTimer();
        RxBus.getInstance().send("event_login_success");
    }

    public void notifyLoginFailed(ErrorMsg msg) {
        ReconnectManager.getInstance().startTimer();
        RxBus.getInstance().send("event_login_fail");
    }

    /**
     * A conflict ends the session: the timer stops, the connection is dropped and isNeedLogin is
     * cleared. Later login calls return at once until the flag is set again.
     */
    public void notifyLoginConflict() {
        ReconnectManager.getInstance().stopTimer();
        RxBus.getInstance().send("event_login_conflict");
        con = null;
        isNeedLogin = false;
    }

private AbstractXMPPConnection openConnection() throws IOException, XMPPException, SmackException {
    con = getConnection();

    return con.connect();
}

    /**
     * Creates the connection on first use from the current account; it is neither connected nor
     * logged in here.
     */
    public AbstractXMPPConnection getConnection() {
        if (con == null) {
            initConnection();
        }

        return con;
    }

    /**
     * Sends an available presence with priority 1, needed because automatic presence is turned off
     * in the configuration.
     */
    private void setUserStatus() throws SmackException.NotConnectedException {
        Presence presence = new Presence(Presence.Type.available, "在线", 1, Presence.Mode.available);

        getConnection().sendStanza(presence);
    }

    /**
     * Disconnects on a background thread but keeps the connection object and isNeedLogin, so a
     * later login can reconnect it.
     */
    public void closeConnection() {
        if (con == null) {
            return;
        }

        if (con.isConnected()) {
            new Thread() {
                public void run() {
                    con.disconnect();
                }
            }.start();
        }
    }

    /**
     * Marks the logout as intentional so no re-login happens, disconnecting on a background thread
     * when connected. The connection object is kept.
     */
    public void logout() {
        if (con == null) {
            return;
        }
        //断开连接是一个耗时操作，应该放在子线程执行
        if (con.isConnected()) {
            new Thread() {
                public void run() {
                    //正常退出
                    XmppUtil.this.isNeedLogin = false;
                    con.disconnect();
                }
            }.start();
        } else {
            isNeedLogin = false;
        }
    }

    /**
     * Like logout(), but also drops the connection so the next login builds a new one. onSuccessed
     * runs on the background thread when a disconnect was needed; with no connection it only calls
     * onSuccessed.
     */
    public void logout(final ILogoutListener iLogoutListener) {
        if (con == null) {
            iLogoutListener.onSuccessed();
            return;
        }
        //断开连接是一个耗时操作，应该放在子线程执行
        if (con.isConnected()) {
            new Thread() {
                public void run() {
                    //正常退出
                    XmppUtil.this.isNeedLogin = false;
                    con.disconnect();
                    BLog.e(TAG, "con.disconnect()-->" + con.isConnected());
                    con = null;
                    iLogoutListener.onSuccessed();
                }
            }.start();
        } else {
            con = null;
            isNeedLogin = false;
            iLogoutListener.onSuccessed();
        }
    }

    /**
     * True only for a connection that is both connected and authenticated.
     */
    public boolean isLogined() {
        if (con != null && con.isConnected() && con.isAuthenticated()) {
            return true;
        } else {
            return false;
        }
    }

    public interface ILogoutListener {
        void onSuccessed();

        void onFailed(ErrorMsg msg);
    }

    /**
     * Both manager getters build the connection on demand through getConnection. A manager belongs
     * to one connection, so after the connection is dropped a new one yields a new manager.
     */
    public ChatManager getChatManager() {
        return ChatManager.getInstanceFor(getConnection());
    }



    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.isNeedLogin = needLogin;
    }

    public MultiUserChatManager getMultiChatManager() {
        return MultiUserChatManager.getInstanceFor(getConnection());
    }


    /**
     * Returns the raw field, which may be null, unlike getConnection.
     */
    public AbstractXMPPConnection getCon() {
        return con;
    }

}
