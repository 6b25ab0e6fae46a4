// Server stand-in (for the app's back end): what the work tab asks for after signing in: the
// user's shops, choosing one, the function codes and params for it, its modules and its messages
// (message centre and early warnings).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class WorkbenchEndpoints implements Endpoints {
    static final String MESSAGES = "/chainsales/newmobile/login/getMessage";

    @Override
    public void register(Routes routes) {
        routes.add(LoginEndpoints.LOGIN_PHP, "getUserLsid", WorkbenchEndpoints::shops);
        routes.add(LoginEndpoints.LOGIN_PHP, "selectStore", WorkbenchEndpoints::selectStore);
        routes.add(LoginEndpoints.LOGIN_PHP, "getUserFcodes", WorkbenchEndpoints::fcodes);
        routes.add(LoginEndpoints.LOGIN_PHP, "getCommonPageData", WorkbenchEndpoints::modules);
        routes.add(MESSAGES, WorkbenchEndpoints::messages);
    }

    /** → the shops the user may work in (every shop when the call names no user). */
    static Object shops(Call call) {
        JsonObject user = user(call);
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : call.data().table("shops")) {
            String lsid = Data.text(shop, "lsid");
            if (user != null && !mayUse(user, lsid)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("lsid", lsid);
            row.addProperty("lsname", Data.text(shop, "lsname"));
            row.addProperty("stype", Data.text(shop, "stype"));
            row.addProperty("slsid", department(call, user, lsid));
            shops.add(row);
        }
        return Reply.list(shops);
    }

    /** lsid → the shop becomes the session's current one; data.bshowprice says if prices show. */
    static Object selectStore(Call call) {
        String lsid = call.param("lsid");
        JsonObject shop = call.data().find("shops", "lsid", lsid);
        if (shop == null) {
            return Reply.fail("门店不存在");
        }
        JsonObject user = user(call);
        if (user != null && !mayUse(user, lsid)) {
            return Reply.fail("无权选择该门店");
        }
        JsonObject session = call.session();
        if (session != null) {
            session.addProperty("lsid", lsid);
            session.addProperty("slsid", department(call, user, lsid));
        }
        String show = Data.text(shop, "bshowprice");
        if (show == null) {
            show = Data.text(call.data().object("params"), "isShowUprice");
        }
        JsonObject data = new JsonObject();
        data.addProperty("bshowprice", show == null ? "1" : show);
        return Reply.ok(data);
    }

    /** suid, lsid → the role's function codes by module, the company's fee notice and params. */
    static Object fcodes(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        String lsid = call.param("lsid");
        if (!mayUse(user, lsid)) {
            return Reply.fail("无权访问该门店");
        }
        JsonObject codes = call.data().object("roles").getAsJsonObject(Data.text(user, "role"));
        if (codes == null) {
            codes = new JsonObject();
        }
        JsonObject fee = call.data().object("feeinfo").deepCopy();
        if (!fee.has("bjumpservFee")) {
            fee.addProperty("bjumpservFee", "0");
        }
        if (!fee.has("servfeemsg")) {
            fee.add("servfeemsg", new JsonArray());
        }
        JsonObject param = call.data().object("params").deepCopy();
        param.addProperty("lsid", lsid);
        JsonObject reply = Reply.ok(null);
        reply.add("fcodes", codes);
        reply.addProperty("total", codes.size());
        reply.add("feeinfo", fee);
        reply.add("param", param);
        return reply;
    }

    /**
     * lsid → the modules the user's role has codes for (all when the call names no user), each
     * with its unread messages in that shop as unreadNum; fcodes: every code of the role, each as
     * its module id followed by the code (what the web pages are handed).
     */
    static Object modules(Call call) {
        String lsid = call.param("lsid");
        JsonObject user = user(call);
        JsonObject codes = user == null ? null : call.data().object("roles").getAsJsonObject(Data.text(user, "role"));
        List<JsonObject> modules = new ArrayList<>();
        for (JsonObject module : call.data().table("modules")) {
            String moduleId = Data.text(module, "moduleId");
            if (user != null && (codes == null || !codes.has(moduleId))) {
                continue;
            }
            if (user != null && !AppmainEndpoints.commonModules(call, user).contains(moduleId)) {
                continue;
            }
            JsonObject row = module.deepCopy();
            int unread = 0;
            for (JsonObject message : call.data().findAll("messages", "lsid", lsid)) {
                if (moduleId.equals(Data.text(message, "moduleId")) && "0".equals(Data.text(message, "bread"))) {
                    unread++;
                }
            }
            row.addProperty("unreadNum", unread);
            modules.add(row);
        }
        JsonArray fcodes = new JsonArray();
        if (codes != null) {
            for (String moduleId : codes.keySet()) {
                for (JsonElement code : codes.getAsJsonArray(moduleId)) {
                    fcodes.add(moduleId + code.getAsString());
                }
            }
        }
        JsonObject reply = Reply.list(modules);
        reply.add("fcodes", fcodes);
        return reply;
    }

    /**
     * lsid, bread (optional) → the shop's messages; with appmodel=1 only its early warnings
     * (type "2"), each as name, type and data {text, time}.
     */
    static Object messages(Call call) {
        String bread = call.param("bread");
        boolean warnings = "1".equals(call.param("appmodel"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : call.data().findAll("messages", "lsid", call.param("lsid"))) {
            if (bread != null && !bread.equals(Data.text(message, "bread"))) {
                continue;
            }
            if (warnings) {
                if (!"2".equals(Data.text(message, "type"))) {
                    continue;
                }
                JsonObject text = new JsonObject();
                text.addProperty("text", Data.text(message, "content"));
                text.addProperty("time", Data.text(message, "ctime"));
                JsonObject row = new JsonObject();
                row.addProperty("name", Data.text(message, "tablename"));
                row.addProperty("type", Data.text(message, "type"));
                row.add("data", text);
                rows.add(row);
            } else {
                JsonObject row = message.deepCopy();
                row.addProperty("num", 1);
                row.addProperty("unfold", false);
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /** The user the session's token names, else the one the call's suid names; null if neither. */
    private static JsonObject user(Call call) {
        JsonObject user = call.user();
        return user != null ? user : call.data().find("users", "suid", call.param("suid"));
    }

    private static boolean mayUse(JsonObject user, String lsid) {
        JsonElement lsids = user.get("lsids");
        if (lsids == null || !lsids.isJsonArray()) {
            return lsid != null && lsid.equals(Data.text(user, "lsid"));
        }
        for (JsonElement id : lsids.getAsJsonArray()) {
            if (id.getAsString().equals(lsid)) {
                return true;
            }
        }
        return false;
    }

    /** The user's own department when it is in this shop, else the shop's first one. */
    static String department(Call call, JsonObject user, String lsid) {
        if (user != null && lsid != null && lsid.equals(Data.text(user, "lsid"))) {
            return Data.text(user, "slsid");
        }
        List<JsonObject> departments = call.data().findAll("departments", "lsid", lsid);
        return departments.isEmpty() ? null : Data.text(departments.get(0), "slsid");
    }
}
