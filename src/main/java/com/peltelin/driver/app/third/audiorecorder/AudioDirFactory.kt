/*
 * Supplies a fixed subdirectory of the app's files directory, creating it whenever it is
 * requested.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.app.DriverApp
import java.io.File

internal object AudioDirFactory : () -> File {
    override fun invoke(): File {
        return File(DriverApp.instance().filesDir, "hh_audio_dir").apply {
            mkdirs()
        }
    }
}
