package com.evdador.russianworld.service.work

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.inject.AppComponent
import app.knowledge.flow.AddKnowledgeFromFile
import com.evdador.russianworld.App
import com.evdador.russianworld.TestHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.nio.file.Path
import java.time.Duration

/** The bundled import and the five workers, built as App and AppComponent build them, fill the database. */
@RunWith(RobolectricTestRunner::class)
class ContentWorkTest {
    /**
     * The path is relative, so these tests must run from the module root.
     */
    private val server = StandInServer(Path.of("src/main/assets"))
    private lateinit var app: App
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        TestHost.serveApi(server)
        app = RuntimeEnvironment.getApplication() as App
        // The workers get the component App built, so they resolve the same graph the app uses.
        component = app.generatedComponent() as AppComponent
    }

    @After
    fun tearDown() {
        TestHost.stopApi(server)
        TestHost.forgetWorkManager()
    }

    private fun count(table: String): Int =
        component.getCoreDb().openHelper.readableDatabase.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) }

    private fun bundled(file: String) = java.io.File("src/main/assets/$file").readText()

    private fun assertCourseStored() {
        // There must be exactly one theme row per theme in the bundled content.json.
        assertEquals(org.json.JSONObject(bundled("content.json")).getJSONArray("themes").length(), count("theme"))
        for (table in listOf("theme", "lesson", "subunit", "exercize", "word", "training", "trainingExercise")) {
            assertTrue("$table is empty", count(table) > 0)
        }
    }

    /** Runs the worker through the WorkManager that App.onCreate set up with its injected factory. */
    private fun run(worker: Class<out ListenableWorker>) {
        val request = OneTimeWorkRequest.Builder(worker).build()
        val workManager = WorkManager.getInstance(app)
        // get() waits only until the request is recorded, not until the worker runs.
        workManager.enqueue(request).result.get()
        // Each of the 400 rounds sleeps 50 ms of real time, so a worker gets at least 20 s before
        // the test gives up.
        repeat(400) {
            val state = workManager.getWorkInfoById(request.id).get()!!.state
            if (state.isFinished) {
                // A worker that ends FAILED or CANCELLED fails the test here at once, instead of
                // using up the wait.
                assertEquals(WorkInfo.State.SUCCEEDED, state)
                return
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        throw AssertionError("${worker.simpleName} did not finish")
    }

    @Test
    fun bundledImportFillsTheDatabase() = runBlocking(Dispatchers.IO) {
        component.contentLoader().invoke()
        AddKnowledgeFromFile(app, component.getKnowledgeDataStore()).seedKnowledge()
        assertCourseStored()
        assertTrue(count("knowledge") > 0)
    }

    @Test
    fun addContentWorkerImportsTheBundledCourse() {
        run(AddContentWorker::class.java)
        assertCourseStored()
    }

    @Test
    fun addKnowledgeWorkerImportsTheBundledKnowledge() {
        run(AddKnowledgeWorker::class.java)
        assertTrue(count("knowledge") > 0)
    }

    @Test
    fun fetchContentWorkerStoresTheServedCourse() {
        run(FetchContentWorker::class.java)
        for (table in listOf("theme", "lesson", "subunit", "exercize", "word")) assertTrue("$table is empty", count(table) > 0)
    }

    @Test
    fun fetchKnowledgeWorkerStoresTheServedKnowledge() {
        run(FetchKnowledgeWorker::class.java)
        // The served knowledge must come through one row per entry of the bundled knowledge.json.
        assertEquals(org.json.JSONArray(bundled("knowledge.json")).length(), count("knowledge"))
    }

    @Test
    fun fetchTrainingsWorkerStoresTheServedTrainings() {
        run(FetchTrainingsWorker::class.java)
        assertTrue(count("training") > 0 && count("trainingExercise") > 0)
    }
}
