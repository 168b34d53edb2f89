/*
 * Holds the POI service base URL in a shared static field that callers switch between a default
 * host and a backup host.
 */
package com.sdk.poibase;

/**
 * 地址服务域名
 */
public class ServerHost {

    private static final String DEFAULT_BASE_URL = "https://poi-map.primary.example";
    private static final String BACKUP_BASE_URL = "https://map-poi.backup.example";

    /**
     * Public and mutable, so code anywhere can change the host every later request reads; it
     * starts at the default.
     */
    public static String baseUrl = DEFAULT_BASE_URL;

    public static void useDefaultUrl() {
        ServerHost.baseUrl = DEFAULT_BASE_URL;
    }

    public static void useBackupUrl() {
        ServerHost.baseUrl = BACKUP_BASE_URL;
    }
}
