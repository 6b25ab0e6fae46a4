// Server stand-in (for the app's back end): stock counts, 盘点 (checkpoint.php) and pre-counts, 预盘点
// (precheckpoint.php), with the look-ups their screens use in global.php. A count order holds one line
// per goods of its depot (库存盘点: every goods the depot stocks; 日盘/周盘: the goods of a template) with
// the system amount taken when it was made; counting sets a line's amount, auditing sets the depot's
// stock to the counted amounts. A pre-count is counted by several people, one part (货位, template or a
// named group) each, and then becomes one count order. Amounts are kept in the goods' first unit and
// shown in the unit the count asks for.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.DeliveryEndpoints.array;
import static server.DeliveryEndpoints.day;
import static server.DeliveryEndpoints.empty;
import static server.DeliveryEndpoints.goods;
import static server.DeliveryEndpoints.matches;
import static server.DeliveryEndpoints.name;
import static server.DeliveryEndpoints.newestFirst;
import static server.DeliveryEndpoints.now;
import static server.DeliveryEndpoints.num;
import static server.DeliveryEndpoints.objects;
import static server.DeliveryEndpoints.or;
import static server.DeliveryEndpoints.paged;
import static server.DeliveryEndpoints.plain;
import static server.DeliveryEndpoints.put;
import static server.DeliveryEndpoints.stock;
import static server.DeliveryEndpoints.text;
import static server.DeliveryEndpoints.userId;
import static server.DeliveryEndpoints.userNameOf;

public final class CheckpointEndpoints implements Endpoints {
    static final String CP = "/logistics/apps/checkpoint/checkpoint.php";
    static final String PRE = "/logistics/apps/checkpoint/precheckpoint.php";
    static final String ORDERS = "checkpoints";
    static final String PRE_ORDERS = "precheckpoints";
    /** Bill type of the count's collected goods (userfavoritesgood.php, AskpriceEndpoints' table). */
    static final String BILLTYPE = "11";
    static final String[][] UNITS = {{"1", "库存单位"}, {"2", "订货单位"}, {"3", "盘点单位"}, {"4", "多单位盘点"}};

    @Override
    public void register(Routes routes) {
        String[] cp = {"add", "edit", "getGood", "getStoreage", "listcheckpointitem", "editItem", "mendCheckPoint",
                "onekeyCheckMsg", "checkMendCheckPoint", "checkFlush", "getDepotuseTime", "listcheckpoint",
                "downCacheData", "uploadCacheData", "abandon", "valid", "getSpecialEvent"};
        for (String action : cp) {
            routes.add(CP, action, call -> signedIn(call) ? Counts.handle(call) : Reply.invalidToken());
        }
        String[] pre = {"add", "list", "addItem", "delItem", "listItemN", "listGoodItem", "editItem", "addCheckpoint",
                "downCacheData", "uploadCacheData", "del", "onekeyCheckMsg", "getGood"};
        for (String action : pre) {
            routes.add(PRE, action, call -> signedIn(call) ? PreCounts.handle(call) : Reply.invalidToken());
        }
        routes.add(DeliveryEndpoints.GLOBAL, "getCheckpointUnit", CheckpointEndpoints::units);
        routes.add(DeliveryEndpoints.GLOBAL, "getStoreageStore", CheckpointEndpoints::storeages);
        routes.addShared(DeliveryEndpoints.GLOBAL, "getTemplateStore", CheckpointEndpoints::templates);
        routes.addShared(DeliveryEndpoints.FAVORITES, "setSeq", CheckpointEndpoints::setSeq);
    }

    static boolean signedIn(Call call) {
        return call.session() != null;
    }

    // ---------------------------------------------------------------- look-ups

    /** The count units: unitid, name. */
    static Object units(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (String[] unit : UNITS) {
            JsonObject row = new JsonObject();
            put(row, "unitid", unit[0]);
            put(row, "name", unit[1]);
            rows.add(row);
        }
        return Reply.list(rows);
    }

    static String unitTypeName(String unittype) {
        for (String[] unit : UNITS) {
            if (unit[0].equals(unittype)) {
                return unit[1];
            }
        }
        return "";
    }

