/*
 * Plays queued voice clips one at a time. playTts inserts a task by priority and posts playNext to
 * the main thread. playNext writes the clip to a cache file and plays it with MediaPlayer. finish
 * releases the player, deletes the file, reports onEnd and starts the next task. The instance lock
 * guards the queue, while current and player are handled on the main thread.
 */
package com.didi.sdk.business.api

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * 语音播报：按优先级依次用 MediaPlayer 播放，同优先级先到先播
 */
class TTService private constructor() : TTServiceProvider {

    private class Task(val id: Int, val data: ByteArray, val priority: Int, val listener: TTServiceProvider.Listener?)

    private val handler = Handler(Looper.getMainLooper())
    private val queue = ArrayList<Task>()
    private var nextId = 1
    private var current: Task? = null
    private var player: MediaPlayer? = null

    @Synchronized
    override fun playTts(voiceData: ByteArray, priority: Int, listener: TTServiceProvider.Listener?, msgId: String, extInfo: String?): Int {
        val task = Task(nextId++, voiceData, priority, listener)
        // Inserts before the first task of strictly lower priority, so equal priorities stay in
        // arrival order. For example, queue [2,1,0] plus a new 1 goes in at index 2, giving
        // [2,1,1,0].
        val at = queue.indexOfFirst { it.priority < priority }
        if (at < 0) queue.add(task) else queue.add(at, task)
        handler.post { playNext() }
        return task.id
    }

    override fun cancelTask(taskId: Int): Boolean {
        val task = synchronized(this) {
            queue.firstOrNull { it.id == taskId }?.also { queue.remove(it) }
        }
        if (task != null) {
            task.listener?.onEnd(taskId, false)
            return true
        }
        // A task that is neither queued nor playing gives false. The playing task is stopped on
        // the main thread, where the id is checked again in case it already ended.
        if (current?.id != taskId) return false
        handler.post { if (current?.id == taskId) finish(false) }
        return true
    }

    private fun playNext() {
        // Skips while a task plays; finish calls playNext again once it ends.
        if (current != null) return
        val task = synchronized(this) { if (queue.isEmpty()) null else queue.removeAt(0) } ?: return
        current = task
        try {
            val file = File(ContextProviderService.getInstance().getContext().cacheDir, "tts_${task.id}")
            file.writeBytes(task.data)
            player = MediaPlayer().apply {
                setDataSource(file.path)
                setOnCompletionListener { finish(true) }
                setOnErrorListener { _, _, _ -> finish(false); true }
                prepare()
                start()
            }
            task.listener?.onStart(task.id)
        } catch (e: Exception) {
            finish(false)
        }
    }

    private fun finish(completed: Boolean) {
        val task = current ?: return
        player?.release()
        player = null
        current = null
        File(ContextProviderService.getInstance().getContext().cacheDir, "tts_${task.id}").delete()
        task.listener?.onEnd(task.id, completed)
        playNext()
    }

    companion object {
        @JvmField
        val instance = TTService()

        @JvmStatic
        fun getInstance() = instance
    }
}
