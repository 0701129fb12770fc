/*
 * Maps any option_state other than 1 to 0, then stores the result through
 * OmegaManager.setOmegaState.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.OmegaManager

class EvaluateUtil {
    companion object {

        @JvmStatic
        fun handleDriverOmega(option_state: Int) {
            val state = if (option_state == 1) 1 else 0
            OmegaManager.setOmegaState(state)
        }

    }
}
