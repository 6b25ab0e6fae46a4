/*
 * Sends an "available" presence over the XMPP connection every 10 seconds while a user account
 * exists and the connection is authenticated. If either check fails, the task cancels itself.
 * getInstance lazily creates one shared instance, and send schedules its task on that instance's
 * Timer. cancle stops both the Timer and the task, then clears the static reference, so the next
 * getInstance builds a fresh instance with a new Timer. That matters because a cancelled
 * java.util.Timer cannot schedule again.
 */
package com.alrinor.bravanix.im;

import com.alrinor.bravanix.user.UserManager;
import com.alrinor.bravanix.utils.XmppUtil;

import common.utils.BLog;

import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Presence;

public class SendUserStatus {

    private static SendUserStatus sendUserStatus;

    private String TAG = "xmpp";

    private SendUserStatus() {

    }

    public static SendUserStatus getInstance() {
        if (sendUserStatus == null) {
            sendUserStatus = new SendUserStatus();
        }
        return sendUserStatus;
    }

    private Timer timer = new Timer();

    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (UserManager.getInstance().getAccount() != null) {
                try {
                    AbstractXMPPConnection connection = XmppUtil.getInstance().getConnection();
                    // Stops the repeating task as soon as the connection is missing or not
                    // authenticated.
                    if (connection != null && connection.isAuthenticated()) {
                        // Presence with type available, status text, priority 1 and mode
                        // available.
                        Presence presence = new Presence(Presence.Type.available, "在线", 1,
                                Presence.Mode.available);
                        XmppUtil.getInstance().getConnection().sendStanza(presence);
                        BLog.i(TAG, "presence:  " + Presence.Type.available + "    " + "在线");
                    } else {
                        cancle();
                    }
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            } else {
                cancle();
            }

        }
    };


    public void send() {
        // Starts after 10 s and repeats every 10 s. A second send on the same instance makes Timer
        // throw IllegalStateException, because the task is already scheduled.
        timer.schedule(task, 10 * 1000, 10 * 1000);
        BLog.i(TAG, "SendUserStatus:  send");
    }


    public void cancle() {

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (task != null) {
            task.cancel();
        }
        // Clearing the singleton forces getInstance to create a new instance, with a usable Timer
        // and task.
        sendUserStatus = null;

        BLog.i(TAG, "SendUserStatus:  cancle");
    }
}
