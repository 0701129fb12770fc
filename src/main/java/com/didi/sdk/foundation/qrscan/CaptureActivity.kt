package com.didi.sdk.foundation.qrscan

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Scans a code with the camera: shows the prompt ("scan_msg"), decodes each preview frame with ZXing
 * (QR codes only for "scan_type" 1) and returns the text as "result", with the caller's "qr_type".
 */
@Suppress("DEPRECATION")
class CaptureActivity : Activity() {
    private var camera: Camera? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = intent.getStringExtra(EXTRA_SCAN_MSG)
            gravity = Gravity.CENTER
        })
    }

    override fun onResume() {
        super.onResume()
        val opened = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        } ?: return
        camera = opened
        val size = opened.parameters.previewSize
        opened.setPreviewCallback { data, _ -> decode(data, size.width, size.height)?.let { deliver(it) } }
        opened.startPreview()
    }

    override fun onPause() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        super.onPause()
    }

    private fun decode(frame: ByteArray, width: Int, height: Int): String? {
        val bitmap = BinaryBitmap(HybridBinarizer(PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)))
        return try {
            if (intent.getIntExtra(EXTRA_SCAN_TYPE, 0) == 1) QRCodeReader().decode(bitmap).text else MultiFormatReader().decode(bitmap).text
        } catch (e: ReaderException) {
            null
        }
    }

    private fun deliver(text: String) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, text).putExtra(EXTRA_QR_TYPE, intent.getIntExtra(EXTRA_QR_TYPE, 0)))
        finish()
    }

    companion object {
        const val EXTRA_SCAN_TYPE = "scan_type"
        const val EXTRA_SCAN_MSG = "scan_msg"
        const val EXTRA_QR_TYPE = "qr_type"
        const val EXTRA_RESULT = "result"
    }
}
