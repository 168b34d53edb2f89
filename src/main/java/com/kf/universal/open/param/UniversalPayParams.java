package com.kf.universal.open.param;

import java.io.Serializable;

/**
 * 支付参数
 */
public class UniversalPayParams implements Serializable {
    /** 产品线ID */
    public int bid;
    /** 订单ID */
    public String oid;
    /** 订单状态 */
    public int orderStatus;
    /** 车辆等级 */
    public String carLevel;
    /** 是否预约单 */
    public boolean isPrepay;
    /** 订单类型 */
    public int source;
}
