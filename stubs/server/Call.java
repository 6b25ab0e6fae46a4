// Server stand-in (for the app's back end): one request as the handlers see it: its query, form
// and JSON fields, its headers, and the signed-in session its token names.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Call {
    private final StubServer server;
    private final HttpExchange exchange;
    private final byte[] body;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private JsonObject json;

    Call(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.body = readAll(exchange.getRequestBody());
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        this.form = type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")
                ? parseForm(new String(body, StandardCharsets.UTF_8))
                : Collections.<String, List<String>>emptyMap();
    }

    public StubServer server() {
        return server;
    }

    public Data data() {
        return server.data();
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
    }

    /** The "do" query parameter of the PHP-style endpoints. */
    public String action() {
        return query("do");
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String query(String name) {
        return first(query.get(name));
    }

    public String form(String name) {
        return first(form.get(name));
    }

    /** Every value a repeated form or query field has, form first. */
    public List<String> all(String name) {
        List<String> values = new ArrayList<>();
        if (form.containsKey(name)) {
            values.addAll(form.get(name));
        }
        if (query.containsKey(name)) {
            values.addAll(query.get(name));
        }
        return values;
    }

    /** A field from the query, else the form, else the top level of a JSON body; null if none. */
    public String param(String name) {
        String value = query(name);
        if (value == null) {
            value = form(name);
        }
        if (value == null) {
            JsonElement element = json().get(name);
            if (element != null && element.isJsonPrimitive()) {
                value = element.getAsString();
            }
        }
        return value;
    }

    /** The body as a JSON object; empty when the body is no JSON object. */
    public JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    json = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    // not JSON after all: stays empty
                }
            }
        }
        return json;
    }

    public byte[] body() {
        return body;
    }

    public String token() {
        String token = param("token");
        return token != null ? token : header("token");
    }

    /** The session that login opened for this request's token, or null. */
    public JsonObject session() {
        return data().session(token());
    }

    /** The signed-in user (a row of the "users" table), or null. */
    public JsonObject user() {
        JsonObject session = session();
        return session == null ? null : data().find("users", "suid", Data.text(session, "suid"));
    }

    private static String first(List<String> values) {
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> parseForm(String text) throws UnsupportedEncodingException {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            List<String> values = fields.get(name);
            if (values == null) {
                values = new ArrayList<>();
                fields.put(name, values);
            }
            values.add(value);
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
