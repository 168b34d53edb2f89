/*
 * Generic pool contract: acquire may yield null, release reports success, destroy takes a count.
 */
package com.didi.onehybrid.api.pool

interface Pool<T> {
    fun acquire(): T?
    fun release(instance: T): Boolean
    fun size(): Int
    fun destroy(count: Int)
}
