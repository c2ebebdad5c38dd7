/*
 * Runtime-retained method annotation with one required string value; unlike SetLdapDn it has no
 * default, so each use must supply it.
 */
package com.d3.bi.basecommon.annotation.ldap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * sets Ldap field
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SetLdapField {
    String value();
}
