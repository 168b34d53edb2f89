package com.kf.universal.base.web;

/**
 * 支付 Web 容器
 */
public class WebContainer {
}
