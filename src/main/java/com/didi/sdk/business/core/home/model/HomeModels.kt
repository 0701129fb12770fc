package com.didi.sdk.business.core.home.model

/** The driver's home index: the growth levels. */
class HomeDIndexResponse {
    var data: Data? = null

    class Data {
        var growthCenter: GrowthCenter? = null

        class GrowthCenter {
            var growthLevelInfo: GrowthLevelInfo? = null

            class GrowthLevelInfo {
                var progress: GrowthLevelProgress? = null

                class GrowthLevelProgress {
                    var levels: List<GrowthLevel>? = null

                    class GrowthLevel(val levelName: String = "")
                }
            }
        }
    }
}

/** The home centre dialog the server sends. */
class HomeCenterDialogModel {
    var title: String? = null
    var content: String? = null
    var buttonText: String? = null
    var jumpUrl: String? = null
}

/** The DMC body of a home centre dialog: the dialog as JSON. */
class HomeCenterDialogMsg {
    var msgJson: String? = null
}
