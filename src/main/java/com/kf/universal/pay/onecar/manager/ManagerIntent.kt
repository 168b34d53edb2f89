package com.kf.universal.pay.onecar.manager

/**
 * 通知事件基类
 */
interface ManagerIntent
