/*
 * Holds one process-wide online state and two listener lists. A change to online notifies the
 * start listeners, and a change to any other value notifies the end listeners. Listeners are added
 * in pairs through addListener, and nothing here removes them.
 */
package com.didi.sdk.business.core.carstatus.api;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The business layer's online state (start and end of work), and who is told when it changes. */
public final class OnlineStateBusinessServiceProvider {
    public static final int STATE_OFFLINE = 0;
    public static final int STATE_ONLINE = 1;
    private static volatile int sOnlineState = STATE_OFFLINE;
    private static final List<hundredseventynineapjkod> START_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<hundredseventynineffqdn> END_LISTENERS = new CopyOnWriteArrayList<>();

    /** Told when work starts. */
    public interface hundredseventynineapjkod {
        void onStartOff(boolean isFromDidiBackground, Bundle bundle);
    }

    /** Told when work ends. */
    public interface hundredseventynineffqdn {
        void onEndOff(boolean isFromDidiBackground, Bundle bundle);
    }

    private OnlineStateBusinessServiceProvider() {
    }

    public static int getOnlineState() {
        return sOnlineState;
    }

    public static void setOnlineState(int state) {
        int old = sOnlineState;
        // The new value is stored before the comparison, and an unchanged value returns without
        // notifying, so setting online twice fires the start listeners once.
        sOnlineState = state;
        if (old == state) {
            return;
        }
        // Any value other than STATE_ONLINE counts as ending work, not only STATE_OFFLINE; both
        // kinds of listener get false and a null bundle.
        if (state == STATE_ONLINE) {
            for (hundredseventynineapjkod listener : START_LISTENERS) {
                listener.onStartOff(false, null);
            }
        } else {
            for (hundredseventynineffqdn listener : END_LISTENERS) {
                listener.onEndOff(false, null);
            }
        }
    }

    static void addListener(hundredseventynineapjkod start, hundredseventynineffqdn end) {
        START_LISTENERS.add(start);
        END_LISTENERS.add(end);
    }
}
