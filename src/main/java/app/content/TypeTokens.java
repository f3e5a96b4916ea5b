package app.content;

import gb.a_2;

import java.lang.reflect.Type;

/** Wrapper class for retrieving reflection type information. */
public final class TypeTokens {

    /** Resolves the reflection type for the given class. */
    public static Type typeOf(Class aClass) {
        Type type = a_2.a(aClass);

        // The result of this call is discarded; only the returned type is used.
        a_2.e(type);
        type.hashCode();

        return type;
    }
}
