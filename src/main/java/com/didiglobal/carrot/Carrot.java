/*
 * Wires a caller-supplied CarrotConfig into the Rabbit network layer. init stores the config, sets
 * up the session bridge and push support, and builds a RabbitConfig from fixed interceptors mixed
 * with config-provided ones. It then calls Rabbit.init and finally starts DNS tracking. getContext
 * exposes the stored config's context to other components.
 */
package com.didiglobal.carrot;

import android.content.Context;

import com.didiglobal.carrot.core.CarrotBaseBridge;
import com.didiglobal.carrot.core.PushSupport;
import com.didiglobal.carrot.dns.DnsInterceptor;
import com.didiglobal.carrot.extra.CarrotExtraBridge;
import com.didiglobal.carrot.session.CarrotSessionBridge;
import com.didiglobal.carrot.util.CarrotLog;
import com.didiglobal.carrot.util.UserAgent;
import com.didiglobal.rabbit.bridge.BaseBridge;
import com.didiglobal.rabbit.bridge.ExtraBridge;
import com.didiglobal.rabbit.bridge.RabbitConfig;
import com.didiglobal.rabbit.bridge.SessionBridge;
import com.didiglobal.rabbit.core.Rabbit;

public class Carrot {
    private static final String TAG = "Carrot";

    private static final BaseBridge baseInterceptor = new CarrotBaseBridge();
    private static final SessionBridge sessionInterceptor = new CarrotSessionBridge();
    private static final ExtraBridge extraInterceptor = new CarrotExtraBridge();

    private static CarrotConfig config;

    public static synchronized void init(CarrotConfig config) {
        // Together with synchronized, this check makes a second init throw instead of
        // re-initializing Rabbit.
        if (Carrot.config != null) {
            throw new RuntimeException("Carrot 不能重复初始化！");
        }
        Carrot.config = config;

        Context context = config.getContext();

        CarrotSessionBridge.init(context);
        PushSupport.init();

        // Interceptors are added in this order. The DNS interceptor slot receives null when
        // DnsManager reports that interceptor disabled.
        final RabbitConfig.Builder rabbitConfig = new RabbitConfig.Builder()
                .withInterceptor(baseInterceptor)
                .withInterceptor(com.didiglobal.carrot.dns.DnsManager.createBridge(context, config.getDnsConfig()))
                .withInterceptor(com.didiglobal.carrot.dns.DnsManager.isInterceptorEnabled() ? new DnsInterceptor() : null)
                .withInterceptor(config.getDefaultBridge())
                .withInterceptor(config.getAppInfo())
                .withInterceptor(sessionInterceptor)
                .withInterceptor(extraInterceptor)
                .withInterceptor(config.getRabbitBridge())
                .withInterceptor(UserAgent.userAgent(context));


        CarrotLog.debug(TAG, "rabbit.init:::");
        Rabbit.init(rabbitConfig.build());

        com.didiglobal.carrot.dns.DnsManager.trackDns();
    }

    /**
     * Returns null until init has stored a config.
     */
    public static Context getContext() {
        return config == null ? null : config.getContext();
    }

}
