/*
 * Text view for a tap-the-word exercise. setSubstrings finds each occurrence of the expected
 * substrings that sits on word boundaries and records it as a right range. It then splits the text
 * at spaces into word ranges and drops any word that overlaps a right range. setSpans colours the
 * ranges and makes them clickable. Taps come back through TapClickAction, which records solved
 * answers or redraws with a wrong word in red. Once every answer is solved, the view marks itself
 * done and shows a tick. The text must be set before setSubstrings.
 */
package app.taptext;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.russianworld.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import span.TapClickSpan;
import span.TapSpan;

import app.helpers.StringSearchKt;

public final class TapTextView extends AppCompatTextView {
    /**
     * Once true, setSpans stops rebuilding spans, so the text stays as it was last drawn.
     */
    public boolean done;
    public List<String> substrings;
    public Function0<Unit> onDone;
    /**
     * Half-open ranges of expected substrings, in the order found; an index into this list is the
     * key stored in solvedIndices.
     */
    public List<TapRange> matchRanges;
    /**
     * Ranges of the remaining words, which are wrong answers; an index into this list is what gets
     * passed as wrongSpanIndex.
     */
    public List<TapRange> wordRanges;
    public Set<Integer> solvedIndices;
    /**
     * Characters that may follow a match for it to count as ending on a word boundary.
     */
    public static final Set<Character> separators = SetsKt.setOf(' ', '?', '!', '.', '\n', ',');
    /**
     * Characters that may precede a match for it to count as starting on a word boundary.
     */
    public static final Set<Character> whitespaceChars = SetsKt.setOf(' ', '\n');

    public TapTextView(Context context) {
        super(context, null);
        this.substrings = (List) EmptyList.INSTANCE;
        this.onDone = EmptyDoneListener.INSTANCE;
        this.matchRanges = new ArrayList();
        this.wordRanges = new ArrayList();
        this.solvedIndices = new LinkedHashSet();
    }

    /**
     * Static entry point that lets TapClickAction reach the private setSpans; -1 means there is no
     * wrong word to show.
     */
    public static final void refreshSpans(TapTextView view, int wrongSpanIndex) {
        view.setSpans(wrongSpanIndex);
    }

    public final Function0<Unit> getDoneListener() {
        return this.onDone;
    }

    public final List<String> getSubstrings() {
        return this.substrings;
    }

    public final void setDone(boolean value) {
        // Notifies the listener on every call, including when the value is false or unchanged.
        this.done = value;
        this.onDone.invoke();
    }

