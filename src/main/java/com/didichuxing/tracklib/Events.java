/*
 * Names the remote event strings the library uses, as interface fields Java makes public, static
 * and final. Each value is a compile-time constant copied into the classes that use it, so those
 * classes must be rebuilt after a value changes. The three distraction names form one start,
 * exempt and end group, and the heartbeat has two separate names, one with IMU data.
 */
package com.didichuxing.tracklib;

public interface Events {
	String EVENT_REPORT_COLLISION = "pf.dss.reportCollision"; // 碰撞上报
	String EVENT_REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";    // 驾驶风险上报
	String EVENT_REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";  // 风险行为上报
	String EVENT_REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";  // 颠簸上报
	String EVENT_GET_DRIVING_WARN_DATA = "dss.xuanwu.b.getDrivingWarnDataByLocation";   // 按位置获取预警数据
	String EVENT_GET_RULE_INFO = "pf.dss.getRuleInfo"; // 获取规则信息
	String EVENT_HEARTBEAT = "pf.dss.heatbeat";        // 心跳上报
	String EVENT_START_JOURNEY = "pf.dss.startJourney";  // 开启行程
	String EVENT_END_JOURNEY = "pf.dss.endJourney";    // 结束行程
	String EVENT_START_DISTRACTION = "pf.dss.startDistraction";
	String EVENT_DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
	String EVENT_END_DISTRACTION = "pf.dss.endDistraction";
	String EVENT_REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
	String EVENT_RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
	String EVENT_RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
	String EVENT_HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";    // 携带IMU的心跳上报
	String EVENT_UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";    // 风险信息上传
	String EVENT_REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
	String EVENT_KOP_TIME = "kop.time";              // 请求kop获取时间
}