    /** ldid → the depot's 货位 (seed storeages): lsaid, text, amount = number of goods kept there. */
    static Object storeages(Call call) {
        if (!signedIn(call)) {
            return Reply.invalidToken();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject storeage : call.data().findAll("storeages", "ldid", call.param("ldid"))) {
            JsonObject row = new JsonObject();
            put(row, "lsaid", text(storeage, "lsaid"));
            put(row, "text", text(storeage, "text"));
            put(row, "amount", String.valueOf(ids(storeage, "lgids").size()));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** lsid, type (1 日盘 templates, 5 周盘 templates, none: all) → ldtid, text, usabletype, usabletext. */
    static Object templates(Call call) {
        if (!signedIn(call)) {
            return Reply.invalidToken();
        }
        String lsid = DeliveryEndpoints.shopOf(call, "lsid");
        String type = call.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject template : call.data().table("checkpointTemplates")) {
            if (String.valueOf(lsid).equals(text(template, "lsid")) && (empty(type) || type.equals(text(template, "type")))) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"ldtid", "text", "usabletype", "usabletext"}) {
                    put(row, field, or(text(template, field), ""));
                }
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /** data {billtype, lsid, lgid, seq} → the collected goods' place in the 我的收藏 list. */
    static Object setSeq(Call call) {
        JsonObject data;
        try {
            data = JsonParser.parseString(String.valueOf(call.param("data"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.fail("参数错误");
        }
        if (num(text(data, "seq")) == null) {
            return Reply.fail("请输入正确的序号");
        }
        List<JsonObject> seqs = call.data().table("favoriteSeqs");
        seqs.removeIf(row -> same(row, data, "billtype") && same(row, data, "lsid") && same(row, data, "lgid"));
        JsonObject row = new JsonObject();
        for (String field : new String[]{"billtype", "lsid", "lgid", "seq"}) {
            put(row, field, text(data, field));
        }
        seqs.add(row);
        return Reply.ok(null);
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        return String.valueOf(text(a, field)).equals(String.valueOf(text(b, field)));
    }

    /** The goods the shop collected for counts, with their sort numbers (none: ""). */
    static Map<String, String> liked(Call call, String lsid) {
        Map<String, String> liked = new LinkedHashMap<>();
        for (JsonObject row : call.data().table(AskpriceEndpoints.FAVORITES)) {
            if (BILLTYPE.equals(text(row, "billtype")) && String.valueOf(lsid).equals(text(row, "lsid"))) {
                liked.put(text(row, "lgid"), "");
            }
        }
        for (JsonObject row : call.data().table("favoriteSeqs")) {
            if (BILLTYPE.equals(text(row, "billtype")) && String.valueOf(lsid).equals(text(row, "lsid"))
                    && liked.containsKey(text(row, "lgid"))) {
                liked.put(text(row, "lgid"), text(row, "seq"));
            }
        }
        return liked;
    }

    // ---------------------------------------------------------------- goods, units, amounts

    static List<String> ids(JsonObject row, String field) {
        List<String> ids = new ArrayList<>();
        if (row != null && row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement id : row.getAsJsonArray(field)) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** The goods a depot stocks, in seed order. */
    static List<String> depotGoods(Call call, String ldid) {
        Set<String> lgids = new LinkedHashSet<>();
        for (JsonObject row : call.data().findAll("stock", "ldid", ldid)) {
            lgids.add(text(row, "lgid"));
        }
        return new ArrayList<>(lgids);
    }

    /** The 货位 of a depot that keeps the goods, or null. */
    static JsonObject storeageOf(Call call, String ldid, String lgid) {
        for (JsonObject storeage : call.data().findAll("storeages", "ldid", ldid)) {
            if (ids(storeage, "lgids").contains(lgid)) {
                return storeage;
            }
        }
        return null;
    }

    static JsonArray unitsOf(JsonObject goods) {
        return goods != null && goods.has("units") && goods.get("units").isJsonArray() ? goods.getAsJsonArray("units") : new JsonArray();
    }

    /** The unit a count shows a goods in: 订货单位 (2) is its second unit, every other type its first. */
    static JsonObject unit(JsonObject goods, String unittype) {
        JsonArray units = unitsOf(goods);
        if (units.size() == 0) {
            return new JsonObject();
        }
        return ("2".equals(unittype) && units.size() > 1 ? units.get(1) : units.get(0)).getAsJsonObject();
    }

    static BigDecimal ratio(JsonObject unit) {
        BigDecimal ratio = num(text(unit, "ratio"));
        return ratio == null || ratio.signum() <= 0 ? BigDecimal.ONE : ratio;
    }

    /** A goods' unit by lguid, else its first unit. */
    static JsonObject unitById(JsonObject goods, String lguid) {
        for (JsonElement unit : unitsOf(goods)) {
            if (lguid != null && lguid.equals(text(unit.getAsJsonObject(), "lguid"))) {
                return unit.getAsJsonObject();
            }
        }
        return unit(goods, "1");
    }

    static String shown(String base, JsonObject unit) {
        BigDecimal amount = num(base);
        return plain((amount == null ? BigDecimal.ZERO : amount).divide(ratio(unit), 4, RoundingMode.HALF_UP));
    }

    /** A new line of a goods: its system amount is the depot's stock now. */
    static JsonObject newLine(Call call, String idField, String ldid, String lgid) {
        JsonObject line = new JsonObject();
        put(line, idField, call.data().nextId());
        put(line, "lgid", lgid);
        put(line, "samount", plain(stock(call, ldid, lgid)));
        put(line, "aamount", "0");
        put(line, "ifcheck", "0");
        put(line, "freezeamount", "0");
        put(line, "icomment", "");
        put(line, "iutime", "");
        return line;
    }

    /** A line as the screens read it (GoodItem / ItemBean / GooditemBean), amounts in the count's unit. */
    static JsonObject goodItem(Call call, String ldid, JsonObject line, String unittype, Map<String, String> liked) {
        String lgid = text(line, "lgid");
        JsonObject goods = goods(call, lgid);
        JsonObject unit = unit(goods, unittype);
        JsonObject item = new JsonObject();
        for (Map.Entry<String, JsonElement> field : line.entrySet()) {
            item.add(field.getKey(), field.getValue());
        }
        DeliveryEndpoints.describe(call, item, lgid);
        put(item, "galias", goods == null ? "" : or(text(goods, "galias"), ""));
        put(item, "barcode", goods == null ? "" : or(text(goods, "barcode"), text(goods, "sno")));
        put(item, "lguid", text(unit, "lguid"));
        put(item, "lguname", text(unit, "lguname"));
        String samount = shown(text(line, "samount"), unit);
        String aamount = shown(text(line, "aamount"), unit);
        put(item, "samount", samount);
        put(item, "originalsamount", samount);
        put(item, "aamount", aamount);
        put(item, "asubsamount", plain(num(aamount).subtract(num(samount))));
        BigDecimal price = num(text(unit, "price"));
        put(item, "uprice", price == null ? "0" : plain(price));
        put(item, "atotal", plain(num(aamount).multiply(price == null ? BigDecimal.ZERO : price)));
        JsonArray units = unitsOf(goods);
        JsonObject big = units.size() > 1 ? units.get(1).getAsJsonObject() : unit(goods, "1");
        JsonObject small = unit(goods, "1");
        put(item, "assist_code", plain(ratio(big)));
        put(item, "assist_lguid_1", text(big, "lguid"));
        put(item, "assist_lguname_1", text(big, "lguname"));
        put(item, "assist_lguid_2", text(small, "lguid"));
        put(item, "assist_lguname_2", text(small, "lguname"));
        JsonObject storeage = storeageOf(call, ldid, lgid);
        put(item, "lsaid", storeage == null ? "0" : text(storeage, "lsaid"));
        put(item, "lsgname", storeage == null ? "未分配货位" : text(storeage, "text"));
        item.addProperty("liked", liked.containsKey(lgid));
        put(item, "like_seq", or(liked.get(lgid), ""));
        return item;
    }

    /**
     * Sets a line from a counted GoodItem of the app: aamount is in the unit it was shown in
     * (lguid); the count may not be below the frozen amount. Returns an error or null.
     */
    static String count(Call call, JsonObject line, JsonObject counted) {
        BigDecimal amount = num(text(counted, "aamount"));
        if (empty(text(counted, "aamount")) || amount == null || amount.signum() < 0) {
            return "请输入正确的数字";
        }
        JsonObject goods = goods(call, text(line, "lgid"));
        BigDecimal base = amount.multiply(ratio(unitById(goods, text(counted, "lguid"))));
        BigDecimal freeze = num(text(line, "freezeamount"));
        if (freeze != null && base.compareTo(freeze) < 0) {
            return "货品" + text(goods, "lgname") + "的实盘数量" + text(counted, "aamount") + "不能小于库存冻结数量" + text(line, "freezeamount");
        }
        put(line, "aamount", plain(base));
        put(line, "ifcheck", "1");
        put(line, "icomment", or(text(counted, "icomment"), ""));
        put(line, "assist_aamount_1", or(text(counted, "assist_aamount_1"), ""));
        put(line, "assist_aamount_2", or(text(counted, "assist_aamount_2"), ""));
        put(line, "iutime", now());
        return null;
    }

    /** 一键全盘: every uncounted line counted as its frozen amount, or as its system amount when the setting says so. */
    static void countAll(Call call, List<JsonObject> lines) {
        boolean realIsSystem = "2".equals(defaultAmountSetting(call)) || "3".equals(defaultAmountSetting(call));
        for (JsonObject line : lines) {
            if (!"1".equals(text(line, "ifcheck"))) {
                put(line, "aamount", realIsSystem ? text(line, "samount") : or(text(line, "freezeamount"), "0"));
                put(line, "ifcheck", "1");
                put(line, "iutime", now());
            }
        }
    }

    /** ifDefaultAmount for a 配送中心 (stype 3), else ifDefaultAmountShop. */
    static String defaultAmountSetting(Call call) {
        JsonObject shop = call.data().find("shops", "lsid", text(call.session(), "lsid"));
        JsonObject params = call.data().object("params");
        return text(params, shop != null && "3".equals(text(shop, "stype")) ? "ifDefaultAmount" : "ifDefaultAmountShop");
    }

    /** The question asked before 一键全盘. */
    static String countAllMessage(Call call, List<JsonObject> lines) {
        if ("2".equals(defaultAmountSetting(call))) {
            return "确认所有未盘点的货品盘点？";
        }
        List<String> frozen = new ArrayList<>();
        for (JsonObject line : lines) {
            BigDecimal freeze = num(text(line, "freezeamount"));
            if (!"1".equals(text(line, "ifcheck")) && freeze != null && freeze.signum() > 0) {
                frozen.add(name(call, "goods", "lgid", text(line, "lgid"), "lgname"));
            }
        }
        return frozen.isEmpty() ? "确认所有未盘货品的盘点数量等于0？"
                : "当前仓库" + String.join("、", frozen) + "存在冻结库存，一键全盘后盘点数量默认=冻结库存数量，其余货品数量=0，是否确认一键全盘？";
    }

    static List<JsonObject> lines(JsonObject order, String field) {
        if (!order.has(field) || !order.get(field).isJsonArray()) {
            order.add(field, new JsonArray());
        }
        return objects(order.getAsJsonArray(field));
    }

    static JsonObject line(JsonObject order, String field, String lgid) {
        for (JsonObject line : lines(order, field)) {
            if (String.valueOf(lgid).equals(text(line, "lgid"))) {
                return line;
            }
        }
        return null;
    }

    static int checked(List<JsonObject> lines) {
        int checked = 0;
        for (JsonObject line : lines) {
            if ("1".equals(text(line, "ifcheck"))) {
                checked++;
            }
        }
        return checked;
    }

    /**
     * lsaid ("-1"/none all, "-2" the collected ones by sort number), type (alreadycheck, notcheck),
     * nametext → one page of lines (start, limit) with total (lines matching, all of the count when
     * there is no text), alreadyCheckTotal, notCheckTotal.
     */
    static JsonObject itemPage(Call call, String ldid, List<JsonObject> lines, String unittype) {
        Map<String, String> liked = liked(call, DeliveryEndpoints.shopOf(call, "lsid"));
        String type = or(call.param("type"), "");
        String lsaid = or(call.param("lsaid"), "-1");
        String text = call.param("nametext");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject line : lines) {
            JsonObject item = goodItem(call, ldid, line, unittype, liked);
            boolean done = "1".equals(text(line, "ifcheck"));
            if ("alreadycheck".equals(type) && !done || "notcheck".equals(type) && done) {
                continue;
            }
            if ("-2".equals(lsaid) ? !item.get("liked").getAsBoolean() : !"-1".equals(lsaid) && !lsaid.equals(text(item, "lsaid"))) {
                continue;
            }
            if (matches(text, item, "lgname", "galias", "sno", "barcode")) {
                rows.add(item);
            }
        }
        if ("-2".equals(lsaid)) {
            rows.sort((a, b) -> num(or(text(a, "like_seq"), "0")).compareTo(num(or(text(b, "like_seq"), "0"))));
        }
        JsonObject reply = paged(call, rows);
        int checked = checked(lines);
        reply.addProperty("total", String.valueOf(empty(text) ? lines.size() : rows.size()));
        reply.addProperty("alreadyCheckTotal", String.valueOf(checked));
        reply.addProperty("notCheckTotal", String.valueOf(lines.size() - checked));
        return reply;
    }

    /** The counted lines of an entity the app uploads (its lines field), by lgid. */
    static Map<String, JsonObject> byGoods(JsonElement lines) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        if (lines != null && lines.isJsonArray()) {
            for (JsonObject line : objects(lines.getAsJsonArray())) {
                rows.put(text(line, "lgid"), line);
            }
        }
        return rows;
    }

    /**
     * Applies the lines counted offline (new) to a server order's lines. A line changed offline is
     * taken unless it changed on the server too since the app downloaded it (old): then the
     * server's stays and it is counted as a conflict. Returns the conflicts, or -1 for bad amounts.
     */
    static int merge(Call call, List<JsonObject> serverLines, JsonElement oldLines, JsonElement newLines, String ldid, String unittype) {
        Map<String, JsonObject> before = byGoods(oldLines);
        int conflicts = 0;
        Map<String, String> liked = new LinkedHashMap<>();
        for (JsonObject counted : byGoods(newLines).values()) {
            JsonObject line = null;
            for (JsonObject candidate : serverLines) {
                if (String.valueOf(text(counted, "lgid")).equals(text(candidate, "lgid"))) {
                    line = candidate;
                }
            }
            if (line == null || !"1".equals(text(counted, "ifcheck"))) {
                continue;
            }
            JsonObject old = before.get(text(counted, "lgid"));
            if (old != null && sameCount(old, counted)) {
                continue;
            }
            if (old != null && !sameCount(old, goodItem(call, ldid, line, unittype, liked))) {
                conflicts++;
                continue;
            }
            if (count(call, line, counted) != null) {
                return -1;
            }
        }
        return conflicts;
    }

    private static boolean sameCount(JsonObject a, JsonObject b) {
        BigDecimal x = num(text(a, "aamount"));
        BigDecimal y = num(text(b, "aamount"));
        return String.valueOf(text(a, "ifcheck")).equals(String.valueOf(text(b, "ifcheck")))
                && x != null && y != null && x.compareTo(y) == 0;
    }

    /** The object field of an uploaded JSON map (old / new); empty when it is none. */
    static JsonObject uploaded(Call call, String field) {
        try {
            JsonElement element = JsonParser.parseString(or(call.param(field), "{}"));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonObject synced() {
        JsonObject reply = Reply.ok(null);
        put(reply, "msg", "同步成功");
        return reply;
    }

    static String date(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    static String code(String prefix) {
        return prefix + day() + new SimpleDateFormat("HHmmssSSS").format(new Date());
    }

    static String typeName(String type) {
        return "2".equals(type) ? "日盘" : "3".equals(type) ? "周盘" : "库存盘点";
    }

    // ---------------------------------------------------------------- 盘点单

    static final class Counts {
        static Object handle(Call call) {
            switch (call.action()) {
                case "add": return add(call);
                case "edit": return edit(call);
                case "getGood": return getGood(call);
                case "getStoreage": return storeageCounts(call);
                case "listcheckpointitem": return items(call);
                case "editItem": return editItem(call);
                case "mendCheckPoint": return settle(call);
                case "onekeyCheckMsg": return countAllQuestion(call);
                case "checkMendCheckPoint": return canSettle(call);
                case "checkFlush": return changedSince(call);
                case "getDepotuseTime": return useTime(call);
                case "listcheckpoint": return list(call);
                case "downCacheData": return download(call);
                case "uploadCacheData": return upload(call);
                case "abandon": return abandon(call);
                case "valid": return audit(call);
                default: return specialEvents(call);
            }
        }

        static JsonObject order(Call call, String lcpid) {
            return call.data().find(ORDERS, "lcpid", lcpid);
        }

        static boolean pending(JsonObject order) {
            return order != null && "1".equals(text(order, "status"));
        }

        static String statusText(JsonObject order) {
            String status = text(order, "status");
            return "2".equals(status) ? "已审核" : "0".equals(status) ? "已作废" : "待审核";
        }

        /** The order as the list and the screens read it (CheckPointListBean). */
        static JsonObject view(Call call, JsonObject order) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"lcpid", "code", "ldid", "ldtid", "type", "unittype", "depotusetime", "cuid",
                    "ctime", "ouid", "comment", "auid", "atime", "iuid", "itime", "lsid"}) {
                put(row, field, or(text(order, field), ""));
            }
            put(row, "status", statusText(order));
            put(row, "ldname", name(call, "depots", "ldid", text(order, "ldid"), "ldname"));
            put(row, "ldtname", empty(text(order, "ldtid")) ? "" : name(call, "checkpointTemplates", "ldtid", text(order, "ldtid"), "text"));
            put(row, "typename", typeName(text(order, "type")));
            put(row, "uttypename", unitTypeName(text(order, "unittype")));
            put(row, "cname", userNameOf(call, text(order, "cuid")));
            put(row, "oname", userNameOf(call, text(order, "ouid")));
            put(row, "aname", userNameOf(call, text(order, "auid")));
            put(row, "iname", userNameOf(call, text(order, "iuid")));
            BigDecimal money = BigDecimal.ZERO;
            for (JsonObject item : items(call, order, new LinkedHashMap<>())) {
                money = money.add(num(text(item, "atotal")));
            }
            put(row, "totalmoney", plain(money));
            return row;
        }

        /** A pending count order of a depot with a line for each goods. */
        static JsonObject create(Call call, String type, String ldid, String ouid, String unittype, String ldtid,
                                 String depotusetime, String comment, List<String> lgids) {
            JsonObject order = new JsonObject();
            put(order, "lcpid", call.data().nextId());
            put(order, "code", code("PD"));
            put(order, "lsid", text(call.data().find("depots", "ldid", ldid), "lsid"));
            put(order, "ldid", ldid);
            put(order, "type", type);
            put(order, "ldtid", or(ldtid, ""));
            put(order, "unittype", or(unittype, "1"));
            put(order, "ouid", or(ouid, userId(call)));
            put(order, "depotusetime", or(depotusetime, date(Calendar.getInstance())));
            put(order, "comment", or(comment, ""));
            put(order, "status", "1");
            put(order, "cuid", userId(call));
            put(order, "ctime", now());
            JsonArray items = new JsonArray();
            for (String lgid : lgids) {
                items.add(newLine(call, "lcpiid", ldid, lgid));
            }
            order.add("items", items);
            call.data().table(ORDERS).add(order);
            return order;
        }

        /** id (type 1 库存盘点 / 2 日盘 / 3 周盘), ldid, ouid, unittype, ldtid (2, 3), depotusetime, comment. */
        static Object add(Call call) {
            String type = or(call.param("id"), "1");
            String ldid = call.param("ldid");
            if (call.data().find("depots", "ldid", ldid) == null) {
                return Reply.fail("请选择仓库");
            }
            if (call.data().find("users", "suid", call.param("ouid")) == null) {
                return Reply.fail("请选择盘点人");
            }
            List<String> lgids = depotGoods(call, ldid);
            if (!"1".equals(type)) {
                JsonObject template = call.data().find("checkpointTemplates", "ldtid", call.param("ldtid"));
                if (template == null) {
                    return Reply.fail("请选择模板");
                }
                lgids = ids(template, "lgids");
            }
            if (lgids.isEmpty()) {
                return Reply.fail("该仓库没有可盘点的货品");
            }
            JsonObject order = create(call, type, ldid, call.param("ouid"), call.param("unittype"), call.param("ldtid"),
                    call.param("depotusetime"), call.param("comment"), lgids);
            JsonObject reply = Reply.ok(null);
            reply.add("infor", view(call, order));
            return reply;
        }

        static Object edit(Call call) {
            JsonObject order = order(call, call.param("lcpid"));
            if (!pending(order)) {
                return Reply.fail("单据状态已经改变");
            }
            String ouid = call.param("ouid");
            if (!empty(ouid) && call.data().find("users", "suid", ouid) == null) {
                return Reply.fail("盘点人不存在");
            }
            put(order, "ouid", or(ouid, text(order, "ouid")));
            if (call.param("depotusetime") != null) {
                put(order, "depotusetime", call.param("depotusetime"));
            }
            if (call.param("comment") != null) {
                put(order, "comment", call.param("comment"));
            }
            return Reply.ok(null);
        }

        static Object getGood(Call call) {
            JsonObject order = order(call, call.param("lcpid"));
            JsonObject line = order == null ? null : line(order, "items", call.param("lgid"));
            if (line == null) {
                return Reply.fail("未能找到该货品");
            }
            return Reply.ok(goodItem(call, text(order, "ldid"), line, text(order, "unittype"), liked(call, text(order, "lsid"))));
        }

        /** lcpid, type → "-2" 我的收藏 and "-1" 全部货位 first, then each 货位 with its number of lines. */
        static Object storeageCounts(Call call) {
            JsonObject order = order(call, call.param("lcpid"));
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            String type = or(call.param("type"), "");
            Map<String, JsonObject> stores = new LinkedHashMap<>();
            stores.put("-2", store("-2", "我的收藏", 0));
            stores.put("-1", store("-1", "全部货位", 0));
            for (JsonObject item : items(call, order, liked(call, text(order, "lsid")))) {
                boolean done = "1".equals(text(item, "ifcheck"));
                if ("alreadycheck".equals(type) && !done || "notcheck".equals(type) && done) {
                    continue;
                }
                JsonObject store = stores.get(text(item, "lsaid"));
                if (store == null) {
                    store = store(text(item, "lsaid"), text(item, "lsgname"), 0);
                    stores.put(text(item, "lsaid"), store);
                }
                for (JsonObject counted : new JsonObject[]{store, stores.get("-1"), item.get("liked").getAsBoolean() ? stores.get("-2") : null}) {
                    if (counted != null) {
                        put(counted, "amount", String.valueOf(Integer.parseInt(text(counted, "amount")) + 1));
                    }
                }
            }
            return Reply.list(new ArrayList<>(stores.values()));
        }

        static List<JsonObject> items(Call call, JsonObject order, Map<String, String> liked) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject line : lines(order, "items")) {
                JsonObject item = goodItem(call, text(order, "ldid"), line, text(order, "unittype"), liked);
                // The offline count keeps each line under its order's id.
                put(item, "lcpid", text(order, "lcpid"));
                items.add(item);
            }
            return items;
        }

        static JsonObject store(String lsaid, String text, int amount) {
            JsonObject store = new JsonObject();
            put(store, "lsaid", lsaid);
            put(store, "text", text);
            put(store, "amount", String.valueOf(amount));
            return store;
        }

        /** lcpid, lsaid, type, nametext, start, limit, unittype (1/2; none: the order's) → the lines. */
        static Object items(Call call) {
            JsonObject order = order(call, call.param("lcpid"));
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            return itemPage(call, text(order, "ldid"), lines(order, "items"), or(call.param("unittype"), text(order, "unittype")));
        }

        /** lcpid, aamountList (GoodItems counted) or onekey=1 (every uncounted line) → counted. */
        static Object editItem(Call call) {
            JsonObject order = order(call, call.param("lcpid"));
            if (!pending(order)) {
                return Reply.fail("单据状态已经改变");
            }
            if ("1".equals(call.param("onekey"))) {
                countAll(call, lines(order, "items"));
                return Reply.ok(null);
            }
            JsonArray counted = array(call.param("aamountList"));
            if (counted == null || counted.size() == 0) {
                return Reply.fail("请选择盘点的货品");
            }
            for (JsonObject item : objects(counted)) {
                JsonObject line = line(order, "items", text(item, "lgid"));
                if (line == null) {
                    return Reply.fail("盘点单中没有该货品");
                }
                String error = count(call, line, item);
                if (error != null) {
                    return Reply.fail(error);
                }
            }
            return Reply.ok(null);
        }

        static Object countAllQuestion(Call call) {
            JsonObject order = order(call, call.param("lcpid"));
            if (!pending(order)) {
                return Reply.fail("单据状态已经改变");
            }
            JsonObject reply = Reply.ok(null);
            put(reply, "msg", countAllMessage(call, lines(order, "items")));
            return reply;
        }

        /** ordertype, ldid → auto "1" when a 库存盘点 of the depot may be settled from its stock now. */
        static Object canSettle(Call call) {
            JsonObject reply = Reply.ok(null);
            boolean stocked = !depotGoods(call, call.param("ldid")).isEmpty();
            put(reply, "auto", "1".equals(call.param("ordertype")) && stocked ? "1" : "0");
            put(reply, "depotusetime", date(Calendar.getInstance()));
            return reply;
        }

        /** ldid → an audited 库存盘点 whose counts are the depot's stock now (自动结存). */
        static Object settle(Call call) {
            String ldid = call.param("ldid");
            List<String> lgids = depotGoods(call, ldid);
            if (call.data().find("depots", "ldid", ldid) == null || lgids.isEmpty()) {
                return Reply.fail("该仓库没有可结存的库存");
            }
            JsonObject order = create(call, "1", ldid, userId(call), "1", "", null, "自动结存", lgids);
            for (JsonObject line : lines(order, "items")) {
                put(line, "aamount", text(line, "samount"));
                put(line, "ifcheck", "1");
            }
            put(order, "status", "2");
            put(order, "auid", userId(call));
            put(order, "atime", now());
            return Reply.ok(null);
        }

        /** lcpid → count: lines whose stock moved since the order was made; msg asks whether to go on. */
        static Object changedSince(Call call) {
            JsonObject order = order(call, call.param("lcpid"));
            if (!pending(order)) {
                return Reply.fail("单据状态已经改变");
            }
            int changed = 0;
            for (JsonObject line : lines(order, "items")) {
                if (stock(call, text(order, "ldid"), text(line, "lgid")).compareTo(num(text(line, "samount"))) != 0) {
                    changed++;
                }
            }
            JsonObject reply = Reply.ok(null);
            put(reply, "count", String.valueOf(changed));
            if (changed > 0) {
                put(reply, "msg", "盘点单生成后有" + changed + "种货品的库存发生了变化，审核后将以实盘数量为准，是否继续？");
            }
            return reply;
        }

        /** ldid, ordertype, ctime → the days a count may be dated: from a week (周盘) or a day back to the day it was made. */
        static Object useTime(Call call) {
            Calendar base = Calendar.getInstance();
            String ctime = call.param("ctime");
            if (!empty(ctime)) {
                try {
                    base.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(ctime));
                } catch (java.text.ParseException e) {
                    return Reply.fail("日期格式错误");
                }
            }
            String type = or(call.param("ordertype"), "2");
            JsonObject data = new JsonObject();
            put(data, "type", type);
            put(data, "defaultday", date(base));
            put(data, "maxday", date(base));
            Calendar min = (Calendar) base.clone();
            min.add(Calendar.DAY_OF_MONTH, "3".equals(type) ? -6 : "1".equals(type) ? -30 : -1);
            put(data, "minday", date(min));
            return Reply.ok(data);
        }

        /** status (all/1/2/0), lsid, codetext, start, limit → the shop's orders newest first. */
        static Object list(Call call) {
            String lsid = DeliveryEndpoints.shopOf(call, "lsid");
            String status = or(call.param("status"), "all");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : call.data().table(ORDERS)) {
                if (String.valueOf(lsid).equals(text(order, "lsid")) && ("all".equals(status) || status.equals(text(order, "status")))
                        && matches(call.param("codetext"), order, "code")) {
                    rows.add(view(call, order));
                }
            }
            newestFirst(rows);
            return paged(call, rows);
        }

