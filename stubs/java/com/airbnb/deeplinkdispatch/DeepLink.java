// Stands in for DeepLinkDispatch's @DeepLink (com.airbnb:deeplinkdispatch) with a default value, so a bare @DeepLink compiles; routing is the app's own (BaseDeeplinkActivity reads the templates at run time).
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DeepLink {
    String IS_DEEP_LINK = "is_deep_link_flag";
    String URI = "deep_link_uri";

    String[] value() default {};
}
