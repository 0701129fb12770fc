/*
 * Reports four screenshot-share events: the cancel, WeChat-friend and Moments clicks, and the card
 * display. Each method builds a new map with the page under "page" and passes it, with an event
 * name spelled the same as the method, to am.hundredseventynineodpovr().hundredseventynineodpovr.
 */
package com.didi.sdk.foundation.share

import com.didi.sdk.business.api.am
import java.util.HashMap
import kotlin.jvm.JvmStatic

class ShareOmegaUtil {

    companion object {

        /**
         * 屏幕分享 分享菜单 取消 打点
         */
        @JvmStatic
        fun kf_screenshot_share_cancel_ck(page: String?) {
            val params = HashMap<String, Any?>()
            // A null page is still stored, as a "page" key with a null value, which HashMap
            // permits.
            params.put("page", page)
            am.hundredseventynineodpovr().hundredseventynineodpovr("kf_screenshot_share_cancel_ck", params)
        }

        /**
         * 屏幕分享 分享菜单 微信好友 打点
         */
        @JvmStatic
        fun kf_screenshot_share_wechat_ck(page: String?) {
            val params = HashMap<String, Any?>()
            params.put("page", page)
            // The event name is a literal, so renaming the method does not change the reported
            // name.
            am.hundredseventynineodpovr().hundredseventynineodpovr("kf_screenshot_share_wechat_ck", params)
        }

        /**
         * 屏幕分享 分享菜单 微信朋友圈 打点
         */
        @JvmStatic
        fun kf_screenshot_share_moment_ck(page: String?) {
            val params = HashMap<String, Any?>()
            params.put("page", page)
            am.hundredseventynineodpovr().hundredseventynineodpovr("kf_screenshot_share_moment_ck", params)
        }

        /**
         * 屏幕分享 分享卡片 展示 打点
         */
        @JvmStatic
        fun kf_screenshot_share_card_sw(page: String?) {
            val params = HashMap<String, Any?>()
            params.put("page", page)
            am.hundredseventynineodpovr().hundredseventynineodpovr("kf_screenshot_share_card_sw", params)
        }
    }
}
