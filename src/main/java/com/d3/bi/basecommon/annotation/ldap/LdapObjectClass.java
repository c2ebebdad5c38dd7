/*
 * Runtime-retained annotation placed on classes, not methods, carrying one required string value
 * that reflection can read from the class.
 */
package com.d3.bi.basecommon.annotation.ldap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * added parameter to LdapObject
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LdapObjectClass {
    String value();
}
