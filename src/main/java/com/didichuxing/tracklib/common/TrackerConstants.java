/*
 * Gathers the library's shared constants: a storage path, a version tag, shared-preference and
 * database keys, and nested interfaces of integer codes. Further nested interfaces hold retry
 * limits, storage names and remote-config keys. Every member is a compile-time constant, so values
 * are inlined into callers, and changing one needs callers rebuilt.
 */
package com.didichuxing.tracklib.common;

public class TrackerConstants {
    /**
     * Starts and ends with a slash, so a file name such as DEVICE_ID_FILE can be appended
     * directly.
     */
    public static final String BASE_PATH = "/security_tracker/";
    public static final String VERSION = "CJ-1.0.0";
    public static final String DEVICE_ID_FILE = "device_id.txt";

    /**
     * A string, not a number, so compare it with equals.
     */
    public static final String INVALID_VALUE = "-1";
    public static final String SP_KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";
    public static final String SP_KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    public static final String SP_KEY_LAST_WARN_WARNING_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String CHARSET_NAME = "UTF-8";
    public static final String SP_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String SP_CALL_RECORD = "SP_CALL_RECORD";
    public static final String SP_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";
    public static final String SP_EVENT_PHONE = "SP_EVENT_PHONE";
    public static final String SP_DRIVER_INFO = "SP_DRIVER_INFO";
    // 数据库字段
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID = "device_id";
    public final static String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String SP_KEY_WARN_DATA = "SP_KEY_WARN_DATA";
    public static final String SP_KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";

    public interface Code {
        int VALUE = 259;
    }

    /**
     * Outcome runs from -2 to 4, while Result below skips 0 and runs -1 and 1 to 4.
     */
    public interface Outcome {
        int VALUE_NEG_2 = -2;
        int VALUE_NEG_1 = -1;
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
    }

    public interface Result {
        int VALUE_NEG_1 = -1;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
    }

    public interface Phase {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
    }

    public interface Kind {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
    }

    public interface Mode {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
    }

    public interface Level {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
    }

    /**
     * Status jumps from 4 straight to 9.
     */
    public interface Status {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_9 = 9;
    }

    /**
     * Bounds pair ±100 and ±200 around 0.
     */
    public interface Bounds {
        int VALUE_0 = 0;
        int VALUE_100 = 100;
        int VALUE_NEG_100 = -100;
        int VALUE_200 = 200;
        int VALUE_NEG_200 = -200;
    }

    public interface RetryLimits {
        int MAX_COUNT = 10;
        int MAX_RETRIES = 3;
        /**
         * TIMEOUT_MILLIS is 5000 ms, that is 5 seconds.
         */
        int TIMEOUT_MILLIS = 5000;
    }

    /**
     * Names of two separate databases, one general and one for requests.
     */
    public interface Databases {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_DATABASE_NAME = "security_tracker_requests";
    }

    public interface Mmkv {
        String NAME = "security_tracker_mmkv";
    }

    public interface ConfigKeys {
        /**
         * FLAG_1 through FLAG_12 are powers of two from 1 up to 1 << 10 = 1024, so they can be
         * combined with | and tested with (mask & FLAG) != 0.
         */
        int FLAG_1 = 1;
        int FLAG_2 = 1 << 1;
        int FLAG_3 = 1 << 2;
        int FLAG_4 = 1 << 3;

        int FLAG_5 = 1 << 4;
        int FLAG_6 = 1 << 5;
        int FLAG_7 = 1 << 5;
        int FLAG_8 = 1 << 6;
        int FLAG_9 = 1 << 7;
        int FLAG_10 = 1 << 8;
        int FLAG_11 = 1 << 9;
        int FLAG_12 = 1 << 10;
        int FLAG_13 = 1;
        int FLAG_14 = 1;
        int FLAG_15 = 1;

        /**
         * String keys for remote configuration entries, looked up by name.
         */
        String TRACKS_BIZ_CONFIG_ANDROID = "tracks_biz_config_android";
        String ENABLE_LOG = "enable_log";
        String TRACKS_CONFIG_LIMIT_MAP = "tracks_config_limit_map";
        String OMEGA_LIMIT_COMMON = "omega_limit_common";
        String OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";
        String ENABLE_NETWORK_CACHE = "enable_network_cache";
        String TRACKS_OPEN_CONFIG_GULF_ANDROID = "tracks_open_config_gulf_android";
        String TRACKS_OPEN_CONFIG_MAP_ANDROID = "tracks_open_config_map_android";
        String TRACKS_OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";
        String TRACKS_SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";
    }
}
