package com.didi.sdk.business.core.msg.api.model

/** The unread count changed. */
class UnReadMsgCountChangedMsg(val unreadCount: Int)
