// Server stand-in (for the app's back end): what the app's core services send on their own: the
// usage statistics upload and the daily log upload.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class AppcoreEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.add("/statistics", AppcoreEndpoints::statistics);
        routes.add("/logan/upload", AppcoreEndpoints::logUpload);
    }

    /**
     * {"download": {...}, "dau": [{userId, date}], "modular": "[{key: {count|staytime}}]",
     * "StatsError": [...]}: every part that is present is stored (table "stats", one row per
     * record) and named back in data.success, so the app deletes exactly what was taken.
     */
    static Object statistics(Call call) {
        JsonObject body = call.json();
        List<JsonObject> stats = call.data().table("stats");
        JsonArray taken = new JsonArray();
        for (String part : new String[]{"download", "dau", "modular", "StatsError"}) {
            JsonElement value = body.get(part);
            if (value == null || value.isJsonNull()) {
                continue;
            }
            if (value.isJsonPrimitive()) {
                try {
                    value = com.google.gson.JsonParser.parseString(value.getAsString());
                } catch (RuntimeException e) {
                    return Reply.fail(part + " 格式错误");
                }
            }
            JsonArray records = value.isJsonArray() ? value.getAsJsonArray() : single(value);
            for (JsonElement record : records) {
                JsonObject row = new JsonObject();
                row.addProperty("id", call.data().nextId());
                row.addProperty("part", part);
                row.add("record", record);
                stats.add(row);
            }
            taken.add(part);
        }
        JsonObject data = new JsonObject();
        data.add("success", taken);
        return Reply.ok(data);
    }

    private static JsonArray single(JsonElement value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    /** The raw log file of one day; header fileName names it. Kept in table "logs". */
    static Object logUpload(Call call) {
        byte[] body = call.body();
        if (body == null || body.length == 0) {
            return Reply.fail("日志为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", call.data().nextId());
        row.addProperty("fileName", call.header("fileName"));
        row.addProperty("userId", call.header("userId"));
        row.addProperty("size", body.length);
        call.data().table("logs").add(row);
        JsonObject data = new JsonObject();
        data.addProperty("id", Data.text(row, "id"));
        return Reply.ok(data);
    }
}
