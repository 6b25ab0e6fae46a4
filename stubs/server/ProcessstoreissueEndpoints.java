// Server stand-in (for the app's back end): the process store-issue orders, 加工发料单
// (app_deliveryorder.php): the order list, creating one from goods picked by work group, its
// header and lines grouped by the work group that took them, adding, changing and deleting lines,
// changing the header, audit, discard and reversing an audit; and the goods and work-group pickers
// that its screens call on this path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ProcessstoreissueEndpoints implements Endpoints {
    static final String DELIVERY = "/logistics/processing_module/php/app_deliveryorder.php";
    static final String ORDERS = "storeIssueOrders";

    @Override
    public void register(Routes routes) {
        routes.add(DELIVERY, "getLpgidTree", GoodsEndpoints::groupTree);
        routes.add(DELIVERY, "getGoodAndCat", ProcessstoreissueEndpoints::tabs);
        routes.add(DELIVERY, "getGoodAndCatList", ProcessstoreissueEndpoints::goodsByType);
        routes.add(DELIVERY, "like", GoodsEndpoints::like);
        routes.add(DELIVERY, "unlike", GoodsEndpoints::unlike);
        routes.add(DELIVERY, "savelikeSort", GoodsEndpoints::saveLikeSort);
        routes.add(DELIVERY, "getLpgidList", WipcompletionEndpoints::searchGroups);
        routes.add(DELIVERY, "getProcessingGroupForScan", WipcompletionEndpoints::searchGroups);
        routes.add(DELIVERY, "list", ProcessstoreissueEndpoints::list);
        routes.add(DELIVERY, "submit", ProcessstoreissueEndpoints::submit);
        routes.add(DELIVERY, "detail", ProcessstoreissueEndpoints::detail);
        routes.add(DELIVERY, "itemlist", ProcessstoreissueEndpoints::itemList);
        routes.add(DELIVERY, "addItem", ProcessstoreissueEndpoints::addItem);
        routes.add(DELIVERY, "editOneItem", ProcessstoreissueEndpoints::editItem);
        routes.add(DELIVERY, "delitem", ProcessstoreissueEndpoints::deleteItem);
        routes.add(DELIVERY, "edit", ProcessstoreissueEndpoints::edit);
        routes.add(DELIVERY, "audit", call -> changeStatus(call, 2, "待审核", 1, 6));
        routes.add(DELIVERY, "cancel", call -> changeStatus(call, 0, "待审核", 1, 6));
        routes.add(DELIVERY, "antiaudit", call -> changeStatus(call, 6, "已审核", 2));
    }

    /** liked, ldid → the goods types as tabs (lgtid, text, seq); liked=1 only those with goods collected for ldid. */
    static Object tabs(Call call) {
        boolean onlyLiked = "1".equals(call.param("liked"));
        List<String> liked = likedIds(call, call.param("ldid"));
        List<JsonObject> tabs = new ArrayList<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            String lgtid = Data.text(type, "lgtid");
            if (onlyLiked && !hasLikedGoods(call, lgtid, liked)) {
                continue;
            }
            JsonObject tab = new JsonObject();
            tab.addProperty("lgtid", lgtid);
            tab.addProperty("text", Data.text(type, "lgtname"));
            tab.addProperty("seq", String.valueOf(tabs.size() + 1));
            tabs.add(tab);
        }
        return Reply.list(tabs);
    }

    private static boolean hasLikedGoods(Call call, String lgtid, List<String> liked) {
        for (JsonObject goods : call.data().findAll("goods", "lgtid", lgtid)) {
            if (liked.contains(Data.text(goods, "lgid"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * ldid, lgtid (none or -1: all), searchText, liked → the goods by type: lgtid, text, goodList
     * [lgid, lgname, code, lguname, std, liked]; liked=1 only the goods collected for ldid, in their
     * saved order. Types without goods are left out.
     */
    static Object goodsByType(Call call) {
        String lgtid = trim(call.param("lgtid"));
        String text = trim(call.param("searchText"));
        boolean onlyLiked = "1".equals(call.param("liked"));
        List<String> liked = likedIds(call, call.param("ldid"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            String typeId = Data.text(type, "lgtid");
            if (!lgtid.isEmpty() && !"-1".equals(lgtid) && !lgtid.equals(typeId)) {
                continue;
            }
            List<JsonObject> goodsList = new ArrayList<>();
            for (JsonObject goods : call.data().findAll("goods", "lgtid", typeId)) {
                boolean isLiked = liked.contains(Data.text(goods, "lgid"));
                if ((onlyLiked && !isLiked) || (!text.isEmpty() && !contains(goods, "lgname", text) && !contains(goods, "sno", text))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("lgid", Data.text(goods, "lgid"));
                row.addProperty("lgname", Data.text(goods, "lgname"));
                row.addProperty("code", Data.text(goods, "sno"));
                row.addProperty("lguname", unit(goods));
                row.addProperty("std", Data.text(goods, "std"));
                row.addProperty("liked", isLiked);
                goodsList.add(row);
            }
            if (onlyLiked) {
                goodsList.sort((a, b) -> Integer.compare(liked.indexOf(Data.text(a, "lgid")), liked.indexOf(Data.text(b, "lgid"))));
            }
            if (!goodsList.isEmpty()) {
                JsonObject section = new JsonObject();
                section.addProperty("lgtid", typeId);
                section.addProperty("text", Data.text(type, "lgtname"));
                section.add("goodList", Reply.tree(goodsList));
                result.add(section);
            }
        }
        return Reply.list(result);
    }

    /** The goods collected for a processing depot (GoodsEndpoints' likes), in their saved order. */
    private static List<String> likedIds(Call call, String lpldid) {
        List<String> ids = new ArrayList<>();
        for (JsonObject like : call.data().findAll("likes", "lpldid", lpldid)) {
            ids.add(Data.text(like, "lgid"));
        }
        return ids;
    }

    /** start, limit, status ("" all), searchText (code, comment, goods name or number) → orders newest first; total = all matching. */
    static Object list(Call call) {
        String status = trim(call.param("status"));
        String text = trim(call.param("searchText"));
        List<JsonObject> matching = new ArrayList<>();
        List<JsonObject> orders = call.data().table(ORDERS);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (!status.isEmpty() && !status.equals(String.valueOf(status(order)))) {
                continue;
            }
            if (!text.isEmpty() && !matches(call, order, text)) {
                continue;
            }
            matching.add(order);
        }
        int start = Math.max(number(call.param("start"), 0), 0);
        int limit = number(call.param("limit"), 20);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = start; i < matching.size() && rows.size() < limit; i++) {
            rows.add(header(call, matching.get(i)));
        }
        JsonObject reply = Reply.ok(rows);
        reply.addProperty("total", String.valueOf(matching.size()));
        return reply;
    }

    private static boolean matches(Call call, JsonObject order, String text) {
        if (contains(order, "code", text) || contains(order, "comment", text)) {
            return true;
        }
        for (JsonObject item : items(call, order)) {
            JsonObject goods = call.data().find("goods", "lgid", Data.text(item, "lgid"));
            if (contains(goods, "lgname", text) || contains(goods, "sno", text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ldid (a processing depot), depotintime, comment, data = [{lgid, lpgid, amount, comment,
     * scantime}…] → a new pending order whose issuing worker is its maker; data.lpdoid is its id.
     */
    static Object submit(Call call) {
        String ldid = call.param("ldid");
        if (!isProcessingDepot(call, ldid)) {
            return Reply.fail("请选择加工仓库");
        }
        String day = day(call.param("depotintime"));
        if (day.isEmpty()) {
            return Reply.fail("请选择生产日期");
        }
        JsonArray items = lines(call);
        String error = check(call, items);
        if (error != null) {
            return Reply.fail(error);
        }
        String lpdoid = call.data().nextId();
        JsonObject user = caller(call);
        String suid = user == null ? "" : Data.text(user, "suid");
        JsonObject order = new JsonObject();
        order.addProperty("lpdoid", lpdoid);
        order.addProperty("code", "FL" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + lpdoid);
        order.addProperty("ldid", ldid);
        order.addProperty("depotintime", day);
        order.addProperty("duid", suid);
        order.addProperty("comment", trim(call.param("comment")));
        order.addProperty("status", 1);
        order.addProperty("cuid", suid);
        order.addProperty("ctime", now());
        order.add("items", stampIds(call, items));
        call.data().table(ORDERS).add(order);
        JsonObject data = new JsonObject();
        data.addProperty("lpdoid", lpdoid);
        return Reply.ok(data);
    }

    /** lpdoid → the order's header. */
    static Object detail(Call call) {
        JsonObject order = order(call);
        return order == null ? Reply.fail("单据不存在") : Reply.ok(header(call, order));
    }

    /**
     * lpdoid, searchText → the lines grouped by the work group that took them and when (scantime),
     * newest group first: lpgid, lpgname, galias, goodList [lpdoiid, lpdoid, lgid, lgname, std,
     * lguname, lpgid, lpgname, amount, comment, scantime].
     */
    static Object itemList(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        String text = trim(call.param("searchText"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject item : items(call, order)) {
            JsonObject goods = call.data().find("goods", "lgid", Data.text(item, "lgid"));
            if (!text.isEmpty() && !contains(goods, "lgname", text) && !contains(goods, "sno", text)) {
                continue;
            }
            String lpgid = trim(Data.text(item, "lpgid"));
            String key = trim(Data.text(item, "scantime")) + "|" + lpgid;
            JsonObject group = groups.get(key);
            if (group == null) {
                JsonObject workGroup = call.data().find("workGroups", "lpgid", lpgid);
                group = new JsonObject();
                group.addProperty("lpgid", lpgid);
                group.addProperty("lpgname", name(workGroup, "name"));
                group.addProperty("galias", name(workGroup, "galias"));
                group.add("goodList", new JsonArray());
                groups.put(key, group);
            }
            group.getAsJsonArray("goodList").add(line(call, order, item, goods));
        }
        List<JsonObject> result = new ArrayList<>(groups.values());
        Collections.reverse(result);
        return Reply.list(result);
    }

    /** lpdoid, data (as submit) → the lines are added to the pending order. */
    static Object addItem(Call call) {
        JsonObject order = order(call);
        String refused = editable(order);
        if (refused != null) {
            return Reply.fail(refused);
        }
        JsonArray items = lines(call);
        String error = check(call, items);
        if (error != null) {
            return Reply.fail(error);
        }
        order.getAsJsonArray("items").addAll(stampIds(call, items));
        return Reply.ok(null);
    }

    /** lpdoid, lpdoiid, amount, comment, lpgid (empty: unchanged) → the line of a pending order changes. */
    static Object editItem(Call call) {
        JsonObject order = order(call);
        String refused = editable(order);
        if (refused != null) {
            return Reply.fail(refused);
        }
        JsonObject item = findItem(call, order, call.param("lpdoiid"));
        if (item == null) {
            return Reply.fail("货品不存在");
        }
        if (!positive(call.param("amount"))) {
            return Reply.fail("数量必须大于0");
        }
        String lpgid = trim(call.param("lpgid"));
        if (!lpgid.isEmpty() && call.data().find("workGroups", "lpgid", lpgid) == null) {
            return Reply.fail("产能小组不存在");
        }
        item.addProperty("amount", trim(call.param("amount")));
        item.addProperty("comment", trim(call.param("comment")));
        if (!lpgid.isEmpty()) {
            item.addProperty("lpgid", lpgid);
        }
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "修改成功");
        return reply;
    }

    /** lpdoid, lpdoiid → the line leaves the pending order. */
    static Object deleteItem(Call call) {
        JsonObject order = order(call);
        String refused = editable(order);
        if (refused != null) {
            return Reply.fail(refused);
        }
        JsonObject item = findItem(call, order, call.param("lpdoiid"));
        if (item == null) {
            return Reply.fail("货品不存在");
        }
        order.getAsJsonArray("items").remove(item);
        return Reply.ok(null);
    }

    /** lpdoid, ldid, duid, depotintime, comment → the pending order's header changes; an unknown depot or worker is refused. */
    static Object edit(Call call) {
        JsonObject order = order(call);
        String refused = editable(order);
        if (refused != null) {
            return Reply.fail(refused);
        }
        String ldid = trim(call.param("ldid"));
        if (!ldid.isEmpty() && !isProcessingDepot(call, ldid)) {
            return Reply.fail("请选择加工仓库");
        }
        String duid = trim(call.param("duid"));
        if (!duid.isEmpty() && call.data().find("users", "suid", duid) == null) {
            return Reply.fail("发料人不存在");
        }
        if (!ldid.isEmpty()) {
            order.addProperty("ldid", ldid);
        }
        if (!duid.isEmpty()) {
            order.addProperty("duid", duid);
        }
        String day = day(call.param("depotintime"));
        if (!day.isEmpty()) {
            order.addProperty("depotintime", day);
        }
        if (call.param("comment") != null) {
            order.addProperty("comment", call.param("comment"));
        }
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "保存成功");
        return reply;
    }

    /**
     * lpdoid = "id,id…" → every order takes the new status if all are in one of the given states;
     * otherwise none changes. Audit stamps a, reversing the audit i.
     */
    private static Object changeStatus(Call call, int target, String stateName, int... from) {
        List<JsonObject> orders = new ArrayList<>();
        for (String lpdoid : trim(call.param("lpdoid")).split(",")) {
            if (lpdoid.trim().isEmpty()) {
                continue;
            }
            JsonObject order = call.data().find(ORDERS, "lpdoid", lpdoid.trim());
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            boolean allowed = false;
            for (int state : from) {
                allowed |= status(order) == state;
            }
            if (!allowed) {
                return Reply.fail("单据" + Data.text(order, "code") + "不是" + stateName + "状态");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            return Reply.fail("请选择单据");
        }
        JsonObject user = caller(call);
        String suid = user == null ? "" : Data.text(user, "suid");
        for (JsonObject order : orders) {
            order.addProperty("status", target);
            if (target == 2) {
                order.addProperty("atime", now());
                order.addProperty("auid", suid);
            } else if (target == 6) {
                order.addProperty("itime", now());
                order.addProperty("iuid", suid);
            }
        }
        return Reply.ok(null);
    }

    /** The header as the list and the detail read it, names resolved from the seed. */
    private static JsonObject header(Call call, JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"lpdoid", "code", "ldid", "depotintime", "comment", "cuid", "ctime",
                "auid", "atime", "iuid", "itime", "duid"}) {
            row.addProperty(field, trim(Data.text(order, field)));
        }
        int status = status(order);
        row.addProperty("status", status);
        row.addProperty("statustext", status == 0 ? "已废弃" : status == 2 ? "已审核" : status == 6 ? "反审核" : "待审核");
        JsonObject depot = call.data().find("processingDepots", "ldid", Data.text(order, "ldid"));
        row.addProperty("ldname", name(depot, "ldname"));
        row.addProperty("cname", userName(call, Data.text(order, "cuid")));
        row.addProperty("aname", userName(call, Data.text(order, "auid")));
        row.addProperty("iname", userName(call, Data.text(order, "iuid")));
        row.addProperty("dname", userName(call, Data.text(order, "duid")));
        List<String> kinds = new ArrayList<>();
        for (JsonObject item : items(call, order)) {
            if (!kinds.contains(Data.text(item, "lgid"))) {
                kinds.add(Data.text(item, "lgid"));
            }
        }
        row.addProperty("goodnum", String.valueOf(kinds.size()));
        return row;
    }

    private static JsonObject line(Call call, JsonObject order, JsonObject item, JsonObject goods) {
        JsonObject row = new JsonObject();
        row.addProperty("lpdoiid", Data.text(item, "lpdoiid"));
        row.addProperty("lpdoid", Data.text(order, "lpdoid"));
        row.addProperty("lgid", Data.text(item, "lgid"));
        row.addProperty("lgname", name(goods, "lgname"));
        row.addProperty("std", name(goods, "std"));
        row.addProperty("lguname", unit(goods));
        String lpgid = trim(Data.text(item, "lpgid"));
        row.addProperty("lpgid", lpgid);
        row.addProperty("lpgname", name(call.data().find("workGroups", "lpgid", lpgid), "name"));
        row.addProperty("amount", Data.text(item, "amount"));
        row.addProperty("comment", trim(Data.text(item, "comment")));
        row.addProperty("scantime", trim(Data.text(item, "scantime")));
        return row;
    }

    private static JsonArray lines(Call call) {
        try {
            JsonElement data = JsonParser.parseString(String.valueOf(call.param("data")));
            return data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static String check(Call call, JsonArray items) {
        if (items.size() == 0) {
            return "请选择货品";
        }
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (call.data().find("goods", "lgid", Data.text(item, "lgid")) == null) {
                return "货品不存在";
            }
            if (!positive(Data.text(item, "amount"))) {
                return "数量必须大于0";
            }
            if (call.data().find("workGroups", "lpgid", Data.text(item, "lpgid")) == null) {
                return "请选择产能小组";
            }
        }
        return null;
    }

    private static JsonArray stampIds(Call call, JsonArray items) {
        JsonArray stamped = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("lpdoiid", call.data().nextId());
            stamped.add(item);
        }
        return stamped;
    }

    private static JsonObject order(Call call) {
        return call.data().find(ORDERS, "lpdoid", call.param("lpdoid"));
    }

    /** Why the order can't change, or null: only pending and reversed orders can. */
    private static String editable(JsonObject order) {
        if (order == null) {
            return "单据不存在";
        }
        int status = status(order);
        return status == 1 || status == 6 ? null : "单据不是待审核状态，不能修改";
    }

    private static List<JsonObject> items(Call call, JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        JsonArray array = order.getAsJsonArray("items");
        if (array != null) {
            for (JsonElement element : array) {
                items.add(element.getAsJsonObject());
            }
        }
        return items;
    }

    private static JsonObject findItem(Call call, JsonObject order, String lpdoiid) {
        for (JsonObject item : items(call, order)) {
            if (String.valueOf(Data.text(item, "lpdoiid")).equals(lpdoiid)) {
                return item;
            }
        }
        return null;
    }

    private static boolean isProcessingDepot(Call call, String ldid) {
        return "2".equals(Data.text(call.data().find("processingDepots", "ldid", ldid), "depotattr"));
    }

    private static JsonObject caller(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            user = call.data().find("users", "suid", call.param("suid"));
        }
        JsonObject depot = call.data().find("processingDepots", "ldid", call.param("ldid"));
        return user != null ? user : call.data().signedInAt(Data.text(depot, "lsid"));
    }

    private static String userName(Call call, String suid) {
        return name(call.data().find("users", "suid", suid), "rname");
    }

    private static String name(JsonObject row, String field) {
        return trim(Data.text(row, field));
    }

    private static String unit(JsonObject goods) {
        JsonArray units = goods == null ? null : goods.getAsJsonArray("units");
        return units == null || units.size() == 0 ? "" : Data.text(units.get(0).getAsJsonObject(), "lguname");
    }

    private static int status(JsonObject order) {
        return number(Data.text(order, "status"), 1);
    }

    /** "2024-3-5" → "2024-03-05"; "" when it is no date. */
    private static String day(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            return format.format(format.parse(trim(text)));
        } catch (ParseException e) {
            return "";
        }
    }

    private static boolean positive(String amount) {
        try {
            return new BigDecimal(trim(amount)).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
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
}
