package com.didi.common.map.fiftythreeamipoax;

/**
 * 坐标转化
 */
public interface ProjectionBase {

}
