/*
 * Lets an implementer be handed an RxJava PublishSubject that carries ManagerIntent events.
 */
package com.kf.universal.pay.onecar.manager

import io.reactivex.subjects.PublishSubject

interface PublishSubjectHolder<T : ManagerIntent> {

    /**
     * 设置 [PublishSubject]
     */
    fun setPublishSubject(subject: PublishSubject<T>)

}
