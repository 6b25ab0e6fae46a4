// Server stand-in (for the app's back end): the delivery part of the supply chain. Purchase refunds
// (directreturnpurchase.php: goods returned to a supplier from a depot, with no order, by inbound
// batch or as a direct transfer), distribution receipts (dischasein.php: goods the central kitchen
// sent in, checked and audited into the shop's depot, with the delivery evaluation), process
// receipts (move/receive.php: goods taken from one depot into another) and delivery changes
// (shopordermodify.php: changes to a shop's delivery application). A depot's stock is kept in
// table "stock" (ldid, lgid, amount) and changes when a refund, receipt or taking is audited.
// The look-ups these screens share with other features (depots, users, suppliers, goods, locks,
// ...) are registered with Routes.addShared, so an Endpoints class that registers one of them
// itself takes its place.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeliveryEndpoints implements Endpoints {
    static final String REFUND = "/logistics/apps/purchase/directreturnpurchase.php";
    static final String DISCHASEIN = "/logistics/apps/dischasein/dischasein.php";
    static final String RECEIVE = "/logistics/apps/move/receive.php";
    static final String CHANGE = "/logistics/apps/shoporder/shopordermodify.php";
    static final String GLOBAL = "/logistics/apps/php/global.php";
    static final String PARAM = "/logistics/inc/php/param.php";
    static final String MOVE = "/logistics/apps/move/move.php";
    static final String FAVORITES = "/logistics/apps/userfavorites/userfavoritesgood.php";
    private static final Pattern DAY = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})\\b.*");

    @Override
    public void register(Routes routes) {
        String[][] refund = {{"returnList"}, {"returnSingle"}, {"getSign"}, {"addSign"}, {"invalid"}, {"valid"},
                {"deleteItem"}, {"updateItem"}, {"addItem"}, {"append"}, {"updateComment"}, {"getOrderCode"},
                {"getStoreGood"}, {"getStoreGoodByOrder"}, {"getDepotInOrderItem"}, {"getVoucher"}, {"addVoucher"}};
        for (String[] action : refund) {
            routes.add(REFUND, action[0], call -> Refunds.handle(call));
        }
        for (String action : new String[]{"list", "listItem", "confirmIn", "checkall", "getEvaluateInfo", "audit",
                "returnItem", "saveReturn", "editItem", "updateEvaluate", "generateOrder", "generateorder", "edit",
                "getTotalAmount", "getVoucher", "addVoucher", "getDispatchinItem"}) {
            routes.add(DISCHASEIN, action, call -> Receipts.handle(call));
        }
        for (String action : new String[]{"list", "listItem", "add", "edit", "editItem", "delItem", "delBill",
                "oneKeyCheck", "auditBill", "addSign"}) {
            routes.add(RECEIVE, action, call -> Takings.handle(call));
        }
        for (String action : new String[]{"listInvoice", "getApplyCodeData", "submit", "listitem", "edititem",
                "delItem", "checkinvoice", "invalidinvoice", "edit"}) {
            routes.add(CHANGE, action, call -> Changes.handle(call));
        }
        routes.add(PARAM, "getReasonAll", DeliveryEndpoints::reasons);
        shared(routes, GLOBAL, "getDepotByUser", DeliveryEndpoints::depotsOfShop);
        shared(routes, GLOBAL, "getDepot", DeliveryEndpoints::depotsOfShop);
        shared(routes, GLOBAL, "getUser", DeliveryEndpoints::usersOfShop);
        shared(routes, GLOBAL, "depotMangerUser", DeliveryEndpoints::usersOfDepot);
        shared(routes, PARAM, "listuser", DeliveryEndpoints::usersOfDepot);
        shared(routes, PARAM, "listsupplier", DeliveryEndpoints::suppliers);
        shared(routes, PARAM, "getShopArrivetime", DeliveryEndpoints::arriveTimes);
        shared(routes, PARAM, "lock", DeliveryEndpoints::lock);
        shared(routes, PARAM, "unlock", DeliveryEndpoints::unlock);
        shared(routes, GLOBAL, "getGoodStore", DeliveryEndpoints::goodStore);
        shared(routes, GLOBAL, "getPlgtidNew", DeliveryEndpoints::goodsTypes);
        shared(routes, MOVE, "preCheckAmount", DeliveryEndpoints::preCheckAmount);
    }

    /** Registers a look-up several features call; an Endpoints class that registers it too takes its place. */
    static void shared(Routes routes, String path, String action, Routes.Handler handler) {
        routes.addShared(path, action, handler);
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    static String or(String value, String fallback) {
        return empty(value) ? fallback : value;
    }

    /** A day as "2024-03-05", also when sent as "2024-3-05" or with a time; other text as it is. */
    static String dayOf(String value) {
        Matcher day = DAY.matcher(or(value, ""));
        return day.matches() ? String.format("%s-%02d-%02d", day.group(1), Integer.parseInt(day.group(2)), Integer.parseInt(day.group(3))) : value;
    }

    static BigDecimal num(String value) {
        try {
            return empty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    static JsonArray array(String json) {
        if (empty(json)) {
            return new JsonArray();
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonArray() ? element.getAsJsonArray() : single(element);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : array) {
            if (element.isJsonObject()) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    static String text(JsonObject row, String field) {
        return Data.text(row, field);
    }

    static void put(JsonObject row, String field, String value) {
        row.addProperty(field, value);
    }

    /** The signed-in user's display name. */
    static String userName(Call call) {
        JsonObject user = call.user();
        return user == null ? "" : or(text(user, "rname"), text(user, "username"));
    }

    static String userId(Call call) {
        JsonObject session = call.session();
        return session == null ? "" : text(session, "suid");
    }

    /** The shop a call is about: the lsid it sends, else the session's current shop. */
    static String shopOf(Call call, String... fields) {
        for (String field : fields) {
            String value = call.param(field);
            if (!empty(value)) {
                return value;
            }
        }
        JsonObject session = call.session();
        return session == null ? null : text(session, "lsid");
    }

    static String name(Call call, String table, String idField, String id, String nameField) {
        JsonObject row = call.data().find(table, idField, id);
        return row == null ? "" : or(text(row, nameField), "");
    }

    static String userNameOf(Call call, String suid) {
        JsonObject user = call.data().find("users", "suid", suid);
        return user == null ? "" : or(text(user, "rname"), "");
    }

    static boolean matches(String keyword, JsonObject row, String... fields) {
        if (empty(keyword)) {
            return true;
        }
        String upper = keyword.toUpperCase();
        for (String field : fields) {
            String value = text(row, field);
            if (value != null && value.toUpperCase().contains(upper)) {
                return true;
            }
        }
        return false;
    }

    /** One page of rows (start/limit, else page/limit), total = all rows. */
    static JsonObject paged(Call call, List<JsonObject> rows) {
        int limit = parseInt(call.param("limit"), rows.size());
        int start = parseInt(call.param("start"), -1);
        if (start < 0) {
            start = Math.max(0, (parseInt(call.param("page"), 1) - 1) * limit);
        }
        List<JsonObject> page = new ArrayList<>();
        for (int i = start; i < rows.size() && page.size() < Math.max(limit, 0); i++) {
            page.add(rows.get(i));
        }
        JsonObject reply = Reply.ok(page);
        reply.addProperty("total", rows.size());
        return reply;
    }

    static int parseInt(String value, int fallback) {
        try {
            return empty(value) ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static void newestFirst(List<JsonObject> rows) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return or(text(b, "ctime"), "").compareTo(or(text(a, "ctime"), ""));
            }
        });
    }

    /** A goods row of the seed by lgid, with its first unit's name and price. */
    static JsonObject goods(Call call, String lgid) {
        return call.data().find("goods", "lgid", lgid);
    }

    static String unitName(JsonObject goods) {
        JsonObject unit = firstUnit(goods);
        return unit == null ? "" : or(text(unit, "lguname"), "");
    }

    static String unitPrice(JsonObject goods) {
        JsonObject unit = firstUnit(goods);
        return unit == null ? "0" : or(text(unit, "price"), "0");
    }

    static JsonObject firstUnit(JsonObject goods) {
        if (goods == null || !goods.has("units") || !goods.get("units").isJsonArray()
                || goods.getAsJsonArray("units").size() == 0) {
            return null;
        }
        return goods.getAsJsonArray("units").get(0).getAsJsonObject();
    }

    /** The goods fields the screens show, copied onto a line. */
    static void describe(Call call, JsonObject line, String lgid) {
        JsonObject goods = goods(call, lgid);
        put(line, "lgid", lgid);
        put(line, "lgname", goods == null ? or(text(line, "lgname"), "") : text(goods, "lgname"));
        put(line, "std", goods == null ? or(text(line, "std"), "") : or(text(goods, "std"), ""));
        put(line, "sno", goods == null ? or(text(line, "sno"), "") : or(text(goods, "sno"), ""));
        put(line, "lgtid", goods == null ? or(text(line, "lgtid"), "") : text(goods, "lgtid"));
        put(line, "lgtname", goods == null ? "" : name(call, "goodTypes", "lgtid", text(goods, "lgtid"), "lgtname"));
        put(line, "galias", goods == null ? "" : or(text(goods, "sno"), ""));
    }

    /** Stock of a goods in a depot. */
    static BigDecimal stock(Call call, String ldid, String lgid) {
        for (JsonObject row : call.data().findAll("stock", "ldid", ldid)) {
            if (lgid != null && lgid.equals(text(row, "lgid"))) {
                BigDecimal amount = num(text(row, "amount"));
                return amount == null ? BigDecimal.ZERO : amount;
            }
        }
        return BigDecimal.ZERO;
    }

    static void addStock(Call call, String ldid, String lgid, BigDecimal delta) {
        for (JsonObject row : call.data().findAll("stock", "ldid", ldid)) {
            if (lgid != null && lgid.equals(text(row, "lgid"))) {
                put(row, "amount", plain(stock(call, ldid, lgid).add(delta)));
                return;
            }
        }
        JsonObject row = new JsonObject();
        put(row, "ldid", ldid);
        put(row, "lgid", lgid);
        put(row, "amount", plain(delta));
        call.data().table("stock").add(row);
    }

    /** Negative stock allowed unless the company's NEGATIVE_INVENTORY setting is "1" (closed). */
    static boolean negativeStockClosed(Call call) {
        return "1".equals(text(call.data().object("params"), "NEGATIVE_INVENTORY"));
    }

    /** The text fields of a multipart body (the voucher uploads). */
    static Map<String, String> multipartFields(Call call) {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return fields;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String body = new String(call.body(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0 || headers.contains("filename=")) {
                continue;
            }
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** Counts the files of a multipart body. */
    static int multipartFiles(Call call) {
        String body = new String(call.body(), StandardCharsets.ISO_8859_1);
        int count = 0;
        for (int at = body.indexOf("filename="); at >= 0; at = body.indexOf("filename=", at + 1)) {
            count++;
        }
        return count;
    }

    /**
     * billId, delIds (comma-separated lbvid), data ([{lbvid, content}]), imageFile_N → the voucher
     * list of a bill (table "vouchers"): deleted ones go, texts change, each uploaded file is kept
     * as a row with a path.
     */
    static Object saveVouchers(Call call, String kind) {
        Map<String, String> fields = multipartFields(call);
        String billId = fields.get("billId");
        if (empty(billId)) {
            return Reply.fail("单据不存在");
        }
        List<JsonObject> vouchers = call.data().table("vouchers");
        String delIds = fields.get("delIds");
        if (!empty(delIds)) {
            for (String lbvid : delIds.split(",")) {
                JsonObject row = call.data().find("vouchers", "lbvid", lbvid.trim());
                if (row != null) {
                    vouchers.remove(row);
                }
            }
        }
        JsonArray data = array(fields.get("data"));
        if (data != null) {
            for (JsonObject edit : objects(data)) {
                JsonObject row = call.data().find("vouchers", "lbvid", text(edit, "lbvid"));
                if (row != null) {
                    put(row, "content", or(text(edit, "content"), ""));
                }
            }
        }
        int files = multipartFiles(call);
        for (int i = 0; i < files; i++) {
            JsonObject row = new JsonObject();
            String lbvid = call.data().nextId();
            put(row, "lbvid", lbvid);
            put(row, "billId", billId);
            put(row, "kind", kind);
            put(row, "content", or(fields.get("imagetext_" + i), ""));
            put(row, "path", "logistics/pic/voucher_" + lbvid + ".jpg");
            row.addProperty("status", 1);
            vouchers.add(row);
        }
        return Reply.ok(null);
    }

    static Object vouchersOf(Call call, String kind, String billId) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.data().findAll("vouchers", "billId", billId)) {
            if (kind.equals(text(row, "kind"))) {
                rows.add(row);
            }
        }
        JsonObject reply = Reply.ok(rows);
        reply.addProperty("total", rows.size());
        return reply;
    }

    // ---------------------------------------------------------------- shared look-ups

    /** lsid (token) → the shop's depots: ldid, ldname, depottype, iftax, lsid. */
    static Object depotsOfShop(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String lsid = shopOf(call, "lsid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject depot : call.data().findAll("depots", "lsid", lsid)) {
            rows.add(depot);
        }
        return Reply.list(rows);
    }

    static JsonObject userRow(JsonObject user) {
        JsonObject row = new JsonObject();
        put(row, "uid", text(user, "suid"));
        put(row, "suid", text(user, "suid"));
        put(row, "name", text(user, "rname"));
        put(row, "rname", text(user, "rname"));
        put(row, "lsid", text(user, "lsid"));
        return row;
    }

    static boolean worksIn(JsonObject user, String lsid) {
        if (lsid == null) {
            return true;
        }
        if (user.has("lsids") && user.get("lsids").isJsonArray()) {
            for (JsonElement id : user.getAsJsonArray("lsids")) {
                if (lsid.equals(id.getAsString())) {
                    return true;
                }
            }
        }
        return lsid.equals(text(user, "lsid"));
    }

    /**
     * lsid, else the session's shop → the shop's staff: uid, name (no token needed: the library
     * parts send the shop alone); neither: all users.
     */
    static Object usersOfShop(Call call) {
        String lsid = shopOf(call, "lsid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : call.data().table("users")) {
            if (worksIn(user, lsid)) {
                rows.add(userRow(user));
            }
        }
        return Reply.list(rows);
    }

    /** ldid (token) → the staff of the depot's shop (its keepers): uid, name. */
    static Object usersOfDepot(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonObject depot = call.data().find("depots", "ldid", call.param("ldid"));
        if (depot == null) {
            return Reply.fail("仓库不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : call.data().table("users")) {
            if (worksIn(user, text(depot, "lsid"))) {
                rows.add(userRow(user));
            }
        }
        return Reply.list(rows);
    }

    /** (token) → the company's suppliers: lspid, lspname. */
    static Object suppliers(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject supplier : call.data().table("suppliers")) {
            JsonObject row = new JsonObject();
            put(row, "lspid", text(supplier, "lspid"));
            put(row, "lspname", text(supplier, "lspname"));
            put(row, "sno", text(supplier, "sno"));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** reasontype → the reasons of that type (seed "reasons"): data [lrsid, name, reasontype]. */
    static Object reasons(Call call) {
        String type = call.param("reasontype");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject reason : call.data().table("reasons")) {
            if (empty(type) || type.equals(text(reason, "reasontype"))) {
                rows.add(reason);
            }
        }
        return Reply.list(rows);
    }

    /** → the shops' delivery times (seed "arriveTimes"): time. */
    static Object arriveTimes(Call call) {
        return Reply.list(call.data().table("arriveTimes"));
    }

    /**
     * billType, ids ([{id, code}]) (token) → each bill locked for this user (table "locks");
     * a bill another user holds refuses the whole call, naming it. lockedbyself: the ids taken now.
     */
    static Object lock(Call call) {
        String suid = userId(call);
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonArray ids = array(call.param("ids"));
        if (ids == null) {
            return Reply.fail("参数错误");
        }
        String billType = or(call.param("billType"), "");
        List<String> busy = new ArrayList<>();
        List<String> taken = new ArrayList<>();
        for (JsonObject bill : objects(ids)) {
            JsonObject lock = findLock(call, billType, text(bill, "id"));
            if (lock != null && !suid.equals(text(lock, "suid"))) {
                busy.add(or(text(bill, "code"), text(bill, "id")) + "(" + userNameOf(call, text(lock, "suid")) + ")");
            }
        }
        JsonObject reply;
        if (!busy.isEmpty()) {
            reply = Reply.fail("单据正在被其他人操作：" + String.join("，", busy));
        } else {
            for (JsonObject bill : objects(ids)) {
                if (findLock(call, billType, text(bill, "id")) == null) {
                    JsonObject lock = new JsonObject();
                    put(lock, "billType", billType);
                    put(lock, "id", text(bill, "id"));
                    put(lock, "suid", suid);
                    call.data().table("locks").add(lock);
                    taken.add(text(bill, "id"));
                }
            }
            reply = Reply.ok(null);
        }
        reply.add("lockedbyself", Reply.tree(taken));
        return reply;
    }

    static JsonObject findLock(Call call, String billType, String id) {
        for (JsonObject lock : call.data().findAll("locks", "id", id)) {
            if (billType.equals(text(lock, "billType"))) {
                return lock;
            }
        }
        return null;
    }

    /** billType, ids (JSON array of ids) (token) → this user's locks on them released. */
    static Object unlock(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonArray ids = array(call.param("ids"));
        if (ids == null) {
            return Reply.fail("参数错误");
        }
        String billType = or(call.param("billType"), "");
        for (JsonElement id : ids) {
            String value = id.isJsonObject() ? text(id.getAsJsonObject(), "id") : id.getAsString();
            JsonObject lock = findLock(call, billType, value);
            if (lock != null && userId(call).equals(text(lock, "suid"))) {
                call.data().table("locks").remove(lock);
            }
        }
        return Reply.ok(null);
    }

    /**
     * The goods of a depot (ldid) with their stock there, filtered by type (lgtid) and text; with
     * type=applychange the goods a delivery change may order (lgtid "-2": the application's own
     * lines). Lines carry lgid, lgname, std, sno, galias, lgtid, unit (unitlguname, applyguname),
     * uprice/price, remainamount, the goods' ordering rules (minamount, maxamount, applymultiple)
     * and liked (collected for 行政订货).
     */
    static Object goodStore(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String ldid = call.param("ldid");
        String lgtid = call.param("lgtid");
        String text = call.param("text");
        JsonObject apply = "applychange".equals(call.param("type")) ? call.data().find("deliveryApplies", "lagid", call.param("lagid")) : null;
        List<JsonObject> rows = new ArrayList<>();
        if (apply != null && "-2".equals(lgtid)) {
            for (JsonObject line : objects(apply.getAsJsonArray("items"))) {
                JsonObject row = goodsLine(call, text(line, "lgid"), ldid);
                put(row, "lagiid", text(line, "lagiid"));
                put(row, "lagid", text(apply, "lagid"));
                put(row, "oldamount", text(line, "amount"));
                put(row, "amount", text(line, "amount"));
                if (matches(text, row, "lgname", "sno", "galias")) {
                    rows.add(row);
                }
            }
            return paged(call, rows);
        }
        for (JsonObject goods : call.data().table("goods")) {
            JsonObject row = goodsLine(call, text(goods, "lgid"), ldid);
            if ((empty(lgtid) || "-1".equals(lgtid) || lgtid.equals(text(goods, "lgtid")))
                    && matches(text, row, "lgname", "sno", "galias")) {
                if (apply != null) {
                    for (JsonObject line : objects(apply.getAsJsonArray("items"))) {
                        if (text(goods, "lgid").equals(text(line, "lgid"))) {
                            put(row, "lagiid", text(line, "lagiid"));
                            put(row, "oldamount", text(line, "amount"));
                            put(row, "amount", text(line, "amount"));
                        }
                    }
                }
                rows.add(row);
            }
        }
        return paged(call, rows);
    }

    static JsonObject goodsLine(Call call, String lgid, String ldid) {
        JsonObject goods = goods(call, lgid);
        JsonObject row = new JsonObject();
        describe(call, row, lgid);
        String unit = unitName(goods);
        put(row, "unitlguname", unit);
        put(row, "applyguname", unit);
        put(row, "applylguname", unit);
        put(row, "uprice", unitPrice(goods));
        put(row, "price", unitPrice(goods));
        put(row, "amount", "0");
        put(row, "oldamount", "0");
        put(row, "remainamount", plain(stock(call, ldid, lgid)));
        put(row, "storeamount", plain(stock(call, ldid, lgid)));
        // The goods' own ordering rules; one it lacks is not set ("0": no limit, no multiple).
        for (String rule : new String[]{"minamount", "maxamount", "applymultiple"}) {
            put(row, rule, goods == null ? "0" : or(text(goods, rule), "0"));
        }
        row.addProperty("liked", liked(call, lgid));
        put(row, "ldid", or(ldid, ""));
        put(row, "ldname", name(call, "depots", "ldid", ldid, "ldname"));
        return row;
    }

    /** 行政订货 (type applygood) collects goods under bill type 15: whether the shop collected this one. */
    static boolean liked(Call call, String lgid) {
        return "applygood".equals(call.param("type"))
                && AskpriceEndpoints.favorites(call, "15", String.valueOf(shopOf(call, "lsid"))).contains(lgid);
    }

    /**
     * lsid, ldid, ldtid → the goods types as groups: data [id, text, cdata [id, text]] (also lgtid,
     * lgtname); each seed type is a group whose one child is the whole type.
     */
    static Object goodsTypes(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            JsonObject child = new JsonObject();
            put(child, "id", text(type, "lgtid"));
            put(child, "text", "全部");
            JsonArray children = new JsonArray();
            children.add(child);
            JsonObject row = new JsonObject();
            put(row, "id", text(type, "lgtid"));
            put(row, "text", text(type, "lgtname"));
            put(row, "lgtid", text(type, "lgtid"));
            put(row, "lgtname", text(type, "lgtname"));
            row.add("cdata", children);
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /**
     * outldid, data ([{lgid, lgname, amount}]) → msg names the goods whose amount exceeds the depot's
     * stock (empty msg: all can be taken); a non-positive amount is refused.
     */
    static Object preCheckAmount(Call call) {
        JsonArray data = array(call.param("data"));
        if (data == null) {
            return Reply.fail("参数错误");
        }
        String ldid = call.param("outldid");
        List<String> short_ = new ArrayList<>();
        for (JsonObject line : objects(data)) {
            BigDecimal amount = num(text(line, "amount"));
            if (amount == null || amount.signum() <= 0) {
                return Reply.fail(or(text(line, "lgname"), "") + "的数量必须大于0");
            }
            BigDecimal stock = stock(call, ldid, text(line, "lgid"));
            if (amount.compareTo(stock) > 0) {
                short_.add(or(text(line, "lgname"), text(line, "lgid")) + "库存" + plain(stock));
            }
        }
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", short_.isEmpty() ? "" : "以下货品库存不足：" + String.join("，", short_) + "，是否继续？");
        return reply;
    }

    // ---------------------------------------------------------------- purchase refunds

    /**
     * Refund orders (table "refundOrders": ldrid, code, status "1" to audit / "2" audited / "0"
     * discarded, invoicetype "0" no order / "1" by batch / "28" direct, lsid, ldid, lspid, ldiid,
     * ouid, comment, lrsid, actualouttime, signatures) and their lines (table "refundItems": ldriid,
     * ldrid, lgid, amount, uprice, stockuprice, inamount, icomment). Inbound orders a batch can be
     * returned against are seed "depotIns" (ldiid, code, ldid, lspid, invoicetype, items).
     */
    static final class Refunds {
        static final String ORDERS = "refundOrders";
        static final String ITEMS = "refundItems";

        static Object handle(Call call) {
            if (call.session() == null) {
                return Reply.invalidToken();
            }
            switch (call.action()) {
                case "returnList": return list(call);
                case "returnSingle": return paged(call, lines(call, call.param("ldrid")));
                case "getSign": return signatures(call);
                case "addSign": return addSign(call);
                case "invalid": return discard(call);
                case "valid": return audit(call);
                case "deleteItem": return deleteItem(call);
                case "updateItem": return updateItem(call);
                case "addItem": return addItems(call);
                case "append": return create(call);
                case "updateComment": return updateHead(call);
                case "getOrderCode": return inboundCodes(call);
                case "getStoreGood": return storeGoods(call);
                case "getStoreGoodByOrder": return Reply.list(batchGoods(call, call.param("ldiid"), call.param("ldid"), call.param("text")));
                case "getDepotInOrderItem": return Reply.list(batchGoods(call, call.param("ldiid"), call.param("ldid"), null));
                case "getVoucher": return vouchersOf(call, "refund", call.param("id"));
                case "addVoucher": return saveVouchers(call, "refund");
                default: return Reply.fail("不支持的操作");
            }
        }

        static JsonObject order(Call call) {
            return call.data().find(ORDERS, "ldrid", call.param("ldrid"));
        }

        /** The order as the list shows it: names, goods count and the signature slots. */
        static JsonObject view(Call call, JsonObject order) {
            JsonObject row = order.deepCopy();
            String ldrid = text(order, "ldrid");
            row.addProperty("goodnum", call.data().findAll(ITEMS, "ldrid", ldrid).size());
            put(row, "lspname", name(call, "suppliers", "lspid", text(order, "lspid"), "lspname"));
            put(row, "ldname", name(call, "depots", "ldid", text(order, "ldid"), "ldname"));
            put(row, "lsname", name(call, "shops", "lsid", text(order, "lsid"), "lsname"));
            put(row, "name", userNameOf(call, text(order, "ouid")));
            put(row, "lrsname", name(call, "reasons", "lrsid", text(order, "lrsid"), "name"));
            JsonObject inbound = call.data().find("depotIns", "ldiid", text(order, "ldiid"));
            put(row, "dicode", inbound == null ? "" : text(inbound, "code"));
            if (!row.has("signatures")) {
                row.add("signatures", new JsonArray());
            }
            return row;
        }

        /** status ("all" or one), inlsid/outlsid/lsid, codetext/text → the shop's orders, newest first. */
        static Object list(Call call) {
            String status = or(call.param("status"), "all");
            String lsid = shopOf(call, "outlsid", "inlsid", "lsid");
            String keyword = or(call.param("codetext"), call.param("text"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : call.data().table(ORDERS)) {
                if (("all".equals(status) || status.equals(text(order, "status")))
                        && (lsid == null || lsid.equals(text(order, "lsid")))
                        && matches(keyword, order, "code")) {
                    rows.add(view(call, order));
                }
            }
            newestFirst(rows);
            return paged(call, rows);
        }

        static List<JsonObject> lines(Call call, String ldrid) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : call.data().findAll(ITEMS, "ldrid", ldrid)) {
                JsonObject row = line.deepCopy();
                describe(call, row, text(line, "lgid"));
                JsonObject order = call.data().find(ORDERS, "ldrid", ldrid);
                if (order != null && !"28".equals(text(order, "invoicetype")) && !"1".equals(text(order, "invoicetype"))) {
                    put(row, "remainamount", plain(stock(call, text(order, "ldid"), text(line, "lgid"))));
                }
                rows.add(row);
            }
            return rows;
        }

        static Object signatures(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            return Reply.list(objects(order.has("signatures") ? order.getAsJsonArray("signatures") : new JsonArray()));
        }

        /** ldrid, data ([{type, name, src}]) → the slots of those types signed; answers the signed slots. */
        static Object addSign(Call call) {
            JsonObject order = order(call);
            JsonArray signs = array(call.param("data"));
            if (order == null || signs == null) {
                return Reply.fail("单据不存在");
            }
            if (!"2".equals(text(order, "status"))) {
                return Reply.fail("单据未审核，不能签字");
            }
            List<JsonObject> signed = new ArrayList<>();
            for (JsonObject slot : objects(order.getAsJsonArray("signatures"))) {
                for (JsonObject sign : objects(signs)) {
                    if (text(slot, "type").equals(text(sign, "type")) && !empty(text(sign, "src"))) {
                        put(slot, "src", "logistics/pic/sign_" + text(order, "ldrid") + "_" + text(slot, "type") + ".png");
                        put(slot, "name", or(text(sign, "name"), text(slot, "name")));
                    }
                }
                if (!empty(text(slot, "src"))) {
                    signed.add(slot);
                }
            }
            return Reply.list(signed);
        }

        static Object discard(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            if (!"1".equals(text(order, "status"))) {
                return Reply.fail("单据" + text(order, "code") + "不是待审核状态，不能作废");
            }
            put(order, "status", "0");
            put(order, "itime", now());
            put(order, "iname", userName(call));
            return Reply.ok(null);
        }

        /**
         * data ([{ldrid, code}]) → each order audited: its goods leave the depot's stock (refused as
         * a whole when a line would take a depot below zero while negative stock is closed), and
         * the supplier's and the returner's signature slots are opened.
         */
        static Object audit(Call call) {
            JsonArray bills = array(call.param("data"));
            if (bills == null || bills.size() == 0) {
                return Reply.fail("请选择单据");
            }
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject bill : objects(bills)) {
                JsonObject order = call.data().find(ORDERS, "ldrid", text(bill, "ldrid"));
                if (order == null) {
                    return Reply.fail("单据不存在");
                }
                if (!"1".equals(text(order, "status"))) {
                    return Reply.fail("单据" + text(order, "code") + "不是待审核状态");
                }
                List<JsonObject> items = call.data().findAll(ITEMS, "ldrid", text(order, "ldrid"));
                if (items.isEmpty()) {
                    return Reply.fail("单据" + text(order, "code") + "没有货品");
                }
                if (negativeStockClosed(call)) {
                    for (JsonObject line : items) {
                        if (num(text(line, "amount")).compareTo(stock(call, text(order, "ldid"), text(line, "lgid"))) > 0) {
                            return Reply.fail(name(call, "goods", "lgid", text(line, "lgid"), "lgname") + "库存不足");
                        }
                    }
                }
                orders.add(order);
            }
            for (JsonObject order : orders) {
                for (JsonObject line : call.data().findAll(ITEMS, "ldrid", text(order, "ldrid"))) {
                    addStock(call, text(order, "ldid"), text(line, "lgid"), num(text(line, "amount")).negate());
                }
                put(order, "status", "2");
                put(order, "atime", now());
                put(order, "aname", userName(call));
                JsonArray slots = new JsonArray();
                slots.add(slot(1, "供应商"));
                slots.add(slot(2, "退货人"));
                order.add("signatures", slots);
            }
            return Reply.ok(null);
        }

        static JsonObject slot(int type, String name) {
            JsonObject slot = new JsonObject();
            slot.addProperty("type", type);
            put(slot, "name", name);
            put(slot, "src", "");
            return slot;
        }

        static JsonObject editable(Call call) {
            JsonObject order = order(call);
            return order != null && "1".equals(text(order, "status")) ? order : null;
        }

        static Object deleteItem(Call call) {
            if (editable(call) == null) {
                return Reply.fail("单据已审核或作废，不能修改");
            }
            JsonObject line = call.data().find(ITEMS, "ldriid", call.param("ldriid"));
            if (line == null || !call.param("ldrid").equals(text(line, "ldrid"))) {
                return Reply.fail("货品不存在");
            }
            call.data().table(ITEMS).remove(line);
            return Reply.ok(null);
        }

        /** A line's amount as sent: a number above zero, else the refusal's text. */
        static String checkAmount(JsonObject line) {
            BigDecimal amount = num(text(line, "amount"));
            if (amount == null || amount.signum() <= 0) {
                return or(text(line, "lgname"), "货品") + "的退货数量必须大于0";
            }
            return null;
        }

        static JsonObject newLine(Call call, String ldrid, JsonObject sent) {
            JsonObject line = new JsonObject();
            put(line, "ldriid", call.data().nextId());
            put(line, "ldrid", ldrid);
            copyLine(line, sent);
            describe(call, line, text(sent, "lgid"));
            put(line, "applylguname", or(text(sent, "applylguname"), unitName(goods(call, text(sent, "lgid")))));
            return line;
        }

        static void copyLine(JsonObject line, JsonObject sent) {
            BigDecimal amount = num(text(sent, "amount"));
            BigDecimal uprice = num(or(text(sent, "uprice"), "0"));
            BigDecimal stockuprice = num(or(text(sent, "stockuprice"), text(sent, "uprice")));
            put(line, "amount", plain(amount));
            put(line, "uprice", plain(uprice == null ? BigDecimal.ZERO : uprice));
            put(line, "total", plain(amount.multiply(uprice == null ? BigDecimal.ZERO : uprice)));
            put(line, "stockuprice", plain(stockuprice == null ? BigDecimal.ZERO : stockuprice));
            put(line, "stocktotal", plain(amount.multiply(stockuprice == null ? BigDecimal.ZERO : stockuprice)));
            put(line, "icomment", or(text(sent, "icomment"), ""));
            put(line, "inamount", or(text(sent, "inamount"), or(text(line, "inamount"), "")));
            put(line, "invoicetype", or(text(sent, "invoicetype"), or(text(line, "invoicetype"), "")));
            put(line, "isupdateprice", or(text(sent, "isupdateprice"), "1"));
        }

        /** ldrid, data (one line) → the line's amount, prices and remark replaced. */
        static Object updateItem(Call call) {
            if (editable(call) == null) {
                return Reply.fail("单据已审核或作废，不能修改");
            }
            JsonArray data = array(call.param("data"));
            if (data == null || data.size() == 0) {
                return Reply.fail("参数错误");
            }
            JsonObject sent = objects(data).get(0);
            JsonObject line = call.data().find(ITEMS, "ldriid", text(sent, "ldriid"));
            if (line == null) {
                line = findByGoods(call, call.param("ldrid"), text(sent, "lgid"));
            }
            if (line == null) {
                return Reply.fail("货品不存在");
            }
            String error = checkAmount(sent);
            if (error != null) {
                return Reply.fail(error);
            }
            copyLine(line, sent);
            JsonObject reply = Reply.ok(null);
            reply.addProperty("msg", "修改成功");
            return reply;
        }

        static JsonObject findByGoods(Call call, String ldrid, String lgid) {
            for (JsonObject line : call.data().findAll(ITEMS, "ldrid", ldrid)) {
                if (lgid != null && lgid.equals(text(line, "lgid"))) {
                    return line;
                }
            }
            return null;
        }

        /** ldrid, data ([lines]) → lines added to an order to audit; a goods already there is refused. */
        static Object addItems(Call call) {
            JsonObject order = editable(call);
            if (order == null) {
                return Reply.fail("单据已审核或作废，不能修改");
            }
            JsonArray data = array(call.param("data"));
            if (data == null || data.size() == 0) {
                return Reply.fail("请选择货品");
            }
            for (JsonObject sent : objects(data)) {
                String error = checkAmount(sent);
                if (error != null) {
                    return Reply.fail(error);
                }
                if (findByGoods(call, text(order, "ldrid"), text(sent, "lgid")) != null) {
                    return Reply.fail(or(text(sent, "lgname"), "货品") + "已在单据中");
                }
            }
            for (JsonObject sent : objects(data)) {
                call.data().table(ITEMS).add(newLine(call, text(order, "ldrid"), sent));
            }
            return Reply.ok(null);
        }

        /**
         * lsid, lspid, ldid, invoicetype, ldiid, ouid, comment, lrsid, actualouttime, data ([lines])
         * → a new order to audit, numbered CT + date + id.
         */
        static Object create(Call call) {
            String lspid = call.param("lspid");
            String ldid = call.param("ldid");
            JsonArray data = array(call.param("data"));
            if (call.data().find("suppliers", "lspid", lspid) == null) {
                return Reply.fail("请选择供应商");
            }
            if (call.data().find("depots", "ldid", ldid) == null) {
                return Reply.fail("请选择采购仓库");
            }
            if (data == null || data.size() == 0) {
                return Reply.fail("请选择货品");
            }
            String invoicetype = or(call.param("invoicetype"), "0");
            if (!"0".equals(invoicetype) && call.data().find("depotIns", "ldiid", call.param("ldiid")) == null) {
                return Reply.fail("请选退货单号");
            }
            for (JsonObject sent : objects(data)) {
                String error = checkAmount(sent);
                if (error != null) {
                    return Reply.fail(error);
                }
            }
            JsonObject order = new JsonObject();
            String ldrid = call.data().nextId();
            put(order, "ldrid", ldrid);
            put(order, "code", "CT" + day() + ldrid);
            put(order, "status", "1");
            put(order, "invoicetype", invoicetype);
            put(order, "lsid", shopOf(call, "lsid"));
            put(order, "lspid", lspid);
            put(order, "ldid", ldid);
            put(order, "ldiid", or(call.param("ldiid"), ""));
            put(order, "ouid", or(call.param("ouid"), ""));
            put(order, "comment", or(call.param("comment"), ""));
            put(order, "lrsid", or(call.param("lrsid"), ""));
            put(order, "actualouttime", or(call.param("actualouttime"), now()));
            put(order, "ctime", now());
            put(order, "cname", userName(call));
            put(order, "sup_status", "0");
            call.data().table(ORDERS).add(order);
            for (JsonObject sent : objects(data)) {
                call.data().table(ITEMS).add(newLine(call, ldrid, sent));
            }
            JsonObject reply = Reply.ok(null);
            reply.addProperty("ldrid", ldrid);
            return reply;
        }

        /** ldrid, lrsid, ouid (keeper), actualouttime, comment → the order's head changed (to audit only). */
        static Object updateHead(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            if ("0".equals(text(order, "status"))) {
                return Reply.fail("单据已作废");
            }
            for (String field : new String[]{"lrsid", "ouid", "actualouttime", "comment"}) {
                String value = call.param(field);
                if (value != null) {
                    put(order, field, value);
                }
            }
            return Reply.ok(null);
        }

        /** ldid, lspid, invoicetype → the inbound orders of that supplier into that depot: ldiid, code. */
        static Object inboundCodes(Call call) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject inbound : call.data().findAll("depotIns", "ldid", call.param("ldid"))) {
                if (String.valueOf(call.param("lspid")).equals(text(inbound, "lspid"))
                        && or(call.param("invoicetype"), "1").equals(text(inbound, "invoicetype"))) {
                    JsonObject row = new JsonObject();
                    put(row, "ldiid", text(inbound, "ldiid"));
                    put(row, "code", text(inbound, "code"));
                    rows.add(row);
                }
            }
            return Reply.list(rows);
        }

        /** lspid, ldid, text → the supplier's goods (its goods types) with the depot's stock, in a RefundGoodsBean. */
        static Object storeGoods(Call call) {
            JsonObject supplier = call.data().find("suppliers", "lspid", call.param("lspid"));
            if (supplier == null) {
                return Reply.fail("请选择供应商");
            }
            List<String> types = new ArrayList<>();
            for (JsonElement lgtid : supplier.getAsJsonArray("lgtids")) {
                types.add(lgtid.getAsString());
            }
            String ldid = call.param("ldid");
            JsonArray rows = new JsonArray();
            for (JsonObject goods : call.data().table("goods")) {
                if (types.contains(text(goods, "lgtid"))) {
                    JsonObject row = goodsLine(call, text(goods, "lgid"), ldid);
                    put(row, "inamount", text(row, "remainamount"));
                    put(row, "stockuprice", text(row, "uprice"));
                    put(row, "total", "0");
                    put(row, "invoicetype", "0");
                    put(row, "isupdateprice", "1");
                    if (matches(call.param("text"), row, "lgname", "sno", "galias")) {
                        rows.add(row);
                    }
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("success", true);
            bean.addProperty("total", String.valueOf(rows.size()));
            bean.add("data", rows);
            JsonObject reply = Reply.ok(bean);
            reply.addProperty("total", rows.size());
            return reply;
        }

        /**
         * The lines of an inbound order that can still be returned: inamount (what came in),
         * remainamount and amount (what is left of that batch after the refunds not discarded).
         */
        static List<JsonObject> batchGoods(Call call, String ldiid, String ldid, String keyword) {
            JsonObject inbound = call.data().find("depotIns", "ldiid", ldiid);
            List<JsonObject> rows = new ArrayList<>();
            if (inbound == null || (ldid != null && !ldid.equals(text(inbound, "ldid")))) {
                return rows;
            }
            for (JsonObject line : objects(inbound.getAsJsonArray("items"))) {
                BigDecimal left = num(text(line, "amount"));
                for (JsonObject order : call.data().findAll(ORDERS, "ldiid", ldiid)) {
                    if (!"0".equals(text(order, "status"))) {
                        JsonObject taken = findByGoods(call, text(order, "ldrid"), text(line, "lgid"));
                        if (taken != null) {
                            left = left.subtract(num(text(taken, "amount")));
                        }
                    }
                }
                if (left.signum() <= 0) {
                    continue;
                }
                JsonObject row = goodsLine(call, text(line, "lgid"), text(inbound, "ldid"));
                BigDecimal uprice = num(or(text(line, "uprice"), text(row, "uprice")));
                put(row, "ldiid", ldiid);
                put(row, "ldiiid", text(line, "ldiiid"));
                put(row, "inamount", text(line, "amount"));
                put(row, "remainamount", plain(left));
                put(row, "amount", plain(left));
                put(row, "uprice", plain(uprice));
                put(row, "stockuprice", plain(uprice));
                put(row, "total", plain(left.multiply(uprice)));
                put(row, "stocktotal", plain(left.multiply(uprice)));
                put(row, "invoicetype", text(inbound, "invoicetype"));
                put(row, "icomment", "");
                put(row, "isupdateprice", "0");
                if (matches(keyword, row, "lgname", "sno", "galias")) {
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    /** The fields of an url-encoded body, in order, every name (userEvaluateList[3], ...). */
    static Map<String, String> formFields(Call call) {
        Map<String, String> fields = new LinkedHashMap<>();
        String body = new String(call.body(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            try {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                // not a form field
            }
        }
        return fields;
    }

    /** The values of fields named prefix[key], by key. */
    static Map<String, String> indexed(Map<String, String> fields, String prefix) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String key = field.getKey();
            if (key.startsWith(prefix + "[") && key.endsWith("]")) {
                values.put(key.substring(prefix.length() + 1, key.length() - 1), field.getValue());
            }
        }
        return values;
    }

    // ---------------------------------------------------------------- distribution receipts

    /**
     * Distribution receipts (table "dischaseinOrders": ldiid, code, ldocode, status "1" to check /
     * "3" confirmed / "2" audited / "4" sent back / "0" discarded, lsid, ldid, lagid, plantime,
     * arrivetime, ouid, comment, evaluations {ldviid: {lsfid, note}}) and their lines (table
     * "dischaseinItems": ldiiid, ldiid, lgid, amount sent, realamount taken in, damount damaged,
     * checkamount, qualifiedamount, uprice, bcheck, breturn, lrsid, icomment). Auditing brings the
     * taken-in amounts of the lines not returned into the depot's stock.
     */
    static final class Receipts {
        static final String ORDERS = "dischaseinOrders";
        static final String ITEMS = "dischaseinItems";

        static Object handle(Call call) {
            if (call.session() == null) {
                return Reply.invalidToken();
            }
            switch (call.action()) {
                case "list": return list(call);
                case "listItem": return items(call);
                case "getTotalAmount": return total(call);
                case "getVoucher": return vouchersOf(call, "dischasein", call.param("id"));
                case "addVoucher": return saveVouchers(call, "dischasein");
                case "getEvaluateInfo": return evaluateInfo(call);
                case "updateEvaluate": return saveEvaluate(call, order(call), formFields(call));
                default: break;
            }
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            String status = text(order, "status");
            boolean open = "1".equals(status) || "3".equals(status);
            switch (call.action()) {
                case "confirmIn":
                    if (!"1".equals(status)) {
                        return Reply.fail("单据不是待确认状态");
                    }
                    put(order, "status", "3");
                    put(order, "confirmtime", now());
                    put(order, "confirmname", userName(call));
                    return Reply.ok(null);
                case "checkall":
                    if (!open) {
                        return Reply.fail("单据已审核，不能核对");
                    }
                    for (JsonObject line : call.data().findAll(ITEMS, "ldiid", text(order, "ldiid"))) {
                        put(line, "bcheck", "1");
                    }
                    return Reply.ok(null);
                case "editItem": return open ? editItem(call) : Reply.fail("单据已审核，不能修改");
                case "returnItem": {
                    if (!open) {
                        return Reply.fail("单据已审核，不能修改");
                    }
                    JsonObject line = call.data().find(ITEMS, "ldiiid", call.param("ldiiid"));
                    if (line == null) {
                        return Reply.fail("货品不存在");
                    }
                    put(line, "breturn", "1".equals(call.param("breturn")) ? "1" : "0");
                    return Reply.ok(null);
                }
                case "saveReturn":
                    if (!open) {
                        return Reply.fail("单据已审核，不能驳回");
                    }
                    put(order, "status", "4");
                    put(order, "rlrsid", or(call.param("rlrsid"), ""));
                    put(order, "returnreason", name(call, "reasons", "lrsid", call.param("rlrsid"), "name"));
                    put(order, "returnname", userName(call));
                    put(order, "returntime", now());
                    return Reply.ok(null);
                case "edit":
                    for (String field : new String[]{"ouid", "comment", "arrivetime"}) {
                        if (call.param(field) != null) {
                            put(order, field, call.param(field));
                        }
                    }
                    return Reply.ok(null);
                case "audit": return audit(call, order);
                case "getDispatchinItem": return moveable(call, order);
                case "generateOrder":
                case "generateorder":
                    if (!"2".equals(status)) {
                        return Reply.fail("单据未审核，不能生成单据");
                    }
                    if ("1".equals(text(order, "generated"))) {
                        return Reply.fail("单据已生成过");
                    }
                    put(order, "generated", "1");
                    return Reply.ok(null);
                default:
                    return Reply.fail("不支持的操作");
            }
        }

        static JsonObject order(Call call) {
            return call.data().find(ORDERS, "ldiid", call.param("ldiid"));
        }

        static BigDecimal taken(JsonObject line) {
            String real = text(line, "realamount");
            return num(empty(real) ? text(line, "amount") : real);
        }

        static JsonObject view(Call call, JsonObject order) {
            JsonObject row = order.deepCopy();
            List<JsonObject> lines = call.data().findAll(ITEMS, "ldiid", text(order, "ldiid"));
            BigDecimal total = BigDecimal.ZERO;
            boolean allChecked = true;
            for (JsonObject line : lines) {
                total = total.add(taken(line).multiply(num(text(line, "uprice"))));
                allChecked &= "1".equals(text(line, "bcheck"));
            }
            put(row, "realstatus", text(order, "status"));
            put(row, "goodnum", String.valueOf(lines.size()));
            put(row, "total", plain(total));
            put(row, "allbcheck", allChecked ? "1" : "0");
            put(row, "ldname", name(call, "depots", "ldid", text(order, "ldid"), "ldname"));
            put(row, "lsname", name(call, "shops", "lsid", text(order, "lsid"), "lsname"));
            put(row, "oname", userNameOf(call, text(order, "ouid")));
            return row;
        }

        /** status ("0" all, else one), lsid → the shop's receipts, newest first, with the return reasons. */
        static Object list(Call call) {
            String status = or(call.param("status"), "0");
            String lsid = shopOf(call, "lsid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : call.data().table(ORDERS)) {
                if (("0".equals(status) || status.equals(text(order, "status"))) && lsid != null && lsid.equals(text(order, "lsid"))) {
                    rows.add(view(call, order));
                }
            }
            newestFirst(rows);
            JsonObject reply = paged(call, rows);
            reply.addProperty("total", String.valueOf(rows.size()));
            reply.addProperty("openDeliveryEvaluation", or(text(call.data().object("params"), "openDeliveryEvaluation"), "1"));
            List<JsonObject> reasons = new ArrayList<>();
            for (JsonObject reason : call.data().findAll("reasons", "reasontype", "2")) {
                reasons.add(reason);
            }
            reply.add("returnReasonList", Reply.tree(reasons));
            return reply;
        }

        /** ldiid, text, bcheck ("0"/"1" unchecked/checked, else all) → the receipt's lines. */
        static Object items(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            String bcheck = call.param("bcheck");
            List<JsonObject> rows = new ArrayList<>();
            JsonArray aliases = new JsonArray();
            for (JsonObject line : call.data().findAll(ITEMS, "ldiid", text(order, "ldiid"))) {
                JsonObject row = line.deepCopy();
                describe(call, row, text(line, "lgid"));
                put(row, "uname", unitName(goods(call, text(line, "lgid"))));
                put(row, "total", plain(taken(line).multiply(num(text(line, "uprice")))));
                put(row, "reason", name(call, "reasons", "lrsid", text(line, "lrsid"), "name"));
                put(row, "code", text(order, "code"));
                if ((!"0".equals(bcheck) && !"1".equals(bcheck) || bcheck.equals(or(text(line, "bcheck"), "0")))
                        && matches(call.param("text"), row, "lgname", "sno", "galias")) {
                    rows.add(row);
                    if (!empty(text(row, "galias"))) {
                        aliases.add(text(row, "galias").substring(0, 1).toUpperCase());
                    }
                }
            }
            JsonObject reply = paged(call, rows);
            reply.addProperty("total", String.valueOf(rows.size()));
            reply.addProperty("openDeliveryEvaluation", or(text(call.data().object("params"), "openDeliveryEvaluation"), "1"));
            reply.addProperty("showEvaluate", !"2".equals(text(order, "status")));
            reply.addProperty("bShowGenerateOrder", "2".equals(text(order, "status")) && !"1".equals(text(order, "generated")) ? "1" : "0");
            reply.addProperty("makeMoveType", "0");
            reply.add("allFalias", aliases);
            return reply;
        }

        /** The lines to move on, as the allocation screen reads them: what was taken in, none once generated. */
        static Object moveable(Call call, JsonObject order) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : call.data().findAll(ITEMS, "ldiid", text(order, "ldiid"))) {
                JsonObject row = line.deepCopy();
                describe(call, row, text(line, "lgid"));
                put(row, "unitlguname", unitName(goods(call, text(line, "lgid"))));
                put(row, "applyguname", text(row, "unitlguname"));
                String left = "1".equals(text(order, "generated")) || "1".equals(text(line, "breturn")) ? "0" : plain(taken(line));
                for (String field : new String[]{"remainamount", "batchRemainitem", "moveamount"}) {
                    put(row, field, left);
                }
                rows.add(row);
            }
            return Reply.list(rows);
        }

        static Object total(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            JsonObject reply = Reply.ok(null);
            reply.addProperty("total", text(view(call, order), "total"));
            return reply;
        }

        /** ldiiid, realamount, damount, checkamount, qualifiedamount, lrsid, icomment → the line checked. */
        static Object editItem(Call call) {
            JsonObject line = call.data().find(ITEMS, "ldiiid", call.param("ldiiid"));
            if (line == null) {
                return Reply.fail("货品不存在");
            }
            for (String field : new String[]{"realamount", "damount", "checkamount", "qualifiedamount"}) {
                String value = call.param(field);
                if (value != null) {
                    BigDecimal amount = num(value);
                    // damount is the difference received (realamount less amount): below 0 when short
                    if (amount == null || amount.signum() < 0 && !"damount".equals(field)) {
                        return Reply.fail("数量不能小于0");
                    }
                }
            }
            BigDecimal check = num(or(call.param("checkamount"), text(line, "checkamount")));
            BigDecimal qualified = num(or(call.param("qualifiedamount"), text(line, "qualifiedamount")));
            if (check != null && qualified != null && qualified.compareTo(check) > 0) {
                return Reply.fail("合格数量不能大于抽检数量");
            }
            for (String field : new String[]{"realamount", "damount", "checkamount", "qualifiedamount", "lrsid", "icomment"}) {
                String value = call.param(field);
                if (value != null) {
                    put(line, field, value);
                }
            }
            put(line, "bcheck", "1");
            return Reply.ok(null);
        }

        /** ldiid, ordertype, userEvaluateList[ldviid] → evaluations saved, stock taken in, status "2". */
        static Object audit(Call call, JsonObject order) {
            String status = text(order, "status");
            boolean confirm = "1".equals(text(call.data().object("params"), "bOpenConfirmDispatchin"));
            if (!("3".equals(status) || ("1".equals(status) && !confirm))) {
                return Reply.fail("单据" + text(order, "code") + (confirm ? "未确认，不能审核" : "不是待审核状态"));
            }
            Map<String, String> fields = formFields(call);
            Object saved = saveEvaluate(call, order, fields);
            if (saved instanceof JsonObject && !((JsonObject) saved).get("success").getAsBoolean()) {
                return saved;
            }
            JsonArray abnormal = new JsonArray();
            for (JsonObject line : call.data().findAll(ITEMS, "ldiid", text(order, "ldiid"))) {
                if ("1".equals(text(line, "breturn"))) {
                    continue;
                }
                addStock(call, text(order, "ldid"), text(line, "lgid"), taken(line));
                if (taken(line).compareTo(num(text(line, "amount"))) != 0) {
                    abnormal.add(line.deepCopy());
                }
            }
            put(order, "status", "2");
            put(order, "depotin_type", or(call.param("ordertype"), or(text(order, "depotin_type"), "1")));
            put(order, "atime", now());
            put(order, "aname", userName(call));
            JsonObject good = new JsonObject();
            good.addProperty("ifAmountAbnormal", abnormal.size() > 0 ? 1 : 0);
            put(good, "lroid", "");
            put(good, "lriid", "");
            good.add("data", abnormal);
            JsonObject reply = Reply.ok(null);
            reply.add("good", good);
            return reply;
        }

        /**
         * userEvaluateList[ldviid] = lsfid, userEvaluateNoteList[ldviid] = note → the order's
         * evaluations; a grade whose bnote is not "0" needs a note.
         */
        static Object saveEvaluate(Call call, JsonObject order, Map<String, String> fields) {
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            Map<String, String> grades = indexed(fields, "userEvaluateList");
            Map<String, String> notes = indexed(fields, "userEvaluateNoteList");
            JsonObject evaluations = order.has("evaluations") ? order.getAsJsonObject("evaluations") : new JsonObject();
            for (Map.Entry<String, String> grade : grades.entrySet()) {
                JsonObject item = call.data().find("evaluateItems", "ldviid", grade.getKey());
                if (item == null || empty(grade.getValue())) {
                    continue;
                }
                JsonObject formula = null;
                for (JsonObject candidate : objects(item.getAsJsonArray("formula"))) {
                    if (grade.getValue().equals(text(candidate, "lsfid"))) {
                        formula = candidate;
                    }
                }
                if (formula == null) {
                    return Reply.fail(text(item, "name") + "的评价不存在");
                }
                String note = or(notes.get(grade.getKey()), "");
                if (!"0".equals(text(formula, "bnote")) && note.trim().isEmpty()) {
                    return Reply.fail("请填写" + text(item, "name") + "的评价说明");
                }
                JsonObject saved = new JsonObject();
                put(saved, "lsfid", grade.getValue());
                put(saved, "note", note);
                evaluations.add(grade.getKey(), saved);
            }
            order.add("evaluations", evaluations);
            return Reply.ok(null);
        }

        /** ldiid → the system scores, the receiver's evaluation items (read-only once audited) and the valuator. */
        static Object evaluateInfo(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            BigDecimal sent = BigDecimal.ZERO;
            BigDecimal in = BigDecimal.ZERO;
            for (JsonObject line : call.data().findAll(ITEMS, "ldiid", text(order, "ldiid"))) {
                sent = sent.add(num(text(line, "amount")));
                in = in.add(taken(line));
            }
            JsonArray system = new JsonArray();
            JsonObject accuracy = new JsonObject();
            put(accuracy, "name", "数量准确率");
            put(accuracy, "score", sent.signum() == 0 ? "100%"
                    : plain(in.min(sent).multiply(BigDecimal.valueOf(100)).divide(sent, 0, java.math.RoundingMode.HALF_UP)) + "%");
            system.add(accuracy);
            boolean audited = "2".equals(text(order, "status"));
            JsonObject evaluations = order.has("evaluations") ? order.getAsJsonObject("evaluations") : new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject item : call.data().table("evaluateItems")) {
                JsonObject row = new JsonObject();
                put(row, "ldviid", text(item, "ldviid"));
                put(row, "name", text(item, "name"));
                JsonObject saved = evaluations.has(text(item, "ldviid")) ? evaluations.getAsJsonObject(text(item, "ldviid")) : null;
                row.addProperty("done", saved != null);
                put(row, "selectedlsfId", saved == null ? "" : text(saved, "lsfid"));
                put(row, "note", saved == null ? "" : text(saved, "note"));
                put(row, "bnote", "0");
                for (JsonObject formula : objects(item.getAsJsonArray("formula"))) {
                    if (saved != null && text(formula, "lsfid").equals(text(saved, "lsfid"))) {
                        put(row, "selectlsname", text(formula, "name"));
                        put(row, "bnote", text(formula, "bnote"));
                    }
                }
                if (!audited) {
                    row.add("formula", item.getAsJsonArray("formula").deepCopy());
                }
                items.add(row);
            }
            JsonObject valuator = new JsonObject();
            put(valuator, "rname", userName(call));
            JsonObject reply = Reply.ok(null);
            reply.add("sysEvaluate", system);
            reply.add("useEvaluate", items);
            reply.add("valuator", valuator);
            return reply;
        }
    }

    // ---------------------------------------------------------------- process receipts (takings)

    /**
     * Takings from one depot into another (table "receiveOrders": ldmid, code, status "1" to audit
     * / "2" audited / "0" discarded, outlsid, inlsid, outldid, inldid, outuid, inuid, comment,
     * shopintime, signpic) and their lines (table "receiveItems": ldmiid, ldmid, lgid, amount,
     * uprice, ifcheck). Auditing moves the amounts from the out depot to the in depot.
     */
    static final class Takings {
        static final String ORDERS = "receiveOrders";
        static final String ITEMS = "receiveItems";

        static Object handle(Call call) {
            if (call.session() == null) {
                return Reply.invalidToken();
            }
            switch (call.action()) {
                case "list": return list(call);
                case "add": return create(call);
                default: break;
            }
            JsonObject order = call.data().find(ORDERS, "ldmid", call.param("ldmid"));
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            String status = text(order, "status");
            switch (call.action()) {
                case "listItem": return items(call, order);
                case "addSign": return addSign(call, order);
                default: break;
            }
            if (!"1".equals(status)) {
                return Reply.fail("单据" + text(order, "code") + "已审核或作废，不能修改");
            }
            switch (call.action()) {
                case "edit":
                    for (String field : new String[]{"outuid", "inuid", "comment", "shopintime"}) {
                        if (call.param(field) != null) {
                            put(order, field, call.param(field));
                        }
                    }
                    return Reply.ok(null);
                case "editItem": return editItem(call, order);
                case "delItem": {
                    JsonObject line = call.data().find(ITEMS, "ldmiid", call.param("ldmiid"));
                    if (line == null || !text(order, "ldmid").equals(text(line, "ldmid"))) {
                        return Reply.fail("货品不存在");
                    }
                    call.data().table(ITEMS).remove(line);
                    return Reply.ok(null);
                }
                case "oneKeyCheck":
                    for (JsonObject line : call.data().findAll(ITEMS, "ldmid", text(order, "ldmid"))) {
                        put(line, "ifcheck", "1");
                    }
                    return Reply.ok(null);
                case "delBill":
                    put(order, "status", "0");
                    put(order, "itime", now());
                    put(order, "iname", userName(call));
                    return Reply.ok(null);
                case "auditBill": return audit(call, order);
                default: return Reply.fail("不支持的操作");
            }
        }

        static JsonObject view(Call call, JsonObject order) {
            JsonObject row = order.deepCopy();
            List<JsonObject> lines = call.data().findAll(ITEMS, "ldmid", text(order, "ldmid"));
            BigDecimal total = BigDecimal.ZERO;
            boolean unchecked = false;
            for (JsonObject line : lines) {
                total = total.add(num(text(line, "amount")).multiply(num(text(line, "uprice"))));
                unchecked |= !"1".equals(text(line, "ifcheck"));
            }
            put(row, "total", plain(total));
            put(row, "totalitem", String.valueOf(lines.size()));
            row.addProperty("bNotcheckNum", unchecked);
            put(row, "outldname", name(call, "depots", "ldid", text(order, "outldid"), "ldname"));
            put(row, "inldname", name(call, "depots", "ldid", text(order, "inldid"), "ldname"));
            put(row, "outshop", name(call, "shops", "lsid", text(order, "outlsid"), "lsname"));
            put(row, "inshop", name(call, "shops", "lsid", text(order, "inlsid"), "lsname"));
            put(row, "outuser", userNameOf(call, text(order, "outuid")));
            put(row, "inuser", userNameOf(call, text(order, "inuid")));
            String status = text(order, "status");
            put(row, "statustext", "1".equals(status) ? "待审核" : "2".equals(status) ? "已审核" : "已作废");
            if (!row.has("signpic")) {
                row.add("signpic", new JsonArray());
            }
            List<String> signed = new ArrayList<>();
            for (JsonObject sign : objects(row.getAsJsonArray("signpic"))) {
                if (!empty(text(sign, "src"))) {
                    signed.add(text(sign, "name") + "已签");
                }
            }
            row.add("signStatus", Reply.tree(signed));
            return row;
        }

        /** lsid, status ("all" or one), inldid → the shop's takings, newest first. */
        static Object list(Call call) {
            String status = or(call.param("status"), "all");
            String lsid = shopOf(call, "lsid");
            String inldid = call.param("inldid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : call.data().table(ORDERS)) {
                if (("all".equals(status) || status.equals(text(order, "status")))
                        && lsid != null && (lsid.equals(text(order, "inlsid")) || lsid.equals(text(order, "outlsid")))
                        && (empty(inldid) || inldid.equals(text(order, "inldid")))) {
                    rows.add(view(call, order));
                }
            }
            newestFirst(rows);
            return paged(call, rows);
        }

        /** ldmid, ifcheck ("0"/"1", else all) → the lines, with the out depot's stock. */
        static Object items(Call call, JsonObject order) {
            String ifcheck = call.param("ifcheck");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : call.data().findAll(ITEMS, "ldmid", text(order, "ldmid"))) {
                if ("0".equals(ifcheck) || "1".equals(ifcheck)) {
                    if (!ifcheck.equals(or(text(line, "ifcheck"), "0"))) {
                        continue;
                    }
                }
                JsonObject row = line.deepCopy();
                describe(call, row, text(line, "lgid"));
                put(row, "unitlguname", unitName(goods(call, text(line, "lgid"))));
                put(row, "remainamount", plain(stock(call, text(order, "outldid"), text(line, "lgid"))));
                put(row, "total", plain(num(text(line, "amount")).multiply(num(text(line, "uprice")))));
                rows.add(row);
            }
            return paged(call, rows);
        }

        static String checkAmount(String value, String lgname) {
            BigDecimal amount = num(value);
            return amount == null || amount.signum() <= 0 ? or(lgname, "货品") + "的数量必须大于0" : null;
        }

        static JsonObject newLine(Call call, String ldmid, String lgid, String amount) {
            JsonObject line = new JsonObject();
            put(line, "ldmiid", call.data().nextId());
            put(line, "ldmid", ldmid);
            put(line, "lgid", lgid);
            put(line, "amount", plain(num(amount)));
            put(line, "uprice", unitPrice(goods(call, lgid)));
            put(line, "ifcheck", "0");
            put(line, "icomment", "");
            return line;
        }

        /** lsid, outldid, inldid, outuid, inuid, data ([{lgid, amount}]) → a new taking to audit. */
        static Object create(Call call) {
            String outldid = call.param("outldid");
            String inldid = call.param("inldid");
            JsonObject out = call.data().find("depots", "ldid", outldid);
            JsonObject in = call.data().find("depots", "ldid", inldid);
            if (out == null || in == null) {
                return Reply.fail("请选择调出和调入仓库");
            }
            if (outldid.equals(inldid)) {
                return Reply.fail("调出和调入仓库不能相同");
            }
            JsonArray data = array(call.param("data"));
            if (data == null || data.size() == 0) {
                return Reply.fail("请添加货品");
            }
            for (JsonObject sent : objects(data)) {
                String error = checkAmount(text(sent, "amount"), text(sent, "lgname"));
                if (error != null) {
                    return Reply.fail(error);
                }
            }
            JsonObject order = new JsonObject();
            String ldmid = call.data().nextId();
            put(order, "ldmid", ldmid);
            put(order, "code", "LY" + day() + ldmid);
            put(order, "status", "1");
            put(order, "outlsid", text(out, "lsid"));
            put(order, "inlsid", text(in, "lsid"));
            put(order, "outldid", outldid);
            put(order, "inldid", inldid);
            put(order, "outuid", or(call.param("outuid"), ""));
            put(order, "inuid", or(call.param("inuid"), ""));
            put(order, "comment", "");
            put(order, "cuid", userId(call));
            put(order, "cname", userName(call));
            put(order, "ctime", now());
            call.data().table(ORDERS).add(order);
            for (JsonObject sent : objects(data)) {
                call.data().table(ITEMS).add(newLine(call, ldmid, text(sent, "lgid"), text(sent, "amount")));
            }
            return Reply.ok(null);
        }

        /** ldmid, ldmiid or lgid, amount, b_item_check → a line changed, or added for a new goods; checked if asked. */
        static Object editItem(Call call, JsonObject order) {
            String lgid = call.param("lgid");
            String error = checkAmount(call.param("amount"), name(call, "goods", "lgid", lgid, "lgname"));
            if (error != null) {
                return Reply.fail(error);
            }
            JsonObject line = call.data().find(ITEMS, "ldmiid", call.param("ldmiid"));
            if (line == null) {
                for (JsonObject candidate : call.data().findAll(ITEMS, "ldmid", text(order, "ldmid"))) {
                    if (lgid != null && lgid.equals(text(candidate, "lgid"))) {
                        line = candidate;
                    }
                }
            }
            if (line == null) {
                if (goods(call, lgid) == null) {
                    return Reply.fail("货品不存在");
                }
                line = newLine(call, text(order, "ldmid"), lgid, call.param("amount"));
                call.data().table(ITEMS).add(line);
            }
            put(line, "amount", plain(num(call.param("amount"))));
            if ("1".equals(call.param("b_item_check"))) {
                put(line, "ifcheck", "1");
            }
            return Reply.ok(null);
        }

        static Object audit(Call call, JsonObject order) {
            List<JsonObject> lines = call.data().findAll(ITEMS, "ldmid", text(order, "ldmid"));
            if (lines.isEmpty()) {
                return Reply.fail("单据没有货品");
            }
            for (JsonObject line : lines) {
                if (!"1".equals(text(line, "ifcheck"))) {
                    return Reply.fail("还有未核对的货品");
                }
                if (negativeStockClosed(call) && num(text(line, "amount")).compareTo(stock(call, text(order, "outldid"), text(line, "lgid"))) > 0) {
                    return Reply.fail(name(call, "goods", "lgid", text(line, "lgid"), "lgname") + "库存不足");
                }
            }
            for (JsonObject line : lines) {
                BigDecimal amount = num(text(line, "amount"));
                addStock(call, text(order, "outldid"), text(line, "lgid"), amount.negate());
                addStock(call, text(order, "inldid"), text(line, "lgid"), amount);
            }
            put(order, "status", "2");
            put(order, "atime", now());
            put(order, "aname", userName(call));
            put(order, "auid", userId(call));
            JsonArray slots = new JsonArray();
            slots.add(Refunds.slot(1, "领用人"));
            order.add("signpic", slots);
            return Reply.ok(null);
        }

        /** ldmid, data ([{type, name, src}]) → the audited taking's signature slots signed; answers the signed ones. */
        static Object addSign(Call call, JsonObject order) {
            JsonArray signs = array(call.param("data"));
            if (signs == null) {
                return Reply.fail("参数错误");
            }
            if (!"2".equals(text(order, "status"))) {
                return Reply.fail("单据未审核，不能签字");
            }
            JsonArray slots = order.has("signpic") ? order.getAsJsonArray("signpic") : new JsonArray();
            List<JsonObject> signed = new ArrayList<>();
            for (JsonObject slot : objects(slots)) {
                for (JsonObject sign : objects(signs)) {
                    if (text(slot, "type").equals(text(sign, "type")) && !empty(text(sign, "src"))) {
                        put(slot, "src", "logistics/pic/sign_" + text(order, "ldmid") + "_" + text(slot, "type") + ".png");
                    }
                }
                if (!empty(text(slot, "src"))) {
                    signed.add(slot);
                }
            }
            order.add("signpic", slots);
            return Reply.list(signed);
        }
    }

    // ---------------------------------------------------------------- delivery changes

    /**
     * Changes to a shop's delivery application. Applications (seed "deliveryApplies": lagid, code,
     * slsid the ordering shop, alsid the distribution centre, ldid the ordering depot, arriveddate,
     * ouid, tldtid, dtname, items [lagiid, lgid, amount, uprice]) are what a change starts from;
     * changes (table "deliveryChanges": lacid, code, lagid, status "1" to audit / "2" audited / "0"
     * discarded, type "1" adds / "2" reduces / "3" both, ouid, comment) hold lines (table
     * "deliveryChangeItems": laciid, lacid, lagiid, lgid, oldamount, amount, editamount, icomment).
     * Auditing a change writes its amounts into the application.
     */
    static final class Changes {
        static final String ORDERS = "deliveryChanges";
        static final String ITEMS = "deliveryChangeItems";

        static Object handle(Call call) {
            if (call.session() == null) {
                return Reply.invalidToken();
            }
            switch (call.action()) {
                case "listInvoice": return list(call);
                case "getApplyCodeData": return applies(call);
                case "submit": return create(call);
                default: break;
            }
            JsonObject order = call.data().find(ORDERS, "lacid", call.param("lacid"));
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            if ("listitem".equals(call.action())) {
                return lines(call, order);
            }
            if (!"1".equals(text(order, "status"))) {
                return Reply.fail("单据" + text(order, "code") + "已审核或作废，不能操作");
            }
            switch (call.action()) {
                case "edititem": return editLines(call, order);
                case "delItem": {
                    JsonObject line = call.data().find(ITEMS, "laciid", call.param("laciid"));
                    if (line == null || !text(order, "lacid").equals(text(line, "lacid"))) {
                        return Reply.fail("删除失败");
                    }
                    call.data().table(ITEMS).remove(line);
                    retype(call, order);
                    return Reply.ok(null);
                }
                case "edit":
                    for (String field : new String[]{"ouid", "comment"}) {
                        if (call.param(field) != null) {
                            put(order, field, call.param(field));
                        }
                    }
                    return Reply.ok(null);
                case "checkinvoice": return audit(call, order);
                case "invalidinvoice":
                    put(order, "status", "0");
                    put(order, "iname", userName(call));
                    put(order, "itime", now());
                    return Reply.ok(null);
                default: return Reply.fail("不支持的操作");
            }
        }

        /** The head fields of an application, as the change and the order-code list read them. */
        static void head(Call call, JsonObject row, JsonObject apply) {
            put(row, "lagid", text(apply, "lagid"));
            put(row, "applycode", text(apply, "code"));
            put(row, "slsid", text(apply, "slsid"));
            put(row, "slsname", name(call, "shops", "lsid", text(apply, "slsid"), "lsname"));
            put(row, "slname", text(row, "slsname"));
            put(row, "alsid", text(apply, "alsid"));
            put(row, "alsname", name(call, "shops", "lsid", text(apply, "alsid"), "lsname"));
            put(row, "alname", text(row, "alsname"));
            put(row, "itemldid", text(apply, "ldid"));
            put(row, "arriveddate", text(apply, "arriveddate"));
            put(row, "arrivetime", or(text(apply, "arrivetime"), ""));
            put(row, "arriveddatetime", (text(apply, "arriveddate") + " " + or(text(apply, "arrivetime"), "")).trim());
            put(row, "tldtid", or(text(apply, "tldtid"), ""));
            put(row, "ldtname", or(text(apply, "dtname"), ""));
            put(row, "dtname", or(text(apply, "dtname"), ""));
        }

        /** ldid (the ordering depot), arriveddate → its applications still open: lagid, code, ... */
        static Object applies(Call call) {
            String ldid = call.param("ldid");
            String date = call.param("arriveddate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject apply : call.data().findAll("deliveryApplies", "ldid", ldid)) {
                if (empty(date) || dayOf(date).equals(dayOf(text(apply, "arriveddate")))) {
                    JsonObject row = new JsonObject();
                    head(call, row, apply);
                    put(row, "code", text(apply, "code"));
                    put(row, "ouid", text(apply, "ouid"));
                    put(row, "oname", userNameOf(call, text(apply, "ouid")));
                    rows.add(row);
                }
            }
            return Reply.list(rows);
        }

        static JsonObject view(Call call, JsonObject order) {
            JsonObject row = order.deepCopy();
            JsonObject apply = call.data().find("deliveryApplies", "lagid", text(order, "lagid"));
            if (apply != null) {
                head(call, row, apply);
            }
            List<JsonObject> lines = call.data().findAll(ITEMS, "lacid", text(order, "lacid"));
            put(row, "goodnum", String.valueOf(lines.size()));
            put(row, "oname", userNameOf(call, text(order, "ouid")));
            String status = text(order, "status");
            put(row, "statusname", "1".equals(status) ? "待审核" : "2".equals(status) ? "已审核" : "已作废");
            return row;
        }

        /** conn or status ("all" or one), lsid, codetext/text → the shop's changes, newest first. */
        static Object list(Call call) {
            String status = or(call.param("status"), or(call.param("conn"), "all"));
            String lsid = shopOf(call, "lsid");
            String keyword = or(call.param("codetext"), call.param("text"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : call.data().table(ORDERS)) {
                JsonObject row = view(call, order);
                if (("all".equals(status) || status.equals(text(order, "status")))
                        && lsid != null && (lsid.equals(text(row, "slsid")) || lsid.equals(text(row, "alsid")))
                        && matches(keyword, row, "code", "applycode")) {
                    rows.add(row);
                }
            }
            newestFirst(rows);
            return paged(call, rows);
        }

        static Object lines(Call call, JsonObject order) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : call.data().findAll(ITEMS, "lacid", text(order, "lacid"))) {
                JsonObject row = goodsLine(call, text(line, "lgid"), text(order, "ldid"));
                for (Map.Entry<String, JsonElement> field : line.entrySet()) {
                    row.add(field.getKey(), field.getValue());
                }
                if (matches(call.param("text"), row, "lgname", "sno", "galias")) {
                    rows.add(row);
                }
            }
            return paged(call, rows);
        }

        /** Reads a sent line's new amount; null when it is no number or below zero. */
        static BigDecimal amount(JsonObject sent) {
            BigDecimal amount = num(or(text(sent, "amount"), "0"));
            return amount == null || amount.signum() < 0 ? null : amount;
        }

        /** A line from a sent goods: old amount from the application, new amount as sent. */
        static JsonObject line(Call call, JsonObject order, JsonObject sent, JsonObject line) {
            JsonObject apply = call.data().find("deliveryApplies", "lagid", text(order, "lagid"));
            BigDecimal old = BigDecimal.ZERO;
            String lagiid = "";
            if (apply != null) {
                for (JsonObject applied : objects(apply.getAsJsonArray("items"))) {
                    if (text(applied, "lgid").equals(text(sent, "lgid"))) {
                        old = num(text(applied, "amount"));
                        lagiid = text(applied, "lagiid");
                    }
                }
            }
            if (line == null) {
                line = new JsonObject();
                put(line, "laciid", call.data().nextId());
                put(line, "lacid", text(order, "lacid"));
                put(line, "lgid", text(sent, "lgid"));
            }
            BigDecimal amount = amount(sent);
            put(line, "lagiid", lagiid);
            put(line, "oldamount", plain(old));
            put(line, "amount", plain(amount));
            put(line, "editamount", plain(amount.subtract(old)));
            put(line, "icomment", or(text(sent, "icomment"), or(text(line, "icomment"), "")));
            return line;
        }

        /** Type from the lines' changes: "1" only additions, "2" only reductions, "3" both. */
        static void retype(Call call, JsonObject order) {
            boolean up = false;
            boolean down = false;
            for (JsonObject line : call.data().findAll(ITEMS, "lacid", text(order, "lacid"))) {
                int sign = num(text(line, "editamount")).signum();
                up |= sign > 0;
                down |= sign < 0;
            }
            put(order, "type", up && down ? "3" : down ? "2" : "1");
        }

        static String checkLines(JsonArray data) {
            if (data == null || data.size() == 0) {
                return "请添加货品";
            }
            for (JsonObject sent : objects(data)) {
                if (amount(sent) == null) {
                    return or(text(sent, "lgname"), "货品") + "的数量不能小于0";
                }
            }
            return null;
        }

        /**
         * lsid, ouid, ldid, lagid, arriveddate, comment, data ([{lgid, amount, icomment}]) → a new
         * change of that application; lines whose amount equals the application's are left out, and
         * a change that changes nothing is refused.
         */
        static Object create(Call call) {
            JsonObject apply = call.data().find("deliveryApplies", "lagid", call.param("lagid"));
            if (apply == null) {
                return Reply.fail("请选择变更单号");
            }
            JsonArray data = array(call.param("data"));
            String error = checkLines(data);
            if (error != null) {
                return Reply.fail(error);
            }
            JsonObject order = new JsonObject();
            String lacid = call.data().nextId();
            put(order, "lacid", lacid);
            put(order, "code", "BG" + day() + lacid);
            put(order, "lagid", text(apply, "lagid"));
            put(order, "status", "1");
            put(order, "ldid", or(call.param("ldid"), text(apply, "ldid")));
            put(order, "ouid", or(call.param("ouid"), ""));
            put(order, "comment", or(call.param("comment"), ""));
            put(order, "cuid", userId(call));
            put(order, "cname", userName(call));
            put(order, "ctime", now());
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject sent : objects(data)) {
                JsonObject line = line(call, order, sent, null);
                if (num(text(line, "editamount")).signum() != 0 || !empty(text(sent, "icomment"))) {
                    lines.add(line);
                }
            }
            if (lines.isEmpty()) {
                return Reply.fail("没有变更的货品");
            }
            call.data().table(ORDERS).add(order);
            call.data().table(ITEMS).addAll(lines);
            retype(call, order);
            return Reply.ok(null);
        }

        /** lacid, data ([lines]), deleteids (laciid, comma-separated) → lines changed, added and removed. */
        static Object editLines(Call call, JsonObject order) {
            JsonArray data = array(call.param("data"));
            String error = data != null && data.size() == 0 ? null : checkLines(data);
            if (error != null) {
                return Reply.fail(error);
            }
            String deleteids = call.param("deleteids");
            if (!empty(deleteids)) {
                for (String laciid : deleteids.split(",")) {
                    JsonObject line = call.data().find(ITEMS, "laciid", laciid.trim());
                    if (line != null && text(order, "lacid").equals(text(line, "lacid"))) {
                        call.data().table(ITEMS).remove(line);
                    }
                }
            }
            for (JsonObject sent : objects(data)) {
                JsonObject line = call.data().find(ITEMS, "laciid", text(sent, "laciid"));
                if (line == null) {
                    for (JsonObject candidate : call.data().findAll(ITEMS, "lacid", text(order, "lacid"))) {
                        if (text(candidate, "lgid").equals(text(sent, "lgid"))) {
                            line = candidate;
                        }
                    }
                }
                if (line == null) {
                    call.data().table(ITEMS).add(line(call, order, sent, null));
                } else {
                    line(call, order, sent, line);
                }
            }
            retype(call, order);
            return Reply.ok(null);
        }

        /** lacid → audited: the application's lines take the change's amounts (lines new to it are added). */
        static Object audit(Call call, JsonObject order) {
            JsonObject apply = call.data().find("deliveryApplies", "lagid", text(order, "lagid"));
            List<JsonObject> lines = call.data().findAll(ITEMS, "lacid", text(order, "lacid"));
            if (apply == null || lines.isEmpty()) {
                return Reply.fail("单据没有货品");
            }
            JsonArray applied = apply.getAsJsonArray("items");
            for (JsonObject line : lines) {
                JsonObject target = null;
                for (JsonObject item : objects(applied)) {
                    if (text(item, "lgid").equals(text(line, "lgid"))) {
                        target = item;
                    }
                }
                if (target == null) {
                    target = new JsonObject();
                    put(target, "lagiid", call.data().nextId());
                    put(target, "lgid", text(line, "lgid"));
                    put(target, "uprice", unitPrice(goods(call, text(line, "lgid"))));
                    applied.add(target);
                }
                put(target, "amount", text(line, "amount"));
            }
            put(order, "status", "2");
            put(order, "aname", userName(call));
            put(order, "atime", now());
            return Reply.ok(null);
        }
    }
}
