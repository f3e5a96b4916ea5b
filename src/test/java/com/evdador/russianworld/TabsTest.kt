/*
 * Checks the lessons graph's tabs by starting MainActivity with a user written into the settings
 * DataStore and then switching the bottom navigation. openTab writes the user, starts the activity
 * and waits out the splash. It then selects the tab and pumps the looper so the tab's view and
 * data load. The tests read lists through their ListAdapters or the visible texts and poll the
 * store for the app's writes. Only the profile-level test starts a StandInServer, which it reads
 * over plain OkHttp. tearDown destroys the activities and clears WorkManager, because Robolectric
 * keeps one process for every test.
 */
package com.evdador.russianworld

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdador.datastore.Data
import com.evdador.russianworld.model.training.adapter.TrainingAdapterData
import com.evdador.russianworld.model.subunit.ui.WordUi
import com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment
import com.evdador.russianworld.ui.selectlocale.SelectLocaleDialog
import com.evdador.russianworld.ui.updatelevel.UpdateLevelDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.russianworld.app.R
import kotlinx.coroutines.flow.first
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
import com.google.gson.JsonParser
import java.nio.file.Path
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.server.StandInServer

/** The lessons-graph tabs, reached as a user reaches them: splash, lessonsBase, then the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {

    @After
    fun tearDown() {
        TestHost.closeActivities()
        TestHost.forgetWorkManager()
    }

    private lateinit var activity: MainActivity
    private lateinit var main: NavController

    /**
     * A getter, so each use asks SettingsStoreKt for the application's store instead of holding
     * one.
     */
    private val store get() = SettingsStoreKt.getDataStore(RuntimeEnvironment.getApplication())

    /**
     * One snapshot of the store at the call; tests poll it inside idleUntil because the app writes
     * asynchronously.
     */
    private fun stored(): Data = runBlocking { store.data.first() }

    /**
     * Callers mostly ignore the Boolean and let the assertion that follows report a timeout.
     */
    private fun idleUntil(condition: () -> Boolean): Boolean = TestHost.idleUntil(condition)

    /** Starts the app with onboarding shown and the given user, then switches the bottom navigation to tab. */
    private fun openTab(tab: Int, level: Int = 0, name: String = "", token: String = "", social: String = ""): NavController {
        // The store outlives each test, so every user field a test depends on is written here,
        // defaults included: level 0 and empty name, token and social.
        runBlocking {
            store.updateData {
                it.toBuilder().setSettings(it.settings.toBuilder().setIsOnboardingShowed(true))
                    .setUser(it.user.toBuilder().setLevel(level).setName(name).setToken(token).setSocial(social).build()).build()
            }
        }
        activity = TestHost.startMain()
        main = Navigation.findNavController(activity, R.id.nav_host_main_container)
        idleUntil { main.currentDestination?.id != R.id.splashFragment }
        // The bottom navigation is on lessonsBase, so leaving the splash for any other destination
        // fails here.
        assertEquals(R.id.lessonsBase, main.currentDestination?.id)
        // Setting selectedItemId selects the item as a tap on it would, which navigates the
        // lessons host.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
        val lessons = Navigation.findNavController(activity, R.id.nav_host_lessons_container)
        // the destination changes at once, the fragment's view and data follow on the looper
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return lessons
    }

    /**
     * Collects the non-blank texts of visible TextViews, depth first in child order; a hidden view
     * drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the list the adapter last submitted; a missing RecyclerView or adapter gives an empty
     * list, so callers can keep polling.
     */
    private fun <T> rowsOf(id: Int): List<T> {
        @Suppress("UNCHECKED_CAST")
        return (activity.findViewById<RecyclerView>(id)?.adapter as ListAdapter<T, *>?)?.currentList ?: emptyList()
    }

    @Test
    fun trainingListSplitsBundledCourseByAvailability() {
        // At level 1 the trainings of the four subunits of complexity 0 are open, the four of complexity 1 not
        openTab(R.id.training, level = 1)
        // Ten rows are expected: a header, four open trainings, a not-available header, then four
        // closed ones.
        idleUntil { rowsOf<TrainingAdapterData>(R.id.trainingList).size == 10 }
        val rows = rowsOf<TrainingAdapterData>(R.id.trainingList)
        assertEquals(10, rows.size)
        assertTrue(rows[0] is TrainingAdapterData.Header)
        assertTrue(rows.subList(1, 5).all { it is TrainingAdapterData.Data && it.data.isAvailable })
        assertTrue(rows[5] is TrainingAdapterData.HeaderNonAvailable)
        assertTrue(rows.subList(6, 10).all { it is TrainingAdapterData.Data && !it.data.isAvailable })
        // The first open row's name ties the list to the course text.
        assertEquals("Здравствуйте и привет", (rows[1] as TrainingAdapterData.Data).data.name)
    }

    @Test
    fun knowledgeListShowsBundledItemsAndOpensPage() {
        val lessons = openTab(R.id.knowledgeFragment)
        // Polls on the text of a laid-out row; until the list exists and is bound, the check is
        // false rather than failing.
        idleUntil { activity.findViewById<RecyclerView>(R.id.list)?.let { texts(it).contains("Лев Толстой") } == true }
        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertTrue(texts(list).containsAll(listOf("Александр Пушкин", "Лев Толстой", "Война и мир", "Евгений Онегин")))
        // The row to click is the laid-out child whose texts include that name.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Лев Толстой") }
        row.performClick()
        idleUntil { lessons.currentDestination?.id == R.id.knowledgeDescFragment }
        assertEquals(R.id.knowledgeDescFragment, lessons.currentDestination?.id)
        // page() takes the last resumed KnowledgeDescFragment, so it can be null while the page
        // opens.
        idleUntil { page()?.binding?.subtitleView?.text == "Лев Толстой" }
        assertEquals("Лев Толстой", page()!!.binding.subtitleView.text)
        // The page's link (knowledge/war-and-peace) opens the linked page
        val content = page()!!.binding.contentLayout
        (0 until content.childCount).map { content.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        // The first child with a click listener is taken as the link; the linked page's subtitle
        // shows it opened.
        idleUntil { page()?.binding?.subtitleView?.text == "Война и мир" }
        assertEquals("Война и мир", page()!!.binding.subtitleView.text)
    }

    /**
     * Several KnowledgeDescFragments can sit in the back stack, so only the last one that is
     * resumed counts as the page in view.
     */
    private fun page() = lessonsHost().childFragmentManager.fragments.filterIsInstance<KnowledgeDescFragment>().lastOrNull { it.isResumed }

    /**
     * Goes from the main host to its first child fragment, then to that fragment's lessons
     * NavHostFragment, the host of the tabs.
     */
    private fun lessonsHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main_container)!!
        .childFragmentManager.fragments.first().childFragmentManager.findFragmentById(R.id.nav_host_lessons_container) as NavHostFragment

    @Test
    fun wordSearchFilters() {
        openTab(R.id.wordFragment)
        // 31 words are listed without a filter; the search must shrink that list.
        idleUntil { rowsOf<WordUi>(R.id.list).size == 31 }
        assertEquals(31, rowsOf<WordUi>(R.id.list).size)
        // The toggle shows the search field, which is checked visible before text goes in.
        activity.findViewById<View>(R.id.wordToggle).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.findViewById<EditText>(R.id.editSearch)
        assertEquals(View.VISIBLE, search.visibility)
        search.setText("спасибо")
        idleUntil { rowsOf<WordUi>(R.id.list).size < 31 }
        // The filtered list must hold exactly the one word whose ru text matches the query.
        assertEquals(listOf("спасибо"), rowsOf<WordUi>(R.id.list).map { it.ru })
    }

    @Test
    fun localeChosenInDialogIsStored() {
        openTab(R.id.profileFragment)
        // The language row opens the locale list
        activity.findViewById<View>(R.id.profileLanguage).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("SelectLocaleDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("SelectLocaleDialog") as SelectLocaleDialog
        val items = (dialog.dialog as android.app.AlertDialog).listView
        // Picks the entry other than the stored locale, 0 when it is "ru" and 1 otherwise, so the
        // test works from either starting locale.
        val other = if (stored().settings.locale == "ru") 0 else 1
        // performItemClick needs the item's view, built here from the adapter, along with its
        // position and id.
        items.performItemClick(items.adapter.getView(other, null, items), other, other.toLong())
        val expected = if (other == 0) "en" else "ru"
        idleUntil { stored().settings.locale == expected }
        assertEquals(expected, stored().settings.locale)
    }

    @Test
    fun logoutReturnsToLoginWithUserDataGone() {
        // A full user is written first so that the logout visibly clears the name, token and
        // level.
        openTab(R.id.profileFragment, level = 2, name = "Anna", token = "secret", social = "GOOGLE")
        activity.findViewById<View>(R.id.profileLogout).performClick()
        idleUntil { main.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, main.currentDestination?.id)
        val user = stored().user
        assertEquals("", user.name)
        assertEquals("", user.token)
        // The level goes back to 0 rather than keeping its old value.
        assertEquals(0, user.level)
    }

    @Test
    fun levelChosenInProfileDialogIsStoredShownAndSent() {
        val server = StandInServer(Path.of("src/main/assets"))
        val url = TestHost.serveApi(server)
        val client = OkHttpClient()
        // Returns the response body as text; use closes the response.
        fun call(request: Request.Builder) = client.newCall(request.build()).execute().use { it.body!!.string() }
        val signIn = call(Request.Builder().url(url + "api/auth/google").post("{\"token\":\"leveller\"}".toRequestBody("application/json".toMediaType())))
        val token = JsonParser.parseString(signIn).asJsonObject["dta"].asJsonObject["token"].asString
        // Gives the profile's grade as an Int, or null when the field is missing or JSON null, so
        // the poll can wait for it to be set.
        fun grade() = JsonParser.parseString(call(Request.Builder().url(url + "api/profile").header("Authorization", "Bearer $token"))).asJsonObject["grade"].takeIf { it?.isJsonNull == false }?.asInt
        // The finally stops the server and clears app.api.url even when an assertion fails.
        try {
            openTab(R.id.profileFragment, level = 0, token = token)
            activity.findViewById<View>(R.id.profileLevel).performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag("UpdateLevelDialog") != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("UpdateLevelDialog") as UpdateLevelDialog
            val items = (dialog.dialog as android.app.AlertDialog).listView
            // Position 2 in the dialog's list is expected to store level 2, shown as
            // R.string.normal.
            items.performItemClick(items.adapter.getView(2, null, items), 2, 2L)
            idleUntil { stored().user.level == 2 }
            assertEquals(2, stored().user.level)
            val levelRow = activity.findViewById<TextView>(R.id.profileLevel)
            // The profile row's label must follow the stored level.
            idleUntil { levelRow.text == activity.getString(R.string.normal) }
            assertEquals(activity.getString(R.string.normal), levelRow.text)
            // the level reaches the server too
            idleUntil { grade() == 2 }
            assertEquals(2, grade())
        } finally {
            TestHost.stopApi(server)
        }
    }
}
