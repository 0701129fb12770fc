package com.facebook.imagepipeline.request

/**
 * The interface to decorate certain functions on [RepeatedPostProcessor].
 */
interface RepeatedPostprocessorRunner {

    /**
     * Alert to draw a new frame.
     */
    fun update()
}
