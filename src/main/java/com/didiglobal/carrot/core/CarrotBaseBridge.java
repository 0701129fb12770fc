package com.didiglobal.carrot.core;

import com.didiglobal.rabbit.bridge.BaseBridge;

/** Carrot's base bridge into the Rabbit HTTP stack. */
public class CarrotBaseBridge implements BaseBridge {
}
