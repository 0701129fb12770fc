package com.draberio.bundle.manager.model

/** Several bundles asked for at once. */
class BundleRequest(val bundles: List<SingleBundleRequest>)
