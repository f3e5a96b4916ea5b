/*
 * Robolectric tests that drive the training tab of the real main activity the way a user does:
 * open a training row, answer each exercise screen, then check the result screen, the stored grade
 * and the interrupt dialog. startTrainings must run first in every test, because it writes the
 * settings, starts the activity and fills the shared activity and lessons fields that all other
 * helpers read. The flow goes from startTrainings to openTraining, then screen() waits for each
 * exercise fragment, pick/tap answer it and next() moves on. All waiting goes through
 * TestHost.idleUntil or the paused main looper, and tearDown closes the activities after every
 * test.
 */
package com.evdador.russianworld

import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdador.russianworld.customview.answerbtn.AnswerButton
import com.evdador.russianworld.customview.answerbtn.AnswerState
import com.evdador.russianworld.model.training.adapter.TrainingAdapterData
import com.evdador.russianworld.ui.dialog.interrupt.TrainingInterruptDialog
import com.evdador.russianworld.ui.trainingResult.TrainingResultFragment
import com.evdador.russianworld.ui.training.exercises.appenbytyping.TrainingPririRelFragment
import com.evdador.russianworld.ui.training.exercises.appendbydrag.TrainingAppendByDragFragment
import com.evdador.russianworld.ui.training.exercises.match.TrainingMatchFragment
import com.evdador.russianworld.ui.training.exercises.selecttask.TrainingSelectTaskFragment
import com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment
import com.evdador.russianworld.ui.training.exercises.taptask.TrainingTapTaskFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.russianworld.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settingsstore.SettingsStoreKt
import span.TapClickSpan
import ui.training.TrainingTapTextView
import v4.TrainingAdapter
import java.time.Duration

/** Trainings reached as a user reaches them: the training tab, a training's exercises, its result or the interrupt dialog. */
@RunWith(RobolectricTestRunner::class)
class TrainingsTest {

    /**
     * Runs after each test, whether it passed or failed, so a test's activities and WorkManager
     * state are gone before the next test starts its own.
     */
    @After
    fun tearDown() {
        TestHost.closeActivities()
        TestHost.forgetWorkManager()
    }

    /**
     * Set only by startTrainings; being lateinit, any helper that reads it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    /**
     * Controller of the inner lessons host, whose current destination tells which screen of the
     * training flow is showing.
     */
    private lateinit var lessons: NavController

    /**
     * Each step sleeps 20 ms of real time, then advances the paused main looper clock by 100 ms,
     * so idle(10) moves the clock one second; the tests use that after a wrong pick so the next
     * pick starts fresh.
     */
    private fun idle(steps: Int = 1) = repeat(steps) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Every wait in this class goes through here, so a condition that never comes true fails in
     * TestHost rather than hanging silently.
     */
    private fun until(condition: () -> Boolean) {
        TestHost.idleUntil(condition)
    }

    /**
     * Reads the adapter's current list rather than the views on screen, so rows scrolled out of
     * sight still count; entries that are not Data are dropped, and a missing list or adapter
     * gives an empty list, so until { rows().size == 8 } keeps waiting instead of throwing.
     */
    private fun rows(): List<TrainingAdapterData.Data> {
        // The cast cannot be checked because of generic erasure; the code relies on the list
        // holding TrainingAdapterData items.
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.findViewById<RecyclerView>(R.id.trainingList)?.adapter as ListAdapter<TrainingAdapterData, *>?
        return adapter?.currentList?.filterIsInstance<TrainingAdapterData.Data>() ?: emptyList()
    }

    /**
     * Null when no row carries that subunitId; the tests apply !! to it, so a missing row fails
     * with a NullPointerException rather than a wrong number.
     */
    private fun grade(subunitId: String) = rows().firstOrNull { it.data.subunitId == subunitId }?.data?.grade

