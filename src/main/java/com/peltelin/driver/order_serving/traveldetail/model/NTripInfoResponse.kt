package com.peltelin.driver.order_serving.traveldetail.model

/** The travel detail's parts this app shows. */
class NTripInfoResponse {
    /** A tip banner: text, server colours and an optional icon. */
    class Tips(val tipsText: String?, val backgroundColor: String?, val fontColor: String?, val tipsIcon: String?)
}
