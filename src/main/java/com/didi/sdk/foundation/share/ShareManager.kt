/*
 * Routes share requests to the onekeyshare calls. Direct sharing passes a OneKeyShareInfo straight
 * through. The other two methods fill a ShareInfo and hand it to
 * hundredseventyninenuzhg_2.hundredseventynineodpovr. ShareConfig holds shared state:
 * hundredseventyninegatqutkms is registered on first use of the object, and showSharePopupMenu
 * puts hundredseventynineapjkod in place only around its one call, then registers
 * hundredseventyninegatqutkms again, so those three steps must stay in that order.
 */
package com.didi.sdk.foundation.share

import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.ShareConfig
import com.didi.onekeyshare.callback.hundredseventynineodpovr_2
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.onekeyshare.hundredseventyninenuzhg_2
import com.didi.sdk.business.api.am
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object ShareManager {
    
    /**
     * Runs once, on first access to ShareManager, so hundredseventyninegatqutkms is registered
     * before any method here runs.
     */
    init {
        ShareConfig.hundredseventyninenuzhg().hundredseventynineodpovr(
            com.didi.sdk.foundation.share.view.hundredseventyninegatqutkms())
    }

    /**
     * 直接调起微信分享
     */
    @JvmStatic
    @JvmOverloads
    fun shareToWxDirectly(activity: FragmentActivity,
                          oneKeyShareInfo: OneKeyShareInfo,
                          callback: hundredseventynineodpovr_2.hundredseventyninezrbtly? = null) {
        // callback defaults to null, and @JvmOverloads gives Java callers an overload without it.
        com.didi.onekeyshare.hundredseventyninetytbrbogx.hundredseventyninenuzhg.hundredseventynineodpovr(activity,
            oneKeyShareInfo, callback)
    }

    /**
     * 展示分享弹窗
     */
    @JvmStatic
    fun showSharePopupMenu(activity: FragmentActivity?,
                           shareInfo: ShareInfo) {
        val pageId = am.hundredseventynineodpovr().hundredseventyninenuzhg(activity)
        val map = HashMap<String, String>().apply { put("page", pageId) }
        // This replaces any extra the caller set on shareInfo with a map that holds only the
        // "page" key.
        shareInfo.extra = map
        // 切成现在新弹层
        ShareConfig.hundredseventyninenuzhg().hundredseventynineodpovr(
            com.didi.sdk.foundation.share.view.hundredseventynineapjkod())
        // The restore below runs only if this call returns normally.
        hundredseventyninenuzhg_2.hundredseventynineodpovr(activity, shareInfo, null, null, null)
        // 切回原来弹层
        ShareConfig.hundredseventyninenuzhg().hundredseventynineodpovr(
            com.didi.sdk.foundation.share.view.hundredseventyninegatqutkms())
    }

    /**
     * 调起微信
     */
    @JvmStatic
    fun showWXShare(activity: FragmentActivity?,
                    title: String?,
                    content: String?,
                    url: String?,
                    imageUrl: String?,
                    extra: JSONObject?,
                    platform: SharePlatform,
                    callback: hundredseventynineodpovr_2.hundredseventyninezrbtly?,) {
        val shareInfo = ShareInfo().apply {
            this.title = title
            this.content = content
            this.url = url
            this.imageUrl = imageUrl
            // The share is limited to the single platform passed in.
            this.platforms = mutableListOf(platform)
        }
        // 有小程序数据时按小程序分享
        extra?.let {
            // optString returns an empty string for a missing key, so all three keys are present
            // whenever extra is non-null.
            shareInfo.extra = HashMap<String, String>().apply {
                put("appId", it.optString("appId"))
                put("path", it.optString("path"))
                put("miniprogramType", it.optString("miniprogramType"))
            }
            // Without extra, type keeps whatever default ShareInfo has.
            shareInfo.type = "miniApp"
        }
        hundredseventyninenuzhg_2.hundredseventynineodpovr(activity, shareInfo, null, callback, null)
    }
}
