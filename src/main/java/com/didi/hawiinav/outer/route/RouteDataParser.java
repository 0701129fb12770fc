/*
 * Turns the response bytes into a RouteSearchResult by walking the routes array and each route's
 * routeEvents array. Routes and events keep their array order.
 */
package com.didi.hawiinav.outer.route;

import com.didi.hawaii.utils.JsonUtil;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.hawiinav.route.data.RouteInfo;
import com.didi.hawiinav.route.search.RouteSearchResult;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.traffic.TrafficEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Parses the route server's answer: JSON {"routes": [{"informType", "routeEvents": [...]}]}; each route
 * keeps its own JSON as raw data.
 */
public final class RouteDataParser {
    private RouteDataParser() {
    }

    public static RouteSearchResult parse(byte[] resp, RouteRequest request, int routeCount,
                                          NavigationWrapper_V2 navigation, int source) throws Exception {
        // The bytes are decoded as UTF-8. Malformed JSON throws, so the caller gets no partial
        // result.
        JSONObject answer = new JSONObject(new String(resp, StandardCharsets.UTF_8));
        RouteSearchResult result = new RouteSearchResult();
        JSONArray routes = JsonUtil.getJsonArray(answer, "routes");
        // A null routes array ends the loop at once, giving a result with no routes.
        for (int r = 0; routes != null && r < routes.length(); r++) {
            JSONObject json = routes.getJSONObject(r);
            // A missing informType leaves the route's inform type null, not empty.
            RouteInfo route = new RouteInfo(json.optString("informType", null));
            JSONArray events = JsonUtil.getJsonArray(json, "routeEvents");
            for (int i = 0; events != null && i < events.length(); i++) {
                JSONObject e = events.getJSONObject(i);
                TrafficEvent event = new TrafficEvent();
                event.eventId = JsonUtil.getInt(e, "eventID");
                event.eventType = JsonUtil.getInt(e, "eventType");
                event.informType = JsonUtil.getInt(e, "informType");
                event.shapeType = JsonUtil.getInt(e, "shapeType");
                event.speed = JsonUtil.getInt(e, "speed");
                event.coordinateStart = JsonUtil.getInt(e, "coordinateStart");
                event.coordinateEnd = JsonUtil.getInt(e, "coordinateEnd");
                // LatLng takes latitude first, so y is read as latitude and x as longitude; the
                // end point is read the same way.
                event.startPoint = new LatLng(JsonUtil.getDouble(e, "y"), JsonUtil.getDouble(e, "x"));
                event.endPoint = new LatLng(JsonUtil.getDouble(e, "endY"), JsonUtil.getDouble(e, "endX"));
                route.trafficEvents.add(event);
            }
            // rawData is this route's object serialized again, routeEvents included, and is not a
            // slice of resp.
            route.rawData = json.toString().getBytes(StandardCharsets.UTF_8);
            result.routes.add(route);
        }
        return result;
    }
}
