package com.didi.safety.god.manager;

import com.didi.safety.god.util.LogUtil;

/**
 * Hands the detection flow's result (code and message) to the listener the flow's host set.
 */
public final class ResultManager {
    private static final ResultManager INSTANCE = new ResultManager();

    public interface ResultListener {
        void onResult(int code, String msg);
    }

    private ResultListener listener;

    private ResultManager() {
    }

    public static ResultManager getInstance() {
        return INSTANCE;
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public void notifyResult(int code, String msg) {
        LogUtil.log("notifyResult, code=" + code + ", msg=" + msg);
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }
}
