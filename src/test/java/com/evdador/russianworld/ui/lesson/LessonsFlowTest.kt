/*
 * Robolectric tests that walk the lessons screens of the real main activity: the lesson list by
 * level, a lesson's subunits, the theory page, each exercise type, the link page and its knowledge
 * pages. Screens are found by visible text: texts, textView and views search the window's decor
 * view depth-first and skip invisible subtrees, and click climbs from a text to the nearest parent
 * with a click listener. startLessons writes the settings, starts the activity and returns the
 * inner lessons NavController that every test checks destinations against. One test also runs
 * StandInServer over the app's assets and reads it over HTTP to see that finished progress was
 * sent; tests that raise the user's level reset it to 0 in finally.
 */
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settingsstore.SettingsStoreKt
import java.time.Duration
import com.example.core_db.model.SubunitCompletedDb
import kotlinx.coroutines.flow.first
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import app.taptext.TapTextView
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import standin.server.StandInServer
import org.robolectric.shadows.ShadowDialog
import com.willy.ratingbar.ScaleRatingBar

/** The lessons screens reached as a user reaches them: the splash, the lessons base, then the lessons graph. */
@RunWith(RobolectricTestRunner::class)
class LessonsFlowTest {

    /**
     * Runs after each test, so a test's activities and WorkManager state do not carry into the
     * next.
     */
    @After
    fun tearDown() {
        TestHost.closeActivities()
        TestHost.forgetWorkManager()
    }

    /**
     * Typed as Activity; back() casts it to ComponentActivity to reach the back dispatcher.
     */
    private lateinit var activity: Activity

    /**
     * Marks onboarding and both help screens as shown, so no overlay covers the lessons list, and
     * returns the inner lessons controller.
     */
    private fun startLessons(): NavController {
        runBlocking {
            SettingsStoreKt.getDataStore(RuntimeEnvironment.getApplication()).updateData {
                it.toBuilder().setSettings(it.settings.toBuilder().setIsOnboardingShowed(true).setIsHelpShowed(true).setIsSecondHelpShowed(true)).build()
            }
        }
        activity = TestHost.startMain()
        val main = Navigation.findNavController(activity, R.id.nav_host_main_container)
        // The inner lessons host exists only once the main graph is at lessonsBase, so it is
        // looked up after the wait.
        until { main.currentDestination?.id == R.id.lessonsBase }
        return Navigation.findNavController(activity, R.id.nav_host_lessons_container)
    }

    private fun until(condition: () -> Boolean) {
        TestHost.idleUntil(condition)
    }

