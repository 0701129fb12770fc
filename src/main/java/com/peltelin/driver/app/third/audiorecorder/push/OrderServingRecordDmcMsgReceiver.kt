/*
 * Listens for push messages of a single message type that carry order recording content, logs each
 * one, and hands its payload to the order cache, which stores the content under the message's
 * order id.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr.hundredseventynineodpovr_2
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager

/**
 * @des 订单录音内容 推送
 */
class OrderServingRecordDmcMsgReceiver : DmcDiPushListener<PushRecordMsg> {
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventyninevyeem)
    }

    override fun onReceived(dmcMsg: DmcMsg<PushRecordMsg>) {
        BusinessLogger.getInstance()
            .info("OrderServingRecordDmcMsgReceiver -> ", "msgType = ${targetMsgTypes}, data = ${dmcMsg.data}")
        // A message with no data is logged but changes nothing; inside apply, orderId and content
        // are read from the PushRecordMsg payload.
        dmcMsg.data?.apply {
            OrderCacheManager.getInstance().update(orderId, content)
        }
    }
}
