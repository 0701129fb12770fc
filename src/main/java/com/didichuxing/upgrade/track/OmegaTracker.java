/*
 * Forwards analytics events and an id lookup to an SDK class found by name at runtime, so this
 * module works without that SDK on the classpath. The single instance loads the class once in its
 * constructor. Each public method passes its arguments by reflection to a static method of the
 * same name. When the class is absent, the methods do nothing or return an empty string.
 */
package com.didichuxing.upgrade.track;

import com.didichuxing.upgrade.common.ReflectUtils;

import java.util.Map;

public class OmegaTracker {
    private Class<?> omegaSdkClass;

    private OmegaTracker() {
        // Omega SDK 通过反射调用，找不到时不上报
        try {
            // If the class is not found, omegaSdkClass stays null, and all three public methods
            // check for that.
            omegaSdkClass = Class.forName("com.didichuxing.omega.sdk.init.OmegaSDK");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static class Holder {
        /**
         * This is the holder-class idiom: the instance is built on the first getInstance call, and
         * class initialization ensures it is created once even with concurrent callers.
         */
        public static final OmegaTracker INSTANCE = new OmegaTracker();
    }

    public static OmegaTracker getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 上报 omega 事件
     */
    public void trackEvent(String eventId) {
        if (null != omegaSdkClass) {
            Class<?>[] parameterTypes = new Class[1];
            parameterTypes[0] = String.class;

            Object[] parameterValues = new Object[1];
            parameterValues[0] = eventId;

            ReflectUtils.invokeStaticMethod(omegaSdkClass, "trackEvent", parameterTypes, parameterValues);
        }
    }

    /**
     * 上报 omega 事件
     */
    public void trackEvent(String eventId, Map<String, Object> params) {
        if (null != omegaSdkClass) {

            Class<?>[] parameterTypes = new Class[2];
            parameterTypes[0] = String.class;
            parameterTypes[1] = Map.class;

            Object[] parameterValues = new Object[2];
            parameterValues[0] = eventId;
            parameterValues[1] = params;

            ReflectUtils.invokeStaticMethod(omegaSdkClass, "trackEvent", parameterTypes, parameterValues);
        }
    }

    /**
     * 获取 Omega ID
     */
    public String getOmegaId() {
        if (null != omegaSdkClass) {
            return (String) ReflectUtils.invokeStaticMethod(omegaSdkClass, "getOmegaId", null, null);
        } else {
            return "";
        }
    }

}
