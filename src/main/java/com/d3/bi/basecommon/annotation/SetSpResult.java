/*
 * Runtime-retained method annotation with one required string value, which reflection can read
 * from the annotated method.
 */
package com.d3.bi.basecommon.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * get result out
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SetSpResult {
    String value();
}
