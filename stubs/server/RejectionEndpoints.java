// Server stand-in (for the app's back end): the rejection (完工退库) orders of the processing
// module (rechain/app/processing/...): depots, work groups, the completion orders goods can be
// returned against, the goods that can be returned, creating, listing, editing, auditing and
// discarding rejection orders. A depot's stock is what completion orders brought into it less what
// rejection orders not discarded take back.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the processing module's rejection-order routes from the in-memory tables returned by
 * call.data(), each handler reading its request parameters and returning a Reply. The amount of a
 * goods that can be returned is computed on demand: quantities from completion orders not
 * discarded into a depot, less the amounts on rejection orders not discarded from that depot, and,
 * for a return by completion order, per line and work group. Orders have status 1 (pending), 2
 * (audited) or 0 (discarded), and only pending orders may change. Line changes go through putLines
 * on a deep copy that replaces the order's items only once every check passes. Audit and cancel
 * check every listed id before changing any order.
 */
public final class RejectionEndpoints implements Endpoints {
    static final String BASE = "/rechain/app/processing/";
    static final String REJECT = BASE + "rejectin/";
    static final String ORDERS = "rejectionOrders";
    static final String COMPLETIONS = "completionOrders";

    @Override
    public void register(Routes routes) {
        routes.add(BASE + "common/listdepot", RejectionEndpoints::depots);
        routes.add(BASE + "common/listgroup", RejectionEndpoints::groups);
        routes.add(REJECT + "listcode", RejectionEndpoints::completionCodes);
        routes.add(REJECT + "catlist", RejectionEndpoints::types);
        routes.add(REJECT + "goodlist", RejectionEndpoints::goods);
        routes.add(REJECT + "submit", RejectionEndpoints::submit);
        routes.add(REJECT + "list", RejectionEndpoints::list);
        routes.add(REJECT + "listitem", RejectionEndpoints::items);
        routes.add(REJECT + "edit", RejectionEndpoints::edit);
        routes.add(REJECT + "addedititem", RejectionEndpoints::addEditItems);
        routes.add(REJECT + "edititem", RejectionEndpoints::editItem);
        routes.add(REJECT + "delitem", RejectionEndpoints::deleteItem);
        routes.add(REJECT + "audit", RejectionEndpoints::audit);
        routes.add(REJECT + "cancel", RejectionEndpoints::cancel);
    }

