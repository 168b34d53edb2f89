package com.didichuxing.pkg.download.http

/**
 * 宿主提供的 HTTP 适配
 */
interface IHttpAdapter
