/*
 * Contract for inviting an order and opening its detail page, plus adding and removing listeners;
 * the listener passed with each invite call defaults to null.
 */
package com.didi.sdk.business.core.sfc.api.interfaces

import com.didi.sdk.business.core.sfc.api.model.InviteParam

interface IOrderInviteManager {

    /**
     * 邀约订单并跳转到订单详情
     *
     */
    fun inviteAndJumpTravelDetail(param: InviteParam?, listener: IOnInviteResultListener? = null)

    /**
     * 注册邀约回调监听
     *
     */
    fun registerInviteResultListener(listener: IOnInviteResultListener)

    /**
     * 取消注册邀约回调监听
     *
     */
    fun unregisterInviteResultListener(listener: IOnInviteResultListener)

}
