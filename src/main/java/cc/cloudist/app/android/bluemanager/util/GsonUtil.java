/*
 * Wraps one shared Gson instance, so every conversion here uses the same date pattern and writes
 * null fields.
 */
package cc.cloudist.app.android.bluemanager.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {
    /**
     * Dates carry milliseconds and a quoted Z. The pattern treats the Z as plain text rather than
     * as a time-zone offset.
     */
    private final static Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").serializeNulls().create();

    public static <T> T fromJson(final String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> String toJson(T data) {
        return gson.toJson(data);
    }

    public static <T> String toJson(List<T> data) {
        return gson.toJson(data);
    }

    /**
     * type must carry the element type, such as one from a Gson TypeToken, because List<T> alone
     * is erased at runtime.
     */
    public static <T> List<T> fromJsonList(final String json, final Type type) {
        return gson.fromJson(json, type);
    }

}
