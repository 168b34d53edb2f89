/*
 * Declares string keys as interface constants, which are implicitly public static final.
 * DriverToggleConstants extends this interface, so its users see these keys as well.
 */
package com.peltelin.driver;

/**
 * 开关常量
 */
public interface ToggleConstants {

    /**
     * 接口Log存储开关
     */
    String apiLog="api_log";

    /**
     * update city id config
     */
    String updateCityIdConfig="driver_update_city_id_config";

    /**
     * daemon toggle
     */
    String daemonToggle="driver_daemon_toggle";

    /**
     * db wal mode toggle
     */
    String dbWalModeToggle="driver_db_wal_mode_toggle";

    /**
     * idcDegrade Toggle
     */
    String idcDegradeToggle = "driver_idcDegrade_toggle";

    /**
     * Unlike most keys here, the value is the field name itself with no prefix, so lookups must
     * use this exact text.
     */
    String timeSpeedParam="timeSpeedParam";

    /**
     * Audio play timeout param
     */
    String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";

    // 优化偏好
    String preferencesOptimization = "driver_preferences_optimization";

    // 时间间隔
    String timeInterval = "time_interval";

    // 上传定位的最大条数
    String uploadLocationMaxNumber = "driver_upload_location_max_number";
}
