/*
 * Delivers intents only to receivers registered through this object, via a process-wide singleton
 * bound to the application context. Registrations live in a list guarded by its own lock;
 * sendBroadcast collects matching receivers under that lock and then posts each onReceive to the
 * main looper, so delivery is always asynchronous, even when sent from the main thread.
 */
package com.alrinor.bravanix.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 进程内广播：只发给本应用里注册的接收者，在主线程回调
 */
public class LocalBroadcastManager {

    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context);
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            // Duplicates are allowed: registering one receiver twice with matching filters makes
            // it receive each broadcast twice.
            registrations.add(new Registration(receiver, filter));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            // Walks backwards so a removal does not skip the next entry; every registration of
            // this receiver is removed.
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).receiver == receiver) {
                    registrations.remove(i);
                }
            }
        }
    }

    /**
     * @return 是否有接收者匹配这个广播
     */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                // A negative result means no match; action, resolved type, scheme, data and
                // categories must all satisfy the filter.
                if (registration.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    targets.add(registration.receiver);
                }
            }
        }
        // Posting happens outside the lock, so a receiver that unregisters afterwards still gets
        // broadcasts already queued.
        for (final BroadcastReceiver receiver : targets) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onReceive(appContext, intent);
                }
            });
        }
        // True means at least one receiver was queued, not that it has already run.
        return !targets.isEmpty();
    }
}
