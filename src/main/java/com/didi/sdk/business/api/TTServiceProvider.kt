/*
 * Sets the contract for queued voice playback. Callers get a task id from playTts, follow it
 * through Listener's onStart and onEnd, and may cancel it by that id.
 */
package com.didi.sdk.business.api

import androidx.annotation.IntDef

/**
 * 语音播报：播放语音数据，返回任务 id
 */
interface TTServiceProvider {

    /** Queues [voiceData]; higher [priority] plays first. Returns the task id. */
    fun playTts(voiceData: ByteArray, @Priority priority: Int, listener: Listener?, msgId: String, extInfo: String?): Int

    /** Stops or drops the task; false when it is unknown or already over. */
    fun cancelTask(taskId: Int): Boolean

    interface Listener {
        fun onStart(taskId: Int)

        /** [completed] is false when the task was cancelled or could not be played. */
        fun onEnd(taskId: Int, completed: Boolean)
    }

    /**
     * Restricts priority arguments to the three constants at compile time only; the annotation is
     * not kept at runtime.
     */
    @IntDef(PRIORITY_LOW, PRIORITY_NORMAL, PRIORITY_HIGH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Priority

    companion object {
        const val PRIORITY_LOW = 0
        const val PRIORITY_NORMAL = 1
        const val PRIORITY_HIGH = 2
    }
}
