// Server stand-in (for the app's back end): the table of handlers, by path and, for the PHP-style
// endpoints (login.php?do=login), by the value of the "do" query parameter.
package server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Routes {

    public interface Handler {
        /** Returns what is sent back as JSON: a Gson JsonElement or any object Gson can write. */
        Object handle(Call call) throws Exception;
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> shared = new HashSet<>();

    public void add(String path, Handler handler) {
        add(path, null, handler);
    }

    /** @param action the "do" query value this handler answers, or null for any */
    public void add(String path, String action, Handler handler) {
        String key = key(path, action);
        if (handlers.containsKey(key) && !shared.remove(key)) {
            throw new IllegalStateException("endpoint registered twice: " + key);
        }
        handlers.put(key, handler);
    }

    /**
     * A look-up several features call (the depots, users of a shop, ...): registered unless one is
     * already, and replaced by an Endpoints class that registers the same endpoint with add.
     */
    public void addShared(String path, String action, Handler handler) {
        String key = key(path, action);
        if (!handlers.containsKey(key)) {
            handlers.put(key, handler);
            shared.add(key);
        }
    }

    Handler find(String path, String action) {
        Handler handler = action == null ? null : handlers.get(key(path, action));
        return handler != null ? handler : handlers.get(key(path, null));
    }

    private static String key(String path, String action) {
        String p = path.startsWith("/") ? path : "/" + path;
        return action == null ? p : p + "?do=" + action;
    }
}
