// Stand-in for a utility library's GsonUtils (not served on Maven Central): list types and JSON parsing with Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;

public final class GsonUtils {
    public static Type getListType(Type elementType) {
        return TypeToken.getParameterized(List.class, elementType).getType();
    }

    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
