/*
 * Only these four callbacks reach the wrapped delegate; every other AccessibilityDelegate callback
 * runs the base class's default. A subclass overrides one of them and calls super to keep the
 * wrapped behaviour while adding its own.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

/** Forwards to a wrapped delegate, so one more behaviour can be layered on a view's accessibility. */
open class AccessibilityDelegateWrapper(private val delegate: View.AccessibilityDelegate) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) =
        delegate.onInitializeAccessibilityNodeInfo(host, info)

    override fun sendAccessibilityEvent(host: View, eventType: Int) = delegate.sendAccessibilityEvent(host, eventType)

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) =
        delegate.onPopulateAccessibilityEvent(host, event)

    /**
     * The wrapped delegate's result decides whether the action counts as handled.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: android.os.Bundle?): Boolean =
        delegate.performAccessibilityAction(host, action, args)
}
