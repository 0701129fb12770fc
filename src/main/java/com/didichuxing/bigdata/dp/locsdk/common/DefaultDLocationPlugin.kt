package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.foundation.hundredseventyninenuzhg.hundredseventynineodpovr.ServiceProvider

/**
 * 默认的插件实现
 */
@ServiceProvider(service = DLocationPlugin::class, alias = "alias_default")
class DefaultDLocationPlugin : DLocationPlugin {
}
