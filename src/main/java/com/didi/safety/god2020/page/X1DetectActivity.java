package com.didi.safety.god2020.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.http.UploadResp2;

/**
 * Hosts X1DetectPage for the card given as EXTRA_UPLOAD_RESP.
 */
public class X1DetectActivity extends FragmentActivity {
    public static final String EXTRA_UPLOAD_RESP = "upload_resp";

    X1DetectPage page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new X1DetectPage(this, (UploadResp2) getIntent().getSerializableExtra(EXTRA_UPLOAD_RESP));
    }
}
