package com.facebook.react.turbomodule.core.interfaces

/** This is a "stub"/interface for the CallInvokerImpl that gets created in the Java CxxBridge.java file. */
interface NativeMethodCallInvokerHolder
