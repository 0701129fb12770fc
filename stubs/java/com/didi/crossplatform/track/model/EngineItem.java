package com.didi.crossplatform.track.model;

/** Stand-in for the cross-platform tracker's engine event types. */
public final class EngineItem {
    private EngineItem() {
    }

    /** One engine step that is measured from start to end. */
    public static final class CommonIndicator {
        private final String name;

        public CommonIndicator(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
