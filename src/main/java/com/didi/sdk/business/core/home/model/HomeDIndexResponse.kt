/*
 * Holds the growth level list at the end of a chain of nullable objects, data to growthCenter to
 * growthLevelInfo to progress to levels; a null at any link means no levels.
 */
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
