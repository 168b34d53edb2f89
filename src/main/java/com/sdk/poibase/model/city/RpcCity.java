package com.sdk.poibase.model.city;

import java.io.Serializable;

/**
 * 城市
 */
public class RpcCity implements Serializable {
}