    public final void setDoneListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onDone = listener;
    }

    public final void setSubstrings(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.substrings = value;
        // Duplicates are removed before searching, so a substring listed twice produces its ranges
        // only once.
        Set resultSet = CollectionsKt.toSet(value);
        this.matchRanges = new ArrayList();
        this.wordRanges = new ArrayList();
        Iterator it = resultSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Collects every start position of str in the current text; the loop below keeps only
            // those on word boundaries.
            Iterable startIndexes = StringSearchKt.indicesOf$default(getText().toString(), str, false, 2);
            ArrayList startValidIndexes = new ArrayList();
            for (Object obj : startIndexes) {
                int startIndex = ((Number) obj).intValue();
                // A start is kept if any of these holds: the text is one character, the match
                // starts on the last character, it ends at the end of the text, it starts at 0
                // with a separator after, or it follows a space or newline with a separator after.
                // For example, "cat" in "a cat." follows a space and precedes '.', so it is kept.
                // In "scat." it follows 's', so it is dropped.
                if (!(getText().length() == 1) && startIndex != getText().length() - 1) {
                    if (str.length() + startIndex != getText().length()) {
                        int i = startIndex + 1;
                        if ((i != getText().length() || getText().charAt(startIndex - 1) != ' ') && (startIndex <= 0 || i >= getText().length() || !whitespaceChars.contains(getText().charAt(startIndex - 1)) || !separators.contains(getText().charAt(str.length() + startIndex))) && (startIndex != 0 || getText().length() <= 1 || !separators.contains(getText().charAt(str.length() + startIndex)))) {
                            continue;
                        }
                    }
                }
                startValidIndexes.add(obj);
            }
            Iterator endIt = startValidIndexes.iterator();
            while (endIt.hasNext()) {
                int i3 = ((Number) endIt.next()).intValue();
                int positionEnd = str.length() + i3;
                // true marks these as expected answers; TapClickAction reads this flag to choose
                // between solved and wrong.
                TapRange range = new TapRange(i3, positionEnd, true);
                this.matchRanges.add(range);
            }
        }
        // Newlines become spaces and carriage returns are removed, so words are split at a single
        // kind of boundary.
        Iterable startIndexesList = StringSearchKt.indicesOf$default(getTextSingleLine(), " ", false, 2);
        ArrayList endList = new ArrayList(CollectionsKt.collectionSizeOrDefault(startIndexesList, 10));
        Iterator deepEndIt = startIndexesList.iterator();
        while (deepEndIt.hasNext()) {
            Number num = (Number) deepEndIt.next();
            endList.add(Integer.valueOf(num.intValue()));
        }
        List reverseList = CollectionsKt.toMutableList(endList);
        // The text length is added as a final boundary so the last word, which has no space after
        // it, still gets a range. For "ab cd" the boundaries are [2, 5], giving words [0,2) and
        // [3,5).
        Integer endValue = Integer.valueOf(getTextSingleLine().length());
        reverseList.add(endValue);
        int index = 0;
        int lastIndex = reverseList.size() - 1;
        if (lastIndex >= 0) {
            while (true) {
                int i4 = index + 1;
                int endElement = ((Number) reverseList.get(index)).intValue();
                TapRange word = null;
                // A boundary at 0, or right after the previous one, yields no word, so a leading
                // or trailing space adds no empty range.
                if (!(endElement == 0) && (index == 0 || endElement != ((Number) reverseList.get(index - 1)).intValue() + 1)) {
                    if (index == 0) {
                        word = new TapRange(0, endElement, false);
                    } else {
                        int beforeIndex = index - 1;
                        word = new TapRange(((Number) reverseList.get(beforeIndex)).intValue() + 1, endElement, false);
                    }
                }
                if (word != null) {
                    // A word is only tappable when it does not overlap any of the expected substrings
                    Iterator matchIt = this.matchRanges.iterator();
                    boolean noMatch = true;
                    do {
                        if (!matchIt.hasNext()) {
                            break;
                        }
                        TapRange match = (TapRange) matchIt.next();
                        // A word counts as overlapping when it lies inside the match, straddles
                        // the match's end, or shares its start or end. For example, word [3,5)
                        // against match [2,5) is dropped.
                        if ((word.position1 >= match.position1 && word.position2 <= match.position2) || ((word.position1 < match.position2 && word.position2 > match.position2) || word.position1 == match.position1 || word.position2 == match.position2)) {
                            noMatch = false;
                        }
                    } while (noMatch);
                    if (noMatch) {
                        this.wordRanges.add(word);
                    }
                }
                if (i4 > lastIndex) {
                    break;
                }
                index = i4;
            }
        }
        // Draws the initial state with no wrong word marked.
        setSpans(-1);
    }

    private final void setEndDrawable(int wrongSpanIndex) {
        // Shows a tick when done, a cross when a wrong word was just tapped, and no end drawable
        // otherwise.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, done ? R.drawable.ic_tap_right : wrongSpanIndex != -1 ? R.drawable.ic_tap_wrong : 0, 0);
    }

    private final void setSpans(int wrongSpanIndex) {
        if (!done) {
            // Each rebuild starts from the plain text string, so spans from the previous draw are
            // not carried over.
            SpannableString spannableText = new SpannableString(getText().toString());
            int index = 0;
            int lastIndex = this.matchRanges.size() - 1;
            if (lastIndex >= 0) {
                int matchIndex = 0;
                while (true) {
                    int nextMatchIndex = matchIndex + 1;
                    TapRange matchRange = this.matchRanges.get(matchIndex);
                    // Solved answers are drawn blue and get no click span, so they cannot be
                    // tapped again.
                    if (this.solvedIndices.contains(matchIndex)) {
                        colorSpan(spannableText, matchRange, R.color.blue);
                    } else {
                        applyClickSpan(spannableText, matchRange, matchIndex);
                        colorSpan(spannableText, matchRange, R.color.black);
                    }
                    spannableText.setSpan(new TapSpan(), matchRange.position1, matchRange.position2, 33);
                    if (nextMatchIndex > lastIndex) {
                        break;
                    }
                    matchIndex = nextMatchIndex;
                }
            }
            int lastWordIndex = this.wordRanges.size() - 1;
            if (lastWordIndex >= 0) {
                while (true) {
                    int nextWordIndex = index + 1;
                    TapRange wordRange = this.wordRanges.get(index);
                    // Only the word passed in is red and unclickable in this draw; the next redraw
                    // with a different index makes it tappable again.
                    if (wrongSpanIndex == index) {
                        colorSpan(spannableText, wordRange, R.color.red);
                    } else {
                        applyClickSpan(spannableText, wordRange, index);
                        colorSpan(spannableText, wordRange, R.color.black);
                    }
                    spannableText.setSpan(new TapSpan(), wordRange.position1, wordRange.position2, 33);
                    if (nextWordIndex > lastWordIndex) {
                        break;
                    }
                    index = nextWordIndex;
                }
            }
            setText(spannableText, TextView.BufferType.SPANNABLE);
            // LinkMovementMethod is needed for the click spans to receive taps.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        // This also runs when the view is already done, so each later redraw calls setDone and the
        // listener again. With no expected substrings both sizes are zero, and the view is done at
        // its first draw.
        if (this.solvedIndices.size() == this.matchRanges.size()) {
            setDone(true);
        }
        // Runs after setDone, so the tick appears on the same redraw that completes the exercise.
        setEndDrawable(wrongSpanIndex);
    }

    public final void colorSpan(SpannableString spannableString, TapRange matchRange, int colorRes) {
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorRes)), matchRange.position1, matchRange.position2, 33);
    }

    public final void applyClickSpan(SpannableString spannableText, TapRange matchRange, int matchIndex) {
        spannableText.setSpan(new TapClickSpan(new TapClickAction(matchRange.isRight, this, matchIndex)), matchRange.position1, matchRange.position2, 33);
    }

    private final String getTextSingleLine() {
        return getText().toString().replace("\n", " ").replace("\r", "");
    }
}
