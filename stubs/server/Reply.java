// Server stand-in (for the app's back end): the envelope its answers come in. The company server's
// beans (SCMBaseResponse and kin) read "success", "msg", "data", "total" and "invalid"; the vendor's
// app-store beans (BaseResponse) read "code" (0 = success), "msg" and "data"; the library's
// BaseResponse reads success and data. Every answer carries both "success" and "code", so each of
// them reads it the same way.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class Reply {
    static final Gson GSON = new Gson();

    private Reply() { }

    public static JsonObject ok(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("code", 0);
        reply.addProperty("msg", "");
        if (data != null) {
            reply.add("data", tree(data));
        }
        return reply;
    }

    /** A list answer: the rows as data and their count as total. */
    public static JsonObject list(List<?> rows) {
        JsonObject reply = ok(rows);
        reply.addProperty("total", rows.size());
        return reply;
    }

    public static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("code", 1);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** The answer to a call without a valid token: the app then signs the user out. */
    public static JsonObject invalidToken() {
        JsonObject reply = fail("登录已失效，请重新登录");
        reply.addProperty("invalid", "1");
        return reply;
    }

    public static JsonElement tree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }
}
