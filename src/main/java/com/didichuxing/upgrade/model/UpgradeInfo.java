package com.didichuxing.upgrade.model;

/** An upgrade the server offers. */
public class UpgradeInfo {
    public String taskId;
    public int updateType;
    public String versionId;
}
