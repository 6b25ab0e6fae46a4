// Server stand-in (for the app's back end): the kitchen's food records (rechain/app/basic/...),
// produce records (出品, type 1) and waste records (报损, type 2): one record per shop, meal period,
// day and kind, holding the weighed batches of its dishes; the menu (seed foodMealPeriods,
// dishKinds, dishes), the waste reasons (wasteReasons), the uploaded pictures, listing, completing
// with audit, batch audit and discard. The dishes a meal period serves are the seed dishes whose
// "brids" name it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FoodrecordEndpoints implements Endpoints {
    static final String BASIC = "/rechain/app/basic/";
    static final String RECORDS = "foodRecords";
    static final String PICTURES = "foodPictures";
    static final String PRODUCE = "1";
    static final String WASTE = "2";
    static final String PENDING = "1";
    static final String AUDITED = "2";
    static final String DISCARDED = "0";

    @Override
    public void register(Routes routes) {
        routes.add("/rechain/app/common/listuser", FoodrecordEndpoints::users);
        routes.add(BASIC + "getBusinessRange", FoodrecordEndpoints::mealPeriods);
        routes.add(BASIC + "getReason", FoodrecordEndpoints::wasteReasons);
        routes.add(BASIC + "getDishData", FoodrecordEndpoints::dishData);
        routes.add(BASIC + "getInfo", FoodrecordEndpoints::info);
        routes.add(BASIC + "getDishItemList", FoodrecordEndpoints::dishItems);
        routes.add(BASIC + "addDishItem", FoodrecordEndpoints::addDishItem);
        routes.add(BASIC + "delDishItem", FoodrecordEndpoints::deleteDishItem);
        routes.add(BASIC + "uploadPic", FoodrecordEndpoints::uploadPicture);
        routes.add(BASIC + "pic", FoodrecordEndpoints::picture);
        routes.add(BASIC + "getProduct", call -> list(call, PRODUCE));
        routes.add(BASIC + "getWaste", call -> list(call, WASTE));
        routes.add(BASIC + "productAudit", call -> completeAndAudit(call, PRODUCE));
        routes.add(BASIC + "wasteAudit", call -> completeAndAudit(call, WASTE));
        routes.add(BASIC + "productDiscard", call -> changeStatus(call, PRODUCE, "pwid"));
        routes.add(BASIC + "wasteDiscard", call -> changeStatus(call, WASTE, "wwid"));
    }

    // ---- look-ups ---------------------------------------------------------------------------

    /** → the users who make orders and produce dishes: uid, name (the session's shop, else all). */
    static Object users(Call call) {
        String lsid = Data.text(call.session(), "lsid");
        JsonArray rows = new JsonArray();
        for (JsonObject user : call.data().table("users")) {
            if (lsid == null || worksIn(user, lsid)) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", Data.text(user, "suid"));
                row.addProperty("name", Data.text(user, "rname"));
                rows.add(row);
            }
        }
        return Reply.ok(rows);
    }

    /** lsid → the meal periods (brid, businessrange): the shop's own and the company's. */
    static Object mealPeriods(Call call) {
        String lsid = call.param("lsid");
        JsonArray rows = new JsonArray();
        for (JsonObject period : call.data().table("foodMealPeriods")) {
            String own = Data.text(period, "lsid");
            if (own == null || own.equals(lsid)) {
                JsonObject row = new JsonObject();
                row.addProperty("brid", Data.text(period, "brid"));
                row.addProperty("businessrange", Data.text(period, "businessrange"));
                rows.add(row);
            }
        }
        return Reply.ok(rows);
    }

    /** → the waste reasons: lrsid, name. */
    static Object wasteReasons(Call call) {
        return Reply.ok(call.data().table("wasteReasons"));
    }

    // ---- dishes of a day and of a record ------------------------------------------------------

    /**
     * date, lsid, brid, type → the meal period's dishes that day with what is recorded of them, the
     * dish kinds, and the day's record (data, none before the first batch).
     */
    static Object dishData(Call call) {
        String date = day(call.param("date"));
        String brid = call.param("brid");
        if (date == null) {
            return Reply.fail("请选择日期");
        }
        if (isEmpty(brid)) {
            return Reply.fail("请选择餐段");
        }
        String type = type(call);
        String lsid = call.param("lsid");
        return Reply.ok(dishList(call, record(call, type, lsid, brid, date), type, lsid, brid, date));
    }

    /** id, type → the record with its meal period's dishes. */
    static Object info(Call call) {
        JsonObject record = recordById(call, call.param("id"), type(call));
        if (record == null) {
            return Reply.fail("单据不存在");
        }
        return Reply.ok(dishList(call, record, Data.text(record, "type"), Data.text(record, "lsid"),
                Data.text(record, "brid"), Data.text(record, "date")));
    }

    /**
     * lsid, brid, date, wkid, type → the dish's batches in that day's record with their totals
     * (FoodItemBean); no data while nothing is recorded.
     */
    static Object dishItems(Call call) {
        JsonObject dish = call.data().find("dishes", "wkid", call.param("wkid"));
        if (dish == null) {
            return Reply.fail("菜品不存在");
        }
        String type = type(call);
        String lsid = call.param("lsid");
        String brid = call.param("brid");
        String date = day(call.param("date"));
        List<JsonObject> items = items(record(call, type, lsid, brid, date), Data.text(dish, "wkid"));
        if (items.isEmpty()) {
            return Reply.ok(null);
        }
        JsonObject bean = dishRow(call, dish, items, status(call, type, lsid, brid, date, dish, items));
        bean.addProperty("dishkind", kindName(call, Data.text(dish, "dkid")));
        return Reply.ok(bean);
    }

    // ---- recording ----------------------------------------------------------------------------

    /**
     * lsid, brid, date, cuid, comment, dish_wkid, dish_weight, dish_number, dish_date (seconds),
     * dish_uid, dish_icomment, dish_pic / dish_pic_del (picture addresses, comma-joined), type,
     * waste_type (waste only) → a batch of the dish joins the day's record (made pending on the
     * first batch); data = the batch id. A weight not above 0, a copy count below 0, an unknown
     * dish or reason, a dish the meal period doesn't serve, waste of a dish nothing was produced
     * of, or a record no longer pending is refused.
     */
    static Object addDishItem(Call call) {
        String type = type(call);
        String lsid = call.param("lsid");
        String brid = call.param("brid");
        String date = day(call.param("date"));
        if (date == null || isEmpty(brid)) {
            return Reply.fail("请选择日期和餐段");
        }
        JsonObject dish = call.data().find("dishes", "wkid", call.param("dish_wkid"));
        if (dish == null) {
            return Reply.fail("菜品不存在");
        }
        if (!serves(dish, brid)) {
            return Reply.fail("该餐段没有此菜品");
        }
        BigDecimal weight = number(call.param("dish_weight"));
        if (weight == null || weight.signum() <= 0) {
            return Reply.fail("记录重量需大于0");
        }
        BigDecimal copies = isEmpty(call.param("dish_number")) ? BigDecimal.ZERO : number(call.param("dish_number"));
        if (copies == null || copies.signum() < 0) {
            return Reply.fail("份数不能小于0");
        }
        JsonObject reason = null;
        if (WASTE.equals(type)) {
            reason = call.data().find("wasteReasons", "lrsid", call.param("waste_type"));
            if (reason == null) {
                return Reply.fail("请选择报损类型");
            }
            if (items(record(call, PRODUCE, lsid, brid, date), Data.text(dish, "wkid")).isEmpty()) {
                return Reply.fail("该菜品当日未出品，不能报损");
            }
        }
        JsonObject record = record(call, type, lsid, brid, date);
        if (record != null && !PENDING.equals(Data.text(record, "status"))) {
            return Reply.fail("单据已审核或已作废，不能再记录");
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", call.data().nextId());
            record.addProperty("type", type);
            record.addProperty("lsid", lsid);
            record.addProperty("brid", brid);
            record.addProperty("date", date);
            record.addProperty("status", PENDING);
            record.addProperty("comment", "");
            record.addProperty("cuid", call.param("cuid"));
            record.addProperty("cname", userName(call, call.param("cuid")));
            record.addProperty("ctime", now("yyyy-MM-dd HH:mm:ss"));
            record.add("items", new JsonArray());
            call.data().table(RECORDS).add(record);
        }
        if (!isEmpty(call.param("comment"))) {
            record.addProperty("comment", call.param("comment"));
        }
        String producer = isEmpty(call.param("dish_uid")) ? call.param("cuid") : call.param("dish_uid");
        JsonObject item = new JsonObject();
        item.addProperty("id", call.data().nextId());
        item.addProperty("wkid", Data.text(dish, "wkid"));
        item.addProperty("real_weight", plain(weight));
        item.addProperty("real_number", plain(copies));
        item.addProperty("idate", batchTime(call.param("dish_date")));
        item.addProperty("idate_time", now("yyyy-MM-dd HH:mm:ss"));
        item.addProperty("icomment", text(call.param("dish_icomment")));
        item.addProperty("iuid", producer);
        item.addProperty("iuname", userName(call, producer));
        JsonArray pictures = new JsonArray();
        for (String url : split(call.param("dish_pic"))) {
            pictures.add(url);
        }
        item.add("pic", pictures);
        if (reason != null) {
            item.addProperty("waste_type", Data.text(reason, "lrsid"));
            item.addProperty("waste_type_name", Data.text(reason, "name"));
        }
        record.getAsJsonArray("items").add(item);
        for (String url : split(call.param("dish_pic_del"))) {
            call.data().table(PICTURES).remove(call.data().find(PICTURES, "id", pictureId(url)));
        }
        return Reply.ok(Data.text(item, "id"));
    }

    /** id (a batch), type → the batch leaves its record; only while the record is pending. */
    static Object deleteDishItem(Call call) {
        String id = call.param("id");
        for (JsonObject record : call.data().findAll(RECORDS, "type", type(call))) {
            JsonArray items = record.getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                if (id != null && id.equals(Data.text(items.get(i).getAsJsonObject(), "id"))) {
                    if (!PENDING.equals(Data.text(record, "status"))) {
                        return Reply.fail("单据已审核或已作废，不能删除");
                    }
                    items.remove(i);
                    return Reply.ok(id);
                }
            }
        }
        return Reply.fail("记录不存在");
    }

    /** multipart filePath (folder), pic (the file) → data = the picture's address. */
    static Object uploadPicture(Call call) {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return Reply.fail("请以multipart/form-data上传");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String body = new String(call.body(), StandardCharsets.ISO_8859_1);
        JsonObject picture = null;
        String folder = "";
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            if (head.contains("name=\"filePath\"")) {
                folder = content;
            } else if (head.contains("name=\"pic\"") && head.contains("filename=")) {
                picture = new JsonObject();
                picture.addProperty("id", call.data().nextId());
                int nameAt = head.indexOf("filename=\"") + 10;
                picture.addProperty("name", head.substring(nameAt, head.indexOf('"', nameAt)));
                picture.addProperty("data", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        if (picture == null) {
            return Reply.fail("请选择图片");
        }
        picture.addProperty("folder", folder);
        call.data().table(PICTURES).add(picture);
        String host = call.header("Host");
        return Reply.ok("http://" + (isEmpty(host) ? "127.0.0.1" : host) + BASIC + "pic?id=" + Data.text(picture, "id"));
    }

    /** id → the uploaded picture's bytes. */
    static Object picture(Call call) {
        JsonObject picture = call.data().find(PICTURES, "id", call.param("id"));
        if (picture == null) {
            return Reply.fail("图片不存在");
        }
        String name = Data.text(picture, "name");
        String mime = name != null && name.toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
        return new Page(mime, Base64.getDecoder().decode(Data.text(picture, "data")));
    }

    // ---- the record list and its states ---------------------------------------------------------

    /**
     * status (-1 or empty: all), timetype (1 by the record's day, 2 by the day it was made),
     * starttime, endtime (yyyy-MM-dd, inclusive), brid, cuid, dish (part of a dish name) → the
     * records of the kind (the session's shop, else all), newest day first: date, businessRange
     * (the meal period's name), cname, comment, status, pwid (wwid for waste), infoNum (batches).
     */
    static Object list(Call call, String type) {
        String status = call.param("status");
        String timeType = call.param("timetype");
        String start = day(call.param("starttime"));
        String end = day(call.param("endtime"));
        String brid = call.param("brid");
        String cuid = call.param("cuid");
        String dish = call.param("dish");
        String lsid = Data.text(call.session(), "lsid");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : call.data().findAll(RECORDS, "type", type)) {
            String day = "2".equals(timeType) ? Data.text(record, "ctime").substring(0, 10) : Data.text(record, "date");
            if ((isEmpty(status) || "-1".equals(status) || status.equals(Data.text(record, "status")))
                    && (start == null || day.compareTo(start) >= 0)
                    && (end == null || day.compareTo(end) <= 0)
                    && (isEmpty(brid) || brid.equals(Data.text(record, "brid")))
                    && (isEmpty(cuid) || cuid.equals(Data.text(record, "cuid")))
                    && (lsid == null || lsid.equals(Data.text(record, "lsid")))
                    && (isEmpty(dish) || hasDish(call, record, dish.trim()))) {
                records.add(record);
            }
        }
        records.sort(Comparator.comparing((JsonObject r) -> Data.text(r, "date"))
                .thenComparing(r -> Long.parseLong(Data.text(r, "id"))).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject row = new JsonObject();
            row.addProperty(PRODUCE.equals(type) ? "pwid" : "wwid", Data.text(record, "id"));
            row.addProperty("date", Data.text(record, "date"));
            row.addProperty("businessRange", periodName(call, Data.text(record, "brid")));
            row.addProperty("cname", Data.text(record, "cname"));
            row.addProperty("comment", Data.text(record, "comment"));
            row.addProperty("status", Data.text(record, "status"));
            row.addProperty("infoNum", String.valueOf(record.getAsJsonArray("items").size()));
            rows.add(row);
        }
        return Reply.list(rows);
    }

    /**
     * date, brid, lsid, comment, uid, audit (0 every dish recorded, 1 some not) → the day's
     * record is complete and audited; a record with no batches or not pending is refused.
     */
    static Object completeAndAudit(Call call, String type) {
        JsonObject record = record(call, type, call.param("lsid"), call.param("brid"), day(call.param("date")));
        if (record == null || record.getAsJsonArray("items").size() == 0) {
            return Reply.fail("暂无记录可审核");
        }
        if (!PENDING.equals(Data.text(record, "status"))) {
            return Reply.fail("单据不是待审核状态");
        }
        if (!isEmpty(call.param("comment"))) {
            record.addProperty("comment", call.param("comment"));
        }
        mark(call, record, AUDITED, call.param("uid"));
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "审核成功");
        return reply;
    }

    /**
     * pwid / wwid (one or "a,b"), uid, status (2 audit, 0 discard) → the pending records change;
     * if one is unknown or not pending none changes. data = the message shown.
     */
    static Object changeStatus(Call call, String type, String idField) {
        String status = call.param("status");
        if (!AUDITED.equals(status) && !DISCARDED.equals(status)) {
            return Reply.fail("操作类型错误");
        }
        List<String> ids = split(call.param(idField));
        if (ids.isEmpty()) {
            return Reply.fail("请选择单据");
        }
        List<JsonObject> records = new ArrayList<>();
        for (String id : ids) {
            JsonObject record = recordById(call, id, type);
            if (record == null) {
                return Reply.fail("单据不存在");
            }
            if (!PENDING.equals(Data.text(record, "status"))) {
                return Reply.fail("所选单据中有不是待审核的单据");
            }
            records.add(record);
        }
        for (JsonObject record : records) {
            mark(call, record, status, call.param("uid"));
        }
        return Reply.ok(AUDITED.equals(status) ? "审核成功" : "废弃成功");
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Sets the status with who and when: a (audited) or d (discarded) name and time. */
    private static void mark(Call call, JsonObject record, String status, String uid) {
        String prefix = AUDITED.equals(status) ? "a" : "d";
        record.addProperty("status", status);
        record.addProperty(prefix + "uid", uid);
        record.addProperty(prefix + "name", userName(call, uid));
        record.addProperty(prefix + "time", now("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonObject dishList(Call call, JsonObject record, String type, String lsid, String brid, String date) {
        JsonArray dishes = new JsonArray();
        List<String> kinds = new ArrayList<>();
        for (JsonObject dish : call.data().table("dishes")) {
            if (!serves(dish, brid)) {
                continue;
            }
            List<JsonObject> items = items(record, Data.text(dish, "wkid"));
            dishes.add(dishRow(call, dish, items, status(call, type, lsid, brid, date, dish, items)));
            kinds.add(Data.text(dish, "dkid"));
        }
        JsonArray dishKinds = new JsonArray();
        for (JsonObject kind : call.data().table("dishKinds")) {
            if (kinds.contains(Data.text(kind, "dkid"))) {
                dishKinds.add(kind);
            }
        }
        JsonObject bean = new JsonObject();
        if (record != null) {
            bean.add("data", header(call, record));
        }
        bean.add("dishkind", dishKinds);
        bean.add("dish", dishes);
        return bean;
    }

    /** The record's header (DataBean). */
    private static JsonObject header(Call call, JsonObject record) {
        JsonObject data = new JsonObject();
        data.addProperty(PRODUCE.equals(Data.text(record, "type")) ? "pwid" : "wwid", Data.text(record, "id"));
        data.addProperty("date", Data.text(record, "date"));
        data.addProperty("brid", Data.text(record, "brid"));
        data.addProperty("businessRange", periodName(call, Data.text(record, "brid")));
        data.addProperty("status", Integer.parseInt(Data.text(record, "status")));
        for (String field : new String[]{"comment", "cname", "ctime", "aname", "atime", "dname", "dtime"}) {
            data.addProperty(field, text(Data.text(record, field)));
        }
        return data;
    }

    /** A dish with its totals and batches (DishBean / FoodItemBean). */
    private static JsonObject dishRow(Call call, JsonObject dish, List<JsonObject> items, String status) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"wkid", "dish", "dkid", "dishunit", "dishpractice", "price",
                "standard_weight", "estimate_produce_number"}) {
            row.addProperty(field, Data.text(dish, field));
        }
        BigDecimal weight = BigDecimal.ZERO;
        BigDecimal copies = BigDecimal.ZERO;
        JsonArray batches = new JsonArray();
        for (JsonObject item : items) {
            weight = weight.add(new BigDecimal(Data.text(item, "real_weight")));
            copies = copies.add(new BigDecimal(Data.text(item, "real_number")));
            batches.add(item);
        }
        row.addProperty("status", status);
        row.addProperty("all_weight", plain(weight));
        row.addProperty("all_number", plain(copies));
        row.add("item", batches);
        return row;
    }

    /**
     * "2" recorded, "1" not recorded; for waste, "0" when nothing of the dish was produced that
     * day in that meal period.
     */
    private static String status(Call call, String type, String lsid, String brid, String date,
                                 JsonObject dish, List<JsonObject> items) {
        if (!items.isEmpty()) {
            return "2";
        }
        if (WASTE.equals(type) && items(record(call, PRODUCE, lsid, brid, date), Data.text(dish, "wkid")).isEmpty()) {
            return "0";
        }
        return "1";
    }

    private static List<JsonObject> items(JsonObject record, String wkid) {
        List<JsonObject> items = new ArrayList<>();
        if (record != null) {
            for (JsonElement element : record.getAsJsonArray("items")) {
                if (wkid.equals(Data.text(element.getAsJsonObject(), "wkid"))) {
                    items.add(element.getAsJsonObject());
                }
            }
        }
        return items;
    }

    /** The record of a kind for a shop, meal period and day (shop may be absent on both sides). */
    private static JsonObject record(Call call, String type, String lsid, String brid, String date) {
        for (JsonObject record : call.data().findAll(RECORDS, "type", type)) {
            if (same(lsid, Data.text(record, "lsid")) && same(brid, Data.text(record, "brid"))
                    && date != null && date.equals(Data.text(record, "date"))) {
                return record;
            }
        }
        return null;
    }

    private static JsonObject recordById(Call call, String id, String type) {
        JsonObject record = call.data().find(RECORDS, "id", id);
        return record != null && type.equals(Data.text(record, "type")) ? record : null;
    }

    private static boolean hasDish(Call call, JsonObject record, String name) {
        for (JsonElement element : record.getAsJsonArray("items")) {
            JsonObject dish = call.data().find("dishes", "wkid", Data.text(element.getAsJsonObject(), "wkid"));
            if (dish != null && Data.text(dish, "dish").contains(name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean serves(JsonObject dish, String brid) {
        JsonElement brids = dish.get("brids");
        if (brids == null || !brids.isJsonArray()) {
            return true;
        }
        for (JsonElement element : brids.getAsJsonArray()) {
            if (element.getAsString().equals(brid)) {
                return true;
            }
        }
        return false;
    }

    private static boolean worksIn(JsonObject user, String lsid) {
        JsonElement lsids = user.get("lsids");
        if (lsids != null && lsids.isJsonArray()) {
            for (JsonElement element : lsids.getAsJsonArray()) {
                if (lsid.equals(element.getAsString())) {
                    return true;
                }
            }
            return false;
        }
        return lsid.equals(Data.text(user, "lsid"));
    }

    /** The request's kind: type 2 waste, otherwise produce. */
    private static String type(Call call) {
        return WASTE.equals(call.param("type")) ? WASTE : PRODUCE;
    }

    private static String periodName(Call call, String brid) {
        return text(Data.text(call.data().find("foodMealPeriods", "brid", brid), "businessrange"));
    }

    private static String kindName(Call call, String dkid) {
        return text(Data.text(call.data().find("dishKinds", "dkid", dkid), "dishkind"));
    }

    private static String userName(Call call, String suid) {
        return text(Data.text(call.data().find("users", "suid", suid), "rname"));
    }

    /** A day as yyyy-MM-dd (single-digit month and day accepted); null when empty or no date. */
    static String day(String text) {
        if (isEmpty(text)) {
            return null;
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(in.parse(text.trim()));
        } catch (ParseException e) {
            return null;
        }
    }

    /** A batch's time from the seconds sent, as yyyy-MM-dd HH:mm; now when none are sent. */
    private static String batchTime(String seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            long value = Long.parseLong(seconds);
            if (value > 0) {
                return format.format(new Date(value * 1000));
            }
        } catch (NumberFormatException e) {
            // no time sent
        }
        return format.format(new Date());
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** The id in a picture address of this server (…/pic?id=N), or the address itself. */
    private static String pictureId(String url) {
        int at = url.lastIndexOf("id=");
        return at < 0 ? url : url.substring(at + 3);
    }

    private static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        if (text != null) {
            for (String part : text.split(",")) {
                if (!part.trim().isEmpty()) {
                    parts.add(part.trim());
                }
            }
        }
        return parts;
    }

    private static BigDecimal number(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(BigDecimal value) {
        BigDecimal stripped = value.stripTrailingZeros();
        return stripped.scale() < 0 ? stripped.setScale(0).toPlainString() : stripped.toPlainString();
    }

    private static boolean same(String a, String b) {
        return isEmpty(a) ? isEmpty(b) : a.equals(b);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
