// Server stand-in (for the app's back end): purchase-in orders (newpurchasein.php): listing by
// status and searching, creating one from a supplier's goods or a purchase order, its goods with
// batches, checking and spot checks, saving, audit, void and reverse audit, vouchers, signatures,
// evaluation, the receiving window by depot, generating a transfer from it, and receiving by goods
// (balancepurchasein.php). Orders are rows of "depotIns" (ldiid, code, ldid, lspid, invoicetype,
// items [ldiiid, lgid, amount, uprice]), the table the refund part reads too.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PurchaseinEndpoints implements Endpoints {
    static final String NP = "/logistics/apps/purchase/newpurchasein.php";
    static final String BALANCE = "/logistics/Interface/purchase/balancepurchasein.php";
    static final String PARAM = "/logistics/inc/php/param.php";
    /** Collected goods are rows of "favoriteGoods" (billtype, lsid, lgid), kept by userfavoritesgood.php; 16 = purchase-in. */
    static final String FAVORITE_BILL_TYPE = "16";
    static final String ORDERS = "depotIns";

    static final String PENDING = "1";
    static final String AUDITED = "2";
    static final String VOID = "0";
    static final String REVERSED = "6";

    @Override
    public void register(Routes routes) {
        routes.add(NP, "list", PurchaseinEndpoints::list);
        routes.add(NP, "list1", PurchaseinEndpoints::searchHints);
        routes.add(NP, "getinfo", PurchaseinEndpoints::info);
        routes.add(NP, "listItem", PurchaseinEndpoints::items);
        routes.add(NP, "append", PurchaseinEndpoints::create);
        routes.add(NP, "getOrderCode", PurchaseinEndpoints::purchaseOrderCodes);
        routes.add(NP, "getPurchaseOrderItem", PurchaseinEndpoints::purchaseOrderGoods);
        routes.add(NP, "getGoodByDepot", PurchaseinEndpoints::supplierGoods);
        routes.add(NP, "getFavoriteGoodPlgtid", PurchaseinEndpoints::favoriteTypes);
        routes.add(NP, "getRateList", PurchaseinEndpoints::rates);
        routes.add(NP, "goodReason", PurchaseinEndpoints::reasons);
        routes.add(NP, "addItem", PurchaseinEndpoints::addItem);
        routes.add(NP, "editItem", PurchaseinEndpoints::editItem);
        routes.add(NP, "editItemByShop", PurchaseinEndpoints::editItem);
        routes.add(NP, "delItem", PurchaseinEndpoints::deleteItem);
        routes.add(NP, "update", PurchaseinEndpoints::saveAll);
        routes.add(NP, "edit", PurchaseinEndpoints::editHeader);
        routes.add(NP, "getMethods", PurchaseinEndpoints::checkMethods);
        routes.add(NP, "addCheckAmount", PurchaseinEndpoints::spotCheck);
        routes.add(NP, "audit", PurchaseinEndpoints::audit);
        routes.add(NP, "putinbyauidt", PurchaseinEndpoints::audit);
        routes.add(NP, "oppositeAudit", PurchaseinEndpoints::reverseAudit);
        routes.add(NP, "del", PurchaseinEndpoints::discard);
        routes.add(NP, "invalidconfirm", PurchaseinEndpoints::discard);
        routes.add(NP, "invalidconfirmitem", PurchaseinEndpoints::dropUnchecked);
        routes.add(NP, "addneworder", PurchaseinEndpoints::remainderOrder);
        routes.add(NP, "setdepotintype", PurchaseinEndpoints::switchDepotInType);
        routes.add(NP, "checkIfmove", PurchaseinEndpoints::checkIfMove);
        routes.add(NP, "addMove", PurchaseinEndpoints::addMove);
        routes.add(NP, "generateorder", PurchaseinEndpoints::generateOrder);
        routes.add(NP, "getVoucher", PurchaseinEndpoints::vouchers);
        routes.add(NP, "getVoucherdata", PurchaseinEndpoints::voucherUrls);
        routes.add(NP, "addVoucher", PurchaseinEndpoints::addVouchers);
        routes.add(NP, "additemVoucher", PurchaseinEndpoints::addItemVouchers);
        routes.add(NP, "getSign", PurchaseinEndpoints::signs);
        routes.add(NP, "addSign", PurchaseinEndpoints::addSign);
        routes.add(NP, "adddepotinsign", PurchaseinEndpoints::depotSign);
        routes.add(NP, "addmovesign", PurchaseinEndpoints::depotSign);
        routes.add(NP, "getEvalue1", PurchaseinEndpoints::evaluation);
        routes.add(NP, "saveEvalue", PurchaseinEndpoints::saveEvaluation);
        routes.add(NP, "getdepotbyorder", PurchaseinEndpoints::windowDepots);
        routes.add(NP, "getgoodbyorder", PurchaseinEndpoints::windowGoods);
        routes.add(NP, "savebydepot", call -> saveByDepot(call, false));
        routes.add(NP, "auditbydepot", call -> saveByDepot(call, true));
        routes.add(BALANCE, "getDepotByUser", PurchaseinEndpoints::receivingDepots);
        routes.add(BALANCE, "listsupplier", PurchaseinEndpoints::receivingSuppliers);
        routes.add(BALANCE, "listGood", PurchaseinEndpoints::receivingGoods);
        routes.add(BALANCE, "listInvoice", PurchaseinEndpoints::receivingLines);
        routes.add(BALANCE, "checkItem", PurchaseinEndpoints::checkLine);
        routes.add(BALANCE, "editItem", PurchaseinEndpoints::receiveLines);
        routes.add(BALANCE, "uploadImage", PurchaseinEndpoints::lineImages);
        routes.addShared(PARAM, "listdepot", PurchaseinEndpoints::depots);
        routes.addShared(PARAM, "listpurchaser", PurchaseinEndpoints::keepers);
    }

    // ------------------------------------------------------------------ helpers

    static String text(JsonObject row, String field) {
        return Data.text(row, field);
    }

    static void put(JsonObject row, String field, String value) {
        row.addProperty(field, value);
    }

    static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    static String or(String value, String fallback) {
        return empty(value) ? fallback : value;
    }

    /** A number, or null when the text is no number; empty text is zero. */
    static BigDecimal num(String value) {
        try {
            return empty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal zeroIfBad(String value) {
        BigDecimal number = num(value);
        return number == null ? BigDecimal.ZERO : number;
    }

    static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    static JsonElement parse(String json) {
        if (empty(json)) {
            return null;
        }
        try {
            return JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> rows = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement element : array.getAsJsonArray()) {
                if (element.isJsonObject()) {
                    rows.add(element.getAsJsonObject());
                }
            }
        }
        return rows;
    }

    static JsonArray array(JsonObject row, String field) {
        JsonElement value = row.get(field);
        if (value == null || !value.isJsonArray()) {
            JsonArray created = new JsonArray();
            row.add(field, created);
            return created;
        }
        return value.getAsJsonArray();
    }

    static JsonObject session(Call call) {
        return call.session();
    }

    static String suid(Call call) {
        JsonObject session = call.session();
        return session == null ? "" : text(session, "suid");
    }

    static String userName(Call call, String suid) {
        JsonObject user = call.data().find("users", "suid", suid);
        return user == null ? "" : text(user, "rname");
    }

    static String name(Call call, String table, String idField, String id, String nameField) {
        JsonObject row = call.data().find(table, idField, id);
        return row == null ? "" : or(text(row, nameField), "");
    }

    static JsonObject order(Call call) {
        String ldiid = or(call.param("ldiid"), or(call.param("billId"), call.param("id")));
        return call.data().find(ORDERS, "ldiid", ldiid);
    }

    static JsonObject item(JsonObject order, String ldiiid) {
        for (JsonObject item : objects(order.get("items"))) {
            if (ldiiid != null && ldiiid.equals(text(item, "ldiiid"))) {
                return item;
            }
        }
        return null;
    }

    static boolean contains(String value, String keyword) {
        return empty(keyword) || (value != null && value.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)));
    }

    static JsonObject goods(Call call, String lgid) {
        return call.data().find("goods", "lgid", lgid);
    }

    /** The goods' first unit: its name and price. */
    static JsonObject unit(JsonObject goods) {
        JsonElement units = goods == null ? null : goods.get("units");
        List<JsonObject> list = objects(units);
        return list.isEmpty() ? new JsonObject() : list.get(0);
    }

    static BigDecimal stock(Call call, String ldid, String lgid) {
        for (JsonObject row : call.data().findAll("stock", "ldid", ldid)) {
            if (lgid.equals(text(row, "lgid"))) {
                return zeroIfBad(text(row, "amount"));
            }
        }
        return BigDecimal.ZERO;
    }

    static void addStock(Call call, String ldid, String lgid, BigDecimal amount) {
        for (JsonObject row : call.data().findAll("stock", "ldid", ldid)) {
            if (lgid.equals(text(row, "lgid"))) {
                put(row, "amount", plain(zeroIfBad(text(row, "amount")).add(amount)));
                return;
            }
        }
        JsonObject row = new JsonObject();
        put(row, "ldid", ldid);
        put(row, "lgid", lgid);
        put(row, "amount", plain(amount));
        call.data().table("stock").add(row);
    }

    /** Received amount of a line: the sum of its batches, else its amount. */
    static BigDecimal received(JsonObject item) {
        List<JsonObject> batchs = objects(item.get("batchs"));
        if (batchs.isEmpty()) {
            return zeroIfBad(text(item, "amount"));
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject batch : batchs) {
            sum = sum.add(zeroIfBad(text(batch, "inamount")));
        }
        return sum;
    }

    static BigDecimal given(JsonObject item) {
        List<JsonObject> batchs = objects(item.get("batchs"));
        if (batchs.isEmpty()) {
            return zeroIfBad(text(item, "giveamount"));
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject batch : batchs) {
            sum = sum.add(zeroIfBad(text(batch, "giveamount")));
        }
        return sum;
    }

    /** The line's money: received amount times its stock price; gifts are free. */
    static BigDecimal lineTotal(JsonObject item) {
        return received(item).multiply(zeroIfBad(or(text(item, "stockuprice"), text(item, "uprice")))).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal orderTotal(JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject item : objects(order.get("items"))) {
            sum = sum.add(lineTotal(item));
        }
        return sum;
    }

    /** Keeps the line's amount and money in step with its batches. */
    static void settle(JsonObject item) {
        put(item, "amount", plain(received(item)));
        put(item, "giveamount", plain(given(item)));
        put(item, "stocktotal", plain(lineTotal(item)));
    }

    static String newCode(Call call, String prefix) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        int count = 1;
        for (JsonObject order : call.data().table(ORDERS)) {
            String code = text(order, "code");
            if (code != null && code.startsWith(prefix + day)) {
                count++;
            }
        }
        return String.format(Locale.ROOT, "%s%s%03d", prefix, day, count);
    }

    static String typeName(String invoicetype) {
        return "28".equals(invoicetype) ? "直拨单" : "入库单";
    }

    /** The date part of a date or date-time; null when it is no date. */
    static String dateOf(String value) {
        if (empty(value) || value.length() < 10) {
            return null;
        }
        String day = value.substring(0, 10);
        return day.matches("\\d{4}-\\d{2}-\\d{2}") ? day : null;
    }

    /**
     * The confirmation a save asks for before a production date after today goes in; null when
     * every date is today or earlier, or the client already confirmed ("0").
     */
    static String futureDateQuestion(String validate, List<JsonObject> batchs) {
        if (!"1".equals(validate)) {
            return null;
        }
        for (JsonObject batch : batchs) {
            String day = dateOf(or(text(batch, "productdate"), text(batch, "depotintime")));
            if (day != null && day.compareTo(today()) > 0) {
                return "生产日期" + day + "晚于今天，是否继续保存？";
            }
        }
        return null;
    }

    static JsonObject editReply(boolean success, String msg, String confirm, JsonObject order) {
        JsonObject reply = success ? Reply.ok(null) : Reply.fail(msg);
        put(reply, "msg", or(msg, ""));
        put(reply, "isShowConfirm", confirm);
        if (order != null) {
            put(reply, "stocktotalmoney", plain(orderTotal(order)));
        }
        return reply;
    }

    static JsonObject confirmReply(String question, JsonObject order) {
        return editReply(false, question, "1", order);
    }

    /** An order's status; the seed's inbound orders without one have been received already. */
    static String status(JsonObject order) {
        return or(text(order, "status"), AUDITED);
    }

    static boolean editable(JsonObject order) {
        String status = status(order);
        return PENDING.equals(status) || REVERSED.equals(status);
    }

    // ------------------------------------------------------------------ list and search

    /** An order as the list, its header screen and getinfo read it (NewPurchaseinBean). */
    static JsonObject orderRow(Call call, JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"ldiid", "code", "ldid", "lspid", "lsid", "lcode", "lpoid", "cuid", "cname", "ctime",
                "ouid", "oname", "auid", "aname", "atime", "iname", "itime", "arriveddate", "actualarriveddate", "depotintime",
                "comment", "lrsid", "isadduseorder", "isedit", "depotintype", "ifmove", "sup_status"}) {
            put(row, field, or(text(order, field), ""));
        }
        String status = status(order);
        put(row, "status", status);
        put(row, "realStatus", status);
        put(row, "type", typeName(text(order, "invoicetype")));
        put(row, "ldname", name(call, "depots", "ldid", text(order, "ldid"), "ldname"));
        put(row, "lspname", name(call, "suppliers", "lspid", text(order, "lspid"), "lspname"));
        put(row, "lrsname", name(call, "reasons", "lrsid", text(order, "lrsid"), "name"));
        put(row, "depottype", name(call, "depots", "ldid", text(order, "ldid"), "depottype"));
        String total = plain(orderTotal(order));
        put(row, "total", total);
        put(row, "stocktotal", total);
        put(row, "stocktotalmoney", total);
        List<JsonObject> items = objects(order.get("items"));
        int checked = 0;
        for (JsonObject item : items) {
            if ("1".equals(text(item, "bcheck"))) {
                checked++;
            }
        }
        put(row, "goodnum", String.valueOf(items.size()));
        put(row, "bcheckNum", String.valueOf(checked));
        row.addProperty("bNotcheckNum", items.size() - checked);
        row.add("signpic", signRows(order));
        return row;
    }

    /** status ("all", 1, 2 with sup_status, 0, 6), lsid, codetext, lspid, lgid, start, limit → one page of orders, newest first. */
    static Object list(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        String status = or(call.param("status"), "all");
        String supStatus = call.param("sup_status");
        String lsid = or(call.param("lsid"), text(session(call), "lsid"));
        String lspid = call.param("lspid");
        String lgid = call.param("lgid");
        String code = or(call.param("code"), call.param("codetext"));
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> orders = new ArrayList<>(call.data().table(ORDERS));
        orders.sort((a, b) -> or(text(b, "ctime"), "").compareTo(or(text(a, "ctime"), "")));
        for (JsonObject order : orders) {
            String orderStatus = status(order);
            if (!"all".equals(status) && !status.equals(orderStatus)) {
                continue;
            }
            if (!empty(supStatus) && !supStatus.equals(or(text(order, "sup_status"), "0"))) {
                continue;
            }
            if (!lsid.equals(text(order, "lsid")) && !lsid.equals(name(call, "depots", "ldid", text(order, "ldid"), "lsid"))) {
                continue;
            }
            if (!empty(lspid)) {
                if (!lspid.equals(text(order, "lspid"))) {
                    continue;
                }
            } else if (!empty(lgid)) {
                boolean hasGoods = false;
                for (JsonObject item : objects(order.get("items"))) {
                    hasGoods |= lgid.equals(text(item, "lgid"));
                }
                if (!hasGoods) {
                    continue;
                }
            } else if (!contains(text(order, "code"), code) && !contains(text(order, "lcode"), code)) {
                continue;
            }
            rows.add(orderRow(call, order));
        }
        int start = Math.max(0, zeroIfBad(call.param("start")).intValue());
        int limit = zeroIfBad(call.param("limit")).intValue();
        List<JsonObject> page = new ArrayList<>();
        for (int i = start; i < rows.size() && (limit <= 0 || i < start + limit); i++) {
            page.add(rows.get(i));
        }
        JsonObject reply = Reply.ok(page);
        reply.addProperty("total", rows.size());
        return reply;
    }

    /** text, lsid → what the text may mean: suppliers (flag lspid), goods (flag lgid) and order codes (flag code). */
    static Object searchHints(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        String keyword = or(call.param("text"), call.param("codetext"));
        List<JsonObject> rows = new ArrayList<>();
        if (!empty(keyword)) {
            for (JsonObject supplier : call.data().table("suppliers")) {
                if (contains(text(supplier, "lspname"), keyword) || contains(text(supplier, "sno"), keyword)) {
                    rows.add(hint(text(supplier, "lspid"), text(supplier, "lspname"), "lspid"));
                }
            }
            for (JsonObject goods : call.data().table("goods")) {
                if (contains(text(goods, "lgname"), keyword) || contains(text(goods, "sno"), keyword)) {
                    rows.add(hint(text(goods, "lgid"), text(goods, "lgname"), "lgid"));
                }
            }
            String lsid = or(call.param("lsid"), text(session(call), "lsid"));
            for (JsonObject order : call.data().table(ORDERS)) {
                if (lsid.equals(text(order, "lsid")) && contains(text(order, "code"), keyword)) {
                    rows.add(hint(text(order, "code"), text(order, "code"), "code"));
                }
            }
        }
        JsonObject reply = Reply.ok(rows);
        reply.addProperty("total", rows.size());
        return reply;
    }

    static JsonObject hint(String id, String name, String flag) {
        JsonObject row = new JsonObject();
        put(row, "id", id);
        put(row, "name", name);
        put(row, "flag", flag);
        return row;
    }

    static Object info(Call call) {
        JsonObject order = order(call);
        return order == null ? Reply.fail("单据不存在") : Reply.ok(orderRow(call, order));
    }

    // ------------------------------------------------------------------ the order's goods

    /** A line as the detail list reads it (NPDDataBean), with its batches. */
    static JsonObject itemRow(Call call, JsonObject order, JsonObject item) {
        JsonObject goods = goods(call, text(item, "lgid"));
        JsonObject row = new JsonObject();
        for (String field : new String[]{"ldiiid", "lgid", "uprice", "tax", "deductrate", "bcheck", "checkamount",
                "qualifiedamount", "certificate", "icomment", "depotintime", "applyldid"}) {
            put(row, field, or(text(item, field), ""));
        }
        put(row, "stockuprice", or(text(item, "stockuprice"), or(text(item, "uprice"), "0")));
        put(row, "purchaseorderamount", or(text(item, "purchaseorderamount"), plain(received(item))));
        put(row, "ldiid", text(order, "ldiid"));
        put(row, "ldid", text(order, "ldid"));
        put(row, "ldname", name(call, "depots", "ldid", text(order, "ldid"), "ldname"));
        put(row, "lsid", text(order, "lsid"));
        put(row, "lsname", name(call, "shops", "lsid", text(order, "lsid"), "lsname"));
        put(row, "lgname", text(goods, "lgname"));
        put(row, "sno", text(goods, "sno"));
        put(row, "std", text(goods, "std"));
        String unit = or(text(unit(goods), "lguname"), "");
        put(row, "entrylguname", unit);
        put(row, "lguname", unit);
        String inamount = plain(received(item));
        put(row, "inamount", inamount);
        put(row, "amount", inamount);
        put(row, "stockamount", or(text(item, "stockamount"), or(text(item, "purchaseorderamount"), inamount)));
        put(row, "giveamount", plain(given(item)));
        put(row, "total", plain(lineTotal(item)));
        put(row, "stocktotal", plain(lineTotal(item)));
        put(row, "goodprice", text(unit(goods), "price"));
        put(row, "isupdateprice", "1");
        put(row, "ifbalance", or(text(item, "ifbalance"), "0"));
        put(row, "ifsup", "0");
        put(row, "pricecircle", "1");
        put(row, "isShowDetail", "0");
        put(row, "galias", text(goods, "sno"));
        JsonArray batchs = new JsonArray();
        int index = 1;
        for (JsonObject batch : objects(item.get("batchs"))) {
            JsonObject out = new JsonObject();
            put(out, "ldiiid", text(item, "ldiiid"));
            put(out, "lgid", text(item, "lgid"));
            put(out, "ldbid", or(text(batch, "ldbid"), text(item, "ldiiid") + "-" + index));
            put(out, "productdate", or(text(batch, "productdate"), text(batch, "depotintime")));
            put(out, "depotintime", or(text(batch, "depotintime"), text(batch, "productdate")));
            put(out, "inamount", or(text(batch, "inamount"), "0"));
            put(out, "giveamount", or(text(batch, "giveamount"), "0"));
            put(out, "entrylguname", unit);
            out.addProperty("index", index++);
            batchs.add(out);
        }
        row.add("batchs", batchs);
        row.add("picdata", item.has("picdata") ? item.get("picdata") : new JsonArray());
        return row;
    }

    /**
     * ldiid, nametext, yetCheck=1 (checked lines only), notCheck=1 (unchecked only), sorttype →
     * the order's lines (NewPurchaseinDetailBean): data, total, lspid, ldid, all_falias.
     */
    static Object items(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        boolean onlyChecked = "1".equals(call.param("yetCheck"));
        boolean onlyUnchecked = "1".equals(call.param("notCheck"));
        String keyword = call.param("nametext");
        List<JsonObject> rows = new ArrayList<>();
        Set<String> initials = new LinkedHashSet<>();
        for (JsonObject item : objects(order.get("items"))) {
            boolean checked = "1".equals(text(item, "bcheck"));
            if ((onlyChecked && !checked) || (onlyUnchecked && checked)) {
                continue;
            }
            JsonObject row = itemRow(call, order, item);
            if (!contains(text(row, "lgname"), keyword) && !contains(text(row, "sno"), keyword)) {
                continue;
            }
            rows.add(row);
            String sno = text(row, "sno");
            if (!empty(sno)) {
                initials.add(sno.substring(0, 1).toUpperCase(Locale.ROOT));
            }
        }
        if ("2".equals(call.param("sorttype"))) {
            rows.sort((a, b) -> or(text(a, "lgname"), "").compareTo(or(text(b, "lgname"), "")));
        }
        // the allocation screen reads the same lines as moveable goods (GeneratealGoodBean)
        for (JsonObject row : rows) {
            put(row, "unitlguname", text(row, "entrylguname"));
            put(row, "applyguname", text(row, "entrylguname"));
            JsonObject item = item(order, text(row, "ldiiid"));
            BigDecimal left = received(item).subtract(zeroIfBad(text(item, "moved")));
            put(row, "remainamount", plain(left));
            put(row, "batchRemainitem", plain(left));
            put(row, "moveamount", plain(left));
        }
        JsonObject reply = Reply.ok(rows);
        reply.addProperty("total", rows.size());
        reply.addProperty("rest", 0);
        put(reply, "lspid", text(order, "lspid"));
        put(reply, "ldid", text(order, "ldid"));
        // "1": the lines go on to the depots that applied for them at once; "2": the user picks
        put(reply, "makeMoveType", applied(order) ? "1" : "2");
        // "0" offers generating a transfer: audited with goods not moved on yet
        put(reply, "bShowGenerateOrder", AUDITED.equals(status(order)) && !allMoved(order) ? "0" : "1");
        JsonArray falias = new JsonArray();
        for (String initial : initials) {
            falias.add(initial);
        }
        reply.add("all_falias", falias);
        return reply;
    }

    // ------------------------------------------------------------------ creating an order

    /** lsid, ldid, lspid → the purchase orders of that supplier into that depot still to be received: lpoid, code. */
    static Object purchaseOrderCodes(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject po : call.data().table("purchaseOrders")) {
            if (eq(call.param("ldid"), text(po, "ldid")) && eq(call.param("lspid"), text(po, "lspid"))
                    && !"1".equals(text(po, "received"))) {
                JsonObject row = new JsonObject();
                put(row, "lpoid", text(po, "lpoid"));
                put(row, "code", text(po, "code"));
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    static boolean eq(String wanted, String value) {
        return empty(wanted) || wanted.equals(value);
    }

    /** A goods line to pick (goodscart GoodsBean): name, unit, prices, tax, scale flag. */
    static JsonObject pickRow(Call call, JsonObject goods, String ldid) {
        JsonObject unit = unit(goods);
        JsonObject row = new JsonObject();
        put(row, "lgid", text(goods, "lgid"));
        put(row, "lgname", text(goods, "lgname"));
        put(row, "std", text(goods, "std"));
        put(row, "barcode", text(goods, "sno"));
        put(row, "galias", text(goods, "sno"));
        put(row, "lgtid", text(goods, "lgtid"));
        put(row, "lgtname", name(call, "goodTypes", "lgtid", text(goods, "lgtid"), "lgtname"));
        put(row, "lguid", text(unit, "lguid"));
        put(row, "entrylguname", text(unit, "lguname"));
        put(row, "unitlguname", text(unit, "lguname"));
        put(row, "uprice", or(text(unit, "price"), "0"));
        put(row, "stockuprice", or(text(unit, "price"), "0"));
        put(row, "price", or(text(unit, "price"), "0"));
        put(row, "pricecircle", or(text(unit, "ratio"), "1"));
        put(row, "tax", "0");
        put(row, "deductrate", "0");
        put(row, "isupdateprice", "1");
        put(row, "ifbalance", "0");
        put(row, "ldid", or(ldid, ""));
        put(row, "remainamount", plain(stock(call, ldid, text(goods, "lgid"))));
        put(row, "giveamount", "0");
        return row;
    }

    /** lpoid, ldid → the purchase order's goods (NewPurchaseinOrderCodeDetailBean.goods) with what is left to receive. */
    static Object purchaseOrderGoods(Call call) {
        JsonObject po = call.data().find("purchaseOrders", "lpoid", call.param("lpoid"));
        if (po == null) {
            return Reply.fail("采购订单不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject line : objects(po.get("items"))) {
            JsonObject goods = goods(call, text(line, "lgid"));
            if (goods == null) {
                continue;
            }
            BigDecimal left = zeroIfBad(text(line, "amount")).subtract(receivedFromPurchaseOrder(call, text(po, "lpoid"), text(line, "lgid")));
            if (left.signum() <= 0) {
                continue;
            }
            JsonObject row = pickRow(call, goods, or(call.param("ldid"), text(po, "ldid")));
            put(row, "purchaseorderamount", plain(left));
            put(row, "inamount", plain(left));
            if (!empty(text(line, "uprice"))) {
                put(row, "uprice", text(line, "uprice"));
                put(row, "stockuprice", text(line, "uprice"));
            }
            put(row, "stocktotal", plain(left.multiply(zeroIfBad(text(row, "stockuprice")))));
            rows.add(row);
        }
        JsonObject reply = Reply.ok(null);
        reply.add("goods", rows);
        return reply;
    }

    static BigDecimal receivedFromPurchaseOrder(Call call, String lpoid, String lgid) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : call.data().findAll(ORDERS, "lpoid", lpoid)) {
            if (VOID.equals(status(order))) {
                continue;
            }
            for (JsonObject item : objects(order.get("items"))) {
                if (lgid.equals(text(item, "lgid"))) {
                    sum = sum.add(received(item));
                }
            }
        }
        return sum;
    }

    static List<String> supplierTypes(Call call, String lspid) {
        List<String> types = new ArrayList<>();
        JsonObject supplier = call.data().find("suppliers", "lspid", lspid);
        if (supplier != null) {
            for (JsonElement lgtid : array(supplier, "lgtids")) {
                types.add(lgtid.getAsString());
            }
        }
        return types;
    }

    static boolean isFavorite(Call call, String lsid, String lgid) {
        for (JsonObject row : call.data().findAll("favoriteGoods", "lgid", lgid)) {
            if (FAVORITE_BILL_TYPE.equals(text(row, "billtype")) && String.valueOf(lsid).equals(text(row, "lsid"))) {
                return true;
            }
        }
        return false;
    }

    static String shop(Call call) {
        return or(call.param("lsid"), session(call) == null ? null : text(session(call), "lsid"));
    }

    /**
     * lspid, ldid, lgtid, name/nametext, favorites=1 (collected only), start, limit → a page of the
     * supplier's goods (its goods types) to receive into ldid (GoodsResponseBean: data, total).
     */
    static Object supplierGoods(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        List<String> types = supplierTypes(call, call.param("lspid"));
        if (types.isEmpty()) {
            return Reply.fail("请选择供应商");
        }
        String lgtid = call.param("lgtid");
        String keyword = or(call.param("name"), call.param("nametext"));
        boolean onlyFavorites = "1".equals(call.param("favorites"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : call.data().table("goods")) {
            String type = text(goods, "lgtid");
            boolean favorite = isFavorite(call, shop(call), text(goods, "lgid"));
            if (!types.contains(type) || (onlyFavorites && !favorite)) {
                continue;
            }
            if (!onlyFavorites && !empty(lgtid) && !"-1".equals(lgtid) && !lgtid.equals(type)) {
                continue;
            }
            if (!contains(text(goods, "lgname"), keyword) && !contains(text(goods, "sno"), keyword)) {
                continue;
            }
            JsonObject row = pickRow(call, goods, call.param("ldid"));
            row.addProperty("liked", favorite);
            rows.add(row);
        }
        int start = Math.max(0, zeroIfBad(call.param("start")).intValue());
        int limit = zeroIfBad(call.param("limit")).intValue();
        JsonArray page = new JsonArray();
        for (int i = start; i < rows.size() && (limit <= 0 || i < start + limit); i++) {
            page.add(rows.get(i));
        }
        JsonObject reply = Reply.ok(page);
        put(reply, "total", String.valueOf(rows.size()));
        return reply;
    }

    /** lsid, lspid → the goods types of the shop's collected goods of that supplier: id, text. */
    static Object favoriteTypes(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        List<String> types = supplierTypes(call, call.param("lspid"));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject goods : call.data().table("goods")) {
            String type = text(goods, "lgtid");
            if ((types.isEmpty() || types.contains(type)) && isFavorite(call, shop(call), text(goods, "lgid")) && !rows.containsKey(type)) {
                JsonObject row = new JsonObject();
                put(row, "id", type);
                put(row, "text", name(call, "goodTypes", "lgtid", type, "lgtname"));
                rows.put(type, row);
            }
        }
        return Reply.list(new ArrayList<>(rows.values()));
    }

    static Object rates(Call call) {
        return Reply.list(call.data().table("taxRates"));
    }

    /** reasontype → the reasons of that type: lrsid, name. */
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

    /** The batches a line is sent with: batchs JSON of {depotintime/productdate, inamount, giveamount}. */
    static JsonArray batchesOf(JsonElement batchs, String fallbackDate) {
        JsonArray out = new JsonArray();
        for (JsonObject batch : objects(batchs)) {
            JsonObject row = new JsonObject();
            String date = or(text(batch, "productdate"), or(text(batch, "depotintime"), fallbackDate));
            put(row, "productdate", date);
            put(row, "depotintime", date);
            put(row, "inamount", plain(zeroIfBad(text(batch, "inamount"))));
            put(row, "giveamount", plain(zeroIfBad(text(batch, "giveamount"))));
            out.add(row);
        }
        return out;
    }

    /**
     * ouid, lpoid, ldid, lspid, lrsid, type (1 入库单, 28 直拨单), depotintime, comment, data
     * ([{lgid, stockuprice, uprice, tax, deductrate, icomment, batchs, picdata}]),
     * isValidDepotintime → a new pending order; a production date after today asks first.
     */
    static Object create(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        String ldid = call.param("ldid");
        String lspid = call.param("lspid");
        JsonObject depot = call.data().find("depots", "ldid", ldid);
        if (depot == null) {
            return editReply(false, "请选择收货仓库", "0", null);
        }
        if (call.data().find("suppliers", "lspid", lspid) == null) {
            return editReply(false, "请选择供应商", "0", null);
        }
        List<JsonObject> lines = objects(parse(call.param("data")));
        if (lines.isEmpty()) {
            return editReply(false, "请选择货品", "0", null);
        }
        JsonObject po = empty(call.param("lpoid")) ? null : call.data().find("purchaseOrders", "lpoid", call.param("lpoid"));
        JsonArray items = new JsonArray();
        List<JsonObject> allBatches = new ArrayList<>();
        for (JsonObject line : lines) {
            String lgid = text(line, "lgid");
            if (goods(call, lgid) == null) {
                return editReply(false, "货品不存在：" + lgid, "0", null);
            }
            if (empty(text(line, "stockuprice")) || num(text(line, "stockuprice")) == null) {
                return editReply(false, "当前" + or(text(line, "lgname"), lgid) + "入库单价为空，请重新填写", "0", null);
            }
            JsonArray batchs = batchesOf(line.get("batchs"), or(text(line, "depotintime"), today()));
            allBatches.addAll(objects(batchs));
            JsonObject item = new JsonObject();
            put(item, "ldiiid", call.data().nextId());
            put(item, "lgid", lgid);
            put(item, "uprice", or(text(line, "uprice"), text(line, "stockuprice")));
            put(item, "stockuprice", text(line, "stockuprice"));
            put(item, "tax", or(text(line, "tax"), "0"));
            put(item, "deductrate", or(text(line, "deductrate"), "0"));
            put(item, "icomment", or(text(line, "icomment"), ""));
            put(item, "bcheck", "0");
            item.add("batchs", batchs);
            item.add("picdata", line.has("picdata") && line.get("picdata").isJsonArray() ? line.get("picdata") : new JsonArray());
            BigDecimal ordered = null;
            if (po != null) {
                for (JsonObject poLine : objects(po.get("items"))) {
                    if (lgid.equals(text(poLine, "lgid"))) {
                        ordered = zeroIfBad(text(poLine, "amount"));
                    }
                }
            }
            settle(item);
            put(item, "purchaseorderamount", plain(ordered == null ? received(item) : ordered));
            put(item, "stockamount", text(item, "purchaseorderamount"));
            items.add(item);
        }
        String question = futureDateQuestion(call.param("isValidDepotintime"), allBatches);
        if (question != null) {
            return confirmReply(question, null);
        }
        JsonObject order = new JsonObject();
        put(order, "ldiid", call.data().nextId());
        String invoicetype = "28".equals(call.param("type")) ? "28" : "1";
        put(order, "invoicetype", invoicetype);
        put(order, "code", newCode(call, "28".equals(invoicetype) ? "ZB" : "RK"));
        put(order, "ldid", ldid);
        put(order, "lspid", lspid);
        put(order, "lsid", text(depot, "lsid"));
        put(order, "status", PENDING);
        put(order, "sup_status", "0");
        put(order, "lpoid", po == null ? "" : text(po, "lpoid"));
        put(order, "lcode", po == null ? "" : text(po, "code"));
        put(order, "cuid", suid(call));
        put(order, "cname", userName(call, suid(call)));
        put(order, "ctime", now());
        put(order, "ouid", or(call.param("ouid"), suid(call)));
        put(order, "oname", userName(call, or(call.param("ouid"), suid(call))));
        put(order, "arriveddate", po == null ? today() : or(text(po, "arriveddate"), today()));
        put(order, "actualarriveddate", today());
        put(order, "depotintime", or(call.param("depotintime"), today()));
        put(order, "comment", or(call.param("comment"), ""));
        put(order, "lrsid", or(call.param("lrsid"), ""));
        put(order, "depotintype", "1");
        put(order, "isadduseorder", "0");
        put(order, "isedit", "1");
        put(order, "ifmove", "0");
        order.add("items", items);
        call.data().table(ORDERS).add(order);
        if (po != null) {
            boolean all = true;
            for (JsonObject poLine : objects(po.get("items"))) {
                all &= receivedFromPurchaseOrder(call, text(po, "lpoid"), text(poLine, "lgid")).compareTo(zeroIfBad(text(poLine, "amount"))) >= 0;
            }
            put(po, "received", all ? "1" : "0");
        }
        JsonObject reply = editReply(true, "保存成功", "0", order);
        put(reply, "ldiid", text(order, "ldiid"));
        return reply;
    }

    // ------------------------------------------------------------------ editing lines

    /**
     * ldiid, lgid, stockuprice/uprice, tax, deductrate, icomment, depotintime, data ({picdata,
     * batchs}), isValidDepotintime → appends a goods line to a pending order.
     */
    static Object addItem(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return editReply(false, "单据不存在", "0", null);
        }
        if (!editable(order)) {
            return editReply(false, "单据已审核或作废，不能追加", "0", order);
        }
        String lgid = call.param("lgid");
        if (goods(call, lgid) == null) {
            return editReply(false, "请选择货品", "0", order);
        }
        for (JsonObject item : objects(order.get("items"))) {
            if (lgid.equals(text(item, "lgid"))) {
                return editReply(false, "单据中已有该货品", "0", order);
            }
        }
        String price = or(call.param("stockuprice"), call.param("uprice"));
        if (num(price) == null || empty(price)) {
            return editReply(false, "请填写入库单价", "0", order);
        }
        JsonElement data = parse(call.param("data"));
        JsonObject body = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        JsonArray batchs = batchesOf(body.get("batchs"), or(call.param("depotintime"), today()));
        if (batchs.size() == 0) {
            return editReply(false, "请填写入库数量", "0", order);
        }
        for (JsonObject batch : objects(batchs)) {
            if (zeroIfBad(text(batch, "inamount")).signum() <= 0) {
                return editReply(false, "请填写入库数量", "0", order);
            }
        }
        String question = futureDateQuestion(call.param("isValidDepotintime"), objects(batchs));
        if (question != null) {
            return confirmReply(question, order);
        }
        JsonObject item = new JsonObject();
        put(item, "ldiiid", call.data().nextId());
        put(item, "lgid", lgid);
        put(item, "uprice", or(call.param("uprice"), price));
        put(item, "stockuprice", price);
        put(item, "tax", or(call.param("tax"), "0"));
        put(item, "deductrate", or(call.param("deductrate"), "0"));
        put(item, "icomment", or(call.param("icomment"), ""));
        put(item, "bcheck", "0");
        put(item, "appended", "1");
        item.add("batchs", batchs);
        item.add("picdata", body.has("picdata") && body.get("picdata").isJsonArray() ? body.get("picdata") : new JsonArray());
        settle(item);
        put(item, "purchaseorderamount", "0");
        array(order, "items").add(item);
        return editReply(true, "追加成功", "0", order);
    }

    /**
     * ldiid, ldiiid, stockuprice, tax, deductrate, icomment, qualifiedamount, checkamount, batchs,
     * data ({picdata}), bcheck=1 (also checks it), isValidDepotintime → saves one line.
     */
    static Object editItem(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return editReply(false, "单据不存在", "0", null);
        }
        JsonObject item = item(order, call.param("ldiiid"));
        if (item == null) {
            return editReply(false, "货品不存在", "0", order);
        }
        if (!editable(order)) {
            return editReply(false, "单据已审核或作废，不能修改", "0", order);
        }
        JsonElement batchsJson = parse(call.param("batchs"));
        JsonArray batchs = batchsJson == null ? null : batchesOf(batchsJson, or(call.param("depotintime"), today()));
        if (batchs != null) {
            String question = futureDateQuestion(call.param("isValidDepotintime"), objects(batchs));
            if (question != null) {
                return confirmReply(question, order);
            }
            for (JsonObject batch : objects(batchs)) {
                if (zeroIfBad(text(batch, "inamount")).signum() < 0) {
                    return editReply(false, "入库数量不能小于0", "0", order);
                }
            }
            item.add("batchs", batchs);
        }
        String price = call.param("stockuprice");
        if (!empty(price)) {
            if (num(price) == null || num(price).signum() < 0) {
                return editReply(false, "入库单价请填写数字", "0", order);
            }
            put(item, "stockuprice", price);
        }
        for (String field : new String[]{"tax", "deductrate", "icomment", "checkamount", "qualifiedamount"}) {
            String value = call.param(field);
            if (value != null && !(value.isEmpty() && !"icomment".equals(field))) {
                put(item, field, value);
            }
        }
        if ("1".equals(call.param("bcheck"))) {
            put(item, "bcheck", "1");
        }
        JsonElement data = parse(call.param("data"));
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("picdata") && data.getAsJsonObject().get("picdata").isJsonArray()) {
            item.add("picdata", data.getAsJsonObject().get("picdata"));
        }
        if (!empty(call.param("applyldid"))) {
            put(item, "applyldid", call.param("applyldid"));
        }
        settle(item);
        return editReply(true, "保存成功", "0", order);
    }

    /** ldiid, ldiiid → removes a line from a pending order; the last line stays. */
    static Object deleteItem(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (!editable(order)) {
            return Reply.fail("单据已审核或作废，不能删除货品");
        }
        JsonArray items = array(order, "items");
        if (items.size() <= 1) {
            return Reply.fail("单据至少保留一个货品");
        }
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(call.param("ldiiid")).equals(text(items.get(i).getAsJsonObject(), "ldiiid"))) {
                items.remove(i);
                return Reply.ok(null);
            }
        }
        return Reply.fail("货品不存在");
    }

    /**
     * ldiid, itemdata (the detail list: lines with ldiiid, inamount or batchs, stockuprice,
     * giveamount), bcheck=1 (check every line sent), isValidateAllowindays → saves them all.
     * Receiving more than was ordered asks first while isValidateAllowindays is 1.
     */
    static Object saveAll(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return editReply(false, "单据不存在", "0", null);
        }
        if (!editable(order)) {
            return editReply(false, "单据已审核或作废，不能修改", "0", order);
        }
        List<JsonObject> rows = objects(parse(call.param("itemdata")));
        Map<JsonObject, JsonObject> changes = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            JsonObject item = item(order, text(row, "ldiiid"));
            if (item == null || !empty(text(row, "productdate"))) {
                continue;
            }
            BigDecimal amount = num(text(row, "inamount"));
            BigDecimal price = num(or(text(row, "stockuprice"), text(item, "stockuprice")));
            if (amount == null || amount.signum() < 0 || price == null) {
                return editReply(false, or(name(call, "goods", "lgid", text(item, "lgid"), "lgname"), "货品") + "的数量或单价不是有效数字", "0", order);
            }
            changes.put(item, row);
        }
        if ("1".equals(call.param("isValidateAllowindays"))) {
            for (Map.Entry<JsonObject, JsonObject> change : changes.entrySet()) {
                BigDecimal ordered = zeroIfBad(text(change.getKey(), "purchaseorderamount"));
                if (ordered.signum() > 0 && zeroIfBad(text(change.getValue(), "inamount")).compareTo(ordered) > 0) {
                    return confirmReply(name(call, "goods", "lgid", text(change.getKey(), "lgid"), "lgname") + "入库数量大于订货数量，是否继续保存？", order);
                }
            }
        }
        for (Map.Entry<JsonObject, JsonObject> change : changes.entrySet()) {
            JsonObject item = change.getKey();
            JsonObject row = change.getValue();
            BigDecimal amount = zeroIfBad(text(row, "inamount"));
            List<JsonObject> batchs = objects(row.get("batchs"));
            if (batchs.isEmpty() || received(withBatchs(batchs)).compareTo(amount) != 0) {
                JsonArray single = new JsonArray();
                JsonObject batch = new JsonObject();
                List<JsonObject> old = objects(item.get("batchs"));
                String date = old.isEmpty() ? or(text(order, "depotintime"), today()) : or(text(old.get(0), "productdate"), today());
                put(batch, "productdate", date);
                put(batch, "depotintime", date);
                put(batch, "inamount", plain(amount));
                put(batch, "giveamount", plain(zeroIfBad(text(row, "giveamount"))));
                single.add(batch);
                item.add("batchs", single);
            } else {
                item.add("batchs", batchesOf(row.get("batchs"), today()));
            }
            put(item, "stockuprice", or(text(row, "stockuprice"), text(item, "stockuprice")));
            if ("1".equals(call.param("bcheck"))) {
                put(item, "bcheck", "1");
            }
            settle(item);
        }
        return editReply(true, "保存成功", "0", order);
    }

    static JsonObject withBatchs(List<JsonObject> batchs) {
        JsonObject item = new JsonObject();
        JsonArray array = new JsonArray();
        for (JsonObject batch : batchs) {
            array.add(batch);
        }
        item.add("batchs", array);
        return item;
    }

    /** ldiid, ouid, lspid, ldid, type, lrsid, depotintime, actualarriveddate, comment → changes a pending order's header. */
    static Object editHeader(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (!editable(order)) {
            return Reply.fail("单据已审核或作废，不能修改");
        }
        String ldid = call.param("ldid");
        if (!empty(ldid) && call.data().find("depots", "ldid", ldid) == null) {
            return Reply.fail("仓库不存在");
        }
        if (!empty(call.param("ouid"))) {
            put(order, "ouid", call.param("ouid"));
            put(order, "oname", userName(call, call.param("ouid")));
        }
        if (!empty(ldid)) {
            put(order, "ldid", ldid);
        }
        if (!empty(call.param("type"))) {
            put(order, "invoicetype", "28".equals(call.param("type")) ? "28" : "1");
        }
        for (String field : new String[]{"lrsid", "depotintime", "actualarriveddate"}) {
            if (!empty(call.param(field))) {
                put(order, field, call.param(field));
            }
        }
        if (call.param("comment") != null) {
            put(order, "comment", call.param("comment"));
        }
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ spot checks

    /** ldiid, lgid → the spot-check methods (seed checkMethods) with the line's marks: lqmid, name, value, methods. */
    static Object checkMethods(Call call) {
        JsonObject order = order(call);
        JsonObject line = null;
        if (order != null) {
            for (JsonObject item : objects(order.get("items"))) {
                if (String.valueOf(call.param("lgid")).equals(text(item, "lgid"))) {
                    line = item;
                }
            }
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject method : call.data().table("checkMethods")) {
            ids.add(text(method, "lqmid"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject method : call.data().table("checkMethods")) {
            JsonObject row = new JsonObject();
            row.addProperty("lqmid", Integer.parseInt(text(method, "lqmid")));
            put(row, "name", text(method, "name"));
            JsonObject marks = line == null || !line.has("methods") ? null : line.getAsJsonObject("methods");
            put(row, "value", marks == null ? "0" : or(text(marks, text(method, "lqmid")), "0"));
            put(row, "methods", String.join(",", ids));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /**
     * ldiid, ldiiid, checkamount, qualifiedamount, certificate, y{lqmid}=0/1 → records the spot
     * check; 0 ≤ qualified ≤ checked ≤ received.
     */
    static Object spotCheck(Call call) {
        JsonObject order = order(call);
        JsonObject item = order == null ? null : item(order, call.param("ldiiid"));
        if (item == null) {
            return Reply.fail("货品不存在");
        }
        BigDecimal checked = num(call.param("checkamount"));
        BigDecimal qualified = num(call.param("qualifiedamount"));
        if (checked == null || qualified == null || checked.signum() <= 0) {
            return Reply.fail("请填写抽查数量");
        }
        if (qualified.signum() < 0 || qualified.compareTo(checked) > 0) {
            return Reply.fail("合格数量不能大于抽查数量");
        }
        if (checked.compareTo(received(item)) > 0) {
            return Reply.fail("抽查数量不能大于入库数量");
        }
        put(item, "checkamount", plain(checked));
        put(item, "qualifiedamount", plain(qualified));
        put(item, "certificate", or(call.param("certificate"), ""));
        JsonObject marks = new JsonObject();
        for (JsonObject method : call.data().table("checkMethods")) {
            String id = text(method, "lqmid");
            put(marks, id, "1".equals(call.param("y" + id)) ? "1" : "0");
        }
        item.add("methods", marks);
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ audit, void, reverse

    /**
     * ldiid → audits a pending order (also putinbyauidt): every line must be checked and have a
     * received amount; the received goods go into the depot's stock.
     */
    static Object audit(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (!editable(order)) {
            return Reply.fail("单据不是待审核状态");
        }
        for (JsonObject item : objects(order.get("items"))) {
            String lgname = name(call, "goods", "lgid", text(item, "lgid"), "lgname");
            if (!"1".equals(text(item, "bcheck"))) {
                return Reply.fail("存在未核对的货品：" + lgname);
            }
        }
        for (JsonObject item : objects(order.get("items"))) {
            addStock(call, text(order, "ldid"), text(item, "lgid"), received(item).add(given(item)));
        }
        put(order, "status", AUDITED);
        put(order, "sup_status", "0");
        put(order, "auid", suid(call));
        put(order, "aname", userName(call, suid(call)));
        put(order, "atime", now());
        put(order, "iname", userName(call, suid(call)));
        put(order, "itime", now());
        JsonObject reply = Reply.ok(null);
        put(reply, "msg", "审核成功");
        put(reply, "action", "audit");
        put(reply, "isaddnewordertype", remainder(order).isEmpty() ? "0" : "1");
        return reply;
    }

    /** The lines received short of their purchase order: lgid → what is missing. */
    static Map<String, BigDecimal> remainder(JsonObject order) {
        Map<String, BigDecimal> left = new LinkedHashMap<>();
        if (empty(text(order, "lpoid"))) {
            return left;
        }
        for (JsonObject item : objects(order.get("items"))) {
            BigDecimal missing = zeroIfBad(text(item, "purchaseorderamount")).subtract(received(item));
            if (missing.signum() > 0) {
                left.put(text(item, "lgid"), missing);
            }
        }
        return left;
    }

    /** ldiid, inuid → reverses an audited order: its goods leave the depot's stock again. */
    static Object reverseAudit(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (!AUDITED.equals(status(order))) {
            return Reply.fail("只有已审核的单据才能反审核");
        }
        if ("1".equals(text(order, "ifmove"))) {
            return Reply.fail("单据已生成调拨单，不能反审核");
        }
        for (JsonObject item : objects(order.get("items"))) {
            BigDecimal amount = received(item).add(given(item));
            if (stock(call, text(order, "ldid"), text(item, "lgid")).compareTo(amount) < 0) {
                return Reply.fail(name(call, "goods", "lgid", text(item, "lgid"), "lgname") + "库存不足，不能反审核");
            }
        }
        for (JsonObject item : objects(order.get("items"))) {
            addStock(call, text(order, "ldid"), text(item, "lgid"), received(item).add(given(item)).negate());
        }
        put(order, "status", REVERSED);
        return Reply.ok(null);
    }

    /** ldiid → voids a pending order (del, invalidconfirm). */
    static Object discard(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (!editable(order)) {
            return Reply.fail("已审核的单据不能作废");
        }
        put(order, "status", VOID);
        JsonObject reply = Reply.ok(null);
        put(reply, "msg", "作废成功");
        put(reply, "status", VOID);
        return reply;
    }

    /** ldiid → drops the unchecked lines of a pending order; an order with none checked is voided. */
    static Object dropUnchecked(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (!editable(order)) {
            return Reply.fail("单据不是待审核状态");
        }
        JsonArray kept = new JsonArray();
        for (JsonObject item : objects(order.get("items"))) {
            if ("1".equals(text(item, "bcheck"))) {
                kept.add(item);
            }
        }
        if (kept.size() == 0) {
            put(order, "status", VOID);
        } else {
            order.add("items", kept);
        }
        return Reply.ok(null);
    }

    /** ldiid → a new pending order for what an audited order received short of its purchase order. */
    static Object remainderOrder(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        Map<String, BigDecimal> left = remainder(order);
        if (left.isEmpty()) {
            return Reply.fail("没有未到的货品");
        }
        JsonObject copy = order.deepCopy();
        put(copy, "ldiid", call.data().nextId());
        put(copy, "code", newCode(call, "28".equals(text(order, "invoicetype")) ? "ZB" : "RK"));
        put(copy, "status", PENDING);
        put(copy, "ctime", now());
        put(copy, "ifmove", "0");
        copy.remove("signs");
        copy.remove("vouchers");
        JsonArray items = new JsonArray();
        for (JsonObject item : objects(order.get("items"))) {
            BigDecimal missing = left.get(text(item, "lgid"));
            if (missing == null) {
                continue;
            }
            JsonObject line = item.deepCopy();
            put(line, "ldiiid", call.data().nextId());
            put(line, "bcheck", "0");
            put(line, "purchaseorderamount", plain(missing));
            JsonArray batchs = new JsonArray();
            JsonObject batch = new JsonObject();
            put(batch, "productdate", today());
            put(batch, "depotintime", today());
            put(batch, "inamount", plain(missing));
            put(batch, "giveamount", "0");
            batchs.add(batch);
            line.add("batchs", batchs);
            settle(line);
            items.add(line);
        }
        copy.add("items", items);
        call.data().table(ORDERS).add(copy);
        return Reply.ok(null);
    }

    /** ldiid → switches the receiving between the whole order ("1") and by depot window ("2"). */
    static Object switchDepotInType(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (!editable(order)) {
            return Reply.fail("单据不是待审核状态");
        }
        String next = "1".equals(or(text(order, "depotintype"), "1")) ? "2" : "1";
        put(order, "depotintype", next);
        JsonObject reply = Reply.ok(null);
        put(reply, "depotintype", next);
        return reply;
    }

    // ------------------------------------------------------------------ transfers from an order

    /** Whether every line received has been moved on. */
    static boolean allMoved(JsonObject order) {
        boolean all = true;
        for (JsonObject item : objects(order.get("items"))) {
            all &= zeroIfBad(text(item, "moved")).compareTo(received(item)) >= 0;
        }
        return all;
    }

    /** Whether the order's lines name depots that applied for them (applyldid other than the order's). */
    static boolean applied(JsonObject order) {
        for (JsonObject item : objects(order.get("items"))) {
            if (!lineDepot(order, item).equals(text(order, "ldid"))) {
                return true;
            }
        }
        return false;
    }

    /** ldiid → whether everything received has been moved on: ifmove, type (1 transfer, 0 none yet). */
    static Object checkIfMove(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        boolean any = false;
        for (JsonObject item : objects(order.get("items"))) {
            any |= zeroIfBad(text(item, "moved")).signum() > 0;
        }
        JsonObject reply = Reply.ok(null);
        put(reply, "ifmove", any && allMoved(order) ? "1" : "0");
        put(reply, "type", any ? "1" : "0");
        return reply;
    }

    /**
     * ldiid, ordertype, depot (target ldid), onameValue, newdata ([{lgid, amount}]) → a transfer of
     * received goods out of the order's depot (without a depot each line goes to the one that
     * applied for it); moving more than is left is refused.
     */
    static Object generateOrder(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (!AUDITED.equals(status(order))) {
            return Reply.fail("单据审核后才能生成调拨单");
        }
        List<JsonObject> lines = objects(parse(call.param("newdata")));
        if (lines.isEmpty()) {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject item : objects(order.get("items"))) {
                JsonObject line = new JsonObject();
                put(line, "lgid", text(item, "lgid"));
                put(line, "amount", plain(received(item).subtract(zeroIfBad(text(item, "moved")))));
                all.add(line);
            }
            lines = all;
        }
        String target = call.param("depot");
        if (!empty(target) && call.data().find("depots", "ldid", target) == null) {
            return Reply.fail("调入仓库不存在");
        }
        if (!empty(target) && target.equals(text(order, "ldid"))) {
            return Reply.fail("调入仓库不能是收货仓库");
        }
        for (JsonObject line : lines) {
            JsonObject item = null;
            for (JsonObject candidate : objects(order.get("items"))) {
                if (String.valueOf(text(line, "lgid")).equals(text(candidate, "lgid"))) {
                    item = candidate;
                }
            }
            BigDecimal amount = num(text(line, "amount"));
            if (item == null || amount == null || amount.signum() < 0) {
                return Reply.fail("调拨数量错误");
            }
            if (amount.compareTo(received(item).subtract(zeroIfBad(text(item, "moved")))) > 0) {
                return Reply.fail(name(call, "goods", "lgid", text(item, "lgid"), "lgname") + "调拨数量大于剩余数量");
            }
        }
        JsonObject move = new JsonObject();
        put(move, "id", call.data().nextId());
        put(move, "ldiid", text(order, "ldiid"));
        put(move, "ordertype", or(call.param("ordertype"), "1"));
        put(move, "outldid", text(order, "ldid"));
        put(move, "inldid", or(target, ""));
        put(move, "inuid", or(call.param("onameValue"), ""));
        put(move, "ctime", now());
        JsonArray moved = new JsonArray();
        for (JsonObject line : lines) {
            BigDecimal amount = zeroIfBad(text(line, "amount"));
            if (amount.signum() == 0) {
                continue;
            }
            String to = target;
            for (JsonObject item : objects(order.get("items"))) {
                if (text(line, "lgid").equals(text(item, "lgid"))) {
                    put(item, "moved", plain(zeroIfBad(text(item, "moved")).add(amount)));
                    if (empty(target) && !lineDepot(order, item).equals(text(order, "ldid"))) {
                        to = lineDepot(order, item);
                        put(line, "inldid", to);
                    }
                }
            }
            addStock(call, text(order, "ldid"), text(line, "lgid"), amount.negate());
            if (!empty(to)) {
                addStock(call, to, text(line, "lgid"), amount);
            }
            moved.add(line);
        }
        move.add("items", moved);
        call.data().table("purchaseinMoves").add(move);
        put(order, "ifmove", "1");
        return Reply.ok(null);
    }

    /** ctype, inldid, inuid, ldiid → moves everything still unmoved to inldid (the detail screen's one-step transfer). */
    static Object addMove(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        String target = call.param("inldid");
        if (!AUDITED.equals(status(order))) {
            return Reply.fail("单据审核后才能生成调拨单");
        }
        if (empty(target) || call.data().find("depots", "ldid", target) == null) {
            return Reply.fail("请选择调入仓库");
        }
        boolean any = false;
        for (JsonObject item : objects(order.get("items"))) {
            BigDecimal left = received(item).subtract(zeroIfBad(text(item, "moved")));
            if (left.signum() > 0) {
                addStock(call, text(order, "ldid"), text(item, "lgid"), left.negate());
                addStock(call, target, text(item, "lgid"), left);
                put(item, "moved", plain(received(item)));
                any = true;
            }
        }
        if (!any) {
            return Reply.fail("已全部调拨");
        }
        JsonObject move = new JsonObject();
        put(move, "id", call.data().nextId());
        put(move, "ldiid", text(order, "ldiid"));
        put(move, "ordertype", or(call.param("ctype"), "1"));
        put(move, "outldid", text(order, "ldid"));
        put(move, "inldid", target);
        put(move, "inuid", or(call.param("inuid"), ""));
        put(move, "ctime", now());
        call.data().table("purchaseinMoves").add(move);
        put(order, "ifmove", "1");
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ vouchers and signatures

    /** id (ldiid) → the order's voucher images: data [lbvid, path, content]. */
    static Object vouchers(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        return Reply.ok(array(order, "vouchers"));
    }

    /** ldiid → the voucher image addresses: voucherrealurl. */
    static Object voucherUrls(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject voucher : objects(order.get("vouchers"))) {
            JsonObject row = new JsonObject();
            put(row, "voucherrealurl", call.server().baseUrl() + text(voucher, "path"));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** multipart billId, delIds (lbvids), imageFile_i + imagetext_i → keeps the order's voucher images. */
    static Object addVouchers(Call call) throws Exception {
        Multipart form = Multipart.parse(call);
        JsonObject order = call.data().find(ORDERS, "ldiid", form.text("billId"));
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        JsonArray vouchers = array(order, "vouchers");
        List<String> drop = new ArrayList<>();
        for (String id : or(form.text("delIds"), "").split(",")) {
            if (!id.trim().isEmpty()) {
                drop.add(id.trim());
            }
        }
        JsonArray kept = new JsonArray();
        for (JsonObject voucher : objects(vouchers)) {
            if (!drop.contains(text(voucher, "lbvid"))) {
                kept.add(voucher);
            }
        }
        for (JsonObject image : saveImages(call, form)) {
            put(image, "lbvid", call.data().nextId());
            kept.add(image);
        }
        order.add("vouchers", kept);
        return Reply.ok(null);
    }

    /** multipart imageFile_i + imagetext_i → stores the images of a goods line: imglist [path, content]. */
    static Object addItemVouchers(Call call) throws Exception {
        Multipart form = Multipart.parse(call);
        JsonObject reply = Reply.ok(null);
        JsonArray images = new JsonArray();
        for (JsonObject image : saveImages(call, form)) {
            images.add(image);
        }
        reply.add("imglist", images);
        return reply;
    }

    static List<JsonObject> saveImages(Call call, Multipart form) {
        List<JsonObject> images = new ArrayList<>();
        for (int i = 0; form.file("imageFile_" + i) != null; i++) {
            byte[] bytes = form.file("imageFile_" + i);
            if (bytes.length == 0) {
                continue;
            }
            String path = "logistics/upload/voucher/" + call.data().nextId() + ".png";
            JsonObject stored = new JsonObject();
            put(stored, "path", path);
            put(stored, "size", String.valueOf(bytes.length));
            call.data().table("uploadedImages").add(stored);
            JsonObject image = new JsonObject();
            put(image, "path", path);
            put(image, "content", or(form.text("imagetext_" + i), ""));
            images.add(image);
        }
        return images;
    }

    static JsonArray signRows(JsonObject order) {
        JsonArray rows = new JsonArray();
        for (JsonObject sign : objects(order.get("signs"))) {
            JsonObject row = new JsonObject();
            put(row, "ldiid", text(order, "ldiid"));
            row.addProperty("type", sign.has("type") ? sign.get("type").getAsInt() : 1);
            row.addProperty("flag", sign.has("flag") ? sign.get("flag").getAsInt() : 0);
            put(row, "name", text(sign, "name"));
            put(row, "src", text(sign, "src"));
            rows.add(row);
        }
        return rows;
    }

    /** ldiid → the order's signatures: the receiver's slot first, then those given (NPSignatureBean). */
    static Object signs(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        ensureSignSlots(order);
        return Reply.list(objectsOf(signRows(order)));
    }

    static List<JsonObject> objectsOf(JsonArray array) {
        return objects(array);
    }

    /** Every order has the receiver's and the supplier's signature slots. */
    static void ensureSignSlots(JsonObject order) {
        JsonArray signs = array(order, "signs");
        if (signs.size() == 0) {
            String[][] slots = {{"1", "收货人签字"}, {"2", "送货人签字"}};
            for (String[] slot : slots) {
                JsonObject sign = new JsonObject();
                sign.addProperty("type", Integer.parseInt(slot[0]));
                sign.addProperty("flag", Integer.parseInt(slot[0]));
                put(sign, "name", slot[1]);
                put(sign, "src", "");
                signs.add(sign);
            }
        }
    }

    /** ldiid, data ({"flag": base64 image, ...} or [{flag, src}]) → fills the order's signature slots; → the signatures. */
    static Object addSign(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        ensureSignSlots(order);
        JsonElement data = parse(call.param("data"));
        Map<String, String> given = new LinkedHashMap<>();
        if (data != null && data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet()) {
                given.put(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : "");
            }
        } else {
            for (JsonObject sign : objects(data)) {
                given.put(or(text(sign, "flag"), text(sign, "type")), text(sign, "src"));
            }
        }
        if (given.isEmpty()) {
            return Reply.fail("请签字");
        }
        for (JsonObject sign : objects(order.get("signs"))) {
            String image = given.get(text(sign, "flag"));
            if (!empty(image)) {
                put(sign, "src", "logistics/sign/" + call.data().nextId() + ".png");
                put(sign, "data", image);
            }
        }
        return Reply.list(objectsOf(signRows(order)));
    }

    /** ldiid, ldid, data (the signature image) → the depot's signature on a window-mode order: sign. */
    static Object depotSign(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (empty(call.param("data"))) {
            return Reply.fail("请签字");
        }
        String ldid = or(call.param("ldid"), text(order, "ldid"));
        JsonObject depotSigns = order.has("depotSigns") ? order.getAsJsonObject("depotSigns") : new JsonObject();
        String src = "logistics/sign/" + call.data().nextId() + ".png";
        put(depotSigns, ldid, src);
        order.add("depotSigns", depotSigns);
        JsonObject reply = Reply.ok(null);
        put(reply, "sign", src);
        return reply;
    }

    // ------------------------------------------------------------------ evaluation

    /** ldiid → the supplier evaluation: system scores computed from the order, the user's items and their scores. */
    static Object evaluation(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        JsonObject saved = order.has("evaluation") ? order.getAsJsonObject("evaluation") : new JsonObject();
        JsonObject bean = new JsonObject();
        put(bean, "approvaluid", or(text(saved, "acceptance"), ""));
        JsonArray sys = new JsonArray();
        BigDecimal ordered = BigDecimal.ZERO;
        BigDecimal got = BigDecimal.ZERO;
        BigDecimal checked = BigDecimal.ZERO;
        BigDecimal qualified = BigDecimal.ZERO;
        for (JsonObject item : objects(order.get("items"))) {
            ordered = ordered.add(zeroIfBad(text(item, "purchaseorderamount")));
            got = got.add(received(item));
            checked = checked.add(zeroIfBad(text(item, "checkamount")));
            qualified = qualified.add(zeroIfBad(text(item, "qualifiedamount")));
        }
        sys.add(sysScore("到货满足率", ordered.signum() == 0 ? 100 : Math.min(100, got.multiply(BigDecimal.valueOf(100)).divide(ordered, 2, RoundingMode.HALF_UP).doubleValue()), "1"));
        sys.add(sysScore("抽查合格率", checked.signum() == 0 ? 100 : qualified.multiply(BigDecimal.valueOf(100)).divide(checked, 2, RoundingMode.HALF_UP).doubleValue(), "2"));
        bean.add("sysEvaluate", sys);
        JsonArray use = new JsonArray();
        for (JsonObject rule : call.data().table("purchaseinEvaluates")) {
            JsonObject row = new JsonObject();
            put(row, "type", text(rule, "type"));
            put(row, "name", text(rule, "name"));
            put(row, "lsviid", text(rule, "lsviid"));
            put(row, "supevaluatetype", text(rule, "supevaluatetype"));
            put(row, "score", or(text(saved, text(rule, "lsviid")), "0"));
            row.addProperty("done", saved.has(text(rule, "lsviid")));
            if (rule.has("formula")) {
                row.add("formula", rule.get("formula"));
                // the grade given is the formula of the score kept
                String kept = text(saved, text(rule, "lsviid"));
                for (JsonObject grade : objects(rule.get("formula"))) {
                    if (!empty(kept) && zeroIfBad(text(grade, "score")).compareTo(zeroIfBad(kept)) == 0) {
                        put(row, "selectedlsfid", text(grade, "lsfid"));
                        put(row, "selectlsname", text(grade, "name"));
                    }
                }
            }
            use.add(row);
        }
        bean.add("useEvaluate", use);
        return Reply.ok(bean);
    }

    static JsonObject sysScore(String name, double score, String id) {
        JsonObject row = new JsonObject();
        put(row, "type", "1");
        put(row, "name", name);
        put(row, "lsviid", id);
        put(row, "supevaluatetype", "1");
        row.addProperty("score", score);
        return row;
    }

    /** ldiid, data ({acceptance, lsviid: {lsviid: score}}) → keeps the evaluation; scores are 0–100. */
    static Object saveEvaluation(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        JsonElement data = parse(call.param("data"));
        if (data == null || !data.isJsonObject()) {
            return Reply.fail("参数错误");
        }
        JsonObject body = data.getAsJsonObject();
        JsonObject saved = new JsonObject();
        put(saved, "acceptance", or(text(body, "acceptance"), ""));
        JsonElement scores = body.get("lsviid");
        List<JsonObject> entries = new ArrayList<>();
        if (scores != null && scores.isJsonArray()) {
            entries = objects(scores);
        } else if (scores != null && scores.isJsonObject()) {
            entries.add(scores.getAsJsonObject());
        }
        for (JsonObject entry : entries) {
            for (Map.Entry<String, JsonElement> score : entry.entrySet()) {
                BigDecimal value = num(score.getValue().getAsString());
                if (value == null || value.signum() < 0 || value.compareTo(BigDecimal.valueOf(100)) > 0) {
                    return Reply.fail("评分应在0到100之间");
                }
                put(saved, score.getKey(), plain(value));
            }
        }
        order.add("evaluation", saved);
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ receiving window (by depot)

    /** The depot a line goes to in window mode: its applyldid, else the order's depot. */
    static String lineDepot(JsonObject order, JsonObject item) {
        return or(text(item, "applyldid"), text(order, "ldid"));
    }

    /** ldiid → the depots the order's goods go to: ldid, ldname, status (1 done), sign. */
    static Object windowDepots(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        JsonObject signsByDepot = order.has("depotSigns") ? order.getAsJsonObject("depotSigns") : new JsonObject();
        for (JsonObject item : objects(order.get("items"))) {
            String ldid = lineDepot(order, item);
            JsonObject row = rows.get(ldid);
            if (row == null) {
                row = new JsonObject();
                put(row, "ldid", ldid);
                put(row, "ldname", name(call, "depots", "ldid", ldid, "ldname"));
                put(row, "status", "1");
                put(row, "sign", or(text(signsByDepot, ldid), ""));
                rows.put(ldid, row);
            }
            if (!"1".equals(text(item, "bcheck"))) {
                put(row, "status", "0");
            }
        }
        return Reply.list(new ArrayList<>(rows.values()));
    }

    /** ldiid, ldid, text, sorttype → that depot's lines (NewPurchaseinWindowGoodBean). */
    static Object windowGoods(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        String ldid = call.param("ldid");
        String keyword = call.param("text");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : objects(order.get("items"))) {
            if (!empty(ldid) && !ldid.equals(lineDepot(order, item))) {
                continue;
            }
            JsonObject goods = goods(call, text(item, "lgid"));
            if (!contains(text(goods, "lgname"), keyword) && !contains(text(goods, "sno"), keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            put(row, "ldiid", text(order, "ldiid"));
            put(row, "ldid", lineDepot(order, item));
            put(row, "lgid", text(item, "lgid"));
            put(row, "lgname", text(goods, "lgname"));
            put(row, "sno", text(goods, "sno"));
            put(row, "std", text(goods, "std"));
            put(row, "entrylguid", text(unit(goods), "lguid"));
            put(row, "entrylguname", text(unit(goods), "lguname"));
            put(row, "inamount", plain(received(item)));
            put(row, "giveamount", plain(given(item)));
            put(row, "purchaseorderamount", or(text(item, "purchaseorderamount"), "0"));
            put(row, "stockamount", or(text(item, "stockamount"), or(text(item, "purchaseorderamount"), "0")));
            put(row, "uprice", text(item, "uprice"));
            put(row, "stockuprice", text(item, "stockuprice"));
            put(row, "status", "1".equals(text(item, "bcheck")) ? "1" : "0");
            put(row, "ifbalance", or(text(item, "ifbalance"), "0"));
            JsonObject signsByDepot = order.has("depotSigns") ? order.getAsJsonObject("depotSigns") : new JsonObject();
            put(row, "sign", or(text(signsByDepot, lineDepot(order, item)), ""));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /**
     * ldiid, ldid, data ([{lgid, inamount, giveamount}]) → saves that depot's received amounts;
     * with audit the depot's lines count as checked, and the order is audited once all are.
     */
    static Object saveByDepot(Call call, boolean audit) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        if (!editable(order)) {
            return Reply.fail("单据不是待审核状态");
        }
        String ldid = or(call.param("ldid"), text(order, "ldid"));
        List<JsonObject> lines = objects(parse(call.param("data")));
        for (JsonObject line : lines) {
            BigDecimal amount = num(text(line, "inamount"));
            BigDecimal gift = num(text(line, "giveamount"));
            if (amount == null || gift == null || amount.signum() < 0 || gift.signum() < 0) {
                return Reply.fail("入库数量请填写数字");
            }
        }
        for (JsonObject item : objects(order.get("items"))) {
            if (!ldid.equals(lineDepot(order, item))) {
                continue;
            }
            for (JsonObject line : lines) {
                if (text(item, "lgid").equals(text(line, "lgid"))) {
                    List<JsonObject> old = objects(item.get("batchs"));
                    JsonObject batch = new JsonObject();
                    String date = old.isEmpty() ? today() : or(text(old.get(0), "productdate"), today());
                    put(batch, "productdate", date);
                    put(batch, "depotintime", date);
                    put(batch, "inamount", plain(zeroIfBad(text(line, "inamount"))));
                    put(batch, "giveamount", plain(zeroIfBad(text(line, "giveamount"))));
                    JsonArray batchs = new JsonArray();
                    batchs.add(batch);
                    item.add("batchs", batchs);
                    settle(item);
                }
            }
            if (audit) {
                put(item, "bcheck", "1");
            }
        }
        if (audit) {
            boolean all = true;
            for (JsonObject item : objects(order.get("items"))) {
                all &= "1".equals(text(item, "bcheck"));
            }
            if (all) {
                return audit(call);
            }
        }
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ receiving by goods

    /** The pending orders a by-goods receiving covers: the shop's, of that supplier, planned for arriveddate. */
    static List<JsonObject> receivingOrders(Call call) {
        String lsid = or(call.param("lsid"), session(call) == null ? "" : text(session(call), "lsid"));
        String lspid = call.param("lspid");
        String day = dateOf(call.param("arriveddate"));
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : call.data().table(ORDERS)) {
            if (!PENDING.equals(status(order)) || !lsid.equals(text(order, "lsid"))) {
                continue;
            }
            if (!empty(lspid) && !"-1".equals(lspid) && !lspid.equals(text(order, "lspid"))) {
                continue;
            }
            if (day != null && !day.equals(dateOf(text(order, "arriveddate")))) {
                continue;
            }
            orders.add(order);
        }
        return orders;
    }

    static Object receivingDepots(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject order : receivingOrders(call)) {
            JsonObject depot = call.data().find("depots", "ldid", text(order, "ldid"));
            if (depot != null) {
                rows.put(text(depot, "ldid"), depot);
            }
        }
        return Reply.list(new ArrayList<>(rows.values()));
    }

    static Object receivingSuppliers(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject order : receivingOrders(call)) {
            JsonObject supplier = call.data().find("suppliers", "lspid", text(order, "lspid"));
            if (supplier != null && !rows.containsKey(text(supplier, "lspid"))) {
                JsonObject row = new JsonObject();
                put(row, "lspid", text(supplier, "lspid"));
                put(row, "lspname", text(supplier, "lspname"));
                put(row, "sno", text(supplier, "sno"));
                rows.put(text(supplier, "lspid"), row);
            }
        }
        return Reply.list(new ArrayList<>(rows.values()));
    }

    /** lspid, lsid, arriveddate, nametext → the goods of those orders summed by goods (NewPurchGoodsBean). */
    static Object receivingGoods(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject order : receivingOrders(call)) {
            for (JsonObject item : objects(order.get("items"))) {
                String lgid = text(item, "lgid");
                JsonObject goods = goods(call, lgid);
                if (!contains(text(goods, "lgname"), call.param("nametext")) && !contains(text(goods, "sno"), call.param("nametext"))) {
                    continue;
                }
                JsonObject row = rows.get(lgid);
                if (row == null) {
                    row = new JsonObject();
                    put(row, "lgid", lgid);
                    put(row, "lgname", text(goods, "lgname"));
                    put(row, "std", text(goods, "std"));
                    put(row, "lguid", text(unit(goods), "lguid"));
                    put(row, "lguname", text(unit(goods), "lguname"));
                    put(row, "applylguname", text(unit(goods), "lguname"));
                    put(row, "ldid", text(order, "ldid"));
                    put(row, "ldiiid", text(item, "ldiiid"));
                    put(row, "ifbalance", or(text(item, "ifbalance"), "0"));
                    put(row, "initialsUC", or(text(goods, "sno"), "#").substring(0, 1).toUpperCase(Locale.ROOT));
                    put(row, "purchaseorderamount", "0");
                    put(row, "stockamount", "0");
                    put(row, "inamount", "0");
                    put(row, "amount", "0");
                    put(row, "countNum", "0");
                    put(row, "checkNum", "0");
                    put(row, "NotchecNum", "0");
                    rows.put(lgid, row);
                }
                add(row, "purchaseorderamount", zeroIfBad(text(item, "purchaseorderamount")));
                add(row, "stockamount", zeroIfBad(or(text(item, "stockamount"), text(item, "purchaseorderamount"))));
                add(row, "inamount", received(item));
                add(row, "amount", received(item));
                add(row, "countNum", BigDecimal.ONE);
                add(row, "1".equals(text(item, "bcheck")) ? "checkNum" : "NotchecNum", BigDecimal.ONE);
            }
        }
        return Reply.list(new ArrayList<>(rows.values()));
    }

    static void add(JsonObject row, String field, BigDecimal amount) {
        put(row, field, plain(zeroIfBad(text(row, field)).add(amount)));
    }

    /** lgid, lspid, ldid (-1 all), lsid, arriveddate → each order line of that goods (ReceiveAccordingGoodsBean). */
    static Object receivingLines(Call call) {
        if (session(call) == null) {
            return Reply.invalidToken();
        }
        String lgid = call.param("lgid");
        String ldid = call.param("ldid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : receivingOrders(call)) {
            if (!empty(ldid) && !"-1".equals(ldid) && !ldid.equals(text(order, "ldid"))) {
                continue;
            }
            for (JsonObject item : objects(order.get("items"))) {
                if (!String.valueOf(lgid).equals(text(item, "lgid"))) {
                    continue;
                }
                JsonObject goods = goods(call, lgid);
                JsonObject row = new JsonObject();
                put(row, "ldiid", text(order, "ldiid"));
                put(row, "ldiiid", text(item, "ldiiid"));
                put(row, "code", text(order, "code"));
                put(row, "lpoid", or(text(order, "lpoid"), ""));
                put(row, "lpcode", or(text(order, "lcode"), ""));
                put(row, "ldid", text(order, "ldid"));
                put(row, "ldname", name(call, "depots", "ldid", text(order, "ldid"), "ldname"));
                put(row, "applyldid", lineDepot(order, item));
                put(row, "applyldname", name(call, "depots", "ldid", lineDepot(order, item), "ldname"));
                put(row, "applylsname", name(call, "shops", "lsid", text(order, "lsid"), "lsname"));
                put(row, "lgid", lgid);
                put(row, "lgname", text(goods, "lgname"));
                put(row, "std", text(goods, "std"));
                put(row, "applylguid", text(unit(goods), "lguid"));
                put(row, "applylguname", text(unit(goods), "lguname"));
                put(row, "purchaseorderamount", or(text(item, "purchaseorderamount"), "0"));
                put(row, "stockamount", or(text(item, "stockamount"), or(text(item, "purchaseorderamount"), "0")));
                put(row, "inamount", plain(received(item)));
                put(row, "amount", plain(received(item)));
                put(row, "uprice", text(item, "uprice"));
                put(row, "stockuprice", text(item, "stockuprice"));
                put(row, "goodprice", text(unit(goods), "price"));
                put(row, "stocktotal", plain(lineTotal(item)));
                put(row, "total", plain(lineTotal(item)));
                put(row, "checkamount", or(text(item, "checkamount"), "0"));
                put(row, "qualifiedamount", or(text(item, "qualifiedamount"), "0"));
                put(row, "bcheck", or(text(item, "bcheck"), "0"));
                put(row, "ifbalance", or(text(item, "ifbalance"), "0"));
                put(row, "isDisabled", editable(order) ? "0" : "1");
                row.add("balanceurl", item.has("balanceurl") ? item.get("balanceurl") : new JsonArray());
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    static JsonObject lineById(Call call, String ldiiid) {
        for (JsonObject order : call.data().table(ORDERS)) {
            JsonObject item = item(order, ldiiid);
            if (item != null) {
                JsonObject found = new JsonObject();
                found.add("order", order);
                found.add("item", item);
                return found;
            }
        }
        return null;
    }

    /** ldiiid, ldid → marks one order line checked. */
    static Object checkLine(Call call) {
        JsonObject found = lineById(call, call.param("ldiiid"));
        if (found == null) {
            return Reply.fail("货品不存在");
        }
        if (!editable(found.getAsJsonObject("order"))) {
            return Reply.fail("单据不是待审核状态");
        }
        put(found.getAsJsonObject("item"), "bcheck", "1");
        return Reply.ok(null);
    }

    /**
     * multipart data ([{ldiiid, inamount}]), onlyValid (1: only validate), balanceurl_i → receives
     * the amounts weighed for each order line and checks them.
     */
    static Object receiveLines(Call call) throws Exception {
        Multipart form = Multipart.parse(call);
        List<JsonObject> lines = objects(parse(form.text("data")));
        if (lines.isEmpty()) {
            return Reply.fail("请选择要收货的单据");
        }
        List<JsonObject[]> targets = new ArrayList<>();
        for (JsonObject line : lines) {
            JsonObject found = lineById(call, text(line, "ldiiid"));
            if (found == null) {
                return Reply.fail("货品不存在");
            }
            JsonObject order = found.getAsJsonObject("order");
            if (!editable(order)) {
                return Reply.fail(text(order, "code") + "不是待审核状态");
            }
            BigDecimal amount = num(text(line, "inamount"));
            if (amount == null || amount.signum() < 0) {
                return Reply.fail("入库数量请填写数字");
            }
            targets.add(new JsonObject[]{order, found.getAsJsonObject("item"), line});
        }
        if ("1".equals(form.text("onlyValid"))) {
            return Reply.ok(null);
        }
        List<JsonObject> images = new ArrayList<>();
        for (int i = 0; form.file("balanceurl" + i) != null; i++) {
            JsonObject image = new JsonObject();
            put(image, "path", "logistics/upload/balance/" + call.data().nextId() + ".png");
            images.add(image);
        }
        for (JsonObject[] target : targets) {
            JsonObject item = target[1];
            List<JsonObject> old = objects(item.get("batchs"));
            JsonObject batch = new JsonObject();
            String date = old.isEmpty() ? today() : or(text(old.get(0), "productdate"), today());
            put(batch, "productdate", date);
            put(batch, "depotintime", date);
            put(batch, "inamount", plain(zeroIfBad(text(target[2], "inamount"))));
            put(batch, "giveamount", old.isEmpty() ? "0" : or(text(old.get(0), "giveamount"), "0"));
            JsonArray batchs = new JsonArray();
            batchs.add(batch);
            item.add("batchs", batchs);
            put(item, "bcheck", "1");
            JsonArray urls = array(item, "balanceurl");
            for (JsonObject image : images) {
                urls.add(call.server().baseUrl() + text(image, "path"));
            }
            settle(item);
        }
        return Reply.ok(null);
    }

    /** multipart ldiiid, applyldid, balanceurl_i → keeps the weighing photos of an order line. */
    static Object lineImages(Call call) throws Exception {
        Multipart form = Multipart.parse(call);
        JsonObject found = lineById(call, form.text("ldiiid"));
        if (found == null) {
            return Reply.fail("货品不存在");
        }
        JsonArray urls = array(found.getAsJsonObject("item"), "balanceurl");
        int count = 0;
        for (int i = 0; form.file("balanceurl" + i) != null; i++) {
            urls.add(call.server().baseUrl() + "logistics/upload/balance/" + call.data().nextId() + ".png");
            count++;
        }
        return count == 0 ? Reply.fail("请选择图片") : Reply.ok(null);
    }

    // ------------------------------------------------------------------ shared look-ups

    /** status → the company's depots (NewPurchaseinDepotListBean): ldid, ldname. */
    static Object depots(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject depot : call.data().table("depots")) {
            JsonObject row = new JsonObject();
            put(row, "ldid", text(depot, "ldid"));
            put(row, "ldname", text(depot, "ldname"));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** lsid, ldid → the users who keep that shop's depots (NewPurchaseinPurchaserListBean): uid, name. */
    static Object keepers(Call call) {
        String lsid = call.param("lsid");
        JsonObject depot = call.data().find("depots", "ldid", call.param("ldid"));
        if (depot != null) {
            lsid = text(depot, "lsid");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : call.data().table("users")) {
            boolean works = empty(lsid) || lsid.equals(text(user, "lsid"));
            for (JsonElement id : array(user, "lsids")) {
                works |= id.getAsString().equals(lsid);
            }
            if (works) {
                JsonObject row = new JsonObject();
                put(row, "uid", text(user, "suid"));
                put(row, "name", text(user, "rname"));
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /** A multipart/form-data body: its text fields and file parts by name. */
    static final class Multipart {
        final Map<String, String> texts = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        String text(String name) {
            return texts.get(name);
        }

        byte[] file(String name) {
            return files.get(name);
        }

        static Multipart parse(Call call) {
            Multipart form = new Multipart();
            String type = call.header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                for (String field : new String[]{"billId", "delIds", "data", "onlyValid", "ldiiid", "applyldid"}) {
                    if (call.param(field) != null) {
                        form.texts.put(field, call.param(field));
                    }
                }
                return form;
            }
            String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] body = call.body();
            byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, marker, 0);
            while (pos >= 0) {
                int start = pos + marker.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int next = indexOf(body, marker, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int contentStart = headerEnd + 4;
                int contentEnd = Math.max(contentStart, next - 2);
                byte[] content = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                String name = attribute(headers, "name");
                if (name != null) {
                    if (attribute(headers, "filename") != null) {
                        form.files.put(name, content);
                    } else {
                        form.texts.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
            return form;
        }

        static String attribute(String headers, String key) {
            int at = headers.indexOf(" " + key + "=\"");
            if (at < 0) {
                at = headers.indexOf(";" + key + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int start = at + key.length() + 3;
            int end = headers.indexOf('"', start);
            return end < 0 ? null : headers.substring(start, end);
        }

        static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
