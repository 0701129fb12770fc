package com.didichuxing.apollo.sdk;

/** Stand-in for the remote-config SDK's toggle type (see Apollo). */
public interface IToggle {
    boolean allow();

    boolean isAllowed();

    boolean isEnabled();

    /** The experiment's parameters, or null when the toggle is off. */
    ToggleParams getExperiment();

    ToggleParams getParams();

    ToggleParams getConfig();
}
