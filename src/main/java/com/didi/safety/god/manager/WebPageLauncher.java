package com.didi.safety.god.manager;

import com.didi.sdk.business.api.UrlProvider;
import com.didi.sdk.foundation.hybrid.HybridLauncher;

/**
 * Opens a web page in the app's hybrid page; the address is resolved through UrlProvider.
 */
public final class WebPageLauncher {
    private WebPageLauncher() {
    }

    public static void open(String url) {
        HybridLauncher.open(null, UrlProvider.getInstance().resolveUrl(url), null);
    }
}
