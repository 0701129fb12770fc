package com.didiglobal.teemo.ipstack.hundredseventyninenuzhg

import com.didiglobal.teemo.ipstack.hundredseventynineedimjij

/** Holds the mock DNS64 state used for manual tests. */
object hundredseventynineodpovr {
    /**
     * Never null: it starts with an empty mock, and the setter takes only non-null mocks.
     */
    @Volatile
    private var mock = hundredseventynineedimjij()

    @JvmStatic
    fun hundredseventynineodpovr(mock: hundredseventynineedimjij) {
        this.mock = mock
    }

    @JvmStatic
    fun hundredseventynineodpovr(): hundredseventynineedimjij = mock
}
