/*
 * Implementations get a web-package hundredseventynineodpovr_2 handler passed to install.
 */
package com.kf.universal.base.hundredseventyninezrbtly.hundredseventynineodpovr;

/**
* 注入的接口层
**/
public interface WebInjector {
    void install(com.kf.universal.base.web.hundredseventynineodpovr_2 webHandler);
}
