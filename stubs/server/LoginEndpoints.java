// Server stand-in (for the app's back end): signing in. The vendor's app store looks up a
// company's server by its code and tells of a newer app version; the company server's login.php
// signs a user in by account or by mobile number.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LoginEndpoints implements Endpoints {
    static final String LOGIN_PHP = "/logistics/apps/php/login.php";

    @Override
    public void register(Routes routes) {
        // The app store is reached both at its root (library: https://app.vendor.example/app/...)
        // and under /appstore/ (app: https://store.vendor.example/appstore/app/...).
        for (String root : new String[]{"", "/appstore"}) {
            routes.add(root + "/app/getServerUrl", LoginEndpoints::serverUrl);
            routes.add(root + "/app/getAppVersion", LoginEndpoints::appVersion);
        }
        routes.add(LOGIN_PHP, "login", LoginEndpoints::login);
        routes.add(LOGIN_PHP, "loginByMobile", LoginEndpoints::loginByMobile);
    }

    /** {"company": code} → data.url, the company's server. */
    static Object serverUrl(Call call) {
        JsonObject company = company(call);
        if (company == null) {
            return Reply.fail("企业编号不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", call.server().baseUrl());
        data.addProperty("company", Data.text(company, "code"));
        data.addProperty("name", Data.text(company, "name"));
        return Reply.ok(data);
    }

    /**
     * {"company": code} → the company's newest release if it is newer than the caller's version
     * (header clientversion, or a version / appVersion field); no data when it isn't, or when the
     * caller doesn't say its version.
     */
    static Object appVersion(Call call) {
        JsonObject company = company(call);
        if (company == null) {
            return Reply.fail("企业编号不存在");
        }
        JsonObject newest = null;
        for (JsonObject release : call.data().findAll("releases", "company", Data.text(company, "code"))) {
            if (newest == null || compareVersions(Data.text(release, "appVersion"), Data.text(newest, "appVersion")) > 0) {
                newest = release;
            }
        }
        String client = call.header("clientversion");
        if (isEmpty(client)) {
            client = call.param("version");
        }
        if (isEmpty(client)) {
            client = call.param("appVersion");
        }
        if (newest == null || isEmpty(client) || compareVersions(Data.text(newest, "appVersion"), client) <= 0) {
            return Reply.ok(null);
        }
        return Reply.ok(newest);
    }

    /** username, pwd (MD5 of the password, hex) → the account, its shop, function codes and params. */
    static Object login(Call call) {
        String username = call.param("username");
        String pwd = call.param("pwd");
        if (isEmpty(username) || isEmpty(pwd)) {
            return Reply.fail("用户名和密码不能为空");
        }
        return signIn(call, call.data().find("users", "username", username.trim()), pwd);
    }

    /** mobile, pwd → as login; a number no account is bound to asks the app to bind it (prompt). */
    static Object loginByMobile(Call call) {
        String mobile = call.param("mobile");
        String pwd = call.param("pwd");
        if (isEmpty(mobile) || isEmpty(pwd)) {
            return Reply.fail("手机号和密码不能为空");
        }
        JsonObject user = call.data().find("users", "mobile", mobile.trim());
        if (user == null) {
            JsonObject reply = Reply.fail("该手机号未绑定账号，请先绑定");
            reply.addProperty("prompt", true);
            return reply;
        }
        return signIn(call, user, pwd);
    }

    private static JsonObject signIn(Call call, JsonObject user, String pwd) {
        if (user == null || !md5(Data.text(user, "password")).equalsIgnoreCase(pwd.trim())) {
            return Reply.fail("用户名或密码错误");
        }
        Data data = call.data();
        JsonObject session = data.openSession(user);
        String lsid = Data.text(user, "lsid");
        JsonObject shop = data.find("shops", "lsid", lsid);
        JsonObject fcodes = data.object("roles").getAsJsonObject(Data.text(user, "role"));
        JsonObject reply = Reply.ok(fcodes != null ? fcodes : new JsonObject());
        reply.addProperty("msg", "登录成功");
        reply.addProperty("suid", Data.text(user, "suid"));
        reply.addProperty("rname", Data.text(user, "rname"));
        reply.addProperty("username", Data.text(user, "username"));
        reply.addProperty("token", Data.text(session, "token"));
        reply.addProperty("lsid", lsid);
        reply.addProperty("lsname", Data.text(shop, "lsname"));
        reply.addProperty("stype", Data.text(shop, "stype"));
        reply.addProperty("slsid", Data.text(user, "slsid"));
        JsonObject param = data.object("params").deepCopy();
        param.addProperty("lsid", lsid);
        reply.add("param", param);
        return reply;
    }

    private static JsonObject company(Call call) {
        String code = call.param("company");
        if (isEmpty(code)) {
            return null;
        }
        for (JsonObject company : call.data().table("companies")) {
            if (code.trim().equalsIgnoreCase(Data.text(company, "code"))) {
                return company;
            }
        }
        return null;
    }

    /** Compares dotted versions part by part as numbers: 2.28.20 > 2.28.9. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = i < x.length ? number(x[i]) : 0;
            long v = i < y.length ? number(y[i]) : 0;
            if (u != v) {
                return u < v ? -1 : 1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
