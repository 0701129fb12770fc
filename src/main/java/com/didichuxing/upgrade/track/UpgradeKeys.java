/*
 * Shared string constants, implicitly public static final: parameter names for tracked upgrade
 * events, as used by UpgradeReporter, plus a file-provider suffix.
 */
package com.didichuxing.upgrade.track;

public interface UpgradeKeys {

    String versionId = "version_id";

    String taskId = "task_id";

    String updateType = "update_type";

    String fileProviderSuffix = ".mas.upgrade.fileProvider";

    String retryReason = "retry_reason";

    /** 重试次数 */
    String retryTimes = "retry_times";

    /**
     * 下载耗时
     */
    String timeLong = "time_long";

    /**
     * 网络
     */
    String network = "network";

    /**
     * 运营商
     */
    String operator = "operator";

    /**
     * 本地 ip
     */
    String ip = "ip";

    /**
     * 下载类型
     */
    String downloadType = "download_type";

    /** 错误码 */
    String errorCode = "error_code";

    /** 错误信息 */
    String errorReason = "error_reason";

}
