/*
 * Builds one button per answer inside a constraint layout and passes taps to a subclass. Callers
 * set the width type and the excluded indexes, then call showAnswers. That call clears all
 * children, makes buttons for the remaining positions with states supplied by the subclass, and
 * arranges them with a Flow helper. A coroutine job held here is cancelled on detach.
 */
package app.answers;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdador.russianworld.customview.answerbtn.AnswerButton;
import com.evdador.russianworld.customview.answerbtn.AnswerState;
import com.evdador.russianworld.customview.answerbtn.AnswerWidth;
import com.russianworld.app.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;

public abstract class AnswerContainer extends ConstraintLayout {
 /**
  * Field initializers run after the ConstraintLayout constructor, so getContext() is already set.
  * This value is both each button's inner padding and the half-width margin.
  */
 public final int padding = getContext().getResources().getDimensionPixelSize(R.dimen.base_padding);
 /**
  * Whole-display width from the system resources, not this view's measured width. It is read once,
  * so display size changes are not picked up.
  */
 public final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
 public AnswerWidth type = AnswerWidth.FULL;
 public List<String> answers = CollectionsKt.emptyList();
 public Set<Integer> rightAnswerIndexes = new LinkedHashSet<>();

 public boolean done;
 /**
  * Collects child ids in child order; showAnswers calls it before adding the Flow, so only answer
  * buttons are referenced.
  */
 private final int[] getButtonIds() {
	int count = this.getChildCount();
  int[] childViewIds = new int[count];
  for (int i = 0; i < count; i++)
   childViewIds[i] = this.getChildAt(i).getId();
  return childViewIds;
 }

 /**
  * Receives the original answer index, not the child position, so skipped indexes do not shift
  * later answers.
  */
 public abstract void onAnswerClicked(int clickedBtnIndex);

 // Width depends on the type's position: full, half of the screen, or wrapped
 private final ConstraintLayout.LayoutParams getParams() {
	final ConstraintLayout.LayoutParams result;
	switch (type.ordinal()) {
	 default:
	 throw new NoWhenBranchMatchedException();
	 case 0:
		result = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
		break;
	 case 1:
		// Second ordinal: with a 1080 px display and 16 px padding, the width is 1080 / 2 - 32 =
		// 508 px.
		result = new ConstraintLayout.LayoutParams(screenWidth / 2 - padding * 2, ConstraintLayout.LayoutParams.WRAP_CONTENT);
		break;
	 case 2:
		result = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
		break;
	}
	return result;
 }

 public abstract AnswerState getButtonState(int index);

 public Job unclickJob;

 public final List<String> getAnswers() {
  return answers;
 }

 public final void setAnswers(List<String> value) {
  Intrinsics.checkNotNullParameter(value, "value");
  answers = value;
 }

 public final void setDone(boolean done) {
  this.done = done;
 }

 public final Set<Integer> getRightAnswerIndexes() {
  return rightAnswerIndexes;
 }

 public final void setRightAnswerIndexes(Set<Integer> value) {
  Intrinsics.checkNotNullParameter(value, "<set-?>");
  rightAnswerIndexes = value;
 }

 public final int getScreenWidth() {
  return screenWidth;
 }

 public final AnswerWidth getType() {
  return type;
 }

 public final void setType(AnswerWidth value) {
  Intrinsics.checkNotNullParameter(value, "<set-?>");
  type = value;
 }

 public final Job getUnclickJob() {
  Job result = unclickJob;
  // With no job set, this throws Kotlin's uninitialized-property exception, so code that may run
  // first must test the field directly.
  if (result == null) {
   Intrinsics.throwUninitializedPropertyAccessException("unclickJob");
   throw null;
  }
  return result;
 }

 public final void setUnclickJob(Job value) {
  Intrinsics.checkNotNullParameter(value, "<set-?>");
  unclickJob = value;
 }

 @Override public void onDetachedFromWindow() {
  super.onDetachedFromWindow();
  // Reads the field rather than the getter, so a container that never got a job detaches without
  // throwing.
  if (unclickJob != null)
   getUnclickJob().cancel((java.util.concurrent.CancellationException) null);
 }

 public final void showAnswers(List<String> answers) {
  Intrinsics.checkNotNullParameter(answers, "answers");
  // Drops the previous buttons and Flow so repeated calls rebuild instead of stacking helpers.
  removeAllViews();
  // Uses the parameter, not the answers field; an empty list gives lastIndex -1, no buttons, and
  // an empty Flow.
  final int lastIndex = answers.size() - 1;
  if (lastIndex >= 0) {
   int i = 0;
   while (true) {
	int next = i + 1;
	if (!rightAnswerIndexes.contains(i)) {
	 AnswerButton button = new AnswerButton(getContext());
	 button.setTextSize(18.0F);
	 button.setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_regular));
	 button.setText(answers.get(i));
	 button.setAllCaps(false);
	 // The id equals the answer index. For example, four answers with index 1 excluded yield ids
	 // 0, 2 and 3, which getButtonIds then feeds to the Flow.
	 button.setId(i);
	 button.setLayoutParams(getParams());
	 button.setPadding(padding, padding, padding, padding);
	 button.setState(getButtonState(i));
	 button.setOnClickListener(new AnswerClickListener(this, i));
	 addView(button);
	}
	else
	 Log.d("AnswerLayout", "Index in rightAnswerIndexes");
	if (next > lastIndex)
	 break;
	i = next;
   }
  }
  Flow flow = new Flow(getContext());
  flow.setWrapMode(1);
  flow.setFirstHorizontalStyle(0);
  flow.setReferencedIds(getButtonIds());
  int space = getContext().getResources().getDimensionPixelSize(R.dimen.base_padding);
  flow.setVerticalGap(space);
  flow.setHorizontalGap(space);
  flow.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
  addView(flow);
 }

 public AnswerContainer(final Context context) { super(context); }

	/**
	 * The super constructor runs first, then both arguments are checked; a null attribute set
	 * throws Kotlin's null-parameter exception.
	 */
	public AnswerContainer(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet); Intrinsics.checkNotNullParameter(context, "context"); Intrinsics.checkNotNullParameter(attributeSet, "attributeSet"); } }
