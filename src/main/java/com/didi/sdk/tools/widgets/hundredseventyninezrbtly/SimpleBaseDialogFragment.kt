/*
 * Builds an Android dialog fragment whose window look and back-key handling come from an immutable
 * DialogConfig. The config is swapped in through setConfig and read only in onStart, where it sets
 * the key listener, dim, animation, gravity, size and cancel flags on the live dialog window.
 * DialogConfig can only be made through its Builder, either directly or with the inline build
 * block.
 */
package com.didi.sdk.tools.widgets.hundredseventyninezrbtly

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.didi.sdk.tools.widgets.BaseDialogFragment
import com.didi.sdk.tools.widgets.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

open class SimpleBaseDialogFragment : BaseDialogFragment() {

    /**
     * Builder defaults apply until setConfig is called: dim 0.4, bottom placement, width and
     * height 0, cancelable, not cancelled by outside touch.
     */
    private var config: DialogConfig = DialogConfig.Builder().build()

    /**
     * Takes effect only at the next onStart, so call it before the dialog is shown.
     */
    fun setConfig(config: DialogConfig) {
        this.config = config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the no-title style and theme reach it.
        setStyle(STYLE_NO_TITLE, R.style.KfDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setOnKeyListener { _, keyCode, event ->
                var intercepted = false
                if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.action == KeyEvent.ACTION_UP
                ) {
                    // Only back-key release events reach the listener; with no listener this is
                    // false and the dialog handles back as usual.
                    intercepted = config.backListener?.invoke() == true
                }
                intercepted
            }

            // apply dim, animation, gravity and size from the config
            window?.apply {
                // Reassigning the edited attributes is what makes the window apply them.
                attributes = attributes?.apply {
                    dimAmount = config.dimAmount
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // Any value other than CENTER, including an unknown int, gets the bottom
                    // animation and bottom gravity.
                    windowAnimations =
                            if (config.dialogDirection == DialogConfig.DialogDirection.CENTER) {
                                R.style.HHCommonCenterNoticeDialogAnimStyle
                            } else {
                                R.style.HHCommonBottomDialogAnimStyle
                            }
                    gravity = if (config.dialogDirection == DialogConfig.DialogDirection.CENTER) {
                        Gravity.CENTER
                    } else {
                        Gravity.BOTTOM
                    }
                    width = config.width

                    height = config.height
                }

                // A transparent window background leaves the dialog's visible shape to its content
                // view.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            setCanceledOnTouchOutside(config.isCanceledOnTouchOutside)
            setCancelable(config.isCancelable)
        }
    }

    class DialogConfig private constructor(
        val dimAmount: Float,
        val isCanceledOnTouchOutside: Boolean,
        val isCancelable: Boolean,
        @DialogDirection val dialogDirection: Int,
        val width: Int,
        val height: Int,
        val backListener: (() -> Boolean)?
    ) {


        /**
         * Source retention means the allowed values are checked only at compile time, not at
         * runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.FIELD,
            AnnotationTarget.FUNCTION
        )
        @MustBeDocumented
        annotation class DialogDirection {
            companion object {
                const val BOTTOM = 1
                const val CENTER = 2
            }
        }

        class Builder {
            var dimAmount: Float = 0.4f
            var isCanceledOnTouchOutside = false
            var isCancelable = true
            @DialogDirection
            var dialogDirection: Int = DialogDirection.BOTTOM
            var width: Int = 0
            var height: Int = 0
            var backListener: (() -> Boolean)? = null

            fun build() = DialogConfig(
                dimAmount,
                isCanceledOnTouchOutside,
                isCancelable,
                dialogDirection,
                width,
                height,
                backListener
            )
        }

        companion object {
            /**
             * For example, build { dialogDirection = CENTER } gives a centered dialog that keeps
             * the other defaults, such as dim 0.4.
             */
            inline fun build(block: Builder.() -> Unit): DialogConfig {
                with(Builder()) {
                    block()
                    return build()
                }
            }
        }
    }
}
