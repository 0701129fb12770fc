/*
 * Sets the status bar look on an activity window and caches the status bar height.
 * setLightStatusBar goes through applyStatusBar, which picks window flags by API level and then
 * has applyDecorFlags set or clear the light-status-bar flag. setWhiteStatusBar paints the bar
 * white and calls applyDecorFlags without adding the fullscreen layout flag. Below API 23,
 * applyDecorFlags returns without changes. statusBarHeight is shared static state, filled by the
 * first successful lookup.
 */
package com.sdk.address.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Cached height in pixels; 0 means not yet found. It is public, so any code can overwrite it.
     */
    public static int statusBarHeight;

    private StatusBarUtils() {}

    public static void setLightStatusBar(Activity activity) {
        // Passing false means the light flag is set, giving dark icons on a light bar.
        setLightStatusBar(activity, false);
    }

    public static void setLightStatusBar(Activity activity, boolean hasBottomBar) {
        if(activity == null) {
            return;
        }
        applyStatusBar(activity, hasBottomBar);
    }

    public static void setWhiteStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.setStatusBarColor(Color.WHITE);
        // lightMode false keeps the existing flags without adding layout fullscreen; hasBottomBar
        // false sets the light flag for dark icons on the white bar.
        applyDecorFlags(window.getDecorView(), false, false);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @SuppressWarnings("deprecation")
    private static void applyStatusBar(Activity activity, boolean hasBottomBar) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 23 and up this replaces every existing system UI flag with immersive sticky
            // and layout fullscreen, so content draws under the transparent bar; applyDecorFlags
            // then reads these flags back.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Between API 19 and 22 only translucency is set, because applyDecorFlags skips these
            // versions.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        applyDecorFlags(window.getDecorView(), hasBottomBar, true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressWarnings("deprecation")
    private static void applyDecorFlags(View decorView, boolean hasBottomBar, boolean lightMode) {
        if (decorView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (lightMode) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // hasBottomBar clears the light flag, giving light icons; otherwise the flag is set,
        // giving dark icons.
        systemUiVisibility = hasBottomBar
                ? systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(systemUiVisibility);
    }

    public static int getStatusBarHeight(Context context) {
        // A positive cache is returned as is; if the resource is missing the cache stays 0 and
        // every call repeats the lookup.
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
