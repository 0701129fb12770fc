package com.didiglobal.carrot.extra;

import com.didiglobal.rabbit.bridge.ExtraBridge;

/** Carrot's extra bridge into the Rabbit HTTP stack. */
public class CarrotExtraBridge implements ExtraBridge {
}
