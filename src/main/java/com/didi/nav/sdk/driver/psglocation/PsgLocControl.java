/*
 * Decides whether passenger location handling should proceed. The forced-on config flag returns
 * true at once. Otherwise it returns true only if the listener's passenger list has an entry whose
 * flag is on, and it logs each false result with the caller tag.
 */
package com.didi.nav.sdk.driver.psglocation;

import com.didi.nav.sdk.common.utils.LogUtils;
import com.didi.nav.sdk.driver.DriverNavConfig;
import com.didichuxing.map.maprouter.sdk.base.hundredseventyninebdhql;

import java.util.List;

// 乘客位置交互相关
public class PsgLocControl {

    private static final String TAG = "PsgLocControl";

    /**
     * 检查是否有乘客开启位置上传
     *
     * @return true：至少一位乘客开启位置开关 false：没有乘客开启
     */
    public static boolean checkPsgLocSwitch(PsgLocationManager.PassengerInfoListener psgListener, String from) {
        // 全局强制开启
        if (DriverNavConfig.LocSwitchConfig.forceEnabled) {
            return true;
        }
        String logInfo = "checkPsgLocSwitch, refer:" + from;
        // The loop body runs once, and each failing check returns false from inside it.
        do {
            // 没有配置回调
            if (psgListener == null) {
                LogUtils.log(TAG, logInfo + ", false cause listener is null");
                return false;
            }
            List<hundredseventyninebdhql> infoList = psgListener.getPassengerInfo();
            // 没有乘客信息
            if (infoList == null) {
                LogUtils.log(TAG, logInfo + ", false cause getPassengerInfo is null");
                return false;
            }
            // 没有位置上传开关
            boolean hasLocSwitchOn = false;
            // The loop stops at the first entry whose hundredseventynineodpovr() returns true.
            for (hundredseventyninebdhql info : infoList) {
                if (infoList != null && info.hundredseventynineodpovr()) {
                    hasLocSwitchOn = true;
                    break;
                }
            }
            if (!hasLocSwitchOn) {
                LogUtils.log(TAG, logInfo + ", false cause not one getLocSwitch is true");
                return false;
            }

        } while (false);
        // This line is reached only when a listener is present, its list is non-null, and one
        // entry's flag is on.
        return true;
    }

}
