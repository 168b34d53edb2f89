package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * 常用地址的控制方式
 */
public class CommonAddressControlType implements Serializable {
}
