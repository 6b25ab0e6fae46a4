// Server stand-in (for the app's back end): the stock part of the supply chain. Moves between the
// depots of one shop and between shops (move.php), processing entry bills built by scanning goods
// barcodes (newprocessin.php), scanned moves of a sorting centre (scansort.php: goods scanned out of
// a cargo area onto trays, then sorted and weighed into the shops' depots), and the completed-storage
// extras of app_completion.php (favourites and goods types). Stock is DeliveryEndpoints' table
// "stock" (ldid, lgid, amount); it changes when a move is audited, sent, received or returned and
// when an entry bill is audited.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.DeliveryEndpoints.array;
import static server.DeliveryEndpoints.day;
import static server.DeliveryEndpoints.empty;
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
import static server.DeliveryEndpoints.shopOf;
import static server.DeliveryEndpoints.text;
import static server.DeliveryEndpoints.userId;
import static server.DeliveryEndpoints.userNameOf;

public final class StockEndpoints implements Endpoints {
    static final String MOVE = "/logistics/apps/move/move.php";
    static final String PROCESSIN = "/logistics/apps/processingplan/newprocessin.php";
    static final String SCANSORT = "/logistics/apps/scansort/scansort.php";
    static final String GLOBAL = "/logistics/apps/php/global.php";
    static final String COMPLETION = "/logistics/processing_module/php/app_completion.php";

    @Override
    public void register(Routes routes) {
        for (String action : new String[]{"list", "listItem", "add", "addShopBill", "edit", "editItem", "delItem",
                "delBill", "auditBill", "returnBill", "shopinBill", "confirm", "reject", "checkItem", "addSign",
                "getOrderCode", "loadMovebatchItem"}) {
            routes.add(MOVE, action, Moves::handle);
        }
        for (String action : new String[]{"listProcessin", "listProcessinItem", "editItem", "edit", "audit", "cancel",
                "barcodeDel", "realTimeAdd", "barcodeAdd", "getApplyplanItem", "getProcessGroup", "checkBarcode"}) {
            routes.add(PROCESSIN, action, Processins::handle);
        }
        for (String action : new String[]{"getScanCodeData", "getMinArrivetime", "checkTrayStatus", "getOutGoodData",
                "bindTray", "outDepot", "endOut", "getTrayGoodData", "getTrayGoodByShop", "sortGood", "endSort",
                "sortPrintGood", "getPrintCode"}) {
            routes.add(SCANSORT, action, ScanSort::handle);
        }
        routes.add(GLOBAL, "getDeliveryShop", StockEndpoints::deliveryShops);
        routes.add(GLOBAL, "getReasonStore", DeliveryEndpoints::reasons);
        routes.add(GLOBAL, "getPlgtidByGood", StockEndpoints::typesOfDepot);
        routes.add(GLOBAL, "getProcessDepot", StockEndpoints::processDepots);
        routes.addShared(GLOBAL, "getBarcode", StockEndpoints::barcode);
        routes.add(COMPLETION, "unlikeAll", StockEndpoints::unlikeAll);
        routes.add(COMPLETION, "getFavoriteGoodPlgtid", StockEndpoints::favoriteTypes);
        routes.add(COMPLETION, "getPlgtidNew", StockEndpoints::completionTypes);
    }

    // ---------------------------------------------------------------- shared look-ups

