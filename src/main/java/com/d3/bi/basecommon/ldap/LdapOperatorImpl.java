/*
 * Thin wrapper over Novell LDAPConnection calls that logs a begin and an end line at info level
 * around each one. Searches return the result object as the connection produced it. Every write
 * method except addNewAttribute logs an LDAPException and rethrows it, returning true otherwise.
 * addNewAttribute logs the failure and returns false instead of throwing.
 */
package com.d3.bi.basecommon.ldap;

import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchResults;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LdapOperatorImpl  implements LdapOperator{
	// Log System
	private static final Log logger = LogFactory.getLog(LdapOperatorImpl.class);
	
	public  LDAPSearchResults queryData(LDAPConnection lc,String searchBase, String filter, String[] attributeNames,
			int searchScope) throws LDAPException {
		LDAPSearchResults searchResults = null;
		// The info check skips building the log message when info logging is off.
		if (logger.isInfoEnabled()) {
			logger.info("***** queryData method begin*****");
		}
		
		try {
			// Both a null and an empty attributeNames send null, which asks the server for all
			// attributes of each entry.
			if ((attributeNames == null) || (attributeNames.length == 0)) {
				// The last argument false asks for attribute values, not only their types.
				searchResults = lc.search(searchBase, searchScope, filter, null, false);
			} else {
				searchResults = lc.search(searchBase, searchScope, filter, attributeNames, false);
			}
		} catch (LDAPException e) {
			logger.info("***** get an error when get queryData :*****" + e.getMessage());
			throw e;
		}
		if (logger.isInfoEnabled()) {
			logger.info("***** queryData method end*****");
		}
		return searchResults;
	}
	
	public  LDAPSearchResults queryAttribute(LDAPConnection lc, String searchBase, String filter, int searchScope)
			throws LDAPException {
		if (logger.isInfoEnabled()) {
			logger.info("***** queryAttribute method begin*****");
		}
		LDAPSearchResults searchResults=null;
		try {
			// typesOnly is true here, so entries come back with attribute names but no values,
			// which is all queryAttributeNames reads.
			searchResults = lc.search(searchBase, searchScope, filter, null, true);
		} catch (LDAPException e) {
			logger.info("***** get an error when get queryAttribute :*****" + e.getMessage());
			throw e;
		}
		
		if (logger.isInfoEnabled()) {
			logger.info("***** queryAttribute method end*****");
		}
		return searchResults;
	}
	
	public  boolean addEntry(LDAPConnection lc, String dn, LDAPAttributeSet attributeSet) throws LDAPException {
		if (logger.isInfoEnabled()) {
			logger.info("***** addEntry method begin*****");
		}
		// The entry is built outside the try, so only the add call's failure is logged here.
		LDAPEntry newEntry = new LDAPEntry(dn, attributeSet);
		try {
			lc.add(newEntry);
		} catch (LDAPException e) {
			logger.info("get an error when add new Entry:" + e.toString());
			throw e;
		}
		if (logger.isInfoEnabled()) {
			logger.info("***** addEntry method end*****");
		}
		return true;
	}
	
	/**
	 * Declares no checked exception, because every LDAPException from modify is turned into a
	 * false result.
	 */
	public  boolean addNewAttribute(LDAPConnection lc, String dn, LDAPModification[] mods) {
		if (logger.isInfoEnabled()) {
			logger.info("***** addNewAttribute method begin*****");
		}
		try {
			lc.modify(dn, mods);
		} catch (LDAPException e) {
			logger.info("get an error when add attribute:" + e.toString());
			return false;
		}
		if (logger.isInfoEnabled()) {
			logger.info("***** addNewAttribute method end*****");
		}
		return true;
	}
	
	public  boolean deleteAttribute(LDAPConnection lc, String dn, LDAPModification[] mods)
			throws LDAPException {
		if (logger.isInfoEnabled()) {
			logger.info("***** deleteAttribute method begin*****");
		}
		try {
			// Applies the whole modification array in one request, so the entry's changes are made
			// or refused together.
			lc.modify(dn, mods);
		} catch (LDAPException e) {
			logger.info("get an error when add attribute:" + e.toString());
			throw e;
		}
		if (logger.isInfoEnabled()) {
			logger.info("***** deleteAttribute method end*****");
		}
		return true;
	}
	
	
	public  boolean renameDn(LDAPConnection lc, String dn, String newRdn, String newParentDn)
			throws LDAPException {
		if (logger.isInfoEnabled()) {
			logger.info("***** renameDn method begin*****");
		}
		try {
			// Passing true removes the old RDN value from the entry's attributes after the rename.
			lc.rename(dn, newRdn, newParentDn, true);
		} catch (LDAPException e) {
			logger.info("get an error when rename dn:" + e.toString());
			throw e;
		}
		if (logger.isInfoEnabled()) {
			logger.info("***** renameDn method end*****");
		}
		return true;
	}

	public  boolean deleteDn(LDAPConnection lc, String dn)
			throws LDAPException {
		if (logger.isInfoEnabled()) {
			logger.info("***** deleteDn method begin*****");
		}
		try {
			// LDAP deletes only the named entry itself, so the server refuses an entry that still
			// has children and the resulting exception is rethrown.
			lc.delete(dn);
		} catch (LDAPException e) {
			logger.info("get an error when delete dn:" + e.toString());
			throw e;
		}
		if (logger.isInfoEnabled()) {
			logger.info("***** deleteDn method end*****");
		}
		return true;
	}
	
}
