/*
 * Static helpers for the subunit screens: snapping a slider position across a line view, small
 * float math, building a JSON-style path string, fixed US date-time patterns, grouping animators
 * and reading a group's child views. The methods are independent of one another, except that
 * clearRange calls clearElement for each slot. The only shared state is decimalFormat, which the
 * first snapPosition call builds and later calls reuse.
 */
package subunit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.ui.link.CharBuilders;

import scroll.ScrollListener;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

public class CommonUtils {
    public static DecimalFormat decimalFormat;
    /**
     * The Kotlin 2 standard library no longer has the brittle contains optimization
     * (CollectionSystemProperties.brittleContainsOptimizationEnabled); it is always off.
     */
    private static final boolean CONTAINS_OPTIMIZATION = false;

    /**
     * At runtime the array is an Object[] whatever E is, so a caller must keep the result typed as
     * E[]. Assigning it to a concrete type such as String[] throws ClassCastException. A capacity
     * of zero gives an empty array.
     */
    public static final <E> E[] createArray(int capacity) {
        if (!(capacity >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return (E[]) new Object[capacity];
    }


    /**
     * The value is first clamped into 0..maxValue. For example, value 12, maxValue 10 and step 2.5
     * give 10, which is a multiple of the step and comes back unchanged.
     */
    public static float clampToStep(float value, int maxValue, float step) {
        if (value < 0) value = 0;
        if (value > maxValue) value = maxValue;

        // Проверяем, кратно ли значение шагу
        if (value % step != 0) {
            // Если значение не кратно шагу, возвращаем сам шаг
            return step;
        }

        return value;
    }

    public static float snapPosition(View lineView,float itemWidthSegmentInParentWidth,float currentSlideX) {

        // The formatter uses English symbols and '.', so Float.parseFloat can read its output
        // under any device locale. The "#.##" pattern keeps at most two decimals.
        if (decimalFormat == null) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator('.'); // Используем точку как разделитель
            decimalFormat = new DecimalFormat("#.##", symbols); // Инициализация DecimalFormat
        }

        float currentLineX = lineView.getLeft();
        float lineWidth = lineView.getWidth(); // Ширина линии

        // The position is taken from the line's left edge, made a fraction of the line width and
        // rounded to the nearest segment multiple. For example, left 100, width 200 and slide 250
        // give 150, then a fraction of 0.75, which stays 0.75 for a segment of 0.25.
        float currentPositionInLine = (currentSlideX - currentLineX);
        float lineLength = 1;
        float formattedCurrentPositionInLine = Float.parseFloat(decimalFormat
                .format(currentPositionInLine / lineWidth));
        // Корректируем, чтобы всегда попадать на точки, кратные шагу сегмента
        float correctedLineWidth = Math.round(formattedCurrentPositionInLine / itemWidthSegmentInParentWidth) * itemWidthSegmentInParentWidth;
        // The line view's tag must hold an Integer, or this cast throws. The result is that tag
        // minus the distance left to the line's end: tag 5 with a corrected value of 0.75 gives 5
        // - 0.25 = 4.75.
        int width =(int)lineView.getTag();
        float vals = Float.parseFloat(decimalFormat
                .format((float) width - ( lineLength- correctedLineWidth)));

        return (float)vals;
    }

    // Chooses the collection used for lookups against the elements of the second iterable.
    public static final <T> Collection<T> copyToCollection (Iterable<? extends T> c,Iterable<? extends T> collection) {
        // CONTAINS_OPTIMIZATION is false, so no branch builds a HashSet. A Set or any other
        // Collection comes back as the same object, and only a plain Iterable is copied into a
        // list. When c is a non-Set Collection, the second argument is cast to Collection and must
        // be one.
        Collection<T> result;
        if (c instanceof Set) {
            result = (Collection<T>) c;
        } else if (!(c instanceof Collection)) {
            if (CONTAINS_OPTIMIZATION) {
                result = (Collection<T>) CollectionsKt.toHashSet(c);
            } else {
                result = (Collection<T>) CollectionsKt.toList(c);
            }
       } else if (((Collection) collection).size() < 2) {
            result = (Collection<T>) c;
        } else {
            Collection source = (Collection) c;
            if (CONTAINS_OPTIMIZATION && source.size() > 2 && (c instanceof ArrayList)) {
                result = (Collection<T>) CollectionsKt.toHashSet(c);
            } else {
                result = (Collection<T>) source;
            }
        }
        return result;
    }

    public static float lerp(float start, float stop, float amount) {
        // An amount of 0 gives start and 1 gives stop, and amounts outside that range extrapolate.
        // For example, lerp(10, 20, 0.25) = 7.5 + 5 = 12.5.
        return start * (1 - amount) + stop * amount;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static String buildJsonPath(int size, int[] stack, String[] pathNames, int[] pathIndices) {
            StringBuilder result = CharBuilders.withChar('$');
            // Each of the first size stack entries appends one segment, so all three arrays need
            // at least size entries. Any code other than 1 to 5 appends nothing, and a null name
            // still leaves its dot. For example, stack {3, 1}, names {"a", null} and indices {0,
            // 2} append ".a[2]".
            for (int i = 0; i < size; i++) {
                switch (stack[i]) {
                    case 1:
                    case 2:
                        result.append('[');
                        result.append(pathIndices[i]);
                        result.append(']');
                        break;

                    case 3:
                    case 4:
                    case 5:
                        result.append('.');
                        if (pathNames[i] != null) {
                            result.append(pathNames[i]);
                        }
                        break;
                }
            }
            return result.toString();
        }

    /**
     * The patterns are fixed and formatted with Locale.US, so the output ignores the device
     * locale. An unknown style in either argument throws before any formatter is built. For
     * example, MEDIUM with SHORT gives "MMM d, yyyy h:mm a".
     */
    public static DateFormat createDateFormat(int style, int dateTimeStyle) {
        String dateStyle = "";
        switch (style) {
            case DateFormat.FULL: {
                dateStyle = "EEEE, MMMM d, yyyy";
                break;
            }

            case DateFormat.LONG: {
                dateStyle = "MMMM d, yyyy";
                break;
            }

            case DateFormat.MEDIUM: {
                dateStyle = "MMM d, yyyy";
                break;
            }

            case DateFormat.SHORT: {
                dateStyle = "M/d/yy";
                break;
            }

            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + style);

        }

        String timeStyle = "";
        switch (dateTimeStyle) {
            case DateFormat.FULL:
            case DateFormat.LONG: {
                timeStyle = "h:mm:ss a z";
                break;
            }


            case DateFormat.MEDIUM: {
                timeStyle = "h:mm:ss a";
                break;
            }

            case DateFormat.SHORT: {
                timeStyle = "h:mm a";
                break;
            }

            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateTimeStyle);

        }

        return new SimpleDateFormat(dateStyle + " " + timeStyle, Locale.US);
    }