    /** Starts the app at level 1 on the training tab and waits for the bundled trainings. */
    private fun startTrainings() {
        // runBlocking makes the settings write finish before the activity starts and reads them:
        // onboarding counts as shown and the user is at level 1.
        runBlocking {
            SettingsStoreKt.getDataStore(RuntimeEnvironment.getApplication()).updateData {
                it.toBuilder().setSettings(it.settings.toBuilder().setIsOnboardingShowed(true))
                    .setUser(it.user.toBuilder().setLevel(1).build()).build()
            }
        }
        activity = TestHost.startMain()
        val main = Navigation.findNavController(activity, R.id.nav_host_main_container)
        // The bottom navigation and the inner lessons host exist only once the main graph reaches
        // lessonsBase, so switching tabs before that would find nothing.
        until { main.currentDestination?.id == R.id.lessonsBase }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.training
        lessons = Navigation.findNavController(activity, R.id.nav_host_lessons_container)
        // The list must reach exactly eight Data rows; if fewer ever arrive, the wait fails here
        // instead of later in openTraining.
        until { rows().size == 8 }
    }

    /** Clicks the training row named name once it shows as available; the training opens its first exercise. */
    private fun openTraining(name: String) {
        // position() and row() recompute on every call because the adapter list and the laid-out
        // holders change while the test waits.
        val list = activity.findViewById<RecyclerView>(R.id.trainingList)
        @Suppress("UNCHECKED_CAST")
        fun position() = (list.adapter as ListAdapter<TrainingAdapterData, *>).currentList
            .indexOfFirst { it is TrainingAdapterData.Data && it.data.name == name && it.data.isAvailable }
        fun row() = list.findViewHolderForAdapterPosition(position()) as? TrainingAdapter.TrainingHolder
        // position() stays -1 until a row with that name is marked available, so a locked training
        // is never clicked.
        until { position() >= 0 }
        // a short screen shows only part of the list
        list.scrollToPosition(position())
        // findViewHolderForAdapterPosition gives null until the scrolled row is laid out, and the
        // safe cast also turns a holder of another type into null.
        until { row() != null }
        val binding = row()!!.binding
        // Forces the data binding to run now, so nameText already holds the bound name when it is
        // compared.
        binding.executePendingBindings()
        assertEquals(name, binding.nameText.text.toString())
        // The row's own click listener may sit on the root or on any child; clickable finds the
        // first one, and the !! fails when there is none.
        clickable(binding.root)!!.performClick()
    }

