// Server stand-in (for the app's back end): sorting goods out to the shops (dispatchsort.php):
// sort orders and their lines (one line = one goods for one shop depot), listed by goods or by
// shop, sorted, replenished, completed and searched; the sorting box view; the peel (tare) and
// rounding settings.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SortoutEndpoints implements Endpoints {
    static final String SORT = "/logistics/apps/dispatchsort/dispatchsort.php";
    /** The category of orders that have none. */
    static final String NO_TYPE = "9999";
    static final List<String> ROUND_KEYS = Arrays.asList("up", "upTen", "down", "downTen", "round", "roundTen");

    @Override
    public void register(Routes routes) {
        add(routes, "getDispatchsort", SortoutEndpoints::orders);
        add(routes, "getLdtname", SortoutEndpoints::types);
        add(routes, "finishSort", SortoutEndpoints::finish);
        add(routes, "changeMode", SortoutEndpoints::changeMode);
        add(routes, "codeDetail", SortoutEndpoints::detail);
        add(routes, "searchList", SortoutEndpoints::searchFirst);
        add(routes, "searchDispatchsort", SortoutEndpoints::searchOrders);
        add(routes, "getGoodData", SortoutEndpoints::goods);
        add(routes, "sortData", SortoutEndpoints::linesOfGoods);
        add(routes, "shopDepot", SortoutEndpoints::shopDepots);
        add(routes, "sortGoodData", SortoutEndpoints::linesOfDepot);
        add(routes, "getShop", SortoutEndpoints::shops);
        add(routes, "getDepot", SortoutEndpoints::depots);
        add(routes, "getShopDepotList", SortoutEndpoints::shopDepotTree);
        add(routes, "editSort", SortoutEndpoints::sort);
        add(routes, "sortReplenish", SortoutEndpoints::replenish);
        add(routes, "getReplenishData", SortoutEndpoints::replenishLines);
        add(routes, "getArriveddate", SortoutEndpoints::arriveDates);
        add(routes, "getSortBoxShopDepot", SortoutEndpoints::boxes);
        // The weighing settings are read by the food record library too, which sends no token.
        routes.add(SORT, "getPeel", SortoutEndpoints::peels);
        add(routes, "peelSetting", SortoutEndpoints::savePeels);
        routes.add(SORT, "getRoundSetting", SortoutEndpoints::rounds);
        add(routes, "roundSetting", SortoutEndpoints::saveRound);
        add(routes, "getdefaultRound", SortoutEndpoints::defaultRound);
        add(routes, "defaultRound", SortoutEndpoints::saveDefaultRound);
    }

    /** Every call needs a signed-in user. */
    private static void add(Routes routes, String action, Routes.Handler handler) {
        routes.add(SORT, action, call -> call.session() == null ? Reply.invalidToken() : handler.handle(call));
    }

    // region orders

    /**
     * sortstatus ("1" with the ones being sorted, "2", empty: all), date (arrival day), ldtid
     * (categories, 9999 = none), start, limit → the orders, newest arrival first, with their line
     * counts; total = all that match.
     */
    static Object orders(Call call) {
        String date = call.param("date");
        List<String> types = ids(call.param("ldtid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : call.data().table("sortOrders")) {
            if (!statusMatches(order, call.param("sortstatus"))
                    || (date != null && !date.isEmpty() && !String.valueOf(Data.text(order, "arriveddate")).startsWith(date))
                    || (!types.isEmpty() && !types.contains(typeOf(order)))) {
                continue;
            }
            rows.add(order);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Data.text(o, "arriveddate"))).reversed()
                .thenComparing(o -> String.valueOf(Data.text(o, "code"))));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject order : page(call, rows)) {
            page.add(listRow(call, order));
        }
        JsonObject reply = Reply.ok(page);
        reply.addProperty("total", rows.size());
        return reply;
    }

    /** sortstatus → the categories of those orders: ldtid, ldtname (9999 暂无类别 for none). */
    static Object types(Call call) {
        Map<String, String> types = new LinkedHashMap<>();
        for (JsonObject order : call.data().table("sortOrders")) {
            if (statusMatches(order, call.param("sortstatus"))) {
                types.put(typeOf(order), typeName(call, order));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, String> type : types.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("ldtid", type.getKey());
            row.addProperty("ldtname", type.getValue());
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /**
     * ldsid (ids) → the orders are sorted out: lines not sorted count as sorted at 0 and wait for
     * no replenishment. Unknown or already completed orders refuse the whole call.
     */
    static Object finish(Call call) {
        List<JsonObject> orders = new ArrayList<>();
        for (String ldsid : ids(call.param("ldsid"))) {
            JsonObject order = call.data().find("sortOrders", "ldsid", ldsid);
            if (order == null) {
                return Reply.fail("分拣单不存在");
            }
            if ("2".equals(Data.text(order, "sortstatus"))) {
                return Reply.fail("分拣单" + Data.text(order, "code") + "已完成分拣");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            return Reply.fail("请选择分拣单");
        }
        for (JsonObject order : orders) {
            for (JsonObject line : call.data().findAll("sortItems", "ldsid", Data.text(order, "ldsid"))) {
                if (!isSorted(line)) {
                    line.addProperty("applyamount", "0");
                    line.addProperty("bsort", "1");
                }
                line.addProperty("breplenish", "0");
            }
            order.addProperty("sortstatus", "2");
        }
        return Reply.ok(null);
    }

    /** ldsid, stype (1 by goods, 2 by shop) → the order's way of sorting; not once it is sorted out. */
    static Object changeMode(Call call) {
        String stype = call.param("stype");
        if (!"1".equals(stype) && !"2".equals(stype)) {
            return Reply.fail("分拣方式错误");
        }
        JsonObject order = call.data().find("sortOrders", "ldsid", call.param("ldsid"));
        if (order == null) {
            return Reply.fail("分拣单不存在");
        }
        if ("2".equals(Data.text(order, "sortstatus"))) {
            return Reply.fail("已分拣的单子不能修改分拣方式");
        }
        order.addProperty("stype", stype);
        return Reply.ok(null);
    }

    /** ldsid → the order's head: code, depot, category, sorter, arrival, maker, remark. */
    static Object detail(Call call) {
        JsonObject order = call.data().find("sortOrders", "ldsid", call.param("ldsid"));
        if (order == null) {
            return Reply.fail("分拣单不存在");
        }
        JsonObject row = new JsonObject();
        for (String field : new String[]{"ldsid", "code", "status", "sortstatus", "lsgname", "sortuid", "arriveddate", "ctime", "icomment"}) {
            row.addProperty(field, text(order, field));
        }
        row.addProperty("ldbname", text(call.data().find("depots", "ldid", Data.text(order, "ldid")), "ldname"));
        row.addProperty("ldtname", typeName(call, order));
        row.addProperty("cuid", text(call.data().find("users", "suid", Data.text(order, "cuid")), "rname"));
        return Reply.ok(row);
    }

    /**
     * searchContent, sortstatus → what the text matches: order codes (flag 1, id = ldsid) and
     * categories (flag 2, id = ldtid).
     */
    static Object searchFirst(Call call) {
        String text = lower(call.param("searchContent"));
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject order : call.data().table("sortOrders")) {
            if (!statusMatches(order, call.param("sortstatus"))) {
                continue;
            }
            if (lower(Data.text(order, "code")).contains(text)) {
                found.put("1:" + Data.text(order, "ldsid"), match("1", Data.text(order, "ldsid"), Data.text(order, "code")));
            }
            String typeName = typeName(call, order);
            if (!text.isEmpty() && lower(typeName).contains(text)) {
                found.put("2:" + typeOf(order), match("2", typeOf(order), typeName));
            }
        }
        return Reply.list(new ArrayList<>(found.values()));
    }

    /** flag, id (from searchList), sortstatus → the orders it names. */
    static Object searchOrders(Call call) {
        String flag = call.param("flag");
        String id = call.param("id");
        if (!"1".equals(flag) && !"2".equals(flag)) {
            return Reply.fail("参数错误");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : call.data().table("sortOrders")) {
            boolean hit = "1".equals(flag) ? String.valueOf(id).equals(Data.text(order, "ldsid")) : String.valueOf(id).equals(typeOf(order));
            if (hit && statusMatches(order, call.param("sortstatus"))) {
                rows.add(listRow(call, order));
            }
        }
        return Reply.list(rows);
    }

    // endregion

    // region sorting by goods

    /**
     * status (1 to sort, 2 sorted), ldsid (ids), searchContent → the goods of those orders with a
     * line in that state: amount ordered, notsort (amount not sorted yet), unit ("1" kg, "2" 斤),
     * ifbalance ("1" weighed).
     */
    static Object goods(Call call) {
        String status = call.param("status");
        String text = lower(call.param("searchContent"));
        Map<String, List<JsonObject>> byGoods = new LinkedHashMap<>();
        for (JsonObject line : lines(call)) {
            if (lineMatches(line, status)) {
                byGoods.computeIfAbsent(Data.text(line, "lgid"), k -> new ArrayList<>());
            }
        }
        for (JsonObject line : lines(call)) {
            List<JsonObject> goodsLines = byGoods.get(Data.text(line, "lgid"));
            if (goodsLines != null) {
                goodsLines.add(line);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> entry : byGoods.entrySet()) {
            JsonObject goods = call.data().find("goods", "lgid", entry.getKey());
            if (!text.isEmpty() && !lower(Data.text(goods, "lgname")).contains(text)
                    && !lower(Data.text(goods, "sno")).contains(text) && !lower(alias(goods)).contains(text)) {
                continue;
            }
            BigDecimal amount = BigDecimal.ZERO;
            BigDecimal notSorted = BigDecimal.ZERO;
            for (JsonObject line : entry.getValue()) {
                amount = amount.add(num(Data.text(line, "amount")));
                if (!isSorted(line)) {
                    notSorted = notSorted.add(num(Data.text(line, "amount")));
                }
            }
            JsonObject row = goodsFields(goods);
            row.addProperty("ldsid", String.join(",", ids(call.param("ldsid"))));
            row.addProperty("amount", plain(amount));
            row.addProperty("notsort", plain(notSorted));
            row.addProperty("applylguid", firstUnit(goods, "lguid"));
            rows.add(row);
        }
        JsonObject reply = Reply.ok(page(call, rows));
        reply.addProperty("total", rows.size());
        return reply;
    }

    /**
     * status, ldsid, lgid, lsid / ldid (optional), sorttype (1 amount high to low, 2 low to high),
     * start, limit → the goods' lines in that state by shop (a page of shops); total = lines,
     * totalapply = their sorted amounts, totaloffset = sorted less ordered.
     */
    static Object linesOfGoods(Call call) {
        String lgid = call.param("lgid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject line : lines(call)) {
            if (lineMatches(line, call.param("status")) && (empty(lgid) || lgid.equals(Data.text(line, "lgid")))
                    && inShopAndDepot(call, line)) {
                found.add(line);
            }
        }
        if ("1".equals(call.param("sorttype")) || "2".equals(call.param("sorttype"))) {
            Comparator<JsonObject> byAmount = Comparator.comparing(line -> num(Data.text(line, "amount")));
            found.sort("1".equals(call.param("sorttype")) ? byAmount.reversed() : byAmount);
        }
        return groupedByShop(call, found);
    }

    // endregion

    // region sorting by shop

    /**
     * status, ldsid, lsid or ballshop=1, ldid, start, limit → the shops (a page) with their depots
     * that have lines in that state: notsort = lines not sorted, sort = lines; total = depots.
     */
    static Object shopDepots(Call call) {
        String status = call.param("status");
        Map<String, Map<String, List<JsonObject>>> shops = new LinkedHashMap<>();
        for (JsonObject line : lines(call)) {
            if (inShopAndDepot(call, line)) {
                shops.computeIfAbsent(Data.text(line, "lsid"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(Data.text(line, "ldid"), k -> new ArrayList<>()).add(line);
            }
        }
        List<JsonObject> groups = new ArrayList<>();
        int depotCount = 0;
        for (Map.Entry<String, Map<String, List<JsonObject>>> shop : shops.entrySet()) {
            JsonArray depots = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> depot : shop.getValue().entrySet()) {
                int notSorted = 0;
                boolean inState = false;
                for (JsonObject line : depot.getValue()) {
                    notSorted += isSorted(line) ? 0 : 1;
                    inState |= lineMatches(line, status);
                }
                if (!inState) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("lsid", shop.getKey());
                row.addProperty("lsname", shopName(call, shop.getKey()));
                row.addProperty("ldid", depot.getKey());
                row.addProperty("ldname", depotName(call, depot.getKey()));
                row.addProperty("ldsid", String.join(",", ids(call.param("ldsid"))));
                row.addProperty("notsort", String.valueOf(notSorted));
                row.addProperty("sort", String.valueOf(depot.getValue().size()));
                depots.add(row);
            }
            if (depots.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("name", shopName(call, shop.getKey()));
                group.addProperty("lsid", shop.getKey());
                group.addProperty("ldsid", String.join(",", ids(call.param("ldsid"))));
                group.add("value", depots);
                groups.add(group);
                depotCount += depots.size();
            }
        }
        JsonObject reply = Reply.ok(page(call, groups));
        reply.addProperty("total", depotCount);
        return reply;
    }

    /**
     * status, ldsid, lsid, ldid, display=2 (only lines that can be sorted), searchContent, start,
     * limit → the depot's lines in that state; total = all that match.
     */
    static Object linesOfDepot(Call call) {
        String text = lower(call.param("searchContent"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject line : lines(call)) {
            JsonObject goods = call.data().find("goods", "lgid", Data.text(line, "lgid"));
            if (!lineMatches(line, call.param("status")) || !inShopAndDepot(call, line)
                    || ("2".equals(call.param("display")) && "3".equals(Data.text(line, "outstatus")))
                    || (!text.isEmpty() && !lower(Data.text(goods, "lgname")).contains(text)
                    && !lower(Data.text(goods, "sno")).contains(text) && !lower(alias(goods)).contains(text))) {
                continue;
            }
            JsonObject row = lineRow(call, line);
            for (Map.Entry<String, JsonElement> field : goodsFields(goods).entrySet()) {
                row.add(field.getKey(), field.getValue());
            }
            rows.add(row);
        }
        JsonObject reply = Reply.ok(page(call, rows));
        reply.addProperty("total", rows.size());
        return reply;
    }

    /** status, ldsid → the shops the orders deliver to: lsid, lsname. */
    static Object shops(Call call) {
        Set<String> shops = new LinkedHashSet<>();
        for (JsonObject line : lines(call)) {
            if (empty(call.param("status")) || lineMatches(line, call.param("status"))) {
                shops.add(Data.text(line, "lsid"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String lsid : shops) {
            JsonObject row = new JsonObject();
            row.addProperty("lsid", lsid);
            row.addProperty("lsname", shopName(call, lsid));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** lsid → the shop's depots: ldid, ldname. */
    static Object depots(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject depot : call.data().findAll("depots", "lsid", call.param("lsid"))) {
            JsonObject row = new JsonObject();
            row.addProperty("ldid", Data.text(depot, "ldid"));
            row.addProperty("ldname", Data.text(depot, "ldname"));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** ldsid, status → shopnum, depotnum and shopdata [lsid, lsname, list [ldid, ldname]]. */
    static Object shopDepotTree(Call call) {
        Map<String, Set<String>> shops = new LinkedHashMap<>();
        for (JsonObject line : lines(call)) {
            if (empty(call.param("status")) || lineMatches(line, call.param("status"))) {
                shops.computeIfAbsent(Data.text(line, "lsid"), k -> new LinkedHashSet<>()).add(Data.text(line, "ldid"));
            }
        }
        JsonArray shopData = new JsonArray();
        int depotCount = 0;
        for (Map.Entry<String, Set<String>> shop : shops.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("lsid", shop.getKey());
            row.addProperty("lsname", shopName(call, shop.getKey()));
            JsonArray depots = new JsonArray();
            for (String ldid : shop.getValue()) {
                JsonObject depot = new JsonObject();
                depot.addProperty("ldid", ldid);
                depot.addProperty("ldname", depotName(call, ldid));
                depots.add(depot);
            }
            row.add("list", depots);
            shopData.add(row);
            depotCount += depots.size();
        }
        JsonObject tree = new JsonObject();
        tree.addProperty("shopnum", String.valueOf(shops.size()));
        tree.addProperty("depotnum", String.valueOf(depotCount));
        tree.add("shopdata", shopData);
        return Reply.ok(tree);
    }

    // endregion

    // region sorting, replenishing

    /**
     * ldsiid (ids), applyamount (amounts, same order) → each line is sorted at its amount (ends
     * its replenishment); an order with every line sorted and none waiting is sorted out, else it
     * is being sorted. A line that can't be sorted, an unknown line or an amount that is no number
     * of 0 or more refuses the whole call.
     */
    static Object sort(Call call) {
        List<String> lineIds = ids(call.param("ldsiid"));
        List<String> amounts = ids(call.param("applyamount"));
        if (lineIds.isEmpty() || lineIds.size() != amounts.size()) {
            return Reply.fail("分拣数据不完整");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (int i = 0; i < lineIds.size(); i++) {
            JsonObject line = call.data().find("sortItems", "ldsiid", lineIds.get(i));
            String error = checkSortable(line, amounts.get(i));
            if (error != null) {
                return Reply.fail(error);
            }
            lines.add(line);
        }
        String sorter = text(call.user(), "rname");
        Map<String, JsonObject> orders = new LinkedHashMap<>();
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i);
            line.addProperty("applyamount", plain(num(amounts.get(i))));
            line.addProperty("bsort", "1");
            line.addProperty("breplenish", "0");
            orders.put(Data.text(line, "ldsid"), call.data().find("sortOrders", "ldsid", Data.text(line, "ldsid")));
        }
        for (JsonObject order : orders.values()) {
            order.addProperty("sortuid", sorter);
            updateOrderStatus(call, order);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject line : lines) {
            rows.add(lineRow(call, line));
        }
        return Reply.list(rows);
    }

    /**
     * ldsiid, applyamount (what could be sorted now, below the ordered amount) → the line is sorted
     * at that amount and waits for replenishment of the rest.
     */
    static Object replenish(Call call) {
        JsonObject line = call.data().find("sortItems", "ldsiid", call.param("ldsiid"));
        String error = checkSortable(line, call.param("applyamount"));
        if (error != null) {
            return Reply.fail(error);
        }
        if (num(call.param("applyamount")).compareTo(num(Data.text(line, "amount"))) >= 0) {
            return Reply.fail("分拣数量已满足订货数量，无需补货");
        }
        line.addProperty("applyamount", plain(num(call.param("applyamount"))));
        line.addProperty("bsort", "1");
        line.addProperty("breplenish", "1");
        JsonObject order = call.data().find("sortOrders", "ldsid", Data.text(line, "ldsid"));
        order.addProperty("sortuid", text(call.user(), "rname"));
        updateOrderStatus(call, order);
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "已加入待补货");
        return reply;
    }

    /**
     * ldsid, searchContent (goods name) → the lines waiting for replenishment, by shop; their
     * amount to sort is the ordered one, the offset what is missing.
     */
    static Object replenishLines(Call call) {
        String text = lower(call.param("searchContent"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject line : lines(call)) {
            JsonObject goods = call.data().find("goods", "lgid", Data.text(line, "lgid"));
            if ("1".equals(Data.text(line, "breplenish")) && (text.isEmpty() || lower(Data.text(goods, "lgname")).contains(text))) {
                found.add(line);
            }
        }
        return groupedByShop(call, found);
    }

    // endregion

    // region boxes

    /** → the arrival days of the orders, latest first. */
    static Object arriveDates(Call call) {
        Set<String> days = new java.util.TreeSet<>(Comparator.reverseOrder());
        for (JsonObject order : call.data().table("sortOrders")) {
            days.add(String.valueOf(Data.text(order, "arriveddate")).split(" ")[0]);
        }
        return Reply.list(new ArrayList<>(days));
    }

    /**
     * arriveddate, ldtid (categories, 9999 = none) → the shops those orders deliver to (name) with
     * their depots (value [ldid, ldname]): one box each.
     */
    static Object boxes(Call call) {
        String day = String.valueOf(call.param("arriveddate"));
        List<String> types = ids(call.param("ldtid"));
        Map<String, Set<String>> shops = new LinkedHashMap<>();
        for (JsonObject order : call.data().table("sortOrders")) {
            if (!String.valueOf(Data.text(order, "arriveddate")).startsWith(day) || !types.contains(typeOf(order))) {
                continue;
            }
            for (JsonObject line : call.data().findAll("sortItems", "ldsid", Data.text(order, "ldsid"))) {
                shops.computeIfAbsent(Data.text(line, "lsid"), k -> new LinkedHashSet<>()).add(Data.text(line, "ldid"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Set<String>> shop : shops.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("lsid", shop.getKey());
            row.addProperty("name", shopName(call, shop.getKey()));
            JsonArray depots = new JsonArray();
            for (String ldid : shop.getValue()) {
                JsonObject depot = new JsonObject();
                depot.addProperty("ldid", ldid);
                depot.addProperty("ldname", depotName(call, ldid));
                depots.add(depot);
            }
            row.add("value", depots);
            rows.add(row);
        }
        return Reply.list(rows);
    }

    // endregion

    // region peel and rounding settings

    /** lsid → the shop's peel (tare) values: unit (the company's weighing unit), peels. */
    static Object peels(Call call) {
        JsonObject settings = call.data().find("peelSettings", "lsid", call.param("lsid"));
        JsonObject reply = new JsonObject();
        String unit = Data.text(call.data().object("params"), "balanceConfig");
        reply.addProperty("unit", unit == null ? "2" : unit);
        reply.addProperty("total", 0);
        reply.add("peels", settings == null ? new JsonArray() : settings.getAsJsonArray("peels"));
        return Reply.ok(reply);
    }

    /**
     * lsid, peel = [{name, value, bshow}…] → the shop's peel values replace the old ones; values
     * must be numbers above 0, at most 3 are quick (bshow 1).
     */
    static Object savePeels(Call call) {
        JsonArray peels;
        try {
            peels = JsonParser.parseString(String.valueOf(call.param("peel"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.fail("皮值数据格式错误");
        }
        JsonArray saved = new JsonArray();
        int quick = 0;
        for (JsonElement element : peels) {
            JsonObject peel = element.getAsJsonObject();
            BigDecimal value = number(Data.text(peel, "value"));
            if (value == null || value.signum() <= 0) {
                return Reply.fail("皮值需为大于0的数字");
            }
            quick += "1".equals(Data.text(peel, "bshow")) ? 1 : 0;
            JsonObject row = new JsonObject();
            row.addProperty("name", text(peel, "name"));
            row.addProperty("value", plain(value));
            row.addProperty("num", 0);
            row.addProperty("bshow", "1".equals(Data.text(peel, "bshow")) ? "1" : "0");
            saved.add(row);
        }
        if (quick > 3) {
            return Reply.fail("快捷皮值最多可设置3个");
        }
        JsonObject settings = call.data().find("peelSettings", "lsid", call.param("lsid"));
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("lsid", call.param("lsid"));
            call.data().table("peelSettings").add(settings);
        }
        settings.add("peels", saved);
        return Reply.ok(null);
    }

    /** lsid → which ways of rounding are on ("1"): up, upTen, down, downTen, round, roundTen. */
    static Object rounds(Call call) {
        return Reply.ok(roundSettings(call, call.param("lsid")));
    }

    /** lsid, one of the rounding keys = "1" (on) or "0" (off). */
    static Object saveRound(Call call) {
        JsonObject settings = roundSettings(call, call.param("lsid"));
        boolean changed = false;
        for (String key : ROUND_KEYS) {
            String value = call.param(key);
            if (value != null) {
                if (!"0".equals(value) && !"1".equals(value)) {
                    return Reply.fail("取整设置错误");
                }
                settings.addProperty(key, value);
                changed = true;
            }
        }
        return changed ? Reply.ok(null) : Reply.fail("取整方式错误");
    }

    /** → the user's default (locked) way of rounding, "" for none. */
    static Object defaultRound(Call call) {
        JsonObject row = call.data().find("defaultRounds", "suid", Data.text(call.session(), "suid"));
        JsonObject reply = new JsonObject();
        reply.addProperty("default", text(row, "default"));
        return Reply.ok(reply);
    }

    /** default = one of the rounding keys, or "" to clear it. */
    static Object saveDefaultRound(Call call) {
        String key = call.param("default");
        if (key == null || (!key.isEmpty() && !ROUND_KEYS.contains(key))) {
            return Reply.fail("取整方式错误");
        }
        String suid = Data.text(call.session(), "suid");
        JsonObject row = call.data().find("defaultRounds", "suid", suid);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("suid", suid);
            call.data().table("defaultRounds").add(row);
        }
        row.addProperty("default", key);
        return Reply.ok(null);
    }

    /** The shop's rounding switches, all on until changed. */
    private static JsonObject roundSettings(Call call, String lsid) {
        JsonObject settings = call.data().find("roundSettings", "lsid", lsid);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("lsid", lsid);
            for (String key : ROUND_KEYS) {
                settings.addProperty(key, "1");
            }
            call.data().table("roundSettings").add(settings);
        }
        return settings;
    }

    // endregion

    // region helpers

    /** The order as a list row: its lines (amount) and the sorted ones (sortamount). */
    private static JsonObject listRow(Call call, JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"ldsid", "code", "arriveddate", "stype", "sortstatus", "sortname", "sortuid"}) {
            row.addProperty(field, text(order, field));
        }
        row.addProperty("ldtname", typeName(call, order));
        int amount = 0;
        int sorted = 0;
        for (JsonObject line : call.data().findAll("sortItems", "ldsid", Data.text(order, "ldsid"))) {
            amount++;
            sorted += isSorted(line) ? 1 : 0;
        }
        row.addProperty("amount", amount);
        row.addProperty("sortamount", sorted);
        return row;
    }

    /** A line as the sorting screens show it (SortDataByGoodTypeBean, SortDataByShopTypeBean). */
    private static JsonObject lineRow(Call call, JsonObject line) {
        JsonObject goods = call.data().find("goods", "lgid", Data.text(line, "lgid"));
        JsonObject order = call.data().find("sortOrders", "ldsid", Data.text(line, "ldsid"));
        JsonObject row = new JsonObject();
        row.addProperty("ldsiid", Data.text(line, "ldsiid"));
        row.addProperty("ldsid", Data.text(line, "ldsid"));
        row.addProperty("lsid", Data.text(line, "lsid"));
        row.addProperty("lsname", shopName(call, Data.text(line, "lsid")));
        row.addProperty("ldid", Data.text(line, "ldid"));
        row.addProperty("ldname", depotName(call, Data.text(line, "ldid")));
        row.addProperty("name", Data.text(goods, "lgname"));
        row.addProperty("std", text(goods, "std"));
        row.addProperty("lguname", firstUnit(goods, "lguname"));
        row.addProperty("amount", plain(num(Data.text(line, "amount"))));
        BigDecimal applied = isSorted(line) && !"1".equals(Data.text(line, "breplenish"))
                ? num(Data.text(line, "applyamount")) : num(Data.text(line, "amount"));
        row.addProperty("applyamount", plain(applied));
        row.addProperty("offsetamount", isSorted(line)
                ? plain(num(Data.text(line, "applyamount")).subtract(num(Data.text(line, "amount")))) : "0");
        row.addProperty("icomment", text(line, "icomment"));
        row.addProperty("outstatus", text(line, "outstatus"));
        row.addProperty("ifbalance", ifBalance(goods));
        row.addProperty("barcode", "FJ" + Data.text(line, "ldsiid"));
        JsonObject center = order == null ? null : call.data().find("depots", "ldid", Data.text(order, "ldid"));
        row.addProperty("deliveryname", shopName(call, Data.text(center, "lsid")));
        return row;
    }

    /** Lines grouped by shop ({lsid, lsname, value}), a page of shops, with the line totals. */
    private static JsonObject groupedByShop(Call call, List<JsonObject> found) {
        Map<String, JsonArray> shops = new LinkedHashMap<>();
        BigDecimal totalApply = BigDecimal.ZERO;
        BigDecimal totalOffset = BigDecimal.ZERO;
        for (JsonObject line : found) {
            JsonObject row = lineRow(call, line);
            shops.computeIfAbsent(Data.text(line, "lsid"), k -> new JsonArray()).add(row);
            totalApply = totalApply.add(num(Data.text(row, "applyamount")));
            totalOffset = totalOffset.add(num(Data.text(row, "offsetamount")));
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Map.Entry<String, JsonArray> shop : shops.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("lsid", shop.getKey());
            group.addProperty("lsname", shopName(call, shop.getKey()));
            group.add("value", shop.getValue());
            groups.add(group);
        }
        JsonObject reply = Reply.ok(page(call, groups));
        reply.addProperty("total", found.size());
        reply.addProperty("totalapply", plain(totalApply));
        reply.addProperty("totaloffset", plain(totalOffset));
        return reply;
    }

    private static String checkSortable(JsonObject line, String amount) {
        if (line == null) {
            return "分拣数据不存在";
        }
        if ("3".equals(Data.text(line, "outstatus"))) {
            return "该货品已出队，无法分拣";
        }
        BigDecimal value = number(amount);
        if (value == null || value.signum() < 0) {
            return "分拣数量不符合规范";
        }
        return null;
    }

    /** Sorted out when every line is sorted and none waits for replenishment, else being sorted. */
    private static void updateOrderStatus(Call call, JsonObject order) {
        boolean done = true;
        for (JsonObject line : call.data().findAll("sortItems", "ldsid", Data.text(order, "ldsid"))) {
            done &= isSorted(line) && !"1".equals(Data.text(line, "breplenish"));
        }
        order.addProperty("sortstatus", done ? "2" : "3");
    }

    /** The lines of the orders that ldsid names. */
    private static List<JsonObject> lines(Call call) {
        List<String> orders = ids(call.param("ldsid"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject line : call.data().table("sortItems")) {
            if (orders.contains(Data.text(line, "ldsid"))) {
                found.add(line);
            }
        }
        return found;
    }

    /** "1": still to sort; "2": sorted; "4": waiting for replenishment; anything else: all. */
    private static boolean lineMatches(JsonObject line, String status) {
        if ("1".equals(status)) {
            return !isSorted(line);
        } else if ("2".equals(status)) {
            return isSorted(line);
        } else if ("4".equals(status)) {
            return "1".equals(Data.text(line, "breplenish"));
        }
        return true;
    }

    private static boolean inShopAndDepot(Call call, JsonObject line) {
        String lsid = call.param("lsid");
        String ldid = call.param("ldid");
        return (empty(lsid) || lsid.equals(Data.text(line, "lsid"))) && (empty(ldid) || ldid.equals(Data.text(line, "ldid")));
    }

    private static boolean isSorted(JsonObject line) {
        return "1".equals(Data.text(line, "bsort"));
    }

    /** The order list's "1" (to sort) holds the orders being sorted ("3") too. */
    private static boolean statusMatches(JsonObject order, String status) {
        String own = Data.text(order, "sortstatus");
        if (empty(status) || "all".equalsIgnoreCase(status)) {
            return true;
        }
        return status.equals(own) || ("1".equals(status) && "3".equals(own));
    }

    private static String typeOf(JsonObject order) {
        String ldtid = Data.text(order, "ldtid");
        return empty(ldtid) ? NO_TYPE : ldtid;
    }

    private static String typeName(Call call, JsonObject order) {
        JsonObject type = call.data().find("sortTypes", "ldtid", typeOf(order));
        return type == null ? "暂无类别" : text(type, "ldtname");
    }

    private static JsonObject match(String flag, String id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("flag", flag);
        row.addProperty("id", id);
        row.addProperty("name", name);
        return row;
    }

    private static JsonObject goodsFields(JsonObject goods) {
        JsonObject row = new JsonObject();
        row.addProperty("lgid", Data.text(goods, "lgid"));
        row.addProperty("name", Data.text(goods, "lgname"));
        row.addProperty("sno", text(goods, "sno"));
        row.addProperty("std", text(goods, "std"));
        row.addProperty("galias", alias(goods));
        row.addProperty("lguname", firstUnit(goods, "lguname"));
        String unit = firstUnit(goods, "lguname");
        row.addProperty("unit", "斤".equals(unit) ? "2" : "公斤".equals(unit) || "kg".equalsIgnoreCase(unit) ? "1" : "0");
        row.addProperty("ifbalance", ifBalance(goods));
        return row;
    }

    /** Goods sold by weight are weighed ("1"); by the piece, bag or box they are not ("0"). */
    private static String ifBalance(JsonObject goods) {
        String unit = firstUnit(goods, "lguname");
        return "斤".equals(unit) || "公斤".equals(unit) || "kg".equalsIgnoreCase(unit) ? "1" : "0";
    }

    private static String alias(JsonObject goods) {
        String alias = Data.text(goods, "galias");
        return alias != null ? alias : text(goods, "sno");
    }

    private static String firstUnit(JsonObject goods, String field) {
        JsonArray units = goods == null ? null : goods.getAsJsonArray("units");
        return units == null || units.size() == 0 ? "" : text(units.get(0).getAsJsonObject(), field);
    }

    private static String shopName(Call call, String lsid) {
        return text(call.data().find("shops", "lsid", lsid), "lsname");
    }

    private static String depotName(Call call, String ldid) {
        return text(call.data().find("depots", "ldid", ldid), "ldname");
    }

    /** start and limit of the call applied to the rows (all rows without them). */
    private static <T> List<T> page(Call call, List<T> rows) {
        int start = Math.max(0, toInt(call.param("start"), 0));
        int limit = toInt(call.param("limit"), rows.size());
        if (start >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + Math.max(0, limit))));
    }

    /** The comma-separated ids of a field, blanks dropped. */
    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        if (text != null) {
            for (String id : text.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A number, or null when the text is none. */
    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal num(String text) {
        BigDecimal value = number(text);
        return value == null ? BigDecimal.ZERO : value;
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static String text(JsonObject row, String field) {
        String value = Data.text(row, field);
        return value == null ? "" : value;
    }

    private static String lower(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    // endregion
}
