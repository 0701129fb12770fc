/*
 * Defines a location source contract whose implementations are looked up by alias through
 * ServiceLoader, with the default alias as the fallback. The lifecycle methods and the listener
 * methods have default bodies that only log the provider's ServiceProvider value with the action
 * name. Implementations can override them to do real work.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.bigdata.dp.locsdk.common.log.Logger
import com.didichuxing.foundation.hundredseventyninenuzhg.ServiceLoader
import com.didichuxing.foundation.hundredseventyninenuzhg.hundredseventynineodpovr.ServiceProvider

interface DLocationPlugin {
    companion object {

        @Retention(AnnotationRetention.RUNTIME)
        annotation class Alias(vararg val values: String)

        const val ALIAS_DEFAULT = "alias_default"
        const val ALIAS_GPS = "alias_gps"
        const val ALIAS_NLP = "alias_nlp"
        const val ALIAS_DIDI_VDR = "alias_didi_vdr"
        const val ALIAS_DIDI_FLP = "alias_didi_flp"
        const val ALIAS_DIDI_RTK = "alias_didi_rtk"
        const val ALIAS_DIDI_BD = "alias_didi_bd"
        const val ALIAS_DIDI_WIFI = "alias_didi_wifi"

        // Falls back to the default plugin when none is registered for the alias
        @Alias(
            ALIAS_DEFAULT,
            ALIAS_GPS,
            ALIAS_NLP,
            ALIAS_DIDI_VDR,
            ALIAS_DIDI_FLP,
            ALIAS_DIDI_RTK,
            ALIAS_DIDI_BD,
            ALIAS_DIDI_WIFI
        )
        fun getDLocationPlugin(alias: String): DLocationPlugin {
            // An alias with no registered provider makes the first get() return null, so the
            // provider registered under ALIAS_DEFAULT is returned instead.
            return ServiceLoader.load(DLocationPlugin::class.java, alias).get() ?: ServiceLoader.load(DLocationPlugin::class.java, ALIAS_DEFAULT).get()
        }
    }

    val serviceProvider: ServiceProvider?
        get() {
            // Read by reflection from the implementing class on every access; it is null when that
            // class has no ServiceProvider annotation.
            return javaClass.getAnnotation(ServiceProvider::class.java)
        }

    /**
     * start 之后进行数据回调
     */
    fun start(){
        // With no annotation, serviceProvider?.value is null and String?.plus turns it into the
        // text "null", so the log reads "null start".
        Logger.instance.log( serviceProvider?.value + " start")
    }

    /**
     * 停止数据回调
     */
    fun stop() {
        Logger.instance.log( serviceProvider?.value + " stop")
    }

    /**
     * 再次进行数据回调
     */
    fun reStart(){
        Logger.instance.log( serviceProvider?.value + " reStart")
    }

    /**
     * 销毁 Plugin
     */
    fun destroy(){
        Logger.instance.log( serviceProvider?.value + " destroy")
    }


    /**
     * 定位数据监听器
     */
    fun setLocationListener(locationListener: DLocationListener) {
        // Logs the listener's runtime class name. The default body does not keep the listener, so
        // no callbacks reach it unless an implementation overrides this.
        Logger.instance.log( serviceProvider?.value + " setLocationListener " + locationListener.javaClass.name)
    }

    /**
     * 移除数据监听器
     */
    fun removeLocationListener(locationListener: DLocationListener) {
        Logger.instance.log( serviceProvider?.value + " removeLocationListener " + locationListener.javaClass.name)
    }

}
