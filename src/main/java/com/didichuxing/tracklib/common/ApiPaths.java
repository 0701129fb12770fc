/*
 * Collects, as interface constants, the dotted method-name strings of the remote calls. They are
 * grouped into heartbeat, event reporting, rule info, journey, ride-safety and driving-warning
 * operations. The interface declares no methods, so implementing it only brings these names into
 * scope.
 */
package com.didichuxing.tracklib.common;

public interface ApiPaths {
    /**
     * KOP_TIME is the only name here outside the dss groups.
     */
    String KOP_TIME = "kop.time";
    String HEARTBEAT = "pf.dss.heatbeat";
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";

    // 事件上报
    // 碰撞事件上报
    String REPORT_COLLISION = "pf.dss.reportCollision";
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    // 注意力不集中启动时上报
    String START_DISTRACTION = "pf.dss.startDistraction";
    // 注意力不集中结束时上报
    String END_DISTRACTION = "pf.dss.endDistraction";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    // 云控策略信息
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    /**
     * START_JOURNEY and END_JOURNEY form a pair of names.
     */
    String START_JOURNEY = "pf.dss.startJourney";
    String END_JOURNEY = "pf.dss.endJourney";

    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";

    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    // 驾驶风险值
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    // 突发预警
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";

    // 乘安位置点上报
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    // 乘安电话上报
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";


    //驾驶预警根据定位信息反查
    String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    //上报Bump预警
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
}
