package com.d3.bi.basecommon.ldap;

import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchResults;

/**
 * LdapOperator interface define the standard API of some Ldap operations
 *
 */
public  interface LdapOperator {
	/**
	 * return result of searching ldap
	 * @param lc
	 * @param searchBase  Specifies the base entry for the search
	 * @param filter Specifies the search filter as defined in RFC 2254. If the value is null,
	 * an equality match search filter is created for the objectClass attribute, with the value organization
 	 * @param attributeNames Specifies the names of those attributes to include in each entry returned
 	 * from the search, or one of the following: For all attributes, or for NO attributes.
 	 * "" or "*"
 	 * @param searchScope　the search scope
	 * @return　LDAPSearchResults object 
	 * @throws LDAPException 
	 */
	public LDAPSearchResults queryData(LDAPConnection lc, String searchBase, String filter, String[] attributeNames,
			int searchScope)throws LDAPException;
	
	/**
	 * 
	 * getting attributes
	 * @param lc
	 * @param searchBase  Specifies the base entry for the search
	 * @param filter  Specifies the search filter as defined in RFC 2254. If the value is null,
	 * an equality match search filter is created for the objectClass attribute, with the value organization
	 * @param searchScope  the search scope
	 * @return　LDAPSearchResults object
	 * @throws LDAPException
	 */
	public LDAPSearchResults queryAttribute(LDAPConnection lc, String searchBase, String filter, int searchScope)
	throws LDAPException;
	
	/**
	 * adds an entry of the specified distinguished name to the directory.
	 * @param lc
	 * @param dn the distinguished name of the entry to add.
	 * @param attributeSet LDAPAttribute object
	 * @return  true to succeeding
	 * @throws LDAPException
	 */
	public  boolean addEntry(LDAPConnection lc, String dn, LDAPAttributeSet attributeSet)
			throws LDAPException;
	
	/**
	 * renames an entry to a new distinguished name, optionally placing the entry in a new location in the directory tree. 
	 * @param lc
	 * @param dn the current distinguished name of the entry to modify.
	 * @param newRdn a relative distinguished name
	 * @param newParentDn a distinguished name of an entry which is the new parent of the entry.
	 * If this parameter is null, The entry specified by dn is repositioned at the root or 
	 * under the current parent as specified by dn.
	 * @return true to succeeding
	 * @throws LDAPException 
	 */
	public  boolean renameDn(LDAPConnection lc, String dn, String newRdn, String newParentDn)
			throws LDAPException;
	
	/**
	 * deletes an entry from the directory. 
	 * @param lc
	 * @param dn the distinguished name of the entry to delete.
	 * @return true to succeeding
	 * @throws LDAPException
	 */
	public  boolean deleteDn(LDAPConnection lc, String dn)
			throws LDAPException;
	
	/**
	 * changes one or more attribute values in an existing entry in the directory. 
	 * @param lc
	 * @param dn the distinguished name of the entry to modify.
	 * @param mods an array of LDAPModification objects to be executed.
	 * @return true to succeeding
	 * @throws LDAPException 
	 */
	public  boolean addNewAttribute(LDAPConnection lc, String dn, LDAPModification[] mods)throws LDAPException;
	
	/**
	 * deletes one or more attribute values in an existing entry in the directory. 
	 * @param lc
	 * @param dn the distinguished name of the entry to modify.
	 * @param mods an array of LDAPModification objects to be executed.
	 * @return true to succeeding
	 * @throws LDAPException
	 */
	public  boolean deleteAttribute(LDAPConnection lc, String dn, LDAPModification[] mods)throws LDAPException;
}
