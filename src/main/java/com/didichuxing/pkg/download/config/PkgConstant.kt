/*
 * Holds shared settings for package download: cache folder and file names, an interval, hosts and
 * API paths, and error codes. Each error code is made by subtracting a fixed offset from one base
 * code.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {

    const val LOG_NAME = "pkgdownload"

    const val CACHE_DIR = "pkgdownload"
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    const val LOCAL_ZIP_NAME = "pkgs.zip"

    const val INTERVAL = 60

    /**
     * Base for every numeric error code below; for example, -9977 - 10000 gives -19977 for
     * ERROR_DELETE_ZIP.
     */
    const val HTTP_ERROR_CODE = -9977

    const val ERROR_DELETE_ZIP = HTTP_ERROR_CODE -10000

    const val ERROR_IO_ZIP = "error_io_zip"
    const val ERROR_IO_ZIP_CODE = HTTP_ERROR_CODE -20000

    const val ERROR_HIT_ZIP_NO_EXISTS = HTTP_ERROR_CODE -30000

    const val ERROR_MERGE_ZIP = "error_merge_zip"
    const val ERROR_MERGE_ZIP_CODE = HTTP_ERROR_CODE -40000

    /**
     * -9977 - 30001 = -39978, one below ERROR_HIT_ZIP_NO_EXISTS (-39977), so the hit-zip codes
     * share the -3xxxx band with ERROR_HIT_ZIP at -39979.
     */
    const val ERROR_HIT_ZIP_NO_LATEST = HTTP_ERROR_CODE -30001

    const val ERROR_HIT_ZIP = HTTP_ERROR_CODE -30002

    const val ERROR_UNZIP = HTTP_ERROR_CODE -50000

    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.intra.corp.example"
    const val UPDATE_HOST = "https://offline-pkg.corp.example"
    const val UPDATE_API_URL = "/pkgs/getUpdates"

    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.corp.example"
    const val DEBUG_API_URL = "/debug"

}
