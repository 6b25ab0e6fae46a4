// Stand-in for NetworkLibs (com.carlt.networklibs): watches connectivity broadcasts and calls the
// @NetWork methods of registered observers with the new network type.
package com.carlt.networklibs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.carlt.networklibs.annotation.NetWork;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    private final Map<Object, List<Method>> observers = new LinkedHashMap<>();
    private Context context;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                dispatch(currentType());
            }
        }
    };

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerObserver(Object observer) {
        if (context == null && observer instanceof Context) {
            context = ((Context) observer).getApplicationContext();
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (observers.containsKey(observer)) return;
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getAnnotation(NetWork.class) == null) continue;
                Class<?>[] params = m.getParameterTypes();
                if (params.length != 1 || params[0] != NetType.class) continue;
                m.setAccessible(true);
                methods.add(m);
            }
        }
        observers.put(observer, methods);
    }

    public synchronized void unRegisterObserver(Object observer) {
        observers.remove(observer);
    }

    private NetType currentType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NetType.NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }

    private void dispatch(NetType type) {
        Map<Object, List<Method>> targets;
        synchronized (this) {
            targets = new LinkedHashMap<>(observers);
        }
        for (Map.Entry<Object, List<Method>> e : targets.entrySet()) {
            for (Method m : e.getValue()) {
                NetType wanted = m.getAnnotation(NetWork.class).netType();
                if (wanted != NetType.AUTO && wanted != type) continue;
                try {
                    m.invoke(e.getKey(), type);
                } catch (ReflectiveOperationException ex) {
                    Log.e("NetworkManager", "observer " + m + " failed", ex);
                }
            }
        }
    }
}
