/*
 * Decides whether the message centre's spoken announcement for a message is intercepted. It
 * returns true for non-emergency messages while ServingManager reports serving, or when the car is
 * offline and the screen is off.
 */
package com.peltelin.driver.message

import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.carstatus.api.CarStatus
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.tools.utils.app.Device

class TTSInterceptor : MsgTTSInterceptorServiceProvider.IMsgCenterTTSInterceptor() {

    override fun isIntercepted(isEmergencyType: Boolean): Boolean {
        // This check comes first, so a headset intercepts every message, emergency or not.
        if (Device.isHeadsetOn(BusinessContext.getInstance().appContext)) {
            return true
        }
        return if (ServingManager.getInstance().isServing && !isEmergencyType) {
            true
        } else if (!CarStatus.getInstance().isOnline && !Device.isScreenOn(BusinessContext.getInstance().appContext)) {
            true
        } else {
            false
        }
    }
}
