// Server stand-in (for the app's back end): the shop-order part. Delivery applications
// (shoporder.php: a shop orders goods from a distribution centre, by template or freely; listed,
// filtered, edited line by line, merged, audited or discarded), the templates and distribution
// centres they are made with (global.php), call slips (rawmaterials.php: materials drawn by the
// processing groups for the products they make) and marking a message read (updateMsgStatus).
// Applications live in table "deliveryApplies" (the one delivery changes start from): lagid, code,
// alsid the ordering shop, slsid the distribution centre, ldid the ordering depot, arriveddate,
// arrivetime, ouid, cuid, ctime, tldtid, dtname, comment, lrsid, status ("1" to audit, "2"
// audited, "0" discarded; a row without one counts as audited), dc (the client's submit key) and
// items [lagiid, lgid, amount, uprice, icomment, ldid].
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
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
import static server.DeliveryEndpoints.empty;
import static server.DeliveryEndpoints.name;
import static server.DeliveryEndpoints.newestFirst;
import static server.DeliveryEndpoints.num;
import static server.DeliveryEndpoints.objects;
import static server.DeliveryEndpoints.or;
import static server.DeliveryEndpoints.plain;
import static server.DeliveryEndpoints.put;
import static server.DeliveryEndpoints.text;
import static server.DeliveryEndpoints.userId;
import static server.DeliveryEndpoints.userNameOf;

public final class ShoporderEndpoints implements Endpoints {
    static final String SHOPORDER = "/logistics/apps/shoporder/shoporder.php";
    static final String RAW = "/logistics/apps/processingplan/rawmaterials.php";
    static final String APPLIES = "deliveryApplies";
    static final String TEMPLATES = "deliveryTemplates";
    static final String SLIPS = "callSlips";
    static final String PRODUCTS = "callSlipProducts";
    /** reasontype of the reasons an order placed past its time gives (超期原因). */
    static final String OVERDUE_REASON = "9";

    @Override
    public void register(Routes routes) {
        routes.add(SHOPORDER, "listInvoice", ShoporderEndpoints::listInvoice);
        routes.add(SHOPORDER, "check", ShoporderEndpoints::check);
        routes.add(SHOPORDER, "submit", ShoporderEndpoints::submit);
        routes.add(SHOPORDER, "listitem", ShoporderEndpoints::listItem);
        routes.add(SHOPORDER, "edititem", ShoporderEndpoints::editItem);
        routes.add(SHOPORDER, "delItem", ShoporderEndpoints::delItem);
        routes.add(SHOPORDER, "edit", ShoporderEndpoints::edit);
        routes.add(SHOPORDER, "getShowRow", ShoporderEndpoints::showRow);
        routes.add(SHOPORDER, "checkAuditData", ShoporderEndpoints::checkAuditData);
        routes.add(SHOPORDER, "checkinvoice", call -> setStatus(call, "2"));
        routes.add(SHOPORDER, "invalidinvoice", call -> setStatus(call, "0"));
        routes.add(SHOPORDER, "merger", ShoporderEndpoints::merge);
        routes.add(SHOPORDER, "getReasonRemarkList", ShoporderEndpoints::overdueReasons);
        routes.addShared(DeliveryEndpoints.GLOBAL, "getSlsid", ShoporderEndpoints::distributionCentres);
        routes.addShared(DeliveryEndpoints.GLOBAL, "getTemplate", ShoporderEndpoints::templates);
        routes.addShared(DeliveryEndpoints.GLOBAL, "getTemplateData", ShoporderEndpoints::templateData);
        routes.addShared(DeliveryEndpoints.PARAM, "getProcessGroupStore", ShoporderEndpoints::processGroups);
        routes.add(RAW, "rawMterialsOrders", ShoporderEndpoints::callSlips);
        routes.add(RAW, "rawMterialsOrdersAdd", ShoporderEndpoints::saveCallSlip);
        routes.add(RAW, "getRawMaterialsRecords", ShoporderEndpoints::records);
        routes.add(RAW, "delRawMaterialsRecord", ShoporderEndpoints::delRecord);
        routes.add(RAW, "auditMterialsOrders", ShoporderEndpoints::auditCallSlips);
        routes.add(RAW, "getProductsByplancode", ShoporderEndpoints::products);
        routes.add("/chainsales/newmobile/login/updateMsgStatus", ShoporderEndpoints::readMessage);
    }

    // ---------------------------------------------------------------- delivery applications

    static String status(JsonObject apply) {
        return or(text(apply, "status"), "2");
    }

    static String statusName(String status) {
        switch (status) {
            case "0": return "已废弃";
            case "1": return "待审核";
            case "2": return "已审核";
            case "3": return "已汇总";
            case "4": return "已分单";
            case "5": return "已处理";
            default: return "";
        }
    }

    static JsonArray items(JsonObject apply) {
        if (!apply.has("items") || !apply.get("items").isJsonArray()) {
            apply.add("items", new JsonArray());
        }
        return apply.getAsJsonArray("items");
    }

    /** A shop's or a stall's name by its id. */
    static String placeName(Call call, String id) {
        String shop = name(call, "shops", "lsid", id, "lsname");
        return shop.isEmpty() ? name(call, "departments", "slsid", id, "slsname") : shop;
    }

    static String arrival(JsonObject apply) {
        return (or(text(apply, "arriveddate"), "") + " " + or(text(apply, "arrivetime"), "")).trim();
    }

