/*
 * Sets the contract for modules loaded as service providers, each with an id and configured for a
 * city id.
 */
package com.didi.sdk.business.api.push;

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;

/**
 * 推送模块，实现类在 META-INF/services 中登记
 */
@ServiceProviderInterface
public interface ServiceModule {

    int getId();

    void configure(String cityId) throws Exception;
}