    /** depotattr ("0" stock depots goods are returned from, "2" production depots) → the depots. */
    static Object depots(Call call) {
        String attr = call.param("depotattr");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject depot : call.data().table("processingDepots")) {
            if (attr == null || attr.isEmpty() || attr.equals(Data.text(depot, "depotattr"))) {
                rows.add(depot);
            }
        }
        return Reply.list(rows);
    }

    /** searchText → workshops (lpwid, text) with their matching work groups [lpwid, lpgid, name, alias, sno]. */
    static Object groups(Call call) {
        String text = call.param("searchText");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject workshop : call.data().table("workshops")) {
            JsonArray list = new JsonArray();
            for (JsonObject group : call.data().findAll("workGroups", "lpwid", Data.text(workshop, "lpwid"))) {
                if (matches(text, group, "name", "code", "galias")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("lpwid", Data.text(group, "lpwid"));
                    row.addProperty("lpgid", Data.text(group, "lpgid"));
                    row.addProperty("name", Data.text(group, "name"));
                    row.addProperty("alias", Data.text(group, "galias"));
                    row.addProperty("sno", Data.text(group, "code"));
                    list.add(row);
                }
            }
            if (list.size() > 0) {
                JsonObject node = new JsonObject();
                node.addProperty("lpwid", Data.text(workshop, "lpwid"));
                node.addProperty("text", Data.text(workshop, "text"));
                node.add("list", list);
                result.add(node);
            }
        }
        return Reply.list(result);
    }

    /** ldid, depotintime → the completion orders into that depot on that day: lpcoid, code. */
    static Object completionCodes(Call call) {
        String ldid = call.param("ldid");
        String day = day(call.param("depotintime"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject completion : call.data().table(COMPLETIONS)) {
            if (!"0".equals(Data.text(completion, "status")) && String.valueOf(ldid).equals(Data.text(completion, "ldid"))
                    && day != null && day.equals(day(Data.text(completion, "depotintime")))) {
                JsonObject row = new JsonObject();
                row.addProperty("lpcoid", Data.text(completion, "lpcoid"));
                row.addProperty("code", completionCode(completion));
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /** depotintime, bybatch, lpcoid, ldid, lpldid → the goods types there are goods to return in: lgtid, text, seq. */
    static Object types(Call call) {
        String error = checkSource(call);
        if (error != null) {
            return Reply.fail(error);
        }
        Map<String, List<JsonObject>> byType = returnable(call, "", "");
        List<JsonObject> tabs = new ArrayList<>();
        int seq = 0;
        for (String lgtid : byType.keySet()) {
            JsonObject tab = new JsonObject();
            tab.addProperty("lgtid", lgtid);
            tab.addProperty("text", typeName(call, lgtid));
            tab.addProperty("seq", String.valueOf(++seq));
            tabs.add(tab);
        }
        return Reply.list(tabs);
    }

    /**
     * depotintime, bybatch, lpcoid, ldid, lpldid, searchText, lgtid → the goods to return by type:
     * lgtid, text, goodlist [lgid, lgname, lguname, std, sno, galias, lgtid, lpgid, lpgname,
     * remainamount, batchamount, depotintime].
     */
    static Object goods(Call call) {
        String error = checkSource(call);
        if (error != null) {
            return Reply.fail(error);
        }
        List<JsonObject> result = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> entry : returnable(call, call.param("lgtid"), call.param("searchText")).entrySet()) {
            JsonObject section = new JsonObject();
            section.addProperty("lgtid", entry.getKey());
            section.addProperty("text", typeName(call, entry.getKey()));
            section.add("goodlist", Reply.tree(entry.getValue()));
            result.add(section);
        }
        return Reply.list(result);
    }

    /**
     * ldid, depotintime, data = [{lgid, amount, lpgid, batchamount, icomment}…], lpldid (custom)
     * or lpcoid (by completion order), comment → a new pending rejection order. An amount not above 0,
     * unknown goods or more than the depot (or the completion order's line) still holds are refused.
     */
    static Object submit(Call call) {
        String error = checkSource(call);
        if (error != null) {
            return Reply.fail(error);
        }
        String lpcoid = call.param("lpcoid");
        boolean byOrder = lpcoid != null && !lpcoid.isEmpty();
        JsonObject completion = byOrder ? call.data().find(COMPLETIONS, "lpcoid", lpcoid) : null;
        String ldid = call.param("ldid");
        String lpldid = byOrder ? Data.text(completion, "lpldid") : call.param("lpldid");
        JsonArray lines = lines(call);
        if (lines.size() == 0) {
            return Reply.fail("请先添加货品");
        }
        JsonObject order = new JsonObject();
        order.addProperty("lpriid", call.data().nextId());
        order.add("items", new JsonArray());
        error = putLines(call, order, ldid, lpcoid, lines);
        if (error != null) {
            return Reply.fail(error);
        }
        JsonObject user = call.session() != null ? call.user() : call.data().signedInAt(Data.text(depot(call, ldid), "lsid"));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        order.addProperty("code", "TK" + now.substring(0, 10).replace("-", "") + order.get("lpriid").getAsString());
        order.addProperty("ldid", ldid);
        order.addProperty("ldname", depotName(call, ldid));
        order.addProperty("lpldid", lpldid);
        order.addProperty("lpldname", depotName(call, lpldid));
        order.addProperty("depotintime", day(call.param("depotintime")));
        order.addProperty("batch", byOrder ? "1" : "2");
        order.addProperty("lpcoid", byOrder ? lpcoid : "");
        order.addProperty("incode", byOrder ? completionCode(completion) : "");
        order.addProperty("comment", call.param("comment") == null ? "" : call.param("comment"));
        order.addProperty("cuid", Data.text(user, "suid"));
        order.addProperty("cname", Data.text(user, "rname"));
        order.addProperty("ctime", now);
        order.addProperty("lsid", call.session() != null ? Data.text(call.session(), "lsid") : Data.text(depot(call, ldid), "lsid"));
        setStatus(order, 1);
        call.data().table(ORDERS).add(0, order);
        return Reply.ok(null);
    }

    /**
     * start, limit, status ("" all), lsid, searchText → the orders, newest first, with goodnum;
     * total is the count of all that match.
     */
    static Object list(Call call) {
        String status = call.param("status");
        String lsid = call.param("lsid");
        String text = call.param("searchText");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : call.data().table(ORDERS)) {
            String orderLsid = Data.text(order, "lsid");
            if ((status == null || status.isEmpty() || status.equals(Data.text(order, "status")))
                    && (lsid == null || lsid.isEmpty() || orderLsid == null || lsid.equals(orderLsid))
                    && (matches(text, order, "code", "incode", "comment") || hasGoods(order, text))) {
                found.add(order);
            }
        }
        int start = number(call.param("start"), 0);
        int limit = number(call.param("limit"), found.size());
        List<JsonObject> page = new ArrayList<>();
        for (int i = start; i < found.size() && page.size() < limit; i++) {
            JsonObject row = found.get(i).deepCopy();
            row.remove("items");
            row.addProperty("goodnum", String.valueOf(found.get(i).getAsJsonArray("items").size()));
            page.add(row);
        }
        JsonObject reply = Reply.list(page);
        reply.addProperty("total", String.valueOf(found.size()));
        return reply;
    }

    /** lpriid, searchText → the order's goods lines matching the text (goods or work group). */
    static Object items(Call call) {
        JsonObject order = call.data().find(ORDERS, "lpriid", call.param("lpriid"));
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        String text = call.param("searchText");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (matches(text, item, "lgname", "sno", "galias", "lpgname")) {
                rows.add(item);
            }
        }
        return Reply.list(rows);
    }

    /** lpriid, depotintime, comment → the pending order's production date and comment change. */
    static Object edit(Call call) {
        JsonObject order = call.data().find(ORDERS, "lpriid", call.param("lpriid"));
        String error = checkPending(order);
        if (error != null) {
            return Reply.fail(error);
        }
        String day = day(call.param("depotintime"));
        if (day == null) {
            return Reply.fail("请选择生产日期");
        }
        order.addProperty("depotintime", day);
        order.addProperty("comment", call.param("comment") == null ? "" : call.param("comment"));
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "修改成功");
        return reply;
    }

    /**
     * lpriid, data = [{lgid, amount, lpgid, batchamount, icomment, lpriiid}…] → each line sets the
     * amount and comment of the order's line with that lpriiid, or else with the same goods and
     * work group, or is added; lines not named stay.
     */
    static Object addEditItems(Call call) {
        JsonObject order = call.data().find(ORDERS, "lpriid", call.param("lpriid"));
        String error = checkPending(order);
        if (error != null) {
            return Reply.fail(error);
        }
        JsonArray lines = lines(call);
        if (lines.size() == 0) {
            return Reply.fail("请先添加货品");
        }
        JsonObject draft = order.deepCopy();
        error = putLines(call, draft, Data.text(order, "ldid"), Data.text(order, "lpcoid"), lines);
        if (error != null) {
            return Reply.fail(error);
        }
        order.add("items", draft.getAsJsonArray("items"));
        return Reply.ok(null);
    }

    /** lpriiid, amount, icomment, lgid, lpgid → that line of a pending order changes. */
    static Object editItem(Call call) {
        JsonObject order = orderOfLine(call, call.param("lpriiid"));
        String error = checkPending(order);
        if (error != null) {
            return Reply.fail(error);
        }
        JsonObject line = new JsonObject();
        for (String field : new String[]{"lpriiid", "lgid", "lpgid", "amount", "batchamount"}) {
            line.addProperty(field, call.param(field));
        }
        line.addProperty("icomment", call.param("icomment"));
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject draft = order.deepCopy();
        error = putLines(call, draft, Data.text(order, "ldid"), Data.text(order, "lpcoid"), lines);
        if (error != null) {
            return Reply.fail(error);
        }
        order.add("items", draft.getAsJsonArray("items"));
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "修改成功");
        return reply;
    }

    /** lpriid, lpriiid → the line leaves the pending order. */
    static Object deleteItem(Call call) {
        JsonObject order = call.data().find(ORDERS, "lpriid", call.param("lpriid"));
        String error = checkPending(order);
        if (error != null) {
            return Reply.fail(error);
        }
        String lpriiid = call.param("lpriiid");
        JsonArray items = order.getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(lpriiid).equals(Data.text(items.get(i).getAsJsonObject(), "lpriiid"))) {
                items.remove(i);
                JsonObject reply = Reply.ok(null);
                reply.addProperty("msg", "删除成功");
                return reply;
            }
        }
        return Reply.fail("货品不存在");
    }

    /** lpriid (one id or "a,b,c"), brejectmaterial → the pending orders are audited; if one isn't pending none is. */
    static Object audit(Call call) {
        List<JsonObject> orders = new ArrayList<>();
        String error = pendingOrders(call, orders);
        if (error != null) {
            return Reply.fail(error);
        }
        JsonObject user = call.user();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonObject order : orders) {
            setStatus(order, 2);
            order.addProperty("brejectmaterial", "1".equals(call.param("brejectmaterial")) ? "1" : "0");
            order.addProperty("auid", Data.text(user, "suid"));
            order.addProperty("aname", Data.text(user, "rname"));
            order.addProperty("atime", now);
        }
        return Reply.ok(null);
    }

    /** lpriid (one id or "a,b,c") → the pending orders are discarded; if one isn't pending none is. */
    static Object cancel(Call call) {
        List<JsonObject> orders = new ArrayList<>();
        String error = pendingOrders(call, orders);
        if (error != null) {
            return Reply.fail(error);
        }
        for (JsonObject order : orders) {
            setStatus(order, 0);
        }
        return Reply.ok(null);
    }

    private static String pendingOrders(Call call, List<JsonObject> orders) {
        String ids = call.param("lpriid");
        if (ids == null || ids.isEmpty()) {
            return "请选择单据";
        }
        for (String lpriid : ids.split(",")) {
            JsonObject order = call.data().find(ORDERS, "lpriid", lpriid.trim());
            String error = checkPending(order);
            if (error != null) {
                return error;
            }
            orders.add(order);
        }
        return null;
    }

    private static String checkPending(JsonObject order) {
        if (order == null) {
            return "单据不存在";
        }
        return "1".equals(Data.text(order, "status")) ? null : "单据" + Data.text(order, "code") + "不是待审核状态";
    }

    /** The return depot must be known; by completion order that order, else the production depot. */
    private static String checkSource(Call call) {
        String ldid = call.param("ldid");
        if (ldid == null || ldid.isEmpty() || depot(call, ldid) == null) {
            return "请选择退货仓库";
        }
        String lpcoid = call.param("lpcoid");
        if (lpcoid != null && !lpcoid.isEmpty()) {
            JsonObject completion = call.data().find(COMPLETIONS, "lpcoid", lpcoid);
            return completion == null || !ldid.equals(Data.text(completion, "ldid")) ? "退货单号不存在" : null;
        }
        if ("1".equals(call.param("bybatch"))) {
            return "退货单号不能为空";
        }
        String lpldid = call.param("lpldid");
        return lpldid == null || lpldid.isEmpty() || depot(call, lpldid) == null ? "请选择加工仓库" : null;
    }

    /**
     * The goods that can be returned, by type: by completion order (lpcoid) its lines, each with the
     * line's amount and what of it is not yet returned; else the goods the depot holds, with that stock.
     */
    private static Map<String, List<JsonObject>> returnable(Call call, String lgtid, String text) {
        String ldid = call.param("ldid");
        String lpcoid = call.param("lpcoid");
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        List<JsonObject> rows = new ArrayList<>();
        if (lpcoid != null && !lpcoid.isEmpty()) {
            JsonObject completion = call.data().find(COMPLETIONS, "lpcoid", lpcoid);
            for (JsonElement element : completion.getAsJsonArray("items")) {
                JsonObject line = element.getAsJsonObject();
                String lgid = Data.text(line, "lgid");
                String lpgid = Data.text(line, "lpgid");
                JsonObject row = goodsRow(call, lgid, lpgid, Data.text(completion, "depotintime"));
                if (row != null) {
                    BigDecimal amount = amount(Data.text(line, "amount"));
                    row.addProperty("remainamount", plain(amount));
                    row.addProperty("batchamount", plain(amount.subtract(returned(call, ldid, lpcoid, lgid, lpgid, null))));
                    rows.add(row);
                }
            }
        } else {
            for (JsonObject goods : call.data().table("goods")) {
                String lgid = Data.text(goods, "lgid");
                BigDecimal stock = stock(call, ldid, lgid, null);
                if (stock.signum() > 0) {
                    JsonObject row = goodsRow(call, lgid, null, call.param("depotintime"));
                    row.addProperty("remainamount", plain(stock));
                    rows.add(row);
                }
            }
        }
        for (JsonObject row : rows) {
            String type = Data.text(row, "lgtid");
            if ((lgtid == null || lgtid.isEmpty() || lgtid.equals(type)) && matches(text, row, "lgname", "sno", "galias")) {
                byType.computeIfAbsent(type, k -> new ArrayList<>()).add(row);
            }
        }
        return byType;
    }

    private static JsonObject goodsRow(Call call, String lgid, String lpgid, String depotintime) {
        JsonObject goods = call.data().find("goods", "lgid", lgid);
        if (goods == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        for (String field : new String[]{"lgid", "lgname", "std", "sno", "lgtid"}) {
            row.addProperty(field, Data.text(goods, field));
        }
        JsonArray units = goods.getAsJsonArray("units");
        row.addProperty("lguname", units == null || units.size() == 0 ? "" : Data.text(units.get(0).getAsJsonObject(), "lguname"));
        JsonObject group = lpgid == null ? null : call.data().find("workGroups", "lpgid", lpgid);
        row.addProperty("galias", group == null ? Data.text(goods, "lgname") : Data.text(group, "galias"));
        row.addProperty("lpgid", lpgid == null ? "" : lpgid);
        row.addProperty("lpgname", group == null ? "" : Data.text(group, "name"));
        row.addProperty("depotintime", day(depotintime));
        return row;
    }

    /**
     * Puts each line into the order's items (by lpriiid, else by goods and work group, else as a
     * new line), then checks that no goods asks more than the depot holds and, by completion
     * order, than the completion line holds.
     */
    private static String putLines(Call call, JsonObject order, String ldid, String lpcoid, JsonArray lines) {
        JsonArray items = order.getAsJsonArray("items");
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            String lgid = Data.text(line, "lgid");
            String lpgid = Data.text(line, "lpgid") == null ? "" : Data.text(line, "lpgid");
            JsonObject goods = goodsRow(call, lgid, lpgid.isEmpty() ? null : lpgid, Data.text(order, "depotintime"));
            if (goods == null) {
                return "货品不存在";
            }
            BigDecimal amount = amount(Data.text(line, "amount"));
            if (amount.signum() <= 0) {
                return goods.get("lgname").getAsString() + "的退货数量必须大于0";
            }
            JsonObject item = findLine(items, Data.text(line, "lpriiid"), lgid, lpgid);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("lpriiid", call.data().nextId());
                items.add(item);
            }
            for (String field : new String[]{"lgid", "lgname", "lguname", "std", "sno", "galias", "lpgid", "lpgname"}) {
                item.addProperty(field, Data.text(goods, field));
            }
            item.addProperty("lpriid", Data.text(order, "lpriid"));
            item.addProperty("amount", plain(amount));
            item.addProperty("icomment", Data.text(line, "icomment") == null ? "" : Data.text(line, "icomment"));
        }
        String lpriid = Data.text(order, "lpriid");
        boolean byOrder = lpcoid != null && !lpcoid.isEmpty();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String lgid = Data.text(item, "lgid");
            String lpgid = Data.text(item, "lpgid");
            BigDecimal asked = BigDecimal.ZERO;
            BigDecimal askedInGroup = BigDecimal.ZERO;
            for (JsonElement other : items) {
                JsonObject o = other.getAsJsonObject();
                if (lgid.equals(Data.text(o, "lgid"))) {
                    asked = asked.add(amount(Data.text(o, "amount")));
                    if (String.valueOf(lpgid).equals(String.valueOf(Data.text(o, "lpgid")))) {
                        askedInGroup = askedInGroup.add(amount(Data.text(o, "amount")));
                    }
                }
            }
            BigDecimal stock = stock(call, ldid, lgid, lpriid);
            BigDecimal line = byOrder ? lineLeft(call, ldid, lpcoid, lgid, lpgid, lpriid) : null;
            if (asked.compareTo(stock) > 0 || (line != null && askedInGroup.compareTo(line) > 0)) {
                BigDecimal left = line == null ? stock : line.min(stock);
                return Data.text(item, "lgname") + "的退货数量超过可退数量" + plain(left.max(BigDecimal.ZERO));
            }
        }
        return null;
    }

    private static JsonObject findLine(JsonArray items, String lpriiid, String lgid, String lpgid) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (lpriiid != null && !lpriiid.isEmpty() ? lpriiid.equals(Data.text(item, "lpriiid"))
                    : lgid.equals(Data.text(item, "lgid")) && lpgid.equals(String.valueOf(Data.text(item, "lpgid")))) {
                return item;
            }
        }
        return null;
    }

    /** What a completion order's line still holds, leaving out the rejection order being changed. */
    private static BigDecimal lineLeft(Call call, String ldid, String lpcoid, String lgid, String lpgid, String except) {
        BigDecimal amount = BigDecimal.ZERO;
        JsonObject completion = call.data().find(COMPLETIONS, "lpcoid", lpcoid);
        for (JsonElement element : completion.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            if (lgid.equals(Data.text(line, "lgid")) && String.valueOf(lpgid).equals(String.valueOf(Data.text(line, "lpgid")))) {
                amount = amount.add(amount(Data.text(line, "amount")));
            }
        }
        return amount.subtract(returned(call, ldid, lpcoid, lgid, lpgid, except));
    }

    /** A depot's stock of one goods: completed into it less returned from it (but the order being changed). */
    private static BigDecimal stock(Call call, String ldid, String lgid, String except) {
        BigDecimal stock = BigDecimal.ZERO;
        for (JsonObject completion : call.data().table(COMPLETIONS)) {
            if (!"0".equals(Data.text(completion, "status")) && String.valueOf(ldid).equals(Data.text(completion, "ldid"))) {
                for (JsonElement element : completion.getAsJsonArray("items")) {
                    JsonObject line = element.getAsJsonObject();
                    if (lgid.equals(Data.text(line, "lgid"))) {
                        stock = stock.add(amount(Data.text(line, "amount")));
                    }
                }
            }
        }
        return stock.subtract(returned(call, ldid, null, lgid, null, except));
    }

    /** Returned from a depot (optionally against one completion order and work group) by orders not discarded. */
    private static BigDecimal returned(Call call, String ldid, String lpcoid, String lgid, String lpgid, String except) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : call.data().table(ORDERS)) {
            if ("0".equals(Data.text(order, "status")) || !String.valueOf(ldid).equals(Data.text(order, "ldid"))
                    || (except != null && except.equals(Data.text(order, "lpriid")))
                    || (lpcoid != null && !lpcoid.equals(Data.text(order, "lpcoid")))) {
                continue;
            }
            for (JsonElement element : order.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                if (lgid.equals(Data.text(item, "lgid")) && (lpgid == null || lpgid.equals(Data.text(item, "lpgid")))) {
                    sum = sum.add(amount(Data.text(item, "amount")));
                }
            }
        }
        return sum;
    }

    private static JsonObject orderOfLine(Call call, String lpriiid) {
        for (JsonObject order : call.data().table(ORDERS)) {
            for (JsonElement element : order.getAsJsonArray("items")) {
                if (lpriiid != null && lpriiid.equals(Data.text(element.getAsJsonObject(), "lpriiid"))) {
                    return order;
                }
            }
        }
        return null;
    }

    private static JsonArray lines(Call call) {
        try {
            JsonElement data = JsonParser.parseString(String.valueOf(call.param("data")));
            return data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("status", status);
        order.addProperty("statustext", status == 1 ? "待审核" : status == 2 ? "已审核" : "已废弃");
    }

    private static boolean hasGoods(JsonObject order, String text) {
        for (JsonElement element : order.getAsJsonArray("items")) {
            if (matches(text, element.getAsJsonObject(), "lgname", "sno")) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String text, JsonObject row, String... fields) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            String value = Data.text(row, field);
            if (value != null && value.toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject depot(Call call, String ldid) {
        return call.data().find("processingDepots", "ldid", ldid);
    }

    private static String depotName(Call call, String ldid) {
        JsonObject depot = depot(call, ldid);
        return depot == null ? "" : Data.text(depot, "ldname");
    }

    private static String typeName(Call call, String lgtid) {
        return Data.text(call.data().find("goodTypes", "lgtid", lgtid), "lgtname");
    }

    private static String completionCode(JsonObject completion) {
        String code = Data.text(completion, "code");
        return code != null ? code : "WG" + Data.text(completion, "lpcoid");
    }

    /** "2024-3-5" or "2024-03-05 08:00:00" → "2024-03-05"; null when not a date. */
    static String day(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.trim().split("[- ]");
        try {
            return String.format("%04d-%02d-%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
