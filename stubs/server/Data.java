// Server stand-in (for the app's back end): the data it keeps in memory, seeded at start from
// seed.json. Each top-level array of the seed is a table of JSON rows; each top-level object is a
// setting block (the company's params, the roles' function codes). A row's field written "today",
// "today+1" or "today-2 09:00:00" is that day counted from the day the stand-in starts. Login
// sessions live here too.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handlers run one at a time under this object's lock, so they may read and change rows freely.
 * Code outside a handler (a test setting up data) should hold the lock too.
 */
public final class Data {
    private static final Pattern RELATIVE_DAY = Pattern.compile("today([+-]\\d+)?(.*)");
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId = 100000;

    static Data load(Path seed) throws IOException {
        Data data = new Data();
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonArray()) {
                List<JsonObject> rows = data.table(entry.getKey());
                for (JsonElement row : value.getAsJsonArray()) {
                    rows.add(dated(row.getAsJsonObject()));
                }
            } else if (value.isJsonObject()) {
                data.objects.put(entry.getKey(), value.getAsJsonObject());
            }
        }
        return data;
    }

    /** The row with its days given from today ("today+1 08:00") written as dates. */
    private static JsonObject dated(JsonObject row) {
        LocalDate today = LocalDate.now();
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            Matcher day = RELATIVE_DAY.matcher(field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "");
            if (day.matches()) {
                field.setValue(new JsonPrimitive(today.plusDays(day.group(1) == null ? 0 : Long.parseLong(day.group(1))) + day.group(2)));
            }
        }
        return row;
    }

    /** The rows of a table; a table the seed doesn't name starts empty. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** A setting block of the seed (e.g. "params"); empty if the seed has none. */
    public synchronized JsonObject object(String name) {
        JsonObject object = objects.get(name);
        if (object == null) {
            object = new JsonObject();
            objects.put(name, object);
        }
        return object;
    }

    /** The first row whose field, read as text, equals value; null if none. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> findAll(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                found.add(row);
            }
        }
        return found;
    }

    /** A new id, unique across all tables, larger than any id of the seed. */
    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /** Opens a session for a user: its token, suid and current shop (lsid, slsid). */
    public synchronized JsonObject openSession(JsonObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        JsonObject session = new JsonObject();
        session.addProperty("token", token.toString());
        session.addProperty("suid", text(user, "suid"));
        session.addProperty("lsid", text(user, "lsid"));
        session.addProperty("slsid", text(user, "slsid"));
        sessions.put(token.toString(), session);
        return session;
    }

    public synchronized JsonObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /**
     * The user (a row of "users") of the session opened last at the shop, or null: the library
     * parts send no token, only the shop's depot.
     */
    public synchronized JsonObject signedInAt(String lsid) {
        JsonObject user = null;
        for (JsonObject session : sessions.values()) {
            if (lsid != null && lsid.equals(text(session, "lsid"))) {
                user = find("users", "suid", text(session, "suid"));
            }
        }
        return user;
    }

    /** A field as text (numbers included); null when missing or JSON null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }
}
