// Stand-in for the dcpt annotation library (com.dcpt.libannotation): names the assets folder of a
// build flavour; read by a build-time processor that this build doesn't run.
package com.dcpt.libannotation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AssetsInjector {
    String value();
}
