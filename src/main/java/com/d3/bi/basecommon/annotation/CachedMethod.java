/*
 * Marks a method with one required string value, kept at runtime so reflection can read it. The
 * three constants hold strings equal to their own names and can be passed as that value.
 */
package com.d3.bi.basecommon.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Cached result
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CachedMethod {
    public static final String CACHE_LONG_TIME = "CACHE_LONG_TIME";
    public static final String CACHE_SHORT_TIME ="CACHE_SHORT_TIME";
    public static final String CACHE_MEDIUM_TIME = "CACHE_MEDIUM_TIME";
    String value();
}