    /** amount × uprice of a line, null when either is no number. */
    static BigDecimal lineTotal(JsonObject line) {
        BigDecimal amount = num(text(line, "amount"));
        BigDecimal price = num(text(line, "uprice"));
        return amount == null || price == null ? null : amount.multiply(price);
    }

    /** The application as the list shows it (the app's Invoice). */
    static JsonObject invoiceRow(Call call, JsonObject apply) {
        JsonObject row = new JsonObject();
        String status = status(apply);
        put(row, "lagid", text(apply, "lagid"));
        put(row, "code", text(apply, "code"));
        put(row, "status", status);
        put(row, "statusname", statusName(status));
        put(row, "alsid", text(apply, "alsid"));
        put(row, "alsname", placeName(call, text(apply, "alsid")));
        put(row, "alname", text(row, "alsname"));
        put(row, "slsid", text(apply, "slsid"));
        put(row, "slsname", placeName(call, text(apply, "slsid")));
        put(row, "slname", text(row, "slsname"));
        for (String who : new String[]{"o", "c", "a", "i"}) {
            String uid = or(text(apply, who + "uid"), "");
            put(row, who + "uid", uid);
            put(row, who + "name", userNameOf(call, uid));
        }
        put(row, "ousername", text(row, "oname"));
        put(row, "cusername", text(row, "cname"));
        put(row, "ctime", or(text(apply, "ctime"), ""));
        put(row, "atime", or(text(apply, "atime"), ""));
        put(row, "itime", or(text(apply, "itime"), ""));
        put(row, "arriveddate", or(text(apply, "arriveddate"), ""));
        put(row, "arrivetime", or(text(apply, "arrivetime"), ""));
        put(row, "arriveddatetime", arrival(apply));
        put(row, "tldtid", or(text(apply, "tldtid"), ""));
        put(row, "dtname", or(text(apply, "dtname"), ""));
        put(row, "ldtname", text(row, "dtname"));
        put(row, "comment", or(text(apply, "comment"), ""));
        put(row, "lrsid", or(text(apply, "lrsid"), ""));
        put(row, "reasonname", name(call, "reasons", "lrsid", text(apply, "lrsid"), "name"));
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal amounts = BigDecimal.ZERO;
        Set<String> depots = new LinkedHashSet<>();
        for (JsonObject line : objects(items(apply))) {
            BigDecimal lineTotal = lineTotal(line);
            total = lineTotal == null ? total : total.add(lineTotal);
            BigDecimal amount = num(text(line, "amount"));
            amounts = amount == null ? amounts : amounts.add(amount);
            depots.add(or(text(line, "ldid"), text(apply, "ldid")));
        }
        if (depots.isEmpty()) {
            depots.add(or(text(apply, "ldid"), ""));
        }
        put(row, "aitotal", plain(total));
        put(row, "goodnum", String.valueOf(items(apply).size()));
        put(row, "amountnum", plain(amounts));
        put(row, "itemldid", String.join(",", depots));
        put(row, "breturn", "0");
        put(row, "bshowmerge", mergeable(call, apply) ? "1" : "0");
        JsonObject template = call.data().find(TEMPLATES, "tldtid", text(apply, "tldtid"));
        put(row, "is_force_defaultlsid", template == null ? "0" : or(text(template, "is_force_defaultlsid"), "0"));
        return row;
    }

    /** Whether another order of the shop, still to audit, could be merged with this one. */
    static boolean mergeable(Call call, JsonObject apply) {
        if (!"1".equals(status(apply))) {
            return false;
        }
        for (JsonObject other : call.data().findAll(APPLIES, "alsid", text(apply, "alsid"))) {
            if (other != apply && "1".equals(status(other)) && sameMergeKey(apply, other)) {
                return true;
            }
        }
        return false;
    }

    /** Orders merge only with the same template, arrival and distribution centre. */
    static boolean sameMergeKey(JsonObject a, JsonObject b) {
        return arrival(a).equals(arrival(b)) && or(text(a, "slsid"), "").equals(or(text(b, "slsid"), ""))
                && or(text(a, "tldtid"), "").equals(or(text(b, "tldtid"), ""));
    }

