/*
 * An empty marker interface that serves as the upper bound of IPublishSubject's type parameter.
 */
package com.kf.universal.pay.onecar.manager

interface IManagerIntent
