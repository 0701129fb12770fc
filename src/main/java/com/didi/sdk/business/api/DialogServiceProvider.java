/*
 * Holds a dialog described by a server as public fields. It carries the text, a window style
 * number, and a list of buttons, each with text, a highlight flag and a type.
 */
package com.didi.sdk.business.api;

import java.util.List;

/** Dialog service types. */
public interface DialogServiceProvider {

    /** A server-described dialog. */
    class DialogInfo {
        public String title;
        public String content;
        public List<DialogButtonInfo> button;
        public int windowStyle;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
        }
    }
}
