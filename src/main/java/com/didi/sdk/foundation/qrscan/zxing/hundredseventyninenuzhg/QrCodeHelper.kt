/*
 * Builds an intent for CaptureActivity carrying scan_type 1, a prompt string and the caller's
 * qr_type, and starts it from the given fragment for a result under REQUEST_CODE_SCAN_QR.
 */
package com.didi.sdk.foundation.qrscan.zxing.hundredseventyninenuzhg

import android.content.Intent
import androidx.fragment.app.Fragment
import com.didi.sdk.foundation.qrscan.CaptureActivity
import com.didi.sdk.foundation.qrscan.R
import kotlin.jvm.JvmStatic

/**
 * 唤起扫码页
 */
object QrCodeHelper {

    const val REQ_TAKE_QRCODE = 131
    const val REQUEST_CODE_SCAN_QR = 130

    @JvmStatic
    fun startNormalQrActivity(fragment: Fragment?, type: Int = 0) {
        // A null fragment, or a fragment with no activity in the next step, makes the call return
        // without starting anything.
        fragment ?: return
        fragment.activity?.let {
            val intent = Intent()
            intent.setClass(it, CaptureActivity::class.java)
            intent.putExtra("scan_type", 1)
            intent.putExtra("scan_msg", it.getString(R.string.driver_sdk_scan_qr_code))
            intent.putExtra("qr_type", type)
            // The scan starts through the fragment, so the result returns to that fragment's
            // onActivityResult with request code 130.
            fragment.startActivityForResult(intent, REQUEST_CODE_SCAN_QR)
        }
    }
}
