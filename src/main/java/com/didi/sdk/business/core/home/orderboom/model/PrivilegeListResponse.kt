/*
 * Holds the privilege items of a response, each with display text, an icon URL, tags in two forms
 * and a jump URL; the list and every field may be null.
 */
package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.foundation.net.BaseNetResponse

/** The privileges of a boom period. */
class PrivilegeListResponse : BaseNetResponse() {
    var data: PrivilegeData? = null

    class PrivilegeData {
        var items: List<PrivilegeChildItem>? = null

        class PrivilegeChildItem {
            var title: String? = null
            var iconUrl: String? = null
            var subtitle: String? = null
            var tags: List<TagInfo>? = null
            var tagTexts: List<String>? = null
            var jumpUrl: String? = null
        }
    }
}
