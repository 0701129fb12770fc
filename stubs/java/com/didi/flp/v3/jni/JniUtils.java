package com.didi.flp.v3.jni;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo;

/**
 * Stand-in for the fusion engine's native library (not on this machine): once started, each GPS input
 * becomes a fused location, handed to NativeUtils' listener, with the dead-reckoning extras computed
 * from that input (in a tunnel when accuracy is worse than 100 m, low confidence when worse than 30 m)
 * and a GNSS calibration extra when raw measurements came since the last fix. Stops on stop. The other
 * inputs are kept as the last values given.
 */
public final class JniUtils {
    private static volatile boolean sRunning;
    private static volatile int sMeasurementsSinceFix;
    private static volatile float[] sLastAcceleration;
    private static volatile float[] sLastGyroscope;
    private static volatile float[] sLastOrientation;
    private static volatile String sEphFilePath = "";
    private static volatile int sOrderStage;
    private static volatile String sOrderId = "";
    private static volatile String sDeviceModel = "";
    private static volatile int sNaviStop;
    private static volatile double[] sLastWifi;

    private JniUtils() {
    }

    public static void initWrapper(int mode, boolean debug, boolean minSystem, boolean useGnss, int fusionVersion, boolean is84) {
        sMeasurementsSinceFix = 0;
    }

    public static void startVDR() {
        sRunning = true;
    }

    public static void stopVDR() {
        sRunning = false;
    }

    public static boolean isRunning() {
        return sRunning;
    }

    public static void setEphFilePath(String path) {
        sEphFilePath = path;
    }

    public static void updateGPS(double lng, double lat, double alt, float accuracy, float bearing, float speed, long time) {
        if (!sRunning) {
            return;
        }
        DLocation fused = new DLocation(lat, lng, accuracy, bearing, speed, time);
        fused.putDLocationExtra(new DLocationExtraVDRInfo(accuracy > 100 ? 1 : 0, accuracy > 30 ? 1 : 0));
        if (sMeasurementsSinceFix > 0) {
            fused.putDLocationExtra(new DLocationExtraGNSSCalInfo(sMeasurementsSinceFix));
            sMeasurementsSinceFix = 0;
        }
        NativeUtils.onFuseLocChanged(fused);
    }

    public static void updateAcceleration(float[] values, long timestamp, long elapsed) {
        sLastAcceleration = values;
    }

    public static void updateGyroscope(float[] values, long timestamp, long elapsed) {
        sLastGyroscope = values;
    }

    public static void updateOrientation(float x, float y, float z, long timestamp) {
        sLastOrientation = new float[]{x, y, z};
    }

    public static void setGNSSMeasurements(String measurements) {
        sMeasurementsSinceFix++;
    }

    public static void setNaviStop(int flag) {
        sNaviStop = flag;
    }

    public static void setRGData(byte[] data) {
    }

    public static void setRouteIds(long[] allRouteIds, long currentRouteId) {
    }

    public static void setOrderStage(int stage) {
        sOrderStage = stage;
    }

    public static void setWifiLocation(double lat, double lng, float accuracy, long time) {
        sLastWifi = new double[]{lat, lng, accuracy};
    }

    public static void setOrderId(int orderStartFlag, String orderId) {
        sOrderId = orderStartFlag == 1 ? orderId : "";
    }

    public static void setDeviceModel(String model) {
        sDeviceModel = model;
    }

    public static float[] lastAcceleration() {
        return sLastAcceleration;
    }

    public static float[] lastGyroscope() {
        return sLastGyroscope;
    }

    public static float[] lastOrientation() {
        return sLastOrientation;
    }

    public static int measurementsSinceFix() {
        return sMeasurementsSinceFix;
    }

    public static int orderStage() {
        return sOrderStage;
    }

    public static String orderId() {
        return sOrderId;
    }

    public static String deviceModel() {
        return sDeviceModel;
    }

    public static int naviStop() {
        return sNaviStop;
    }

    public static double[] lastWifi() {
        return sLastWifi;
    }
}
