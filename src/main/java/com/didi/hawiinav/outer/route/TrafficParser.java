/*
 * Turns traffic responses into lists of traffic events and traffic times that callers read from
 * the public fields. The public parse hands raw bytes to RouteDataParser, takes the first route
 * and replaces events and informType only when that route carries at least one event. The private
 * parseData reads either a JSON document decoded with the TrafficData charset or lists already on
 * the TrafficData, checks events through validateEvents, and swaps each list only once it is fully
 * built and checked. Both paths mutate the same instance lists, so the parser keeps the last
 * accepted batch.
 */
package com.didi.hawiinav.outer.route;

import com.didi.hawaii.utils.JsonUtil;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.hawiinav.route.data.RouteInfo;
import com.didi.hawiinav.route.search.RouteSearchResult;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.traffic.TrafficEvent;
import com.didi.navi.core.model.traffic.TrafficTime;
import com.didi.navi.outer.json.TrafficData;
import com.didi.util.ErrorReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrafficParser {
    private static final String arrowPicUrlKey = "arrowPicUrl";
    private static final String trafficTimesKey = "trafficTimes";
    private static final String coordinateEndKey = "coordinateEnd";
    private static final String eventIdKey = "eventID";
    private static final String xKey = "x";
    private static final String coordinateStartKey = "coordinateStart";
    private static final String speedKey = "speed";
    private static final String endXKey = "endX";
    private static final String endYKey = "endY";
    private static final String routeEventsKey = "routeEvents";
    private static final String informTypeKey = "informType";
    private static final String yKey = "y";
    private static final String shapeTypeKey = "shapeType";
    private static final String trafficTimeKey = "trafficTime";
    private static final String eventTypeKey = "eventType";

    /**
     * 分析出来的路况事件集合
     */
    public ArrayList<TrafficEvent> events =
            new ArrayList<TrafficEvent>();

    /**
     * 路况数据包的类型
     */
    public String informType = null;


    /**
     * 分析出来的路况时间集合
     */
    public ArrayList<TrafficTime> trafficTimes =
            new ArrayList<TrafficTime>();


    private final NavigationWrapper_V2 navigation;
    /**
     * 路况Parser
     */
    public TrafficParser(NavigationWrapper_V2 navigation) {
        this.navigation = navigation;
    }

    /**
     * Synchronized so concurrent calls do not interleave the clear and addAll. Returns the first
     * route's rawData on success, and null when there are no routes, the first route has no
     * events, or parsing throws; in each null case events and informType keep their old values,
     * and trafficTimes is never changed here.
     */
    synchronized public byte[] parse(byte[] resp) {

        try {
            RouteSearchResult result =
                    RouteDataParser.parse(resp, null, -1, navigation,
                            -1);
            if (result != null && result.routes != null
                    && result.routes.size() >= 1) {
                RouteInfo route = result.routes.get(0);
                if (route != null && route.trafficEvents != null
                        && route.trafficEvents.size() >= 1) {
                    events.clear();
                    events.addAll(route.trafficEvents);
                    informType = route.getInformType();
                    return route.rawData;
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            // The exception is reported and swallowed, so the caller only sees null.
            ErrorReporter.report(e);
        }

        return null;

    }

    private void parseData(TrafficData parameter) throws Exception {
        if (parameter.data != null) {
            // TrafficDataDecompressor sets charset to utf-8 after inflating; an unknown charset
            // name makes this constructor throw UnsupportedEncodingException out of the method.
            String tmp = new String(parameter.data, parameter.charset);

            JSONObject data = new JSONObject(tmp);
            JSONArray events = null;
            if (data.has(routeEventsKey)) {
                events = JsonUtil.getJsonArray(data, routeEventsKey);
                if (events != null) {
                    ArrayList<TrafficEvent> trafficEvents =
                            new ArrayList<TrafficEvent>();
                    for (int i = 0; i < events.length(); i++) {
                        JSONObject e = events.getJSONObject(i);
                        TrafficEvent trafficEvent =
                                new TrafficEvent();

                        trafficEvent.eventId = JsonUtil.getInt(e, eventIdKey);
                        trafficEvent.eventType = JsonUtil.getInt(e, eventTypeKey);
                        trafficEvent.informType = JsonUtil.getInt(e, informTypeKey);
                        trafficEvent.shapeType = JsonUtil.getInt(e, shapeTypeKey);
                        trafficEvent.speed = JsonUtil.getInt(e, speedKey);
                        trafficEvent.coordinateStart = JsonUtil.getInt(e, coordinateStartKey);
                        trafficEvent.coordinateEnd = JsonUtil.getInt(e, coordinateEndKey);

                        // The y value is passed as the first LatLng argument and x as the second;
                        // endY and endX follow the same order.
                        trafficEvent.startPoint = new LatLng(JsonUtil.getDouble(e, yKey),
                                JsonUtil.getDouble(e, xKey));

                        trafficEvent.endPoint = new LatLng(JsonUtil.getDouble(e, endYKey),
                                JsonUtil.getDouble(e, endXKey));

                        trafficEvents.add(trafficEvent);
                    }
                    // 在此处检查一遍是否有问题的数据, 有问题则抛出异常
                    validateEvents(trafficEvents);

                    this.events.clear();
                    this.events.addAll(trafficEvents);
                }
            }

            if (data.has(trafficTimesKey)) {
                // The events local is reused for the trafficTimes array, adding one TrafficTime
                // per element.
                events = JsonUtil.getJsonArray(data, trafficTimesKey);
                if (events != null) {
                    ArrayList<TrafficTime> trafficTimes =
                            new ArrayList<TrafficTime>();
                    for (int i = 0; i < events.length(); i++) {
                        JSONObject e = events.getJSONObject(i);
                        TrafficTime trafficTime = new TrafficTime();
                        trafficTimes.add(trafficTime);

                    }

                    this.trafficTimes.clear();
                    this.trafficTimes.addAll(trafficTimes);
                }
            }
        } else {
            // 事件
            if (parameter.events != null) {
                // Pre-parsed events get the same checks as JSON ones, while the trafficTimes below
                // are copied with no check.
                validateEvents(parameter.events);
                events.clear();
                events.addAll(parameter.events);
            }

            if (parameter.trafficTimes != null) {
                trafficTimes.clear();
                trafficTimes.addAll(parameter.trafficTimes);
            }
        }
    }

    /**
     * 校验路况事件列表
     * 
     * @param events 路况事件列表
     * @throws IOException 数据有问题时抛出
     */
    private void validateEvents(List<TrafficEvent> events) throws IOException {
        // An empty list counts as bad data, not as having no events.
        if (events == null || events.size() == 0) {
            throw new IOException("Traffic exception: empty traffic");
        }

        // Both trackers start at 0, so a first event with a negative coordinateStart already fails
        // the last-start check.
        int lastEndShapeIndex = 0;
        int lastStartShapeIndex = 0;
        for (TrafficEvent e : events) {
            // 终点index小于了起点
            if (e.coordinateEnd < e.coordinateStart) {
                throw new IOException(
                        "Traffic exception: the end is less than the start");
            }

            // 事件开始点小于了之前事件开始点
            if (e.coordinateStart < lastStartShapeIndex) {
                throw new IOException(
                        "Traffic exception: the start is less than the last start");
            }

            // 事件开始点小于之前事件的终点
            if (e.coordinateStart < lastEndShapeIndex
                            && e.shapeType == 1) {
                throw new IOException(
                        "Traffic exception: the start is less than the last end");
            }

            // Only the event just before is compared, not the furthest end seen so far.
            lastEndShapeIndex = e.coordinateEnd;
            lastStartShapeIndex = e.coordinateStart;
        }
    }
}
