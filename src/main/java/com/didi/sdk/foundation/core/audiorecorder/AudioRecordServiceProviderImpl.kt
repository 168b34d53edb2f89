/*
 * Wires an audio-recording service out of business managers supplied later through a service
 * config, and exposes it through the AudioRecordServiceProvider interface. Each delegate, the
 * listener dispatcher and the permission checker read the manager they need from the current
 * config through a lambda, so they are built once but always follow the config most recently
 * passed to init. Calls move from this facade to the recorder controller, the permission checker
 * or the listener dispatcher. init must run first: it stores the config, runs the initializer, and
 * then starts the tracker, dispatcher and recorder in a fixed order.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.SceneType
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registered as the SPI implementation of AudioRecordServiceProvider, so callers obtain it by
 * service lookup rather than by construction.
 */
@ServiceProvider(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * 初始化标志
     */
    private val _initFlag = AtomicBoolean(false)

    /**
     * 服务配置信息
     */
    private var _curServiceConfig: AudioRecordServiceConfig? = null

    /**
     * 监听派发
     */
    private val _listenerDispatcher by lazy {
        // Each argument is a supplier, not a value, so the dispatcher sees null managers before
        // init and sees the new managers after a later init with a different config.
        AudioRecordListenerDispatcher(
            { _curServiceConfig?.bizManagers?.passportManager },
            { _curServiceConfig?.bizManagers?.onlineStateManager },
            { _curServiceConfig?.bizManagers?.orderServingManager },
            { _curServiceConfig?.bizManagers?.ttsService }
        )
    }

    /**
     * 事件追踪
     */
    private val _eventTracker = BizEventTrackerDelegate {
        // The lambda is re-evaluated against _curServiceConfig when the delegate needs the
        // manager, so swapping the config swaps the tracker without rebuilding this field.
        _curServiceConfig?.bizManagers?.eventTracker
    }

    /**
     * 日志输出
     */
    private val _logger = BizLoggerDelegate {
        _curServiceConfig?.bizManagers?.logger
    }

    /**
     * 账号管理
     */
    private val _passportManager = BizPassportManagerDelegate {
        _curServiceConfig?.bizManagers?.passportManager
    }

    /**
     * 在线状态管理
     */
    private val _onlineStateManager = BizOnlineStateManagerDelegate {
        _curServiceConfig?.bizManagers?.onlineStateManager
    }

    /**
     * 订单服务管理
     */
    private val _orderServingManager = BizOrderServingManagerDelegate {
        _curServiceConfig?.bizManagers?.orderServingManager
    }

    /**
     * 业务页面服务
     */
    private val _bizViewService = BizViewServiceDelegate {
        _curServiceConfig?.bizManagers?.bizViewService
    }

    /**
     * 语音服务
     */
    private val _ttsService = BizTtsServiceDelegate {
        _curServiceConfig?.bizManagers?.ttsService
    }

    /**
     * 上传服务
     */
    private val _uploadService = BizAudioUploaderDelegate {
        _curServiceConfig?.bizManagers?.audioUploader
    }

    /**
     * 麦克风权限检查
     */
    private val _permissionChecker by lazy {
        // The current page comes from the config at check time, while the caller-supplied page in
        // checkMicPermission and requestMicPermission is passed per call.
        MicPermissionChecker(
            { _curServiceConfig?.curPage },
            _passportManager,
            _onlineStateManager,
            _orderServingManager,
            _bizViewService
        )
    }

    /**
     * 录音机控制器
     */
    private val _recorder by lazy {
        // The recorder shares the same permission checker and delegate instances as this class, so
        // both see the same config-backed managers.
        AudioRecorderController(
            _permissionChecker,
            _passportManager,
            _onlineStateManager,
            _orderServingManager,
            _ttsService
        )
    }

    /**
     * 初始化录音服务
     */
    @Synchronized
    override fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // Compared with ==, so a config equal to the stored one, including the same instance,
        // skips the whole setup; any unequal config reruns every step below.
        if (_curServiceConfig == serviceConfig) {
            return
        }

        // Stored before the initializer runs so that every config-reading lambda already resolves
        // to the new managers during the steps that follow.
        _curServiceConfig = serviceConfig
        _logger.info("录音服务初始化：配置刷新开始：$recordConfig")

        // 配置初始化
        AudioRecordServiceInitializer.initialize(
            { serviceConfig.context },
            { serviceConfig.isServiceEnabled },
            _logger,
            _eventTracker,
            _listenerDispatcher,
            recordConfig,
            _passportManager,
            _orderServingManager,
            _uploadService
        )

        // 服务初始化
        with(_eventTracker) {
            // The context is both bound and set on the tracker before the dispatcher and recorder
            // start, so events raised during their startup have a context.
            bindContext(serviceConfig.context)
            setContext(serviceConfig.context)
        }

        with(_listenerDispatcher) {
            // start is called before bind on the dispatcher.
            start()
            bind()
        }

        with(_recorder) {
            // prepare is called before setup on the recorder.
            prepare()
            setup()
        }

        with(_eventTracker) {
            setRecordConfig(recordConfig)
        }
        _logger.info("录音服务初始化：配置刷新结束")
        // Set only after every step above has returned, so isInitialized reports true only once
        // the full sequence has completed at least once.
        _initFlag.set(true)
    }

    override fun isInitialized(): Boolean = _initFlag.get()

    /**
     * Reading this forces the lazy recorder, and with it the permission checker, to be built even
     * before init.
     */
    override fun isRecording(): Boolean = _recorder.isRecording()

    /**
     * The no-argument form forwards a duration of 0L to the overload below.
     */
    override fun startRecord() = startRecord(0L)

    override fun startRecord(durationInMillis: Long) {
        // 无麦克风权限，无法开始录音
        if (!isMicPermissionGranted()) {
            _logger.info("触发开始录音失败（无麦克风权限）")
            return
        }

        _recorder.start(durationInMillis)
    }

    /**
     * Stop and pause are forwarded without a permission check, unlike startRecord.
     */
    override fun stopRecord() = _recorder.stop()

    override fun pauseRecord() = _recorder.pause()

    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        // Listeners are kept by the dispatcher, so they can be registered before init and stay
        // registered across later re-inits.
        _listenerDispatcher.registerDurationListener(listener)
    }

    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        _listenerDispatcher.unregisterDurationListener(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        _listenerDispatcher.registerErrorListener(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        _listenerDispatcher.unregisterErrorListener(listener)
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        _listenerDispatcher.registerStateListener(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        _listenerDispatcher.unregisterStateListener(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        _listenerDispatcher.registerUploadListener(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        _listenerDispatcher.unregisterUploadListener(listener)
    }

    override fun resumeUploadTasks() = _recorder.resumeUploadTasks()

    override fun sliceAudioFile() = _recorder.sliceAudioFile()

    override fun isMicPermissionGranted(): Boolean = _permissionChecker.isGranted()

    override fun checkMicPermission(
        @SceneType scene: Int,
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        // Delegates to the shared checker, and the result arrives through the optional callback
        // rather than a return value.
        _permissionChecker.check(scene, curPage, callback)
    }

    override fun requestMicPermission(
        @SceneType scene: Int,
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        // Uses the same checker as checkMicPermission but calls its request path with the same
        // scene, page and callback arguments.
        _permissionChecker.request(scene, curPage, callback)
    }
}
