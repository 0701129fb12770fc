/*
 * Gathers memory figures and reports them as the EVENT_NAME event, but only inside a timed window
 * per order. refreshCollectParams loads sampleTime, maxCollectTime and startDelayTime from the
 * config toggle into static fields, and onLocationUpdate passes each positive timestamp to
 * uploadMemoryData while FlpStatus.driverState is 4. uploadMemoryData opens the window at the
 * first call for an order ID and enforces the delay, the length and the interval. isSampled then
 * decides whether a due upload is actually sent. All state is static and shared by callers, with
 * no synchronization.
 */
package com.didi.flp.v2.utils;

import android.text.TextUtils;

import com.didi.flp.v2.FlpStatus;
import com.didi.vdr.VdrConfig;
import com.didi.vdr.utils.MemoryInfoUtils;
import com.didichuxing.apollo.sdk.hundredseventynineodpovr_2;
import com.didichuxing.apollo.sdk.hundredseventyninevyeem;
import com.didichuxing.hundredseventynineodpovr.hundredseventynineodpovr.hundredseventyninenuzhg;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.security.safecollector.hundredseventyninefdewt;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通过Omega上传内存信息的工具类
 * 上传间隔、上传时长以及开始延迟由Apollo提供
 */

public class MemoryCollectUtils {

    private static final String PARAMS_CONFIG_KEY = "loc_memory_collect_params_config";
    private static final String SAMPLE_TIME_KEY = "sample_time";
    private static final String MAX_COLLECT_TIME_KEY = "max_collect_time";
    private static final String START_DELAY_KEY = "collect_start_delay_time";
    private static final String UPLOAD_CONTROL_KEY = "loc_memory_collect_upload_control";
    private static final String SAMPLE_KEY = "sample";
    public static final String EVENT_NAME = "pub_loc_memory_collect_bt";
    private static final int UNSET = -1;
    private static final int zeroValue = 0;
    /**
     * Stays UNSET until isSampled first reads the toggle; after that a zero or positive value is
     * kept for the life of the process.
     */
    private static int cachedSample = UNSET;
    public static int sampleTime = UNSET;
    public static int maxCollectTime = UNSET;
    public static int startDelayTime = UNSET;
    /**
     * Start of the current collection window, or 0 when no window is open; onLocationUpdate resets
     * it to 0 whenever the driver state is not 4.
     */
    public static long lastCollectTime = 0;
    public static long lastUploadTime = 0;
    public static String lastOId = "";

    /**
     * 是否命中上传采样，采样率只从Apollo读取一次
     */
    private static boolean isSampled() {
        if (UNSET == cachedSample) {
            hundredseventyninevyeem toggle = hundredseventynineodpovr_2.hundredseventynineodpovr(UPLOAD_CONTROL_KEY);
            if (toggle.hundredseventyninenuzhg()) {
                // If the toggle stores -1, cachedSample still equals UNSET, so the lookup repeats
                // on the next call and that call returns false.
                cachedSample = toggle.hundredseventyninezrbtly().hundredseventynineodpovr(SAMPLE_KEY, zeroValue);
            } else {
                cachedSample = zeroValue;
            }
        }
        if (cachedSample == zeroValue || UNSET == cachedSample) {
            return false;
        }
        // Reached only with a nonzero rate other than -1, so the upload decision is made by
        // SampleUtils.hitSample.
        return SampleUtils.hitSample(cachedSample);
    }

    /**
     * fetch Memory Collect Params
     * 0 - sampleTime
     * 1 - maxCollectTime
     * 2 - startDelayTime
     */
    public static int[] fetchCollectParams() {
        // Defaults apply per key when the toggle passes but a key is absent: 10000 interval,
        // 180000 window length and 60000 start delay.
        hundredseventyninevyeem toggle = hundredseventynineodpovr_2.hundredseventynineodpovr(PARAMS_CONFIG_KEY);
        if (toggle.hundredseventyninenuzhg()) {
            int sampleTime = toggle.hundredseventyninezrbtly().hundredseventynineodpovr(SAMPLE_TIME_KEY, 10000);
            int maxTime = toggle.hundredseventyninezrbtly().hundredseventynineodpovr(MAX_COLLECT_TIME_KEY, 180000);
            int startDelay = toggle.hundredseventyninezrbtly().hundredseventynineodpovr(START_DELAY_KEY, 60000);
            return new int[]{sampleTime, maxTime, startDelay};
        }
        // Callers must handle null; refreshCollectParams then keeps the previous values.
        return null;
    }

