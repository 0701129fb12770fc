/*
 * Turns off accessibility for chosen views. Callers build an AccessibilityConfig through the
 * Builder lambda and pass it to configAccessibility, which marks each listed view as not important
 * for accessibility and gives it a wrapped default delegate.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View

/**
 * 无障碍基础代理
 */
object AccessibilityHelper {

    @JvmStatic
    fun configAccessibility(config: AccessibilityConfig) {
        val disabledViews = config.disabledViews
        if (disabledViews.isEmpty()) return
        disabledViews.forEach { disabledViewAccessibility(it) }
    }

    private fun disabledViewAccessibility(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Replaces any delegate already set on the view, so earlier custom accessibility handling
        // on it is dropped.
        view.accessibilityDelegate = AccessibilityDelegateWrapper(View.AccessibilityDelegate())
    }

    /**
     * 使用构建者，不允许外部直接创建，只能通过[AccessibilityConfig.Builder]创建，因为有默认值
     * 可配置范围：
     * 1.关闭view的无障碍，disabledViews
     */
    class AccessibilityConfig private constructor(
        val disabledViews: List<View>
    ) {
        companion object {
            /**
             * 构建配置的方法
             */
            inline fun build(block: AccessibilityConfig.Builder.() -> Unit): AccessibilityConfig {
                return AccessibilityConfig.Builder().apply(block).build()
            }
        }

        /**
         * 构建者，配置只能经由这里创建
         * 如果外部需要加东西来，那么只能在这里新增属性
         */
        class Builder {
            /**
             * Defaults to empty, so a config built without setting it makes configAccessibility
             * return without touching any view.
             */
            var disabledViews: List<View> = emptyList()

            fun build(): AccessibilityConfig {
                return AccessibilityConfig(disabledViews)
            }
        }
    }
}
