/*
 * Stand-in for the Kinds A/B-test framework (see the README): an int setting, its key and default.
 */
package com.duowan.mobile.main.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IntKindSetting {
    int defaultValue();

    String description();

    String key();
}
