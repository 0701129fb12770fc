package com.didi.sdk.tools.utils

import kotlin.math.max
import kotlin.math.min

class ColorUtil {

    /**
     * 设置颜色透明度
     * @receiver yyRRGGBB
     * @param alpha 透明度 RR
     * @return 透明度后的颜色值
     */
    fun Int.getWithAlpha(alpha: Float): Int {

        return getColorWithAlpha(this, alpha)
    }


    /**
     * 设置颜色透明度
     * @receiver yyRRGGBB
     * @param alpha 透明度 RR 0~255
     * @return 透明度后的颜色值
     */
    fun Int.getWithAlphaInt(alpha: Int): Int {
        return getColorWithAlphaInt(this, alpha)
    }

    companion object {
        /**
         * 设置颜色透明度
         * @param color yyRRGGBB
         * @param alpha 透明度 RR
         * @return 透明度后的颜色值
         */
        @JvmStatic
        fun getColorWithAlpha(color: Int, alpha: Float): Int {
            // Alpha is scaled to 0..255 and clamped, so 0.5f gives 127 and 1.2f gives 255; the
            // shift puts it in the top byte.
            val a = min(255, max(0, (alpha * 255).toInt())) shl 24
            // The mask drops any alpha already in color, so the sum below cannot carry into the
            // alpha byte.
            val rgb = 0x00ffffff and color
            return a + rgb
        }


        /**
         * 设置颜色透明度
         * @param color yyRRGGBB
         * @param alpha 透明度 RR 0~255
         * @return 透明度后的颜色值
         */
        @JvmStatic
        fun getColorWithAlphaInt(color: Int, alpha: Int): Int {
            // Out-of-range values are clamped, so 300 becomes 255 and -5 becomes 0.
            val a = min(255, max(0, alpha)) shl 24
            val rgb = 0x00ffffff and color
            return a + rgb
        }
    }

}
