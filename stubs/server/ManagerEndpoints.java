// Server stand-in (for the app's back end): the manager side (AMApiService, base
// http://api.example/spi/, JSON bodies): news and favourites, the user's products and their
// tickets, messages and join requests, the profile, SMS codes for changing the mobile, feedback,
// uploads and the version check; plus the pages and uploaded files the app then opens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ManagerEndpoints implements Endpoints {
    static final String SPI = "/spi/";
    private static final int PAGE_SIZE = 10;
    private static final String MSG_APP = "1";
    private static final String MSG_COMPANY = "2";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Routes routes) {
        routes.add(SPI + "sys/v2/getSmsCheckCode.spi", ManagerEndpoints::smsCode);
        routes.add(SPI + "sys/checkCaptchaCode.spi", ManagerEndpoints::checkSmsCode);
        routes.add(SPI + "user/modifyMobile.spi", ManagerEndpoints::modifyMobile);
        routes.add(SPI + "sys/upload", ManagerEndpoints::upload);
        routes.add(SPI + "sys/file", ManagerEndpoints::file);
        routes.add(SPI + "sys/saveFeedback.spi", ManagerEndpoints::saveFeedback);
        routes.add(SPI + "user/getUserInfo.spi", ManagerEndpoints::userInfo);
        routes.add(SPI + "user/updateUser.spi", ManagerEndpoints::updateUser);
        routes.add(SPI + "infomation/getInfomationList.spi", ManagerEndpoints::newsList);
        routes.add(SPI + "infomation/getMyFavoriteInfomationList.spi", ManagerEndpoints::favoriteList);
        routes.add(SPI + "infomation/checkFavorite.spi", ManagerEndpoints::checkFavorite);
        routes.add(SPI + "infomation/favoriteInfomation.spi", ManagerEndpoints::favorite);
        routes.add(SPI + "product/getUserProducts.spi", ManagerEndpoints::userProducts);
        routes.add(SPI + "sys/checkVersion.spi", ManagerEndpoints::checkVersion);
        routes.add(SPI + "sys/getRestCasSt.spi", call -> ticket(call, "restCasSt"));
        routes.add(SPI + "sys/getPeixunBaoSt.spi", call -> ticket(call, "serviceTicket"));
        routes.add(SPI + "sys/getPeixunBaoAddr.spi", ManagerEndpoints::growth);
        routes.add(SPI + "h5/page.html", ManagerEndpoints::page);
        routes.add(SPI + "msg/getMsgNum.spi", ManagerEndpoints::messageNum);
        routes.add(SPI + "msg/getMessageList.spi", ManagerEndpoints::messageList);
        routes.add(SPI + "msg/getProductMsg.spi", ManagerEndpoints::productMessages);
        routes.add(SPI + "msg/readMsg.spi", ManagerEndpoints::readMessages);
        routes.add(SPI + "msg/getApplyMsgDetail.spi", ManagerEndpoints::applyDetail);
        routes.add(SPI + "msg/updateApplyMsg.spi", ManagerEndpoints::operateApply);
    }

    // ---- SMS codes and the mobile -------------------------------------------------------------

    /** mobile, useType → a new code is "sent" (table amSmsCodes); timstr ties the check to it. */
    static Object smsCode(Call call) {
        String mobile = call.param("mobile");
        if (!isMobile(mobile)) {
            return Reply.fail("手机号格式不正确");
        }
        JsonObject row = new JsonObject();
        row.addProperty("mobile", mobile.trim());
        row.addProperty("useType", call.param("useType"));
        row.addProperty("timstr", String.valueOf(System.currentTimeMillis()) + call.data().nextId());
        row.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        call.data().table("amSmsCodes").add(row);
        JsonObject data = new JsonObject();
        data.addProperty("timstr", Data.text(row, "timstr"));
        return Reply.ok(data);
    }

    /** mobile, useType, timestr, checkCode → status SUCCESS when it is the code sent with timestr. */
    static Object checkSmsCode(Call call) {
        JsonObject row = sentCode(call);
        if (row == null) {
            return common("FAIL", "验证码错误或已失效");
        }
        row.addProperty("checked", true);
        return common("SUCCESS", "验证成功");
    }

    /**
     * userId, mobile (the new one), timestr, checkCode (sent to it) → the user's mobile changes; a
     * new login token is answered.
     */
    static Object modifyMobile(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject row = sentCode(call);
        if (row == null) {
            return common("FAIL", "验证码错误或已失效");
        }
        String mobile = call.param("mobile").trim();
        JsonObject owner = call.data().find("users", "mobile", mobile);
        if (owner != null && owner != user) {
            return common("FAIL", "该手机号已绑定其他账号");
        }
        call.data().table("amSmsCodes").remove(row);
        user.addProperty("mobile", mobile);
        JsonObject reply = common("SUCCESS", "修改成功");
        reply.getAsJsonObject("data").addProperty("loginToken", randomHex(16));
        return reply;
    }

    private static JsonObject sentCode(Call call) {
        String mobile = call.param("mobile");
        String code = call.param("checkCode");
        for (JsonObject row : call.data().findAll("amSmsCodes", "timstr", call.param("timestr"))) {
            if (mobile != null && mobile.trim().equals(Data.text(row, "mobile"))
                    && code != null && code.trim().equals(Data.text(row, "code"))) {
                return row;
            }
        }
        return null;
    }

    // ---- uploads, feedback --------------------------------------------------------------------

    /**
     * Multipart parts named "files" → each is kept (table amFiles); imgUrl lists their addresses,
     * joined by ",". The answer is not wrapped in data.
     */
    static Object upload(Call call) {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return Reply.fail("请以multipart/form-data上传");
        }
        List<String> urls = new ArrayList<>();
        String body = new String(call.body(), StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"files\"")) {
                continue;
            }
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            JsonObject file = new JsonObject();
            file.addProperty("id", call.data().nextId());
            file.addProperty("data", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
            call.data().table("amFiles").add(file);
            urls.add(origin(call) + SPI + "sys/file?id=" + Data.text(file, "id"));
        }
        JsonObject reply = Reply.ok(null);
        reply.addProperty("status", urls.isEmpty() ? "FAIL" : "SUCCESS");
        reply.addProperty("message", urls.isEmpty() ? "没有上传的文件" : "上传成功");
        reply.addProperty("imgUrl", String.join(",", urls));
        return reply;
    }

    /** id → the uploaded file's bytes. */
    static Object file(Call call) {
        JsonObject file = call.data().find("amFiles", "id", call.param("id"));
        if (file == null) {
            return Reply.fail("文件不存在");
        }
        return new Page("image/jpeg", Base64.getDecoder().decode(Data.text(file, "data")));
    }

    /** userId, companyCode, type (1 product suggestion, 2 program error), question, contactInfo, imgUrls. */
    static Object saveFeedback(Call call) {
        if (user(call) == null) {
            return Reply.fail("用户不存在");
        }
        String type = call.param("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            return common("FAIL", "请选择反馈类型");
        }
        if (isEmpty(call.param("question"))) {
            return common("FAIL", "请填写问题描述");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", call.data().nextId());
        for (String field : new String[]{"userId", "companyCode", "type", "question", "contactInfo", "imgUrls"}) {
            row.addProperty(field, call.param(field));
        }
        call.data().table("amFeedback").add(row);
        return common("SUCCESS", "提交成功");
    }

    // ---- the profile --------------------------------------------------------------------------

    /** userId → company, name, avatar, mobile, duty, gender (男/女) and the four notice switches. */
    static Object userInfo(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject profile = profile(call, user);
        List<JsonObject> companies = call.data().table("companies");
        JsonObject company = companies.isEmpty() ? new JsonObject() : companies.get(0);
        JsonObject data = new JsonObject();
        data.addProperty("companyName", Data.text(company, "name"));
        data.addProperty("companyCode", Data.text(company, "code"));
        data.addProperty("name", Data.text(user, "rname"));
        data.addProperty("headPic", Data.text(user, "headImageUrl"));
        data.addProperty("mobile", Data.text(user, "mobile"));
        data.addProperty("duty", Data.text(profile, "duty"));
        data.addProperty("gender", "2".equals(Data.text(profile, "gender")) ? "女" : "男");
        for (String notice : NOTICES) {
            data.addProperty(notice, Data.text(profile, notice));
        }
        return Reply.ok(data);
    }

    private static final String[] NOTICES = {"msgNotice", "companyNotice", "urgentNotice", "commonNotice"};

    /** userId, photo, userName, gender (1 男, 2 女), the notice switches ("1" on, "2" off). */
    static Object updateUser(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        String gender = call.param("gender");
        if (gender != null && !"1".equals(gender) && !"2".equals(gender)) {
            return common("FAIL", "性别不正确");
        }
        JsonObject profile = profile(call, user);
        if (!isEmpty(call.param("userName"))) {
            user.addProperty("rname", call.param("userName").trim());
        }
        if (!isEmpty(call.param("photo"))) {
            user.addProperty("headImageUrl", call.param("photo"));
        }
        if (gender != null) {
            profile.addProperty("gender", gender);
        }
        for (String notice : NOTICES) {
            String value = call.param(notice);
            if ("1".equals(value) || "2".equals(value)) {
                profile.addProperty(notice, value);
            }
        }
        return common("SUCCESS", "修改成功");
    }

    /** The user's row of amProfiles, made with every notice on when there is none. */
    private static JsonObject profile(Call call, JsonObject user) {
        String suid = Data.text(user, "suid");
        JsonObject profile = call.data().find("amProfiles", "suid", suid);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("suid", suid);
            profile.addProperty("gender", "1");
            for (String notice : NOTICES) {
                profile.addProperty(notice, "1");
            }
            call.data().table("amProfiles").add(profile);
        }
        return profile;
    }

    // ---- news and favourites ------------------------------------------------------------------

    /**
     * userId, typeId ("-1": every type, with the list of types), pageIndex (empty: no paging),
     * pageSize → the news of that type, newest first.
     */
    static Object newsList(Call call) {
        if (user(call) == null) {
            return Reply.fail("用户不存在");
        }
        String typeId = call.param("typeId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject news : call.data().table("amNews")) {
            if ("-1".equals(typeId) || Data.text(news, "typeId").equals(typeId)) {
                rows.add(news);
            }
        }
        rows.sort((a, b) -> Long.compare(number(b, "releaseTime"), number(a, "releaseTime")));
        JsonObject data = page(call, rows, "infoList");
        data.addProperty("typeId", typeId);
        if ("-1".equals(typeId)) {
            data.add("typeList", Reply.tree(call.data().table("amNewsTypes")));
        }
        return Reply.ok(data);
    }

    /** userId, pageIndex, pageSize → the news the user collected, last collected first. */
    static Object favoriteList(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> favorites = call.data().findAll("amFavorites", "suid", Data.text(user, "suid"));
        for (int i = favorites.size() - 1; i >= 0; i--) {
            JsonObject news = call.data().find("amNews", "id", Data.text(favorites.get(i), "infoId"));
            if (news != null) {
                rows.add(news);
            }
        }
        JsonObject data = page(call, rows, "infoList");
        data.addProperty("userId", Data.text(user, "suid"));
        return Reply.ok(data);
    }

    /** userId, infoId → yesNo "YES" when the user collected it. */
    static Object checkFavorite(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("yesNo", favoriteOf(call, user, call.param("infoId")) != null ? "YES" : "NO");
        return Reply.ok(data);
    }

    /** userId, infoId, add ("1" collect, "2" remove). */
    static Object favorite(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        String infoId = call.param("infoId");
        if (call.data().find("amNews", "id", infoId) == null) {
            return Reply.fail("资讯不存在");
        }
        JsonObject favorite = favoriteOf(call, user, infoId);
        String add = call.param("add");
        if ("1".equals(add)) {
            if (favorite == null) {
                favorite = new JsonObject();
                favorite.addProperty("suid", Data.text(user, "suid"));
                favorite.addProperty("infoId", infoId);
                call.data().table("amFavorites").add(favorite);
            }
        } else if ("2".equals(add)) {
            call.data().table("amFavorites").remove(favorite);
        } else {
            return Reply.fail("操作类型不正确");
        }
        return Reply.ok(null);
    }

    private static JsonObject favoriteOf(Call call, JsonObject user, String infoId) {
        for (JsonObject row : call.data().findAll("amFavorites", "suid", Data.text(user, "suid"))) {
            if (Data.text(row, "infoId").equals(infoId)) {
                return row;
            }
        }
        return null;
    }

    // ---- products, tickets, growth, the pages -------------------------------------------------

    /** userId → the user's applications, data reports (products with a report) and third-party apps. */
    static Object userProducts(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonArray applications = new JsonArray();
        JsonArray reports = new JsonArray();
        JsonArray third = new JsonArray();
        for (JsonObject product : products(call, user)) {
            ("third".equals(Data.text(product, "group")) ? third : applications).add(product);
            if (!isEmpty(Data.text(product, "dataReportLink"))) {
                reports.add(product);
            }
        }
        JsonObject data = new JsonObject();
        data.add("applicationList", applications);
        data.add("dataReportList", reports);
        data.add("thirdPermidList", third);
        return Reply.ok(data);
    }

    private static List<JsonObject> products(Call call, JsonObject user) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : call.data().table("amProducts")) {
            JsonElement suids = product.get("suids");
            if (suids != null && suids.isJsonArray() && suids.getAsJsonArray().contains(user.get("suid"))) {
                products.add(product);
            }
        }
        return products;
    }

    /** targetUrl → a one-time ticket for that page (table amTickets), under the field named. */
    static Object ticket(Call call, String field) {
        String targetUrl = call.param("targetUrl");
        if (isEmpty(targetUrl)) {
            return Reply.fail("缺少目标地址");
        }
        JsonObject row = new JsonObject();
        row.addProperty("ticket", "ST-" + call.data().nextId() + "-" + randomHex(8));
        row.addProperty("targetUrl", targetUrl);
        call.data().table("amTickets").add(row);
        JsonObject data = new JsonObject();
        data.addProperty(field, Data.text(row, "ticket"));
        if ("restCasSt".equals(field)) {
            data.addProperty("loginToken", call.header("token"));
        }
        return Reply.ok(data);
    }

    /** userId, loginToken → the growth page and its menu (seed amGrowthMenus). */
    static Object growth(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        if (isEmpty(call.param("loginToken"))) {
            return Reply.fail("登录已失效，请重新登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", origin(call) + SPI + "h5/page.html?name=" + encode("成长中心 " + Data.text(user, "rname")));
        data.add("menuList", Reply.tree(call.data().table("amGrowthMenus")));
        return Reply.ok(data);
    }

    /**
     * name, ticket → a page titled name; a ticket is used up by a page under the address it was
     * issued for, and tells whether the visit is signed in.
     */
    static Object page(Call call) {
        String name = call.param("name");
        String ticket = call.query("ticket");
        String state = "";
        if (ticket != null) {
            JsonObject row = call.data().find("amTickets", "ticket", ticket);
            boolean valid = row != null && Data.text(row, "targetUrl").contains(call.path());
            if (valid) {
                call.data().table("amTickets").remove(row);
            }
            state = valid ? "已登录" : "票据无效，请重新进入";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(name) + "</title></head>"
                + "<body><h3>" + escape(name) + "</h3><p>" + escape(state) + "</p></body></html>";
        return new Page("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** type, appPlatform, sourceVersion → the newest release (seed amVersions) if newer, else no id. */
    static Object checkVersion(Call call) {
        JsonObject newest = null;
        for (JsonObject version : call.data().table("amVersions")) {
            if (Data.text(version, "type").equals(call.param("type"))
                    && Data.text(version, "appPlatform").equals(call.param("appPlatform"))
                    && (newest == null || LoginEndpoints.compareVersions(Data.text(version, "version"), Data.text(newest, "version")) > 0)) {
                newest = version;
            }
        }
        String source = call.param("sourceVersion");
        if (newest == null || isEmpty(source) || LoginEndpoints.compareVersions(Data.text(newest, "version"), source) <= 0) {
            return Reply.ok(new JsonObject());
        }
        return Reply.ok(newest);
    }

    // ---- messages -----------------------------------------------------------------------------

    /** userId, productCode ("-1": all) → counts of the user's messages: all, application, company. */
    static Object messageNum(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        int[] app = new int[2];
        int[] company = new int[2];
        for (JsonObject message : messages(call, user, null, call.param("productCode"))) {
            int[] count = MSG_APP.equals(Data.text(message, "msgType")) ? app : company;
            count[0]++;
            if (!read(message)) {
                count[1]++;
            }
        }
        JsonObject data = new JsonObject();
        counts(data, "", app[0] + company[0], app[1] + company[1]);
        counts(data, "application", app[0], app[1]);
        counts(data, "business", company[0], company[1]);
        return Reply.ok(data);
    }

    private static void counts(JsonObject data, String prefix, int total, int unread) {
        data.addProperty(prefix.isEmpty() ? "total" : prefix + "Total", String.valueOf(total));
        data.addProperty(prefix.isEmpty() ? "unread" : prefix + "Unread", String.valueOf(unread));
        data.addProperty(prefix.isEmpty() ? "read" : prefix + "Read", String.valueOf(total - unread));
    }

    /** userId, msgType (1 application, 2 company), productCode ("-1": all), pageIndex → newest first. */
    static Object messageList(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : messages(call, user, call.param("msgType"), call.param("productCode"))) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "title", "msg", "msgLink", "sendDate", "sendName", "operateType", "appState"}) {
                row.addProperty(field, Data.text(message, field));
            }
            row.addProperty("isRead", read(message));
            rows.add(row);
        }
        JsonObject data = page(call, rows, "msgList");
        data.addProperty("msgType", call.param("msgType"));
        return Reply.ok(data);
    }

    /** userId → each of the user's products with its newest application message and unread count. */
    static Object productMessages(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject product : products(call, user)) {
            List<JsonObject> messages = messages(call, user, MSG_APP, Data.text(product, "productCode"));
            JsonObject row = new JsonObject();
            row.addProperty("productName", Data.text(product, "productName"));
            row.addProperty("productCode", Data.text(product, "productCode"));
            row.addProperty("logo", Data.text(product, "productLogo"));
            int unread = 0;
            for (JsonObject message : messages) {
                unread += read(message) ? 0 : 1;
            }
            row.addProperty("unreadNum", String.valueOf(unread));
            if (!messages.isEmpty()) {
                JsonObject newest = messages.get(0);
                row.addProperty("msg", Data.text(newest, "msg"));
                row.addProperty("sendDate", Data.text(newest, "sendDate"));
                row.addProperty("lastDate", formatTime(number(newest, "sendDate")));
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("product", list);
        return Reply.ok(data);
    }

    /** userId, productCode → the user's application messages of that product are read. */
    static Object readMessages(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        for (JsonObject message : messages(call, user, MSG_APP, call.param("productCode"))) {
            message.addProperty("isRead", true);
        }
        return common("SUCCESS", "已读");
    }

    /** msgId → a join request: who applies, who invited them, why, and its status (0/1/2). */
    static Object applyDetail(Call call) {
        JsonObject message = call.data().find("amMessages", "id", call.param("msgId"));
        if (message == null) {
            return Reply.fail("消息不存在");
        }
        message.addProperty("isRead", true);
        JsonObject data = new JsonObject();
        JsonObject apply = message.has("apply") ? message.getAsJsonObject("apply") : new JsonObject();
        for (String field : new String[]{"inviteName", "name", "mobile", "reason", "avatar", "status"}) {
            data.addProperty(field, Data.text(apply, field));
        }
        for (String field : new String[]{"title", "msg", "msgType", "operateType"}) {
            data.addProperty(field, Data.text(message, field));
        }
        List<JsonObject> companies = call.data().table("companies");
        data.addProperty("companyCode", companies.isEmpty() ? null : Data.text(companies.get(0), "code"));
        return Reply.ok(data);
    }

    /** userId, msgId, operate ("1" agree, "2" reject) → the pending request is decided. */
    static Object operateApply(Call call) {
        JsonObject user = user(call);
        JsonObject message = call.data().find("amMessages", "id", call.param("msgId"));
        if (user == null || message == null || !Data.text(user, "suid").equals(Data.text(message, "suid"))) {
            return Reply.fail("消息不存在");
        }
        String operate = call.param("operate");
        if (!"1".equals(operate) && !"2".equals(operate)) {
            return common("FAIL", "操作类型不正确");
        }
        JsonObject apply = message.getAsJsonObject("apply");
        if (apply == null || !"0".equals(Data.text(apply, "status"))) {
            return common("FAIL", "该申请已处理");
        }
        apply.addProperty("status", operate);
        message.addProperty("appState", "1".equals(operate) ? "2" : "3");
        return common("SUCCESS", "操作成功");
    }

    /** The user's messages of the type (null: any) and product ("-1" or null: any), newest first. */
    private static List<JsonObject> messages(Call call, JsonObject user, String msgType, String productCode) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : call.data().findAll("amMessages", "suid", Data.text(user, "suid"))) {
            if ((msgType == null || msgType.equals(Data.text(message, "msgType")))
                    && (productCode == null || "-1".equals(productCode) || productCode.equals(Data.text(message, "productCode")))) {
                found.add(message);
            }
        }
        found.sort((a, b) -> Long.compare(number(b, "sendDate"), number(a, "sendDate")));
        return found;
    }

    private static boolean read(JsonObject message) {
        JsonElement read = message.get("isRead");
        return read != null && read.isJsonPrimitive() && read.getAsBoolean();
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The user the body's userId names, or null. */
    private static JsonObject user(Call call) {
        return call.data().find("users", "suid", call.param("userId"));
    }

    /** A data bean with status (SUCCESS / FAIL) and message, as CommonBean reads it. */
    private static JsonObject common(String status, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("message", message);
        return Reply.ok(data);
    }

    /** One page of rows (pageIndex from 1, pageSize default 10; no pageIndex: all) with total and isLastPage. */
    private static JsonObject page(Call call, List<JsonObject> rows, String listName) {
        int size = parse(call.param("pageSize"), PAGE_SIZE);
        int index = parse(call.param("pageIndex"), 0);
        List<JsonObject> shown = rows;
        if (index > 0 && size > 0) {
            int from = Math.min((index - 1) * size, rows.size());
            shown = rows.subList(from, Math.min(from + size, rows.size()));
        }
        boolean last = index <= 0 || size <= 0 || index * size >= rows.size();
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(rows.size()));
        data.addProperty("isLastPage", last ? "YES" : "NO");
        data.add(listName, Reply.tree(new ArrayList<>(shown)));
        return data;
    }

    private static int parse(String text, int fallback) {
        try {
            return text == null || text.trim().isEmpty() ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long number(JsonObject row, String field) {
        String text = Data.text(row, field);
        try {
            return text == null ? 0 : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String formatTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(millis));
    }

    /** http://host of this request, as the app addressed it. */
    private static String origin(Call call) {
        String host = call.header("Host");
        return "http://" + (isEmpty(host) ? "api.example" : host);
    }

    private static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && mobile.trim().matches("1\\d{10}");
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
