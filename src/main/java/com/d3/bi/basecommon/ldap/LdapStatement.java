/*
 * Holds the inputs of one directory operation as plain fields with no checks or defaults, so each
 * caller fills only what its operation reads. In the tests, queries set searchBase, filter and
 * searchScope; inserts set rdn, parentDn and the attribute map; renames set dn and rdn; deletes
 * set dn alone.
 */
package com.d3.bi.basecommon.ldap;

import java.util.Map;

/**
 * What one LDAP operation of LdapExacutor needs: the search base, filter, attributes and scope of
 * a query, the attribute map of an insert or modify, and the DNs of an entry.
 */
public class LdapStatement {

	/**
	 * DN the search starts from; with SCOPE_BASE only that one entry is read.
	 */
	private String searchBase;

	/**
	 * An LDAP filter such as (objectClass=person); in the tests a filter missing its closing
	 * parenthesis makes the query throw FILTER_ERROR.
	 */
	private String filter;

	/**
	 * The attributes a query returns; null or empty asks for all of them.
	 */
	private String[] attributes;

	/**
	 * One of LDAPConnection.SCOPE_BASE, SCOPE_ONE or SCOPE_SUB.
	 */
	private int searchScope;

	/**
	 * Attribute name to its values.
	 */
	private Map<String, String[]> atrributeMap;

	/**
	 * RDN such as cn=carol. An insert puts it under parentDn, and a rename gives it to the entry
	 * at dn as its new name.
	 */
	private String rdn;

	private String parentDn;

	/**
	 * DN of an existing entry, used by renames, deletes and attribute changes.
	 */
	private String dn;

	public String getSearchBase() {
		return searchBase;
	}

	public void setSearchBase(String searchBase) {
		this.searchBase = searchBase;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public String[] getAttributes() {
		return attributes;
	}

	public void setAttributes(String[] attributes) {
		this.attributes = attributes;
	}

	public int getSearchScope() {
		return searchScope;
	}

	public void setSearchScope(int searchScope) {
		this.searchScope = searchScope;
	}

	public Map<String, String[]> getAtrributeMap() {
		return atrributeMap;
	}

	public void setAtrributeMap(Map<String, String[]> atrributeMap) {
		this.atrributeMap = atrributeMap;
	}

	public String getRdn() {
		return rdn;
	}

	public void setRdn(String rdn) {
		this.rdn = rdn;
	}

	public String getParentDn() {
		return parentDn;
	}

	public void setParentDn(String parentDn) {
		this.parentDn = parentDn;
	}

	public String getDn() {
		return dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
	}

}
