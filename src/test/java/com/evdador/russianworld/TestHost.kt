package com.evdador.russianworld

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import java.time.Duration

/**
 * Robolectric runs every test in one process, where a device starts a new one: App.onCreate initialises
 * WorkManager once per process, so each test ends by forgetting the instance its App made.
 */
object TestHost {
    /**
     * The controllers of the activities started in the current test.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** Starts MainActivity as the launcher does; [closeActivities] destroys it when the test ends. */
    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()

    /**
     * Destroys the activities that the test started, so that work which finishes late (a load, a layout
     * pass) stops with their views and doesn't run into the next test's start.
     */
    fun closeActivities() {
        // Pause, stop, then destroy, in lifecycle order.
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    fun forgetWorkManager() {
        // WorkManager refuses a second initialization in one process, so both static instances are
        // cleared before the next App starts.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Lets the app's threads and the main looper run, a step at a time, until condition holds or about
     * fifteen seconds have passed; returns whether it holds.
     */
    fun idleUntil(condition: () -> Boolean): Boolean {
        // 100 rounds of 50 ms sleep plus 100 ms of looper time, about 15 s; the sleep gives
        // background threads real time.
        repeat(100) {
            if (condition()) return true
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // One last check after the final round.
        return condition()
    }

    /**
     * Starts the stand-in server, points the app at it (app.api.url) and gives Robolectric's network the
     * internet capability that the app's ConnectionInterceptor asks for; returns the server's address.
     */
    fun serveApi(server: StandInServer): String {
        // The port returned by start goes into the address that the app and the tests use.
        val url = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty("app.api.url", url)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capability is given to the network that is active now.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return url
    }

    /**
     * Touches the centre of view as a finger does: the touch goes to its window's root at that point, so
     * whatever covers the view there takes it.
     */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The view's centre, in window coordinates.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one time and point: a tap with no movement and no meta keys.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        // Runs the click handling that the touch posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Stops the stand-in server; the app keeps the address its code names again. */
    fun stopApi(server: StandInServer) {
        // Clearing the property below sends the app back to the address its own code names.
        server.stop()
        System.clearProperty("app.api.url")
    }
}
