/*
 * Contract that Carrot.init reads: the context, DNS settings and bridges it feeds into the Rabbit
 * interceptor chain.
 */
package com.didiglobal.carrot;

import android.content.Context;

import com.didiglobal.carrot.dns.DnsConfig;
import com.didiglobal.rabbit.bridge.AppInfoBridge;
import com.didiglobal.rabbit.bridge.DefaultBridge;
import com.didiglobal.rabbit.bridge.RabbitBridge;

public abstract class CarrotConfig {
    public abstract Context getContext();

    public abstract DnsConfig getDnsConfig();

    public abstract RabbitBridge getRabbitBridge();

    /**
     * Subclasses may override this; it defaults to DefaultBridge.DEFAULT.
     */
    public DefaultBridge getDefaultBridge() {
        return DefaultBridge.DEFAULT;
    }

    public abstract AppInfoBridge getAppInfo();
}
