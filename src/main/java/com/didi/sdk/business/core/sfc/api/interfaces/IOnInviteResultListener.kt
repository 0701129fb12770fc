/*
 * Invite outcome callbacks; both default to no-ops, so overriding is optional.
 */
package com.didi.sdk.business.core.sfc.api.interfaces

interface IOnInviteResultListener {

    /**
     * 邀约订单结束
     */
    fun onInviteFinish() {}

    /**
     * 邀约接口失败
     */
    fun onInviteError() {}
}