    /**
     * Pre-order depth-first search: the view itself wins if it has a click listener, otherwise the
     * first matching descendant in child order; null when no view in the subtree listens.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /**
     * Walks the nesting from the main host's fragment, through its first child (the screen holding
     * the lessons host), into the lessons host; the last fragment there is the one on top, which
     * is also how the interrupt dialog is reached. Any missing step yields null.
     */
    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main_container)
        ?.childFragmentManager?.fragments?.firstOrNull()?.childFragmentManager?.findFragmentById(R.id.nav_host_lessons_container)
        ?.childFragmentManager?.fragments?.lastOrNull()

    /** Waits for the exercise screen of type T with its exercise bound (ready), then returns it. */
    private inline fun <reified T : Fragment> screen(crossinline ready: (T) -> Boolean): T {
        // ready is called only once the cast to T has succeeded and the view exists, so it can
        // read binding safely.
        until { (current() as? T)?.let { it.view != null && ready(it) } == true }
        // Checked again after the wait; if another screen has taken over, the error names both the
        // expected type and the fragment actually found.
        return current() as? T ?: throw AssertionError("expected ${T::class.simpleName}, at ${current()}")
    }

    /**
     * Searches only direct children of layout, by exact text; null once the button has been
     * removed.
     */
    private fun button(layout: ViewGroup, text: String): AnswerButton? =
        (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<AnswerButton>().firstOrNull { it.text.toString() == text }

    /** Clicks the answer; the layout draws its buttons anew, so the state is read from the new one (null: matched away). */
    private fun pick(layout: ViewGroup, text: String): AnswerState? {
        // The first lookup must succeed (the !!), but the state is read from a second lookup
        // because the click makes the layout replace its buttons; a null result means the pair was
        // matched away.
        button(layout, text)!!.performClick()
        return button(layout, text)?.state
    }

    /** Taps the part of a tap exercise's text that reads word. */
    private fun tap(fragment: TrainingTapTaskFragment, word: String): TrainingTapTextView {
        // Only the first row of tapListLayout is tapped, which is the row these exercises show.
        val row = fragment.binding.tapListLayout.getChildAt(0) as TrainingTapTextView
        val text = row.text as Spanned
        // Picks the span whose covered text equals word exactly and calls its onClick directly,
        // with no touch dispatch; a missing word throws NoSuchElementException from first.
        text.getSpans(0, text.length, TapClickSpan::class.java).first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == word }.onClick(row)
        return row
    }

    private fun next(button: View) {
        // View.performClick calls the listener even on a disabled view, so this assertion is what
        // proves the button had actually turned on.
        assertTrue(button.isEnabled)
        button.performClick()
        idle()
    }

    @Test
    fun trainingRunToItsEndStoresItsGradeAndReturnsToTheList() {
        startTrainings()
        // Before any run, the bundled training's grade is exactly zero.
        assertEquals(0.0, grade("greetings-1")!!, 0.0)
        openTraining("Здравствуйте и привет")
        val select = screen<TrainingSelectTaskFragment> { it.binding.answerLayout.childCount > 0 }
        assertEquals(AnswerState.RIGHT, pick(select.binding.answerLayout, "Привет"))
        next(select.binding.actionButton)
        // match: привет-hi, пока-bye, спасибо-thank you; a wrong pair is marked first
        val match = screen<TrainingMatchFragment> { it.binding.matchLayout.childCount == 2 }
        // The match layout holds two column layouts: child 0 the Russian words, child 1 their
        // meanings.
        val (words, meanings) = (0..1).map { match.binding.matchLayout.getChildAt(it) as ViewGroup }
        pick(words, "привет")
        assertEquals(AnswerState.WRONG, pick(meanings, "bye"))
        // One second of looper time lets the wrong mark clear before the next pair is picked.
        idle(10)
        // a right pair leaves both columns
        for ((word, meaning) in listOf("привет" to "hi", "пока" to "bye", "спасибо" to "thank you")) {
            assertEquals(AnswerState.RIGHT, pick(words, word))
            // Picking the meaning completes the pair, so its button is gone and pick returns null.
            assertEquals(null, pick(meanings, meaning))
        }
        idle()
        assertEquals(null, button(words, "пока"))
        next(match.binding.actionButton)
        val tap = screen<TrainingTapTaskFragment> { it.binding.tapListLayout.childCount > 0 }
        val row = tap(tap, "Пока")
        // One right tap finishes this row, since it has a single part to find.
        assertTrue(row.done)
        // a right part can't be tapped again
        val text = row.text as Spanned
        assertTrue(text.getSpans(0, text.length, TapClickSpan::class.java).none { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "Пока" })
        idle()
        next(tap.binding.enabledButton)
        val result = screen<TrainingResultFragment> { true }
        // The grade reaches the result screen as the GRADE argument, a fraction from 0 to 1.
        val given = result.requireArguments().getDouble("GRADE")
        result.binding.button.performClick()
        // Waits for both the return to the list and the stored grade, since the row may update
        // after the navigation has already happened.
        until { lessons.currentDestination?.id == R.id.trainingFragment && (grade("greetings-1") ?: 0.0) > 0 }
        assertEquals(R.id.trainingFragment, lessons.currentDestination?.id)
        assertTrue(given > 0)
        assertEquals(given, grade("greetings-1")!!, 0.001)
        // its row shows the grade as stars out of five (the bar keeps half stars)
        val list = activity.findViewById<RecyclerView>(R.id.trainingList)
        // Reads only attached child views, so the row must be on screen; null until it is bound.
        fun stars() = (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? TrainingAdapter.TrainingHolder)?.binding }
            .firstOrNull { it.nameText.text.toString() == "Здравствуйте и привет" }?.ratingBar?.rating
        until { stars() != null }
        // Five stars per full grade, with a quarter-star tolerance for the half-star steps, so a
        // grade of 0.9 shows about 4.5 stars.
        assertEquals(given * 5, stars()!!.toDouble(), 0.25)
    }

    @Test
    fun wrongAnswersAreMarkedAndRightOnesAccepted() {
        startTrainings()
        openTraining("Как дела?")
        val select = screen<TrainingSelectTaskFragment> { it.binding.answerLayout.childCount > 0 }
        // The select exercise's title holds the blank, shown as __.
        assertEquals("Хорошо, __!", select.binding.titleView.text.toString())
        assertEquals(AnswerState.WRONG, pick(select.binding.answerLayout, "привет"))
        next(select.binding.actionButton)
        // append by drag, "— Как ? — !": the first gap takes дела, the second Отлично
        val drag = screen<TrainingAppendByDragFragment> { it.binding.answerLayout.childCount > 0 }
        // A wrong word in the drag exercise is marked without filling a gap.
        assertEquals(AnswerState.WRONG, pick(drag.binding.answerLayout, "пока"))
        idle(10)
        assertEquals(AnswerState.RIGHT, pick(drag.binding.answerLayout, "Отлично"))
        // Once both gaps hold the right words, the content text reads as the full sentence.
        assertEquals("— Как дела? — Отлично!", drag.binding.contentText.text.toString())
        next(drag.binding.submitButton)
        // append by typing: ", хорошо." wants Спасибо in front
        val typing = screen<TrainingPririRelFragment> { it.binding.editText.childCount > 1 }
        val input = (0 until typing.binding.editText.childCount).map { typing.binding.editText.getChildAt(it) }.filterIsInstance<EditText>().single()
        input.setText("Привет")
        idle()
        // A wrong word leaves the submit button off, so it cannot be sent.
        assertFalse(typing.binding.submitButton.isEnabled)
        input.setText("Спасибо")
        idle()
        next(typing.binding.submitButton)
        // The last exercise leads straight to the result destination.
        until { lessons.currentDestination?.id == R.id.trainingResultFragment }
        assertEquals(R.id.trainingResultFragment, lessons.currentDestination?.id)
        // two of the three answered rightly; typing counts once, however often the button turns on or off
        assertEquals(2.0 / 3, screen<TrainingResultFragment> { true }.requireArguments().getDouble("GRADE"), 0.001)
    }

    @Test
    fun leavingMidwayAsksFirstAndStartsOverNextTime() {
        startTrainings()
        openTraining("Мой, моя, моё")
        // The first exercise of this training is the PelleNoTaskFragment screen, answered by
        // picking one button.
        val sort = screen<PelleNoTaskFragment> { it.binding.answerLayout.childCount > 0 }
        assertEquals(AnswerState.RIGHT, pick(sort.binding.answerLayout, "моё"))
        next(sort.binding.enabledButton)
        // tap: the masculine "мой" is right, a tap on "книга" is wrong
        val tap = screen<TrainingTapTaskFragment> { it.binding.tapListLayout.childCount > 0 }
        // compoundDrawablesRelative is start, top, end, bottom, so index 2 is the end drawable,
        // which a wrong tap sets from ic_tap_wrong.
        assertEquals(R.drawable.ic_tap_wrong, shadowOf(tap(tap, "книга.").compoundDrawablesRelative[2]).createdFromResId)
        // Back in the middle of a training opens the interrupt dialog instead of leaving it.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.trainingInterruptDialog, lessons.currentDestination?.id)
        // The dialog fragment is the last fragment in the lessons host, so current() returns it.
        val dialog = (current() as TrainingInterruptDialog).dialog as androidx.appcompat.app.AlertDialog
        // The positive button leaves the training.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        until { lessons.currentDestination?.id == R.id.trainingFragment }
        assertEquals(R.id.trainingFragment, lessons.currentDestination?.id)
        // An abandoned training stores no grade: it stays exactly zero.
        assertEquals(0.0, grade("who-what-2")!!, 0.0)
        // the next start begins again at the first exercise, where a wrong answer is marked
        openTraining("Мой, моя, моё")
        val again = screen<PelleNoTaskFragment> { it.binding.answerLayout.childCount > 0 }
        // On the first run моё was right; a WRONG state for мой shows the first exercise is being
        // answered anew, not skipped.
        assertEquals(AnswerState.WRONG, pick(again.binding.answerLayout, "мой"))
    }
}
