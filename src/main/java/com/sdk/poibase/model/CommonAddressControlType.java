package com.sdk.poibase.model;

import java.io.Serializable;

/** Which common addresses a page may edit. */
public class CommonAddressControlType implements Serializable {
}
