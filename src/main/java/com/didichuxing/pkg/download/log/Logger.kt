package com.didichuxing.pkg.download.log

/**
 * 宿主提供的日志
 */
interface Logger
