/*
 * Builds a spannable copy of its text with two kinds of tappable ranges: whole-word matches of the
 * given substrings, and the space-separated segments that touch none of them. setSubstrings
 * computes both range lists from the current text and then setSpans paints them. Each tap runs a
 * TapWordClick, which records a correct substring or a clicked segment, repaints through
 * refreshSpans and calls setDone, which notifies doneListener. The text has to be set before
 * setSubstrings, because the ranges are not recomputed when the text changes.
 */
package ui.training;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.helpers.StringSearchKt;

import app.taptext.TapRange;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.russianworld.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import span.TapClickSpan;
import span.TapSpan;

import kotlin.text.StringsKt;

/**
 * TextView to show text and tappable parts of it: the given substrings (matched as whole
 * words) and the space separated segments that do not overlap them.
 * Tapping a substring colors it blue, tapping another segment colors it red.
 * Any tap marks the view done, after which its spans are no longer updated.
 */
public final class TrainingTapTextView extends AppCompatTextView {
  /**
   * Characters allowed right after a match for it to count as a whole word.
   */
  public static final Set<Character> WORD_BOUNDARY_CHARS;
  /**
   * Characters allowed right before a match that does not start the text.
   */
  public static final Set<Character> WHITESPACE_CHARS;
  /**
   * Once true, setSpans stops rebuilding the text and only updates the end icon.
   */
  public boolean done;
  public List<String> substrings;
  public Function0<Unit> doneListener;
  /**
   * Positions in this list are the indices stored in correctIndices and passed to TapWordClick for
   * substring taps.
   */
  public List<TapRange> substringRanges;
  /**
   * A position in this list is what setSpans receives as clickedLineIndex.
   */
  public List<TapRange> lineRanges;
  public Set<Integer> correctIndices;

  static {
     Character[] characters = new Character[6];
     Character space = characters[0] = ' ';
     characters[1] = '?';
     characters[2] = '!';
     characters[3] = '.';
     Character newline = characters[4] = '\n';
     characters[5] = ',';
     WORD_BOUNDARY_CHARS = SetsKt.setOf(characters);
     WHITESPACE_CHARS = SetsKt.setOf(new Character[]{space, newline});
  }

  public final List<String> getSubstrings() {
        return this.substrings;
     }

