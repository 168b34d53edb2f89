package com.didi.safety.god.http;

/**
 * analyzeVin data: the car's description (HTML) and its brand and series ids.
 */
public class VinAnalizeResp2 {
    public String carInfo;
    public String brandId;
    public String seriesId;
}
