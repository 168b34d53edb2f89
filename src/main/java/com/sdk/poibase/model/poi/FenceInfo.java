package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * 围栏信息
 */
public class FenceInfo implements Serializable {
}
