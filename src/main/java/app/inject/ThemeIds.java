/*
 * Holds a fixed table of four int ids in one public static array.
 */
package app.inject;

public final class ThemeIds {
  public static final int[] ids = new int[] { 2130968700, 2130968701, 2130968702, 2130968703 };
}
