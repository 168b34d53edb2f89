package com.didi.casper.core.base.protocol

/**
 * 页面跳转等操作的结果回调
 */
interface CAResponseCallback
