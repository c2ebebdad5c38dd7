/*
 * Runs each LdapExacutor operation against an UnboundID InMemoryDirectoryServer seeded with users
 * and roles containers, two persons and one role. The server is reached through an
 * LdapConnectionPool bound with the extra manager credentials. Successful writes are checked by
 * reading the directory back through queryList, and failures by the boolean result or the
 * LDAPException result code. Teardown asserts that no connection is still borrowed, including
 * after the tests whose calls threw.
 */
package com.d3.bi.basecommon.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.d3.bi.basecommon.pool.LdapConnectionPool;
import com.d3.bi.basecommon.vo.CertificateConstant;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * LdapExacutor over an LdapConnectionPool bound to an in-memory directory on 127.0.0.1.
 */
public class LdapExacutorTest {

	/**
	 * The users() helper finds both this entry and bob's literal cn=bob,o=users,dc=d3,dc=com under
	 * BASE_LDAP_ENTRY_USER, so the test holds only while that constant is o=users,dc=d3,dc=com.
	 */
	private static final String ALICE = "cn=alice," + CertificateConstant.BASE_LDAP_ENTRY_USER;

	private InMemoryDirectoryServer server;

	private LdapConnectionPool pool;

	private LdapExacutor exacutor;

	@Before
	public void setUp() throws Exception {
		// The directory's only base DN is CertificateConstant.BASE_LDAP_ENTRY, so the entries
		// added below, from dc=d3,dc=com down, must fall within it.
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(CertificateConstant.BASE_LDAP_ENTRY);
		config.addAdditionalBindCredentials("cn=manager,dc=d3,dc=com", "secret");
		// Port 0 lets the listener take a free port, which is read back with getListenPort once
		// startListening has run.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"),
				0, null));
		server = new InMemoryDirectoryServer(config);
		// Parents are added before their children, since the in-memory server refuses an entry
		// whose parent does not exist yet.
		server.add("dn: dc=d3,dc=com", "objectClass: domain", "dc: d3");
		server.add("dn: o=users,dc=d3,dc=com", "objectClass: organization", "o: users");
		server.add("dn: o=roles,dc=d3,dc=com", "objectClass: organization", "o: roles");
		server.add("dn: " + ALICE, "objectClass: person", "cn: alice", "sn: Alice A", "telephoneNumber: 100");
		server.add("dn: cn=bob,o=users,dc=d3,dc=com", "objectClass: person", "cn: bob", "sn: Bob B");
		server.add("dn: cn=admin,o=roles,dc=d3,dc=com", "objectClass: organizationalRole", "cn: admin");
		server.startListening();

		// Every setter runs before the first borrow because the pool's factory reads them only
		// when it makes a connection.
		pool = new LdapConnectionPool();
		pool.setHost("127.0.0.1");
		pool.setPort(server.getListenPort());
		pool.setBindDn("cn=manager,dc=d3,dc=com");
		pool.setPassword("secret");
		exacutor = new LdapExacutor();
		exacutor.setConnectionPool(pool);
	}

	@After
	public void tearDown() throws Exception {
		// every call gave its connection back
		assertEquals(0, pool.getPool().getNumActive());
		// The pool closes before the server stops, so its idle connections are disconnected while
		// the server can still answer.
		pool.getPool().close();
		server.shutDown(true);
	}

	private static LdapStatement statement(String dn) {
		LdapStatement state = new LdapStatement();
		state.setDn(dn);
		return state;
	}

	private static LdapStatement query(String searchBase, String filter, int scope) {
		LdapStatement state = new LdapStatement();
		state.setSearchBase(searchBase);
		state.setFilter(filter);
		state.setSearchScope(scope);
		return state;
	}

	/**
	 * Takes name and value pairs, and a value containing ';' becomes several values:
	 * attributes("telephoneNumber", "100;101") gives {telephoneNumber=[100, 101]}. An odd number
	 * of arguments throws ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, String[]> attributes(String... nameValues) {
		Map<String, String[]> map = new HashMap<String, String[]>();
		for (int i = 0; i < nameValues.length; i += 2) {
			map.put(nameValues[i], nameValues[i + 1].split(";"));
		}
		return map;
	}

	/**
	 * "rdn cn" of each user found, sorted.
	 */
	private List<String> users(String filter) throws Exception {
		// Each entry map holds lists, with its DN under "dn". The expected "alice alice" shows
		// that getRdnFromDn yields only the value, alice for cn=alice,...
		List<String> users = new ArrayList<String>();
		for (Map entry : exacutor.queryList(query(CertificateConstant.BASE_LDAP_ENTRY_USER, filter,
				LDAPConnection.SCOPE_ONE))) {
			users.add(LdapUtil.getRdnFromDn(LdapUtil.getFirstStrFromLdapListMap(entry, "dn")) + " "
					+ LdapUtil.getFirstStrFromLdapListMap(entry, "cn"));
		}
		// Sorting removes any dependence on the order in which the server returns entries.
		users.sort(null);
		return users;
	}

	private Map telephoneOfAlice() throws Exception {
		// SCOPE_BASE with (objectClass=*) returns exactly the one entry at ALICE, and get(0)
		// throws if that entry is gone.
		LdapStatement state = query(ALICE, "(objectClass=*)", LDAPConnection.SCOPE_BASE);
		state.setAttributes(new String[] { "telephoneNumber" });
		return exacutor.queryList(state).get(0);
	}

	@Test
	public void queryListReturnsEachEntryWithItsDn() throws Exception {
		assertEquals(List.of("alice alice", "bob bob"), users("(objectClass=person)"));
		// SCOPE_SUB below the roles container finds admin; its dn comes back as a one-element
		// list.
		Map roles = exacutor.queryList(query(CertificateConstant.BASE_LDAP_ENTRY_ROLE, "(cn=admin)",
				LDAPConnection.SCOPE_SUB)).get(0);
		assertEquals(List.of("cn=admin,o=roles,dc=d3,dc=com"), roles.get("dn"));
	}

	@Test
	public void queryAttributeNamesListsTheNamesOfAnEntry() throws Exception {
		List<String> names = exacutor.queryAttributeNames(query(ALICE, "(objectClass=*)", LDAPConnection.SCOPE_BASE));
		// The names arrive in server order, hence the sort. Only stored attributes are listed,
		// with no dn.
		names.sort(String.CASE_INSENSITIVE_ORDER);
		assertEquals(List.of("cn", "objectClass", "sn", "telephoneNumber"), names);
	}

	@Test
	public void insertEntryAddsAPerson() throws Exception {
		LdapStatement state = new LdapStatement();
		state.setRdn("cn=carol");
		state.setParentDn(CertificateConstant.BASE_LDAP_ENTRY_USER);
		// userPassword is stored too, but the check below finds the entry by telephoneNumber
		// alone.
		state.setAtrributeMap(attributes("objectClass", "person", "cn", "carol", "sn", "Carol C", "userPassword",
				"pw", "telephoneNumber", "300"));
		assertTrue(exacutor.insertEntry(state));
		assertEquals(List.of("carol carol"), users("(telephoneNumber=300)"));

		state.setRdn("cn=dave");
		// With the attribute map empty, insertEntry answers false instead of throwing.
		state.setAtrributeMap(new HashMap<String, String[]>());
		assertFalse(exacutor.insertEntry(state));
	}

	@Test
	public void renameEntryGivesANewRdn() throws Exception {
		LdapStatement state = statement(ALICE);
		state.setRdn("cn=alicia");
		assertTrue(exacutor.renameEntry(state));
		assertEquals(List.of("alicia alicia", "bob bob"), users("(objectClass=person)"));
	}

	@Test
	public void deleteEntryRemovesIt() throws Exception {
		assertTrue(exacutor.deleteEntry(statement(ALICE)));
		assertEquals(List.of("bob bob"), users("(objectClass=person)"));
	}

	@Test
	public void addOrModifyAttributesAddsValuesOrAnswersFalse() throws Exception {
		LdapStatement state = statement(ALICE);
		state.setAtrributeMap(attributes("telephoneNumber", "101"));
		assertTrue(exacutor.addOrModifyAttributes(state));
		// The new value is added beside 100, not in its place, so the attribute ends up with both
		// values.
		assertEquals(List.of("100", "101"), telephoneOfAlice().get("telephoneNumber"));

		state.setDn("cn=nobody,o=users,dc=d3,dc=com");
		// For a missing entry this call answers false, while deleteAttributes on a missing entry
		// throws, as the next test shows.
		assertFalse(exacutor.addOrModifyAttributes(state));
	}

	@Test
	public void deleteAttributesRemovesValuesOrThrows() throws Exception {
		LdapStatement state = statement(ALICE);
		state.setAtrributeMap(attributes("telephoneNumber", "100"));
		assertTrue(exacutor.deleteAttributes(state));
		// Removing the only value removes the attribute, so the returned map has no
		// telephoneNumber key.
		assertEquals(null, telephoneOfAlice().get("telephoneNumber"));

		state.setDn("cn=nobody,o=users,dc=d3,dc=com");
		try {
			exacutor.deleteAttributes(state);
			fail();
		} catch (LDAPException e) {
			assertEquals(LDAPException.NO_SUCH_OBJECT, e.getResultCode());
		}
	}

	@Test
	public void failedQueriesThrow() throws Exception {
		try {
			// The filter lacks its closing parenthesis, so both query methods fail with
			// FILTER_ERROR.
			exacutor.queryList(query(ALICE, "(cn=alice", LDAPConnection.SCOPE_BASE));
			fail();
		} catch (LDAPException e) {
			assertEquals(LDAPException.FILTER_ERROR, e.getResultCode());
		}
		try {
			exacutor.queryAttributeNames(query(ALICE, "(cn=alice", LDAPConnection.SCOPE_BASE));
			fail();
		} catch (LDAPException e) {
			assertEquals(LDAPException.FILTER_ERROR, e.getResultCode());
		}
	}

	@Test
	public void aDirectoryThatIsDownFailsEachCallUntilItIsBack() throws Exception {
		// This pool has made no connection yet, so the next borrow must connect and fails with
		// CONNECT_ERROR.
		server.shutDown(true);
		try {
			users("(objectClass=person)");
			fail();
		} catch (LDAPException e) {
			assertEquals(LDAPException.CONNECT_ERROR, e.getResultCode());
		}
		server.startListening();
		// The restarted listener may get a different port, so the pool is told again. The next
		// connection it makes reads the new value, showing that the earlier failure left nothing
		// stuck in the pool.
		pool.setPort(server.getListenPort());
		assertEquals(List.of("alice alice", "bob bob"), users("(objectClass=person)"));
	}

	@Test
	public void failedWritesThrow() throws Exception {
		// One statement serves all three calls. insertEntry builds cn=alice under the users base
		// from rdn and parentDn, which already exists. renameEntry and deleteEntry use dn, which
		// names no entry.
		LdapStatement state = statement("cn=nobody,o=users,dc=d3,dc=com");
		state.setRdn("cn=alice");
		state.setParentDn(CertificateConstant.BASE_LDAP_ENTRY_USER);
		state.setAtrributeMap(attributes("objectClass", "person", "cn", "alice", "sn", "Alice"));
		try {
			exacutor.insertEntry(state);
			fail();
		} catch (LDAPException e) {
			assertEquals(LDAPException.ENTRY_ALREADY_EXISTS, e.getResultCode());
		}
		try {
			exacutor.renameEntry(state);
			fail();
		} catch (LDAPException e) {
			assertEquals(LDAPException.NO_SUCH_OBJECT, e.getResultCode());
		}
		try {
			exacutor.deleteEntry(state);
			fail();
		} catch (LDAPException e) {
			assertEquals(LDAPException.NO_SUCH_OBJECT, e.getResultCode());
		}
	}
}
