package com.didichuxing.pkg.download.log

/** The host app's logger for the package downloader. */
interface Logger
