// Server stand-in (for the app's back end): what the sign-in, main screen and general screens ask
// for besides signing in: switching shop, binding a mobile by SMS code, changing the password, the
// feature list and its common modules, the H5 page, and the BI / finance / IM look-ups of the
// department, payee and cost-type pickers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AppmainEndpoints implements Endpoints {
    static final String GLOBAL_PHP = "/logistics/apps/php/global.php";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Routes routes) {
        routes.add(GLOBAL_PHP, "changeShop", AppmainEndpoints::changeShop);
        routes.add(LoginEndpoints.LOGIN_PHP, "checkSkip", AppmainEndpoints::checkSkip);
        routes.add(LoginEndpoints.LOGIN_PHP, "getCaptchaCode", AppmainEndpoints::captcha);
        routes.add(LoginEndpoints.LOGIN_PHP, "bindAccountbeforeLogin", AppmainEndpoints::bindBeforeLogin);
        routes.add(LoginEndpoints.LOGIN_PHP, "bindAccount", AppmainEndpoints::bindAfterLogin);
        routes.add("/chainsales/newmobile/login/resetpassword", AppmainEndpoints::resetPassword);
        routes.add("/chainsales/newmobile/login/getAllFcodesByUid", AppmainEndpoints::featureList);
        routes.add("/chainsales/newmobile/login/addCommonPage", AppmainEndpoints::saveCommonModules);
        routes.add("/h5/index.html", AppmainEndpoints::h5Page);
        routes.add("/im/user/getCode", AppmainEndpoints::imCode);
        routes.add("/im/user/editPassword", AppmainEndpoints::imEditPassword);
        routes.add("/im/user/uploadAvatar", AppmainEndpoints::imUploadAvatar);
        routes.add("/bi/mainmethod/list", AppmainEndpoints::biMainMethods);
        routes.add("/bi/mainmethod/org", AppmainEndpoints::biDepartments);
        routes.add("/cloudfi/department/children", AppmainEndpoints::payDepartments);
        routes.add("/cloudfi/payee/list", AppmainEndpoints::payees);
        routes.add("/cloudfi/expense/costTypes", AppmainEndpoints::costTypes);
    }

    /**
     * lsid → the session's current shop becomes it (the user must be allowed that shop); data: the
     * shop the user now works for (lsid, lsname, stype, slsid = the user's department there), the
     * shop_auth the web pages are handed.
     */
    static Object changeShop(Call call) {
        JsonObject session = call.session();
        JsonObject user = call.user();
        if (session == null || user == null) {
            return Reply.invalidToken();
        }
        String lsid = call.param("lsid");
        JsonObject shop = call.data().find("shops", "lsid", lsid);
        if (shop == null) {
            return Reply.fail("门店不存在");
        }
        if (!mayUse(user, lsid)) {
            return Reply.fail("无权切换到该门店");
        }
        session.addProperty("lsid", lsid);
        JsonObject data = new JsonObject();
        data.addProperty("lsid", lsid);
        data.addProperty("lsname", Data.text(shop, "lsname"));
        data.addProperty("stype", Data.text(shop, "stype"));
        data.addProperty("slsid", WorkbenchEndpoints.department(call, user, lsid));
        return Reply.ok(data);
    }

    /**
     * → the manager-side sign-in (loginToken, userId, companyCode) of the signed-in user; a user
     * with no bound mobile is asked to bind one (prompt).
     */
    static Object checkSkip(Call call) {
        JsonObject session = call.session();
        JsonObject user = call.user();
        if (session == null || user == null) {
            return Reply.invalidToken();
        }
        if (isEmpty(Data.text(user, "mobile"))) {
            JsonObject reply = Reply.fail("请先绑定手机号");
            reply.addProperty("prompt", true);
            return reply;
        }
        String amToken = Data.text(session, "amToken");
        if (amToken == null) {
            amToken = randomHex(16);
            session.addProperty("amToken", amToken);
        }
        JsonObject data = new JsonObject();
        data.addProperty("loginToken", amToken);
        data.addProperty("userId", Data.text(user, "suid"));
        List<JsonObject> companies = call.data().table("companies");
        data.addProperty("companyCode", companies.isEmpty() ? null : Data.text(companies.get(0), "code"));
        return Reply.ok(data);
    }

    /** mobile → a new six-digit code is "sent" to it (kept in the captchas table). */
    static Object captcha(Call call) {
        String mobile = call.param("mobile");
        if (!isMobile(mobile)) {
            return Reply.fail("手机号格式不正确");
        }
        newCode(call, mobile.trim());
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "验证码已发送");
        return reply;
    }

    /** username, pwd (MD5), mobile, captcha_code → the account gets the mobile. */
    static Object bindBeforeLogin(Call call) {
        JsonObject user = call.data().find("users", "username", trim(call.param("username")));
        String pwd = call.param("pwd");
        if (user == null || pwd == null || !LoginEndpoints.md5(Data.text(user, "password")).equalsIgnoreCase(pwd.trim())) {
            return Reply.fail("用户名或密码错误");
        }
        return bind(call, user);
    }

    /** mobile, captcha_code → the signed-in user gets the mobile. */
    static Object bindAfterLogin(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.invalidToken();
        }
        return bind(call, user);
    }

    private static Object bind(Call call, JsonObject user) {
        String mobile = trim(call.param("mobile"));
        if (!isMobile(mobile)) {
            return Reply.fail("手机号格式不正确");
        }
        if (!useCode(call, mobile, call.param("captcha_code"))) {
            return Reply.fail("验证码错误或已失效");
        }
        JsonObject owner = call.data().find("users", "mobile", mobile);
        if (owner != null && owner != user) {
            return Reply.fail("该手机号已绑定其他账号");
        }
        user.addProperty("mobile", mobile);
        return Reply.ok(null);
    }

    /**
     * pwd (the old password), new_pwd, confirm_pwd → the password is changed; flag "2": the old
     * one is wrong, "3": the new ones differ or are not 6-20 characters.
     */
    static Object resetPassword(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.invalidToken();
        }
        String pwd = call.param("pwd");
        String newPwd = call.param("new_pwd");
        String confirm = call.param("confirm_pwd");
        if (pwd == null || !pwd.equals(Data.text(user, "password"))) {
            return refusedPassword("原密码错误", "2");
        }
        if (newPwd == null || !newPwd.equals(confirm)) {
            return refusedPassword("两次输入的新密码不一致", "3");
        }
        if (newPwd.length() < 6 || newPwd.length() > 20) {
            return refusedPassword("新密码须为6-20位", "3");
        }
        user.addProperty("password", newPwd);
        JsonObject reply = Reply.ok(null);
        reply.addProperty("msg", "修改成功");
        return reply;
    }

    private static JsonObject refusedPassword(String msg, String flag) {
        JsonObject reply = Reply.fail(msg);
        reply.addProperty("flag", flag);
        return reply;
    }

    /**
     * lsid → the user's modules by group (featureGroups, the first six digits of a module id),
     * each child with bcommon 1 when it is one of the user's common modules.
     */
    static Object featureList(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.invalidToken();
        }
        Set<String> codes = roleCodes(call, user);
        Set<String> common = commonModules(call, user);
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject group : call.data().table("featureGroups")) {
            String code = Data.text(group, "code");
            JsonArray children = new JsonArray();
            for (JsonObject module : call.data().table("modules")) {
                String moduleId = Data.text(module, "moduleId");
                if (!moduleId.startsWith(code) || !codes.contains(moduleId)) {
                    continue;
                }
                JsonObject child = new JsonObject();
                child.addProperty("code", moduleId);
                child.addProperty("desc", Data.text(module, "name"));
                child.addProperty("imgname", Data.text(module, "imgName"));
                child.addProperty("bcommon", common.contains(moduleId) ? 1 : 0);
                children.add(child);
            }
            if (children.size() > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("code", code);
                row.addProperty("name", Data.text(group, "name"));
                row.add("child", children);
                groups.add(row);
            }
        }
        return Reply.list(groups);
    }

    /** lsid, data (JSON array of module ids) → they become the user's common modules. */
    static Object saveCommonModules(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.invalidToken();
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(String.valueOf(call.param("data")));
        } catch (RuntimeException e) {
            return Reply.fail("数据格式错误");
        }
        if (!parsed.isJsonArray()) {
            return Reply.fail("数据格式错误");
        }
        Set<String> codes = roleCodes(call, user);
        JsonArray kept = new JsonArray();
        for (JsonElement id : parsed.getAsJsonArray()) {
            if (codes.contains(id.getAsString())) {
                kept.add(id.getAsString());
            }
        }
        user.add("commonModules", kept);
        return Reply.ok(null);
    }

    /** router → the page of that module, which reads the app's bridge for the shop it shows. */
    static Object h5Page(Call call) {
        String router = trim(call.param("router"));
        String title;
        JsonObject module = call.data().find("modules", "moduleId", router);
        if (module != null) {
            title = Data.text(module, "name");
        } else if ("recharge".equals(router)) {
            title = "充值续费";
        } else {
            title = "页面不存在";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h3>" + escape(title) + "</h3><p id=\"shop\"></p><script>"
                + "var b = window.android ? JSON.parse(window.android.getJsBridge() || '{}') : {};"
                + "document.getElementById('shop').textContent = b.shop ? b.shop.lsname : '';"
                + "</script></body></html>";
        return new Page("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** phone → a code for changing the password is "sent" to it. */
    static Object imCode(Call call) {
        String phone = trim(call.param("phone"));
        if (!isMobile(phone)) {
            return Reply.fail("手机号格式不正确");
        }
        if (call.data().find("users", "mobile", phone) == null) {
            return Reply.fail("该手机号未注册");
        }
        newCode(call, phone);
        return Reply.ok("验证码已发送");
    }

    /** phone, phoneCode, newPassword (MD5) → kept as the account's new password hash. */
    static Object imEditPassword(Call call) {
        String phone = trim(call.param("phone"));
        JsonObject user = call.data().find("users", "mobile", phone);
        if (user == null || isEmpty(phone)) {
            return Reply.fail("该手机号未注册");
        }
        if (!useCode(call, phone, call.param("phoneCode"))) {
            return Reply.fail("验证码错误或已失效");
        }
        String hash = call.param("newPassword");
        if (isEmpty(hash)) {
            return Reply.fail("密码不能为空");
        }
        JsonObject row = call.data().find("imPasswords", "suid", Data.text(user, "suid"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("suid", Data.text(user, "suid"));
            call.data().table("imPasswords").add(row);
        }
        row.addProperty("md5", hash.trim());
        return Reply.ok("密码修改成功");
    }

    /** id, headImageUrl → the user's avatar; answers the new avatar address. */
    static Object imUploadAvatar(Call call) {
        JsonObject user = call.data().find("users", "suid", call.param("id"));
        String url = call.param("headImageUrl");
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        if (isEmpty(url)) {
            return Reply.fail("头像地址不能为空");
        }
        user.addProperty("headImageUrl", url);
        return Reply.ok(url);
    }

    /** → the BI data settings to choose from (bare, not in an envelope's data). */
    static Object biMainMethods(Call call) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "");
        reply.add("data", Reply.tree(call.data().table("mainMethods")));
        return reply;
    }

    /** id (none: the top) → the department and its sub-departments, bare. */
    static Object biDepartments(Call call) {
        return departmentChildren(call, call.param("id"));
    }

    /** id (none: the top) → the department and its sub-departments. */
    static Object payDepartments(Call call) {
        return Reply.ok(departmentChildren(call, call.param("id")));
    }

    private static JsonObject departmentChildren(Call call, String id) {
        JsonObject admin = null;
        JsonArray children = new JsonArray();
        for (JsonObject org : call.data().table("orgDepartments")) {
            String parent = Data.text(org, "parentId");
            if (isEmpty(id) ? isEmpty(parent) : id.equals(parent)) {
                children.add(org(org));
            }
            if (!isEmpty(id) && id.equals(Data.text(org, "id"))) {
                admin = org(org);
            }
        }
        JsonObject result = new JsonObject();
        if (admin != null) {
            result.add("admin", admin);
        }
        result.add("childrens", children);
        return result;
    }

    private static JsonObject org(JsonObject row) {
        JsonObject org = new JsonObject();
        org.addProperty("id", Data.text(row, "id"));
        org.addProperty("name", Data.text(row, "name"));
        org.addProperty("number", Data.text(row, "number"));
        return org;
    }

    /** payeeid → the staff member's payees. */
    static Object payees(Call call) {
        String staffId = call.param("payeeid");
        if (isEmpty(staffId)) {
            return Reply.fail("缺少员工id");
        }
        return Reply.list(call.data().findAll("payees", "staffId", staffId));
    }

    /** → the cost categories with their expense types. */
    static Object costTypes(Call call) {
        return Reply.list(call.data().table("costTypes"));
    }

    private static void newCode(Call call, String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject row = call.data().find("captchas", "mobile", mobile);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("mobile", mobile);
            call.data().table("captchas").add(row);
        }
        row.addProperty("code", code);
    }

    /** True when the code is the one last sent to the mobile; a code is good for one use. */
    private static boolean useCode(Call call, String mobile, String code) {
        JsonObject row = call.data().find("captchas", "mobile", mobile);
        if (row == null || code == null || !code.trim().equals(Data.text(row, "code"))) {
            return false;
        }
        call.data().table("captchas").remove(row);
        return true;
    }

    private static Set<String> roleCodes(Call call, JsonObject user) {
        JsonObject codes = call.data().object("roles").getAsJsonObject(Data.text(user, "role"));
        return codes == null ? new LinkedHashSet<String>() : new LinkedHashSet<>(codes.keySet());
    }

    /** The user's saved common modules, else every module the role has (what the work tab shows). */
    static Set<String> commonModules(Call call, JsonObject user) {
        Set<String> common = new LinkedHashSet<>();
        JsonElement saved = user.get("commonModules");
        if (saved != null && saved.isJsonArray()) {
            for (JsonElement id : saved.getAsJsonArray()) {
                common.add(id.getAsString());
            }
            return common;
        }
        return roleCodes(call, user);
    }

    private static boolean mayUse(JsonObject user, String lsid) {
        JsonElement lsids = user.get("lsids");
        if (lsids == null || !lsids.isJsonArray()) {
            return lsid != null && lsid.equals(Data.text(user, "lsid"));
        }
        for (JsonElement id : lsids.getAsJsonArray()) {
            if (id.getAsString().equals(lsid)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && mobile.trim().matches("1\\d{10}");
    }

    private static String randomHex(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return hex.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String trim(String text) {
        return text == null ? null : text.trim();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
