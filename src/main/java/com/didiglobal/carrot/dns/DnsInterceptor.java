package com.didiglobal.carrot.dns;

/** Carrot's DNS interceptor in the Rabbit HTTP stack. */
public class DnsInterceptor {
}
