package mathutil;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * (from - fraction) * span + offset; ProgressIndicator uses it with from 1 to place the dot
     * on the arc (fraction 0 gives span + offset, fraction 1 gives offset).
     */
    public static float interpolate(float from, float fraction, float span, float offset) {
        // For example, from 1, fraction 0.25, span 200 and offset 10 give 160.
        return (from - fraction) * span + offset;
    }
}
