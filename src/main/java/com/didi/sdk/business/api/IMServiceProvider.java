package com.didi.sdk.business.api;

/**
 * IM service.
 */
public interface IMServiceProvider {
    /**
     * An order that has a chat.
     */
    interface ChatOrder {
        int getServiceType();
    }
}
