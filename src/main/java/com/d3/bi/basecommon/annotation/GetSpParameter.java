/*
 * Runtime-retained method annotation of five strings read by reflection. keyword, spName and
 * inParameter must be given, while outParamName and outParamType may be left out and then read as
 * empty strings.
 */
package com.d3.bi.basecommon.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Add Parameters for StoreProcedure
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GetSpParameter {
    String keyword();

    String spName();

    String inParameter();

    String outParamName() default "";

    String outParamType() default "";
}