    public static void refreshCollectParams() {
        int[] params = fetchCollectParams();
        // While the parameters are still UNSET (-1), the > 0 checks in uploadMemoryData block
        // every upload.
        if (params != null) {
            sampleTime = params[0];
            maxCollectTime = params[1];
            startDelayTime = params[2];
            hundredseventyninenuzhg.hundredseventynineodpovr().hundredseventyninenuzhg("MemoryCollectOmegaUtils::getLocMemoryCollectParams:" + sampleTime + "," + maxCollectTime + "," + startDelayTime);
        }
    }


    /**
     * 在采集窗口内按采样间隔上传一次内存信息
     */
    public static void uploadMemoryData(long currTimeStamp) {
        // 如果oid为空，不上传
        if (TextUtils.isEmpty(FlpStatus.orderId)) {
            return;
        }

        // 如果是第一次上传或者oid变为新的，都需要更新一下上传事件
        if (lastCollectTime == 0 || !TextUtils.equals(FlpStatus.orderId, lastOId)) {
            // A new order ID restarts the window, so each order gets its own start delay.
            lastCollectTime = currTimeStamp;
        }
        lastOId = FlpStatus.orderId;

        // With the defaults and a window opened at T0, uploads are due only when now - T0 is
        // strictly between 60000 and 240000, and at least 10001 after the previous upload. For
        // example, at T0 + 70000 after an upload at T0 + 59000, the gap is 11000 and an upload is
        // due.
        if (sampleTime > 0 && maxCollectTime > 0 && startDelayTime > 0
                && (currTimeStamp - lastUploadTime) > sampleTime
                && (currTimeStamp - lastCollectTime) > startDelayTime
                && (currTimeStamp - lastCollectTime) < (startDelayTime + maxCollectTime)) {
            if (MemoryCollectUtils.isSampled()) {
                HashMap<String, Object> params = new HashMap<>();
                double mem_total = -1.0;
                double mem_available = -1.0;
                String memInfo = MemoryInfoUtils.readMemInfo();
                if (!TextUtils.isEmpty(memInfo)) {
                    // Only groups 1 (MemTotal) and 3 (MemAvailable) are read below. The other
                    // alternatives match but are ignored, and if a key appears more than once the
                    // last match wins.
                    Pattern pattern = Pattern.compile("MemTotal:\\s+(\\d+) kB|MemFree:\\s+(\\d+) kB|MemAvailable:\\s+(\\d+) kB|Buffers:\\s+(\\d+) kB|Cached:\\s+(\\d+) kB");
                    if (pattern != null) {
                        Matcher matcher = pattern.matcher(memInfo);
                        if (matcher != null) {
                            // If a key is missing, its value stays -1 kB, which the rounding below
                            // turns into -0.1.
                            long memTotal = -1;
                            long memAvailable = -1;
                            while (matcher.find()) {
                                if (matcher.group(1) != null) {
                                    memTotal = Long.parseLong(matcher.group(1));
                                }
                                if (matcher.group(3) != null) {
                                    memAvailable = Long.parseLong(matcher.group(3));
                                }
                            }
                            // 系统内存 转化为MB
                            mem_total = Math.round(memTotal / 1024.0 * 100) / 100.0;
                            // Converts kB to MB rounded to two decimals: 3000000 / 1024 =
                            // 2929.6875, times 100 rounds to 292969, giving 2929.69.
                            mem_available = Math.round(memAvailable / 1024.0 * 100) / 100.0;
                        } else {
                            hundredseventyninenuzhg.hundredseventynineodpovr().hundredseventyninenuzhg("MemoryInfoUtils::matcher is null");
                        }
                    } else {
                        hundredseventyninenuzhg.hundredseventynineodpovr().hundredseventyninenuzhg("MemoryInfoUtils::pattern is null");
                    }
                }

                // app 内存相关 转化为MB
                double heap_limit = Math.round(MemoryInfoUtils.getMaxHeapSize() / (1024.0 * 1024.0) * 100) / 100.0;
                double total_vmheap = Math.round(MemoryInfoUtils.getTotalHeapSize() / (1024.0 * 1024.0) * 100) / 100.0;
                double free_vmheap = Math.round(MemoryInfoUtils.getFreeHeapSize() / (1024.0 * 1024.0) * 100) / 100.0;
                double used_vmheap = Math.round(MemoryInfoUtils.getUsedHeapSize() / (1024.0 * 1024.0) * 100) / 100.0;
                double nati_heap = Math.round(MemoryInfoUtils.getNativeHeapSize() / (1024.0 * 1024.0) * 100) / 100.0;
                double nati_heap_al = Math.round(MemoryInfoUtils.getNativeHeapAllocatedSize() / (1024.0 * 1024.0) * 100) / 100.0;
                double nati_heap_fr = Math.round(MemoryInfoUtils.getNativeHeapFreeSize() / (1024.0 * 1024.0) * 100) / 100.0;
                // Subtracts the values after they were rounded, so the result can differ in the
                // last decimal from rounding the raw difference.
                double nati_heap_used = (nati_heap_al - nati_heap_fr);

                // put params
                params.put("ad_sys_mem_total", mem_total);
                params.put("ad_sys_mem_available", mem_available);
                params.put("ad_app_mem_vm_heap_limit", heap_limit);
                params.put("ad_app_mem_total_vm_heap", total_vmheap);
                params.put("ad_app_mem_free_vm_heap", free_vmheap);
                params.put("ad_app_mem_used_vm_heap", used_vmheap);
                params.put("ad_app_mem_nati_heap", nati_heap);
                params.put("ad_app_mem_nati_heap_alloc", nati_heap_al);
                params.put("ad_app_mem_nati_heap_free", nati_heap_fr);
                params.put("ad_app_mem_nati_heap_used", nati_heap_used);
                params.put("gps_time_stamps", currTimeStamp);
                params.put("device_model", hundredseventyninefdewt.hundredseventynineedimjij());
                params.put("driver_state", FlpStatus.driverState);
                if (FlpStatus.orderId != null) {
                    params.put("o_id", FlpStatus.orderId);
                }
                params.put("is_back_ground", hundredseventyninefdewt.hundredseventyninetwzlu());
                params.put("is_eskf_version", VdrConfig.isEskfVersion());
                hundredseventyninenuzhg.hundredseventynineodpovr().hundredseventyninenuzhg("MemoryCollectOmegaUtils::uploadMemoryDataOmega success:" +
                        currTimeStamp + "," + mem_total + "," + mem_available + "," + heap_limit +
                        "," + total_vmheap + "," + free_vmheap + "," + used_vmheap +
                        "," + nati_heap_al + "," + nati_heap + "," + nati_heap_fr + "," + nati_heap_used);
                OmegaSDK.trackEvent(EVENT_NAME, params);
            }
            // Set even when isSampled declined, so a declined sample waits a full sampleTime
            // before the next try.
            lastUploadTime = currTimeStamp;
        }
    }


    public static void onLocationUpdate(long timestamp) {
        if (timestamp <= 0) {
            return;
        }

        // Only state 4 feeds the upload path.
        if (FlpStatus.driverState == 4) {
            //等于4时，开始上传
            MemoryCollectUtils.uploadMemoryData(timestamp);
        } else {
            // Any other state closes the window, so the start delay counts again from the next
            // state-4 update.
            lastCollectTime = 0;
        }
    }

}
