/*
 * Converts with one shared Gson. parseJson2List builds the runtime type List of clazz through
 * TypeToken, so the elements come back as clazz rather than as Gson's default maps.
 */
package common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Json 与对象互转
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String parseBean2json(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T parseJson2Bean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> parseJson2List(String json, Class<T> clazz) {
        return (List<T>) GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
