package app.content;

import eb.i_2;

import java.lang.reflect.Type;

public final class GsonUtils {

    /** Deserializes JSON into an object of specified type. */
    public static Object fromJson(String json, Type type) {
        return new i_2().b(json, type);
    }
}
