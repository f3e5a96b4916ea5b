/*
 * Starts a new StringBuilder holding one given character, ready for further appends.
 */
package app.ui.link;

public final class CharBuilders {
  public static StringBuilder withChar(char p0) {
    return new StringBuilder().append(p0);
  }
}
