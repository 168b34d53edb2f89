/*
 * Builds a plain-text crash report from the app, build, device and exception.
 */
package com.peltelin.driver.util

import android.content.Context
import android.os.Build
import com.peltelin.driver.AppBuildConfig
import java.io.PrintWriter
import java.io.StringWriter

object AppUtil {

    /**
     * 崩溃信息：应用、版本、设备和异常栈
     */
    @JvmStatic
    fun createCrashMessage(context: Context, throwable: Throwable): String {
        val stack = StringWriter()
        // printStackTrace writes the full trace, including its causes, into the StringWriter.
        throwable.printStackTrace(PrintWriter(stack))
        // Produces package, version (with the version code in brackets) and device lines, each
        // ending in a newline, followed by the stack text.
        return "package: ${context.packageName}\n" +
                "version: ${AppBuildConfig.VERSION_NAME} (${AppBuildConfig.VERSION_CODE})\n" +
                "device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
                stack
    }
}
