/*
 * Holds two public int arrays, of two and seven values, filled once by the static initializer when
 * the class first loads.
 */
package app.attr;

public final class Styleable {
    public static final int[] pairAttrs;
    public static final int[] allAttrs;
    
    static {
        pairAttrs = new int[] { 2130969096, 2130969460 };
        allAttrs = new int[] { 16842931, 2130969106, 2130969107, 2130969108, 2130969157, 2130969167, 2130969168 };
    }
}
