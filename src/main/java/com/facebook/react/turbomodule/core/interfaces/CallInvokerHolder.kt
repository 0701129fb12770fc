package com.facebook.react.turbomodule.core.interfaces

/**
 * This is a "stub"/interface for the C++ JSCallInvokerHolderImpl that gets created in the Java
 * TurboModuleManager.java file.
 */
interface CallInvokerHolder
