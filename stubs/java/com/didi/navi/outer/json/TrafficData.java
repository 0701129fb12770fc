package com.didi.navi.outer.json;

import com.didi.navi.core.model.traffic.TrafficEvent;
import com.didi.navi.core.model.traffic.TrafficTime;

import java.util.List;

/** Stand-in for the navigation SDK's traffic answer: raw bytes in a charset, or decoded events and times. */
public class TrafficData {
    public byte[] data;
    public String charset = "utf-8";
    public List<TrafficEvent> events;
    public List<TrafficTime> trafficTimes;
}
