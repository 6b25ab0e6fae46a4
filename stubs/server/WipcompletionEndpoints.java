// Server stand-in (for the app's back end): the work-in-progress completion orders
// (app_completion.php) besides the goods picking of GoodsEndpoints: the order list, an order's
// header and goods lines (edit, delete), audit and discard, changing the header, the goods and work
// groups of a processing depot, goods and work-group search, plan code and earliest date, the
// production summary; and the depot and user pickers (param.php?do=listdepot, global.php?do=getUser).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Serves the completion-order actions and the depot picker from the shared in-memory tables that
 * `call.data()` exposes, after `register` binds each action name to its handler. Handlers read
 * request parameters, look up rows in tables such as `completionOrders`, `goods`, `workGroups`,
 * `depots` and `users`, and answer through `Reply`. Changes to an order's header or lines, and
 * audit and discard, alter the stored order objects in place. Each of these first checks that the
 * order's status reads as 1, and a missing status counts as 1. A line stored without an `lpcoiid`
 * gets one from `nextId()` the first time `items` reads it. Because of that, list, detail and
 * search calls can also write to the data.
 */
public final class WipcompletionEndpoints implements Endpoints {
    static final String PARAM_PHP = "/logistics/inc/php/param.php";
    static final String ORDERS = "completionOrders";

    @Override
    public void register(Routes routes) {
        String c = GoodsEndpoints.COMPLETION;
        routes.add(c, "list", WipcompletionEndpoints::list);
        routes.add(c, "getBillInfo", WipcompletionEndpoints::billInfo);
        routes.add(c, "itemList", WipcompletionEndpoints::itemList);
        routes.add(c, "editItem", WipcompletionEndpoints::editItem);
        routes.add(c, "delItem", WipcompletionEndpoints::delItem);
        routes.add(c, "audit", WipcompletionEndpoints::audit);
        routes.add(c, "cancel", WipcompletionEndpoints::cancel);
        routes.add(c, "goodPgnameList", WipcompletionEndpoints::goodsAndGroups);
        routes.add(c, "getGood", WipcompletionEndpoints::searchGoods);
        routes.add(c, "getLpgidList", WipcompletionEndpoints::searchGroups);
        routes.add(c, "getPlanCode", WipcompletionEndpoints::planCode);
        routes.add(c, "getMinDepotInTime", WipcompletionEndpoints::minDepotInTime);
        routes.add(c, "produceSummary", WipcompletionEndpoints::summary);
        routes.add(PARAM_PHP, "listdepot", WipcompletionEndpoints::depots);
    }

    /**
     * Called by GoodsEndpoints.submit for a new order: its number, creator and creation time.
     */
    static void stamp(Call call, JsonObject order) {
        String lpcoid = Data.text(order, "lpcoid");
        order.addProperty("code", "WG" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + lpcoid);
        order.addProperty("ctime", now());
        JsonObject user = caller(call);
        order.addProperty("cuid", user == null ? "" : Data.text(user, "suid"));
    }

