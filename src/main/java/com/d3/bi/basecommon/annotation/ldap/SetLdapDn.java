/*
 * Runtime-retained method annotation whose single string value is optional and reads as an empty
 * string when omitted.
 */
package com.d3.bi.basecommon.annotation.ldap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Set Ldap DN
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SetLdapDn {
    String value() default "";
}
