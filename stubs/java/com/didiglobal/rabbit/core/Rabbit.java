package com.didiglobal.rabbit.core;

import com.didiglobal.rabbit.bridge.RabbitConfig;

/** Stand-in for the Rabbit HTTP SDK: keeps the config it was started with. */
public final class Rabbit {
    private static volatile RabbitConfig sConfig;

    private Rabbit() {
    }

    public static void init(RabbitConfig config) {
        sConfig = config;
    }

    public static RabbitConfig getConfig() {
        return sConfig;
    }
}
