package com.draberio.bundle.manager.model

/** The bundles the server offers for a batch request. */
class BatchBundle(val bundles: List<SingleBundle>? = null)
