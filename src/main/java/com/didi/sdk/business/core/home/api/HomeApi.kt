package com.didi.sdk.business.core.home.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener

/** The home container for its pages: its listeners and the data it shows. */
class HomeApi private constructor() {

    /** What the home container shows when a business is unavailable. */
    class ContainerData(val empty_info: EmptyInfo? = null) {
        class EmptyInfo(val text: String? = null)
    }

    /**
     * Written with setValue, so setContainerData must run on the main thread; null clears the
     * shown data.
     */
    private val containerData = MutableLiveData<ContainerData?>()

    /**
     * Listeners are held by HomeContainerManager; this only forwards to its single instance.
     */
    fun addListener(listener: IHomeContainerListener) = HomeContainerManager.getInstance().addListener(listener)

    fun removeListener(listener: IHomeContainerListener) = HomeContainerManager.getInstance().removeListener(listener)

    fun getContainerData(): LiveData<ContainerData?> = containerData

    fun setContainerData(data: ContainerData?) {
        containerData.value = data
    }

    companion object {
        private val INSTANCE = HomeApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
