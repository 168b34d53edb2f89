/*
 * Wraps a function that yields a ViewModelStoreOwner into a function that yields that owner's
 * ViewModelStore, looked up only when called.
 */
package com.didi.sdk.business.orderselector.view.timefence

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 为Fragment的viewModels提供ViewModelStore，取自ownerProducer返回的owner
 */
class TimeFenceInterceptFragmentViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // ownerProducer runs again on every invoke, so neither the owner nor its store is cached
        // here.
        return ownerProducer.invoke().viewModelStore
    }

}
