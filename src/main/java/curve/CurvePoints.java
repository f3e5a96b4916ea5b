/*
 * Collects up to ten timed points of value, option and position, sorts them by time and fits a
 * CurveFit through them. waveform maps a phase to one of seven wave shapes, picked by the largest
 * shape added. build reorders the stored arrays in place and leaves spline null until it succeeds.
 */
package curve;

import java.text.DecimalFormat;
import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * CurvePoints is a series of points with times used as a curve
 */
abstract public class CurvePoints {
    /**
     * Fixed at ten: addPoint never grows the arrays, so an eleventh point throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] times = new int[10];
    /**
     * Rows are {value, option, position}, aligned with times by index.
     */
    public float[][] values = new float[10][3];
    public int mode = 0;
    public int count;
    public String label;
    public long seed;
    public float lastValue = Float.NaN;
    public float[] cache = new float[3];
    public boolean continuous = false;

    public float waveform(float x) {
        switch (mode) {
            case 1:
                // Sign of sin(2πx): ±1, or 0 where the sine is zero.
                return Math.signum((float) Math.sin(x * 6.2831855f));
            case 2:
                float xs = Math.abs(x);
                return 1 - xs;
            case 3:
                // Sawtooth: x = 0.25 gives 1.5 % 2 - 1 = 0.5; Java's % keeps the sign of a
                // negative x.
                return ((2.0f * x) + 1) % 2 - 1;
            case 4:
                float xy = ((2.0f * x) + 1) % 2 ;
                return 1 - xy;
            case 5:
                return (float) Math.cos(x * 6.2831855f);
            case 6:
                // x = 0 gives x2 = -1 and a result of 0; x = 0.25 gives x2 = 0 and a result of 1.
                float x2 = 1 - Math.abs(((4 * x) % 4) - 2);
                return 1 - x2 * x2;
            case 0:
            default:// SINWAVE
                return (float) Math.sin(x * 6.2831855f);
        }
    }

    /**
     * add a point into the points of the curve
     */
    public void addPoint(int time, float value, float option, int shape, float position) {
        times[count] = time;
        values[count][0] = value;
        values[count][1] = option;
        values[count][2] = position;
        // The highest shape added wins; a lower one never changes the wave.
        mode = Math.max(mode, shape);
        count++;
    }

    /**
     * generate the curve fit for this curve
     */
    public void build(int size) {
        if (count == 0) {
            System.err.println("Error no points added to " + label);
            return;
        }
        int[] lut = times;
        float[][] values = this.values;
        // lut and values alias the fields, so sorting reorders the stored points themselves.
        quickSort(lut, values);
        int unique = 1;
        // Counts distinct times among the first count entries only.
        for (int i = 1; i < count; i++) {
            if (lut[i] != lut[i - 1]) {
                unique++;
            }
        }
        if (unique == 0) {
            unique = 1;
        }
        double[] t = new double[unique];
        double[][] v = new double[unique][3];
        int k = 0;
        for (int i = 0; i < count; i++) {
            // Among points with equal time, only the first after sorting is kept.
            if ((i > 0) && (times[i] == times[i - 1])) {
                continue;
            }
            // Times are scaled by 0.01, so time 50 becomes 0.5.
            t[k] = times[i] * 0.01;
            v[k][0] = this.values[i][0];
            v[k][1] = this.values[i][1];
            v[k][2] = this.values[i][2];
            k++;
        }
        spline = CurveFit.get(size, t, v);
    }

    /**
     * iterative quick sort of the added points where the values follow the times
     */
    private void quickSort(int[] times, float[][] values) {
        int size = times.length + 10;
        var stack = new int[size];
        int count = this.count - 1;
        stack[0] = count;
        int pos = 0;
        stack[++pos] = 0;
        // pos indexes the top entry of a stack of end/begin pairs, so pos > 0 means a pair
        // remains; the first pair spans 0 to count - 1.
        while (pos > 0) {
            int begin = stack[pos--];
            int end = stack[pos--];
            if (begin < end) {
                int pivot = times[end];
                int pivotPoint = begin;
                // Lomuto partition around the last element: {30, 10, 20} moves 10 left, then 20
                // swaps into place, giving {10, 20, 30}.
                for (int i = begin; i < end; i++) {
                    if (times[i] <= pivot) {
                        int t = times[pivotPoint];
                        times[pivotPoint] = times[i];
                        times[i] = t;

                        float[] v = values[pivotPoint];
                        values[pivotPoint] = values[i];
                        values[i] = v;
                        pivotPoint++;
                    }
                }
                int t = times[pivotPoint];
                times[pivotPoint] = times[end];
                times[end] = t;

                float[] v = values[pivotPoint];
                values[pivotPoint] = values[end];
                values[end] = v;
                // Pushes the left and right subranges; a range with begin >= end is popped and
                // dropped.
                stack[++pos] = pivotPoint - 1;
                stack[++pos] = begin;
                stack[++pos] = end;
                stack[++pos] = pivotPoint + 1;
            }
        }
    }

    public CurveFit spline;

    @Override
    public String toString() {
        String str = label;
        DecimalFormat df = new DecimalFormat("##.##");
        for (int i = 0; i < count; i++) {
            // DecimalFormat.format accepts only numbers, so the first value of the point is shown.
            str += "[" + times[i] + " , " + df.format((values[i][0])) + "] ";
        }

        return str;
    }
}
