// Stand-in for AndroidEventBus (org.simple.eventbus): delivers each posted event, on the main
// thread, to the registered @Subscriber methods whose tag matches and whose one parameter accepts
// the event; sticky events are kept and handed to subscribers that register later.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventBus {
    static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Registration> registrations = new ArrayList<>();
    private final List<Object[]> stickyEvents = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * This stub hands the kept sticky events to every subscriber as it registers. The library does
     * that only through its separate registerSticky method.
     */
    public void register(Object subscriber) {
        List<Registration> added = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (r.target == subscriber) return;
            }
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s == null || m.getParameterTypes().length != 1 || overridden(added, m)) continue;
                    m.setAccessible(true);
                    added.add(new Registration(subscriber, m, s.tag()));
                }
            }
            registrations.addAll(added);
        }
        List<Object[]> sticky;
        synchronized (this) {
            sticky = new ArrayList<>(stickyEvents);
        }
        for (Object[] e : sticky) {
            for (Registration r : added) {
                if (r.accepts(e[0], (String) e[1])) deliver(r, e[0]);
            }
        }
    }

    private static boolean overridden(List<Registration> found, Method m) {
        for (Registration r : found) {
            if (r.method.getName().equals(m.getName())
                    && r.method.getParameterTypes()[0] == m.getParameterTypes()[0]) return true;
        }
        return false;
    }

    public synchronized void unregister(Object subscriber) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            if (it.next().target == subscriber) it.remove();
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (r.accepts(event, tag)) targets.add(r);
            }
        }
        for (Registration r : targets) deliver(r, event);
    }

    public void postSticky(Object event) {
        postSticky(event, DEFAULT_TAG);
    }

    public void postSticky(Object event, String tag) {
        synchronized (this) {
            stickyEvents.add(new Object[]{event, tag});
        }
        post(event, tag);
    }

    public void removeStickyEvent(Class<?> eventType) {
        removeStickyEvent(eventType, DEFAULT_TAG);
    }

    public synchronized void removeStickyEvent(Class<?> eventType, String tag) {
        Iterator<Object[]> it = stickyEvents.iterator();
        while (it.hasNext()) {
            Object[] e = it.next();
            if (eventType.isInstance(e[0]) && tag.equals(e[1])) it.remove();
        }
    }

    public synchronized void clear() {
        stickyEvents.clear();
    }

    private void deliver(final Registration r, final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.invoke(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    r.invoke(event);
                }
            });
        }
    }

    private static final class Registration {
        final Object target;
        final Method method;
        final String tag;
        final Class<?> type;

        Registration(Object target, Method method, String tag) {
            this.target = target;
            this.method = method;
            this.tag = tag;
            this.type = boxed(method.getParameterTypes()[0]);
        }

        boolean accepts(Object event, String eventTag) {
            return tag.equals(eventTag) && type.isInstance(event);
        }

        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Log.e("EventBus", "subscriber " + method + " failed", e.getCause());
            } catch (IllegalAccessException e) {
                Log.e("EventBus", "subscriber " + method + " not accessible", e);
            }
        }

        private static Class<?> boxed(Class<?> c) {
            if (!c.isPrimitive()) return c;
            if (c == int.class) return Integer.class;
            if (c == long.class) return Long.class;
            if (c == boolean.class) return Boolean.class;
            if (c == double.class) return Double.class;
            if (c == float.class) return Float.class;
            if (c == short.class) return Short.class;
            if (c == byte.class) return Byte.class;
            return Character.class;
        }
    }
}
