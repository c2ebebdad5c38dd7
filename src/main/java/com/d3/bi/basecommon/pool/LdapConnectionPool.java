/*
 * Hands out LDAP connections through a commons-pool GenericObjectPool. Its inner factory opens and
 * binds each new connection and disconnects each one the pool discards. The factory reads host,
 * port, bindDn and password from the outer instance each time it makes a connection. The setters
 * must therefore run before the first borrow, and a later setPort affects only connections made
 * afterwards.
 */
package com.d3.bi.basecommon.pool;

import com.novell.ldap.LDAPConnection;

import org.apache.commons.pool.BasePoolableObjectFactory;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * A pool of LDAP connections, each connected and bound (LDAP v3) to the configured directory when
 * the pool makes it, and disconnected when the pool destroys it. Host, port, bind DN and password
 * are read each time the pool makes a connection.
 */
public class LdapConnectionPool {

	private String host;

	private int port = LDAPConnection.DEFAULT_PORT;

	private String bindDn;

	private String password;

	private ObjectPool<LDAPConnection> pool = null;

	/**
	 * Made on the first call, so the properties set after construction are used.
	 */
	public synchronized ObjectPool<LDAPConnection> getPool() {
		if (pool == null) {
			pool = new GenericObjectPool<LDAPConnection>(new LdapConnectionFactory());
		}
		return pool;
	}

	private class LdapConnectionFactory extends BasePoolableObjectFactory<LDAPConnection> {

		public LDAPConnection makeObject() throws Exception {
			LDAPConnection lc = new LDAPConnection();
			lc.connect(host, port);
			// A null password throws NullPointerException here. That exception, like a failed
			// connect or bind, fails the borrow, so no half-open connection enters the pool.
			lc.bind(LDAPConnection.LDAP_V3, bindDn, password.getBytes("UTF8"));
			return lc;
		}

		public void destroyObject(LDAPConnection lc) throws Exception {
			lc.disconnect();
		}
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setBindDn(String bindDn) {
		this.bindDn = bindDn;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
