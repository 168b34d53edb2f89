package com.didi.sdk.business.api

/**
 * 事件提供者：持有一个事件监听
 */
class EventProvider {

    interface Event {
        interface Listener
    }

    @Volatile
    var listener: Event.Listener? = null
}
