/*
 * Loads a dispatch's details for the screen, either once or as a poll that keeps re-queuing
 * itself, and reports arrival at the pickup point. Each fetch stores the dispatch id and scene,
 * then publishes good data through dispatchData. After each poll result,
 * _loopDispatchDetailDataTask is posted with a delay, and it fetches again with the stored id and
 * scene. stopPollDispatchDetail ends the loop by removing the queued task and clearing the id.
 */
package com.didi.sdk.business.core.dispatch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.content.Intent
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.dispatch.activity.DispatchWaitActivity
import com.didi.sdk.business.core.dispatch.model.DispatchArrivedResponse
import com.didi.sdk.business.core.dispatch.model.DispatchDetailResponse
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.tools.utils.TimeUtil
import com.google.gson.Gson

/**
 * Catch 派单
 *
 */
class DispatchViewModel : ViewModel() {

    private var _dispatchID: String? = null
    /**
     * Holds the value given to postDelayed, derived as TimeUtil.toMillis(1000 * delaySeconds). It
     * is replaced on each good poll and reused as-is after a failed one.
     */
    private var _delaySeconds: Long? = null // 轮训时间，单位：毫秒
    private var _scene: Int? = null

    /**
     * Last good detail data, kept so a failed poll can derive its delay when no delay has been set
     * yet.
     */
    private var _data: DispatchDetailResponse.Data? = null
    private val _dispatchData = MutableLiveData<DispatchDetailResponse.Data>()
    val dispatchData: LiveData<DispatchDetailResponse.Data> = _dispatchData

    //创建一个runnable 用于轮询拉取数据
    private val _loopDispatchDetailDataTask = Runnable {
        // When the id has been cleared, the task does nothing, so the loop ends. The action
        // defaults to null on every repeat.
        _dispatchID?.let { dispatchId ->
            getPollDispatchDetailData(dispatchId, _scene)
        }
    }

    /**
     * Fetches once and schedules nothing. It still overwrites the stored id and scene, which a
     * queued poll task will then use.
     */
    fun getOnceDispatchDetailData(dispatchID: String, scene: Int?, action: Int? = null) {
        this._scene = scene
        this._dispatchID = dispatchID
        DispatchRepository.fetchDispatchDetail(dispatchID, scene, action, object : DispatchRepository.Callback {
            override fun onSuccess(result: Any?) {
                // Only errno 0 with non-null data is published. Any other success result is
                // dropped without a toast.
                if (result is DispatchDetailResponse && result.errno == 0 && result.data != null){
                    _dispatchData.value = result.data
                    _data = result.data
                }
            }

            override fun onFail(result: Any?) {
                ToastHelper.getInstance().show((result as? BaseNetResponse)?.errmsg)
            }
        })
    }

    fun getPollDispatchDetailData(dispatchID: String, scene: Int?, action: Int? = null) {
        this._scene = scene
        this._dispatchID = dispatchID
        DispatchRepository.fetchDispatchDetail(dispatchID, scene, action, object : DispatchRepository.Callback {
            override fun onSuccess(result: Any?) {
                if (result is DispatchDetailResponse && result.errno == 0 && result.data != null){
                    _dispatchData.value = result.data
                    _data = result.data
                    // A missing delaySeconds counts as 0. For example, 3 gives
                    // TimeUtil.toMillis(3000). A success result without good data reaches neither
                    // this line nor a repost, so polling stops there.
                    _delaySeconds = TimeUtil.toMillis(1000 * (result.data?.delaySeconds ?: 0).toLong())
                    TimeUtil.postDelayed(_loopDispatchDetailDataTask, _delaySeconds) //延时执行下一次数据的拉取
                }
            }

            override fun onFail(result: Any?) {
                ToastHelper.getInstance().show((result as? BaseNetResponse)?.errmsg)
                // After a failure, polling goes on at the last known delay. The delay is only
                // derived here from _data, or from 0 when there is no data, if no poll has set it
                // yet.
                if (_delaySeconds == null) {
                    _delaySeconds = TimeUtil.toMillis(1000 * (_data?.delaySeconds ?: 0).toLong())
                }
                TimeUtil.postDelayed(_loopDispatchDetailDataTask, _delaySeconds) //延时执行下一次数据的拉取
            }
        })
    }

    fun requestDispatchArrived(dispatchID: String, context: FragmentActivity, popInfo: DispatchDmcData.PopInfo? = null) {
        DispatchRepository.arrive(dispatchID, object : DispatchRepository.Callback {
            override fun onSuccess(result: Any?) {
                val arrivedResponse = result as? DispatchArrivedResponse
                val dialogInfo = arrivedResponse?.data?.dialogInfo
                // A dialog in the response wins even if errno is non-zero. Without a dialog, only
                // errno 0 opens the wait screen.
                if (dialogInfo != null) {
                    DispatchDialogHelper.show(context, dialogInfo) // 来上客模态弹窗
                } else if (arrivedResponse?.errno == 0) {
                    // The current activity is finished, then the wait screen is started from it.
                    // The screen gets the id and, when given, the pop info serialized to JSON with
                    // Gson.
                    context.finish()
                    val intent = Intent(context, DispatchWaitActivity::class.java) // 更新待反馈页面
                    intent.putExtra("dispatch_id", dispatchID)
                    popInfo?.let {
                        intent.putExtra("pop_info", Gson().toJson(it))
                    }
                    context.startActivity(intent)
                }
            }

            override fun onFail(result: Any?) {
                ToastHelper.getInstance().show((result as? BaseNetResponse)?.errmsg)
            }
        })
    }

    /**
     * This removes a poll that is already queued and clears the id, so a task that a request still
     * in flight posts when it returns fetches nothing.
     */
    fun stopPollDispatchDetail() {
        TimeUtil.removeCallbacks(_loopDispatchDetailDataTask)//结束轮询
        _dispatchID = null
    }
}
