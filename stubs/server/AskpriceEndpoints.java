// Server stand-in (for the app's back end): the ask-price orders, 询价单 (rechain/app/compare/enquiry/
// and global.php): the goods to price and their reference prices, templates, inquirers, price
// cycles, creating an order and changing its header and goods, pricing, listing, searching,
// submitting and discarding; and the favourite goods (userfavoritesgood.php) with their order.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AskpriceEndpoints implements Endpoints {
    static final String ENQUIRY = "/rechain/app/compare/enquiry/";
    static final String ORDERS = "enquiryOrders";
    static final String FAVORITES = "favoriteGoods";
    /** The bill type the ask-price screens collect goods under. */
    static final String BILL_TYPE = "21";
    private static final String[] STATUS_NAMES = {"", "待提交", "已提交", "已废弃"};

    @Override
    public void register(Routes routes) {
        routes.add(ENQUIRY + "list", AskpriceEndpoints::list);
        routes.add(ENQUIRY + "info", AskpriceEndpoints::info);
        routes.add(ENQUIRY + "item", AskpriceEndpoints::items);
        routes.add(ENQUIRY + "set", AskpriceEndpoints::set);
        routes.add(ENQUIRY + "delitem", AskpriceEndpoints::deleteItem);
        routes.add(ENQUIRY + "commit", AskpriceEndpoints::commit);
        routes.add(ENQUIRY + "cancel", AskpriceEndpoints::cancel);
        routes.add(ENQUIRY + "user", AskpriceEndpoints::inquirers);
        routes.add(ENQUIRY + "template", AskpriceEndpoints::templates);
        routes.add(ENQUIRY + "templategood", AskpriceEndpoints::templateGoods);
        routes.add(ENQUIRY + "pricecircle", AskpriceEndpoints::priceCycles);
        routes.add(AppmainEndpoints.GLOBAL_PHP, "getEqTopGoodType", AskpriceEndpoints::tabs);
        routes.add(AppmainEndpoints.GLOBAL_PHP, "getEqGoodType", AskpriceEndpoints::goodsTypes);
        routes.add(AppmainEndpoints.GLOBAL_PHP, "getEqGoodAndCatList", AskpriceEndpoints::goodsByType);
        routes.addShared(DeliveryEndpoints.FAVORITES, "like", AskpriceEndpoints::like);
        routes.addShared(DeliveryEndpoints.FAVORITES, "unlike", AskpriceEndpoints::unlike);
        // The process store-issue path the ask-price screens share for work groups and sorting.
        String delivery = "/logistics/processing_module/php/app_deliveryorder.php";
        routes.addShared(delivery, "getLpgidTree", GoodsEndpoints::groupTree);
        routes.addShared(delivery, "getLpgidList", WipcompletionEndpoints::searchGroups);
        routes.addShared(delivery, "getProcessingGroupForScan", WipcompletionEndpoints::searchGroups);
        routes.addShared(delivery, "savelikeSort", GoodsEndpoints::saveLikeSort);
    }

    /**
     * start, limit (none: all), status ("" all), lsid, search_content (code, market, comment,
     * inquirer or goods name) → the orders newest first: lepid, code, status, statusname, market,
     * startdate, enddate, goodtypes, rate, lfpcode, lfpname, cname, comment; total of all that match.
     */
    static Object list(Call call) {
        String status = trim(call.param("status"));
        String lsid = trim(call.param("lsid"));
        String text = trim(call.param("search_content"));
        List<JsonObject> matched = new ArrayList<>();
        List<JsonObject> orders = call.data().table(ORDERS);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (!status.isEmpty() && !status.equals(Data.text(order, "status"))) {
                continue;
            }
            if (!lsid.isEmpty() && !lsid.equals(Data.text(order, "lsid"))) {
                continue;
            }
            if (!text.isEmpty() && !matches(call, order, text)) {
                continue;
            }
            matched.add(order);
        }
        int start = number(call.param("start"), 0);
        int limit = number(call.param("limit"), matched.size());
        List<JsonObject> rows = new ArrayList<>();
        for (int i = start; i < matched.size() && i < start + limit; i++) {
            rows.add(header(call, matched.get(i)));
        }
        JsonObject reply = Reply.list(rows);
        reply.addProperty("total", matched.size());
        return reply;
    }

    private static boolean matches(Call call, JsonObject order, String text) {
        if (contains(Data.text(order, "code"), text) || contains(Data.text(order, "market"), text)
                || contains(Data.text(order, "comment"), text) || contains(userName(call, Data.text(order, "uid")), text)) {
            return true;
        }
        for (JsonObject item : items(order)) {
            JsonObject goods = call.data().find("goods", "lgid", Data.text(item, "lgid"));
            if (goods != null && (contains(Data.text(goods, "lgname"), text) || contains(Data.text(goods, "galias"), text))) {
                return true;
            }
        }
        return false;
    }

    /** lepid → the order's header as the detail and the edit screen read it. */
    static Object info(Call call) {
        JsonObject order = call.data().find(ORDERS, "lepid", call.param("lepid"));
        if (order == null) {
            return Reply.fail("询价单不存在");
        }
        JsonObject data = header(call, order);
        data.addProperty("status", Data.text(order, "status"));
        data.addProperty("uid", text(order, "uid"));
        data.addProperty("enquiryname", userName(call, Data.text(order, "uid")));
        data.addProperty("areas", text(order, "areas"));
        data.addProperty("ltpid", text(order, "ltpid"));
        data.addProperty("templatename", templateName(call, Data.text(order, "ltpid")));
        data.addProperty("ctime", text(order, "ctime"));
        return Reply.ok(data);
    }

    /**
     * lepid, isenquiry ("1" the order's own goods, "2" only those priced), lpcid and lgtid
     * (comma lists of price cycles and goods types), search_content → the goods: lepgiid, lgid,
     * lgname, std, applylguname, galias, uprice, common, lastamount (the price last quoted before
     * this order's period), recentdepotinprice, pricecircleComment; total = the sum of the prices.
     */
    static Object items(Call call) {
        JsonObject order = call.data().find(ORDERS, "lepid", call.param("lepid"));
        if (order == null) {
            return Reply.fail("询价单不存在");
        }
        boolean onlyPriced = "2".equals(call.param("isenquiry"));
        List<String> cycles = ids(call.param("lpcid"));
        List<String> types = ids(call.param("lgtid"));
        String text = trim(call.param("search_content"));
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject item : items(order)) {
            JsonObject goods = call.data().find("goods", "lgid", Data.text(item, "lgid"));
            String price = text(item, "uprice");
            if (goods == null || (onlyPriced && price.isEmpty())
                    || (!types.isEmpty() && !types.contains(Data.text(goods, "lgtid")))) {
                continue;
            }
            JsonObject cycle = cycleOf(call, goods);
            if (!cycles.isEmpty() && (cycle == null || !cycles.contains(Data.text(cycle, "lpcid")))) {
                continue;
            }
            if (!text.isEmpty() && !contains(Data.text(goods, "lgname"), text) && !contains(Data.text(goods, "galias"), text)
                    && !contains(Data.text(goods, "sno"), text)) {
                continue;
            }
            JsonObject row = goodsRow(call, goods, Data.text(order, "startdate"), Data.text(order, "lepid"));
            row.addProperty("lepgiid", Data.text(item, "lepgiid"));
            row.addProperty("uprice", price);
            row.addProperty("common", text(item, "common"));
            rows.add(row);
            if (!price.isEmpty()) {
                total = total.add(new BigDecimal(price));
            }
        }
        JsonObject reply = Reply.list(rows);
        reply.addProperty("total", total.stripTrailingZeros().toPlainString());
        return reply;
    }

    /**
     * Without lepid a new order: market, startdate, enddate, uid (the inquirer), lgmtid (a
     * template), comment, data [{lgid, uprice ("" or "null": none), common}]. With lepid the order,
     * while it waits to be submitted, takes the fields sent and the goods in data (by goods: priced
     * again, or added); bcheck "1" refuses it while a goods has no price, action "commit" submits it.
     */
    static Object set(Call call) {
        String lepid = trim(call.param("lepid"));
        JsonObject order;
        JsonObject stored = null;
        if (lepid.isEmpty()) {
            order = new JsonObject();
            order.add("items", new JsonArray());
        } else {
            stored = call.data().find(ORDERS, "lepid", lepid);
            if (stored == null) {
                return Reply.fail("询价单不存在");
            }
            if (!"1".equals(Data.text(stored, "status"))) {
                return Reply.fail("只有待提交的询价单可以修改");
            }
            order = stored.deepCopy();
        }
        String error = applyHeader(call, order, lepid.isEmpty());
        if (error == null) {
            error = applyGoods(call, order);
        }
        if (error == null && lepid.isEmpty() && items(order).isEmpty()) {
            error = "请选择询价货品";
        }
        if (error == null && "1".equals(call.param("bcheck"))) {
            error = unpriced(call, order);
        }
        if (error != null) {
            return Reply.fail(error);
        }
        boolean commit = "commit".equals(call.param("action"));
        if (commit) {
            order.addProperty("status", "2");
            order.addProperty("itime", now());
        }
        if (stored == null) {
            lepid = call.data().nextId();
            order.addProperty("lepid", lepid);
            order.addProperty("code", "XJ" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + lepid);
            order.addProperty("status", commit ? "2" : "1");
            JsonObject user = call.user();
            if (user == null) {
                user = call.data().find("users", "suid", Data.text(order, "uid"));
            }
            JsonObject session = call.session();
            order.addProperty("lsid", session != null ? Data.text(session, "lsid") : Data.text(user, "lsid"));
            order.addProperty("cuid", Data.text(user, "suid"));
            order.addProperty("ctime", now());
            call.data().table(ORDERS).add(order);
        } else {
            for (Map.Entry<String, JsonElement> field : order.entrySet()) {
                stored.add(field.getKey(), field.getValue());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("lepid", lepid);
        data.addProperty("code", Data.text(order, "code"));
        JsonObject reply = Reply.ok(data);
        reply.addProperty("msg", commit ? "提交成功" : "保存成功");
        return reply;
    }

    private static String applyHeader(Call call, JsonObject order, boolean created) {
        String market = call.param("market");
        if (market != null || created) {
            if (trim(market).isEmpty()) {
                return "询价市场不能为空";
            }
            order.addProperty("market", market.trim());
        }
        boolean locked = !text(order, "lfpcode").isEmpty();
        for (String field : new String[]{"startdate", "enddate", "uid"}) {
            String value = trim(call.param(field));
            if (value.isEmpty()) {
                if (created) {
                    return "uid".equals(field) ? "询价员不能为空" : "定价时间不能为空";
                }
                continue;
            }
            if (!"uid".equals(field)) {
                value = day(value);
                if (value == null) {
                    return "日期格式错误";
                }
            } else if (call.data().find("users", "suid", value) == null) {
                return "询价员不存在";
            }
            if (locked && !value.equals(Data.text(order, field))) {
                return "已生成定价单，不能修改定价时间和询价员";
            }
            order.addProperty(field, value);
        }
        if (text(order, "startdate").compareTo(text(order, "enddate")) > 0) {
            return "开始时间不能大于结束时间";
        }
        String template = trim(call.param("lgmtid"));
        if (!template.isEmpty()) {
            if (call.data().find("enquiryTemplates", "ltpid", template) == null) {
                return "询价模板不存在";
            }
            order.addProperty("ltpid", template);
        }
        String comment = call.param("comment");
        if (comment != null) {
            order.addProperty("comment", comment);
        }
        return null;
    }

    /** The goods of data priced on the order, a goods already there by its line, others added. */
    private static String applyGoods(Call call, JsonObject order) {
        String text = call.param("data");
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        JsonArray data;
        try {
            data = JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            return "货品数据格式错误";
        }
        for (JsonElement element : data) {
            JsonObject line = element.getAsJsonObject();
            String lgid = Data.text(line, "lgid");
            if (call.data().find("goods", "lgid", lgid) == null) {
                return "货品不存在";
            }
            String price = price(Data.text(line, "uprice"));
            if (price == null) {
                return "价格必须是不小于0的数字";
            }
            JsonObject item = null;
            for (JsonObject existing : items(order)) {
                if (lgid.equals(Data.text(existing, "lgid"))) {
                    item = existing;
                }
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("lepgiid", call.data().nextId());
                item.addProperty("lgid", lgid);
                order.getAsJsonArray("items").add(item);
            }
            item.addProperty("uprice", price);
            item.addProperty("common", text(line, "common"));
        }
        return null;
    }

    /** "" for no price ("", "null"), the price as plain text, or null when it is no price. */
    private static String price(String text) {
        String value = trim(text);
        if (value.isEmpty() || "null".equals(value)) {
            return "";
        }
        try {
            BigDecimal price = new BigDecimal(value);
            return price.signum() < 0 ? null : price.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String unpriced(Call call, JsonObject order) {
        List<String> names = new ArrayList<>();
        for (JsonObject item : items(order)) {
            if (text(item, "uprice").isEmpty()) {
                names.add(Data.text(call.data().find("goods", "lgid", Data.text(item, "lgid")), "lgname"));
            }
        }
        return names.isEmpty() ? null : "货品" + String.join("、", names) + "未报价";
    }

    /** lepgiid → the goods line leaves its order, which must wait to be submitted. */
    static Object deleteItem(Call call) {
        String lepgiid = call.param("lepgiid");
        for (JsonObject order : call.data().table(ORDERS)) {
            for (JsonObject item : items(order)) {
                if (item.get("lepgiid") != null && item.get("lepgiid").getAsString().equals(lepgiid)) {
                    if (!"1".equals(Data.text(order, "status"))) {
                        return Reply.fail("只有待提交的询价单可以删除货品");
                    }
                    order.getAsJsonArray("items").remove(item);
                    return Reply.ok(null);
                }
            }
        }
        return Reply.fail("货品不存在");
    }

    /** lepid (one or "a,b") → submitted (2); if one is not pending, has no market or no goods, none changes. */
    static Object commit(Call call) {
        List<JsonObject> orders = new ArrayList<>();
        for (String lepid : ids(call.param("lepid"))) {
            JsonObject order = call.data().find(ORDERS, "lepid", lepid);
            if (order == null) {
                return Reply.fail("询价单不存在");
            }
            if (!"1".equals(Data.text(order, "status"))) {
                return Reply.fail("询价单" + Data.text(order, "code") + "不是待提交状态");
            }
            if (text(order, "market").isEmpty()) {
                return Reply.fail("询价单" + Data.text(order, "code") + "询价市场为空，不能提交");
            }
            if (items(order).isEmpty()) {
                return Reply.fail("询价单" + Data.text(order, "code") + "没有货品");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            return Reply.fail("请选择单据");
        }
        for (JsonObject order : orders) {
            order.addProperty("status", "2");
            order.addProperty("itime", now());
        }
        return Reply.ok(null);
    }

    /** lepid (one or "a,b") → discarded (3); if one is not pending, none changes. */
    static Object cancel(Call call) {
        List<JsonObject> orders = new ArrayList<>();
        for (String lepid : ids(call.param("lepid"))) {
            JsonObject order = call.data().find(ORDERS, "lepid", lepid);
            if (order == null) {
                return Reply.fail("询价单不存在");
            }
            if (!"1".equals(Data.text(order, "status"))) {
                return Reply.fail("询价单" + Data.text(order, "code") + "不是待提交状态");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            return Reply.fail("请选择单据");
        }
        for (JsonObject order : orders) {
            order.addProperty("status", "3");
        }
        return Reply.ok(null);
    }

    /** lsid ("" all) → the users who can be inquirers: uid, rname. */
    static Object inquirers(Call call) {
        String lsid = trim(call.param("lsid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : call.data().table("users")) {
            JsonArray lsids = user.getAsJsonArray("lsids");
            boolean inShop = lsid.isEmpty() || lsid.equals(Data.text(user, "lsid"))
                    || (lsids != null && lsids.contains(new JsonPrimitive(lsid)));
            if (inShop) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", Data.text(user, "suid"));
                row.addProperty("rname", Data.text(user, "rname"));
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /** → the templates: ltpid, templatename. */
    static Object templates(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject template : call.data().table("enquiryTemplates")) {
            JsonObject row = new JsonObject();
            row.addProperty("ltpid", Data.text(template, "ltpid"));
            row.addProperty("templatename", Data.text(template, "templatename"));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** ltpid, startdate → the template's goods, as getEqGoodAndCatList gives them. */
    static Object templateGoods(Call call) {
        String ltpid = trim(call.param("ltpid"));
        if (ltpid.isEmpty()) {
            return Reply.fail("请选择询价模板");
        }
        JsonObject template = call.data().find("enquiryTemplates", "ltpid", ltpid);
        if (template == null) {
            return Reply.fail("询价模板不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement lgid : template.getAsJsonArray("lgids")) {
            JsonObject goods = call.data().find("goods", "lgid", lgid.getAsString());
            if (goods != null) {
                JsonObject row = goodsRow(call, goods, day(call.param("startdate")), null);
                row.addProperty("uprice", "");
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /** → the price cycles: id, text. */
    static Object priceCycles(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cycle : call.data().table("priceCycles")) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Data.text(cycle, "lpcid"));
            row.addProperty("text", Data.text(cycle, "name"));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** → the top goods types (no parent) as tabs: id, text. */
    static Object tabs(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            if (Data.text(type, "parent") == null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Data.text(type, "lgtid"));
                row.addProperty("text", Data.text(type, "lgtname"));
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /** → the goods types with their sub-types (cdata: id, text; none in the seed). */
    static Object goodsTypes(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            if (Data.text(type, "parent") != null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", Data.text(type, "lgtid"));
            row.addProperty("text", Data.text(type, "lgtname"));
            JsonArray children = new JsonArray();
            for (JsonObject child : call.data().findAll("goodTypes", "parent", Data.text(type, "lgtid"))) {
                JsonObject node = new JsonObject();
                node.addProperty("id", Data.text(child, "lgtid"));
                node.addProperty("text", Data.text(child, "lgtname"));
                children.add(node);
            }
            row.add("cdata", children);
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /**
     * lsid, startdate, liked ("1": only the goods collected for lsid, in their saved order), lgtid,
     * text (name, alias or number) → the goods by type: lgtid, text, likednum, goodlist.
     */
    static Object goodsByType(Call call) {
        String lsid = trim(call.param("lsid"));
        boolean onlyLiked = "1".equals(call.param("liked"));
        String lgtid = trim(call.param("lgtid"));
        String text = trim(call.param("text"));
        String startdate = day(call.param("startdate"));
        List<String> liked = favorites(call, BILL_TYPE, lsid);
        List<JsonObject> goodsList = new ArrayList<>(call.data().table("goods"));
        if (onlyLiked) {
            goodsList.removeIf(goods -> !liked.contains(Data.text(goods, "lgid")));
            List<String> order = sortOrder(call);
            goodsList.sort((a, b) -> Integer.compare(rank(order, a), rank(order, b)));
        }
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        if (!onlyLiked) {
            for (JsonObject type : call.data().table("goodTypes")) {
                sections.put(Data.text(type, "lgtid"), null);
            }
        }
        for (JsonObject goods : goodsList) {
            String type = Data.text(goods, "lgtid");
            if ((!lgtid.isEmpty() && !lgtid.equals(type)) || (!text.isEmpty() && !contains(Data.text(goods, "lgname"), text)
                    && !contains(Data.text(goods, "galias"), text) && !contains(Data.text(goods, "sno"), text))) {
                continue;
            }
            JsonObject section = sections.get(type);
            if (section == null) {
                section = new JsonObject();
                section.addProperty("lgtid", type);
                section.addProperty("text", Data.text(call.data().find("goodTypes", "lgtid", type), "lgtname"));
                section.addProperty("likednum", 0);
                section.add("goodlist", new JsonArray());
                sections.put(type, section);
            }
            JsonObject row = goodsRow(call, goods, startdate, null);
            row.addProperty("uprice", "");
            row.addProperty("common", "");
            row.addProperty("liked", liked.contains(Data.text(goods, "lgid")));
            if (row.get("liked").getAsBoolean()) {
                section.addProperty("likednum", section.get("likednum").getAsInt() + 1);
            }
            section.getAsJsonArray("goodlist").add(row);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject section : sections.values()) {
            if (section != null) {
                rows.add(section);
            }
        }
        return Reply.list(rows);
    }

    private static int rank(List<String> order, JsonObject goods) {
        int index = order.indexOf(Data.text(goods, "lgid"));
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    /**
     * data = {lgid, lsid, billtype?, …} (billtype also as a field) → the goods is collected for
     * that shop and bill type (once).
     */
    static Object like(Call call) {
        JsonObject favorite = favorite(call);
        if (favorite == null) {
            return Reply.fail("收藏数据格式错误");
        }
        if (call.data().find("goods", "lgid", Data.text(favorite, "lgid")) == null) {
            return Reply.fail("货品不存在");
        }
        if (findFavorite(call, favorite) == null) {
            call.data().table(FAVORITES).add(favorite);
        }
        return Reply.ok(null);
    }

    /** As like → the goods is no longer collected; one not collected is refused. */
    static Object unlike(Call call) {
        JsonObject favorite = favorite(call);
        if (favorite == null) {
            return Reply.fail("收藏数据格式错误");
        }
        JsonObject stored = findFavorite(call, favorite);
        if (stored == null) {
            return Reply.fail("该货品未收藏");
        }
        call.data().table(FAVORITES).remove(stored);
        return Reply.ok(null);
    }

    private static JsonObject favorite(Call call) {
        JsonObject data;
        try {
            data = JsonParser.parseString(String.valueOf(call.param("data"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        String billtype = Data.text(data, "billtype");
        JsonObject favorite = new JsonObject();
        favorite.addProperty("billtype", billtype != null ? billtype : trim(call.param("billtype")));
        favorite.addProperty("lsid", text(data, "lsid"));
        favorite.addProperty("lgid", text(data, "lgid"));
        return favorite;
    }

    private static JsonObject findFavorite(Call call, JsonObject favorite) {
        for (JsonObject row : call.data().table(FAVORITES)) {
            if (row.equals(favorite)) {
                return row;
            }
        }
        return null;
    }

    /** The goods collected for a bill type (the ask-price one: BILL_TYPE) in a shop. */
    static List<String> favorites(Call call, String billtype, String lsid) {
        List<String> ids = new ArrayList<>();
        for (JsonObject row : call.data().table(FAVORITES)) {
            if (billtype.equals(Data.text(row, "billtype")) && lsid.equals(text(row, "lsid"))) {
                ids.add(Data.text(row, "lgid"));
            }
        }
        return ids;
    }

    /**
     * savelikeSort with billtype 21 (GoodsEndpoints hands it on): data = [{lgtid, goodlist: [lgid…]}…]
     * → the order the ask-price favourites are listed in.
     */
    static Object saveFavoriteSort(Call call, JsonArray data) {
        JsonArray order = new JsonArray();
        for (JsonElement element : data) {
            JsonArray goods = element.getAsJsonObject().getAsJsonArray("goodlist");
            if (goods != null) {
                order.addAll(goods);
            }
        }
        call.data().table("favoriteSorts").removeIf(sort -> BILL_TYPE.equals(Data.text(sort, "billtype")));
        JsonObject sort = new JsonObject();
        sort.addProperty("billtype", BILL_TYPE);
        sort.add("lgids", order);
        call.data().table("favoriteSorts").add(sort);
        return Reply.ok(null);
    }

    private static List<String> sortOrder(Call call) {
        List<String> order = new ArrayList<>();
        JsonObject sort = call.data().find("favoriteSorts", "billtype", BILL_TYPE);
        if (sort != null) {
            for (JsonElement lgid : sort.getAsJsonArray("lgids")) {
                order.add(lgid.getAsString());
            }
        }
        return order;
    }

    /** A goods with its reference prices: the last quote before the day, the latest depot-in price, its price cycle. */
    private static JsonObject goodsRow(Call call, JsonObject goods, String day, String exceptLepid) {
        JsonObject row = new JsonObject();
        String lgid = Data.text(goods, "lgid");
        row.addProperty("lgid", lgid);
        row.addProperty("lgname", Data.text(goods, "lgname"));
        row.addProperty("std", text(goods, "std"));
        row.addProperty("sno", text(goods, "sno"));
        row.addProperty("galias", text(goods, "galias"));
        row.addProperty("lgtid", Data.text(goods, "lgtid"));
        JsonArray units = goods.getAsJsonArray("units");
        String unit = units == null || units.size() == 0 ? "" : text(units.get(0).getAsJsonObject(), "lguname");
        row.addProperty("lguname", unit);
        row.addProperty("applylguname", unit);
        row.addProperty("lastamount", lastQuote(call, lgid, day, exceptLepid));
        row.addProperty("recentdepotinprice", lastDepotInPrice(call, lgid));
        JsonObject cycle = cycleOf(call, goods);
        row.addProperty("pricecircleComment", cycle == null ? "" : Data.text(cycle, "name"));
        return row;
    }

    /** The price the goods was quoted at by the order not discarded whose period ended last before day. */
    static String lastQuote(Call call, String lgid, String day, String exceptLepid) {
        String best = "";
        String bestEnd = "";
        for (JsonObject order : call.data().table(ORDERS)) {
            String end = text(order, "enddate");
            if ("3".equals(Data.text(order, "status")) || Data.text(order, "lepid").equals(exceptLepid)
                    || (day != null && end.compareTo(day) >= 0) || end.compareTo(bestEnd) <= 0) {
                continue;
            }
            for (JsonObject item : items(order)) {
                if (lgid.equals(Data.text(item, "lgid")) && !text(item, "uprice").isEmpty()) {
                    best = text(item, "uprice");
                    bestEnd = end;
                }
            }
        }
        return best;
    }

    private static String lastDepotInPrice(Call call, String lgid) {
        String price = "";
        for (JsonObject depotIn : call.data().table("depotIns")) {
            JsonArray items = depotIn.getAsJsonArray("items");
            for (int i = 0; items != null && i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (lgid.equals(Data.text(item, "lgid")) && Data.text(item, "uprice") != null) {
                    price = Data.text(item, "uprice");
                }
            }
        }
        return price;
    }

    private static JsonObject cycleOf(Call call, JsonObject goods) {
        for (JsonObject cycle : call.data().table("priceCycles")) {
            JsonArray types = cycle.getAsJsonArray("lgtids");
            for (int i = 0; types != null && i < types.size(); i++) {
                if (types.get(i).getAsString().equals(Data.text(goods, "lgtid"))) {
                    return cycle;
                }
            }
        }
        return null;
    }

    /** The order as the list reads it. */
    private static JsonObject header(Call call, JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"lepid", "code", "market", "startdate", "enddate", "lfpcode", "lfpname", "comment"}) {
            row.addProperty(field, text(order, field));
        }
        int status = number(Data.text(order, "status"), 1);
        row.addProperty("status", status);
        row.addProperty("statusname", status >= 1 && status <= 3 ? STATUS_NAMES[status] : "");
        row.addProperty("cname", userName(call, Data.text(order, "cuid")));
        List<String> types = new ArrayList<>();
        int priced = 0;
        for (JsonObject item : items(order)) {
            JsonObject goods = call.data().find("goods", "lgid", Data.text(item, "lgid"));
            String type = Data.text(call.data().find("goodTypes", "lgtid", Data.text(goods, "lgtid")), "lgtname");
            if (type != null && !types.contains(type)) {
                types.add(type);
            }
            if (!text(item, "uprice").isEmpty()) {
                priced++;
            }
        }
        row.addProperty("goodtypes", String.join("、", types));
        row.addProperty("rate", priced + "/" + items(order).size());
        return row;
    }

    private static List<JsonObject> items(JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        JsonArray array = order.getAsJsonArray("items");
        for (int i = 0; array != null && i < array.size(); i++) {
            items.add(array.get(i).getAsJsonObject());
        }
        return items;
    }

    private static String userName(Call call, String suid) {
        return text(call.data().find("users", "suid", suid), "rname");
    }

    private static String templateName(Call call, String ltpid) {
        return text(call.data().find("enquiryTemplates", "ltpid", ltpid), "templatename");
    }

    /** A date as yyyy-MM-dd (the app writes "2024-3-5" too); null when it is none. */
    static String day(String text) {
        String value = trim(text);
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            format.setLenient(false);
            return value.isEmpty() ? null : format.format(format.parse(value));
        } catch (java.text.ParseException e) {
            return null;
        }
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

    private static boolean contains(String value, String text) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(trim(text));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String text(JsonObject row, String field) {
        String value = Data.text(row, field);
        return value == null ? "" : value;
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
