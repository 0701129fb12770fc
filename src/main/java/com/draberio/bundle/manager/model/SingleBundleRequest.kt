package com.draberio.bundle.manager.model

/** One bundle asked for: its name and the version the app has. */
class SingleBundleRequest(val name: String, val version: String)
