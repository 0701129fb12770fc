package com.didi.hawiinav.route.data;

import com.didi.navi.core.model.traffic.TrafficEvent;

import java.util.ArrayList;
import java.util.List;

/** A route of a search result: its traffic events, how they are to be told, and its raw data. */
public class RouteInfo {
    /**
     * Starts empty; the parser appends to it.
     */
    public List<TrafficEvent> trafficEvents = new ArrayList<>();
    public byte[] rawData;
    /**
     * Null when the answer had no informType.
     */
    private final String informType;

    public RouteInfo(String informType) {
        this.informType = informType;
    }

    public String getInformType() {
        return informType;
    }
}
