/*
 * Runs LDAP searches, entry adds, renames, deletes and attribute changes described by an
 * LdapStatement. For each call it borrows a connection from the pool, hands the protocol work to a
 * fresh LdapOperatorImpl, and then gives the connection back through disconnect. Search results
 * are flattened into one map per entry, from attribute name to a list of string values, with the
 * entry's DN stored under the key "dn". setConnectionPool must be called before any operation,
 * because every path that borrows a connection dereferences the pool.
 */
package com.d3.bi.basecommon.ldap;

import com.d3.bi.basecommon.pool.LdapConnectionPool;
import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchResults;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Ldap operator,doing ldap things
 *
 */
public class LdapExacutor {

	// Log System
	private static final Log logger = LogFactory.getLog(LdapExacutor.class);
    
	/**
	 * Must be set through setConnectionPool before use; otherwise getConnect fails on the null
	 * pool.
	 */
	private LdapConnectionPool connectionPool = null;
	
	/**
	 * A failure to borrow reaches the caller as an LDAPException, so no operation runs without a
	 * connection.
	 */
	private LDAPConnection getConnect() throws UnsupportedEncodingException, LDAPException {
		try {
			return this.connectionPool.getPool().borrowObject();
		} catch (LDAPException e) {
			// An LDAPException is rethrown unchanged so its result code survives; any other borrow
			// failure is wrapped with result code OTHER and keeps the cause.
			throw e;
		} catch (Exception e) {
			throw new LDAPException(e.toString(), LDAPException.OTHER, null, e);
		}
	}

