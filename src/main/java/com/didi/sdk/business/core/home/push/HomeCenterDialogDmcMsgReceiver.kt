/*
 * Handles pushed messages of one type: the JSON string in the message data is logged, parsed with
 * Gson into a HomeCenterDialogModel and handed to HomeDmcDialogManager.show, with a parse failure
 * passed on as null.
 */
package com.didi.sdk.business.core.home.push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr.hundredseventynineodpovr_2
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.home.component.widgets.banner.HomeDmcDialogManager
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.google.gson.Gson

/**
 *  首页中间弹窗（Dmc弹窗）
 */

internal class HomeCenterDialogDmcMsgReceiver : DmcDiPushListener<HomeCenterDialogMsg> {
    /**
     * This listener is only subscribed to the single home-centre-dialog message type.
     */
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventyninewpberh)
    }

    override fun onReceived(dmcMsg: DmcMsg<HomeCenterDialogMsg>) {
        // A message with no data, or data without msgJson, is dropped without logging.
        dmcMsg.data?.let {
            val msgJson = it.msgJson
            msgJson?.let {
                // Index 0 is the only entry the target array holds.
                BusinessLogger.getInstance()
                    .info("HomeDmcDialogManager -> ", "homeCenterDialog dmc msgType = ${getTargetMsgTypes()[0]}, msgJson = $msgJson")
                val model = parseFromDmcJson(it)
                // model is null when the JSON could not be parsed, and it is passed on anyway.
                HomeDmcDialogManager.show(model)
            }
        }
    }

    private fun parseFromDmcJson(msgJson: String): HomeCenterDialogModel? {
        // Every Throwable is caught, so malformed JSON yields null instead of throwing out of
        // onReceived.
        return try {
            Gson().fromJson(msgJson, HomeCenterDialogModel::class.java)
        } catch (e: Throwable) {
            null
        }
    }
}
