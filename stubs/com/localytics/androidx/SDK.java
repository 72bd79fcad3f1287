// Stand-in for the Localytics analytics SDK (not served by any registry): the version marker on its classes.
package com.localytics.androidx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SDK {
    double value();
}
