/*
 * Registers, through the SPI ServiceProvider annotation, a ServiceModule with the fixed id 22. Its
 * configure ignores cityId and clears the listener on the shared registry's event provider.
 */
package com.didi.sdk.business.config.push;

import com.didi.sdk.business.api.ServiceRegistry;
import com.didi.sdk.business.api.push.ServiceModule;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = ServiceModule.class)
public final class ServiceModuleConfig implements ServiceModule {

    @Override
    public int getId() {
        return 22;
    }

    @Override
    public void configure(String cityId) throws Exception {
        // Sets the event provider's listener to null.
        ServiceRegistry
                .getInstance()
                .getEventProvider()
                .setListener(null);
    }
}