	/**
	 * Returns the connection to the pool and only prints a failure, so a failed return never hides
	 * the operation's own result or exception.
	 */
	public void disconnect(LDAPConnection lc) {
		try {
			this.connectionPool.getPool().returnObject(lc);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Example: an entry cn=a,o=x with two mail values becomes {"dn": ["cn=a,o=x"], "mail": [v1,
	 * v2]}. An empty search gives an empty list, never null.
	 */
	public List<Map> queryList(LdapStatement state) throws UnsupportedEncodingException, LDAPException {
		LdapOperator ldapOperator = new LdapOperatorImpl();
		List<Map> list = new ArrayList<Map>();
		LDAPConnection lc = getConnect();
		try {
			LDAPSearchResults searchResults = ldapOperator.queryData(lc, state.getSearchBase(), state.getFilter(), state.getAttributes(),
					state.getSearchScope());
			// The whole result set is read inside the try, so every entry is consumed before the
			// connection goes back to the pool in finally.
			while (searchResults != null && searchResults.hasMore()) {
				LDAPEntry nextEntry = null;
				try {
					nextEntry = searchResults.next();
				} catch (LDAPException e) {
					logger.info("Error: " + e.toString());
					// An entry whose retrieval throws is logged and skipped, so the remaining
					// entries are still collected.
					continue;
				}
				logger.info("\n" + nextEntry.getDN());
				logger.info("  Attributes: ");
				LDAPAttributeSet attributeSet = nextEntry.getAttributeSet();
				Iterator allAttributes = attributeSet.iterator();
				Map<String, List> map = new HashMap<String, List>();
				List<String> dnList = new ArrayList<String>();
				dnList.add(nextEntry.getDN());
				// "dn" is put first, so an attribute actually named dn would replace it.
				map.put("dn", dnList);
				while (allAttributes.hasNext()) {
					List<String> attributeList = new ArrayList<String>();
					LDAPAttribute attribute = (LDAPAttribute) allAttributes.next();
					String attributeName = attribute.getName();
					Enumeration allValues = attribute.getStringValues();
					while (allValues.hasMoreElements()) {
						String attributeValue = (String) allValues.nextElement();
						attributeList.add(attributeValue);
					}
					map.put(attributeName, attributeList);

				}
				list.add(map);
			}
		} finally {
			disconnect(lc);
		}
		return list;
	}
	
	/**
	 * Gathers names only, because queryAttribute asks for types without values. Names from all
	 * entries go into one flat list and duplicates are kept: two entries that both have cn give
	 * "cn" twice.
	 */
	public List<String> queryAttributeNames(LdapStatement state) throws UnsupportedEncodingException, LDAPException {
		LdapOperator ldapOperator = new LdapOperatorImpl();
		List<String> list = new ArrayList<String>();
		LDAPConnection lc = getConnect();
		try {
			LDAPSearchResults searchResults = ldapOperator.queryAttribute(lc, state.getSearchBase(), state.getFilter(),
					state.getSearchScope());
			while (searchResults != null && searchResults.hasMore()) {
				LDAPEntry nextEntry = null;
				try {
					nextEntry = searchResults.next();
				} catch (LDAPException e) {
					logger.info("Error: " + e.toString());
					continue;
				}
				LDAPAttributeSet attributeSet = nextEntry.getAttributeSet();
				Iterator allAttributes = attributeSet.iterator();

				while (allAttributes.hasNext()) {
					LDAPAttribute attribute = (LDAPAttribute) allAttributes.next();
					String attributeName = attribute.getName();
					list.add(attributeName);
				}
			}
		} finally {
			disconnect(lc);
		}
		return list;
	}
	
	public boolean insertEntry(LdapStatement state) throws UnsupportedEncodingException, LDAPException {
		LdapOperator ldapOperator = new LdapOperatorImpl();
		boolean flag = false;

		LDAPAttributeSet attributeSet = new LDAPAttributeSet();
		// Returns false without borrowing a connection when there are no attributes to add.
		if ((state.getAtrributeMap() != null) && (!state.getAtrributeMap().isEmpty())) {
			Set keySet = state.getAtrributeMap().keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				// Each map value must be a String array; any other type fails the cast.
				attributeSet.add(new LDAPAttribute(key, ((String[]) state.getAtrributeMap().get(key))));
			}
		} else {
			return flag;
		}

		// Example: rdn "cn=bob" and parent "ou=people,o=x" give "cn=bob,ou=people,o=x".
		String dn = state.getRdn() + "," + state.getParentDn();

		LDAPConnection lc = getConnect();
		try {
			flag = ldapOperator.addEntry(lc, dn, attributeSet);
		} finally {
			disconnect(lc);
		}
		return flag;
	}
	
	public boolean renameEntry(LdapStatement state) throws UnsupportedEncodingException, LDAPException {
		LdapOperator ldapOperator = new LdapOperatorImpl();
		boolean flag = false;
		LDAPConnection lc = getConnect();
		try {
			// The operator renames with the old RDN value removed from the entry.
			flag = ldapOperator.renameDn(lc, state.getDn(), state.getRdn(), state.getParentDn());
		} finally {
			disconnect(lc);
		}
		return flag;
	}
	
	public boolean deleteEntry(LdapStatement state) throws UnsupportedEncodingException, LDAPException {
		LdapOperator ldapOperator = new LdapOperatorImpl();
		boolean flag = false;
		LDAPConnection lc = getConnect();
		try {
			flag = ldapOperator.deleteDn(lc, state.getDn());
		} finally {
			disconnect(lc);
		}
		return flag;
	}
	
	public boolean addOrModifyAttributes(LdapStatement state) throws UnsupportedEncodingException, LDAPException {
		LdapOperator ldapOperator = new LdapOperatorImpl();
		boolean flag = false;
		// The modifications are built before borrowing, so a null attribute map throws before any
		// connection is taken.
		LDAPModification[] mods = getLdapModifications(1, state.getAtrributeMap());
		LDAPConnection lc = getConnect();
		// The operator reports a failed modify as false rather than throwing, so callers must
		// check the returned flag.
		flag = ldapOperator.addNewAttribute(lc, state.getDn(), mods);
		disconnect(lc);
		return flag;
	}
	
	public boolean deleteAttributes(LdapStatement state) throws UnsupportedEncodingException, LDAPException {
		LdapOperator ldapOperator = new LdapOperatorImpl();
		boolean flag = false;
		// With LDAP DELETE, the listed values are removed from each attribute; an attribute given
		// no values is removed whole.
		LDAPModification[] mods = getLdapModifications(2, state.getAtrributeMap());
		LDAPConnection lc = getConnect();
		try {
			flag = ldapOperator.deleteAttribute(lc, state.getDn(), mods);
		} finally {
			disconnect(lc);
		}
		return flag;
	}
	
	
	/**
	 * Type 1 builds ADD modifications and type 2 builds DELETE modifications, one per map key; any
	 * other type yields an empty array. Example: {mail: [a, b], phone: [c]} with type 1 gives two
	 * ADD modifications.
	 */
	private LDAPModification[] getLdapModifications(int type, Map<String, String[]> attributeMap) {
		Set keySet = attributeMap.keySet();
		Iterator it = keySet.iterator();
		ArrayList modList = new ArrayList();

		while (it.hasNext()) {
			String key = (String) it.next();
			if (type == 1) {
				modList.add(new LDAPModification(LDAPModification.ADD, new LDAPAttribute(key, attributeMap.get(key))));
			}
			if (type == 2) {
				modList.add(new LDAPModification(LDAPModification.DELETE, new LDAPAttribute(key, attributeMap.get(key))));
			}
		}

		// Passing a correctly sized array lets toArray fill it and return an LDAPModification[]
		// instead of an Object[].
		LDAPModification[] mods = new LDAPModification[modList.size()];
		mods = (LDAPModification[]) modList.toArray(mods);
		return mods;
	}

	public LdapConnectionPool getConnectionPool() {
		return connectionPool;
	}

	public void setConnectionPool(LdapConnectionPool connectionPool) {
		this.connectionPool = connectionPool;
	} 


}