    /**
     * conn (a status or "all"), lsid, codetext, start/limit (token) → the shop's applications, as
     * the orderer (alsid) or as the distribution centre (slsid), newest first.
     */
    static Object listInvoice(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String lsid = DeliveryEndpoints.shopOf(call, "lsid");
        String conn = or(call.param("conn"), "all");
        String code = call.param("codetext");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject apply : call.data().table(APPLIES)) {
            boolean mine = lsid == null || lsid.equals(text(apply, "alsid")) || lsid.equals(text(apply, "slsid"));
            if (mine && ("all".equals(conn) || conn.equals(status(apply)))
                    && (empty(code) || or(text(apply, "code"), "").toUpperCase().contains(code.toUpperCase()))) {
                found.add(apply);
            }
        }
        newestFirst(found);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject apply : found) {
            rows.add(invoiceRow(call, apply));
        }
        return DeliveryEndpoints.paged(call, rows);
    }

    /** lsid (token) → whether the shop may order: it has to have a depot to order into. */
    static Object check(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String lsid = DeliveryEndpoints.shopOf(call, "lsid");
        if (call.data().find("shops", "lsid", lsid) == null) {
            return Reply.fail("门店不存在");
        }
        if (call.data().findAll("depots", "lsid", lsid).isEmpty()) {
            return Reply.fail("门店没有订货仓库，不能新建配送申请单");
        }
        return Reply.ok(null);
    }

    /** A goods line of a submitted or edited order; null with the reason in why[0] if invalid. */
    static JsonObject line(Call call, JsonObject sent, String ldid, String[] why) {
        String lgid = text(sent, "lgid");
        JsonObject goods = DeliveryEndpoints.goods(call, lgid);
        if (goods == null) {
            why[0] = "货品不存在";
            return null;
        }
        BigDecimal amount = num(text(sent, "amount"));
        if (amount == null || amount.signum() < 0) {
            why[0] = text(goods, "lgname") + "的数量不正确";
            return null;
        }
        JsonObject line = new JsonObject();
        put(line, "lagiid", call.data().nextId());
        put(line, "lgid", lgid);
        put(line, "amount", plain(amount));
        put(line, "uprice", or(text(sent, "uprice"), or(text(sent, "price"), DeliveryEndpoints.unitPrice(goods))));
        put(line, "icomment", or(text(sent, "icomment"), ""));
        put(line, "ldid", or(text(sent, "itemldid"), or(text(sent, "ldid"), ldid)));
        return line;
    }

    /** "date time" or "date" → [date, time]. */
    static String[] splitArrival(String value) {
        String trimmed = or(value, "").trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? new String[]{trimmed, ""} : new String[]{trimmed.substring(0, space), trimmed.substring(space + 1).trim()};
    }

    /**
     * slsid, arriveddate ("date[ time]"), lsid, tldtid, comment, ouid, ldid, lrsid, data (goods as
     * JSON joined by " |,"), _dc (token) → a new application to audit; a second submit with the
     * same _dc from the same user creates nothing more.
     */
    static Object submit(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String suid = userId(call);
        String dc = call.param("_dc");
        if (!empty(dc)) {
            for (JsonObject apply : call.data().findAll(APPLIES, "dc", dc)) {
                if (suid.equals(text(apply, "cuid"))) {
                    return Reply.ok(invoiceRow(call, apply));
                }
            }
        }
        String[] arrival = splitArrival(call.param("arriveddate"));
        if (arrival[0].isEmpty()) {
            return Reply.fail("请选择预计到货时间");
        }
        String ldid = call.param("ldid");
        if (empty(ldid)) {
            return Reply.fail("请选择订货仓库");
        }
        String slsid = call.param("slsid");
        if (empty(slsid)) {
            return Reply.fail("请选择配送中心");
        }
        String data = or(call.param("data"), "").trim();
        if (data.isEmpty()) {
            return Reply.fail("请选择货品");
        }
        JsonArray lines = new JsonArray();
        String[] why = new String[1];
        for (String part : data.split(" \\|,")) {
            JsonObject sent;
            try {
                sent = JsonParser.parseString(part).getAsJsonObject();
            } catch (RuntimeException e) {
                return Reply.fail("货品数据格式不正确");
            }
            JsonObject line = line(call, sent, ldid, why);
            if (line == null) {
                return Reply.fail(why[0]);
            }
            if (num(text(line, "amount")).signum() == 0) {
                return Reply.fail(name(call, "goods", "lgid", text(line, "lgid"), "lgname") + "的数量必须大于0");
            }
            lines.add(line);
        }
        String tldtid = or(call.param("tldtid"), "");
        JsonObject template = call.data().find(TEMPLATES, "tldtid", tldtid);
        JsonObject apply = new JsonObject();
        put(apply, "lagid", call.data().nextId());
        put(apply, "code", nextCode(call));
        put(apply, "alsid", DeliveryEndpoints.shopOf(call, "lsid"));
        put(apply, "slsid", slsid);
        put(apply, "ldid", ldid);
        put(apply, "arriveddate", arrival[0]);
        put(apply, "arrivetime", arrival[1]);
        put(apply, "ouid", or(call.param("ouid"), suid));
        put(apply, "cuid", suid);
        put(apply, "ctime", DeliveryEndpoints.now());
        put(apply, "tldtid", tldtid);
        put(apply, "dtname", template == null ? "" : or(text(template, "text"), ""));
        put(apply, "comment", or(call.param("comment"), ""));
        put(apply, "lrsid", or(call.param("lrsid"), ""));
        put(apply, "status", "1");
        put(apply, "dc", or(dc, ""));
        apply.add("items", lines);
        call.data().table(APPLIES).add(apply);
        return Reply.ok(invoiceRow(call, apply));
    }

    /** PS + today + a number counting today's applications. */
    static String nextCode(Call call) {
        String prefix = "PS" + DeliveryEndpoints.day();
        int count = 0;
        for (JsonObject apply : call.data().table(APPLIES)) {
            if (or(text(apply, "code"), "").startsWith(prefix)) {
                count++;
            }
        }
        return prefix + String.format("%04d", count + 1);
    }

    /** The application a call names by lagid, or null. */
    static JsonObject apply(Call call) {
        return call.data().find(APPLIES, "lagid", call.param("lagid"));
    }

    /**
     * lagid, ldid (a depot, "-1" or none for all), text, start/limit (token) → the application's
     * goods lines with the goods' details, its amount, price, total and remark.
     */
    static Object listItem(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonObject apply = apply(call);
        if (apply == null) {
            return Reply.fail("单据不存在");
        }
        String depot = call.param("ldid");
        String text = call.param("text");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject line : objects(items(apply))) {
            String ldid = or(text(line, "ldid"), text(apply, "ldid"));
            if (!empty(depot) && !"-1".equals(depot) && !depot.equals(ldid)) {
                continue;
            }
            JsonObject row = DeliveryEndpoints.goodsLine(call, text(line, "lgid"), ldid);
            if (!DeliveryEndpoints.matches(text, row, "lgname", "sno", "galias")) {
                continue;
            }
            BigDecimal total = lineTotal(line);
            put(row, "lagiid", text(line, "lagiid"));
            put(row, "lagid", text(apply, "lagid"));
            put(row, "alsid", text(apply, "alsid"));
            put(row, "amount", or(text(line, "amount"), "0"));
            put(row, "applyamount", text(row, "amount"));
            put(row, "uprice", or(text(line, "uprice"), "0"));
            put(row, "price", text(row, "uprice"));
            put(row, "total", total == null ? "0" : plain(total));
            put(row, "totalPrice", text(row, "total"));
            put(row, "icomment", or(text(line, "icomment"), ""));
            put(row, "itemldid", ldid);
            rows.add(row);
        }
        return DeliveryEndpoints.paged(call, rows);
    }

    /** The refusal for changing an application that is not waiting for audit, else null. */
    static Object notEditable(JsonObject apply) {
        if (apply == null) {
            return Reply.fail("单据不存在");
        }
        if (!"1".equals(status(apply))) {
            return Reply.fail("单据" + text(apply, "code") + "已" + statusName(status(apply)).replace("已", "") + "，不能修改");
        }
        return null;
    }

    /**
     * lagid, ldid, deleteids (lagiids), data (JSON array of lines: lgid, lagiid, itemldid/ldid,
     * amount, icomment) (token) → the lines named are removed, the ones sent are changed (by lagiid,
     * else by goods and depot) or added; a line whose amount becomes 0 is removed.
     */
    static Object editItem(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonObject apply = apply(call);
        Object refused = notEditable(apply);
        if (refused != null) {
            return refused;
        }
        JsonArray data = array(call.param("data"));
        if (data == null) {
            return Reply.fail("参数错误");
        }
        String ldid = or(call.param("ldid"), text(apply, "ldid"));
        if (ldid.contains(",")) {
            ldid = ldid.split(",")[0];
        }
        JsonArray lines = items(apply);
        JsonArray changed = new JsonArray();
        String deleteIds = "," + or(call.param("deleteids"), "") + ",";
        for (JsonObject line : objects(lines)) {
            if (!deleteIds.contains("," + text(line, "lagiid") + ",")) {
                changed.add(line.deepCopy());
            }
        }
        String[] why = new String[1];
        for (JsonObject sent : objects(data)) {
            JsonObject line = line(call, sent, ldid, why);
            if (line == null) {
                return Reply.fail(why[0]);
            }
            JsonObject existing = findLine(changed, text(sent, "lagiid"), text(line, "lgid"), text(line, "ldid"));
            if (existing != null) {
                put(existing, "amount", text(line, "amount"));
                put(existing, "icomment", text(line, "icomment"));
                put(existing, "ldid", text(line, "ldid"));
            } else {
                changed.add(line);
            }
        }
        JsonArray kept = new JsonArray();
        for (JsonObject line : objects(changed)) {
            if (num(text(line, "amount")).signum() != 0) {
                kept.add(line);
            }
        }
        apply.add("items", kept);
        return Reply.ok(null);
    }

    static JsonObject findLine(JsonArray lines, String lagiid, String lgid, String ldid) {
        for (JsonObject line : objects(lines)) {
            if (!empty(lagiid) && lagiid.equals(text(line, "lagiid"))) {
                return line;
            }
        }
        for (JsonObject line : objects(lines)) {
            if (empty(lagiid) && lgid.equals(text(line, "lgid")) && ldid.equals(text(line, "ldid"))) {
                return line;
            }
        }
        return null;
    }

    /** lagid, lagiid (token) → the line is removed from the application. */
    static Object delItem(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonObject apply = apply(call);
        Object refused = notEditable(apply);
        if (refused != null) {
            return refused;
        }
        JsonArray kept = new JsonArray();
        boolean removed = false;
        for (JsonObject line : objects(items(apply))) {
            if (!removed && or(call.param("lagiid"), "").equals(text(line, "lagiid"))) {
                removed = true;
            } else {
                kept.add(line);
            }
        }
        if (!removed) {
            return Reply.fail("货品不存在");
        }
        apply.add("items", kept);
        return Reply.ok(null);
    }

    /** lagid, ouid, slsid, lrsid, arriveddate ("date time"), comment (token) → the header saved. */
    static Object edit(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonObject apply = apply(call);
        Object refused = notEditable(apply);
        if (refused != null) {
            return refused;
        }
        String[] arrival = splitArrival(call.param("arriveddate"));
        if (arrival[0].isEmpty()) {
            return Reply.fail("请选择预计到货时间");
        }
        if (empty(call.param("slsid"))) {
            return Reply.fail("请选择配送中心");
        }
        put(apply, "slsid", call.param("slsid"));
        put(apply, "arriveddate", arrival[0]);
        put(apply, "arrivetime", arrival[1]);
        put(apply, "ouid", or(call.param("ouid"), text(apply, "ouid")));
        put(apply, "lrsid", or(call.param("lrsid"), ""));
        put(apply, "comment", or(call.param("comment"), ""));
        return Reply.ok(null);
    }

    /** lagid → the header values the form shows: code, arrival, total, people. */
    static Object showRow(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonObject apply = apply(call);
        if (apply == null) {
            return Reply.fail("单据不存在");
        }
        JsonObject invoice = invoiceRow(call, apply);
        JsonObject row = new JsonObject();
        for (String field : new String[]{"alsid", "code", "cuid", "ctime", "ouid", "lrsid", "arriveddate", "arrivetime"}) {
            put(row, field, text(invoice, field));
        }
        put(row, "tldtd", text(invoice, "tldtid"));
        put(row, "total", text(invoice, "aitotal"));
        return Reply.ok(row);
    }

    /** The applications a call names in lagid ("1,2,3"); null if one is unknown. */
    static List<JsonObject> named(Call call, String field) {
        List<JsonObject> found = new ArrayList<>();
        for (String lagid : or(call.param(field), "").split(",")) {
            JsonObject apply = call.data().find(APPLIES, "lagid", lagid.trim());
            if (apply == null) {
                return null;
            }
            found.add(apply);
        }
        return found;
    }

    /**
     * lagid (several) (token) → success; diemsg when one can't be audited (not waiting for audit,
     * no goods), msg (success false) when one has lines of amount 0, to be confirmed.
     */
    static Object checkAuditData(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        List<JsonObject> applies = named(call, "lagid");
        if (applies == null) {
            return Reply.fail("单据不存在");
        }
        List<String> fatal = new ArrayList<>();
        List<String> warnings = new ArrayList<>();
        for (JsonObject apply : applies) {
            String code = text(apply, "code");
            if (!"1".equals(status(apply))) {
                fatal.add(code + "不是待审核单据");
            } else if (items(apply).size() == 0) {
                fatal.add(code + "没有货品，不能审核");
            } else {
                for (JsonObject line : objects(items(apply))) {
                    BigDecimal amount = num(text(line, "amount"));
                    if (amount == null || amount.signum() == 0) {
                        warnings.add(code + "：" + name(call, "goods", "lgid", text(line, "lgid"), "lgname") + "数量为0");
                    }
                }
            }
        }
        JsonObject reply = Reply.ok(null);
        if (!fatal.isEmpty()) {
            reply = Reply.fail("");
            reply.addProperty("diemsg", String.join("\n", fatal));
        } else if (!warnings.isEmpty()) {
            reply = Reply.fail(String.join("\n", warnings) + "\n确定要审核吗？");
        }
        return reply;
    }

    /**
     * lagid (several) (token) → each application waiting for audit is audited ("2") or discarded
     * ("0"); refused when one isn't waiting or another user holds its lock.
     */
    static Object setStatus(Call call, String status) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        List<JsonObject> applies = named(call, "lagid");
        if (applies == null) {
            return Reply.fail("单据不存在");
        }
        String suid = userId(call);
        for (JsonObject apply : applies) {
            if (!"1".equals(status(apply))) {
                return Reply.fail(text(apply, "code") + "不是待审核单据");
            }
            JsonObject lock = DeliveryEndpoints.findLock(call, "lagid", text(apply, "lagid"));
            if (lock == null) {
                lock = DeliveryEndpoints.findLock(call, "applygood", text(apply, "lagid"));
            }
            if (lock != null && !suid.equals(text(lock, "suid"))) {
                return Reply.fail(text(apply, "code") + "正在被" + userNameOf(call, text(lock, "suid")) + "操作");
            }
            if ("2".equals(status) && items(apply).size() == 0) {
                return Reply.fail(text(apply, "code") + "没有货品，不能审核");
            }
        }
        String who = "2".equals(status) ? "a" : "i";
        for (JsonObject apply : applies) {
            put(apply, "status", status);
            put(apply, who + "uid", suid);
            put(apply, who + "time", DeliveryEndpoints.now());
        }
        return Reply.ok(null);
    }

    /**
     * lagids (several), ldid (optional) (token) → the applications, all waiting for audit and of
     * one template, arrival and distribution centre, become the first of them: the same goods in
     * the same depot add up; with ldid every line goes to that depot. The others are gone.
     */
    static Object merge(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        List<JsonObject> applies = named(call, "lagids");
        if (applies == null) {
            return Reply.fail("单据不存在");
        }
        if (applies.size() < 2) {
            return Reply.fail("请至少选择两张单据合并");
        }
        JsonObject target = applies.get(0);
        for (JsonObject apply : applies) {
            if (!"1".equals(status(apply))) {
                return Reply.fail(text(apply, "code") + "不是待审核单据");
            }
            if (!sameMergeKey(target, apply) || !or(text(target, "alsid"), "").equals(or(text(apply, "alsid"), ""))) {
                return Reply.fail("只能合并同一门店相同模板、相同到货日期和配送中心的单据");
            }
        }
        String ldid = call.param("ldid");
        Map<String, JsonObject> merged = new LinkedHashMap<>();
        for (JsonObject apply : applies) {
            for (JsonObject line : objects(items(apply))) {
                String depot = empty(ldid) ? or(text(line, "ldid"), text(apply, "ldid")) : ldid;
                String key = text(line, "lgid") + "@" + depot;
                JsonObject into = merged.get(key);
                if (into == null) {
                    into = line.deepCopy();
                    put(into, "ldid", depot);
                    merged.put(key, into);
                } else {
                    BigDecimal sum = num(text(into, "amount")).add(num(text(line, "amount")));
                    put(into, "amount", plain(sum));
                    String comment = or(text(line, "icomment"), "");
                    if (!comment.isEmpty() && !or(text(into, "icomment"), "").contains(comment)) {
                        put(into, "icomment", (or(text(into, "icomment"), "") + " " + comment).trim());
                    }
                }
            }
        }
        JsonArray lines = new JsonArray();
        for (JsonObject line : merged.values()) {
            lines.add(line);
        }
        target.add("items", lines);
        if (!empty(ldid)) {
            put(target, "ldid", ldid);
        }
        for (JsonObject apply : applies) {
            if (apply != target) {
                call.data().table(APPLIES).remove(apply);
            }
        }
        return Reply.ok(invoiceRow(call, target));
    }

    /** → the reasons an order placed past its time can give (seed reasons of that type). */
    static Object overdueReasons(Call call) {
        JsonArray reasons = new JsonArray();
        for (JsonObject reason : call.data().findAll("reasons", "reasontype", OVERDUE_REASON)) {
            JsonObject row = new JsonObject();
            put(row, "lrsid", text(reason, "lrsid"));
            put(row, "name", text(reason, "name"));
            reasons.add(row);
        }
        JsonObject reply = Reply.ok(null);
        reply.addProperty("openDeliveryApplyReasonRemark", or(text(call.data().object("params"), "openDeliveryApplyReasonRemark"), "1"));
        reply.add("reasonList", reasons);
        return reply;
    }

    // ---------------------------------------------------------------- templates, centres

    /** limit (token) → the distribution centres (shops of stype "3"): lsid, lsname. */
    static Object distributionCentres(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : call.data().findAll("shops", "stype", "3")) {
            JsonObject row = new JsonObject();
            put(row, "lsid", text(shop, "lsid"));
            put(row, "lsname", text(shop, "lsname"));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** lsid → the delivery templates the shop may order with: tldtid, text. */
    static Object templates(Call call) {
        String lsid = DeliveryEndpoints.shopOf(call, "lsid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject template : call.data().table(TEMPLATES)) {
            JsonElement shops = template.get("lsids");
            boolean allowed = shops == null || !shops.isJsonArray() || shops.getAsJsonArray().size() == 0;
            if (!allowed) {
                for (JsonElement id : shops.getAsJsonArray()) {
                    allowed |= id.getAsString().equals(lsid);
                }
            }
            if (allowed) {
                JsonObject row = new JsonObject();
                put(row, "tldtid", text(template, "tldtid"));
                put(row, "pldtid", or(text(template, "pldtid"), "0"));
                put(row, "newflag", "0");
                put(row, "text", text(template, "text"));
                put(row, "is_force_defaultlsid", or(text(template, "is_force_defaultlsid"), "0"));
                rows.add(row);
            }
        }
        return Reply.list(rows);
    }

    /**
     * ldtid → the arrival dates the template allows (the next arrivedays days from tomorrow) and
     * its settings (disinfo: slsid, bedit_arriveddate, is_force_defaultlsid).
     */
    static Object templateData(Call call) {
        JsonObject template = call.data().find(TEMPLATES, "tldtid", call.param("ldtid"));
        if (template == null) {
            return Reply.fail("配货模板不存在");
        }
        int days = DeliveryEndpoints.parseInt(text(template, "arrivedays"), 1);
        JsonArray dates = new JsonArray();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < days; i++) {
            calendar.add(Calendar.DATE, 1);
            JsonObject date = new JsonObject();
            put(date, "date", format.format(calendar.getTime()));
            dates.add(date);
        }
        JsonObject disinfo = new JsonObject();
        put(disinfo, "slsid", text(template, "slsid"));
        put(disinfo, "bedit_arriveddate", or(text(template, "bedit_arriveddate"), "1"));
        put(disinfo, "is_force_defaultlsid", or(text(template, "is_force_defaultlsid"), "0"));
        JsonObject reply = Reply.ok(null);
        reply.add("arriveddate", dates);
        reply.add("disinfo", disinfo);
        return reply;
    }

    // ---------------------------------------------------------------- call slips

    /** → the processing groups: lpgid, groupid, sno, name, galias. */
    static Object processGroups(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject group : call.data().table("workGroups")) {
            rows.add(groupRow(group));
        }
        return Reply.list(rows);
    }

    static JsonObject groupRow(JsonObject group) {
        JsonObject row = new JsonObject();
        put(row, "lpgid", text(group, "lpgid"));
        put(row, "groupid", text(group, "lpgid"));
        put(row, "sno", or(text(group, "code"), ""));
        put(row, "name", text(group, "name"));
        put(row, "galias", or(text(group, "galias"), ""));
        return row;
    }

    /** A product with its materials: lgid, name, galias, feeds [lgid, name, unit, amount]. */
    static JsonObject productRow(Call call, JsonObject product, JsonArray amounts) {
        JsonObject row = new JsonObject();
        put(row, "lgid", text(product, "lgid"));
        put(row, "name", text(product, "name"));
        put(row, "galias", or(text(product, "galias"), ""));
        JsonArray feeds = new JsonArray();
        for (JsonObject material : objects(product.getAsJsonArray("feeds"))) {
            JsonObject goods = DeliveryEndpoints.goods(call, text(material, "lgid"));
            JsonObject feed = new JsonObject();
            put(feed, "lgid", text(material, "lgid"));
            put(feed, "name", goods == null ? "" : text(goods, "lgname"));
            put(feed, "unit", DeliveryEndpoints.unitName(goods));
            String amount = "";
            if (amounts != null) {
                for (JsonObject drawn : objects(amounts)) {
                    if (text(material, "lgid").equals(text(drawn, "lgid"))) {
                        amount = or(text(drawn, "amount"), "");
                    }
                }
            }
            put(feed, "amount", amount);
            feeds.add(feed);
        }
        row.add("feeds", feeds);
        return row;
    }

    /** → the products the groups make, each with the materials it takes (amounts empty). */
    static Object products(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : call.data().table(PRODUCTS)) {
            rows.add(productRow(call, product, null));
        }
        return Reply.list(rows);
    }

    static String slipStatusName(String status) {
        switch (status) {
            case "0": return "已废弃";
            case "1": return "待审核";
            case "2": return "已审核";
            default: return "";
        }
    }

    /** lsid, status (or "all"), code, start/limit (token) → the shop's call slips, newest first. */
    static Object callSlips(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String lsid = DeliveryEndpoints.shopOf(call, "lsid");
        String status = or(call.param("status"), "all");
        String code = call.param("code");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject slip : call.data().findAll(SLIPS, "lsid", lsid)) {
            if (("all".equals(status) || status.equals(text(slip, "status")))
                    && (empty(code) || text(slip, "code").contains(code))) {
                found.add(slip);
            }
        }
        newestFirst(found);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject slip : found) {
            JsonObject row = new JsonObject();
            put(row, "rawid", text(slip, "rawid"));
            put(row, "code", text(slip, "code"));
            put(row, "lpldid", text(slip, "lpldid"));
            put(row, "ldname", name(call, "depots", "ldid", text(slip, "lpldid"), "ldname"));
            put(row, "plandate", text(slip, "plandate"));
            put(row, "statusval", text(slip, "status"));
            put(row, "status", slipStatusName(text(slip, "status")));
            rows.add(row);
        }
        return DeliveryEndpoints.paged(call, rows);
    }

    /** A record as the app reads it (Record): rawcid, rawgroup, product with feeds, inamount. */
    static JsonObject recordRow(Call call, JsonObject record) {
        JsonObject row = new JsonObject();
        put(row, "rawcid", text(record, "rawcid"));
        put(row, "num", or(text(record, "num"), ""));
        put(row, "inamount", or(text(record, "inamount"), ""));
        put(row, "isdepotin", depotIn(record) ? "已入库" : "未入库");
        JsonObject group = call.data().find("workGroups", "lpgid", text(record, "lpgid"));
        row.add("rawgroup", group == null ? new JsonObject() : groupRow(group));
        JsonObject product = call.data().find(PRODUCTS, "lgid", text(record, "lgid"));
        row.add("product", product == null ? new JsonObject() : productRow(call, product, record.getAsJsonArray("feeds")));
        return row;
    }

    /** A record is in the depot once an amount above 0 has been entered for it. */
    static boolean depotIn(JsonObject record) {
        BigDecimal amount = num(text(record, "inamount"));
        return amount != null && amount.signum() > 0;
    }

    /**
     * code, isdepotin (-1 all, 0 not in, 1 in), groupid, productname (token) → the slip's records
     * that match.
     */
    static Object records(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonObject slip = call.data().find(SLIPS, "code", call.param("code"));
        if (slip == null) {
            return Reply.fail("领料单不存在");
        }
        String depotIn = or(call.param("isdepotin"), "-1");
        String group = call.param("groupid");
        String product = call.param("productname");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : objects(slip.getAsJsonArray("records"))) {
            JsonObject row = recordRow(call, record);
            boolean in = depotIn(record);
            if (("1".equals(depotIn) && !in) || ("0".equals(depotIn) && in)) {
                continue;
            }
            if (!empty(group) && !group.equals(text(record, "lpgid"))) {
                continue;
            }
            if (!empty(product) && !text(row.getAsJsonObject("product"), "name").contains(product)) {
                continue;
            }
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /** A record sent by the app, checked: group, product, materials' amounts; why[0] if invalid. */
    static JsonObject record(Call call, JsonObject sent, int index, String[] why) {
        JsonObject group = sent.has("rawgroup") && sent.get("rawgroup").isJsonObject() ? sent.getAsJsonObject("rawgroup") : null;
        String lpgid = group == null ? null : or(text(group, "groupid"), text(group, "lpgid"));
        if (empty(lpgid) || call.data().find("workGroups", "lpgid", lpgid) == null) {
            why[0] = "领料记录" + index + "的领料小组不存在";
            return null;
        }
        JsonObject product = sent.has("product") && sent.get("product").isJsonObject() ? sent.getAsJsonObject("product") : null;
        String lgid = product == null ? null : text(product, "lgid");
        if (empty(lgid) || call.data().find(PRODUCTS, "lgid", lgid) == null) {
            why[0] = "领料记录" + index + "的加工出品不存在";
            return null;
        }
        JsonArray feeds = new JsonArray();
        if (product.has("feeds") && product.get("feeds").isJsonArray()) {
            for (JsonObject feed : objects(product.getAsJsonArray("feeds"))) {
                BigDecimal amount = num(text(feed, "amount"));
                if (empty(text(feed, "amount")) || amount == null || amount.signum() < 0) {
                    why[0] = "领料记录" + index + "的" + or(text(feed, "name"), "原料") + "领用数量不正确";
                    return null;
                }
                JsonObject drawn = new JsonObject();
                put(drawn, "lgid", text(feed, "lgid"));
                put(drawn, "amount", plain(amount));
                feeds.add(drawn);
            }
        }
        String inamount = or(text(sent, "inamount"), "");
        if (!inamount.isEmpty() && (num(inamount) == null || num(inamount).signum() < 0)) {
            why[0] = "领料记录" + index + "的入库数量不正确";
            return null;
        }
        JsonObject record = new JsonObject();
        put(record, "rawcid", or(text(sent, "rawcid"), call.data().nextId()));
        put(record, "lpgid", lpgid);
        put(record, "lgid", lgid);
        put(record, "num", or(text(sent, "num"), ""));
        put(record, "inamount", inamount);
        record.add("feeds", feeds);
        return record;
    }

    /**
     * datas ({plandate (ms), lpldid, records}), rawid (token) → without rawid a new slip to audit;
     * with one, the records sent are changed (by rawcid) or added to that slip, which must wait for
     * audit.
     */
    static Object saveCallSlip(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        JsonObject datas;
        try {
            datas = JsonParser.parseString(or(call.param("datas"), "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.fail("参数错误");
        }
        JsonArray sent = datas.has("records") && datas.get("records").isJsonArray() ? datas.getAsJsonArray("records") : new JsonArray();
        if (sent.size() == 0) {
            return Reply.fail("请添加领料记录");
        }
        List<JsonObject> records = new ArrayList<>();
        String[] why = new String[1];
        int index = 1;
        for (JsonObject one : objects(sent)) {
            JsonObject record = record(call, one, index++, why);
            if (record == null) {
                return Reply.fail(why[0]);
            }
            records.add(record);
        }
        String rawid = call.param("rawid");
        JsonObject slip;
        if (empty(rawid)) {
            String lpldid = text(datas, "lpldid");
            if (empty(lpldid) || call.data().find("depots", "ldid", lpldid) == null) {
                return Reply.fail("请选择加工仓库");
            }
            long millis;
            try {
                millis = Long.parseLong(or(text(datas, "plandate"), ""));
            } catch (NumberFormatException e) {
                return Reply.fail("请选择加工日期");
            }
            slip = new JsonObject();
            put(slip, "rawid", call.data().nextId());
            put(slip, "code", nextSlipCode(call));
            put(slip, "lsid", DeliveryEndpoints.shopOf(call, "lsid"));
            put(slip, "lpldid", lpldid);
            put(slip, "plandate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis)));
            put(slip, "status", "1");
            put(slip, "cuid", userId(call));
            put(slip, "ctime", DeliveryEndpoints.now());
            slip.add("records", new JsonArray());
            call.data().table(SLIPS).add(slip);
        } else {
            slip = call.data().find(SLIPS, "rawid", rawid);
            if (slip == null) {
                return Reply.fail("领料单不存在");
            }
            if (!"1".equals(text(slip, "status"))) {
                return Reply.fail("领料单不是待审核状态，不能修改");
            }
        }
        JsonArray stored = slip.getAsJsonArray("records");
        for (JsonObject record : records) {
            JsonObject old = null;
            for (JsonObject existing : objects(stored)) {
                if (text(record, "rawcid").equals(text(existing, "rawcid"))) {
                    old = existing;
                }
            }
            if (old != null) {
                stored.remove(old);
            }
            stored.add(record);
        }
        JsonObject data = new JsonObject();
        put(data, "rawid", text(slip, "rawid"));
        put(data, "code", text(slip, "code"));
        return Reply.ok(data);
    }

    static String nextSlipCode(Call call) {
        String prefix = "LL" + DeliveryEndpoints.day();
        int count = 0;
        for (JsonObject slip : call.data().table(SLIPS)) {
            if (or(text(slip, "code"), "").startsWith(prefix)) {
                count++;
            }
        }
        return prefix + String.format("%04d", count + 1);
    }

    /** rawcid (token) → the record is removed from its slip, which must wait for audit. */
    static Object delRecord(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String rawcid = call.param("rawcid");
        for (JsonObject slip : call.data().table(SLIPS)) {
            for (JsonObject record : objects(slip.getAsJsonArray("records"))) {
                if (text(record, "rawcid").equals(rawcid)) {
                    if (!"1".equals(text(slip, "status"))) {
                        return Reply.fail("领料单不是待审核状态，不能删除");
                    }
                    slip.getAsJsonArray("records").remove(record);
                    return Reply.ok(null);
                }
            }
        }
        return Reply.fail("领料记录不存在");
    }

    /**
     * orderlist ("[rawid, rawid]"), status ("2" audit, "0" discard) (token) → each slip, all
     * waiting for audit, takes the status; a slip without records can't be audited.
     */
    static Object auditCallSlips(Call call) {
        if (call.session() == null) {
            return Reply.invalidToken();
        }
        String status = call.param("status");
        if (!"0".equals(status) && !"2".equals(status)) {
            return Reply.fail("参数错误");
        }
        List<JsonObject> slips = new ArrayList<>();
        for (String rawid : or(call.param("orderlist"), "").replace("[", "").replace("]", "").split(",")) {
            if (rawid.trim().isEmpty()) {
                continue;
            }
            JsonObject slip = call.data().find(SLIPS, "rawid", rawid.trim());
            if (slip == null) {
                return Reply.fail("领料单不存在");
            }
            if (!"1".equals(text(slip, "status"))) {
                return Reply.fail(text(slip, "code") + "不是待审核单据");
            }
            if ("2".equals(status) && slip.getAsJsonArray("records").size() == 0) {
                return Reply.fail(text(slip, "code") + "没有领料记录，不能审核");
            }
            slips.add(slip);
        }
        if (slips.isEmpty()) {
            return Reply.fail("请选择单据");
        }
        for (JsonObject slip : slips) {
            put(slip, "status", status);
        }
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- messages

    /** smid, bread → the message is marked read ("1") or unread. */
    static Object readMessage(Call call) {
        JsonObject message = call.data().find("messages", "smid", call.param("smid"));
        if (message == null) {
            return Reply.fail("消息不存在");
        }
        put(message, "bread", "0".equals(call.param("bread")) ? "0" : "1");
        return Reply.ok(null);
    }
}
