package com.didi.sdk.business.core.sfc.home.model.hundredseventynineodpovr

/**
 * 回到顶部事件
 */
class GoTopEvent
