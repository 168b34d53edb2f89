/*
 * Declares the service contract for an audio recording feature. A provider supplies a recorder, a
 * controller for pausing, resuming and stopping with listener registration, an overlay handler, an
 * event reporter and an optional recording configuration. A ProviderCallback registered through
 * setProviderCallback is handed a RecordServiceProvider, and release is declared for the end of
 * use. Overlay placement is described by a Location, which can only be built through its Builder,
 * and the Builder needs an active region before build. AudioRecordConfig is filled off the main
 * thread from a JSON string with Gson, or from fixed defaults, and its duration getters turn
 * stored seconds into milliseconds.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.serving.handle.ServingHandle;
import com.didichuxing.foundation.service.annotation.ServiceInterface;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

@ServiceInterface
public interface RecordServiceProvider
{
    boolean isSupported();

    /**
     * Annotated never null, unlike getServingHandle and getAudioRecordConfig, which may return
     * null.
     */
    @NonNull
    RecordControl getRecordControl();

    @NonNull
    BaseRecorder getRecorder();

    @Nullable
    ServingHandle getServingHandle();

    /**
     * Carries no nullness annotation, so the contract alone does not promise a non-null handler.
     */
    OverlayHandler getOverlayHandler();

    /**
     * The annotation allows null to be passed.
     */
    void setProviderCallback(@Nullable ProviderCallback callback);

    @NonNull
    EventReporter getEventReporter();

    /**
     * May be null; AudioRecordConfig.createDefault builds a config with fixed defaults when none
     * is supplied.
     */
    @Nullable
    AudioRecordConfig getAudioRecordConfig();

    void release();

    /**
     * 事件上报
     */
    interface EventReporter
    {

        /**
         * Report record-event without any parameters.
         */
        void report(int code);

        /**
         * Report record-event within single parameter.
         */
        void report(int code, String param1);

        /**
         * Report record-event within two parameter.
         */
        void report(int code, String param1, @Nullable String param2);

        /**
         * Report record-event within three parameter.
         */
        void report(int code, String param1, @Nullable String param2, @Nullable String param3);
    }

    /**
     * 音频录制API
     */
    abstract class BaseRecorder
    {
        /**
         * Set only by the one-argument constructor or by a subclass; after the no-argument
         * constructor it stays null, so getStatusCallback can return null.
         */
        protected RecorderContract.StatusCallback statusCallback;

        public BaseRecorder()
        {
        }

        public BaseRecorder(RecorderContract.StatusCallback statusCallback)
        {
            this.statusCallback = statusCallback;
        }

        public RecorderContract.StatusCallback getStatusCallback()
        {
            return statusCallback;
        }

        /**
         * 开始录音
         */
        public abstract void startRecording();

        /**
         * 暂停录音
         */
        public abstract void pauseRecording();

        /**
         * 恢复录音
         */
        public abstract void resumeRecording();

        /**
         * 结束录音
         */
        public abstract void stopRecording();

        public abstract boolean isRunning();

        public abstract boolean isCanceled();

    }

    /**
     * 录音控制器API
     */
    interface RecordControl
    {
        /**
         * 开始录音
         */
        void resume();

        /**
         * 暂停录音
         */
        void pause();

        /**
         * 结束录音
         */
        void stop();

        /**
         * 是否在录音
         */
        boolean isRecording();

        /**
         * Callbacks are of the outer StatusCallback type and receive a single int status.
         */
        void addStatusCallback(StatusCallback statusCallback);

        void removeStatusCallback(StatusCallback statusCallback);


        void addLifecycleListener(LifecycleListener lifecycle);


        void removeLifecycleListener(LifecycleListener lifecycle);
    }

    /**
     * Shows and hides an overlay view in a given Activity; the two-argument show also takes its
     * placement from a Location.
     */
    interface OverlayHandler
    {
        void show(Activity activity);

        void show(Activity activity, Location location);


        void hide(Activity activity);

        /**
         * Encapsulates the location related parameters of overlay view.
         */
        final class Location
        {
            /**
             * Both mode values are negative, while a Builder whose setPosition is never called
             * leaves mode at 0, which matches neither constant.
             */
            public static final int ANCHOR_NONE = -1;

            public static final int ANCHOR_DEFAULT = -2;

            @Retention(RetentionPolicy.SOURCE)
            @IntDef({ANCHOR_NONE, ANCHOR_DEFAULT})
            public @interface Mode
            {
            }

            private final int gravity;

            private final int positionX;

            private final int positionY;

            /**
             * Not final, unlike the other fields, but nothing in the class changes it after
             * construction.
             */
            private int mode;

            /**
             * Held by reference, not copied; every Location built with fullScreen shares the same
             * Rect, so changing it through getActiveRegion changes all of them.
             */
            private final Rect activeRegion;

            public int getGravity()
            {
                return gravity;
            }

            public int getPositionX()
            {
                return positionX;
            }

            public int getPositionY()
            {
                return positionY;
            }

            public int getMode()
            {
                return mode;
            }

            public Rect getActiveRegion()
            {
                return activeRegion;
            }

            @Override
            public String toString()
            {
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + positionX +
                        ", mY=" + positionY +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            /**
             * Private, so a Location is created only through Builder.build.
             */
            private Location(int gravity, int positionX, int positionY, @Mode int mode, Rect activeRegion)
            {
                this.gravity = gravity;
                this.positionX = positionX;
                this.positionY = positionY;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }

            /**
             * Convenient builder for {@link Location}.
             */
            public static class Builder
            {
                /**
                 * Full-screen rectangle taken from the system display metrics once, when Builder
                 * is first initialized; for example a 1080 by 2340 display gives Rect(0, 0, 1080,
                 * 2340), and later size changes such as rotation are not picked up.
                 */
                private static final Rect SCREEN_REGION;

                static
                {
                    final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    SCREEN_REGION = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                }

                /**
                 * Defaults to the bottom-end corner; setGravity is the only way to change it.
                 */
                private int gravity = Gravity.END | Gravity.BOTTOM;

                /**
                 * Starts at 0 and only takes another value through setPosition.
                 */
                @Mode
                private int mode;

                private int positionX;

                private int positionY;

                /**
                 * Null until setActiveRegion or fullScreen is called; build requires it to be set
                 * first.
                 */
                private Rect activeRegion;

                /**
                 * Set the gravity anchor corner of overlay view.
                 *
                 * @param gravity anchor corner of overlay view
                 */
                @Deprecated
                public Builder setGravity(int gravity)
                {
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * Set the position of overlay view, the coordinate will be used as anchor point.
                 *
                 * @param positionX x coordinate of the anchor
                 * @param positionY y coordinate of the anchor
                 */
                public Builder setPosition(@IntRange(from = 0, to = Integer.MAX_VALUE) int positionX,
                    @IntRange(from = 0, to = Integer.MAX_VALUE) int positionY)
                {
                    // Passes ANCHOR_NONE as the mode, so calling this overwrites any mode set by
                    // an earlier three-argument call.
                    return setPosition(positionX, positionY, ANCHOR_NONE);
                }

                /**
                 * Set the position of overlay view and the mode that described how overlay view will be layout.
                 *
                 * @param positionX x coordinate of the anchor
                 * @param positionY y coordinate of the anchor
                 * @param mode      layout mode
                 */
                public Builder setPosition(@IntRange(from = 0, to = Integer.MAX_VALUE) int positionX,
                    @IntRange(from = 0, to = Integer.MAX_VALUE) int positionY, @Mode int mode)
                {
                    // Coordinates are stored as given; the IntRange annotations let lint flag
                    // negative values, but nothing here rejects them at runtime.
                    this.positionX = positionX;
                    this.positionY = positionY;
                    this.mode = mode;
                    return this;
                }

                public Builder setActiveRegion(@NonNull Rect activeRegion)
                {
                    this.activeRegion = activeRegion;
                    return this;
                }

                public Builder fullScreen()
                {
                    // Hands over the shared SCREEN_REGION instance rather than a new Rect.
                    return setActiveRegion(SCREEN_REGION);
                }

                public Location build()
                {
                    // Precondition for building: an active region must already be set; the assert
                    // checks it only when assertions are enabled.
                    assert activeRegion != null;
                    return new Location(gravity, positionX, positionY, mode, activeRegion);
                }
            }
        }
    }
    /**
     * Fixed integer and string values grouped under one interface for shared use.
     */
    interface Codes
    {

        /**
         * Several names share a value, such as VALUE_ONE, VALUE_D and VALUE_I all being 1, so code
         * comparing values cannot tell them apart.
         */
        interface Constants
        {
            final static int VALUE_MINUS_ONE = -1;
            final static int VALUE_ONE = 1;

            final static int VALUE_D = 1;
            final static int VALUE_E = 2;
            final static int VALUE_F = 3;
            final static int VALUE_G = 4;
            final static int VALUE_H = 0;
            final static int VALUE_I = 1;
            final static int VALUE_J = 2;
            final static int VALUE_K = 3;
            final static int VALUE_L = 4;
            final static int VALUE_M = 5;
            final static int VALUE_N = 6;
            final static int VALUE_O = 7;

            /**
             * Numbers held as strings, with many repeats; STRING_CONST_03, 04 and 05 are all "1",
             * so equal strings do not identify which constant was used.
             */
            final static String STRING_CONST_01 = "5";
            final static String STRING_CONST_02 = "6";
            final static String STRING_CONST_03 = "1";
            final static String STRING_CONST_04 = "1";
            final static String STRING_CONST_05 = "1";
            final static String STRING_CONST_06 = "2";
            final static String STRING_CONST_07 = "2";
            final static String STRING_CONST_08 = "1";
            final static String STRING_CONST_09 = "1";
            final static String STRING_CONST_10 = "1";
            final static String STRING_CONST_11 = "3";
            final static String STRING_CONST_12 = "3";
            final static String STRING_CONST_13 = "2";
            final static String STRING_CONST_14 = "1";
            final static String STRING_CONST_15 = "5";
            final static String STRING_CONST_16 = "3";
            final static String STRING_CONST_17 = "3";
            final static String STRING_CONST_18 = "1";
            final static String STRING_CONST_19 = "4";
            final static String STRING_CONST_20 = "4";
            final static String STRING_CONST_21 = "7";
            final static String STRING_CONST_22 = "1";
            final static String STRING_CONST_23 = "2";
            final static String STRING_CONST_24 = "4";
            final static String STRING_CONST_25 = "0";
            final static String STRING_CONST_26 = "1";
            final static String STRING_CONST_27 = "3";
            final static String STRING_CONST_28 = "0";
            final static String STRING_CONST_29 = "10";
            final static String STRING_CONST_30 = "1";
            final static String STRING_CONST_31 = "5";
            final static String STRING_CONST_32 = "0";
            final static String STRING_CONST_33 = "7";
            final static String STRING_CONST_34 = "6";
            final static String STRING_CONST_35 = "0";
            final static String STRING_CONST_36 = "2";
            final static String STRING_CONST_37 = "9";
            final static String STRING_CONST_38 = "1";
            final static String STRING_CONST_39 = "2";
            final static String STRING_CONST_40 = "4";
            final static String STRING_CONST_41 = "3";
            final static String STRING_CONST_42 = "2";
            final static String STRING_CONST_43 = "0";
            final static String STRING_CONST_44 = "2";
            final static String STRING_CONST_45 = "4";
            final static String STRING_CONST_46 = "0";
            final static String STRING_CONST_47 = "1";
            final static String STRING_CONST_48 = "6";
            final static String STRING_CONST_49 = "8";
            final static String STRING_CONST_50 = "0";
            final static String STRING_CONST_51 = "11";
        }

        /**
         * Twenty int codes, each equal to its own suffix, running from 1 through 20.
         */
        int CODE_1 = 1;

        int CODE_2 = 2;

        int CODE_3 = 3;

        int CODE_4 = 4;

        int CODE_5 = 5;

        int CODE_6 = 6;

        int CODE_7 = 7;

        int CODE_8 = 8;

        int CODE_9 = 9;

        int CODE_10 = 10;

        int CODE_11 = 11;

        int CODE_12 = 12;

        int CODE_13 = 13;

        int CODE_14 = 14;

        int CODE_15 = 15;

        int CODE_16 = 16;

        int CODE_17 = 17;

        int CODE_18 = 18;

        int CODE_19 = 19;

        int CODE_20 = 20;
    }

    /**
     * Registered through setProviderCallback; its single method is given a RecordServiceProvider.
     */
    public interface ProviderCallback
    {
        void onProvide(RecordServiceProvider recordService);
    }

    /**
     * 录音生命周期监听器
     */
    interface LifecycleListener
    {
        /**
         * Four callbacks for the start, pause, resume and stop transitions, registered through
         * RecordControl.addLifecycleListener and removed through removeLifecycleListener.
         */
        void onStart();

        void onPause();

        void onResume();

        void onStop();
    }

    /**
     * Declares no methods of its own, so it carries exactly the four LifecycleListener callbacks.
     */
    interface ExtendedLifecycleListener extends LifecycleListener
    {
    }

    /**
     * 录音机状态回调
     */
    interface StatusCallback
    {
        void onStatus(int status);
    }

    /**
     *全量录音配置信息
     */
    @SuppressWarnings("unused")
    class AudioRecordConfig
    {
        /**
         * 默认录音授权超时时间(秒)
         */
        public static final int DEFAULT_GRANT_TIMEOUT_SECONDS = 180;

        /**
         * 默认音频文件分段时长(秒)
         */
        public static final int DEFAULT_SEGMENT_LENGTH = 5;

        /**
         * 30 * 60 = 1800 seconds; nothing in this class applies this limit to the stored
         * durations.
         */
        public static final int MAX_PROLONGED_RECORD_SECONDS = 30 * 60;

        /**
         * 600 seconds, used by createDefault for the prolonged-duration threshold.
         */
        public static final int DEFAULT_PROLONGED_SECONDS = 600;

        /**
         * Factor that turns the stored seconds into the milliseconds returned by the timeout and
         * duration getters.
         */
        public static final int MILLIS_PER_SECOND = 1000;

        /**
         * Private defaults read only by createDefault: 5 upload retries and 14 days before audio
         * expires.
         */
        private static final int DEFAULT_RETRY_COUNT = 5;

        private static final int DEFAULT_EXPIRED_DAY = 14;

        /**
         * 全量录音上传地址
         */
        @SerializedName("upload_url")
        private String mUploadUrl;

        /**
         * 每个文件切割单位(int/秒)
         */
        @SerializedName("auto_split_length")
        private int mAudioSegmentLen;

        /**
         * 文件上传失败重试次数
         */
        @SerializedName("max_retry")
        private int mMaxUploadRetry;

        /**
         * 音频过期天数
         */
        @SerializedName("max_save_day")
        private int mAudioExpiredDay;

        /**
         * 敏感词/标注词上传地址
         */
        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;

        /**
         * 麦位录音授权超时，单位秒，默认180
         */
        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout;

        /**
         * 录音时长阀值，单位秒，默认600
         */
        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime;

        /**
         * 录音时长阀值2，单位秒
         */
        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2;

        /**
         * 录音异常判定配置
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        /**
         * Fields missing from the JSON keep Java defaults, 0 or null, not the DEFAULT_ constants,
         * because Gson fills only what the text contains; for example "{}" gives a segment length
         * of 0.
         */
        public static AudioRecordConfig fromJson(String jsonConfig) throws NullPointerException, JsonParseException
        {
            // Calls on the main thread fail with IllegalStateException, which is unchecked and not
            // listed in the throws clause.
            if (Looper.getMainLooper() == Looper.myLooper())
            {
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }

            // TextUtils.isEmpty is true for both null and the empty string, so either one raises
            // NullPointerException before Gson runs.
            if (TextUtils.isEmpty(jsonConfig))
            {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
            }

            AudioRecordConfig audioRecordConfig = null;
            // Malformed JSON is logged and swallowed, so the method returns null instead of
            // throwing JsonParseException; the JSON literal null also yields null.
            try
            {
                final Gson gson = new Gson();
                audioRecordConfig = gson.fromJson(jsonConfig, AudioRecordConfig.class);
            }
            catch (JsonParseException t)
            {
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", t);
            }

            return audioRecordConfig;
        }

        /**
         * Sets a segment length of 5 seconds, 14 expiry days, 5 retries, a 180-second grant
         * timeout and a 600-second threshold, with both URLs null; the second threshold stays 0
         * and MicrophoneBlock stays null.
         */
        public static AudioRecordConfig createDefault()
        {
            final AudioRecordConfig defaultAudioRecordConfig = new AudioRecordConfig();
            defaultAudioRecordConfig.setAudioSegmentLen(DEFAULT_SEGMENT_LENGTH);
            defaultAudioRecordConfig.setAudioExpiredDay(DEFAULT_EXPIRED_DAY);
            defaultAudioRecordConfig.setMaxUploadRetry(DEFAULT_RETRY_COUNT);
            defaultAudioRecordConfig.setGrantPermissionTimeout(DEFAULT_GRANT_TIMEOUT_SECONDS);
            defaultAudioRecordConfig.setProlongedRecordTime(DEFAULT_PROLONGED_SECONDS);
            defaultAudioRecordConfig.setUploadUrl(null);
            defaultAudioRecordConfig.setSensitiveWordsUploadUrl(null);
            return defaultAudioRecordConfig;
        }

        public String getUploadUrl()
        {
            return mUploadUrl;
        }

        public void setUploadUrl(String mUploadUrl)
        {
            this.mUploadUrl = mUploadUrl;
        }

        public int getMaxUploadRetry()
        {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int mMaxUploadRetry)
        {
            this.mMaxUploadRetry = mMaxUploadRetry;
        }

        public int getAudioExpiredDay()
        {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int mAudioExpiredDay)
        {
            this.mAudioExpiredDay = mAudioExpiredDay;
        }

        public int getAudioSegmentLen()
        {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int mAudioSegmentLen)
        {
            this.mAudioSegmentLen = mAudioSegmentLen;
        }

        public String getSensitiveWordsUploadUrl()
        {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String mSensitiveWordsUploadUrl)
        {
            this.mSensitiveWordsUploadUrl = mSensitiveWordsUploadUrl;
        }

        /**
         * Stored in seconds but returned in milliseconds, so the default 180 gives 180000; values
         * above 2147483 seconds overflow int.
         */
        public int getGrantPermissionTimeout()
        {
            return mGrantPermisTimeout * MILLIS_PER_SECOND;
        }

        /**
         * Takes seconds, so feeding the getter's millisecond result back in would multiply it by
         * another 1000.
         */
        public void setGrantPermissionTimeout(int grantPermisTimeoutInSeconds)
        {
            this.mGrantPermisTimeout = grantPermisTimeoutInSeconds;
        }

        /**
         * 600 stored seconds come back as 600000 milliseconds; the same int overflow limit as the
         * grant timeout applies.
         */
        public int getProlongedRecordTimeMillis()
        {
            return mProlongedRecordTime * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime(int prolongedRecordTimeInSeconds)
        {
            this.mProlongedRecordTime = prolongedRecordTimeInSeconds;
        }

        /**
         * Returns 0 when prolonged_duration2 is absent from the JSON, and after createDefault,
         * which does not set it.
         */
        public int getProlongedRecordTime2Millis()
        {
            return mProlongedRecordTime2 * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime2(int prolongedRecordTime2InSeconds)
        {
            this.mProlongedRecordTime2 = prolongedRecordTime2InSeconds;
        }

        /**
         * May be null after createDefault or when microphone_block is absent from the JSON.
         */
        public MicrophoneBlock getMicrophoneBlock()
        {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock mMicrophoneBlock)
        {
            this.mMicrophoneBlock = mMicrophoneBlock;
        }

        @Override
        public String toString()
        {
            return "AudioRecordConfig{" +
                    "mUploadUrl='" + mUploadUrl + '\'' +
                    ", mMaxUploadRetry=" + mMaxUploadRetry +
                    ", mAudioExpiredDay=" + mAudioExpiredDay +
                    ", mAudioSegmentLen=" + mAudioSegmentLen +
                    ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                    ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                    ", mProlongedRecordTime=" + mProlongedRecordTime +
                    ", mMicrophoneBlock=" + mMicrophoneBlock +
                    '}';
        }

        /**
         * Settings read from the microphone_block JSON object: prompt text, a tts value, a time
         * range array and an int flag.
         */
        public static class MicrophoneBlock implements Serializable {
            /**
             * 麦位录音异常判定配置，提示文案
             */
            @SerializedName("text")
            private String mText;

            /**
             * 麦位录音异常判定配置，提示音
             */
            @SerializedName("tts")
            private String mTts;

            /**
             * 麦位录音异常判定配置，耗时范围
             */
            @SerializedName("time_arr")
            private int[] mTimeArr;

            /**
             * 麦位录音异常判定配置，开关
             */
            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String mText) {
                this.mText = mText;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String mTts) {
                this.mTts = mTts;
            }

            /**
             * Returns the stored array itself, not a copy, so a caller's changes alter this
             * config; null when time_arr is absent.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            /**
             * Keeps a reference to the caller's array rather than copying it.
             */
            public void setTimeArr(int[] mTimeArr) {
                this.mTimeArr = mTimeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int mFlag) {
                this.mFlag = mFlag;
            }

            /**
             * Arrays.toString prints the elements, for example [1, 2], and prints null when no
             * array is set.
             */
            @Override
            public String toString() {
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }

    }
}
