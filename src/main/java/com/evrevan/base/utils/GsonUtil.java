package com.evrevan.base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @description: JSON 解析
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * A JSON array as a list of cls; null for null or empty text.
     */
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
