package com.didichuxing.tracklib;

import java.util.Map;

/** The gateway environment: its URL and the headers every call carries. */
public interface IEnvContext {
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
