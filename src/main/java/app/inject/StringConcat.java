/*
 * Appends an object's string form to a string; a null on either side becomes the text null.
 */
package app.inject;

public final class StringConcat {
  public static String concat(String __string, Object __object) {
    return __string + __object;
  }
}
