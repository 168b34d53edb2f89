package com.didi.safety.god.http;

import java.io.Serializable;

/**
 * The collected card: its VIN and the brand and series ids once the VIN is analysed.
 */
public class UploadResp2 implements Serializable {
    public String vin;
    public String brandId;
    public String seriesId;
    private String cardName;

    public UploadResp2(String cardName, String vin) {
        this.cardName = cardName;
        this.vin = vin;
    }

    public String getCardName() {
        return cardName;
    }
}
