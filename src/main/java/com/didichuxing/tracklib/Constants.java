/*
 * Groups the library's fixed strings and numbers into nested interfaces, whose fields Java makes
 * public, static and final. The String and int values are compile-time constants, so callers
 * compile the value in and must be rebuilt when one changes.
 */
package com.didichuxing.tracklib;

public class Constants {

	public static final String VERSION = "CJ-1.0.0"; // 版本号

	public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID"; //deviceId
	public static final String PATH_SECURITY_TRACKER = "/security_tracker/"; // 文件路径

	public static final String KEY_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";
	public static final String KEY_CALL_RECORD = "SP_CALL_RECORD";
	public static final String KEY_DRIVER_INFO = "SP_DRIVER_INFO";
	public static final String KEY_DRIVER_NAME = "SP_DRIVER_NAME";
	public static final String KEY_WARN_DATA = "SP_KEY_WARN_DATA"; // 预警数据
	public static final String KEY_LAST_WARN_CITY = "SP_KEY_LAST_WARN_WARNING_CITY"; // 上次预警城市
	public static final String KEY_EVENT_PHONE = "SP_EVENT_PHONE";
	/**
	 * DriverContext appends this key and KEY_DRIVER_COORDINATE to the driver id and encodes the
	 * result, so changing either value stops it finding entries already saved.
	 */
	public static final String KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY"; // 存储司机国家码
	public static final String KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE"; // 存储司机坐标
	public static final String KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION"; // 预警数据版本

	public static final String ENCODING_UTF8 = "UTF-8";

	public static final String DEVICE_ID_AUTHORITY_SUFFIX = ".provider.securitytracker.deviceid";
	public static final String DEVICE_ID_FILE = "device_id.txt";
	public static final String DEVICE_ID_KEY = "device_id";

	/**
	 * NO_ID is the String "-1", not an int, so compare it with equals.
	 */
	public static final String NO_ID = "-1";

	public interface QueueConfig {
		int RETRY_LIMIT = 3;
		int QUEUE_CAPACITY = 10;
		int FLUSH_INTERVAL_MS = 5000;
	}

	public interface MmkvNames {
		String MMKV_NAME = "security_tracker_mmkv";
	}

	public interface DbNames {
		String DATABASE_NAME = "security_tracker_database";
		String REQUESTS_TABLE = "security_tracker_requests";
	}

	public interface ConfigKeys {
		String KEY_CONFIG_LIMIT_MAP = "tracks_config_limit_map";
		/**
		 * VALUE_1 to VALUE_1024 are each a single distinct bit, so OR-ed values can be split again.
		 */
		int VALUE_1 = 1;
		int VALUE_2 = 2;
		int VALUE_4 = 4;
		int VALUE_8 = 8;
		int VALUE_16 = 16;
		int VALUE_32 = 32;
		int VALUE_64 = 64;
		int VALUE_128 = 128;
		int VALUE_256 = 256;
		int VALUE_512 = 512;
		int VALUE_1024 = 1024;
		/**
		 * ENABLED, SWITCH_ON and DEFAULT_VALUE all equal 1, the same value as VALUE_1.
		 */
		int ENABLED = 1;
		int SWITCH_ON = 1;
		int DEFAULT_VALUE = 1;
		int DEFAULT_LIMIT = 32;

		String KEY_ENABLE_LOG = "enable_log"; // 是否开启日志
		String KEY_OPEN_CONFIG_MAP = "tracks_open_config_map_android"; // 功能开关
		String KEY_SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";// 传感器模型配置
		String KEY_BIZ_CONFIG = "tracks_biz_config_android"; // 业务配置
		String KEY_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";
		String KEY_OMEGA_LIMIT_COMMON = "omega_limit_common";
		String KEY_OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";
		String KEY_ENABLE_NETWORK_CACHE = "enable_network_cache";
	}

	/*
	 * 业务场景
	 */
	public interface BizTypes {
		/**
		 * DriverContext compares bizType with it before adding the "C" prefix.
		 */
		int BIZ_TYPE = 0x103;
	}

	/**
	 * Several of these code interfaces reuse the same small numbers, so a bare int does not show
	 * which set it belongs to; declaration order within each interface is not numeric order.
	 */
	public interface RiskCodes {
		int CODE_4 = 4;
		int CODE_3 = 3;
		int CODE_2 = 2;
		int CODE_1 = 1;
		int CODE_0 = 0;
		int CODE_NEG2 = -2;
		int CODE_NEG1 = -1;
	}

	public interface SessionCodes {
		int CODE_2 = 2;
		int CODE_1 = 1;
		int CODE_4 = 4;
		int CODE_3 = 3;
		int CODE_NEG1 = -1;
	}

	public interface RuleCodes {
		int CODE_3 = 3;
		int CODE_2 = 2;
		int CODE_1 = 1;
	}

	public interface ReportCodes {
		int CODE_5 = 5;
		int CODE_4 = 4;
		int CODE_3 = 3;
		int CODE_2 = 2;
		int CODE_1 = 1;
		int CODE_0 = 0;
	}

	public interface ModeCodes {
		int CODE_2 = 2;
		int CODE_1 = 1;
	}

	public interface FlagCodes {
		int CODE_2 = 2;
		int CODE_1 = 1;
	}

	public interface StateCodes {
		int CODE_9 = 9;
		int CODE_4 = 4;
		int CODE_3 = 3;
		int CODE_2 = 2;
		int CODE_1 = 1;
		int CODE_0 = 0;
	}

	/**
	 * 阈值配置
	 */
	public interface ThresholdConfig {
		/**
		 * The limits sit symmetrically about BASE_VALUE 0 and each step is 100, so two UPPER_STEP
		 * moves from 0 reach UPPER_LIMIT 200 and two LOWER_STEP moves reach LOWER_LIMIT -200.
		 */
		int UPPER_LIMIT = 200;
		int LOWER_LIMIT = -200;
		int BASE_VALUE = 0;
		int LOWER_STEP = -100;
		int UPPER_STEP = 100;
	}
}
