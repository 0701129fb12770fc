package com.draberio.bundle.manager.repo

/** The bundle server's answer: errno 0 is success, data the result. */
class DRNResponse<T>(val errno: Int = 0, val errmsg: String? = null, val data: T? = null)
