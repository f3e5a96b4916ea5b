package app.content;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonUtils {

    /** Deserializes JSON into an object of specified type. */
    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
