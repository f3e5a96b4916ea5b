/*
 * Gson type token carrying the nested string list type for parsing.
 */
package app.db.converters;

import java.util.List;

public final class NestedStringListToken extends com.google.gson.reflect.TypeToken<List<? extends List<? extends String>>> {
}
