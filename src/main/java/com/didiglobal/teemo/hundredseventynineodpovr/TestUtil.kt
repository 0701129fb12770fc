/*
 * Runs a fixed sequence of calls into the ipstack package, with every argument hard-coded.
 * testDNS64 first calls five methods on hundredseventynineodpovr_2.hundredseventynineodpovr,
 * passing true to four of them and 10000L to one. It then hands a new hundredseventynineedimjij to
 * hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr. After that, it makes
 * seven calls on the result of that object's no-argument overload. The last of these is
 * hundredseventyninelmgornde.
 */
package com.didiglobal.teemo.hundredseventynineodpovr

import com.didiglobal.teemo.ipstack.hundredseventynineedimjij

object TestUtil {

    /**
     * Nothing here depends on caller input or return values, and each call runs once in the order
     * written.
     */
    fun testDNS64() {
        com.didiglobal.teemo.ipstack.hundredseventynineodpovr_2.hundredseventynineodpovr.hundredseventynineodpovr(true)
        com.didiglobal.teemo.ipstack.hundredseventynineodpovr_2.hundredseventynineodpovr.hundredseventyninenuzhg(true)
        com.didiglobal.teemo.ipstack.hundredseventynineodpovr_2.hundredseventynineodpovr.hundredseventyninezrbtly(true)
        com.didiglobal.teemo.ipstack.hundredseventynineodpovr_2.hundredseventynineodpovr.hundredseventynineodpovr(10000L)
        com.didiglobal.teemo.ipstack.hundredseventynineodpovr_2.hundredseventynineodpovr.hundredseventyninegatqutkms(true)
        // This registration runs before any of the no-argument hundredseventynineodpovr() calls
        // below.
        com.didiglobal.teemo.ipstack.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr(hundredseventynineedimjij())
        com.didiglobal.teemo.ipstack.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr()
                .hundredseventynineodpovr(true)
        com.didiglobal.teemo.ipstack.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr()
                .hundredseventyninenuzhg(true)
        com.didiglobal.teemo.ipstack.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr()
                .hundredseventyninezrbtly(true)
        com.didiglobal.teemo.ipstack.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr()
                .hundredseventyninegatqutkms(true)
        // Passes a string in IPv6 text form, then the Int 1 on the next call.
        com.didiglobal.teemo.ipstack.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr()
                .hundredseventynineodpovr("64:99fb::")
        com.didiglobal.teemo.ipstack.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr()
                .hundredseventynineodpovr(1)
        com.didiglobal.teemo.ipstack.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr()
                .hundredseventyninelmgornde()
    }
}
