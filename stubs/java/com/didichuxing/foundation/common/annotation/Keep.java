// Stand-in for the foundation library's marker that keeps a type from being shrunk.
package com.didichuxing.foundation.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
