package com.didi.safety.god.http;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequestCallback;

/**
 * Turns a SafetyResponse2 into onSuccess(data) or onFailed(code, msg). innerResult holds the data
 * of the last answer, failed or not, so failure handlers can read the texts the back end sent.
 */
public abstract class ResponseCallback<T extends SafetyResponse2<R>, R> implements NetRequestCallback<T> {
    public R innerResult;

    public abstract void onSuccess(R result);

    public abstract void onFailed(int code, String msg);

    /** A code the back end answered; transport and parse errors are negative. */
    public boolean isBusinessError(int code) {
        return code > 0;
    }

    @Override
    public void onReceiveResponse(String id, T response) {
        if (response == null) {
            innerResult = null;
            onFailed(NetManager.ERRNO_PARSE, "empty response");
            return;
        }
        innerResult = response.data;
        if (response.apiCode == SafetyResponse2.API_CODE_SUCCESS) {
            onSuccess(response.data);
        } else {
            onFailed(response.apiCode, response.apiMsg);
        }
    }

    @Override
    public void onReceiveError(String id, BaseNetResponse error) {
        innerResult = null;
        onFailed(error.errno, error.errmsg);
    }
}
