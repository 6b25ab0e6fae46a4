/*
 * Collects request parameters in insertion order and drops any entry whose key is null or empty,
 * or whose value is null, an empty string or an empty collection. The rest is serialized to a JSON
 * request body with Gson.
 */
package com.alrinor.bravanix.utils;

import com.alrinor.bravanix.statistics.model.StatsDau;
import com.alrinor.bravanix.statistics.model.StatsError;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 组装请求参数：只放入非空的值，最后转为json请求体
 */
public class MapUtils {

    /**
     * LinkedHashMap keeps JSON fields in put order. Putting an existing key replaces its value but
     * keeps its place.
     */
    private final Map<String, Object> map = new LinkedHashMap<>();

    public void putMapNotEmptyKeyAndValue(String key, Object value) {
        // A blank key or a null value is skipped silently, with no error.
        if (key == null || key.isEmpty() || value == null) {
            return;
        }
        if (value instanceof CharSequence && ((CharSequence) value).length() == 0) {
            return;
        }
        // Empty lists are dropped too, so the DAU and error helpers send nothing for an empty
        // list.
        if (value instanceof Collection && ((Collection<?>) value).isEmpty()) {
            return;
        }
        map.put(key, value);
    }

    /**
     * 日活记录
     */
    public void putMapNotEmptyKeyAndValueDau(String key, List<StatsDau> value) {
        putMapNotEmptyKeyAndValue(key, value);
    }

    /**
     * 错误记录
     */
    public void putMapNotEmptyKeyAndValueStat(String key, List<StatsError> value) {
        putMapNotEmptyKeyAndValue(key, value);
    }

    /**
     * Returns the live map, so changes made through it also show up in toJsonBody.
     */
    public Map<String, Object> getMap() {
        return map;
    }

    public RequestBody toJsonBody() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
