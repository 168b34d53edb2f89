package com.peltelin.driver.order_serving.tripend.view

import com.didi.sdk.business.view.StandInActivity

/**
 * 行程结束页（在此为占位页，显示标题与 params_scene、params_oid）
 */
class TripEndActivity : StandInActivity()
