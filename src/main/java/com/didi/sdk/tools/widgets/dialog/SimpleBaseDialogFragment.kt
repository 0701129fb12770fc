/*
 * Callers describe a dialog with an immutable Config, made only through its Builder. applyConfig
 * then copies that Config into the parent's DialogConfig through setConfig.
 */
package com.didi.sdk.tools.widgets.dialog

/** A dialog fragment set up by a Config (style 2 centres it, else it sits at the bottom). */
open class SimpleBaseDialogFragment : com.didi.sdk.tools.widgets.hundredseventyninezrbtly.SimpleBaseDialogFragment() {

    class Config private constructor(
        val isCancelable: Boolean,
        val isCanceledOnTouchOutside: Boolean,
        val width: Int,
        val height: Int,
        val style: Int
    ) {
        /**
         * Defaults: cancelable, not cancelled by an outside touch, width and height 0, and the
         * bottom direction.
         */
        class Builder {
            private var cancelable = true
            private var canceledOnTouchOutside = false
            private var width = 0
            private var height = 0
            private var style = DialogConfig.DialogDirection.BOTTOM

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setCanceledOnTouchOutside(canceled: Boolean) = apply { canceledOnTouchOutside = canceled }

            fun setWidth(width: Int) = apply { this.width = width }

            fun setHeight(height: Int) = apply { this.height = height }

            fun setStyle(style: Int) = apply { this.style = style }

            fun build() = Config(cancelable, canceledOnTouchOutside, width, height, style)
        }
    }

    /**
     * Each field maps one to one, with style becoming dialogDirection; e.g.
     * Builder().setStyle(2).build() gives dialogDirection 2.
     */
    fun applyConfig(config: Config) {
        setConfig(DialogConfig.build {
            isCancelable = config.isCancelable
            isCanceledOnTouchOutside = config.isCanceledOnTouchOutside
            width = config.width
            height = config.height
            dialogDirection = config.style
        })
    }
}
