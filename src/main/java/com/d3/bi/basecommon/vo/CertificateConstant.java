/*
 * Holds LDAP distinguished-name strings: one base entry and four organisation branches under it,
 * for modules, roles, users and IP groups.
 */
package com.d3.bi.basecommon.vo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** 
 *@Description 存储LDAP的一些静态数据
 */
public class CertificateConstant
{
    private static final Log logger = LogFactory
    .getLog(CertificateConstant.class);
    
    public static final String BASE_LDAP_ENTRY = "dc=d3,dc=com";
    /**
     * Each branch spells out the base entry's text rather than building on BASE_LDAP_ENTRY, so
     * changing the base means editing all five strings.
     */
    public static final String BASE_LDAP_ENTRY_MODULE = "o=modules,dc=d3,dc=com";
    public static final String BASE_LDAP_ENTRY_ROLE = "o=roles,dc=d3,dc=com";
    public static final String BASE_LDAP_ENTRY_USER = "o=users,dc=d3,dc=com";
    public static final String BASE_LDAP_ENTRY_IP = "o=ipgroup,dc=d3,dc=com";
    
}
