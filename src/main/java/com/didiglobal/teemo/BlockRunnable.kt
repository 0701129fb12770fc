/*
 * Wraps a Kotlin lambda as a Java Runnable, invoking it on run.
 */
package com.didiglobal.teemo

internal class BlockRunnable(
    private val block: () -> Unit,
) : Runnable {

    override fun run() {
        block()
    }
}
