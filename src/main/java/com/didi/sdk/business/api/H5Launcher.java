/*
 * Singleton, reachable through get or getInstance, that opens a URL with an ACTION_VIEW intent,
 * letting the system pick the app that shows it.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens H5 pages: the URL goes to the app that views it. */
public final class H5Launcher {
    private static final H5Launcher INSTANCE = new H5Launcher();

    private H5Launcher() {
    }

    public static H5Launcher get() {
        return INSTANCE;
    }

    public static H5Launcher getInstance() {
        return INSTANCE;
    }

    public void openUrl(Activity activity, String url) {
        launch(activity, url);
    }

    public void launch(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context, such as the Application, needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