  public final void setSubstrings(List<String> value) {
     Intrinsics.checkNotNullParameter(value, "value");
     this.substrings = value;
     // Duplicate substrings are searched only once, but ranges of different substrings can still
     // overlap.
     Set lexemes = CollectionsKt.toSet(value);
     this.substringRanges = new ArrayList<>();
     this.lineRanges = new ArrayList<>();

     for (String item : (Set<String>) lexemes) {
        Iterable wordIndices = StringSearchKt.indicesOf$default(this.getText().toString(), item, false, 2);
        ArrayList matches = new ArrayList<>();
        for (Object startPosition : wordIndices) {
           int start = ((Number) startPosition).intValue();
           boolean isWord;
           // A match is accepted without further checks when it ends exactly at the end of the
           // text, starts at its last character, or the text is one character long.
           if (this.getText().length() != 1 && start != this.getText().length() - 1
                   && item.length() + start != this.getText().length()) {
              int next = start + 1;
              isWord = !((next != this.getText().length() || this.getText().charAt(start - 1) != ' ')
                      && (start <= 0 || next >= this.getText().length()
                      || !WHITESPACE_CHARS.contains(this.getText().charAt(start - 1))
                      || !WORD_BOUNDARY_CHARS.contains(this.getText().charAt(item.length() + start)))
                      && (start != 0 || this.getText().length() <= 1
                      || !WORD_BOUNDARY_CHARS.contains(this.getText().charAt(item.length() + start))));
           } else {
              isWord = true;
           }
           if (isWord) {
              matches.add(startPosition);
           }
        }

        for (Number number : (ArrayList<Number>) matches) {
           int pos1 = number.intValue();
           // Ranges are end-exclusive, and the true flag makes taps on them count as right
           // answers.
           TapRange sub = new TapRange(pos1, item.length() + pos1, true);
           this.substringRanges.add(sub);
        }
     }

     // Newlines become spaces so that line breaks split segments the same way spaces do.
     Iterable spaceIndices = StringSearchKt.indicesOf$default(this.getTextSingleLine(), " ", false, 2);
     ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spaceIndices, 10));
     for (Number number : (Iterable<Number>) spaceIndices) {
        positions.add(Integer.valueOf(number.intValue()));
     }
     List boundaries = CollectionsKt.toMutableList((java.util.Collection) positions);
     Integer length = this.getTextSingleLine().length();
     ArrayList ends = (ArrayList) boundaries;
     ends.add(length);

     for (int index = 0; index < ends.size(); index++) {
        int end = ((Number) ends.get(index)).intValue();
        TapRange line;
        // An end of 0 (leading space) or one right after the previous space yields no segment.
        if (end != 0 && (index == 0 || end != ((Number) ends.get(index - 1)).intValue() + 1)) {
           if (index == 0) {
              line = new TapRange(0, end, false);
           } else {
              line = new TapRange(((Number) ends.get(index - 1)).intValue() + 1, end, false);
           }
        } else {
           line = null;
        }

        if (line != null) {
           // A segment is only tappable when it does not touch any substring range
           boolean free = true;
           for (TapRange sub : this.substringRanges) {
              // With the substring "am home" at (2,9), segment (2,4) is dropped for sharing its
              // start and (5,9) for sharing its end.
              boolean inside = line.position1 >= sub.position1 && line.position2 <= sub.position2;
              boolean overlaps = line.position1 < sub.position2 && line.position2 > sub.position2
                      || line.position1 == sub.position1 || line.position2 == sub.position2;
              if (inside || overlaps) {
                 free = false;
                 break;
              }
           }
           if (free) {
              this.lineRanges.add(line);
           }
        }
     }

     this.setSpans(-1);
  }


    /**
     * Rebuilds every span from the plain text, discarding earlier ones; clickedLineIndex is an
     * index into lineRanges to paint red, or -1 for none.
     */
    private final void setSpans(int clickedLineIndex) {
        if (!this.done) {
            SpannableString str = new SpannableString(this.getText().toString());

            for (int index = 0; index < this.substringRanges.size(); index++) {
                TapRange sub = this.substringRanges.get(index);
                // Correct substrings are painted blue and get no click span, so they cannot be
                // tapped again.
                if (this.correctIndices.contains(index)) {
                    this.colorSpan(str, sub, R.color.blue);
                } else {
                    this.addClickSpan(str, sub, index);
                    this.colorSpan(str, sub, R.color.black);
                }

                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is
                // inserted at its edges.
                str.setSpan(new TapSpan(), sub.position1, sub.position2, 33);
            }

            for (int index = 0; index < this.lineRanges.size(); index++) {
                TapRange line = this.lineRanges.get(index);
                // The clicked segment turns red and loses its click span, while every other
                // segment stays tappable.
                if (clickedLineIndex == index) {
                    this.colorSpan(str, line, R.color.red);
                } else {
                    this.addClickSpan(str, line, index);
                    this.colorSpan(str, line, R.color.black);
                }

                str.setSpan(new TapSpan(), line.position1, line.position2, 33);
            }

            this.setText(str, TextView.BufferType.SPANNABLE);
            this.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Runs even when done, so the end icon still changes after the spans are frozen.
        this.setEndDrawable(clickedLineIndex);
    }

  public final void colorSpan(SpannableString str, TapRange range, int colorResId) {
    Context context = this.getContext();
    int color = ContextCompat.getColor(context, colorResId);
    str.setSpan(new ForegroundColorSpan(color), range.position1, range.position2, 33);
  }

  public final void addClickSpan(SpannableString str, TapRange range, int index) {
     // isRight tells TapWordClick whether index refers to substringRanges (true) or to lineRanges
     // (false).
     boolean missing_spans = range.isRight;
     TapWordClick clickSpan = new TapWordClick(missing_spans, this, index);
     str.setSpan(new TapClickSpan(clickSpan), range.position1, range.position2, 33);
  }

  public final Function0<Unit> getDoneListener() {
        return this.doneListener;
     }

   public final void setDoneListener(Function0<Unit> str) {
      Intrinsics.checkNotNullParameter(str, "<set-?>");
     this.doneListener = str;
  }

   /**
    * doneListener is invoked on every call, including one that sets done to false.
    */
   public final void setDone(boolean done) {
      this.done = done;
     this.doneListener.invoke();
  }

   /**
    * Shows the right icon when done, the wrong icon when a segment index was given, and otherwise
    * none, since 0 clears the end drawable.
    */
   private final void setEndDrawable(int missing_spans) {
     int endImage = 0;
     if (this.done) {
        endImage = R.drawable.ic_tap_right;
        } else if (missing_spans != -1) {
      endImage = R.drawable.ic_tap_wrong;
     }

     this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endImage, 0);
  }

  private final String getTextSingleLine() {
     return StringsKt.replace(StringsKt.replace(this.getText().toString(), "\n", " ", false), "\r", "", false);
  }

   /**
    * Static entry point through which TapWordClick reaches the private setSpans.
    */
   public static final void refreshSpans(TrainingTapTextView view, int index) {
      view.setSpans(index);
   }

   /**
    * Empty range lists and NoOpDoneListener keep the view usable before setSubstrings and
    * setDoneListener are called.
    */
   public TrainingTapTextView(Context context) {
      super(context, null);
      this.substrings = CollectionsKt.emptyList();
      this.doneListener = NoOpDoneListener.INSTANCE;
      this.substringRanges = new ArrayList<>();
      this.lineRanges = new ArrayList<>();
      this.correctIndices = new LinkedHashSet<>();
   }
}
