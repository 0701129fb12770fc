/*
 * Sets up performance tracking in the app's main process from switches saved on the device.
 * initialize does nothing unless the current process is the main process. In the main process it
 * keeps the context, loads the saved page, launch and network switches into static fields, and
 * records the launch mode in LaunchRecorder.launchInfo. It then initializes SchemeManager and
 * syncs ConfigStore. Ten seconds later it saves the current RemoteSwitches values on the main
 * thread, so the next initialize reads the values fetched in this run.
 */
package com.didi.tools.performance.safety;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.didi.tools.performance.PerformanceConstants;
import com.didi.tools.performance.config.ConfigStore;
import com.didi.tools.performance.config.ProcessUtil;
import com.didi.tools.performance.config.RemoteSwitches;
import com.didi.tools.performance.launch.LaunchRecorder;
import com.didi.tools.performance.scheme.SchemeManager;
import com.didi.tools.performance.scheme.log.Logger;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.peltelin.driver.util.SystemServiceUtil;

import java.util.List;
import java.util.Objects;

public class SafetyModeInitializer {
    /**
     * Set only in the main process; every private method reads it, so they must run after
     * initialize assigns it.
     */
    private Context context;
    /**
     * Static so other code can read them; each is false or empty when nothing was saved.
     */
    public static boolean pageSpeedEnable;
    public static boolean launchSpeedEnable;
    public static String netConfig;

    private SafetyModeInitializer() {}

    public void initialize(Context context) {
        String currentProcessName = ProcessUtil.getCurrentProcessName(context);
        Logger.getInstance().log("runtime-page ", "SafetyMode initialize currentProcessName " + currentProcessName);
        String mainProcessName = AppInfoCollector.getMainProcessName(context);
        // In any other process nothing is set up and context stays null.
        if (currentProcessName.equals(mainProcessName)) {
            this.context = context;

            initSpeedConfig();
            SchemeManager.getInstance().init(this.context);
            syncConfig();
            // store the current switch values after 10 seconds
            new Handler(Looper.getMainLooper()).postDelayed(this::writeSwitches, 10 * 1000);
        }
    }

    /**
     * Picks self start (3) when there is no app task. With a task it picks launch (1), then
     * switches to pull (2) if the task's base intent action is not ACTION_MAIN. For example, a
     * null action gives 2, and a null task info keeps 1.
     */
    private void initLaunchMode() {
        int launchMode = PerformanceConstants.LAUNCH_MODE_SELF;
        ActivityManager am = (ActivityManager) SystemServiceUtil.getSystemService(context, Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        if (appTaskList != null && !appTaskList.isEmpty()) {
            ActivityManager.AppTask mTask = appTaskList.get(0);
            launchMode = PerformanceConstants.LAUNCH_MODE_LAUNCH;
            if (mTask.getTaskInfo() != null) {
                String action = mTask.getTaskInfo().baseIntent.getAction();
                Logger.getInstance().log("runtime-page ", "SafetyMode initialize action " + action);
                launchMode = Objects.equals(action, Intent.ACTION_MAIN) ? PerformanceConstants.LAUNCH_MODE_LAUNCH : PerformanceConstants.LAUNCH_MODE_PULL;
            }
        }
        // Importance is fixed at -1 here, alongside the numeric mode and its label.
        LaunchRecorder.launchInfo.put(PerformanceConstants.KEY_IMPORTANCE, -1);
        LaunchRecorder.launchInfo.put(PerformanceConstants.KEY_LAUNCH_MODE, launchMode);
        LaunchRecorder.launchInfo.put(PerformanceConstants.KEY_LAUNCH_MODE_NAME, PerformanceConstants.getLaunchModeName(launchMode));
        Logger.getInstance().log("runtime-page ", "SafetyMode initialize 启动模式 " + PerformanceConstants.getLaunchModeName(launchMode));
    }

    private void initSpeedConfig() {
        pageSpeedEnable = ConfigStore.getInstance(context).getBoolean("page_speed_enable", false);
        launchSpeedEnable = ConfigStore.getInstance(context).getBoolean("launch_speed_enable", false);
        netConfig = ConfigStore.getInstance(context).getString("net_config", "");
        Logger.getInstance().log("runtime-page ", "SafetyMode initialize pageSpeedEnable " + pageSpeedEnable);
        Logger.getInstance().log("runtime-page ", "SafetyMode initialize launchSpeedEnable " + launchSpeedEnable);
        Logger.getInstance().log("runtime-page ", "SafetyMode initialize netConfig " + netConfig);
        // Runs after the switches load and relies on the context that initialize has already set.
        initLaunchMode();
    }

    /**
     * Called through the main-looper Handler ten seconds after initialize, and uses the context
     * kept then.
     */
    private void writeSwitches() {
        ConfigStore.getInstance(context).put("page_speed_enable", RemoteSwitches.isPageSpeedEnabled());
        ConfigStore.getInstance(context).put("launch_speed_enable", RemoteSwitches.isLaunchSpeedEnabled());
        ConfigStore.getInstance(context).put("net_config", RemoteSwitches.getNetConfig());
    }

    private void syncConfig() {
        ConfigStore.getInstance(context).sync();
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * ensures there is only one, even across threads.
     */
    private static class InstanceHolder {
        private static final SafetyModeInitializer INSTANCE = new SafetyModeInitializer();
    }

    public static SafetyModeInitializer getInstance() {
        return SafetyModeInitializer.InstanceHolder.INSTANCE;
    }
}
