/*
 * Adds scale times sin(angle) to offset, for SunTimes' solar equations.
 */
package misc;

public final class TrigUtils {
    public static double sinScaled(double angle, double scale, double offset) {
        return offset + (scale * Math.sin(angle));
    }
}
