/*
 * Kotlin extension helpers that read strings, colors, drawables and dimensions through appContext,
 * convert dp to px with the system display metrics, inflate layouts through one shared inflater
 * and fetch ViewModels from a ViewModelStoreOwner. All of them are member extensions of
 * ExtFunctionUtil, so callers need an instance in scope, such as inside with(...). The string and
 * color helpers return "" or 0 for ids of zero or below, without asking the resources.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {
    companion object {
        /**
         * One inflater serves every instance, built from appContext on first use, so appContext
         * must be ready before the first inflate call.
         */
        @JvmStatic
        private val layoutInflater by lazy { LayoutInflater.from(appContext) }
    }

    /**
     * 通过资源id获取字符串资源
     */
    fun Int.getAsString(): String = if (this <= 0) "" else appContext.getString(this)

    /**
     * 通过资源id获取字符串资源并填充参数
     */
    fun Int.getAsString(vararg params: Any?): String = if (this <= 0) "" else appContext.resources.getString(this, *params)


    /**
     * 通过资源id获取颜色资源
     */
    @ColorInt
    fun Int.getAsColor() = if (this <= 0) 0 else appContext.resources.getColor(this)

    /**
     * 将字符串解析为颜色值
     */
    @ColorInt
    fun String?.parseAsColor(@ColorInt default: Int = 0) = this?.runCatching { Color.parseColor(this) }?.getOrDefault(default) ?: default

    /**
     * 通过资源id获取Drawable资源
     */
    fun Int.getAsDrawable() : Drawable = appContext.resources.getDrawable(this)

    /**
     * 通过资源id获取Dimension尺寸资源
     */
    fun Int.getAsPixels() : Int = appContext.resources.getDimensionPixelSize(this)

    /**
     * 将数值类型的dp值转换为px
     */
    fun Number.dp2px(): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()


    /**
     * 以布局id为接收者获取inflate出来的View
     * @param parent 要把View附着到的父ViewGroup
     * @param attachToParent 是否需要附着到父布局上
     */
    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    /**
     * 通过扩展函数的方式来进行view的inflate，接收者即父ViewGroup
     * @param layout inflate的布局id
     * @param attachToParent 是否需要附着到父布局上
     */
    fun <T : View> ViewGroup.inflate(@LayoutRes layout:Int,attachToParent: Boolean = false):T{
       // The cast to T is unchecked. When attachToParent is true, inflate returns the parent
       // itself, so T must then fit the parent's type or the caller gets a ClassCastException.
       return layoutInflater.inflate(layout, this ,attachToParent) as T
    }


    /**
     * 得到一个ViewModel
     * @param owner ViewModel的持有者
     * @param configLiveData 拓展使用viewModel的能力
     */
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        // The provider returns the T already held by owner, or creates one with its default
        // factory. configLiveData runs on every call, even when the instance is reused.
        return ViewModelProvider(owner).get(T::class.java).apply { configLiveData.invoke(this) }
    }

    /**
     * 以接收者自身作为持有者得到一个ViewModel
     */
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        // Works like getViewModel with the receiver as the owner.
        return ViewModelProvider(this).get(T::class.java).apply { configLiveData.invoke(this) }
    }
}
