package com.didi.nav.sdk.driver.order.hundredseventynineodpovr.hundredseventyninenuzhg;

/** What an order presenter reports to. */
public interface hundredseventyninenuzhg_2 {
}
