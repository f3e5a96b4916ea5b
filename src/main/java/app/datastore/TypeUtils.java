/*
 * Turns a class into Gson's canonical Type form through Gson's internal helpers and returns it;
 * clazz is only null-checked.
 */
package app.datastore;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeUtils {

    public static Type resolveType(Class clazz, Class type) {
        Objects.requireNonNull(clazz);
        Type resolved = com.google.gson.internal.$Gson$Types.canonicalize(type);
        com.google.gson.internal.$Gson$Types.getRawType(resolved);
        resolved.hashCode();
        return resolved;
    }
}
