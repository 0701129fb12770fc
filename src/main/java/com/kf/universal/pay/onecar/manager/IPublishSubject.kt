/*
 * Hands implementers an RxJava PublishSubject, limited to IManagerIntent subtypes, for sending
 * intents.
 */
package com.kf.universal.pay.onecar.manager

import io.reactivex.subjects.PublishSubject

/**
 * 接收用于发送 Intent 的 PublishSubject
 */
interface IPublishSubject<T: IManagerIntent> {

    fun setPublishSubject(subject: PublishSubject<T>)
}
