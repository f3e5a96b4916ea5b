package app.content;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Wrapper class for retrieving reflection type information. */
public final class TypeTokens {

    /** Resolves the reflection type for the given class. */
    public static Type typeOf(Class aClass) {
        Type type = $Gson$Types.canonicalize(aClass);

        // The result of this call is discarded; only the returned type is used.
        $Gson$Types.getRawType(type);
        type.hashCode();

        return type;
    }
}
