/*
 * Fills one Result field by field through the setters, then passes result.finish() to
 * Dns64Reporter when hundredseventyninelmgornde is called. The overloads differ only by parameter
 * type: Boolean for local IPs, String for the prefix, Int for the source. The same Result is kept
 * for the whole instance, so set values persist across calls.
 */
package com.didiglobal.teemo.ipstack

/** A mock DNS64 detection: set its results, then fire to report them as a real detection would. */
class hundredseventynineedimjij {
    private val result = Result()

    fun hundredseventynineodpovr(localIpsResult: Boolean) {
        result.localIpsResult = localIpsResult
    }

    fun hundredseventyninenuzhg(dnsServersResult: Boolean) {
        result.dnsServersResult = dnsServersResult
    }

    fun hundredseventyninezrbtly(nat64PrefixResult: Boolean) {
        result.nat64PrefixResult = nat64PrefixResult
    }

    fun hundredseventyninegatqutkms(mocked: Boolean) {
        if (mocked) {
            // Passing false leaves the error message as it is.
            result.appendErrorMsg("mock")
        }
    }

    fun hundredseventynineodpovr(prefix: String) {
        result.nat64Prefix = prefix
    }

    fun hundredseventynineodpovr(source: Int) {
        result.nat64PrefixSource = source
    }

    fun hundredseventyninelmgornde() {
        Dns64Reporter.report(result.finish())
    }
}
