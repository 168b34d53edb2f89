package com.didi.common.map;

/**
 * 坐标转化
 */
public interface ProjectionBase {

}
