/*
 * Holds one route's detail: lists of events, markers, links and nodes, a fee mode with its display
 * text, labels, a few scalar attributes and an attached RouteModel. setFeeMode keeps feeMode and
 * feeText in step. equals decides when two details are the same route by comparing scalars,
 * labels, the inherited routeType and summary, and then the segment and lane lists element by
 * element.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawiinav.core.model.car.RoadLink;
import com.didi.hawiinav.core.model.car.RouteEvent;
import com.didi.hawiinav.core.model.car.RouteMarker;
import com.didi.hawiinav.core.model.car.RouteModel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class RouteDetail extends RouteData {
    public ArrayList<RouteEvent> events;
    private RouteModel model;

    public ArrayList<RouteMarker> points;
    public ArrayList<RoadLink> roadLinks;
    public ArrayList<RoadLink> extraLinks;
    public ArrayList<RouteNode> nodes;
    public ArrayList<RouteNode> lanes;
    public ArrayList<RouteNode> segments;

    public int feeMode = 0;
    public String feeText = "";

    public String labelA = "";
    public boolean flag = false;
    public String labelB = "";
    public String labelC = "";
    public String labelD = "";

    public int typeCode;
    public int level;
    public String description;
    public int index;
    public String title;

    public static final String TURN_SLIGHT_LEFT = "\u504f\u5de6\u8f6c";
    public static final String ENTER_MAIN_ROAD = "\u8fdb\u5165\u4e3b\u8def";
    public static final String TURN_BACK_LEFT = "\u5de6\u540e\u8f6c";
    public static final String DRIVE_BACK_LEFT = "\u5411\u5de6\u540e\u65b9\u884c\u9a76";
    public static final String KEEP_RIGHT = "\u9760\u53f3";
    public static final String TURN_SLIGHT_RIGHT = "\u504f\u53f3\u8f6c";
    public static final String TURN_LEFT = "\u5de6\u8f6c";
    public static final String DRIVE_BACK_RIGHT = "\u5411\u53f3\u540e\u65b9\u884c\u9a76";
    public static final String START_POINT = "\u8d77\u70b9";
    public static final String ENTER_ROUNDABOUT = "\u8fdb\u5165\u73af\u5c9b";
    public static final String TURN_BACK_RIGHT = "\u53f3\u540e\u8f6c";
    public static final String ENTER_SIDE_ROAD = "\u8fdb\u5165\u8f85\u8def";
    public static final String WAY_POINT = "\u9014\u7ecf\u70b9";
    public static final String EXIT_ROUNDABOUT = "\u51fa\u73af\u5c9b";
    public static final String EXIT_MAIN_ROAD = "\u51fa\u4e3b\u8def";
    public static final String END_POINT = "\u7ec8\u70b9";
    public static final String DRIVE_FRONT_RIGHT = "\u5411\u53f3\u524d\u65b9\u884c\u9a76";
    public static final String U_TURN_LEFT = "\u5de6\u8f6c\u8c03\u5934";
    public static final String ENTER_MIDDLE_FORK = "\u8fdb\u5165\u4e2d\u95f4\u5c94\u8def";
    public static final String TURN_RIGHT = "\u53f3\u8f6c";
    public static final String ENTER_RIGHT_FORK = "\u8fdb\u5165\u53f3\u5c94\u8def";
    public static final String KEEP_LEFT = "\u9760\u5de6";
    public static final String GO_STRAIGHT = "\u76f4\u884c";
    public static final String DRIVE_FRONT_LEFT = "\u5411\u5de6\u524d\u65b9\u884c\u9a76";
    public static final String ENTER_LEFT_FORK = "\u8fdb\u5165\u5de6\u5c94\u8def";

    /**
     * These are the fee mode values setFeeMode handles, and only FEE_FULL and FEE_PARTIAL produce
     * a non-empty feeText.
     */
    public static final int FEE_NONE = 0;
    public static final int FEE_FULL = 1;
    public static final int FEE_PARTIAL = 2;

    public void readNested(DataInputStream in) throws Exception {
    }

    @Override
    public void read(DataInputStream din) throws Exception {
    }

    @Override
    public void write(DataOutputStream out) throws Exception {
    }

    @Override
    public boolean equals(Object object) {
        // A null or non-RouteDetail argument is passed to the inherited equals instead of being
        // rejected here.
        if (object == null || !(object instanceof RouteDetail)) {
            return super.equals(object);
        } else {
            RouteDetail routeDetail = (RouteDetail) object;
            // All these scalar and string fields must match first. The labels and summary are
            // compared by calling equals on the argument's values, so those fields on the argument
            // are expected to be non-null. feeText, flag, level, description, index, title, the
            // model and the event, marker, link and node lists play no part.
            if (routeDetail.feeMode == this.feeMode && routeDetail.typeCode == this.typeCode && routeDetail.routeType == this.routeType && routeDetail.labelD.equals(this.labelD) && routeDetail.labelA.equals(this.labelA) && routeDetail.labelC.equals(this.labelC) && routeDetail.labelB.equals(this.labelB) && routeDetail.summary.equals(this.summary)) {
                // Segment lists are compared only when both are non-null. If either side is null
                // the check is skipped, so a detail with 3 segments equals one with null segments
                // when everything else matches.
                if (routeDetail.segments != null && this.segments != null) {
                    if (routeDetail.segments.size() != this.segments.size()) {
                        return false;
                    }
                    for (int i = 0; i < routeDetail.segments.size(); ++i) {
                        RouteNode seg_other = routeDetail.segments.get(i);
                        RouteNode seg_mine = this.segments.get(i);
                        // Two null entries at the same index count as equal. Otherwise both must
                        // be non-null, with equal roadName and RouteNode.equals returning true.
                        // Lists of sizes 3 and 2 have already returned false before this loop.
                        if (seg_other != null || seg_mine != null) {
                            if (seg_other == null || seg_mine == null || !seg_other.roadName.equals(seg_mine.roadName) || !seg_other.equals(seg_mine)) {
                                return false;
                            }
                        }
                    }
                }
                // Lanes follow the same rules as segments: the check is skipped when either list
                // is null, returns false on a size mismatch, and then matches index by index.
                if (routeDetail.lanes != null && this.lanes != null) {
                    if (routeDetail.lanes.size() != this.lanes.size()) {
                        return false;
                    }
                    for (int i = 0; i < routeDetail.lanes.size(); ++i) {
                        RouteNode lane_other = routeDetail.lanes.get(i);
                        RouteNode lane_mine = this.lanes.get(i);
                        if (lane_other != null || lane_mine != null) {
                            if (lane_other == null || lane_mine == null || !lane_other.roadName.equals(lane_mine.roadName) || !lane_other.equals(lane_mine)) {
                                return false;
                            }
                        }
                    }
                }
                // Reached when no check failed, including when both the segment and lane
                // comparisons were skipped.
                return true;
            } else {
                return false;
            }
        }
    }

    // Sets the toll mode and the matching display text.
    public void setFeeMode(int mode) {
        this.feeMode = mode;
        // Any mode other than FEE_FULL or FEE_PARTIAL, such as FEE_NONE or an out-of-range 5,
        // still sets feeMode but clears feeText to an empty string.
        if (mode == FEE_FULL) {
            this.feeText = "\u5168\u8def\u6bb5\u6536\u8d39";
        } else if (mode == FEE_PARTIAL) {
            this.feeText = "\u90e8\u5206\u8def\u6bb5\u6536\u8d39";
        } else {
            this.feeText = "";
        }
    }

    /**
     * The model is only stored for getModel and does not take part in equals.
     */
    public void setModel(RouteModel model) {
        this.model = model;
    }

    public RouteModel getModel() {
        return model;
    }
}
