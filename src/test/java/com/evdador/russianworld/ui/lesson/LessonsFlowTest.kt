package com.evdador.russianworld.ui.lesson

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.di.AppModule
import app.elvefen.LessonAdapter
import com.evdador.russianworld.model.lesson.adapter.LessonAdapterData
import java.util.concurrent.Executors
import com.evdador.russianworld.customview.answerbtn.AnswerButton
import com.evdador.russianworld.customview.answerbtn.AnswerState
import androidx.navigation.Navigation
import com.evdador.russianworld.MainActivity
import com.evdador.russianworld.TestHost
import com.russianworld.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settingsstore.SettingsStoreKt
import java.time.Duration

/** The lessons screens reached as a user reaches them: the splash, the lessons base, then the lessons graph. */
@RunWith(RobolectricTestRunner::class)
class LessonsFlowTest {

    @After
    fun forgetWorkManager() = TestHost.forgetWorkManager()

    private lateinit var activity: Activity

    private fun startLessons(): NavController {
        runBlocking {
            SettingsStoreKt.getDataStore(RuntimeEnvironment.getApplication()).updateData {
                it.toBuilder().setSettings(it.settings.toBuilder().setIsOnboardingShowed(true).setIsHelpShowed(true).setIsSecondHelpShowed(true)).build()
            }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = Navigation.findNavController(activity, R.id.nav_host_main_container)
        until { main.currentDestination?.id == R.id.lessonsBase }
        return Navigation.findNavController(activity, R.id.nav_host_lessons_container)
    }

    private fun until(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun texts(view: View = activity.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun lessonListShowsTheCourseByLevel() {
        val lessons = startLessons()
        assertEquals(R.id.lessonFragment, lessons.currentDestination?.id)
        val adapter = activity.findViewById<RecyclerView>(R.id.lessonList).adapter as LessonAdapter
        until { adapter.currentList.size >= 6 }
        val rows = adapter.currentList.map {
            when (it) {
                is LessonAdapterData.Header -> "header " + it.text
                is LessonAdapterData.HeaderNonAvailable -> "locked header " + it.text
                is LessonAdapterData.Data -> (if (it.data.isAvailable) "" else "locked ") + it.data.name
            }
        }
        println("ROWS: $rows")
        assertEquals(listOf("header Beginner", "Привет!", "Кто это? Что это?", "locked header Elementary", "locked Я читаю", "locked Где? В Москве"), rows.take(6))
    }

    private fun textView(text: String, view: View = activity.window.decorView): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(text, view.getChildAt(it)) }
        else -> null
    }

    /** Clicks the text's view, or the nearest parent that listens for clicks. */
    private fun click(text: String) {
        until { textView(text) != null }
        var view: View = textView(text) ?: throw AssertionError("no \"$text\" in ${texts()}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lessonOpensItsSubunits() {
        val lessons = startLessons()
        until { "Привет!" in texts() }
        click("Привет!")
        until { lessons.currentDestination?.id == R.id.subunitFragment }
        assertEquals(R.id.subunitFragment, lessons.currentDestination?.id)
        assertEquals("greetings", lessons.currentBackStackEntry?.arguments?.getString("lessonId"))
        assertTrue("Привет!" in texts())
    }
}