    /** lsid (token) → the other shops goods can be moved to: lsid, lsname. */
    static Object deliveryShops(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String lsid = shopOf(call, "lsid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : call.data().table("shops")) {
            if (!text(shop, "lsid").equals(lsid)) {
                JsonObject row = new JsonObject();
                put(row, "lsid", text(shop, "lsid"));
                put(row, "lsname", text(shop, "lsname"));
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /**
     * ldid → the goods types of the goods the depot holds (all types if it holds none), as
     * goodtype [id, text] (also in data).
     */
    static Object typesOfDepot(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        List<String> held = new ArrayList<>();
        for (JsonObject row : call.data().findAll("stock", "ldid", call.param("ldid"))) {
            JsonObject goods = call.data().find("goods", "lgid", text(row, "lgid"));
            if (goods != null && !held.contains(text(goods, "lgtid"))) {
                held.add(text(goods, "lgtid"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            if (held.isEmpty() || held.contains(text(type, "lgtid"))) {
                JsonObject row = new JsonObject();
                put(row, "id", text(type, "lgtid"));
                put(row, "text", text(type, "lgtname"));
                rows.add(row);
            }
        }
        JsonObject reply = Reply.list(rows);
        reply.add("goodtype", Reply.tree(rows));
        return reply;
    }

    /** lsid (token) → the shop's depots an entry bill can use: ldid, ldname. */
    static Object processDepots(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String lsid = shopOf(call, "lsid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject depot : call.data().findAll("processingDepots", "lsid", lsid)) {
            JsonObject row = new JsonObject();
            put(row, "ldid", text(depot, "ldid"));
            put(row, "ldname", text(depot, "ldname"));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** barcode → the goods whose number or plan barcode it is: data.lgid; unknown refused. */
    static Object barcode(Call call) {
        String code = call.param("barcode");
        for (JsonObject plan : call.data().table("applyplanGoods")) {
            if (code != null && code.equals(text(plan, "barcode"))) {
                return Reply.ok(lgid(text(plan, "lgid")));
            }
        }
        JsonObject goods = call.data().find("goods", "sno", code);
        return goods == null ? Reply.fail("未能找到该货品") : Reply.ok(lgid(text(goods, "lgid")));
    }

    private static JsonObject lgid(String lgid) {
        JsonObject data = new JsonObject();
        put(data, "lgid", lgid);
        return data;
    }

    /** lpldid → every goods collected for that processing depot is no longer collected. */
    static Object unlikeAll(Call call) {
        String lpldid = call.param("lpldid");
        call.data().table("likes").removeIf(like -> String.valueOf(lpldid).equals(String.valueOf(text(like, "lpldid"))));
        return Reply.ok(null);
    }

    /** lpldid → the types of the goods collected for it: data [id, text]. */
    static Object favoriteTypes(Call call) {
        String lpldid = call.param("lpldid");
        List<String> types = new ArrayList<>();
        for (JsonObject like : call.data().table("likes")) {
            if (String.valueOf(lpldid).equals(String.valueOf(text(like, "lpldid")))) {
                JsonObject goods = call.data().find("goods", "lgid", text(like, "lgid"));
                if (goods != null && !types.contains(text(goods, "lgtid"))) {
                    types.add(text(goods, "lgtid"));
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            if (types.contains(text(type, "lgtid"))) {
                rows.add(typeChild(text(type, "lgtid"), text(type, "lgtname")));
            }
        }
        return Reply.list(rows);
    }

    /** → the goods types as groups with their children: data [id, text, cdata [id, text]]. */
    static Object completionTypes(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            JsonObject row = typeChild(text(type, "lgtid"), text(type, "lgtname"));
            JsonArray children = new JsonArray();
            children.add(typeChild(text(type, "lgtid"), "全部"));
            row.add("cdata", children);
            rows.add(row);
        }
        return Reply.list(rows);
    }

    private static JsonObject typeChild(String id, String label) {
        JsonObject row = new JsonObject();
        put(row, "id", id);
        put(row, "text", label);
        return row;
    }

    static BigDecimal amountOf(JsonObject line, String... fields) {
        for (String field : fields) {
            BigDecimal value = num(text(line, field));
            if (value != null && value.signum() != 0) {
                return value;
            }
        }
        return BigDecimal.ZERO;
    }

    // ---------------------------------------------------------------- moves

    /**
     * Move bills (table "moveOrders": ldmid, code, movetype 1 within a shop / 2 between shops,
     * status "1" to audit, "2" audited, "0" discarded, "8" sent, "9" received, "15" returned;
     * istatus "4" to confirm, "5" confirmed; outlsid, outldid, outuid, inlsid, inldid, inuid,
     * comment, movebatch, signpic) and their lines (table "moveItems": ldmiid, ldmid, lgid, amount,
     * applyamount, storeamount, icomment, ifcheck).
     */
    static final class Moves {
        static final String ORDERS = "moveOrders";
        static final String ITEMS = "moveItems";

        static Object handle(Call call) {
            if (call.session() == null) {
                return Reply.invalidToken();
            }
            switch (call.action()) {
                case "list": return list(call);
                case "listItem": return listItem(call);
                case "add": return create(call, "1");
                case "addShopBill": return create(call, "2");
                case "edit": return edit(call);
                case "editItem": return editItems(call);
                case "delItem": return deleteItem(call);
                case "delBill": return discard(call);
                case "auditBill": return audit(call);
                case "returnBill": return returnBill(call);
                case "shopinBill": return receive(call);
                case "confirm": return confirm(call);
                case "reject": return reject(call);
                case "checkItem": return check(call);
                case "addSign": return addSign(call);
                case "getOrderCode": return orderCodes(call);
                case "loadMovebatchItem": return batchItems(call);
                default: return Reply.fail("不支持的操作");
            }
        }

        static JsonObject order(Call call) {
            return call.data().find(ORDERS, "ldmid", call.param("ldmid"));
        }

        static List<JsonObject> items(Call call, String ldmid) {
            return call.data().findAll(ITEMS, "ldmid", ldmid);
        }

        static String statusText(String status) {
            switch (String.valueOf(status)) {
                case "1": return "待审核";
                case "2": return "已审核";
                case "0": return "已作废";
                case "8": return "已调出";
                case "9": return "已调入";
                case "15": return "已退回";
                default: return "";
            }
        }

        /** The bill as the lists and details show it: names, totals and whether lines are unchecked. */
        static JsonObject view(Call call, JsonObject order) {
            JsonObject row = order.deepCopy();
            row.remove("signpic");
            String ldmid = text(order, "ldmid");
            put(row, "statustext", statusText(text(order, "status")));
            put(row, "istatustext", "4".equals(text(order, "istatus")) ? "待确认" : "5".equals(text(order, "istatus")) ? "已确认" : "");
            put(row, "outshop", name(call, "shops", "lsid", text(order, "outlsid"), "lsname"));
            put(row, "inshop", name(call, "shops", "lsid", text(order, "inlsid"), "lsname"));
            put(row, "outldname", name(call, "depots", "ldid", text(order, "outldid"), "ldname"));
            put(row, "inldname", name(call, "depots", "ldid", text(order, "inldid"), "ldname"));
            for (String[] who : new String[][]{{"outuid", "outuser"}, {"inuid", "inuser"}, {"cuid", "cname"},
                    {"auid", "aname"}, {"iuid", "iname"}, {"shopinuid", "shopinuser"}, {"returnuid", "returnuser"},
                    {"confirmuid", "confirmuser"}}) {
                put(row, who[1], userNameOf(call, text(order, who[0])));
            }
            List<JsonObject> lines = items(call, ldmid);
            BigDecimal total = BigDecimal.ZERO;
            boolean unchecked = false;
            for (JsonObject line : lines) {
                JsonObject goods = call.data().find("goods", "lgid", text(line, "lgid"));
                total = total.add(amountOf(line, "amount", "storeamount").multiply(num(DeliveryEndpoints.unitPrice(goods))));
                unchecked |= !"1".equals(text(line, "ifcheck"));
            }
            put(row, "totalitem", String.valueOf(lines.size()));
            put(row, "total", plain(total));
            row.addProperty("bNotcheckNum", unchecked);
            JsonArray signs = order.has("signpic") ? order.getAsJsonArray("signpic").deepCopy() : new JsonArray();
            if ("1".equals(text(order, "status")) || "2".equals(text(order, "status"))) {
                // one empty slot to add a photo to
                JsonObject slot = new JsonObject();
                put(slot, "name", "签收照片");
                put(slot, "ldmid", ldmid);
                slot.addProperty("type", 1);
                signs.add(slot);
            }
            row.add("signpic", signs);
            return row;
        }

        /**
         * lsid, movetype, status ("all" or one), istatus, outlsid/inlsid (else either side is the
         * shop), text/codetext (code or goods) → the bills newest first, paged.
         */
        static Object list(Call call) {
            String status = or(call.param("status"), "all");
            String istatus = call.param("istatus");
            String movetype = call.param("movetype");
            String outlsid = call.param("outlsid");
            String inlsid = call.param("inlsid");
            String lsid = shopOf(call, "lsid");
            String keyword = or(call.param("codetext"), call.param("text"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : call.data().table(ORDERS)) {
                boolean shop = !empty(outlsid) ? outlsid.equals(text(order, "outlsid"))
                        : !empty(inlsid) ? inlsid.equals(text(order, "inlsid"))
                        : lsid == null || lsid.equals(text(order, "outlsid")) || lsid.equals(text(order, "inlsid"));
                if (shop && (empty(movetype) || movetype.equals(text(order, "movetype")))
                        && ("all".equals(status) || status.equals(text(order, "status")))
                        && (empty(istatus) || istatus.equals(text(order, "istatus")))
                        && (matches(keyword, order, "code") || hasGoods(call, order, keyword))) {
                    rows.add(view(call, order));
                }
            }
            newestFirst(rows);
            return paged(call, rows);
        }

        static boolean hasGoods(Call call, JsonObject order, String keyword) {
            for (JsonObject line : items(call, text(order, "ldmid"))) {
                JsonObject goods = call.data().find("goods", "lgid", text(line, "lgid"));
                if (goods != null && matches(keyword, goods, "lgname", "sno")) {
                    return true;
                }
            }
            return false;
        }

        /** ldmid, ifcheck ("0"/"1" filter) → the bill's lines with goods fields and stock. */
        static Object listItem(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            String ifcheck = call.param("ifcheck");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : items(call, text(order, "ldmid"))) {
                if (empty(ifcheck) || ifcheck.equals(or(text(line, "ifcheck"), "0"))) {
                    rows.add(lineView(call, order, line));
                }
            }
            return paged(call, rows);
        }

        static JsonObject lineView(Call call, JsonObject order, JsonObject line) {
            JsonObject row = line.deepCopy();
            DeliveryEndpoints.describe(call, row, text(line, "lgid"));
            JsonObject goods = call.data().find("goods", "lgid", text(line, "lgid"));
            String unit = DeliveryEndpoints.unitName(goods);
            put(row, "unitlguname", unit);
            put(row, "applyunit", unit);
            put(row, "uprice", DeliveryEndpoints.unitPrice(goods));
            put(row, "ifcheck", or(text(line, "ifcheck"), "0"));
            put(row, "remainamount", plain(DeliveryEndpoints.stock(call, text(order, "outldid"), text(line, "lgid"))));
            put(row, "storeamount", or(text(line, "storeamount"), text(line, "amount")));
            put(row, "applyamount", or(text(line, "applyamount"), "0"));
            put(row, "movebatch", or(text(order, "movebatch"), ""));
            row.addProperty("isBatchMove", !empty(text(order, "movebatch")));
            if (!empty(text(order, "movebatch"))) {
                put(row, "batchamount", plain(batchLeft(call, text(order, "movebatch"), text(line, "lgid"))));
            }
            return row;
        }

        /** The amount of a goods still left of a batch: its line on the source bill less what later bills took. */
        static BigDecimal batchLeft(Call call, String sourceLdmid, String lgid) {
            BigDecimal left = BigDecimal.ZERO;
            for (JsonObject line : items(call, sourceLdmid)) {
                if (lgid.equals(text(line, "lgid"))) {
                    left = left.add(amountOf(line, "amount", "storeamount"));
                }
            }
            for (JsonObject other : call.data().findAll(ORDERS, "movebatch", sourceLdmid)) {
                if (!"0".equals(text(other, "status"))) {
                    for (JsonObject line : items(call, text(other, "ldmid"))) {
                        if (lgid.equals(text(line, "lgid"))) {
                            left = left.subtract(amountOf(line, "amount", "storeamount"));
                        }
                    }
                }
            }
            return left.max(BigDecimal.ZERO);
        }

        /**
         * lsid, outldid, outuid, inldid, inuid (inlsid for a shop move), ldmid (batch source),
         * comment, data [Goods] → a bill to audit; same depots, no goods, an amount not above 0 or
         * above a batch's remainder refused.
         */
        static Object create(Call call, String movetype) {
            String outldid = call.param("outldid");
            String inldid = call.param("inldid");
            if (empty(outldid) || empty(inldid)) {
                return Reply.fail("请选择调出仓库和调入仓库");
            }
            if (outldid.equals(inldid)) {
                return Reply.fail("调入仓库和调出仓库不能相同");
            }
            JsonArray data = array(call.param("data"));
            if (data == null || data.size() == 0) {
                return Reply.fail("请选择货品");
            }
            String batch = call.param("ldmid");
            for (JsonObject goods : objects(data)) {
                BigDecimal amount = amountOf(goods, "amount", "storeamount");
                if (amount.signum() <= 0) {
                    return Reply.fail(or(text(goods, "lgname"), "") + "的调拨数量必须大于0");
                }
                if (!empty(batch) && amount.compareTo(batchLeft(call, batch, text(goods, "lgid"))) > 0) {
                    return Reply.fail(or(text(goods, "lgname"), "") + "超出本批次剩余数量");
                }
            }
            JsonObject order = new JsonObject();
            String ldmid = call.data().nextId();
            put(order, "ldmid", ldmid);
            put(order, "code", ("1".equals(movetype) ? "DN" : "DJ") + day() + ldmid);
            put(order, "movetype", movetype);
            put(order, "status", "1");
            put(order, "istatus", "");
            put(order, "outlsid", or(name(call, "depots", "ldid", outldid, "lsid"), shopOf(call, "lsid")));
            put(order, "inlsid", "2".equals(movetype) ? or(call.param("inlsid"), name(call, "depots", "ldid", inldid, "lsid"))
                    : or(name(call, "depots", "ldid", inldid, "lsid"), shopOf(call, "lsid")));
            put(order, "outldid", outldid);
            put(order, "inldid", inldid);
            put(order, "outuid", or(call.param("outuid"), ""));
            put(order, "inuid", or(call.param("inuid"), ""));
            put(order, "comment", or(call.param("comment"), ""));
            put(order, "movebatch", or(batch, ""));
            put(order, "cuid", userId(call));
            put(order, "ctime", now());
            call.data().table(ORDERS).add(order);
            for (JsonObject goods : objects(data)) {
                addLine(call, ldmid, goods);
            }
            return Reply.ok(null);
        }

        static JsonObject addLine(Call call, String ldmid, JsonObject goods) {
            JsonObject line = new JsonObject();
            put(line, "ldmiid", call.data().nextId());
            put(line, "ldmid", ldmid);
            put(line, "lgid", text(goods, "lgid"));
            put(line, "amount", plain(amountOf(goods, "amount", "storeamount")));
            put(line, "storeamount", or(text(goods, "storeamount"), text(goods, "amount")));
            put(line, "applyamount", or(text(goods, "applyamount"), "0"));
            put(line, "icomment", or(text(goods, "icomment"), ""));
            put(line, "ifcheck", "0");
            call.data().table(ITEMS).add(line);
            return line;
        }

        static JsonObject pending(Call call, JsonObject order) {
            return order != null && "1".equals(text(order, "status")) ? order : null;
        }

        /** ldmid, inldid, outldid, inuid, outuid, comment, shopintime, shopinuid → the bill's header. */
        static Object edit(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            String inldid = or(call.param("inldid"), text(order, "inldid"));
            String outldid = or(call.param("outldid"), text(order, "outldid"));
            if (inldid.equals(outldid)) {
                return Reply.fail("调入仓库和调出仓库不能相同");
            }
            if ("1".equals(text(order, "status"))) {
                put(order, "inldid", inldid);
                put(order, "outldid", outldid);
                put(order, "inuid", or(call.param("inuid"), text(order, "inuid")));
                put(order, "outuid", or(call.param("outuid"), text(order, "outuid")));
            }
            if (call.param("comment") != null) {
                put(order, "comment", call.param("comment"));
            }
            if ("9".equals(text(order, "status"))) {
                put(order, "shopintime", or(call.param("shopintime"), text(order, "shopintime")));
                put(order, "shopinuid", or(call.param("shopinuid"), text(order, "shopinuid")));
            }
            return Reply.ok(null);
        }

        /**
         * ldmid, data (one Goods or a list: with ldmiid the line changes, without it is added),
         * deleteids (ldmiid,…) → the lines of a bill to audit; a goods twice or an amount not above
         * 0 refused.
         */
        static Object editItems(Call call) {
            JsonObject order = pending(call, order(call));
            if (order == null) {
                return Reply.fail("单据不存在或不是待审核状态");
            }
            JsonArray data = array(call.param("data"));
            if (data == null) {
                return Reply.fail("参数错误");
            }
            String ldmid = text(order, "ldmid");
            for (JsonObject goods : objects(data)) {
                if (amountOf(goods, "amount", "storeamount").signum() <= 0) {
                    return Reply.fail(or(text(goods, "lgname"), "") + "的调拨数量必须大于0");
                }
                if (empty(text(goods, "ldmiid"))) {
                    for (JsonObject line : items(call, ldmid)) {
                        if (text(line, "lgid").equals(text(goods, "lgid"))) {
                            return Reply.fail("单据中已有" + or(text(goods, "lgname"), "该货品"));
                        }
                    }
                }
            }
            String deleteids = call.param("deleteids");
            if (!empty(deleteids)) {
                for (String ldmiid : deleteids.split(",")) {
                    call.data().table(ITEMS).removeIf(line -> ldmiid.trim().equals(text(line, "ldmiid")));
                }
            }
            for (JsonObject goods : objects(data)) {
                JsonObject line = call.data().find(ITEMS, "ldmiid", text(goods, "ldmiid"));
                if (line == null) {
                    addLine(call, ldmid, goods);
                } else {
                    put(line, "amount", plain(amountOf(goods, "amount", "storeamount")));
                    put(line, "storeamount", or(text(goods, "storeamount"), text(goods, "amount")));
                    put(line, "applyamount", or(text(goods, "applyamount"), "0"));
                    put(line, "icomment", or(text(goods, "icomment"), ""));
                }
            }
            return Reply.ok(null);
        }

        /** ldmid, ldmiid → the line goes; the last line of a bill is refused. */
        static Object deleteItem(Call call) {
            JsonObject order = pending(call, order(call));
            if (order == null) {
                return Reply.fail("单据不存在或不是待审核状态");
            }
            if (items(call, text(order, "ldmid")).size() <= 1) {
                return Reply.fail("单据下货品不能为空");
            }
            boolean removed = call.data().table(ITEMS).removeIf(line -> text(line, "ldmiid").equals(call.param("ldmiid"))
                    && text(line, "ldmid").equals(text(order, "ldmid")));
            return removed ? Reply.ok(null) : Reply.fail("货品不存在");
        }

        static Object discard(Call call) {
            JsonObject order = pending(call, order(call));
            if (order == null) {
                return Reply.fail("只有待审核的单据可以废弃");
            }
            put(order, "status", "0");
            put(order, "iuid", userId(call));
            put(order, "itime", now());
            return Reply.ok(null);
        }

        /** Moves the bill's amounts out of one depot (into another when inldid is given). */
        static String shift(Call call, JsonObject order, String fromLdid, String toLdid) {
            List<JsonObject> lines = items(call, text(order, "ldmid"));
            if (DeliveryEndpoints.negativeStockClosed(call)) {
                for (JsonObject line : lines) {
                    if (amountOf(line, "amount", "storeamount").compareTo(DeliveryEndpoints.stock(call, fromLdid, text(line, "lgid"))) > 0) {
                        return name(call, "goods", "lgid", text(line, "lgid"), "lgname") + "库存不足";
                    }
                }
            }
            for (JsonObject line : lines) {
                BigDecimal amount = amountOf(line, "amount", "storeamount");
                DeliveryEndpoints.addStock(call, fromLdid, text(line, "lgid"), amount.negate());
                if (toLdid != null) {
                    DeliveryEndpoints.addStock(call, toLdid, text(line, "lgid"), amount);
                }
            }
            return null;
        }

        /**
         * ldmid → a within-shop bill is audited (stock moves from the out depot to the in depot);
         * a between-shop bill is sent (stock leaves the out depot, status 8). A bill still to be
         * confirmed (istatus 4) is refused.
         */
        static Object audit(Call call) {
            JsonObject order = pending(call, order(call));
            if (order == null) {
                return Reply.fail("只有待审核的单据可以审核");
            }
            if ("4".equals(text(order, "istatus"))) {
                return Reply.fail("单据待确认，不能审核");
            }
            boolean withinShop = "1".equals(text(order, "movetype"));
            String error = shift(call, order, text(order, "outldid"), withinShop ? text(order, "inldid") : null);
            if (error != null) {
                return Reply.fail(error);
            }
            put(order, "status", withinShop ? "2" : "8");
            put(order, "auid", userId(call));
            put(order, "atime", now());
            return Reply.ok(null);
        }

        /** ldmid → a sent bill goes back: stock returns to the out depot (status 15). */
        static Object returnBill(Call call) {
            JsonObject order = order(call);
            if (order == null || !"8".equals(text(order, "status"))) {
                return Reply.fail("只有已调出的单据可以退回");
            }
            for (JsonObject line : items(call, text(order, "ldmid"))) {
                DeliveryEndpoints.addStock(call, text(order, "outldid"), text(line, "lgid"), amountOf(line, "amount", "storeamount"));
            }
            put(order, "status", "15");
            put(order, "returnuid", userId(call));
            put(order, "returntime", now());
            return Reply.ok(null);
        }

        /** ldmid, shopinuid, shopintime → a sent bill is received: stock enters the in depot (status 9). */
        static Object receive(Call call) {
            JsonObject order = order(call);
            if (order == null || !"8".equals(text(order, "status"))) {
                return Reply.fail("只有已调出的单据可以收货");
            }
            if (empty(call.param("shopinuid"))) {
                return Reply.fail("请选择收货人");
            }
            for (JsonObject line : items(call, text(order, "ldmid"))) {
                DeliveryEndpoints.addStock(call, text(order, "inldid"), text(line, "lgid"), amountOf(line, "amount", "storeamount"));
            }
            put(order, "status", "9");
            put(order, "shopinuid", call.param("shopinuid"));
            put(order, "shopintime", or(call.param("shopintime"), now()));
            return Reply.ok(null);
        }

        /** ldmid → a bill to confirm (istatus 4) is confirmed (istatus 5). */
        static Object confirm(Call call) {
            JsonObject order = pending(call, order(call));
            if (order == null || !"4".equals(text(order, "istatus"))) {
                return Reply.fail("只有待确认的单据可以确认");
            }
            put(order, "istatus", "5");
            put(order, "confirmuid", userId(call));
            put(order, "confirmtime", now());
            return Reply.ok(null);
        }

        /** ldmid, lrsid → a bill to audit goes back to be confirmed (istatus 4) with the reason. */
        static Object reject(Call call) {
            JsonObject order = pending(call, order(call));
            if (order == null) {
                return Reply.fail("只有待审核的单据可以驳回");
            }
            JsonObject reason = call.data().find("reasons", "lrsid", call.param("lrsid"));
            if (reason == null) {
                return Reply.fail("请选择驳回原因");
            }
            put(order, "istatus", "4");
            put(order, "rejectreason", text(reason, "name"));
            put(order, "rejectuser", DeliveryEndpoints.userName(call));
            put(order, "rejecttime", now());
            return Reply.ok(null);
        }

        /**
         * ldmid, lgid (one goods; with ldmiid the line) or ifcheck ("-1": every line) → the lines
         * are checked (ifcheck 1).
         */
        static Object check(Call call) {
            JsonObject order = order(call);
            if (order == null) {
                return Reply.fail("单据不存在");
            }
            String lgid = call.param("lgid");
            List<String> ldmiids = new ArrayList<>();
            for (String id : or(call.param("ldmiid"), "").split(",")) {
                if (!id.trim().isEmpty()) {
                    ldmiids.add(id.trim());
                }
            }
            for (JsonObject line : items(call, text(order, "ldmid"))) {
                boolean all = empty(lgid) && "-1".equals(call.param("ifcheck"));
                boolean hit = !empty(lgid) && lgid.equals(text(line, "lgid"))
                        && (ldmiids.isEmpty() || ldmiids.contains(text(line, "ldmiid")));
                if (all || hit) {
                    put(line, "ifcheck", "1");
                }
            }
            return Reply.ok(null);
        }

        /** ldmid, data ([{name, src, type}]) → the signed photos join the bill's; picdata: all of them. */
        static Object addSign(Call call) {
            JsonObject order = order(call);
            JsonArray signs = array(call.param("data"));
            if (order == null || signs == null) {
                return Reply.fail("单据不存在");
            }
            if (!order.has("signpic")) {
                order.add("signpic", new JsonArray());
            }
            JsonArray stored = order.getAsJsonArray("signpic");
            for (JsonObject sign : objects(signs)) {
                if (!empty(text(sign, "src"))) {
                    JsonObject pic = new JsonObject();
                    String id = call.data().nextId();
                    put(pic, "name", or(text(sign, "name"), "签收照片"));
                    put(pic, "src", "logistics/pic/move_" + text(order, "ldmid") + "_" + id + ".png");
                    put(pic, "ldmid", text(order, "ldmid"));
                    pic.addProperty("type", 1);
                    stored.add(pic);
                }
            }
            JsonObject reply = Reply.ok(null);
            reply.add("picdata", view(call, order).get("signpic"));
            return reply;
        }

        /** ldid → the received bills into that depot whose goods can still be moved on: ldmid, code. */
        static Object orderCodes(Call call) {
            String ldid = call.param("ldid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : call.data().table(ORDERS)) {
                boolean arrived = "9".equals(text(order, "status")) || ("2".equals(text(order, "status")) && "1".equals(text(order, "movetype")));
                if (arrived && ldid != null && ldid.equals(text(order, "inldid")) && hasBatchLeft(call, order)) {
                    JsonObject row = new JsonObject();
                    put(row, "ldmid", text(order, "ldmid"));
                    put(row, "code", text(order, "code"));
                    rows.add(row);
                }
            }
            return Reply.list(rows);
        }

        static boolean hasBatchLeft(Call call, JsonObject order) {
            for (JsonObject line : items(call, text(order, "ldmid"))) {
                if (batchLeft(call, text(order, "ldmid"), text(line, "lgid")).signum() > 0) {
                    return true;
                }
            }
            return false;
        }

        /** lsid, ldid, ldmid → the source bill's goods with what is left of each (batchamount). */
        static Object batchItems(Call call) {
            JsonObject source = order(call);
            if (source == null) {
                return Reply.fail("单据不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : items(call, text(source, "ldmid"))) {
                BigDecimal left = batchLeft(call, text(source, "ldmid"), text(line, "lgid"));
                if (left.signum() > 0) {
                    JsonObject row = DeliveryEndpoints.goodsLine(call, text(line, "lgid"), call.param("ldid"));
                    put(row, "applyunit", text(row, "unitlguname"));
                    put(row, "batchamount", plain(left));
                    put(row, "movebatch", text(source, "ldmid"));
                    row.addProperty("isBatchMove", true);
                    rows.add(row);
                }
            }
            return Reply.list(rows);
        }
    }

    // ---------------------------------------------------------------- processing entry bills

    /**
     * Entry bills (table "processins": lnpiid, code, lnpccode, lsid, ldid = processing depot
     * (outdepot), inldid = entry depot (indepot), ouid, comment, status "1" / "2" / "0", cuid,
     * ctime) and their scanned lines (table "processinItems": lnpiiid, lnpiid, lgid, num, lpgid,
     * icomment, depotintime, tbarcode). Goods of the processing plans, with their barcodes, are
     * seed "applyplanGoods" (lsid, lgid, barcode, processcode, processunit, lppid, laplid,
     * lpgid, date, address).
     */
    static final class Processins {
        static final String BILLS = "processins";
        static final String ITEMS = "processinItems";

        static Object handle(Call call) {
            if (call.session() == null) {
                return Reply.invalidToken();
            }
            switch (call.action()) {
                case "listProcessin": return list(call);
                case "listProcessinItem": return items(call);
                case "editItem": return editItem(call);
                case "edit": return edit(call);
                case "audit": return setStatus(call, "2");
                case "cancel": return setStatus(call, "0");
                case "barcodeDel": return deleteItem(call);
                case "realTimeAdd": return add(call);
                case "barcodeAdd": return addBill(call);
                case "getApplyplanItem": return planGoods(call);
                case "getProcessGroup": return groups(call);
                case "checkBarcode": return checkBarcode(call);
                default: return Reply.fail("不支持的操作");
            }
        }

        static String statusText(String status) {
            return "1".equals(status) ? "待审核" : "2".equals(status) ? "已审核" : "0".equals(status) ? "已作废" : "";
        }

        static JsonObject view(Call call, JsonObject bill) {
            JsonObject row = bill.deepCopy();
            put(row, "status", statusText(text(bill, "status")));
            put(row, "statusval", text(bill, "status"));
            put(row, "ldname", name(call, "processingDepots", "ldid", text(bill, "inldid"), "ldname"));
            put(row, "lpname", name(call, "processingDepots", "ldid", text(bill, "ldid"), "ldname"));
            put(row, "oname", userNameOf(call, text(bill, "ouid")));
            put(row, "cname", userNameOf(call, text(bill, "cuid")));
            return row;
        }

        /** lsid, status ("" all), codetext, start, limit → the shop's bills newest first. */
        static Object list(Call call) {
            String lsid = shopOf(call, "lsid");
            String status = call.param("status");
            String keyword = call.param("codetext");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : call.data().table(BILLS)) {
                if ((lsid == null || lsid.equals(text(bill, "lsid")))
                        && (empty(status) || "all".equals(status) || status.equals(text(bill, "status")))
                        && matches(keyword, bill, "code", "lnpccode")) {
                    rows.add(view(call, bill));
                }
            }
            newestFirst(rows);
            return paged(call, rows);
        }

        /** lnpiid, start, limit → the bill's lines: name, std, unitname, galias, lpgname, num, … */
        static Object items(Call call) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : call.data().findAll(ITEMS, "lnpiid", call.param("lnpiid"))) {
                rows.add(lineView(call, line));
            }
            return paged(call, rows);
        }

        static JsonObject lineView(Call call, JsonObject line) {
            JsonObject row = line.deepCopy();
            JsonObject goods = call.data().find("goods", "lgid", text(line, "lgid"));
            put(row, "name", goods == null ? "" : text(goods, "lgname"));
            put(row, "std", goods == null ? "" : or(text(goods, "std"), ""));
            put(row, "galias", goods == null ? "" : or(text(goods, "sno"), ""));
            put(row, "unitname", DeliveryEndpoints.unitName(goods));
            put(row, "lpgname", name(call, "workGroups", "lpgid", text(line, "lpgid"), "name"));
            return row;
        }

        static JsonObject pendingBill(Call call, String lnpiid) {
            JsonObject bill = call.data().find(BILLS, "lnpiid", lnpiid);
            return bill != null && "1".equals(text(bill, "status")) ? bill : null;
        }

        /** lnpiid, lnpiiid, num, lpgid, icomment, depotintime → the line of a bill to audit. */
        static Object editItem(Call call) {
            JsonObject line = call.data().find(ITEMS, "lnpiiid", call.param("lnpiiid"));
            if (line == null || pendingBill(call, text(line, "lnpiid")) == null) {
                return Reply.fail("只有待审核单据的货品可以修改");
            }
            BigDecimal amount = num(call.param("num"));
            if (amount == null || amount.signum() <= 0) {
                return Reply.fail("入库数量必须大于0");
            }
            String lpgid = call.param("lpgid");
            if (!empty(lpgid) && call.data().find("workGroups", "lpgid", lpgid) == null) {
                return Reply.fail("生产小组不存在");
            }
            put(line, "num", plain(amount));
            put(line, "lpgid", or(lpgid, text(line, "lpgid")));
            put(line, "icomment", or(call.param("icomment"), ""));
            put(line, "depotintime", or(call.param("depotintime"), text(line, "depotintime")));
            return Reply.ok(null);
        }

        /** lnpiid, comment, indepot (entry depot), ouid → the header of a bill to audit. */
        static Object edit(Call call) {
            JsonObject bill = pendingBill(call, call.param("lnpiid"));
            if (bill == null) {
                return Reply.fail("只有待审核的单据可以修改");
            }
            String indepot = or(call.param("indepot"), call.param("inldid"));
            if (!empty(indepot)) {
                if (call.data().find("processingDepots", "ldid", indepot) == null) {
                    return Reply.fail("入库仓库不存在");
                }
                put(bill, "inldid", indepot);
            }
            put(bill, "ouid", or(call.param("ouid"), text(bill, "ouid")));
            put(bill, "comment", or(call.param("comment"), ""));
            return Reply.ok(null);
        }

        /**
         * lnpiidArr ("a,b") → every bill audited (its lines enter the entry depot) or discarded;
         * if one is not pending none changes.
         */
        static Object setStatus(Call call, String status) {
            List<JsonObject> bills = new ArrayList<>();
            for (String lnpiid : or(call.param("lnpiidArr"), "").split(",")) {
                JsonObject bill = pendingBill(call, lnpiid.trim());
                if (bill == null) {
                    return Reply.fail("只有待审核的单据可以" + ("2".equals(status) ? "审核" : "作废"));
                }
                bills.add(bill);
            }
            for (JsonObject bill : bills) {
                if ("2".equals(status)) {
                    for (JsonObject line : call.data().findAll(ITEMS, "lnpiid", text(bill, "lnpiid"))) {
                        DeliveryEndpoints.addStock(call, text(bill, "inldid"), text(line, "lgid"), amountOf(line, "num"));
                    }
                }
                put(bill, "status", status);
            }
            return Reply.ok(null);
        }

        static Object deleteItem(Call call) {
            JsonObject line = call.data().find(ITEMS, "lnpiiid", call.param("lnpiiid"));
            if (line == null || pendingBill(call, text(line, "lnpiid")) == null) {
                return Reply.fail("只有待审核单据的货品可以删除");
            }
            call.data().table(ITEMS).remove(line);
            return Reply.ok(null);
        }

        /**
         * outdepot, indepot, ouid, comment, lnpiid (empty: a new bill), data (one scanned item:
         * lgid, barcode, num, lpgid, icomment, depotintime, lppid) → the item joins the bill;
         * lnpiid, lnpiiid of both in the answer. Unknown goods, an amount not above 0 or a barcode
         * scanned before refused.
         */
        static Object add(Call call) {
            JsonArray data = array(call.param("data"));
            List<JsonObject> scanned = data == null ? new ArrayList<>() : objects(data);
            if (scanned.isEmpty()) {
                return Reply.fail("请扫描货品");
            }
            JsonObject item = scanned.get(0);
            if (call.data().find("goods", "lgid", text(item, "lgid")) == null) {
                return Reply.fail("货品不存在");
            }
            BigDecimal amount = num(or(text(item, "num"), "1"));
            if (amount == null || amount.signum() <= 0) {
                return Reply.fail("入库数量必须大于0");
            }
            String barcode = text(item, "barcode");
            if (!empty(barcode) && call.data().find(ITEMS, "tbarcode", barcode) != null) {
                return Reply.fail("该条码已入库");
            }
            JsonObject bill = call.data().find(BILLS, "lnpiid", call.param("lnpiid"));
            if (bill == null) {
                if (call.data().find("processingDepots", "ldid", call.param("indepot")) == null) {
                    return Reply.fail("请选择入库仓库");
                }
                bill = newBill(call, or(text(item, "processcode"), ""));
            } else if (!"1".equals(text(bill, "status"))) {
                return Reply.fail("单据不是待审核状态");
            }
            JsonObject line = new JsonObject();
            String lnpiiid = call.data().nextId();
            put(line, "lnpiiid", lnpiiid);
            put(line, "lnpiid", text(bill, "lnpiid"));
            put(line, "lgid", text(item, "lgid"));
            put(line, "num", plain(amount));
            put(line, "lpgid", or(text(item, "lpgid"), ""));
            put(line, "icomment", or(text(item, "icomment"), ""));
            put(line, "depotintime", or(text(item, "depotintime"), now().substring(0, 10)));
            put(line, "tbarcode", or(barcode, ""));
            call.data().table(ITEMS).add(line);
            JsonObject reply = Reply.ok(null);
            put(reply, "lnpiid", text(bill, "lnpiid"));
            put(reply, "lnpiiid", lnpiiid);
            return reply;
        }

        /** A new bill to audit into the request's indepot from its outdepot, ouid and comment. */
        private static JsonObject newBill(Call call, String processcode) {
            JsonObject bill = new JsonObject();
            String lnpiid = call.data().nextId();
            put(bill, "lnpiid", lnpiid);
            put(bill, "code", "JGRK" + day() + lnpiid);
            put(bill, "lnpccode", processcode);
            put(bill, "lsid", or(name(call, "processingDepots", "ldid", call.param("indepot"), "lsid"), shopOf(call, "lsid")));
            put(bill, "ldid", or(call.param("outdepot"), ""));
            put(bill, "inldid", call.param("indepot"));
            put(bill, "ouid", or(call.param("ouid"), userId(call)));
            put(bill, "comment", or(call.param("comment"), ""));
            put(bill, "status", "1");
            put(bill, "cuid", userId(call));
            put(bill, "ctime", now());
            call.data().table(BILLS).add(bill);
            return bill;
        }

        /**
         * indepot, outdepot, ouid, comment, data (the goods entered by hand: lgid, lpgid, amount,
         * icomment, depotintime) → a new bill to audit with those lines; lnpiid in the answer. No
         * entry depot or goods, unknown goods or group, or an amount not above 0 refused.
         */
        static Object addBill(Call call) {
            if (call.data().find("processingDepots", "ldid", call.param("indepot")) == null) {
                return Reply.fail("请选择入库仓库");
            }
            JsonArray data = array(call.param("data"));
            List<JsonObject> entered = data == null ? new ArrayList<>() : objects(data);
            if (entered.isEmpty()) {
                return Reply.fail("请添加货品");
            }
            for (JsonObject item : entered) {
                if (call.data().find("goods", "lgid", text(item, "lgid")) == null) {
                    return Reply.fail("货品不存在");
                }
                if (!empty(text(item, "lpgid")) && call.data().find("workGroups", "lpgid", text(item, "lpgid")) == null) {
                    return Reply.fail("生产小组不存在");
                }
                BigDecimal amount = num(text(item, "amount"));
                if (amount == null || amount.signum() <= 0) {
                    return Reply.fail("入库数量必须大于0");
                }
            }
            String lnpiid = text(newBill(call, ""), "lnpiid");
            for (JsonObject item : entered) {
                JsonObject line = new JsonObject();
                put(line, "lnpiiid", call.data().nextId());
                put(line, "lnpiid", lnpiid);
                put(line, "lgid", text(item, "lgid"));
                put(line, "num", plain(num(text(item, "amount"))));
                put(line, "lpgid", or(text(item, "lpgid"), ""));
                put(line, "icomment", or(text(item, "icomment"), ""));
                put(line, "depotintime", or(text(item, "depotintime"), now().substring(0, 10)));
                put(line, "tbarcode", "");
                call.data().table(ITEMS).add(line);
            }
            JsonObject reply = Reply.ok(null);
            put(reply, "lnpiid", lnpiid);
            return reply;
        }

        /** lsid → the goods of the shop's processing plans, with barcode and plan: GodownGoodsBean. */
        static Object planGoods(Call call) {
            String lsid = shopOf(call, "lsid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject plan : call.data().table("applyplanGoods")) {
                if (lsid == null || lsid.equals(text(plan, "lsid"))) {
                    JsonObject goods = call.data().find("goods", "lgid", text(plan, "lgid"));
                    JsonObject row = plan.deepCopy();
                    put(row, "name", goods == null ? "" : text(goods, "lgname"));
                    put(row, "sno", goods == null ? "" : or(text(goods, "sno"), ""));
                    put(row, "std", goods == null ? "" : or(text(goods, "std"), ""));
                    put(row, "unitname", DeliveryEndpoints.unitName(goods));
                    rows.add(row);
                }
            }
            return Reply.list(rows);
        }

        /** → the work groups by their code, as code → name (data is a map). */
        static Object groups(Call call) {
            Map<String, String> map = new LinkedHashMap<>();
            for (JsonObject group : call.data().table("workGroups")) {
                map.put(text(group, "code"), text(group, "name"));
            }
            return Reply.ok(map);
        }

        /**
         * code (a plan barcode) → what it stands for: lgid, lpgid and lgsno (its work group's id
         * and code), date, laplid, address.
         */
        static Object checkBarcode(Call call) {
            String code = call.param("code");
            JsonObject plan = call.data().find("applyplanGoods", "barcode", code);
            if (plan == null) {
                return Reply.fail("条码无效");
            }
            if (call.data().find(ITEMS, "tbarcode", code) != null) {
                return Reply.fail("该条码已入库");
            }
            JsonObject data = new JsonObject();
            put(data, "lgid", text(plan, "lgid"));
            put(data, "lgsno", name(call, "workGroups", "lpgid", text(plan, "lpgid"), "code"));
            put(data, "date", or(text(plan, "date"), ""));
            put(data, "laplid", or(text(plan, "laplid"), ""));
            put(data, "lpgid", or(text(plan, "lpgid"), ""));
            put(data, "address", or(text(plan, "address"), ""));
            return Reply.ok(data);
        }
    }

    // ---------------------------------------------------------------- scanned moves

    /**
     * The sorting centre's codes are seed object "scanCodes" (outareadata, sortareadata, traydata
     * with sortunit, gooddata, shopdata with the shop's ldid, boxdata). What it delivers is table
     * "sortTasks": stid, lsid (the centre), arrivetime, outarea, sortarea, lgid, tolsid, toldid,
     * amount; scanning fills outamount (scanned out of the cargo area), lstid (the tray it is on),
     * out ("1" once the tray is finished), sortamount, lsbid (the box), sorted ("1"), printed.
     */
    static final class ScanSort {
        static final String TASKS = "sortTasks";

        static Object handle(Call call) {
            if (call.session() == null) {
                return Reply.invalidToken();
            }
            switch (call.action()) {
                case "getScanCodeData": return Reply.ok(call.data().object("scanCodes"));
                case "getMinArrivetime": return arriveDate(call);
                case "checkTrayStatus": return checkTray(call);
                case "getOutGoodData": return outGoods(call);
                case "bindTray": return bindTray(call);
                case "outDepot": return outAmount(call);
                case "endOut": return endOut(call);
                case "getTrayGoodData": return trayGoods(call);
                case "getTrayGoodByShop": return trayShops(call);
                case "sortGood": return sort(call);
                case "endSort": return endSort(call);
                case "sortPrintGood": return print(call);
                case "getPrintCode": return printCodes(call);
                default: return Reply.fail("不支持的操作");
            }
        }

        static JsonObject code(Call call, String list, String id) {
            JsonElement rows = call.data().object("scanCodes").get(list);
            if (rows != null && rows.isJsonArray()) {
                for (JsonObject row : objects(rows.getAsJsonArray())) {
                    if (id != null && id.equals(text(row, "id"))) {
                        return row;
                    }
                }
            }
            return null;
        }

        /** The tasks of one cargo area on one day (and partition, when given). */
        static List<JsonObject> areaTasks(Call call) {
            String lsid = shopOf(call, "lsid");
            String sortarea = call.param("sortarea");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject task : call.data().table(TASKS)) {
                if ((lsid == null || lsid.equals(text(task, "lsid")))
                        && String.valueOf(call.param("arrivetime")).equals(text(task, "arrivetime"))
                        && String.valueOf(call.param("outarea")).equals(text(task, "outarea"))
                        && (empty(sortarea) || sortarea.equals(text(task, "sortarea")))) {
                    rows.add(task);
                }
            }
            return rows;
        }

        static List<JsonObject> trayTasks(Call call, String lstid, boolean outOnly) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject task : call.data().findAll(TASKS, "lstid", lstid)) {
                if ((!outOnly || "1".equals(text(task, "out"))) && !"1".equals(text(task, "sorted"))) {
                    rows.add(task);
                }
            }
            return rows;
        }

        /** lsid → the earliest day with goods not yet out, else today. */
        static Object arriveDate(Call call) {
            String lsid = shopOf(call, "lsid");
            String first = null;
            for (JsonObject task : call.data().table(TASKS)) {
                if ((lsid == null || lsid.equals(text(task, "lsid"))) && !"1".equals(text(task, "out"))
                        && (first == null || text(task, "arrivetime").compareTo(first) < 0)) {
                    first = text(task, "arrivetime");
                }
            }
            return Reply.ok(first == null ? now().substring(0, 10) : first);
        }

        /** lstid → a tray with goods waiting to be sorted: its sortunit; others refused. */
        static Object checkTray(Call call) {
            JsonObject tray = code(call, "traydata", call.param("lstid"));
            if (tray == null) {
                return Reply.fail("托盘不存在");
            }
            if (trayTasks(call, call.param("lstid"), true).isEmpty()) {
                return Reply.fail("该托盘没有待分拣的货品");
            }
            JsonObject data = new JsonObject();
            put(data, "sortunit", or(text(tray, "sortunit"), "1"));
            return Reply.ok(data);
        }

        /** A goods line of a list: goods fields, its unit, code and the depot it goes to. */
        static JsonObject goodsRow(Call call, JsonObject task) {
            JsonObject goods = call.data().find("goods", "lgid", text(task, "lgid"));
            JsonObject row = new JsonObject();
            put(row, "lgid", text(task, "lgid"));
            put(row, "lgname", goods == null ? "" : text(goods, "lgname"));
            put(row, "std", goods == null ? "" : or(text(goods, "std"), ""));
            put(row, "sno", goods == null ? "" : or(text(goods, "sno"), ""));
            put(row, "barcode", goods == null ? "" : or(text(goods, "sno"), ""));
            put(row, "unitlguname", DeliveryEndpoints.unitName(goods));
            put(row, "unitweight", goods == null ? "" : or(text(goods, "unitweight"), ""));
            put(row, "lstid", or(text(task, "lstid"), ""));
            JsonObject tray = code(call, "traydata", text(task, "lstid"));
            put(row, "traycode", tray == null ? "" : text(tray, "code"));
            put(row, "sortareacode", codeOf(call, "sortareadata", text(task, "sortarea")));
            return row;
        }

        static String codeOf(Call call, String list, String id) {
            JsonObject row = code(call, list, id);
            return row == null ? "" : text(row, "code");
        }

        /**
         * lsid, arrivetime, outarea, sortarea, lstid → the area's goods, one row each: amount to
         * go out, sortamount already scanned out, remainamount what the area still holds (what
         * outDepot takes at most), isCheck "1" once all of it is out.
         */
        static Object outGoods(Call call) {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject task : areaTasks(call)) {
                if ("1".equals(text(task, "out")) && !text(task, "lstid").equals(call.param("lstid"))) {
                    continue;
                }
                JsonObject row = rows.get(text(task, "lgid"));
                if (row == null) {
                    row = goodsRow(call, task);
                    put(row, "amount", "0");
                    put(row, "sortamount", "0");
                    put(row, "remainamount", "0");
                    rows.put(text(task, "lgid"), row);
                }
                put(row, "amount", plain(num(text(row, "amount")).add(amountOf(task, "amount"))));
                put(row, "sortamount", plain(num(text(row, "sortamount")).add(amountOf(task, "outamount"))));
                if (!"1".equals(text(task, "out"))) {
                    put(row, "remainamount", plain(num(text(row, "remainamount")).add(amountOf(task, "amount"))));
                }
            }
            for (JsonObject row : rows.values()) {
                put(row, "isCheck", num(text(row, "sortamount")).compareTo(num(text(row, "amount"))) >= 0 ? "1" : "0");
            }
            return Reply.list(new ArrayList<>(rows.values()));
        }

        /**
         * lstid, lsid, arrivetime, outarea, sortarea, oldlstid → the area's goods not yet out go
         * on this tray (from oldlstid when given); a tray holding another area's goods refused.
         */
        static Object bindTray(Call call) {
            String lstid = call.param("lstid");
            if (code(call, "traydata", lstid) == null) {
                return Reply.fail("托盘不存在");
            }
            List<JsonObject> tasks = areaTasks(call);
            for (JsonObject other : trayTasks(call, lstid, false)) {
                if (!tasks.contains(other)) {
                    return Reply.fail("该托盘正在使用");
                }
            }
            String oldlstid = call.param("oldlstid");
            for (JsonObject task : tasks) {
                if (!"1".equals(text(task, "out")) && (empty(oldlstid) || oldlstid.equals(text(task, "lstid")) || empty(text(task, "lstid")))) {
                    put(task, "lstid", lstid);
                }
            }
            return Reply.ok(null);
        }

        /**
         * lgid, outamount, lstid, arrivetime, outarea, sortarea → that much of the goods is out of
         * the area and on the tray, spread over its shops in order; more than the area holds or a
         * negative amount refused.
         */
        static Object outAmount(Call call) {
            BigDecimal amount = num(call.param("outamount"));
            if (amount == null || amount.signum() < 0) {
                return Reply.fail("请输入正确数量");
            }
            List<JsonObject> goodsTasks = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject task : areaTasks(call)) {
                if (text(task, "lgid").equals(call.param("lgid")) && !"1".equals(text(task, "out"))) {
                    goodsTasks.add(task);
                    total = total.add(amountOf(task, "amount"));
                }
            }
            if (goodsTasks.isEmpty()) {
                return Reply.fail("该货区没有此货品");
            }
            if (amount.compareTo(total) > 0) {
                return Reply.fail("出库数量不能超过应出库数量" + plain(total));
            }
            BigDecimal left = amount;
            for (JsonObject task : goodsTasks) {
                BigDecimal share = left.min(amountOf(task, "amount"));
                put(task, "outamount", plain(share));
                put(task, "lstid", or(call.param("lstid"), text(task, "lstid")));
                left = left.subtract(share);
            }
            return Reply.ok(null);
        }

        /** lstid → the tray's goods are out of the area and wait to be sorted. */
        static Object endOut(Call call) {
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject task : call.data().findAll(TASKS, "lstid", call.param("lstid"))) {
                if (!"1".equals(text(task, "out")) && amountOf(task, "outamount").signum() > 0) {
                    tasks.add(task);
                }
            }
            if (tasks.isEmpty()) {
                return Reply.fail("托盘上没有已出库的货品");
            }
            for (JsonObject task : tasks) {
                put(task, "out", "1");
            }
            return Reply.ok(null);
        }

        /**
         * lstid, lsid/ldid (one shop), bweight → the tray's goods waiting to be sorted, one row
         * per goods: amount on the tray, sortamount sorted so far, isCheck "1" when all sorted.
         */
        static Object trayGoods(Call call) {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject task : trayTasks(call, call.param("lstid"), true)) {
                if (!empty(call.param("ldid")) && !call.param("ldid").equals(text(task, "toldid"))) {
                    continue;
                }
                JsonObject row = rows.get(text(task, "lgid"));
                if (row == null) {
                    row = goodsRow(call, task);
                    put(row, "amount", "0");
                    put(row, "sortamount", "0");
                    rows.put(text(task, "lgid"), row);
                }
                put(row, "amount", plain(num(text(row, "amount")).add(amountOf(task, "outamount"))));
                put(row, "sortamount", plain(num(text(row, "sortamount")).add(amountOf(task, "sortamount"))));
            }
            for (JsonObject row : rows.values()) {
                put(row, "isCheck", num(text(row, "sortamount")).compareTo(num(text(row, "amount"))) >= 0 ? "1" : "0");
            }
            return Reply.list(new ArrayList<>(rows.values()));
        }

        /** lstid, lgid → the shops the tray's goods go to: lsid, lsname, ldid, ldname, amount, sortamount. */
        static Object trayShops(Call call) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject task : trayTasks(call, call.param("lstid"), true)) {
                if (!empty(call.param("lgid")) && !call.param("lgid").equals(text(task, "lgid"))) {
                    continue;
                }
                JsonObject row = goodsRow(call, task);
                put(row, "lsid", text(task, "tolsid"));
                put(row, "lsname", name(call, "shops", "lsid", text(task, "tolsid"), "lsname"));
                put(row, "slsname", text(row, "lsname"));
                put(row, "ldid", text(task, "toldid"));
                put(row, "ldname", name(call, "depots", "ldid", text(task, "toldid"), "ldname"));
                put(row, "amount", plain(amountOf(task, "outamount")));
                put(row, "sortamount", plain(amountOf(task, "sortamount")));
                JsonObject box = code(call, "boxdata", text(task, "lsbid"));
                put(row, "boxcode", box == null ? "" : text(box, "code"));
                put(row, "isCheck", amountOf(task, "sortamount").compareTo(amountOf(task, "outamount")) >= 0 ? "1" : "0");
                rows.add(row);
            }
            return Reply.list(rows);
        }

        static JsonObject shopTask(Call call) {
            for (JsonObject task : trayTasks(call, call.param("lstid"), true)) {
                if (text(task, "lgid").equals(call.param("lgid")) && text(task, "tolsid").equals(call.param("lsid"))
                        && (empty(call.param("ldid")) || call.param("ldid").equals(text(task, "toldid")))) {
                    return task;
                }
            }
            return null;
        }

        /**
         * lgid, amount, lstid, lsid (the shop), ldid, lsbid (the box) → the shop's sorted amount of
         * the goods; more than is on the tray for it refused.
         */
        static Object sort(Call call) {
            JsonObject task = shopTask(call);
            if (task == null) {
                return Reply.fail("托盘上没有该门店的此货品");
            }
            BigDecimal amount = num(call.param("amount"));
            if (amount == null || amount.signum() < 0) {
                return Reply.fail("请输入正确数量");
            }
            if (amount.compareTo(amountOf(task, "outamount")) > 0) {
                return Reply.fail("分拣数量不能超过" + plain(amountOf(task, "outamount")));
            }
            if (!empty(call.param("lsbid")) && code(call, "boxdata", call.param("lsbid")) == null) {
                return Reply.fail("周转箱不存在");
            }
            put(task, "sortamount", plain(amount));
            put(task, "lsbid", or(call.param("lsbid"), text(task, "lsbid")));
            return Reply.ok(null);
        }

        /** lstid → sorting of the tray ends: what was sorted enters each shop's depot. */
        static Object endSort(Call call) {
            List<JsonObject> tasks = trayTasks(call, call.param("lstid"), true);
            if (tasks.isEmpty()) {
                return Reply.fail("托盘上没有待分拣的货品");
            }
            for (JsonObject task : tasks) {
                DeliveryEndpoints.addStock(call, text(task, "toldid"), text(task, "lgid"), amountOf(task, "sortamount"));
                put(task, "sorted", "1");
            }
            return Reply.ok(null);
        }

        /**
         * lgid, amount (weighed), lstid, lsid, ldid → one weighed portion for the shop is printed
         * and counted as sorted (table "sortPrints"); more than is left for the shop refused.
         */
        static Object print(Call call) {
            JsonObject task = shopTask(call);
            if (task == null) {
                return Reply.fail("托盘上没有该门店的此货品");
            }
            BigDecimal amount = num(call.param("amount"));
            if (amount == null || amount.signum() <= 0) {
                return Reply.fail("称重数量必须大于0");
            }
            BigDecimal sorted = amountOf(task, "sortamount").add(amount);
            if (sorted.compareTo(amountOf(task, "outamount")) > 0) {
                return Reply.fail("称重数量超出待分拣数量");
            }
            put(task, "sortamount", plain(sorted));
            JsonObject print = new JsonObject();
            String id = call.data().nextId();
            put(print, "id", id);
            put(print, "stid", text(task, "stid"));
            put(print, "amount", plain(amount));
            put(print, "printcode", "XM" + id);
            call.data().table("sortPrints").add(print);
            return Reply.ok(null);
        }

        /** lgid, lsid, lstid, ldid → the shop's weighed portions: totalamount, sortamount, printList. */
        static Object printCodes(Call call) {
            JsonObject task = shopTask(call);
            if (task == null) {
                return Reply.fail("托盘上没有该门店的此货品");
            }
            JsonObject goods = call.data().find("goods", "lgid", text(task, "lgid"));
            JsonArray list = new JsonArray();
            for (JsonObject print : call.data().findAll("sortPrints", "stid", text(task, "stid"))) {
                JsonObject row = new JsonObject();
                put(row, "ldid", text(task, "toldid"));
                put(row, "lgid", text(task, "lgid"));
                put(row, "amount", text(print, "amount"));
                put(row, "sno", goods == null ? "" : or(text(goods, "sno"), ""));
                put(row, "std", goods == null ? "" : or(text(goods, "std"), ""));
                put(row, "lgname", goods == null ? "" : text(goods, "lgname"));
                put(row, "lsid", text(task, "tolsid"));
                put(row, "lsname", name(call, "shops", "lsid", text(task, "tolsid"), "lsname"));
                put(row, "unitlguname", DeliveryEndpoints.unitName(goods));
                put(row, "printcode", text(print, "printcode"));
                put(row, "bprint", "1");
                put(row, "isCheck", "1");
                list.add(row);
            }
            JsonObject data = new JsonObject();
            put(data, "totalamount", plain(amountOf(task, "outamount")));
            put(data, "sortamount", plain(amountOf(task, "sortamount")));
            data.add("printList", list);
            return Reply.ok(data);
        }
    }
}
