/*
 * Keeps push listeners in per-type lists, keyed by each listener's target message types, so a
 * listener with several types appears in several lists. The concurrent map and copy-on-write lists
 * let register, unregister and lookup run on different threads.
 */
package com.didi.sdk.business.api.push

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * DMC 推送监听登记，按监听者的消息 type 分组
 */
class DmcDiPushManager private constructor() {

    private val listeners = ConcurrentHashMap<Int, CopyOnWriteArrayList<DmcDiPushListener<*>>>()

    fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        listener ?: return
        for (type in listener.getTargetMsgTypes()) {
            // addIfAbsent keeps a listener that registers again from appearing twice in one type's
            // list.
            listeners.getOrPut(type) { CopyOnWriteArrayList() }.addIfAbsent(listener)
        }
    }

    fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        listener ?: return
        for (type in listener.getTargetMsgTypes()) {
            listeners[type]?.remove(listener)
        }
    }

    /** The listeners registered for the message type. */
    fun getListeners(msgType: Int): List<DmcDiPushListener<*>> = listeners[msgType]?.toList() ?: emptyList()

    companion object {
        @JvmField
        val instance = DmcDiPushManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
