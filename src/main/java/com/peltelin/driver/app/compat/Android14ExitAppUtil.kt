/*
 * Tracks activity lifecycle events and ends the app's own process once an activity is destroyed
 * and no top activity remains. entryAppHome records a start time and registers this object as a
 * lifecycle callback, so it must run before any check can happen. On each destroy, unless
 * BusinessConfig reports disabled, the code checks that a start time exists. It then reads a
 * minimum time from a remote toggle experiment, gated by API level, and requires that more time
 * than this has passed since entry.
 */
package com.peltelin.driver.app.compat

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ApolloProvider
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.view.BaseRawActivity

import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess

/**
 * 没有前台页面时主动结束进程，释放进程资源
 */
object Android14ExitAppUtil : Application.ActivityLifecycleCallbacks {

    /**
     * Used as the API level when the experiment has no "api_level" value.
     */
    private const val MIN_API_LEVEL_FOR_KILL_BACKGROUND_PROCESS = 34
    /**
     * Zero means entryAppHome has not run yet, and onActivityDestroyed cancels while this is not
     * positive.
     */
    private var entryAppTimePoint: Long = 0

    @JvmStatic
    fun entryAppHome(app: Application) {
        // elapsedRealtime is a monotonic clock that keeps counting through deep sleep, so
        // wall-clock changes do not affect the elapsed check.
        entryAppTimePoint = SystemClock.elapsedRealtime()
        // Unregistering first keeps repeated calls from adding this object twice, while each call
        // still restarts the timer.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        BusinessLogger.getInstance().log("onActivityStarted " + activity.javaClass.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        BusinessLogger.getInstance().log("onActivityStopped " + activity.javaClass.simpleName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        BusinessLogger.getInstance().log("onActivityDestroyed " + activity.javaClass.simpleName)

        if (!BusinessConfig.getInstance().isDisabled()) {
            val entryAppTimePoint = entryAppTimePoint
            if (entryAppTimePoint <= 0) {
                BusinessLogger.getInstance().log("ProcessKillDetectTask", "cancel for illegal entryAppTimePoint ($entryAppTimePoint)")
                return
            }

            val killProcessMinTime = getKillProcessMinTime()

            if (killProcessMinTime <= 0) {
                BusinessLogger.getInstance().log("ProcessKillDetectTask", "cancel for illegal killProcessMinTime ($killProcessMinTime)")
                return
            }

            // Example: with entry at 10000 ms, a destroy at 11500 ms and a 2000 ms minimum, 1500
            // <= 2000, so the kill is cancelled.
            val curEntryAppTime = SystemClock.elapsedRealtime() - entryAppTimePoint
            if (curEntryAppTime <= killProcessMinTime) {
                BusinessLogger.getInstance().log(
                    "ProcessKillDetectTask",
                    "cancel for limit of minTime (killProcessMinTime = " + killProcessMinTime +
                            ", curEntryAppTime = " + curEntryAppTime + ")"
                )
                return
            }

            if (BaseRawActivity.getTopActivity() == null) {
                BusinessLogger.getInstance().log("ProcessKillDetectTask", "run ~ topActivity is null")
                Process.killProcess(Process.myPid())
                // This is reached only if the process survives killProcess.
                exitProcess(0)
            }
        }
    }

    /**
     * @return < 0 is not allowed, otherwise allowed and be minTime
     */
    private fun getKillProcessMinTime(): Long {
        // Every rejection returns -1, and the caller treats any value <= 0 as a cancel.
        val toggle = ApolloProvider.getInstance().getToggle("kfdriver_auto_kill_process")
        if (!toggle.isAllowed()) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask", "toggle disallow")
            return -1
        }

        val experiment = toggle.getExperiment()
        if (experiment == null) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask", "experiment is null")
            return -1
        }

        val apiLevel = experiment.getInt("api_level", MIN_API_LEVEL_FOR_KILL_BACKGROUND_PROCESS)
        // Example: with the default level of 34, a device on SDK 33 gets -1.
        if (Build.VERSION.SDK_INT < apiLevel) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask", "sys api-level($apiLevel) version")
            return -1
        }

        // Defaults to 2000 ms when the experiment has no "min_time" value.
        return experiment.getInt("min_time", 2000).toLong()
    }
}
