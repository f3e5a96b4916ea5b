/*
 * Adds an offset to a string's hash, then scales it; int overflow wraps.
 */
package app.content2;

public final class HashUtil {
  public static int combineHash(String key, int value, int i){
    return (key.hashCode() + value) * i;
  }
}
