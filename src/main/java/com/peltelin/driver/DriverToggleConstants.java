/*
 * Adds driver key strings to the keys inherited from ToggleConstants. As interface fields they are
 * implicitly public static final, so callers can reach both sets through DriverToggleConstants.
 */
package com.peltelin.driver;

public interface DriverToggleConstants extends ToggleConstants {

    /** 麦克风无权限提醒开关 */
    String microphoneNoPermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";

    /** 是否开启悬浮窗开关 */
    String floatViewToggle="driver_float_view_toggle";

    String orderServingFinish = "driver_order_serving_finish";

    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";

    String recoveryTravel = "driver_recovery_travel";

    /**
     * 无权限文案
     */
    String noPermissionAlertText="nopermission_alertText";

    /**
     * 无写SD卡权限文案
     */
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";

    /**
     * 进入省电模式的时间
     */
    String timeOfEntrySavePowerMode = "time_of_entry_save_power_mode";

    /**
     * The value starts with hh_driver_ rather than driver_, so it can't be built from the field
     * name; refer to the field instead of retyping the string.
     */
    String goingEndChargePolicy = "hh_driver_going_endcharge_policy";

    /**
     * 检查定位权限开关
     */
    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";

    /**
     * 音频上传服务开关
     */
    String androidAudioUploadService = "driver_android_audio_upload_service";

    /**
     * H5 入口地址
     */
    String h5EntranceUrl = "h5_entrance_url";

    /**
     * 司机进入app启动的Activity配置
     */
    String entranceActivity         = "driver_entrance_activity";

    /**
     * 司机进入app启动的目标Activity配置
     */
    String startTargetActivity      = "driver_start_target_activity";
}
