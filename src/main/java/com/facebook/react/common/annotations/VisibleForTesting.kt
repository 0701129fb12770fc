package com.facebook.react.common.annotations

/** Annotation to identify methods with visibility increased only for tests.  */
@Retention(AnnotationRetention.RUNTIME)
annotation class VisibleForTesting
