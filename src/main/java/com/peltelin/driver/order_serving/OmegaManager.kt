package com.peltelin.driver.order_serving

/** Whether the driver's evaluation tracking is on (1) or off (0). */
object OmegaManager {
    /**
     * Volatile so a state set on one thread is seen on others; any int is accepted.
     */
    @Volatile
    private var state = 0

    @JvmStatic
    fun getOmegaState() = state

    @JvmStatic
    fun setOmegaState(state: Int) {
        this.state = state
    }
}