    /**
     * submit with lpcoid (the edit screen): ldid, ouid, depotintime, comment of a pending order
     * change; an unknown in-depot or user is refused.
     */
    static Object editHeader(Call call) {
        JsonObject order = call.data().find(ORDERS, "lpcoid", call.param("lpcoid"));
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (status(order) != 1) {
            return Reply.fail("单据不是待审核状态，不能修改");
        }
        String ldid = call.param("ldid");
        if (ldid != null && !ldid.isEmpty() && depot(call, ldid) == null) {
            return Reply.fail("仓库不存在");
        }
        String ouid = call.param("ouid");
        if (ouid != null && !ouid.isEmpty() && call.data().find("users", "suid", ouid) == null) {
            return Reply.fail("入库人不存在");
        }
        for (String field : new String[]{"ldid", "ouid", "depotintime", "comment"}) {
            String value = call.param(field);
            if (value != null) {
                order.addProperty(field, value);
            }
        }
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "保存成功");
        return reply;
    }

    /** start, limit, status ("" = all), searchText → a page of orders, newest first; total = all matching. */
    static Object list(Call call) {
        String status = call.param("status");
        String text = trim(call.param("searchText"));
        List<JsonObject> matching = new ArrayList<>();
        List<JsonObject> orders = call.data().table(ORDERS);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (status != null && !status.isEmpty() && !status.equals(String.valueOf(status(order)))) {
                continue;
            }
            if (!text.isEmpty() && !matches(call, order, text)) {
                continue;
            }
            matching.add(order);
        }
        int start = number(call.param("start"), 0);
        int limit = number(call.param("limit"), 20);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = Math.max(start, 0); i < matching.size() && rows.size() < limit; i++) {
            rows.add(header(call, matching.get(i)));
        }
        JsonObject reply = Reply.ok(rows);
        reply.addProperty("total", String.valueOf(matching.size()));
        return reply;
    }

    private static boolean matches(Call call, JsonObject order, String text) {
        for (String field : new String[]{"code", "plancode", "comment"}) {
            if (contains(header(call, order), field, text)) {
                return true;
            }
        }
        for (JsonObject item : items(call, order)) {
            JsonObject goods = call.data().find("goods", "lgid", Data.text(item, "lgid"));
            if (contains(goods, "lgname", text) || contains(goods, "sno", text)) {
                return true;
            }
        }
        return false;
    }

    /** lpcoid → {info: the order's header}. */
    static Object billInfo(Call call) {
        JsonObject order = call.data().find(ORDERS, "lpcoid", call.param("lpcoid"));
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        JsonObject data = new JsonObject();
        data.add("info", header(call, order));
        return Reply.ok(data);
    }

    /** lpcoid, searchText → the order's goods lines whose goods name, code or group matches. */
    static Object itemList(Call call) {
        JsonObject order = call.data().find(ORDERS, "lpcoid", call.param("lpcoid"));
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        String text = trim(call.param("searchText"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items(call, order)) {
            JsonObject row = line(call, item);
            if (text.isEmpty() || contains(row, "lgname", text) || contains(row, "galias", text) || contains(row, "lpgname", text)) {
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /** lpcoiid, amount, comment, lpgid → the line of a pending order changes; amount must be above 0. */
    static Object editItem(Call call) {
        String lpcoiid = call.param("lpcoiid");
        JsonObject order = orderOfItem(call, lpcoiid);
        if (order == null) {
            return Reply.fail("明细不存在");
        }
        if (status(order) != 1) {
            return Reply.fail("单据不是待审核状态，不能修改");
        }
        String amount = call.param("amount");
        if (!positive(amount)) {
            return Reply.fail("数量必须大于0");
        }
        String lpgid = call.param("lpgid");
        if (lpgid != null && !lpgid.isEmpty() && call.data().find("workGroups", "lpgid", lpgid) == null) {
            return Reply.fail("工作组不存在");
        }
        JsonObject item = findItem(call, order, lpcoiid);
        item.addProperty("amount", amount);
        item.addProperty("comment", call.param("comment") == null ? "" : call.param("comment"));
        if (lpgid != null && !lpgid.isEmpty()) {
            item.addProperty("lpgid", lpgid);
        }
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "修改成功");
        return reply;
    }

    /** lpcoid, lpcoiid → the line leaves the pending order. */
    static Object delItem(Call call) {
        JsonObject order = call.data().find(ORDERS, "lpcoid", call.param("lpcoid"));
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (status(order) != 1) {
            return Reply.fail("单据不是待审核状态，不能删除");
        }
        JsonObject item = findItem(call, order, call.param("lpcoiid"));
        if (item == null) {
            return Reply.fail("明细不存在");
        }
        order.getAsJsonArray("items").remove(item);
        return Reply.ok(null);
    }

    /** lpcoid = "id,id…" → every order, all pending, becomes audited (2); otherwise none changes. */
    static Object audit(Call call) {
        return changeStatus(call, 2, "atime", "auid");
    }

    /** lpcoid = "id,id…" → every order, all pending, becomes discarded (0). */
    static Object cancel(Call call) {
        return changeStatus(call, 0, "itime", "iuid");
    }

    private static Object changeStatus(Call call, int status, String timeField, String userField) {
        List<JsonObject> orders = new ArrayList<>();
        for (String lpcoid : ids(call.param("lpcoid"))) {
            JsonObject order = call.data().find(ORDERS, "lpcoid", lpcoid);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            if (status(order) != 1) {
                return Reply.fail("单据" + Data.text(order, "code") + "不是待审核状态");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            return Reply.fail("请选择单据");
        }
        JsonObject user = caller(call);
        for (JsonObject order : orders) {
            order.addProperty("status", status);
            order.addProperty(timeField, now());
            order.addProperty(userField, user == null ? "" : Data.text(user, "suid"));
        }
        return Reply.ok(null);
    }

    /**
     * lpldid, depotintime → goodData (the goods a processing depot makes, code = the goods number,
     * liked for that depot) and PgnameData (the work groups: lpgid, name, code, galias, lpwid).
     */
    static Object goodsAndGroups(Call call) {
        String lpldid = call.param("lpldid");
        if (!isProcessingDepot(call, lpldid)) {
            return Reply.fail("请选择加工仓库");
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject row : call.data().table("goods")) {
            goods.add(goodsRow(call, row, lpldid));
        }
        JsonObject data = new JsonObject();
        data.add("goodData", Reply.tree(goods));
        data.add("PgnameData", Reply.tree(call.data().table("workGroups")));
        return Reply.ok(data);
    }

    /** lgtid (-1 = all), searchText, lpldid, liked (1 = only collected) → goods whose name or code matches. */
    static Object searchGoods(Call call) {
        String lgtid = call.param("lgtid");
        String text = trim(call.param("searchText"));
        String lpldid = call.param("lpldid");
        boolean onlyLiked = "1".equals(call.param("liked"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.data().table("goods")) {
            if (lgtid != null && !lgtid.isEmpty() && !"-1".equals(lgtid) && !lgtid.equals(Data.text(row, "lgtid"))) {
                continue;
            }
            if (!text.isEmpty() && !contains(row, "lgname", text) && !contains(row, "sno", text)) {
                continue;
            }
            JsonObject goods = goodsRow(call, row, lpldid);
            if (!onlyLiked || goods.get("liked").getAsBoolean()) {
                rows.add(goods);
            }
        }
        return Reply.list(rows);
    }

    /** lpwid (-1 = all workshops), searchText → the work groups whose name, code or alias matches. */
    static Object searchGroups(Call call) {
        String lpwid = call.param("lpwid");
        String text = trim(call.param("searchText"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject group : call.data().table("workGroups")) {
            if (lpwid != null && !lpwid.isEmpty() && !"-1".equals(lpwid) && !lpwid.equals(Data.text(group, "lpwid"))) {
                continue;
            }
            if (text.isEmpty() || contains(group, "name", text) || contains(group, "code", text) || contains(group, "galias", text)) {
                rows.add(group);
            }
        }
        return Reply.list(rows);
    }

    /** ldid, depotintime → plancode: the processing depot's plan of that day; none for other depots. */
    static Object planCode(Call call) {
        String ldid = call.param("ldid");
        String day = trim(call.param("depotintime")).replace("-", "");
        JsonObject data = new JsonObject();
        data.addProperty("plancode", isProcessingDepot(call, ldid) && !day.isEmpty() ? "JH" + day + ldid : "");
        return Reply.ok(data);
    }

    /** ldid → depotintime: the earliest date a completion may go in, the day after the depot's last audited one, or today. */
    static Object minDepotInTime(Call call) {
        String ldid = call.param("ldid");
        String min = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (JsonObject order : call.data().findAll(ORDERS, "lpldid", ldid)) {
            String day = Data.text(order, "depotintime");
            if (status(order) == 2 && day != null && day.compareTo(min) >= 0) {
                min = nextDay(day);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("depotintime", min);
        return Reply.ok(data);
    }

    /**
     * lpcoid = "id,id…", status, is_group → lpcoidnums, lgidnums, lpgidnums and the goods totals:
     * is_group 0 one row per goods, 1 one row per work group holding its goods totals in list.
     */
    static Object summary(Call call) {
        String status = call.param("status");
        boolean byGroup = "1".equals(call.param("is_group"));
        int orderCount = 0;
        Map<String, JsonObject> goodsTotals = new LinkedHashMap<>();
        Map<String, Map<String, JsonObject>> groupTotals = new LinkedHashMap<>();
        Set<String> groups = new LinkedHashSet<>();
        for (String lpcoid : ids(call.param("lpcoid"))) {
            JsonObject order = call.data().find(ORDERS, "lpcoid", lpcoid);
            if (order == null || (status != null && !status.isEmpty() && !status.equals(String.valueOf(status(order))))) {
                continue;
            }
            orderCount++;
            for (JsonObject item : items(call, order)) {
                JsonObject line = line(call, item);
                String lpgid = Data.text(line, "lpgid");
                groups.add(lpgid);
                add(goodsTotals, line);
                Map<String, JsonObject> ofGroup = groupTotals.get(lpgid);
                if (ofGroup == null) {
                    ofGroup = new LinkedHashMap<>();
                    groupTotals.put(lpgid, ofGroup);
                }
                add(ofGroup, line);
            }
        }
        JsonArray data = new JsonArray();
        if (byGroup) {
            for (Map.Entry<String, Map<String, JsonObject>> entry : groupTotals.entrySet()) {
                JsonObject group = new JsonObject();
                JsonObject row = call.data().find("workGroups", "lpgid", entry.getKey());
                group.addProperty("lpgname", row == null ? "未分组" : Data.text(row, "name"));
                group.add("list", Reply.tree(new ArrayList<>(entry.getValue().values())));
                data.add(group);
            }
        } else {
            for (JsonObject total : goodsTotals.values()) {
                data.add(total);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("lpcoidnums", String.valueOf(orderCount));
        result.addProperty("lgidnums", String.valueOf(goodsTotals.size()));
        result.addProperty("lpgidnums", String.valueOf(groups.size()));
        result.add("data", data);
        return Reply.ok(result);
    }

    private static void add(Map<String, JsonObject> totals, JsonObject line) {
        String lgid = Data.text(line, "lgid");
        JsonObject total = totals.get(lgid);
        if (total == null) {
            total = new JsonObject();
            total.addProperty("lgid", lgid);
            total.addProperty("name", Data.text(line, "lgname"));
            total.addProperty("std", Data.text(line, "std"));
            total.addProperty("lguname", Data.text(line, "lguname"));
            total.addProperty("realamount", "0");
            totals.put(lgid, total);
        }
        BigDecimal sum = new BigDecimal(Data.text(total, "realamount")).add(amount(Data.text(line, "amount")));
        total.addProperty("realamount", sum.stripTrailingZeros().toPlainString());
    }

    /**
     * depotattr (2 = processing depots; a depot without one counts as 1), depotpermssion (1 = only
     * the caller's shops) → the processing module's depots, then the others (a call naming neither,
     * such as the purchase screens' with only status, gets the others alone): ldid, ldname,
     * depotattr, depottype, iftax, movedepot, bpdefault (the row's own, else 1 for the company's
     * default depot).
     */
    static Object depots(Call call) {
        String attr = call.param("depotattr");
        boolean own = "1".equals(call.param("depotpermssion"));
        JsonObject user = caller(call);
        String defaultDepot = Data.text(call.data().object("params"), "defaultDepot");
        List<JsonObject> rows = new ArrayList<>();
        boolean processing = call.param("depotpermssion") != null || attr != null;
        for (JsonObject depot : processing ? allDepots(call) : call.data().table("depots")) {
            String depotattr = Data.text(depot, "depotattr") == null ? "1" : Data.text(depot, "depotattr");
            if (attr != null && !attr.isEmpty() && !attr.equals(depotattr)) {
                continue;
            }
            if (own && user != null && !shopsOf(user).contains(Data.text(depot, "lsid"))) {
                continue;
            }
            JsonObject row = depot.deepCopy();
            row.addProperty("depotattr", depotattr);
            if (!row.has("bpdefault")) {
                row.addProperty("bpdefault", Data.text(depot, "ldid").equals(defaultDepot) ? "1" : "0");
            }
            if (!row.has("movedepot")) {
                row.addProperty("movedepot", "");
            }
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** The order as the list and the detail read it, names resolved from the seed. */
    private static JsonObject header(Call call, JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"lpcoid", "code", "ldid", "lpldid", "depotintime", "ouid", "comment",
                "ctime", "cuid", "atime", "auid", "itime"}) {
            String value = Data.text(order, field);
            row.addProperty(field, value == null ? "" : value);
        }
        int status = status(order);
        row.addProperty("status", status);
        row.addProperty("statustext", status == 0 ? "已废弃" : status == 2 ? "已审核" : "待审核");
        row.addProperty("plancode", Data.text(planOf(call, order), "plancode"));
        row.addProperty("ldname", depotName(call, Data.text(order, "lpldid")));
        row.addProperty("inldname", depotName(call, Data.text(order, "ldid")));
        row.addProperty("oname", name(call, "users", "suid", Data.text(order, "ouid"), "rname"));
        row.addProperty("cname", name(call, "users", "suid", Data.text(order, "cuid"), "rname"));
        row.addProperty("aname", name(call, "users", "suid", Data.text(order, "auid"), "rname"));
        Set<String> goods = new LinkedHashSet<>();
        for (JsonObject item : items(call, order)) {
            goods.add(Data.text(item, "lgid"));
        }
        row.addProperty("goodsnum", String.valueOf(goods.size()));
        return row;
    }

    private static JsonObject planOf(Call call, JsonObject order) {
        String day = Data.text(order, "depotintime");
        String lpldid = Data.text(order, "lpldid");
        JsonObject plan = new JsonObject();
        plan.addProperty("plancode", isProcessingDepot(call, lpldid) && day != null && !day.isEmpty()
                ? "JH" + day.replace("-", "") + lpldid : "");
        return plan;
    }

    /** A goods line as the detail reads it: lpcoiid, lgid, lgname, std, lguname, galias, lpgid, lpgname, amount, comment. */
    private static JsonObject line(Call call, JsonObject item) {
        JsonObject goods = call.data().find("goods", "lgid", Data.text(item, "lgid"));
        JsonObject row = new JsonObject();
        row.addProperty("lpcoiid", Data.text(item, "lpcoiid"));
        row.addProperty("lgid", Data.text(item, "lgid"));
        row.addProperty("lgname", Data.text(goods, "lgname"));
        row.addProperty("std", Data.text(goods, "std"));
        row.addProperty("lguname", unit(goods));
        String alias = Data.text(goods, "galias");
        row.addProperty("galias", alias != null ? alias : Data.text(goods, "sno"));
        String lpgid = Data.text(item, "lpgid");
        row.addProperty("lpgid", lpgid == null ? "" : lpgid);
        row.addProperty("lpgname", name(call, "workGroups", "lpgid", lpgid, "name"));
        row.addProperty("amount", Data.text(item, "amount"));
        String comment = Data.text(item, "comment");
        row.addProperty("comment", comment == null ? "" : comment);
        return row;
    }

    private static JsonObject goodsRow(Call call, JsonObject goods, String lpldid) {
        JsonObject row = new JsonObject();
        row.addProperty("lgid", Data.text(goods, "lgid"));
        row.addProperty("lgname", Data.text(goods, "lgname"));
        row.addProperty("code", Data.text(goods, "sno"));
        row.addProperty("lguname", unit(goods));
        row.addProperty("std", Data.text(goods, "std"));
        boolean liked = false;
        for (JsonObject like : call.data().findAll("likes", "lgid", Data.text(goods, "lgid"))) {
            liked |= String.valueOf(lpldid).equals(String.valueOf(Data.text(like, "lpldid")));
        }
        row.addProperty("liked", liked);
        return row;
    }

    /** The order's lines; a line stored without an id (by submit or addItem) is given one. */
    private static List<JsonObject> items(Call call, JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        JsonArray array = order.getAsJsonArray("items");
        if (array == null) {
            return items;
        }
        for (JsonElement element : array) {
            JsonObject item = element.getAsJsonObject();
            if (Data.text(item, "lpcoiid") == null) {
                item.addProperty("lpcoiid", call.data().nextId());
            }
            items.add(item);
        }
        return items;
    }

    private static JsonObject findItem(Call call, JsonObject order, String lpcoiid) {
        for (JsonObject item : items(call, order)) {
            if (Data.text(item, "lpcoiid").equals(lpcoiid)) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject orderOfItem(Call call, String lpcoiid) {
        for (JsonObject order : call.data().table(ORDERS)) {
            if (findItem(call, order, lpcoiid) != null) {
                return order;
            }
        }
        return null;
    }

    private static boolean isProcessingDepot(Call call, String ldid) {
        return "2".equals(Data.text(depot(call, ldid), "depotattr"));
    }

    /** The processing module's depots (processingDepots) first, then the company's other depots. */
    private static List<JsonObject> allDepots(Call call) {
        List<JsonObject> depots = new ArrayList<>(call.data().table("processingDepots"));
        for (JsonObject depot : call.data().table("depots")) {
            if (call.data().find("processingDepots", "ldid", Data.text(depot, "ldid")) == null) {
                depots.add(depot);
            }
        }
        return depots;
    }

    private static JsonObject depot(Call call, String ldid) {
        JsonObject depot = call.data().find("processingDepots", "ldid", ldid);
        return depot != null ? depot : call.data().find("depots", "ldid", ldid);
    }

    private static String depotName(Call call, String ldid) {
        String name = Data.text(depot(call, ldid), "ldname");
        return name == null ? "" : name;
    }

    private static JsonObject caller(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            user = call.data().find("users", "suid", call.param("suid"));
        }
        return user != null ? user : call.data().signedInAt(Data.text(depot(call, call.param("ldid")), "lsid"));
    }

    private static List<String> shopsOf(JsonObject user) {
        List<String> shops = new ArrayList<>();
        JsonArray lsids = user.getAsJsonArray("lsids");
        if (lsids != null) {
            for (JsonElement lsid : lsids) {
                shops.add(lsid.getAsString());
            }
        } else {
            shops.add(Data.text(user, "lsid"));
        }
        return shops;
    }

    private static String unit(JsonObject goods) {
        JsonArray units = goods == null ? null : goods.getAsJsonArray("units");
        return units == null || units.size() == 0 ? "" : Data.text(units.get(0).getAsJsonObject(), "lguname");
    }

    private static String name(Call call, String table, String field, String id, String nameField) {
        String name = Data.text(call.data().find(table, field, id), nameField);
        return name == null ? "" : name;
    }

    private static int status(JsonObject order) {
        return number(Data.text(order, "status"), 1);
    }

    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : trim(text).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static boolean positive(String amount) {
        return amount(amount).signum() > 0;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(trim(text));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static boolean contains(JsonObject row, String field, String text) {
        String value = Data.text(row, field);
        return value != null && value.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(trim(text));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String nextDay(String day) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return format.format(new Date(format.parse(day).getTime() + 24L * 3600 * 1000));
        } catch (java.text.ParseException e) {
            return day;
        }
    }
}
