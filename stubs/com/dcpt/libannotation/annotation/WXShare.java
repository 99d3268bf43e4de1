// Stand-in for the dcpt annotation library (com.dcpt.libannotation): names the package whose
// WeChat entry activity is generated; the app here has its own wxapi.WXEntryActivity.
package com.dcpt.libannotation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface WXShare {
    String value();
}