    public static void playTogetherWithDuration(AnimatorSet playable, List<Animator> animators) {
        long totalDuration = 0;
        // The span is the latest end among the animators, where each end is duration plus start
        // delay. For example, 300 ms with a 100 ms delay and 350 ms with none give 400. An empty
        // list gives 0.
        for (int i = 0, n = animators.size(); i < n; i++) {
            Animator animator = animators.get(i);
            totalDuration = Math.max(totalDuration, animator.getDuration() + animator.getStartDelay());
        }
        // An empty animator lasting as long as the longest one fixes the set's total duration.
        Animator placeholderAnimator = ValueAnimator.ofInt(0, 0);
        placeholderAnimator.setDuration(totalDuration);
        // This modifies the caller's list, so the list must support add; a fixed-size or immutable
        // list throws UnsupportedOperationException here.
        animators.add(0, placeholderAnimator);

        playable.playTogether(animators);
    }

    public static final <E> void clearElement(E[] array, int index) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        array[index] = null;
    }

    /**
     * endIndex is exclusive, so a startIndex at or past endIndex clears nothing. An index outside
     * the array throws ArrayIndexOutOfBoundsException.
     */
    public static final <E> void clearRange(E[] array, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (int i = startIndex; i < endIndex; i++) {
            clearElement(array, i);
        }
    }

    public static final void attachScrollListener(ScrollView scrollView, final View view) {
        // A ScrollView holds a single scroll-change listener, so this replaces any earlier one.
        scrollView.setOnScrollChangeListener(new ScrollListener(view));
    }


    public static final String getSimpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final int dpToPx(int dp) {
        // This uses the system display density rather than a given context's, and the cast
        // truncates toward zero. For example, a density of 2.625 turns 10 dp into 26 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final List<View> getChildViews(ViewGroup group) {
        // The list is a snapshot in child index order, so later additions or removals are not
        // reflected. The range is not a Collection, so the list starts at the default capacity of
        // 10 and grows past it.
        IntRange indices = RangesKt.until(0, group.getChildCount());
        ArrayList<View> children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            children.add(group.getChildAt(((IntIterator) iterator).nextInt()));
        }
        return children;
    }
}
