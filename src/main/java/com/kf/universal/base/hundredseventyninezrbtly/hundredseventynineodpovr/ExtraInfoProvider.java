/*
 * Supplies a string-to-string map of extra values on request.
 */
package com.kf.universal.base.hundredseventyninezrbtly.hundredseventynineodpovr;

import java.util.HashMap;

public interface ExtraInfoProvider {
    HashMap<String, String> getExtras();
}
