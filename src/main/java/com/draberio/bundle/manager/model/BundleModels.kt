package com.draberio.bundle.manager.model

/** One bundle asked for: its name and the version the app has. */
class SingleBundleRequest(val name: String, val version: String)

/** Several bundles asked for at once. */
class BundleRequest(val bundles: List<SingleBundleRequest>)

/** A bundle the server offers: where to download it and its checksum. */
class SingleBundle(val name: String? = null, val version: String? = null, val url: String? = null, val md5: String? = null)

/** The bundles the server offers for a batch request. */
class BatchBundle(val bundles: List<SingleBundle>? = null)
