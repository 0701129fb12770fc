package com.didiglobal.rabbit.bridge;

/** Stand-in for the Rabbit HTTP SDK's ExtraBridge: a hook its config takes (see RabbitConfig). */
public interface ExtraBridge {
}
