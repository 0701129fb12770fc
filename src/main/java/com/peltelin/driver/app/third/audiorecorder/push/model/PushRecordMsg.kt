package com.peltelin.driver.app.third.audiorecorder.push.model

/** The recording content pushed for an order. */
class PushRecordMsg(val orderId: String?, val content: String?) {
    /**
     * Includes the full content, so logging a message prints the pushed text.
     */
    override fun toString() = "PushRecordMsg(orderId=$orderId, content=$content)"
}
