/*
 * Plain data holder for one traffic segment of a route. It carries start and end coordinates,
 * average speed, a traffic status code from the constants below, lengths, a duration, a road name
 * and a timestamp, all as public fields with no logic.
 */
package com.didi.hawiinav.route.data;

import com.didi.map.core.point.GeoPoint;

public class TrafficSegment {

    // 路况信息
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_SMOOTH = 1;  // 畅通
    public static final int STATUS_SLIGHT = 2;  // 轻度拥堵
    public static final int STATUS_SLOW = 1;  // 缓行
    public static final int STATUS_JAMMED = 3;  // 拥堵
    public static final int STATUS_CLOSED = 4;  // 关闭
    public static final int STATUS_NO_DATA = 0;  // 无数据

    public GeoPoint startPoint;   // 路况段开始坐标
    public int index;
        public GeoPoint endPoint;   // 路况段结束坐标
    public int speed; // 平均车速
    public int trafficStatus;  // 路段路况
    public int length;
    public int duration;
    public int segmentLength;
    public int congestionLength;
    public String name;  // 路名
    public int roadCount;
    public long timestamp;
}
