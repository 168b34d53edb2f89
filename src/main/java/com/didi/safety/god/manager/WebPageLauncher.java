package com.didi.safety.god.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.UrlProvider;

/**
 * Opens a web page in a new task; the address is resolved through UrlProvider.
 */
public final class WebPageLauncher {
    private WebPageLauncher() {
    }

    public static void open(String url) {
        Context context = ContextProviderService.getInstance().getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlProvider.getInstance().resolveUrl(url)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
