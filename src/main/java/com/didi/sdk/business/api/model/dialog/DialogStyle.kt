/*
 * Marks Int values that must be one of the style constants below; with source retention, compiled
 * classes do not keep it.
 */
package com.didi.sdk.business.api.model.dialog

/**
 * 处理界面类型
 */
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class DialogStyle {
    companion object {
        const val HH = 1
        const val KF = 2
    }
}
