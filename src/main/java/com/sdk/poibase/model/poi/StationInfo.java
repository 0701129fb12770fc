package com.sdk.poibase.model.poi;

import java.io.Serializable;

/** A station a pick-up belongs to. */
public class StationInfo implements Serializable {
}
