// Server stand-in (for the app's back end): the goods picking of the work-in-progress completion
// (app_completion.php): goods tabs and lists by type, collecting goods and sorting the collected
// ones, the work-group tree, and submitting or appending to a completion order.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoodsEndpoints implements Endpoints {
    static final String COMPLETION = "/logistics/processing_module/php/app_completion.php";

    @Override
    public void register(Routes routes) {
        routes.add(COMPLETION, "getGoodAndCat", GoodsEndpoints::tabs);
        routes.add(COMPLETION, "getGoodAndCatList", GoodsEndpoints::goodsByType);
        routes.add(COMPLETION, "like", GoodsEndpoints::like);
        routes.add(COMPLETION, "unlike", GoodsEndpoints::unlike);
        routes.add(COMPLETION, "savelikeSort", GoodsEndpoints::saveLikeSort);
        routes.add(COMPLETION, "getLpgidTree", GoodsEndpoints::groupTree);
        routes.add(COMPLETION, "submit", GoodsEndpoints::submit);
        routes.add(COMPLETION, "addItem", GoodsEndpoints::addItem);
    }

    /** → every goods type as a tab: id, text. */
    static Object tabs(Call call) {
        List<JsonObject> tabs = new ArrayList<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            JsonObject tab = new JsonObject();
            tab.addProperty("id", Data.text(type, "lgtid"));
            tab.addProperty("text", Data.text(type, "lgtname"));
            tabs.add(tab);
        }
        return Reply.list(tabs);
    }

    /**
     * lpldid, liked, lgtid → the goods by type: lgtid, text, goodlist [lgid, lgname, lguname, std,
     * liked]. liked=1 gives only the goods collected for lpldid, in their saved order; lgtid
     * narrows to one type.
     */
    static Object goodsByType(Call call) {
        String lpldid = call.param("lpldid");
        boolean onlyLiked = "1".equals(call.param("liked"));
        String lgtid = call.param("lgtid");
        List<String> liked = likedIds(call, lpldid);
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject type : call.data().table("goodTypes")) {
            String id = Data.text(type, "lgtid");
            if (lgtid == null || lgtid.isEmpty() || lgtid.equals(id)) {
                byType.put(id, new ArrayList<>());
            }
        }
        for (JsonObject goods : call.data().table("goods")) {
            List<JsonObject> list = byType.get(Data.text(goods, "lgtid"));
            boolean isLiked = liked.contains(Data.text(goods, "lgid"));
            if (list == null || (onlyLiked && !isLiked)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("lgid", Data.text(goods, "lgid"));
            row.addProperty("lgname", Data.text(goods, "lgname"));
            row.addProperty("std", Data.text(goods, "std"));
            JsonArray units = goods.getAsJsonArray("units");
            row.addProperty("lguname", units == null || units.size() == 0 ? "" : Data.text(units.get(0).getAsJsonObject(), "lguname"));
            row.addProperty("liked", isLiked);
            list.add(row);
        }
        if (onlyLiked) {
            for (List<JsonObject> list : byType.values()) {
                list.sort((a, b) -> Integer.compare(liked.indexOf(Data.text(a, "lgid")), liked.indexOf(Data.text(b, "lgid"))));
            }
        }
        List<JsonObject> result = new ArrayList<>();
        for (String typeId : orderedTypes(call, lpldid, byType)) {
            List<JsonObject> goods = byType.get(typeId);
            if (onlyLiked && goods.isEmpty()) {
                continue;
            }
            JsonObject section = new JsonObject();
            section.addProperty("lgtid", typeId);
            section.addProperty("text", Data.text(call.data().find("goodTypes", "lgtid", typeId), "lgtname"));
            section.add("goodlist", Reply.tree(goods));
            result.add(section);
        }
        return Reply.list(result);
    }

    /** The collected goods ids of one process, in their saved order. */
    private static List<String> likedIds(Call call, String lpldid) {
        List<String> ids = new ArrayList<>();
        for (JsonObject like : call.data().findAll("likes", "lpldid", lpldid)) {
            ids.add(Data.text(like, "lgid"));
        }
        return ids;
    }

    /** Types in the order last saved by savelikeSort for lpldid, the others after them. */
    private static List<String> orderedTypes(Call call, String lpldid, Map<String, List<JsonObject>> byType) {
        List<String> order = new ArrayList<>();
        JsonObject sort = call.data().find("likeSorts", "lpldid", lpldid);
        if (sort != null) {
            for (JsonElement typeId : sort.getAsJsonArray("types")) {
                if (byType.containsKey(typeId.getAsString())) {
                    order.add(typeId.getAsString());
                }
            }
        }
        for (String typeId : byType.keySet()) {
            if (!order.contains(typeId)) {
                order.add(typeId);
            }
        }
        return order;
    }

    /** lpldid, lgid → the goods is collected for that process (once). */
    static Object like(Call call) {
        String lpldid = call.param("lpldid");
        String lgid = call.param("lgid");
        if (call.data().find("goods", "lgid", lgid) == null) {
            return Reply.fail("货品不存在");
        }
        if (!likedIds(call, lpldid).contains(lgid)) {
            JsonObject like = new JsonObject();
            like.addProperty("lpldid", lpldid);
            like.addProperty("lgid", lgid);
            call.data().table("likes").add(like);
        }
        return Reply.ok(null);
    }

    /** lpldid, lgid → the goods is no longer collected; one not collected is refused. */
    static Object unlike(Call call) {
        String lpldid = call.param("lpldid");
        String lgid = call.param("lgid");
        boolean removed = call.data().table("likes").removeIf(
                like -> lgid != null && lgid.equals(Data.text(like, "lgid")) && String.valueOf(lpldid).equals(String.valueOf(Data.text(like, "lpldid"))));
        return removed ? Reply.ok(null) : Reply.fail("该货品未收藏");
    }

    /**
     * lpldid, data = [{lgtid, goodlist: [lgid…]}…] → the order of the collected types and goods;
     * goods not collected are ignored.
     */
    static Object saveLikeSort(Call call) {
        String lpldid = call.param("lpldid");
        JsonArray data;
        try {
            data = JsonParser.parseString(String.valueOf(call.param("data"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.fail("排序数据格式错误");
        }
        if (AskpriceEndpoints.BILL_TYPE.equals(call.param("billtype"))) {
            // the ask-price favourites are kept by bill type (userfavoritesgood.php), not by process
            return AskpriceEndpoints.saveFavoriteSort(call, data);
        }
        List<String> liked = likedIds(call, lpldid);
        JsonArray types = new JsonArray();
        List<String> order = new ArrayList<>();
        for (JsonElement element : data) {
            JsonObject type = element.getAsJsonObject();
            types.add(Data.text(type, "lgtid"));
            for (JsonElement lgid : type.getAsJsonArray("goodlist")) {
                if (liked.contains(lgid.getAsString())) {
                    order.add(lgid.getAsString());
                }
            }
        }
        List<JsonObject> likes = call.data().table("likes");
        likes.removeIf(like -> order.contains(Data.text(like, "lgid")) && String.valueOf(lpldid).equals(String.valueOf(Data.text(like, "lpldid"))));
        for (String lgid : order) {
            JsonObject like = new JsonObject();
            like.addProperty("lpldid", lpldid);
            like.addProperty("lgid", lgid);
            likes.add(like);
        }
        call.data().table("likeSorts").removeIf(sort -> String.valueOf(lpldid).equals(String.valueOf(Data.text(sort, "lpldid"))));
        JsonObject sort = new JsonObject();
        sort.addProperty("lpldid", lpldid);
        sort.add("types", types);
        call.data().table("likeSorts").add(sort);
        return Reply.ok(null);
    }

    /**
     * showall → the work groups by workshop: lpwid, text, list [lpgid, name, code, galias,
     * lpwid]; showall=1 puts an "全部" workshop with every group first.
     */
    static Object groupTree(Call call) {
        List<JsonObject> result = new ArrayList<>();
        JsonArray all = new JsonArray();
        for (JsonObject workshop : call.data().table("workshops")) {
            JsonObject node = new JsonObject();
            node.addProperty("lpwid", Data.text(workshop, "lpwid"));
            node.addProperty("text", Data.text(workshop, "text"));
            JsonArray groups = new JsonArray();
            for (JsonObject group : call.data().findAll("workGroups", "lpwid", Data.text(workshop, "lpwid"))) {
                groups.add(group);
                all.add(group);
            }
            node.add("list", groups);
            result.add(node);
        }
        if ("1".equals(call.param("showall"))) {
            JsonObject node = new JsonObject();
            node.addProperty("lpwid", "0");
            node.addProperty("text", "全部");
            node.add("list", all);
            result.add(0, node);
        }
        return Reply.list(result);
    }

    /**
     * ldid, lpldid, depotintime, ouid, comment, data = [{lgid, amount, comment, lpgid}…] → a new
     * completion order; data.lpcoid is its id. Empty data, unknown goods or an amount not above 0
     * are refused. With lpcoid it changes that order's header instead (WipcompletionEndpoints).
     */
    static Object submit(Call call) {
        String edited = call.param("lpcoid");
        if (edited != null && !edited.isEmpty()) {
            return WipcompletionEndpoints.editHeader(call);
        }
        JsonArray items = items(call);
        String error = check(call, items);
        if (error != null) {
            return Reply.fail(error);
        }
        JsonObject order = new JsonObject();
        String lpcoid = call.data().nextId();
        order.addProperty("lpcoid", lpcoid);
        for (String field : new String[]{"ldid", "lpldid", "depotintime", "ouid", "comment"}) {
            order.addProperty(field, call.param(field));
        }
        order.addProperty("status", 1);
        order.add("items", items);
        WipcompletionEndpoints.stamp(call, order);
        call.data().table("completionOrders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("lpcoid", lpcoid);
        return Reply.ok(data);
    }

    /** lpcoid, data → the items are added to that order; an unknown order is refused. */
    static Object addItem(Call call) {
        JsonObject order = call.data().find("completionOrders", "lpcoid", call.param("lpcoid"));
        if (order == null) {
            return Reply.fail("单据不存在");
        }
        JsonArray items = items(call);
        String error = check(call, items);
        if (error != null) {
            return Reply.fail(error);
        }
        order.getAsJsonArray("items").addAll(items);
        return Reply.ok(null);
    }

    private static JsonArray items(Call call) {
        try {
            JsonElement data = JsonParser.parseString(String.valueOf(call.param("data")));
            return data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static String check(Call call, JsonArray items) {
        if (items.size() == 0) {
            return "请选择货品";
        }
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (call.data().find("goods", "lgid", Data.text(item, "lgid")) == null) {
                return "货品不存在";
            }
            try {
                if (new BigDecimal(String.valueOf(Data.text(item, "amount"))).signum() <= 0) {
                    return "数量必须大于0";
                }
            } catch (NumberFormatException e) {
                return "数量必须大于0";
            }
        }
        return null;
    }
}
