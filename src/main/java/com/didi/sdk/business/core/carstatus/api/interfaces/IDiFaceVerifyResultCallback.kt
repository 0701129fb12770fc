/*
 * Reports the verification outcome as one Boolean, carrying no further result details.
 */
package com.didi.sdk.business.core.carstatus.api.interfaces

/**
 * 人脸验证结果回调
 */
interface IDiFaceVerifyResultCallback {
    fun onResult(success: Boolean)
}
