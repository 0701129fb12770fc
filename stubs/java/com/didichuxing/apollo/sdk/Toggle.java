package com.didichuxing.apollo.sdk;

import java.util.Map;

/** Stand-in for the remote-config SDK's toggle (see Apollo): a name, on or off, and its parameters. */
public class Toggle implements IToggle, hundredseventyninevyeem {
    private final String name;
    private final boolean allow;
    private final ToggleParams params;

    public Toggle(String name, boolean allow, Map<String, ?> params) {
        this.name = name;
        this.allow = allow;
        this.params = new ToggleParams(params);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean allow() {
        return allow;
    }

    @Override
    public boolean isAllowed() {
        return allow;
    }

    @Override
    public boolean isEnabled() {
        return allow;
    }

    @Override
    public ToggleParams getExperiment() {
        return allow ? params : null;
    }

    @Override
    public ToggleParams getParams() {
        return params;
    }

    @Override
    public ToggleParams getConfig() {
        return params;
    }

    @Override
    public boolean hundredseventyninenuzhg() {
        return allow;
    }

    @Override
    public ToggleParams hundredseventyninezrbtly() {
        return getExperiment();
    }
}
