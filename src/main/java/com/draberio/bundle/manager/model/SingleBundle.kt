package com.draberio.bundle.manager.model

/** A bundle the server offers: where to download it and its checksum. */
class SingleBundle(val name: String? = null, val version: String? = null, val url: String? = null, val md5: String? = null)