        /** lsid → the shop's pending orders by lcpid, with their lines, for counting offline. */
        static Object download(Call call) {
            String lsid = DeliveryEndpoints.shopOf(call, "lsid");
            JsonObject data = new JsonObject();
            for (JsonObject order : call.data().table(ORDERS)) {
                if (pending(order) && String.valueOf(lsid).equals(text(order, "lsid"))) {
                    JsonObject entity = view(call, order);
                    put(entity, "status", "1");
                    List<JsonObject> lines = lines(order, "items");
                    entity.addProperty("total", lines.size());
                    put(entity, "alreadyCheckTotal", String.valueOf(checked(lines)));
                    put(entity, "notCheckTotal", String.valueOf(lines.size() - checked(lines)));
                    entity.add("item", Reply.tree(items(call, order, liked(call, lsid))));
                    data.add(text(order, "lcpid"), entity);
                }
            }
            return Reply.ok(data);
        }

        /** old, new (orders by lcpid as downloaded / as counted offline) → the offline counts merged. */
        static Object upload(Call call) {
            JsonObject old = uploaded(call, "old");
            JsonObject counted = uploaded(call, "new");
            if (old == null || counted == null) {
                return Reply.fail("数据格式错误");
            }
            List<String> problems = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : counted.entrySet()) {
                JsonObject order = order(call, entry.getKey());
                if (!pending(order)) {
                    problems.add(entry.getKey() + "单据状态已经改变");
                    continue;
                }
                JsonElement before = old.has(entry.getKey()) ? old.getAsJsonObject(entry.getKey()).get("item") : null;
                int conflicts = merge(call, lines(order, "items"), before, entry.getValue().getAsJsonObject().get("item"),
                        text(order, "ldid"), text(order, "unittype"));
                if (conflicts != 0) {
                    problems.add(text(order, "code") + (conflicts < 0 ? "的盘点数量有误" : "有" + conflicts + "种货品已被他人盘点"));
                }
            }
            return problems.isEmpty() ? synced() : Reply.fail("部分数据未同步：" + String.join("，", problems));
        }

        /** lcpidArr (one or "a,b") → 已作废; if one isn't pending none changes. */
        static Object abandon(Call call) {
            List<JsonObject> orders = pendingOrders(call);
            if (orders == null) {
                return Reply.fail("单据状态已经改变");
            }
            for (JsonObject order : orders) {
                put(order, "status", "0");
                put(order, "iuid", userId(call));
                put(order, "itime", now());
            }
            return Reply.ok(null);
        }

        static List<JsonObject> pendingOrders(Call call) {
            List<JsonObject> orders = new ArrayList<>();
            for (String lcpid : or(call.param("lcpidArr"), "").split(",")) {
                JsonObject order = order(call, lcpid.trim());
                if (!pending(order)) {
                    return null;
                }
                orders.add(order);
            }
            return orders;
        }

        /**
         * lcpidArr, depotusetime, isAddEvent, EventId → 已审核: the depot's stock becomes the counted
         * amounts. Every line must be counted, and a special event must be one of getSpecialEvent's.
         */
        static Object audit(Call call) {
            List<JsonObject> orders = pendingOrders(call);
            if (orders == null) {
                return Reply.fail("单据状态已经改变");
            }
            String event = call.param("EventId");
            if ("1".equals(call.param("isAddEvent")) && !knownEvent(call, event)) {
                return Reply.fail("请选择特殊事件");
            }
            for (JsonObject order : orders) {
                int left = lines(order, "items").size() - checked(lines(order, "items"));
                if (left > 0) {
                    return Reply.fail("盘点单" + text(order, "code") + "还有" + left + "种货品未盘点");
                }
            }
            for (JsonObject order : orders) {
                for (JsonObject line : lines(order, "items")) {
                    String ldid = text(order, "ldid");
                    DeliveryEndpoints.addStock(call, ldid, text(line, "lgid"),
                            num(text(line, "aamount")).subtract(stock(call, ldid, text(line, "lgid"))));
                }
                if (!empty(call.param("depotusetime"))) {
                    put(order, "depotusetime", call.param("depotusetime"));
                }
                put(order, "eventid", "1".equals(call.param("isAddEvent")) ? event : "");
                put(order, "status", "2");
                put(order, "auid", userId(call));
                put(order, "atime", now());
            }
            return Reply.ok(null);
        }

        static boolean knownEvent(Call call, String swid) {
            for (JsonObject kind : call.data().table("specialEvents")) {
                for (JsonObject event : lines(kind, "items")) {
                    if (String.valueOf(swid).equals(text(event, "swid"))) {
                        return true;
                    }
                }
            }
            return false;
        }

        static Object specialEvents(Call call) {
            return Reply.list(call.data().table("specialEvents"));
        }
    }

    // ---------------------------------------------------------------- 预盘点单

    static final class PreCounts {
        static Object handle(Call call) {
            switch (call.action()) {
                case "add": return add(call);
                case "list": return list(call);
                case "addItem": return addPart(call);
                case "delItem": return deletePart(call);
                case "listItemN": return parts(call);
                case "listGoodItem": return items(call);
                case "editItem": return editItem(call);
                case "addCheckpoint": return generate(call);
                case "downCacheData": return download(call);
                case "uploadCacheData": return upload(call);
                case "del": return delete(call);
                case "onekeyCheckMsg": return countAllQuestion(call);
                default: return getGood(call);
            }
        }

        static JsonObject order(Call call) {
            return call.data().find(PRE_ORDERS, "pcid", call.param("pcid"));
        }

        static JsonObject part(JsonObject order, String modeid) {
            for (JsonObject part : lines(order, "modes")) {
                if (String.valueOf(modeid).equals(text(part, "modeid"))) {
                    return part;
                }
            }
            return null;
        }

        /** The pre-count as the list reads it (CheckPointListBean). */
        static JsonObject view(Call call, JsonObject order) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"pcid", "code", "mode", "depotusetime", "ldid", "cuid", "ctime", "unittype",
                    "type", "comment"}) {
                put(row, field, or(text(order, field), ""));
            }
            put(row, "status", "1");
            put(row, "statustext", "待审核");
            put(row, "depotname", name(call, "depots", "ldid", text(order, "ldid"), "ldname"));
            put(row, "cname", userNameOf(call, text(order, "cuid")));
            put(row, "uttypename", unitTypeName(text(order, "unittype")));
            put(row, "typename", typeName(text(order, "type")));
            put(row, "codedate", or(text(order, "ctime"), "").length() >= 10 ? text(order, "ctime").substring(0, 10) : "");
            return row;
        }

        /** A part as the list reads it (PreCheckPointDetailResponse). */
        static JsonObject partView(Call call, JsonObject order, JsonObject part) {
            JsonObject row = new JsonObject();
            put(row, "pcid", text(order, "pcid"));
            put(row, "modeid", text(part, "modeid"));
            put(row, "modename", text(part, "modename"));
            put(row, "ouid", text(part, "ouid"));
            put(row, "ouname", userNameOf(call, text(part, "ouid")));
            List<JsonObject> lines = lines(part, "items");
            put(row, "totalcount", String.valueOf(lines.size()));
            put(row, "count", String.valueOf(checked(lines)));
            return row;
        }

        static JsonObject newPart(Call call, JsonObject order, String modeid, String modename, String ouid, List<String> lgids) {
            JsonObject part = new JsonObject();
            put(part, "modeid", modeid);
            put(part, "modename", modename);
            put(part, "ouid", or(ouid, userId(call)));
            JsonArray items = new JsonArray();
            for (String lgid : lgids) {
                JsonObject line = newLine(call, "pciid", text(order, "ldid"), lgid);
                items.add(line);
            }
            part.add("items", items);
            order.getAsJsonArray("modes").add(part);
            return part;
        }

        /** The goods of a part: a 货位's (mode 1), a template's (mode 2), the depot's (mode 3). */
        static List<String> partGoods(Call call, JsonObject order, String modeid) {
            String mode = text(order, "mode");
            if ("1".equals(mode)) {
                for (JsonObject storeage : call.data().findAll("storeages", "ldid", text(order, "ldid"))) {
                    if (String.valueOf(modeid).equals(text(storeage, "lsaid"))) {
                        return ids(storeage, "lgids");
                    }
                }
                return null;
            }
            if ("2".equals(mode)) {
                JsonObject template = call.data().find("checkpointTemplates", "ldtid", modeid);
                return template == null ? null : ids(template, "lgids");
            }
            return depotGoods(call, text(order, "ldid"));
        }

        /**
         * lsid, type, mode (1 按货位, 2 按模板, 3 自定义), ldid, unittype, depotusetime, comment → a
         * pre-count; a 库存盘点 by 货位 gets a part for each 货位 of the depot and "-1" for goods kept in none.
         */
        static Object add(Call call) {
            String ldid = call.param("ldid");
            String mode = call.param("mode");
            if (call.data().find("depots", "ldid", ldid) == null) {
                return Reply.fail("请选择仓库");
            }
            if (!"1".equals(mode) && !"2".equals(mode) && !"3".equals(mode)) {
                return Reply.fail("请选择盘点模式");
            }
            JsonObject order = new JsonObject();
            put(order, "pcid", call.data().nextId());
            put(order, "code", code("YP"));
            put(order, "lsid", text(call.data().find("depots", "ldid", ldid), "lsid"));
            put(order, "ldid", ldid);
            put(order, "type", or(call.param("type"), "2"));
            put(order, "mode", mode);
            put(order, "unittype", or(call.param("unittype"), "1"));
            put(order, "depotusetime", or(call.param("depotusetime"), date(Calendar.getInstance())));
            put(order, "comment", or(call.param("comment"), ""));
            put(order, "cuid", userId(call));
            put(order, "ctime", now());
            order.add("modes", new JsonArray());
            if ("1".equals(mode) && "1".equals(text(order, "type"))) {
                List<String> rest = depotGoods(call, ldid);
                for (JsonObject storeage : call.data().findAll("storeages", "ldid", ldid)) {
                    newPart(call, order, text(storeage, "lsaid"), text(storeage, "text"), null, ids(storeage, "lgids"));
                    rest.removeAll(ids(storeage, "lgids"));
                }
                if (!rest.isEmpty()) {
                    newPart(call, order, "-1", "未分配货位", null, rest);
                }
            }
            call.data().table(PRE_ORDERS).add(order);
            JsonObject reply = Reply.ok(null);
            reply.add("infor", view(call, order));
            return reply;
        }

        /** lsid → the shop's pre-counts newest first. */
        static Object list(Call call) {
            String lsid = DeliveryEndpoints.shopOf(call, "lsid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : call.data().table(PRE_ORDERS)) {
                if (String.valueOf(lsid).equals(text(order, "lsid"))) {
                    rows.add(view(call, order));
                }
            }
            newestFirst(rows);
            return Reply.list(rows);
        }

        /** pcid, modeid, modename, ouid → a part with its goods; infor: the part. */
        static Object addPart(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据状态已经改变");
            }
            String modeid = call.param("modeid");
            if (empty(modeid) || part(order, modeid) != null) {
                return Reply.fail("1".equals(text(order, "mode")) ? "货位已存在" : "2".equals(text(order, "mode")) ? "模板已存在" : "名称已存在");
            }
            if (call.data().find("users", "suid", call.param("ouid")) == null) {
                return Reply.fail("请选择经办人");
            }
            List<String> lgids = partGoods(call, order, modeid);
            if (lgids == null) {
                return Reply.fail("请选择模板");
            }
            JsonObject part = newPart(call, order, modeid, or(call.param("modename"), ""), call.param("ouid"), lgids);
            JsonObject reply = Reply.ok(null);
            reply.add("infor", partView(call, order, part));
            return reply;
        }

        static Object deletePart(Call call) {
            JsonObject order = order(call);
            JsonObject part = order == null ? null : part(order, call.param("modeid"));
            if (part == null) {
                return Reply.fail("单据状态已经改变");
            }
            JsonArray modes = order.getAsJsonArray("modes");
            modes.remove(part);
            return Reply.ok(null);
        }

        /** pcid, start, limit → the parts with their goods and counted numbers. */
        static Object parts(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据状态已经改变");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject part : lines(order, "modes")) {
                rows.add(partView(call, order, part));
            }
            return paged(call, rows);
        }

        static Object items(Call call) {
            JsonObject order = order(call);
            JsonObject part = order == null ? null : part(order, call.param("modeid"));
            if (part == null) {
                return Reply.fail("单据状态已经改变");
            }
            return itemPage(call, text(order, "ldid"), lines(part, "items"), text(order, "unittype"));
        }

        static Object editItem(Call call) {
            JsonObject order = order(call);
            JsonObject part = order == null ? null : part(order, call.param("modeid"));
            if (part == null) {
                return Reply.fail("单据状态已经改变");
            }
            if ("1".equals(call.param("onekey"))) {
                countAll(call, lines(part, "items"));
                return Reply.ok(null);
            }
            JsonArray counted = array(call.param("aamountList"));
            if (counted == null || counted.size() == 0) {
                return Reply.fail("请选择盘点的货品");
            }
            for (JsonObject item : objects(counted)) {
                JsonObject line = line(part, "items", text(item, "lgid"));
                if (line == null) {
                    return Reply.fail("该分项中没有该货品");
                }
                String error = count(call, line, item);
                if (error != null) {
                    return Reply.fail(error);
                }
            }
            return Reply.ok(null);
        }

        static Object countAllQuestion(Call call) {
            JsonObject order = order(call);
            JsonObject part = order == null ? null : part(order, call.param("modeid"));
            if (part == null) {
                return Reply.fail("单据状态已经改变");
            }
            JsonObject reply = Reply.ok(null);
            put(reply, "msg", countAllMessage(call, lines(part, "items")));
            return reply;
        }

        static Object getGood(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("未能找到该货品");
            }
            for (JsonObject part : lines(order, "modes")) {
                JsonObject line = line(part, "items", call.param("lgid"));
                if (line != null && (empty(call.param("modeid")) || call.param("modeid").equals(text(part, "modeid")))) {
                    JsonObject item = goodItem(call, text(order, "ldid"), line, text(order, "unittype"), liked(call, text(order, "lsid")));
                    put(item, "pcid", text(order, "pcid"));
                    put(item, "modeid", text(part, "modeid"));
                    return Reply.ok(item);
                }
            }
            return Reply.fail("未能找到该货品");
        }

        /**
         * pcid, depotusetime → a pending count order of the pre-count's depot whose lines sum what
         * each part counted of a goods (uncounted where no part counted it); the pre-count is gone.
         */
        static Object generate(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据状态已经改变");
            }
            Map<String, BigDecimal> counted = new LinkedHashMap<>();
            Set<String> lgids = new LinkedHashSet<>();
            for (JsonObject part : lines(order, "modes")) {
                for (JsonObject line : lines(part, "items")) {
                    lgids.add(text(line, "lgid"));
                    if ("1".equals(text(line, "ifcheck"))) {
                        BigDecimal sum = counted.containsKey(text(line, "lgid")) ? counted.get(text(line, "lgid")) : BigDecimal.ZERO;
                        counted.put(text(line, "lgid"), sum.add(num(text(line, "aamount"))));
                    }
                }
            }
            if (lgids.isEmpty()) {
                return Reply.fail("当前预盘单没有盘点项,不能生成盘点单!");
            }
            String ldtid = "2".equals(text(order, "mode")) && lines(order, "modes").size() == 1 ? text(lines(order, "modes").get(0), "modeid") : "";
            JsonObject checkpoint = Counts.create(call, text(order, "type"), text(order, "ldid"), text(order, "cuid"),
                    text(order, "unittype"), ldtid, or(call.param("depotusetime"), text(order, "depotusetime")),
                    text(order, "comment"), new ArrayList<>(lgids));
            put(checkpoint, "pcid", text(order, "pcid"));
            for (JsonObject line : lines(checkpoint, "items")) {
                BigDecimal amount = counted.get(text(line, "lgid"));
                if (amount != null) {
                    put(line, "aamount", plain(amount));
                    put(line, "ifcheck", "1");
                    put(line, "iutime", now());
                }
            }
            call.data().table(PRE_ORDERS).remove(order);
            return Reply.ok(null);
        }

        /** lsid, pcid (none: all of the shop) → the pre-counts by pcid with their parts and lines. */
        static Object download(Call call) {
            String lsid = DeliveryEndpoints.shopOf(call, "lsid");
            String pcid = call.param("pcid");
            JsonObject data = new JsonObject();
            for (JsonObject order : call.data().table(PRE_ORDERS)) {
                if (!String.valueOf(lsid).equals(text(order, "lsid")) || !empty(pcid) && !pcid.equals(text(order, "pcid"))) {
                    continue;
                }
                JsonObject entity = view(call, order);
                JsonObject modes = new JsonObject();
                Map<String, String> liked = liked(call, lsid);
                for (JsonObject part : lines(order, "modes")) {
                    JsonObject mode = partView(call, order, part);
                    List<JsonObject> lines = lines(part, "items");
                    put(mode, "total", String.valueOf(lines.size()));
                    put(mode, "alreadyCheckTotal", String.valueOf(checked(lines)));
                    put(mode, "notCheckTotal", String.valueOf(lines.size() - checked(lines)));
                    JsonArray items = new JsonArray();
                    for (JsonObject line : lines) {
                        JsonObject item = goodItem(call, text(order, "ldid"), line, text(order, "unittype"), liked);
                        put(item, "pcid", text(order, "pcid"));
                        put(item, "modeid", text(part, "modeid"));
                        items.add(item);
                    }
                    mode.add("gooditem", items);
                    modes.add(text(part, "modeid"), mode);
                }
                entity.add("item", modes);
                data.add(text(order, "pcid"), entity);
            }
            return Reply.ok(data);
        }

        /** old, new (pre-counts by pcid, parts by modeid) → the offline counts merged part by part. */
        static Object upload(Call call) {
            JsonObject old = uploaded(call, "old");
            JsonObject counted = uploaded(call, "new");
            if (old == null || counted == null) {
                return Reply.fail("数据格式错误");
            }
            List<String> problems = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : counted.entrySet()) {
                JsonObject order = call.data().find(PRE_ORDERS, "pcid", entry.getKey());
                if (order == null) {
                    problems.add(entry.getKey() + "单据状态已经改变");
                    continue;
                }
                JsonObject modes = entry.getValue().getAsJsonObject().getAsJsonObject("item");
                JsonObject oldOrder = old.has(entry.getKey()) ? old.getAsJsonObject(entry.getKey()) : new JsonObject();
                JsonObject oldModes = oldOrder.has("item") ? oldOrder.getAsJsonObject("item") : new JsonObject();
                for (Map.Entry<String, JsonElement> mode : modes == null ? new JsonObject().entrySet() : modes.entrySet()) {
                    JsonObject part = part(order, mode.getKey());
                    if (part == null) {
                        problems.add(text(order, "code") + "的分项已被删除");
                        continue;
                    }
                    JsonElement before = oldModes.has(mode.getKey()) ? oldModes.getAsJsonObject(mode.getKey()).get("gooditem") : null;
                    int conflicts = merge(call, lines(part, "items"), before, mode.getValue().getAsJsonObject().get("gooditem"),
                            text(order, "ldid"), text(order, "unittype"));
                    if (conflicts != 0) {
                        problems.add(text(part, "modename") + (conflicts < 0 ? "的盘点数量有误" : "有" + conflicts + "种货品已被他人盘点"));
                    }
                }
            }
            return problems.isEmpty() ? synced() : Reply.fail("部分数据未同步：" + String.join("，", problems));
        }

        static Object delete(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据状态已经改变");
            }
            call.data().table(PRE_ORDERS).remove(order);
            return Reply.ok(null);
        }
    }
}
