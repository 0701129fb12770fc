/*
 * Coordinates the camera with the preview surface. openCamera runs from onResume and after a
 * permission grant, and the preview starts from whichever of openCamera or surfaceCreated comes
 * second, as tracked by surfaceReady. Frames are decoded in the camera's preview callback, and a
 * successful decode finishes the page through deliver. onPause releases the camera each time, so
 * onResume opens it again.
 */
package com.didi.sdk.foundation.qrscan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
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
 * The preview shows on a surface under the prompt. Without the camera permission (asked for here)
 * or a camera, the page finishes cancelled.
 */
@Suppress("DEPRECATION")
class CaptureActivity : Activity(), SurfaceHolder.Callback {
    /**
     * Null while closed; openCamera checks it to avoid opening twice, and onPause resets it.
     */
    private var camera: Camera? = null
    private lateinit var preview: SurfaceView
    /**
     * True between surfaceCreated and surfaceDestroyed; the preview can only start while it holds.
     */
    private var surfaceReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preview = SurfaceView(this)
        setContentView(FrameLayout(this).apply {
            addView(preview)
            addView(TextView(this@CaptureActivity).apply {
                text = intent.getStringExtra(EXTRA_SCAN_MSG)
                gravity = Gravity.CENTER
            })
        })
        // Registered before the permission prompt, so a surface created meanwhile is still
        // recorded.
        preview.holder.addCallback(this)
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CAMERA) {
            return
        }
        // An empty result array counts as a denial and cancels the page.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        openCamera()
    }

    private fun openCamera() {
        // Guards the repeated calls from onResume and the grant callback, and skips opening while
        // finishing or without permission.
        if (camera != null || isFinishing || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val opened = try {
            // No camera, Camera.open throwing a RuntimeException, or Camera.open returning null
            // all cancel the page.
            if (Camera.getNumberOfCameras() > 0) Camera.open() else null
        } catch (e: RuntimeException) {
            null
        } ?: return cancel()
        camera = opened
        val size = opened.parameters.previewSize
        opened.setPreviewCallback { data, _ -> decode(data, size.width, size.height)?.let { deliver(it) } }
        // If the surface isn't ready yet, surfaceCreated starts the preview later.
        if (surfaceReady) {
            startPreview(opened)
        }
    }

    private fun startPreview(camera: Camera) {
        try {
            camera.setPreviewDisplay(preview.holder)
            camera.startPreview()
        } catch (e: Exception) {
            cancel()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        camera?.let { startPreview(it) }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // Stops the preview but keeps the camera; onPause releases it.
        camera?.stopPreview()
    }

    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onPause() {
        camera?.apply {
            // The callback is cleared before release so that no frame reaches decode once the
            // camera is gone.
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
            // A scan_type of 1 accepts only QR codes; any other value, or none, uses
            // MultiFormatReader.
            if (intent.getIntExtra(EXTRA_SCAN_TYPE, 0) == 1) QRCodeReader().decode(bitmap).text else MultiFormatReader().decode(bitmap).text
        } catch (e: ReaderException) {
            null
        }
    }

    private fun deliver(text: String) {
        // qr_type is copied from the launching intent, and is 0 when it was absent.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, text).putExtra(EXTRA_QR_TYPE, intent.getIntExtra(EXTRA_QR_TYPE, 0)))
        finish()
    }

    companion object {
        const val EXTRA_SCAN_TYPE = "scan_type"
        const val EXTRA_SCAN_MSG = "scan_msg"
        const val EXTRA_QR_TYPE = "qr_type"
        const val EXTRA_RESULT = "result"
        private const val REQUEST_CAMERA = 1
    }
}
