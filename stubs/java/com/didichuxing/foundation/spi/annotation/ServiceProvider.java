// Stand-in for the service-loader library's annotation on a provider class; the class is listed in META-INF/services under the interface it names.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    /** The interfaces this class provides. */
    Class<?>[] value();
}
