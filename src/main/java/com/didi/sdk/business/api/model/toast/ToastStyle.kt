/*
 * Limits toast style integers to KF (2) or HH (1). With SOURCE retention, only lint checks this,
 * not runtime.
 */
package com.didi.sdk.business.api.model.toast

import androidx.annotation.IntDef

@IntDef(ToastStyle.KF, ToastStyle.HH)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ToastStyle() {
    companion object {
        const val KF = 2
        const val HH = 1
    }
}
