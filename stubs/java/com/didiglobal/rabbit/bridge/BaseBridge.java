package com.didiglobal.rabbit.bridge;

/** Stand-in for the Rabbit HTTP SDK's BaseBridge: a hook its config takes (see RabbitConfig). */
public interface BaseBridge {
}
