/*
 * Member extension helpers that resolve resource ids through the app context from SpiDepsApi,
 * parse color strings, convert dp to pixels, inflate layouts and fetch ViewModels. As member
 * extensions, they are usable only where an ExtFunctionUtil instance is in scope. Both inflate
 * helpers share one lazily created inflater.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {

    /**
     * 获取字符串
     */
    fun Int.getAsString(): String = if (this <= 0) "" else SpiDepsApi.getAppContext().getString(this)

    /**
     * 获取字符串
     */
    fun Int.getAsString(vararg params: Any?): String =
        if (this <= 0) "" else SpiDepsApi.getAppContext().resources.getString(this, *params)

    /**
     * 获取颜色
     */
    fun Int.getAsColor(): Int =
        if (this <= 0) 0 else SpiDepsApi.getAppContext().resources.getColor(this)

    /**
     * 转换颜色
     */
    fun String?.parseAsColor(default: Int = 0): Int {
        // A null string returns the default, and runCatching turns a parse failure such as "#12"
        // into the default too.
        this ?: return default
        return runCatching {
            Color.parseColor(this)
        }.getOrDefault(default)
    }

    /**
     * 获取drawable
     */
    fun Int.getAsDrawable(): Drawable = SpiDepsApi.getAppContext().resources.getDrawable(this)

    /**
     * 获取资源的px值
     */
    fun Int.getAsPixels() = SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)

    /**
     * Uses system display metrics and truncates, so 3 dp at density 1.5 gives 4.5, then 4.
     */
    fun Number.dp2px(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()

    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    @Suppress("UNCHECKED_CAST")
    fun <T : android.view.View> android.view.ViewGroup.inflate(
        layout: Int, attachToParent: Boolean = false
    ): T {
        // With attachToParent true, inflate returns this parent, so T must fit the parent; a wrong
        // T fails with ClassCastException at the caller.
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    /**
     * The provider returns the existing instance for the same owner and class, so configLiveData
     * runs again on each call.
     */
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        return  ViewModelProvider(owner).get(T::class.java).apply(configLiveData)
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        return  ViewModelProvider(this).get(T::class.java).apply(configLiveData)
    }

    companion object {
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(SpiDepsApi.getAppContext())
        }
    }
}
