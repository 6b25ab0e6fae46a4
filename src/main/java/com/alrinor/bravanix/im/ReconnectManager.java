/*
 * Holds one shared count-down timer that waits a fixed interval, logs the remaining time each
 * second and then starts an XMPP login. startTimer always restarts the wait from full length, and
 * stopTimer cancels it. The retry counter is only stored and changed here through add, reset and
 * set. Nothing in this class compares it to MAX_TRY_RECONNECT_COUNT, so any limit is up to the
 * callers.
 */
package com.alrinor.bravanix.im;

import android.content.Context;
import android.os.CountDownTimer;

import com.alrinor.bravanix.utils.XmppUtil;

import common.utils.BLog;

public class ReconnectManager {
    private static final String TAG = "xmpp";
    public static final int MAX_TRY_RECONNECT_COUNT = 3;
    private long reconnectInterval = 10 * 1000;//重连间隔时间 ms
    private int tryReconnectCount;// 当前尝试重连的次数
    private long countDownInterval = 1000; //倒计时间隔时间 ms
    private boolean isRunning;

    /**
     * Built once when the instance is created, using reconnectInterval and countDownInterval as
     * they are at that moment. Changing reconnectInterval afterwards does not change this timer's
     * length.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(reconnectInterval, countDownInterval) {
        @Override
        public void onTick(long millisUntilFinished) {
            BLog.i(TAG, "在" + millisUntilFinished + "毫秒" + "后重连");
        }

        @Override
        public void onFinish() {
            // Cleared before reconnecting, so a later startTimer knows the timer is no longer
            // running and does not cancel it.
            isRunning = false;
            BLog.i(TAG, "开始重连");
            reconnect();
        }
    };

    private Context context;


    private ReconnectManager() {
    }

    public static ReconnectManager getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * Holder-class idiom: INSTANCE is created when this class is first loaded by getInstance, and
     * class initialization makes that creation thread-safe.
     */
    private static class SingletonInstance {
        private static final ReconnectManager INSTANCE = new ReconnectManager();
    }

    public void init(Context context) {
        this.context = context;
    }

    public void startTimer() {
        // Cancelling a running countdown first means a repeat call restarts the full interval,
        // rather than leaving two countdowns in flight.
        if (isRunning) {
            countDownTimer.cancel();
        }
        isRunning = true;
        countDownTimer.start();
    }

    public void stopTimer() {
        if (countDownTimer == null) return;
        countDownTimer.cancel();
    }


    /**
     * 重新连接
     */
    private void reconnect() {
        XmppUtil.getInstance().login();
    }

    public void addTryReconnectCount() {
        this.tryReconnectCount++;
    }

    public void resetReconnectCount() {
        setTryReconnectCount(0);
    }

    public long getReconnectInterval() {
        return reconnectInterval;
    }

    public void setReconnectInterval(long reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }

    public int getTryReconnectCount() {
        return tryReconnectCount;
    }

    public void setTryReconnectCount(int tryReconnectCount) {
        this.tryReconnectCount = tryReconnectCount;
    }

}