    /**
     * Skips any view that is not VISIBLE together with its whole subtree, drops blank texts, and
     * includes EditText contents since EditText is a TextView.
     */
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
        // Six rows are enough for the first level header, its lessons and the next locked level.
        until { adapter.currentList.size >= 6 }
        val rows = adapter.currentList.map {
            when (it) {
                is LessonAdapterData.Header -> "header " + it.text
                is LessonAdapterData.HeaderNonAvailable -> "locked header " + it.text
                is LessonAdapterData.Data -> (if (it.data.isAvailable) "" else "locked ") + it.data.name
            }
        }
        println("ROWS: $rows")
        // Two available lessons under Beginner, then a locked header whose lessons are locked as
        // well.
        assertEquals(listOf("header Beginner", "Привет!", "Кто это? Что это?", "locked header Elementary", "locked Я читаю", "locked Где? В Москве"), rows.take(6))
    }

    /**
     * Exact text match, first hit in depth-first order, skipping invisible subtrees; passing a
     * dialog's decor view searches that window instead of the activity's.
     */
    private fun textView(text: String, view: View = activity.window.decorView): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(text, view.getChildAt(it)) }
        else -> null
    }

    /** The stars on the list row that shows name. */
    private fun stars(name: String): Float? = (textView(name)?.parent as? ViewGroup)?.let { row ->
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<ScaleRatingBar>().singleOrNull()?.rating }

    /** Clicks the text's view, or the nearest parent that listens for clicks. */
    private fun click(text: String) {
        // The wait lets the text appear; the error message lists every visible text to show what
        // was on screen instead.
        until { textView(text) != null }
        var view: View = textView(text) ?: throw AssertionError("no \"$text\" in ${texts()}")
        // Rows put the click listener on a container rather than on the text itself, so the search
        // climbs until a listener is found.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Runs the work the click posted, such as a navigation, before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lessonOpensItsSubunits() {
        val lessons = startLessons()
        until { "Привет!" in texts() }
        click("Привет!")
        until { lessons.currentDestination?.id == R.id.subunitFragment }
        assertEquals(R.id.subunitFragment, lessons.currentDestination?.id)
        // The lesson's id reaches the subunit screen as the lessonId argument.
        assertEquals("greetings", lessons.currentBackStackEntry?.arguments?.getString("lessonId"))
        assertTrue("Привет!" in texts())
        back()
        until { lessons.currentDestination?.id == R.id.lessonFragment }
        assertEquals(R.id.lessonFragment, lessons.currentDestination?.id)
    }

    /**
     * The theory page counts as shown once it is the current destination and more than eight
     * visible texts have been laid out.
     */
    private fun openTheory(lessons: NavController, subunit: String = "Здравствуйте и привет") {
        until { "Привет!" in texts() }
        click("Привет!")
        until { lessons.currentDestination?.id == R.id.subunitFragment && subunit in texts() }
        click(subunit)
        until { lessons.currentDestination?.id == R.id.descriptionFragment && texts().size > 8 }
    }

    @Test
    fun lessonOpensSubunitsAndSubunitItsTheory() {
        val lessons = startLessons()
        openTheory(lessons)
        assertEquals(R.id.descriptionFragment, lessons.currentDestination?.id)
        assertTrue(texts().any { "polite" in it && "Привет" in it })
        // the theory page of "Пушкин и его книги" (a locked lesson, so opened directly) links to the knowledge page
        lessons.navigate(R.id.descriptionFragment, bundleOf("lessonIndex" to 3L, "subunitId" to "reading-2"))
        click("Александр Пушкин")
        until { lessons.currentDestination?.id == R.id.knowledgeDescFragment2 && "Author" in texts() }
        // The knowledge page shows the author but not the book title from the theory page, which
        // tells the two screens apart.
        assertTrue("Александр Пушкин" in texts() && "«Евгений Онегин»" !in texts())
        back()
        until { lessons.currentDestination?.id == R.id.descriptionFragment && "«Евгений Онегин»" in texts() }
        assertEquals(R.id.descriptionFragment, lessons.currentDestination?.id)
    }

    /**
     * Every view is listed, invisible ones too, but the children of a group are listed only when
     * the group is visible.
     */
    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup && view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps a word of a tap exercise as a touch on its span would. */
    private fun tap(word: String) {
        // The span is matched with startsWith, so a word followed by punctuation, such as a name
        // ending in a comma, is still found; onClick is called directly, as in a real tap on that
        // span.
        val view = views().filterIsInstance<TapTextView>().first { word in it.text.toString() }
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).startsWith(word) }.onClick(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast fails if the text belongs to a view that is not an AnswerButton.
     */
    private fun state(text: String) = (textView(text) as AnswerButton).state

    /**
     * Whether the Check button is enabled; the !! fails when no Check text is visible.
     */
    private fun check() = textView("Check")!!.isEnabled

    @Test
    fun selectMatchAndTapCheckAnswersAndFinishingIsStoredSentAndRaisesTheLevel() {
        // The path is relative to the working directory of the test run, so the server reads the
        // app's own asset files.
        val server = StandInServer(Path.of("src/main/assets"))
        // The returned base URL ends in a slash, as the api/ paths are appended to it directly.
        val url = TestHost.serveApi(server)
        try {
            val app = RuntimeEnvironment.getApplication()
            // Signing in is a JSON POST; the token sits under dta.token in the reply.
            val token = JsonParser.parseString(http(url + "api/auth/google", null, """{"token":"learner"}""")).asJsonObject["dta"].asJsonObject["token"].asString
            // With the token in the user settings, the app's calls to the server carry it.
            runBlocking { SettingsStoreKt.getDataStore(app).updateData { it.toBuilder().setUser(it.user.toBuilder().setToken(token).build()).build() } }
            // the other three parts of the beginner level are done, so this one completes the level
            val completed = Executors.newSingleThreadExecutor()
            val dao = AppModule.provideDatabase(app).getSubunitCompletedDao()
            // The lesson id is the part before the last dash, so who-what-1 is stored under
            // who-what.
            completed.submit { listOf("greetings-2", "who-what-1", "who-what-2").forEach { dao.addSubunitComplete(SubunitCompletedDb(it, it.substringBeforeLast('-'))) } }.get()
            val lessons = startLessons()
            // a lesson shows its share of done subunits as stars out of five
            until { stars("Кто это? Что это?") == 5f }
            assertEquals(listOf(5f, 2.5f), listOf(stars("Кто это? Что это?"), stars("Привет!")))
            openTheory(lessons)
            click("Start exercises")
            until { lessons.currentDestination?.id == R.id.selectTaskFragment && textView("Пока") != null }
            // A wrong answer is marked WRONG and the right one RIGHT, and only then does Check
            // turn on.
            click("Привет")
            assertEquals(AnswerState.WRONG, state("Привет"))
            click("Здравствуйте")
            assertEquals(AnswerState.RIGHT, state("Здравствуйте"))
            assertTrue(check() && texts().any { it.startsWith("Здравствуйте, Анна Петровна") })
            click("Check")

            until { lessons.currentDestination?.id == R.id.matchFragment && textView("hello") != null }
            // A wrong pair marks both of its buttons.
            click("привет"); click("bye")
            assertEquals(listOf(AnswerState.WRONG, AnswerState.WRONG), listOf(state("привет"), state("bye")))
            // One second of looper time lets the wrong marks clear before the right pairs are
            // picked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            for ((ru, en) in listOf("привет" to "hi", "здравствуйте" to "hello", "пока" to "bye", "до свидания" to "goodbye")) { click(ru); click(en) }
            assertTrue(check())
            click("Check")

            until { lessons.currentDestination?.id == R.id.tapTaskFragment && views().any { it is TapTextView } }
            // The wrong tap leaves the row unfinished, sets an end drawable and keeps Check off.
            tap("Маша")
            val row = views().filterIsInstance<TapTextView>().first()
            assertTrue(!row.done && row.compoundDrawablesRelative[2] != null && !check())
            tap("Привет")
            // a solved part can't be tapped again
            val solved = views().filterIsInstance<TapTextView>().first { "Привет" in it.text.toString() }.text as Spanned
            assertTrue(solved.getSpans(0, solved.length, ClickableSpan::class.java).none { solved.substring(solved.getSpanStart(it), solved.getSpanEnd(it)).startsWith("Привет") })
            tap("Здравствуйте")
            // Check turns on only once every tap row is done.
            assertTrue(views().filterIsInstance<TapTextView>().all { it.done } && check())
            click("Check")
            // The level check answers "level done" (success dialog on the lesson list) and, once the raised level
            // arrives, "not done" (back to the subunits); which of the two reaches the screen first is a race of the
            // app's own flows (CheckUserLevelFlatMap's flatMapLatest), so both ends are accepted here.
            until { lessons.currentDestination?.id in listOf(R.id.successDialog, R.id.subunitFragment) && "greetings-1" in http(url + "api/profile", "Bearer $token", null) }
            assertTrue(lessons.currentDestination?.id in listOf(R.id.successDialog, R.id.subunitFragment))
            // The finished subunit is also stored locally.
            assertTrue("greetings-1" in completed.submit<List<String>> { dao.getAllSubunitCompleteRaw().map { it.id } }.get())
            val sent = JsonParser.parseString(http(url + "api/profile", "Bearer $token", null)).asJsonObject["progress"].asJsonArray.map { it.asString }
            // The server's progress holds all four beginner subunits: the three set up locally and
            // the one just finished.
            assertEquals(setOf("greetings-1", "greetings-2", "who-what-1", "who-what-2"), sent.toSet())
            // After finishing the level, the stored user level reads 1.
            assertEquals(1, runBlocking { SettingsStoreKt.getDataStore(app).data.first().user.level })
            // either ending leaves the lesson list current and usable: Continue on the dialog, or back from the subunits
            if (lessons.currentDestination?.id == R.id.successDialog) TestHost.touch(textView("Continue", shownDialog().window!!.decorView)!!)
            else back()
            until { lessons.currentDestination?.id == R.id.lessonFragment }
            assertEquals(R.id.lessonFragment, lessons.currentDestination?.id)
            // Я читаю was locked at level 0; opening its subunits shows the raised level took
            // effect.
            click("Я читаю")
            until { lessons.currentDestination?.id == R.id.subunitFragment }
            back()
            until { lessons.currentDestination?.id == R.id.lessonFragment }
            assertEquals(R.id.lessonFragment, lessons.currentDestination?.id)
        } finally {
            // Runs even when an assertion fails, so later tests start at level 0 with no server
            // left running.
            runBlocking { SettingsStoreKt.getDataStore(RuntimeEnvironment.getApplication()).updateData { it.toBuilder().setUser(it.user.toBuilder().setLevel(0).build()).build() } }
            TestHost.stopApi(server)
        }
    }

    /**
     * POSTs JSON when a body is given, otherwise GETs; the Authorization header is set only when
     * auth is given. The reply body is decoded as UTF-8, and an error status makes inputStream
     * throw, which get() rethrows wrapped in an ExecutionException.
     */
    private fun http(url: String, auth: String?, body: String?): String = Executors.newSingleThreadExecutor().submit<String> {
        val c = URL(url).openConnection() as HttpURLConnection
        auth?.let { c.setRequestProperty("Authorization", it) }
        if (body != null) { c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(body.toByteArray()) }
        c.inputStream.readBytes().decodeToString()
    }.get()

    @Test
    fun sortDragAndTypingCheckTheirAnswers() {
        val lessons = startLessons()
        openTheory(lessons, "Как дела?")
        click("Start exercises")
        // Как дела? starts with the sort exercise; Отлично showing means its answers are bound.
        until { lessons.currentDestination?.id == R.id.sortTaskFragment && textView("Отлично") != null }
        click("Плохо")
        assertEquals(AnswerState.WRONG, state("Плохо"))
        click("Отлично")
        assertEquals(AnswerState.RIGHT, state("Отлично"))
        click("Check")

        until { lessons.currentDestination?.id == R.id.appendByDragFragment && textView("Хорошо") != null }
        click("пока")
        assertEquals(AnswerState.WRONG, state("пока"))
        click("дела")
        // The pause lets the wrong mark from пока clear before the next word is dragged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click("Хорошо")
        // Both gaps filled turn the content into the full sentence and turn Check on.
        assertTrue(check() && "— Привет! Как дела? — Хорошо, спасибо!" in texts())
        click("Check")

        until { lessons.currentDestination?.id == R.id.pririRelFragment && views().any { it is EditText } }
        val edit = views().filterIsInstance<EditText>().first()
        // A wrong typed word keeps Check off; the idle lets the text watcher's update run first.
        edit.setText("пожалуйста")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!check())
        edit.setText("спасибо")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(check())
        click("Check")
        // the level is not yet done, so the subunit list shows again
        until { lessons.currentDestination?.id == R.id.subunitFragment }
        assertEquals(R.id.subunitFragment, lessons.currentDestination?.id)
    }

    /** The dialog on screen, once it shows. */
    private fun shownDialog(): android.app.Dialog {
        // ShadowDialog records the latest created dialog; the wait lasts until it is actually
        // showing.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Sends back through the dispatcher, so the screens' own back callbacks, such as the one
     * asking to interrupt, run as with a real press.
     */
    private fun back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun linkSubunitRunsThroughItsLinkPageToItsEnd() {
        val app = RuntimeEnvironment.getApplication()
        // the elementary level is open, so its lessons can be started
        runBlocking { SettingsStoreKt.getDataStore(app).updateData { it.toBuilder().setUser(it.user.toBuilder().setLevel(1).build()).build() } }
        try {
            val lessons = startLessons()
            until { "Я читаю" in texts() }
            click("Я читаю")
            until { lessons.currentDestination?.id == R.id.subunitFragment && "Пушкин и его книги" in texts() }
            click("Пушкин и его книги")
            until { lessons.currentDestination?.id == R.id.descriptionFragment && textView("Start exercises") != null }
            click("Start exercises")
            until { lessons.currentDestination?.id == R.id.sortTaskFragment && textView("поэт") != null }
            click("поэт")
            click("Check")
            until { lessons.currentDestination?.id == R.id.tapTaskFragment && views().any { it is TapTextView } }
            tap("стихи"); tap("романы")
            click("Check")
            until { lessons.currentDestination?.id == R.id.appendByDragFragment && textView("роман") != null }
            // The drag exercise takes поэт and then роман; the pause between them lets the first
            // drop settle.
            click("поэт")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            click("роман")
            click("Check")
            // the last exercise holds the link, so its page follows
            until { lessons.currentDestination?.id == R.id.linkFragment && texts().any { "poet" in it } }
            assertTrue(listOf("Read about the poet and his novel in verse", "Александр Пушкин", "«Евгений Онегин»").all { it in texts() })
            // the author and the work open their knowledge pages, and back returns to the link page
            for ((name, kind) in listOf("Александр Пушкин" to "Author", "«Евгений Онегин»" to "Book")) {
                click(name)
                until { lessons.currentDestination?.id == R.id.knowledgeDescFragment2 && kind in texts() }
                assertTrue(kind in texts() && "Read about the poet and his novel in verse" !in texts())
                back()
                // Back from a knowledge page returns to the link page, whose heading shows again
                // while the kind label is gone.
                until { lessons.currentDestination?.id == R.id.linkFragment && "Read about the poet and his novel in verse" in texts() && kind !in texts() }
            }
            // the close icon asks first
            views().first { it.contentDescription == activity.getString(R.string.back) && it.hasOnClickListeners() }.performClick()
            until { lessons.currentDestination?.id == R.id.interruptDialog }
            assertEquals(R.id.interruptDialog, lessons.currentDestination?.id)
            // The negative button keeps the user on the link page.
            TestHost.touch((shownDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
            until { lessons.currentDestination?.id == R.id.linkFragment }
            // Next ends the subunit: stored as completed, back on the subunit list
            click("Next")
            until { lessons.currentDestination?.id == R.id.subunitFragment }
            assertEquals(R.id.subunitFragment, lessons.currentDestination?.id)
            // the finished subunit shows all five stars, the others none
            until { stars("Пушкин и его книги") == 5f }
            // Only the finished subunit has all five stars; the other one in the lesson has none.
            assertEquals(listOf(5f, 0f), listOf(stars("Пушкин и его книги"), stars("Читать: я читаю")))
            val dao = AppModule.provideDatabase(app).getSubunitCompletedDao()
            // The completion was also written to the database under reading-2.
            assertTrue("reading-2" in Executors.newSingleThreadExecutor().submit<List<String>> { dao.getAllSubunitCompleteRaw().map { it.id } }.get())
        } finally {
            // Resets the level even when the test fails, so other tests start at level 0.
            runBlocking { SettingsStoreKt.getDataStore(app).updateData { it.toBuilder().setUser(it.user.toBuilder().setLevel(0).build()).build() } }
        }
    }
}
